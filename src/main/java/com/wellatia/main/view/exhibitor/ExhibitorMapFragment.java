/*
 * Shows a zoomable floorplan image and marks one booth on it. onCreateView reads the "floorplanid"
 * and "boothid" arguments and loads the matching floorplan and booth rows for the stored
 * instanceid. On the first onResume, init attaches PhotoView zooming and loads the floorplan file
 * with Glide. Once Glide delivers the image, a task posted 500 ms later copies the drawable into a
 * bitmap, paints the booth marker on it and swaps that bitmap into the view. handlerMap keeps the
 * handler/runnable pairs returned by ShapeUtil so onDestroyView can cancel them before it clears
 * binding.
 */
package com.wellatia.main.view.exhibitor;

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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogFloorplanBinding;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDFloorplan;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ShapeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.HashMap;

public class ExhibitorMapFragment extends CBaseFragment {

    /**
     * The medium scale is half of this (3.5), so a double-tap zoom lands halfway to the cap.
     */
    private static final float MAX_ZOOM = 7f; // 7x android original size
    private CDFloorplan mFloorplan;
    private CDBooth booth;
    private PhotoViewAttacher mAttacher;
    private DialogFloorplanBinding binding;
    /**
     * Only the star and hexagon branches of drawBoothArea assign this. It stays null for circle
     * and rectangle markers, and onDestroyView skips the cancel loop when it is null.
     */
    private HashMap<Handler, Runnable> handlerMap = null;

    private ShapeUtil shapeUtil;
    /**
     * SHAPE_SIZE and TEXT_SIZE go unchanged to every ShapeUtil call, measured on the bitmap built
     * at the drawable's intrinsic size.
     */
    private static final int SHAPE_SIZE = 105;
    private static final float TEXT_SIZE = 25;

    @Override
    public String setTitle() {
        // Returns an empty title until onCreateView has run, and also when no floorplan row
        // matched.
        return mFloorplan == null ? "" : mFloorplan.getName();
    }

    /**
     * The bundle should carry int "floorplanid" and "boothid". Bundle.getInt returns 0 for a
     * missing key, so the queries would then look up id 0.
     */
    public static ExhibitorMapFragment newInstance(Bundle b) {

        ExhibitorMapFragment exhibitorMapFragment = new ExhibitorMapFragment();
        exhibitorMapFragment.setArguments(b);

        return exhibitorMapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogFloorplanBinding.inflate(inflater, container, false);
        shapeUtil = Injection.provideShapeUtil();

        // getArguments() must be non-null here; newInstance always sets it.
        int floorplanid = getArguments().getInt("floorplanid");
        int boothid = getArguments().getInt("boothid");

        // Both queries are scoped to the current instanceid. limit(1).unique() returns null when
        // no row matches instead of throwing.
        mFloorplan = Dao.daoSession.getCDFloorplanDao().queryBuilder().where(
                CDFloorplanDao.Properties.Floorplanid.eq(floorplanid),
                CDFloorplanDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).limit(1).unique();

        booth = Dao.daoSession.getCDBoothDao().queryBuilder().where(
                CDBoothDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDBoothDao.Properties.Boothid.eq(boothid)
        ).limit(1).unique();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    /**
     * The null check means only the first resume sets up zooming and loads the image. Later
     * resumes of the same instance do nothing.
     */
    private void init () {
        if (mAttacher == null) {
            mAttacher = new PhotoViewAttacher(binding.mFloorplanImage);
            mAttacher.setMaximumScale(MAX_ZOOM);
            mAttacher.setMediumScale(MAX_ZOOM/2);

            // Both callbacks return false, so Glide still sets the drawable on the view itself.
            // Glide calls onResourceReady before the target receives the drawable, so the overlay
            // is posted with a delay rather than drawn at once.
            ImageUtilX.loadImageWithGlide(getContext(), mFloorplan.getFilename(), binding.mFloorplanImage, new RequestListener<Drawable>() {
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
        final int delay = 500;

        // The no-argument Handler uses the calling thread's looper. The Glide callback runs on the
        // main thread, so the task can touch views. This handler is not tracked in handlerMap, so
        // it is never cancelled.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            // The view may be destroyed during the 500 ms wait. onDestroyView nulls binding, so
            // this check stops the task from using a dead view.
            if (binding == null) {
                return;
            }

            Bitmap bitmap = drawBoothArea();

            if (bitmap != null) {
                zoomIntoArea(bitmap);
            }
        }, delay);
    }

    /**
     * Returns null when the view has no drawable. Otherwise it returns a copy of the image with
     * the marker painted on. Booth coordinates are thousandths of the image size: x=250 and
     * width=100 on a 2000 px wide image give startX=500, endX=700 and a marker centre at 600.
     */
    private Bitmap drawBoothArea() {
        Bitmap mutableBitmap = null;
        Drawable drawable = binding.mFloorplanImage.getDrawable();
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            // A separate full-size ARGB copy lets the marker be painted without drawing on the
            // displayed drawable.
            mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mutableBitmap);

            // The bounds must match the bitmap, or the drawable would paint at its previous bounds
            // and not fill the canvas.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);

            float startX = ((float) this.booth.getX() / 1000) * width;
            float endX = startX + ((float) this.booth.getWidth() / 1000) * width;
            float startY = ((float) this.booth.getY() / 1000) * height;
            float endY = startY + ((float) this.booth.getHeight() / 1000) * height;

            // The symbol picks the marker, ignoring case: star, hexagon or circle. Any other value
            // draws a filled, outlined rectangle over the booth's area.
            if (this.booth.getSymbol().equalsIgnoreCase("star")) {
                // matches("") is true only for an empty colour string, which gives a transparent
                // fill. Color.parseColor throws IllegalArgumentException on a string it cannot
                // parse.
                if (this.booth.getColor().matches("")) {
                    handlerMap = shapeUtil.drawStar((startX + endX) / 2, (startY + endY) / 2, SHAPE_SIZE, canvas, Color.TRANSPARENT, this.booth.getSymbolText(), TEXT_SIZE);
                }else {
                    handlerMap = shapeUtil.drawStar((startX + endX) / 2, (startY + endY) / 2, SHAPE_SIZE, canvas, Color.parseColor(this.booth.getColor()), this.booth.getSymbolText(), TEXT_SIZE);
                }
            } else if (this.booth.getSymbol().equalsIgnoreCase("hexagon")) {
                if (this.booth.getColor().matches("")) {
                    // The hexagon centre is moved 5 px up and left; the circle below is moved 10
                    // px left and 5 px up.
                    handlerMap = shapeUtil.drawHexagon(((startX + endX) / 2) - 5, ((startY + endY) / 2) - 5, SHAPE_SIZE, canvas, Color.TRANSPARENT, this.booth.getSymbolText(), TEXT_SIZE);
                }else {
                    handlerMap = shapeUtil.drawHexagon(((startX + endX) / 2) - 5, ((startY + endY) / 2) - 5, SHAPE_SIZE, canvas, Color.parseColor(this.booth.getColor()), this.booth.getSymbolText(), TEXT_SIZE);
                }
            } else if (this.booth.getSymbol().equalsIgnoreCase("circle")) {
                if (this.booth.getColor().matches("")) {
                    shapeUtil.drawCircle(((startX + endX) / 2f) - 10, ((startY + endY) / 2f) - 5, SHAPE_SIZE, canvas, Color.TRANSPARENT, this.booth.getSymbolText(), TEXT_SIZE);
                }else {
                    shapeUtil.drawCircle(((startX + endX) / 2f) - 10, ((startY + endY) / 2f) - 5, SHAPE_SIZE, canvas, Color.parseColor(this.booth.getColor()), this.booth.getSymbolText(), TEXT_SIZE);
                }
            } else {
                // The rectangle uses the brand background colour unless the booth has its own
                // colour.
                V7ColorUtil colorUtil = new V7ColorUtil();
                int color = colorUtil.getBrandBgColor();

                if (!this.booth.getColor().matches("")) {
                    color = Color.parseColor(this.booth.getColor());
                }

                // setAlpha must come after setColor, because setColor replaces the alpha with the
                // colour's own. The fill is drawn at 130/255 opacity, then the same paint is
                // reused as a fully opaque 5 px outline of the same rectangle.
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setAlpha(130);
                paint.setStyle(Paint.Style.FILL);

                float x = ((float) this.booth.getX() / 1000) * width;
                float y = ((float) this.booth.getY() / 1000) * height;
                float xe = x + ((float) this.booth.getWidth() / 1000) * width;
                float ye = y + ((float) this.booth.getHeight() / 1000) * height;
                canvas.drawRect(x, y, xe, ye, paint);

                paint.setStrokeWidth(5);
                paint.setAlpha(255);
                paint.setStyle(Paint.Style.STROKE);

                canvas.drawRect(x, y, xe, ye, paint);
            }

        }
        return mutableBitmap;
    }

    private void zoomIntoArea(Bitmap mutableBitmap) {
        Drawable drawable = binding.mFloorplanImage.getDrawable();

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int iboothStartX = this.booth.getX();
        int iboothWidth = this.booth.getWidth();
        int iboothStartY = this.booth.getY();
        int iboothHeight = this.booth.getHeight();

        float scale = Math.min((float) 1000 / this.booth.getWidth(), (float) 1000 / this.booth.getHeight()) - 1;

        if (scale > MAX_ZOOM) {
            scale = MAX_ZOOM;
        }

        int comparison = Float.compare(scale, (float) 1);

        // setImageBitmap replaces the Glide drawable with the marked copy. mAttacher.update() then
        // recomputes PhotoView's display matrix for the new drawable.
        binding.mFloorplanImage.setImageBitmap(mutableBitmap);
        mAttacher.update();
    }

    @Override
    public void onDestroyView() {
        // Cancels the runnables ShapeUtil scheduled, so none run against the destroyed view.
        if (handlerMap != null) {
            for (Handler handler : handlerMap.keySet()) {
                if (handlerMap.get(handler) != null) {
                    handler.removeCallbacks(handlerMap.get(handler));
                }
            }
        }
        super.onDestroyView();
        // binding is cleared after super so the pending overlay task sees null and exits.
        binding = null;
    }

}
