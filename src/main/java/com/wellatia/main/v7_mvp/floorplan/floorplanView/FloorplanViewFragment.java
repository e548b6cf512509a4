/*
 * Shows one floorplan image with pinch zoom, draws booth markers over it and opens a booth's item
 * list when a booth is tapped. onCreateView reads the floorplan id, shows any locally stored
 * floorplan at once and asks the presenter to fetch fresh data. The presenter then calls
 * renderData, which reloads the booths and loads the image through Glide. Half a second after the
 * image is ready, the image is replaced with a bitmap copy that carries the booth shapes.
 * onDestroyView cancels pending draw callbacks and clears the binding, which the image update
 * checks before touching the view.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentFloorplanBinding;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.ShapeUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.v7_mvp.floorplan.boothItemList.BoothItemListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view side of the floorplan contract: the presenter it creates stores fetched data
 * and then calls back renderData, showErrorDialog or showToastMessage.
 */
public class FloorplanViewFragment extends Fragment implements OnPhotoTapListener, FloorplanViewContract.View {

    private FragmentFloorplanBinding binding;
    private FloorplanViewContract.Presenter mPresenter;
    private Context mContext;
    /**
     * floorplanId stays 0 when no arguments are set; selectedBoothId holds the booth found by the
     * last tap, or -1 when the tap hit none.
     */
    private int floorplanId, selectedBoothId;

    /**
     * Loaded only in renderData, so it is null until the first fetch succeeds and taps before then
     * are ignored.
     */
    private List<CDBooth> mBooths;

    private CDFloorplan mFloorplan;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private final Handler mHandler = new Handler();
    /**
     * Collects the Handler and Runnable pairs returned by ShapeUtil's star and hexagon drawing so
     * onDestroyView can remove those callbacks.
     */
    private final HashMap<Handler, Runnable> handlerMap = new HashMap<>();

    /**
     * Built in initView and posted by overlayBoothsToImage; it renders the overlay bitmap and
     * swaps it into the image view.
     */
    private Runnable drawBoothRunnable;

    private PhotoViewAttacher mAttacher;

    public FloorplanViewFragment() {
        // Required empty public constructor
    }

    /**
     * With no arguments getArgs finds no bundle, so floorplanId stays 0 and no tracking session is
     * opened.
     */
    public static FloorplanViewFragment newInstance() {
        return new FloorplanViewFragment();
    }

    public static FloorplanViewFragment newInstance(int floorplanId) {
        Bundle args = new Bundle();
        args.putInt("floorplanId", floorplanId);
        FloorplanViewFragment fragment = new FloorplanViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFloorplanBinding.inflate(inflater, container, false);
        mPresenter = new FloorplanViewPresenter(this);

        getArgs();

        // Shows the stored floorplan before the network fetch completes; a null result leaves
        // setup to renderData.
        mFloorplan = mPresenter.getFloorplan(floorplanId);
        if (mFloorplan != null) {
            initView();
            initColor();

        }

        // drawBoothRunnable is set up by initView, here or in renderData once the fetch has stored
        // the floorplan, and initFloorPlanImage reads this same mFloorplan.
        mPresenter.fetchFloorplan(floorplanId, 0);

        return binding.getRoot();
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    private void getArgs() {
        Bundle args = getArguments();
        if (args != null) {
            floorplanId = args.getInt("floorplanId");

            TrackUtil trackUtil = new TrackUtil();
            trackUtil.createTrackSession("view", "floorplan", floorplanId);
        }
    }

    private void initView() {
        GeneralUtil.setActionBarTitle(getActivity(), mFloorplan.getName());

        // This load has no listener, so it draws no overlay; the overlay comes from the second
        // load in initFloorPlanImage.
        ImageUtilX.loadImageWithGlide(mContext, mFloorplan.getFilename(), binding.mFloorplanImage, null);

        // The null check keeps a repeated initView call from adding another tap listener or
        // resetting the zoom.
        if (mAttacher == null) {
            mAttacher = new PhotoViewAttacher(binding.mFloorplanImage);
            mAttacher.setOnPhotoTapListener(this);
            mAttacher.setMediumScale(2.5f);
            mAttacher.setMaximumScale(10.0f);
            mAttacher.setScale(2.5f, false);
        }

        drawBoothRunnable = () -> {
            Bitmap floorplanWithBooth = drawBoothAreas();
            updateFloorplanImage(floorplanWithBooth);
        };
    }

    private void initColor() {
        Injection.provideColorUtil().setBackgroundColor(binding.clRoot);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (mBooths == null)
            return;

        // Reset before the search so that a miss leaves -1 and the method returns without opening
        // anything.
        selectedBoothId = -1;

        // Booth coordinates are stored in thousandths of the image size
        for (CDBooth booth : mBooths) {
            // Tap coordinates arrive as fractions of the image, so a booth with x 200 and width
            // 100 matches taps strictly between 0.2 and 0.3. Edges are excluded, and when booths
            // overlap the last one in the list wins because the loop does not stop.
            if (x < (double) booth.getX() / 1000 + booth.getWidth() / 1000F &&
                    y < (double) booth.getY() / 1000 + booth.getHeight() / 1000F &&
                    x > (double) booth.getX() / 1000 &&
                    y > (double) booth.getY() / 1000)
                selectedBoothId = booth.getBoothid();
        }

        if (selectedBoothId == -1)
            return;

        List<CDBoothItem> boothItemList = mPresenter.getBoothItems(selectedBoothId);

        // One item and several items both open the booth's item list; only an empty list shows the
        // no-content dialog.
        if (boothItemList.size() == 1) {
            CDBoothItem boothItem = boothItemList.get(0);

            String boothType = boothItem.getType();
            int objectId = boothItem.getObjectidid();

            goToBoothItemList();

        } else if (boothItemList.size() == 0) {
            // No content
            if (mContext != null) {
                // Needs the context saved in onAttach, so nothing is shown while it is null.
                CBaseCustomDialog dialogWrapper = new CBaseCustomDialog(mContext, R.string.empty_string, R.string.floorplan_no_booth);
                dialogWrapper.show();

                dialogWrapper.setOnCancelListener(dialog -> dialogWrapper.dismiss());
                dialogWrapper.setNeutralButton(R.string.ok, v -> dialogWrapper.dismiss());
            }
        } else {
            goToBoothItemList();
        }
    }

    private void goToBoothItemList() {
        if (getActivity() != null) {
            Fragment newFragment = BoothItemListFragment.newInstance();
            Bundle args = new Bundle();
            // BoothItemListFragment reads the selected booth under the key boothid.
            args.putInt("boothid", selectedBoothId);
            newFragment.setArguments(args);
            GeneralUtil.addFragment(getActivity(), newFragment);
        }
    }

    private void initFloorPlanImage() {
        if (mFloorplan != null) {
            // Loads the image a second time with a listener that schedules the overlay once Glide
            // has the resource. Returning false from both callbacks leaves Glide to set the image
            // or the error placeholder itself.
            ImageUtilX.loadImageWithGlide(mContext, mFloorplan.getFilename(), binding.mFloorplanImage, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    overlayBoothsToImage();
                    return false;
                }
            });
        }

    }

    private void overlayBoothsToImage() {
        // The listener runs before Glide hands the drawable to the image view, so posting with a
        // delay lets drawBoothAreas read the newly loaded drawable.
        mHandler.postDelayed(drawBoothRunnable, 500);
    }

    private void updateFloorplanImage(Bitmap floorplanwithBooths) {
        // update view only when view is not null
        if (binding != null) {
            binding.mFloorplanImage.setImageBitmap(floorplanwithBooths);
            // Recomputes the zoom matrix for the new bitmap.
            mAttacher.update();
        }
    }

    private Bitmap drawBoothAreas() {
        ShapeUtil shapeUtil = Injection.provideShapeUtil();

        // The 1x1 bitmap is returned when the fragment is not added or when drawing fails before
        // the full-size bitmap exists.
        Bitmap gradientBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        try {
            if(isAdded()) {
                Drawable drawable = binding.mFloorplanImage.getDrawable();
                // Uses the drawable's intrinsic size so booth positions map to image pixels rather
                // than to the view's size on screen.
                int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
                gradientBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(gradientBitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);

                Paint paint = new Paint();
                paint.setColor(Color.parseColor(GeneralUtil.getSetting("ipad_brandcolor1")));
                paint.setStrokeWidth(GeneralUtil.dipToPixels(3));
                paint.setStyle(Paint.Style.STROKE);

                for (CDBooth booth : mBooths) {
                    Paint transparentPaint = new Paint();

                    // Booth values are thousandths of the image size: with x 250, width 100 and w
                    // 2000, left is 500 and right is 700.
                    float left = (float) booth.getX() / 1000 * w;
                    float top = (float) booth.getY() / 1000 * h;
                    float right = (float) booth.getX() / 1000 * w + (float) booth.getWidth() / 1000 * w;
                    float bottom = (float) booth.getY() / 1000 * h + (float) booth.getHeight() / 1000 * h;
                    // Star, hexagon and circle draw a shape at the centre of the booth rectangle,
                    // and hexagon and circle shift it 10 left and 5 up. An empty color string
                    // passes 0 as the color.
                    if (booth.getSymbol().equalsIgnoreCase("star")) {
                        if (booth.getColor().matches("")) {
                            handlerMap.putAll(shapeUtil.drawStar((right + left) / 2, (top + bottom) / 2, SHAPE_SIZE, canvas, 0, booth.getSymbolText(), TEXT_SIZE));
                        } else {
                            handlerMap.putAll(shapeUtil.drawStar((right + left) / 2, (top + bottom) / 2, SHAPE_SIZE, canvas, Color.parseColor(booth.getColor()), booth.getSymbolText(), TEXT_SIZE));
                        }
                    } else if (booth.getSymbol().equalsIgnoreCase("hexagon")) {
                        if (booth.getColor().matches("")) {
                            handlerMap.putAll(shapeUtil.drawHexagon(((right + left) / 2) - 10, ((top + bottom) / 2) - 5, SHAPE_SIZE, canvas, 0, booth.getSymbolText(), TEXT_SIZE));
                        } else {
                            handlerMap.putAll(shapeUtil.drawHexagon(((right + left) / 2) - 10, ((top + bottom) / 2) - 5, SHAPE_SIZE, canvas, Color.parseColor(booth.getColor()), booth.getSymbolText(), TEXT_SIZE));
                        }

                    } else if (booth.getSymbol().equalsIgnoreCase("circle")) {
                        if (booth.getColor().matches("")) {
                            shapeUtil.drawCircle(((right + left) / 2) - 10, ((top + bottom) / 2) - 5, SHAPE_SIZE, canvas, 0, booth.getSymbolText(), TEXT_SIZE);
                        } else {
                            shapeUtil.drawCircle(((right + left) / 2) - 10, ((top + bottom) / 2) - 5, SHAPE_SIZE, canvas, Color.parseColor(booth.getColor()), booth.getSymbolText(), TEXT_SIZE);
                        }
                    } else {
                        // Any other symbol is drawn as the booth rectangle, first a fill at alpha
                        // 130 and then a 5-pixel outline at full alpha. It is drawn only when a
                        // color is set; a booth with no color gets nothing.
                        if (!booth.getColor().matches("")) {
                            transparentPaint.setColor(Color.parseColor(booth.getColor()));
                            transparentPaint.setAlpha(130);
                            transparentPaint.setStyle(Paint.Style.FILL);
                            canvas.drawRect(booth.getX() / 1000F * w, booth.getY() / 1000F * h, booth.getX() / 1000F * w + booth.getWidth() / 1000F * w, booth.getY() / 1000F * h + booth.getHeight() / 1000F * h, transparentPaint);
                            transparentPaint.setStrokeWidth(5);
                            transparentPaint.setAlpha(255);
                            transparentPaint.setStyle(Paint.Style.STROKE);
                            canvas.drawRect(booth.getX() / 1000F * w, booth.getY() / 1000F * h, booth.getX() / 1000F * w + booth.getWidth() / 1000F * w, booth.getY() / 1000F * h + booth.getHeight() / 1000F * h, transparentPaint);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as an invalid color string for Color.parseColor, is logged and
            // the bitmap as drawn so far is returned.
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }

        return gradientBitmap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(handlerMap != null) {
            // Removes the callbacks recorded from ShapeUtil's drawing so that they do not run
            // after the view is gone.
            for (Handler handler : handlerMap.keySet()) {
                if (handlerMap.get(handler) != null) {
                    handler.removeCallbacks(handlerMap.get(handler));
                }
            }
        }
        if(mHandler != null && drawBoothRunnable != null)
            mHandler.removeCallbacks(drawBoothRunnable);

        // With binding null, a late overlay draw is skipped by updateFloorplanImage.
        binding = null;
    }

    @Override
    public void setPresenter(FloorplanViewContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void renderData(boolean isNewUpdate) {
        // Read after the presenter has stored the fetched rows and before initFloorPlanImage, so
        // the delayed draw uses this list.
        mBooths = mPresenter.getBooths(floorplanId);

        // Covers the case where nothing was stored locally when onCreateView ran and the fetch has
        // just written the floorplan.
        if (mFloorplan == null) {
            mFloorplan = mPresenter.getFloorplan(floorplanId);
            if (mFloorplan != null) {
                initView();
                initColor();
            }
        }

        initFloorPlanImage();

        hideLoading();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorDialog(String message) {
        CBaseCustomDialog dialogWrapper = new CBaseCustomDialog(mContext, R.string.error, message);
        dialogWrapper.show();
        // Positive button
        dialogWrapper.setPositiveButton(R.string.ok, v -> dialogWrapper.dismiss());
        // Closing the dialog leaves the screen: it finishes the host when that is
        // FloorplanViewActivity and otherwise pops the fragment back stack.
        dialogWrapper.setOnDismissListener(dialog -> {
            if (getActivity() instanceof FloorplanViewActivity) {
                getActivity().finish();
            } else {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void showToastMessage(int resId) {
        GeneralUtil.toastLong(resId);
    }

    /**
     * Fixed shape and label sizes passed to every ShapeUtil call; they are not scaled by w or h,
     * so markers look smaller on a larger floorplan bitmap.
     */
    private static final int SHAPE_SIZE = 209;

    private static final float TEXT_SIZE = 55;
}
