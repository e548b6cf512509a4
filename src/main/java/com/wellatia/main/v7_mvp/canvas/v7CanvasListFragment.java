/*
 * Shows the canvas posts of one room as a vertical list and as a three-column grid built from the
 * same data. It polls the server every seven seconds and reloads posts from the presenter's local
 * store. onCreateView wires everything in a fixed order: the arguments give roomId, then views,
 * colors and the menu dialog are built, renderRoomData loads the room, renderData fills the
 * adapters, and the polling runnable starts. Item callbacks from both adapters record
 * selectedCanvas, selectedPhotoName and selectedPosition, which the menu, the delete dialog and
 * StoragePermissionListener read later. Child screens are added over the activity's main frame, or
 * through BottomNavigationActivity in tab mode.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.karumi.dexter.Dexter;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityCanvasListviewBinding;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.DeleteConfirmationDialog;
import com.wellatia.main.shared.dialog.StoragePermissionDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.DialogUtil;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.canvas.comment.CanvasCommentFragment;
import com.wellatia.main.v7_mvp.canvas.post_canvas.PostCanvasFragment;
import com.wellatia.main.v7_mvp.canvas.single_canvas.SingleCanvasFragment;
import com.wellatia.main.v7_mvp.likes.LikesFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class v7CanvasListFragment extends CBaseFragment implements v7CanvasListContract.View, CanvasListAdapter.OnItemClickedListener, CanvasGridAdapter.OnItemClickedListener, PostCanvasFragment.OnPostCanvasClickedListener {
    /**
     * Request code that onActivityResult matches in order to show the shared-post dialog.
     */
    private static final int SHARED_CANVAS = 1515;

    /**
     * canvasList feeds the list adapter and deletions, while canvasGridList is a separate copy
     * that renderData rebuilds on every load for the grid adapter.
     */
    private List<CDCanvas> canvasList = new ArrayList<>();
    private List<CDCanvas> canvasGridList = new ArrayList<>();
    private CanvasListAdapter canvasListAdapter;
    private CanvasGridAdapter canvasGridAdapter;
    private String roomName;
    private int roomId;
    private Dialog menuDialog;
    private MpTextView tvDelete;
    /**
     * True while the list is the active view; the header toggles flip it and updateActionBar reads
     * it.
     */
    private boolean isListMode = true;
    private StoragePermissionDialog storagePermissionDialog;
    private Handler mHandler;

    /**
     * Package-private, together with selectedPhotoName, so StoragePermissionListener can read them
     * when the permission result arrives.
     */
    v7CanvasListContract.Presenter mPresenter;
    String selectedPhotoName;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Wall-clock milliseconds at the last onPause; it stays 0 until the first pause, so the first
     * onResume never reloads.
     */
    private long timestampPaused;
    private CDCanvas selectedCanvas;
    /**
     * Sent with every server fetch; only renderRoomData assigns it.
     */
    private int lastTimestamp;
    private CDRoom room;
    private DeleteConfirmationDialog deleteConfirmationDialog;
    private int selectedPosition;
    /**
     * Set from the room's nocomment flag and passed on to the comment and single-canvas screens.
     */
    private boolean commentEnabled;
    private ActivityCanvasListviewBinding binding;
    private Context mContext;
    /**
     * Created with the field, so it is bound to the looper of the thread that constructs the
     * fragment.
     */
    private final Handler newPostHandler = new Handler();
    private V7ColorUtil colorUtil;

    public static v7CanvasListFragment newInstance() {
        return new v7CanvasListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityCanvasListviewBinding.inflate(inflater, container, false);

        mHandler = new Handler();
        // The presenter must exist before renderRoomData and renderData, which both query it;
        // initColor must run before updateActionBar and initMenuDialog, which read colorUtil.
        mPresenter = new v7CanvasListPresenter(mContext,this) ;
        getArgs();
        initView();
        initColor();
        initListener();
        updateActionBar();
        initMenuDialog();
        // Passes the field's current value back in, so this call loads the room without changing
        // the fetch timestamp.
        renderRoomData(lastTimestamp);
        renderData(true);
        // Runs one server fetch at once; the runnable then reschedules itself every 7000 ms.
        runnable.run();

        return binding.getRoot();
    }

    @Override
    public void setPresenter(v7CanvasListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // The isAdded check keeps the dialog from being shown once the fragment has left its
        // activity.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastLong(GeneralUtil.getTranslation(getString(message)));
    }

    private void initView() {
        GeneralUtil.setActionBarTitle(getActivity(), setTitle());
        binding.llEmptyState.initEmptyState("ipad_module_canvas");
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        storagePermissionDialog = new StoragePermissionDialog(mContext);

        binding.rvCanvasList.setLayoutManager(new ScrollingLinearLayoutManager(mContext, RecyclerView.VERTICAL, false, 200));
        binding.rvCanvasList.setHasFixedSize(true);
        binding.rvCanvasList.setItemViewCacheSize(3);
        binding.rvCanvasList.setDrawingCacheEnabled(true);
        // Change animations are turned off so updated items, such as like counts, are rebound in
        // place with no animation.
        if (binding.rvCanvasList.getItemAnimator() instanceof SimpleItemAnimator) ((SimpleItemAnimator) binding.rvCanvasList.getItemAnimator()).setSupportsChangeAnimations(false);
        if (binding.rvCanvasList.getItemAnimator() != null) binding.rvCanvasList.getItemAnimator().setChangeDuration(0L);

        binding.rvCanvasGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvCanvasGrid.setHasFixedSize(true);
        binding.rvCanvasGrid.setItemViewCacheSize(3);
        binding.rvCanvasGrid.setDrawingCacheEnabled(true);
        if (binding.rvCanvasGrid.getItemAnimator() instanceof SimpleItemAnimator) ((SimpleItemAnimator) binding.rvCanvasGrid.getItemAnimator()).setSupportsChangeAnimations(false);
        if (binding.rvCanvasGrid.getItemAnimator() != null) binding.rvCanvasGrid.getItemAnimator().setChangeDuration(0L);

        // All three pull-to-refresh views start the same server fetch; room must already be set by
        // renderRoomData, because its password is read here.
        binding.swipeRefreshCanvasList.setOnRefreshListener(() -> mPresenter.getServerCanvas(roomId, lastTimestamp, room.getPassword()));
        binding.swipeRefreshCanvasGrid.setOnRefreshListener(() -> mPresenter.getServerCanvas(roomId, lastTimestamp, room.getPassword()));
        binding.swipeRefreshEmptyState.setOnRefreshListener(() -> mPresenter.getServerCanvas(roomId, lastTimestamp, room.getPassword()));

        deleteConfirmationDialog = new DeleteConfirmationDialog(mContext);
        deleteConfirmationDialog.setNegativeButton(view -> deleteConfirmationDialog.dismiss());
        // Deletes selectedCanvas at selectedPosition from canvasList; onMoreClicked sets both
        // before the menu can offer Delete.
        deleteConfirmationDialog.setPositiveButton(view -> {
            mPresenter.deleteCanvas(canvasList, selectedCanvas.getCanvasid(), selectedPosition);
            deleteConfirmationDialog.dismiss();
        });

        // Taps that come within 1000 ms of the last one are ignored; the picked image returns
        // through onActivityResult under ImageUtil.IMAGE_REQUEST.
        binding.fabUpload.setOnClickListener(new DebouncedOnClickListener(1000L) {
            @Override
            public void onDebouncedClick(View v) {
                Bundle args = new Bundle();
                args.putInt("roomid", getRoomId());

                ImageUtil.requestImage(v7CanvasListFragment.this);
            }
        });
    }

    @Override
    public void showErrorDialog() {
        if (isAdded()) {
            CBaseCustomDialog cBaseCustomDialog = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
            cBaseCustomDialog.show();
            cBaseCustomDialog.setPositiveButton(R.string.ok, view -> cBaseCustomDialog.dismiss());
            // Closing the error dialog leaves the screen: a back press inside
            // SmNavigationActivity, otherwise the activity is finished.
            cBaseCustomDialog.setOnDismissListener(dialog -> {
                if (getActivity() != null) {
                    if (getActivity() instanceof SmNavigationActivity) getActivity().onBackPressed(); else getActivity().finish();//Back to previous screen
                }
            });
        }
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();

        colorUtil.setHeaderBgColor(binding.rlListMode, binding.imgListMode, binding.vListMode);
        colorUtil.setHeaderBgColor(binding.rlGridMode, binding.imgGridMode, binding.vGridMode);
        colorUtil.setButtonFgColor(binding.ivArrowUp);

        colorUtil.setBackgroundColor(binding.llEmptyState, binding.rvCanvasList, binding.rvCanvasGrid, binding.root);
        binding.fabUpload.setBackgroundTintList(ColorStateList.valueOf(colorUtil.getButtonBgColor()));
        binding.fabUpload.setColorFilter(colorUtil.getButtonFgColor());
        binding.swipeRefreshCanvasList.setColorSchemeColors(colorUtil.getBrandBgColor());
        binding.swipeRefreshCanvasGrid.setColorSchemeColors(colorUtil.getBrandBgColor());
        binding.swipeRefreshEmptyState.setColorSchemeColors(colorUtil.getBrandBgColor());

        binding.tvNewPosts.setTextColor(colorUtil.getButtonFgColor());
        // SRC_ATOP tints the banner background but keeps the drawable's own shape and
        // transparency.
        binding.llNewPosts.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
    }

    private void initMenuDialog() {
        menuDialog = new Dialog(mContext);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menuDialog.setContentView(R.layout.dialog_canvas_more);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (menuDialog.getWindow() != null) {
            layoutParams.copyFrom(menuDialog.getWindow().getAttributes());
            // Makes the bottom menu span the full screen width with only its content height; it is
            // skipped if the dialog has no window yet.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            menuDialog.getWindow().setAttributes(layoutParams);
        }

        LinearLayout llRoot = (LinearLayout) menuDialog.findViewById(R.id.root);
        MpTextView tvDownloadCanvas = (MpTextView) menuDialog.findViewById(R.id.tvDownloadCanvas);
        tvDelete = (MpTextView) menuDialog.findViewById(R.id.tvDelete);

        colorUtil.setBackgroundColor(llRoot);
        colorUtil.setNeutral500Color(tvDownloadCanvas, tvDelete);
        colorUtil.setErrorColor(tvDelete);

        // The permission check comes before the download, because saving needs write access to
        // external storage.
        tvDownloadCanvas.setOnClickListener(view -> {
            promptStoragePermission();
            menuDialog.dismiss();
        });

        // Delete first asks for confirmation; the positive button set in initView does the actual
        // deletion.
        tvDelete.setOnClickListener(view -> {
            menuDialog.dismiss();
            if (deleteConfirmationDialog != null) deleteConfirmationDialog.show();
        });
    }

    /**
     * With no arguments, roomId stays 0 and roomName stays null, so the room lookup runs for id 0.
     */
    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomName = bundle.getString("name");
            roomId = bundle.getInt("roomid", 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        timestampPaused = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the local store without a loading indicator only after a pause of more than
        // 60000 ms; for example, resuming 90000 ms after pausing reloads, and resuming after 30000
        // ms does not.
        if (timestampPaused > 0 && System.currentTimeMillis() - timestampPaused > 60000L) {
            renderData(false);
        }
    }

    @Override
    public String setTitle() {
        // Prefers the stored room's name and falls back to the name passed in the arguments.
        return GeneralUtil.getTranslation(room == null ? roomName : room.getRoomname());
    }

    @Override
    public void renderRoomData(int lastTimestamp) {
        room = mPresenter.getRoom(roomId);
        this.lastTimestamp = lastTimestamp;
        // An unknown room shows a toast and goes back instead of rendering an empty screen.
        if (room == null && getActivity() != null) {
            GeneralUtil.toastShort(GeneralUtil.getTranslation(getString(R.string.discussion_toast_invalidroom)));
            getActivity().onBackPressed();
        } else {
            // A nocomment value of 0 means comments are allowed.
            commentEnabled = room.getNocomment() == 0;
            if (getFragmentManager() != null) {
                CanvasCommentFragment canvasCommentFragment = (CanvasCommentFragment) getFragmentManager().findFragmentByTag("commentFragment");
                PostCanvasFragment  postCanvasFragment = (PostCanvasFragment) getFragmentManager().findFragmentByTag("PostCanvasFragment");
                // The title is reset only when this screen is visible and neither the comment
                // screen nor the post screen is on top, so those overlays keep their own titles.
                if (isVisible() && canvasCommentFragment == null && postCanvasFragment == null) GeneralUtil.setActionBarTitle(getActivity(), room == null ? roomName : room.getRoomname());
            }
            // A room with closed set to 1 cannot take new posts, so the upload button is hidden.
            if (room.getClosed() == 1) {
                binding.fabUpload.hide();
                binding.rvCanvasList.setPadding(0, 0, 0, 0);
                binding.rvCanvasGrid.setPadding(0, 0, 0, 0);
            } else {
                binding.fabUpload.show();
            }
        }
    }

    @Override
    public void renderData(boolean showLoading) {
        renderData(showLoading, false);
    }

    @Override
    public void renderData(boolean showLoading, boolean showNewPosts) {
        // The new-posts banner is shown now, and newPostRunnable fades it out after 5000 ms.
        if (showNewPosts) {
            binding.llNewPosts.setVisibility(View.VISIBLE);
            newPostHandler.postDelayed(newPostRunnable, 5000L);
        }
        // Every call reloads the room's posts from the presenter, and the grid gets its own copy
        // of the list.
        canvasList = mPresenter.getRoomCanvases(roomId);
        canvasGridList = new ArrayList<>(canvasList);
        // The list and grid mode toggles are hidden while the room has no posts.
        binding.actionBar.setVisibility(canvasList.size() > 0 ? View.VISIBLE : View.GONE);

        if (canvasList != null) {
            if (canvasList.size() == 0) {
                // An empty room with showLoading set leaves the skeleton in place; otherwise the
                // skeleton cross-fades into the empty state if it is still shown, or the empty
                // state is applied directly.
                if (!showLoading) {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.swipeRefreshEmptyState}); else toggleEmptyState();
                }
            } else {
                // Both adapters are created once, on the first non-empty load; later loads push
                // new lists into them through updateListItem.
                if (canvasListAdapter == null && canvasGridAdapter == null) {
                    boolean commentAllowed = room == null || room.getNocomment() == 0;
                    canvasListAdapter = new CanvasListAdapter(mContext, canvasList, this, commentAllowed);
                    canvasGridAdapter = new CanvasGridAdapter(mContext, canvasGridList, this);
                    binding.rvCanvasList.setAdapter(canvasListAdapter);
                    binding.rvCanvasGrid.setAdapter(canvasGridAdapter);
                }
                else {
                    updateListItem(canvasList);
                }

                // On a first load with showLoading, the skeleton is swapped out at once; on later
                // loads it cross-fades only if it is still visible.
                if (showLoading) {
                    binding.rvCanvasList.setVisibility(View.VISIBLE);
                    binding.rvCanvasGrid.setVisibility(View.VISIBLE);
                    binding.csvSkeletonView.setVisibility(View.GONE);
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.rvCanvasList, binding.rvCanvasGrid});
                }
                toggleEmptyState();
            }
        }

        // Stops any refresh spinner on all three swipe views, whether or not the load found any
        // posts.
        hideRefreshView();
    }

    /**
     * If write permission is missing, the app's own rationale dialog is shown first and Allow
     * hands over to Dexter, whose listener downloads on grant; if permission is already granted,
     * the download starts directly. Either way it downloads selectedPhotoName, which onMoreClicked
     * set.
     */
    private void promptStoragePermission() {
        int permissionState = ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            storagePermissionDialog.setMessage(R.string.permission_storage_rationale);
            storagePermissionDialog.setPositiveButton(R.string.allow, view -> {
                storagePermissionDialog.dismiss();
                Dexter.withActivity(getActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new StoragePermissionListener(this)).check();
            });
            storagePermissionDialog.setNegativeButton(R.string.deny, view -> {
                GeneralUtil.toastLong(R.string.permission_storage_rationale);
                storagePermissionDialog.dismiss();
            });
            storagePermissionDialog.show();
        } else {
            mPresenter.fireDownload(selectedPhotoName);
        }
    }

    @Override
    public void updateListItem(List<CDCanvas> canvasList) {
        if (canvasListAdapter != null) canvasListAdapter.updateList(canvasList);
        // The grid always receives the canvasGridList field, not the argument, so it shows the
        // copy made by the last renderData.
        if (canvasGridAdapter != null) canvasGridAdapter.updateList(canvasGridList);
        toggleEmptyState();
    }

    /**
     * Switches only between the empty state and the list view; grid visibility is left unchanged.
     */
    private void toggleEmptyState() {
        if (canvasList != null && canvasList.size() == 0) {
            binding.swipeRefreshEmptyState.setVisibility(View.VISIBLE);
            binding.rvCanvasList.setVisibility(View.GONE);
        } else {
            binding.swipeRefreshEmptyState.setVisibility(View.GONE);
            binding.rvCanvasList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches from the server only once the presenter and the room exist, but reschedules itself
     * every 7000 ms in all cases; only onDestroyView stops it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mPresenter != null && room != null) mPresenter.getServerCanvas(roomId, lastTimestamp, room.getPassword());

            mHandler.postDelayed(runnable, 7000L);
        }
    };

    /**
     * Fades the banner from fully opaque to transparent over 500 ms, then hides it; nothing runs
     * if a tap has already hidden it.
     */
    private final Runnable newPostRunnable = () -> {
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(500);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                binding.llNewPosts.setVisibility(View.GONE);
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });
        if (binding.llNewPosts.getVisibility() == View.VISIBLE) binding.llNewPosts.startAnimation(fadeOut);
    };

    @Override
    public int getRoomId(){
        return roomId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or share does nothing.
        if (resultCode == Activity.RESULT_CANCELED) return;

        if (requestCode == SHARED_CANVAS) {
            DialogUtil.createDialog(getActivity(), GeneralUtil.getTranslation(getString(R.string.canvas_post_title)), GeneralUtil.getTranslation(getString(R.string.canvas_post_message)), "PopIcon_Share");
        } else if (requestCode == ImageUtil.IMAGE_REQUEST) {
            PostCanvasFragment postCanvasFragment = PostCanvasFragment.newInstance(this);
            Bundle args = new Bundle();
            args.putParcelable("croppedImageUri", data.getParcelableExtra("croppedImageUri"));
            args.putString("roomid", roomId  + "");
            postCanvasFragment.setArguments(args);
            if (getActivity() != null) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                if (GeneralUtil.isTabBar()) ((BottomNavigationActivity) getActivity()).addFragment(postCanvasFragment, "V7CanvasListFragment"); else fragmentTransaction.add(R.id.activity_mainframe, postCanvasFragment, "PostCanvasFragment").addToBackStack("").commit();
            }
        }
    }

    private void updateActionBar() {
        // The active mode's icon uses the full header color and the other uses the greyed one;
        // only the active mode shows its underline view.
        binding.imgListMode.setColorFilter(isListMode ? colorUtil.getHeaderFgColor() : colorUtil.getHeaderFgOpacityColor() /*greyed*/, PorterDuff.Mode.SRC_ATOP);
        binding.vListMode.setVisibility(isListMode ? View.VISIBLE : View.GONE);
        binding.imgGridMode.setColorFilter(isListMode ?colorUtil.getHeaderFgOpacityColor() /*greyed*/ : colorUtil.getHeaderFgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.vGridMode.setVisibility(isListMode ? View.GONE : View.VISIBLE);
    }

    private void hideRefreshView() {
        if (binding.swipeRefreshCanvasList.isRefreshing()) binding.swipeRefreshCanvasList.setRefreshing(false);
        if (binding.swipeRefreshCanvasGrid.isRefreshing()) binding.swipeRefreshCanvasGrid.setRefreshing(false);
        if (binding.swipeRefreshEmptyState.isRefreshing()) binding.swipeRefreshEmptyState.setRefreshing(false);
    }

    @Override
    public void onPreviewImage(String link, int position) {
        Intent i = new Intent(mContext, FullScreenImageActivity.class);
        i.putExtra("link", link);
        mContext.startActivity(i);
    }

    @Override
    public void onLikeClicked(CDCanvas canvas, int position) {
        // Keeps the position so the presenter's like update can target that row.
        selectedPosition = position ;
        mPresenter.onCanvasLiked(canvas);
    }

    /**
     * This overload takes no position and opens the list of likes for the canvas instead of liking
     * it.
     */
    @Override
    public void onLikeClicked(CDCanvas canvas) {
        if (getActivity() != null) {
            LikesFragment likesFragment = LikesFragment.newInstance("canvas", canvas.getCanvasid(), true);
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, likesFragment).addToBackStack("").commit();
        }
    }

    @Override
    public void onCommentClicked(CDCanvas canvas, int position) {
        if (getActivity() != null) {
            Bundle args = new Bundle();
            args.putInt("canvasId", canvas.getCanvasid());
            args.putInt("roomId", getRoomId());
            args.putBoolean("commentEnabled", commentEnabled);
            CanvasCommentFragment canvasCommentFragment = CanvasCommentFragment.newInstance();
            canvasCommentFragment.setArguments(args);

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            // The "commentFragment" tag is the one renderRoomData looks for to keep the comment
            // screen's title.
            if (GeneralUtil.isTabBar()) ((BottomNavigationActivity) getActivity()).addFragment(canvasCommentFragment, "commentFragment"); else fragmentTransaction.add(R.id.activity_mainframe, canvasCommentFragment, "commentFragment").addToBackStack("").commit();
        }
    }

    @Override
    public void onShareClicked(CDCanvas canvas, int position, Bitmap bitmap) {
        selectedCanvas = canvas;
        selectedPosition = position;
        share(bitmap);
    }

    @Override
    public void onMoreClicked(CDCanvas canvas, String photoName, int position) {
        selectedCanvas = canvas;
        selectedPhotoName = photoName;
        selectedPosition = position ;
        // Delete is offered only when the canvas's user id equals the stored "userid".
        tvDelete.setVisibility(canvas.getUserid() == LocalStorageUtil.getIntVariable("userid") ? View.VISIBLE : View.GONE);
        menuDialog.show();
    }

    @Override
    public void onPostCanvasClicked() {
        // Fetches at once after a new post, without waiting for the next seven-second poll.
        mPresenter.getServerCanvas(roomId, lastTimestamp, room.getPassword());
    }

    @Override
    public void onUpdatedReadStatus(CDCanvas canvas) {
        mPresenter.updateReadStatus(canvas);
    }

    @Override
    public void onCanvasClicked(CDCanvas canvas, int position) {
        selectedCanvas = canvas;
        if (selectedCanvas != null && getActivity() != null) {
            Bundle args = new Bundle();
            args.putInt("canvasId", selectedCanvas.getCanvasid());
            args.putInt("roomId", getRoomId());
            args.putBoolean("commentEnabled", commentEnabled);
            SingleCanvasFragment singleCanvasFragment = SingleCanvasFragment.newInstance();
            singleCanvasFragment.setArguments(args);

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (GeneralUtil.isTabBar()) ((BottomNavigationActivity) getActivity()).addFragment(singleCanvasFragment, "singleCanvasFragment"); else {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                fragmentTransaction.add(R.id.activity_mainframe, singleCanvasFragment).addToBackStack("").commit();
            }
        }
    }

    /**
     * Nothing is shared when the bitmap could not be written to a file; otherwise the chooser's
     * target gets temporary read access to the URI.
     */
    public void share(Bitmap bitmap) {
        Uri bmpUri = getLocalBitmapUri(bitmap);
        if (bmpUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/png");
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
        }
    }

    /**
     * Writes the bitmap as PNG into a temporary file; for PNG the quality value 100 has no effect.
     * From API 24 on it returns a FileProvider content URI, and before that a file URI. It returns
     * null if no file could be created or an IOException occurs.
     */
    private Uri getLocalBitmapUri(Bitmap bitmap) {
        Uri bmpUri = null;
        try {
            File file = FileUtils.createTemporaryFile("picture", ".jpg", mContext);
            if (file == null) return null;
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            bmpUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext, "com.wellatia.tdac18.provider", file) : Uri.fromFile(file);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    private void initListener() {
        // Tapping the banner hides it and reloads posts from the local store without a loading
        // indicator.
        binding.llNewPosts.setOnClickListener(v -> {
            binding.llNewPosts.setVisibility(View.GONE);
            renderData(false);
        });

        binding.rlListMode.setOnClickListener(v -> {
            // Switching to list mode swaps the grid containers for the list ones; tapping the mode
            // that is already active just pushes the lists to the adapters again and hides the
            // banner.
            if (!isListMode) {
                isListMode = true;
                updateActionBar();

                binding.swipeRefreshCanvasGrid.setVisibility(View.GONE);
                binding.swipeRefreshCanvasList.setVisibility(View.VISIBLE);
                binding.rvCanvasGrid.setVisibility(View.GONE);
                binding.rvCanvasList.setVisibility(View.VISIBLE);
            } else {
                updateListItem(canvasList);
                binding.llNewPosts.setVisibility(View.GONE);
            }
        });

        binding.rlGridMode.setOnClickListener(v -> {
            // Mirrors the list toggle: grid containers become visible and list ones are hidden,
            // and a repeat tap refreshes the adapters and hides the banner.
            if (isListMode) {
                isListMode = false;
                updateActionBar();

                binding.swipeRefreshCanvasGrid.setVisibility(View.VISIBLE);
                binding.swipeRefreshCanvasList.setVisibility(View.GONE);
                binding.rvCanvasGrid.setVisibility(View.VISIBLE);
                binding.rvCanvasList.setVisibility(View.GONE);
            } else {
                updateListItem(canvasList);
                binding.llNewPosts.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both scheduled runnables are removed before binding is set to null, so neither runs
        // against a destroyed view.
        if (mHandler != null) mHandler.removeCallbacks(runnable);
        newPostHandler.removeCallbacks(newPostRunnable);
        if (deleteConfirmationDialog != null) deleteConfirmationDialog.cancel();
        binding = null ;
    }
}
