/*
 * Shows one canvas post from a room: the author header, caption, like and comment counts and a
 * screen-wide image, with actions to like, comment, share, preview, download or delete it.
 * onCreateView reads the room and canvas ids from the arguments, builds the presenter, asks it to
 * fetch the canvas from the server and then wires the views. renderData, a view-contract callback,
 * reads the stored room and canvas back through the presenter and fills the layout. Most actions
 * read cdCanvas, which stays null until renderData runs. While resumed, a room-update broadcast
 * and an EventBus read event reload the stored canvas, and onDestroyView drops both subscriptions
 * and clears the binding.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import at.blogc.android.views.ExpandableTextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSingleCanvasBinding;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.StoragePermissionDialog;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CustomTypefaceSpan;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.canvas.FullScreenImageActivity;
import com.wellatia.main.v7_mvp.canvas.comment.CanvasCommentFragment;
import com.wellatia.main.v7_mvp.likes.LikesFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter receives this fragment at construction, so it can call back into the overridden
 * contract methods such as renderData, showLoading, hideLoading and closeFragment.
 */
public class SingleCanvasFragment extends CBaseFragment
        implements SingleCanvasContract.View {

    /**
     * Built in onCreateView and replaced if setPresenter is called later.
     */
    SingleCanvasContract.Presenter mPresenter;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Set in onAttach, which runs before onCreateView, so the presenter and dialogs built there
     * get a non-null context.
     */
    private Context mContext;
    private V7ColorUtil colorUtil;
    private CustomTextLoadingDialog loadingDialog;

    /**
     * Read in getArgs: they stay 0 when there is no arguments bundle, and they become 1 when the
     * bundle lacks the key.
     */
    private int roomId;
    private int canvasId;
    private CBaseCustomDialog invalidCanvasDialog;
    private CDRoom room;
    private Dialog menuDialog;
    private MpTextView tvDelete;
    /**
     * Read from the option_canvas_sharing setting in getArgs; renderData uses it to show or hide
     * the share icon.
     */
    private boolean isSharedEnabled;
    /**
     * True when the room's nocomment value is 0; it is passed to the comment screen as
     * commentEnabled and is refreshed on room-update broadcasts.
     */
    private boolean isAllowComment;
    private FragmentSingleCanvasBinding binding;

    /**
     * Null until renderData or a refresh loads it; the click handlers read it directly, and only
     * onMoreClicked checks it for null.
     */
    CDCanvas cdCanvas;
    public SingleCanvasFragment() {

    }

    /**
     * No arguments are set, so getArgs leaves roomId and canvasId at 0.
     */
    public static SingleCanvasFragment newInstance(){
        return new SingleCanvasFragment();
    }

    /**
     * Stores the ids under the same keys that getArgs reads back; getArgs does not read msgId.
     */
    public static SingleCanvasFragment newInstance(int roomId, int canvasId, int msgId){
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putInt("canvasId", canvasId);
        args.putInt("msgId", msgId);
        SingleCanvasFragment fragment = new SingleCanvasFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this screen's class name as a transaction entry in the crash log.
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setTitle returns an empty string, so the bar stays blank until renderData puts in the
        // room name.
        GeneralUtil.setActionBarTitle(getActivity(), setTitle());
        binding = FragmentSingleCanvasBinding.inflate(inflater, container, false);
        colorUtil = Injection.provideColorUtil();
        // The presenter receives mContext, which onAttach has already set at this point.
        mPresenter = new SingleCanvasPresenter(mContext, this);
        // The ids must be read before the server request below, or the request would use the
        // defaults.
        getArgs();
        mPresenter.getServerCanvas(roomId, canvasId);
        initView();
        initColor();
        initListener();
        // The menu dialog styles its items with colorUtil, so it must be built after colorUtil is
        // assigned.
        initMenuDialog();
        return binding.getRoot();
    }


    //Get args from bundle
    private void getArgs(){
        Bundle args = getArguments();
        if (args!= null){
            roomId = args.getInt("roomId", 1);
            canvasId = args.getInt("canvasId", 1);
        }
        // Unlike the ids, this flag is read even when there is no arguments bundle.
        this.isSharedEnabled = GeneralUtil.getBooleanSetting("option_canvas_sharing");
    }

    @Override
    public String setTitle() {
        return "";
    }

    private void initColor() {
        colorUtil.setBackgroundColor(binding.svRoot);
        colorUtil.setNeutral200Color(binding.imgLike, binding.imgShare, binding.tvLike,
                binding.tvComment);
        colorUtil.setForegroundColor(binding.root, binding.llSingleCanvas);
        colorUtil.setNeutral500Color(binding.imgComment);
        colorUtil.setBorderColor(binding.imgPlaceHolder);
        colorUtil.setSecondaryForegroundColor(binding.llPlaceHolder);
    }

    private void initView(){
        binding.root.setVisibility(View.VISIBLE);
        // The dialog is created once here and reused by showLoading and hideLoading.
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        storagePermissionDialog = new StoragePermissionDialog(mContext);
    }

    /**
     * The options dialog is built once per view; onMoreClicked only switches the delete item on or
     * off and shows the dialog.
     */
    private void initMenuDialog(){
        menuDialog = new Dialog(mContext);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menuDialog.setContentView(R.layout.dialog_canvas_more);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (menuDialog.getWindow() != null) {
            lp.copyFrom(menuDialog.getWindow().getAttributes());
            // Copying the window's attributes first keeps its other settings while the width is
            // stretched to the screen and the height fits the content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            menuDialog.getWindow().setAttributes(lp);
        }

        LinearLayout root = menuDialog.findViewById(R.id.root);
        MpTextView tvDownloadCanvas = menuDialog.findViewById(R.id.tvDownloadCanvas);
        tvDelete = menuDialog.findViewById(R.id.tvDelete);
        colorUtil.setBackgroundColor(root);
        colorUtil.setNeutral500Color(tvDownloadCanvas, tvDelete);
        colorUtil.setErrorColor(tvDelete);
        // The download item closes the menu and starts the permission-checked download flow.
        tvDownloadCanvas.setOnClickListener(view -> {
            promptStoragePermission();
            menuDialog.dismiss();
        });

        // Deleting asks for confirmation first; only the positive button sends cdCanvas to the
        // presenter.
        tvDelete.setOnClickListener(view -> {
            menuDialog.dismiss();
            new AlertDialog.Builder(mContext)
                    .setMessage(GeneralUtil.getTranslation(getString(R.string.delete_confirmation)))
                    .setPositiveButton(GeneralUtil.getTranslation(getString(R.string.delete)), (dialog, which) -> {
                        mPresenter.deleteCanvas(cdCanvas);
                        dialog.dismiss();
                    })
                    .setNegativeButton(GeneralUtil.getTranslation(getString(R.string.cancel)), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        });

    }

    /**
     * If write storage permission is missing, a rationale dialog comes first. Allow starts the
     * runtime request, and a grant starts the download. Deny, or a denial in the system prompt,
     * only shows a toast. If permission is already granted, the download starts right away.
     */
    private void promptStoragePermission(){
        if (ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            storagePermissionDialog.setMessage(R.string.permission_storage_rationale);
            storagePermissionDialog.setPositiveButton(R.string.allow, v -> {
                storagePermissionDialog.dismiss();
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                mPresenter.fireDownload(getFileName(cdCanvas));
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                GeneralUtil.toastLong(R.string.permission_storage_rationale);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues straight to the system prompt instead of showing a
                                // second rationale.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
            );
            storagePermissionDialog.setNegativeButton(R.string.deny, v -> {
                GeneralUtil.toastLong(R.string.permission_storage_rationale);
                storagePermissionDialog.dismiss();
            });
            storagePermissionDialog.show();
        } else {
            // The file to download is the first photo's filename, or "" when the photos JSON
            // cannot be read.
            mPresenter.fireDownload(getFileName(cdCanvas));
        }
    }

    @Override
    public void renderData() {
        // A null room leaves isAllowComment and the action bar title as they were.
        room = mPresenter.getRoom(roomId);
        cdCanvas = mPresenter.getCanvas(canvasId);

        // With no stored canvas the header and action panel are never made visible; the
        // invalid-content dialog closes the screen.
        if(cdCanvas == null) {
            showInvalidCanvasDialog();
            return;
        }

        if (room != null) {
            isAllowComment = room.getNocomment() == 0;
            GeneralUtil.setActionBarTitle(getActivity(), GeneralUtil.getTranslation(room.getRoomname()));
        }
        //Header
        binding.rlHeader.getRoot().setVisibility(View.VISIBLE);
        binding.llActionPanel.setVisibility(View.VISIBLE);

        // The profile header gets the author's profile and the time since the canvas was created,
        // in short form.
        CDProfile user = PeopleUtil.getUserProfile(cdCanvas.getUserid());
        binding.rlHeader.ptvProfile.setProfile(user, GeneralUtil.getShortDescriptiveTimeFrom(cdCanvas.getTimestamp_created()));

        //Action Panel
        String fullname = "";
        if (user != null)
            fullname = user.getFullName();
        // A null profile and a blank name both fall back to "Guest".
        if (fullname.trim().matches(""))
            fullname = "Guest";
        // Icon and tint both follow the liked flag, using the brand color when liked and the
        // neutral 500 color otherwise.
        binding.imgLike.setImageResource(cdCanvas.getLiked() ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
        binding.imgLike.setColorFilter(cdCanvas.getLiked() ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());

        // A count of zero or less shows a single space instead of a number.
        binding.tvLike.setText(cdCanvas.getLikes() <= 0 ? " " : cdCanvas.getLikes().toString());
        binding.tvComment.setText(cdCanvas.getCommentCount() <= 0 ? " " : cdCanvas.getCommentCount().toString());

        binding.imgShare.setVisibility(isSharedEnabled ? View.VISIBLE : View.GONE);

        //Description (Name + Message)
        SpannableStringBuilder text = new SpannableStringBuilder(
                fullname + " " + ((cdCanvas.getMessage().isEmpty() || cdCanvas.getMessage().equalsIgnoreCase("NOMESSAGE"))? "" : cdCanvas.getMessage()));
        // The caption shows only when a message follows the name. For example, with name "Ann" and
        // no message the text is "Ann ", which trims to length 3, the same as the name, so the
        // caption stays hidden. With message "Hi" it is "Ann Hi" (length 6): characters 0 to 3 are
        // bold and 3 to 6 are regular.
        if (text.toString().trim().length() > fullname.trim().length()) {
            text.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("bold")), 0, fullname.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            text.setSpan(new CustomTypefaceSpan(FontUtil.getTypeface("regular")), fullname.length(), text.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvCaption.setVisibility(View.VISIBLE);
            binding.tvCaption.setText(text);
        }

        //Image
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Without an activity the metrics stay at their zero defaults, so width and height come
        // out as 0.
        if (getActivity()!=null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        int width = displayMetrics.widthPixels;
        RequestOptions options = Injection.provideImageUtil().getDefaultRequestOption();
        // The image is sized to the screen width at a 1.8 ratio: width 1080 gives (int)(1080 /
        // 1.8) = 600 pixels tall.
        options.override(width, (int)(width/1.8));
        ImageUtilX.loadImageWithGlide(mContext, getFileName(cdCanvas), options, new ImageViewTarget<Drawable>(binding.imgCanvas) {
            // Left empty; the drawable is applied in onResourceReady instead.
            @Override
            public void setResource(Drawable resource) {

            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder ) {
                super.onLoadStarted(placeholder);
                // While loading, the placeholder takes the image's place.
                binding.imgCanvas.setVisibility(View.GONE);
                binding.llPlaceHolder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The load can finish after onDestroyView has cleared the binding, so the views
                // are touched only while it is set.
                if (binding != null) {
                    binding.imgCanvas.setVisibility(View.VISIBLE);
                    binding.llPlaceHolder.setVisibility(View.GONE);
                    binding.imgCanvas.setImageDrawable(resource);
                }
            }
        }, null);
    }

    /**
     * Parses the canvas's photos field as a JSON array and returns the filename of the first
     * entry. A parse error or an empty array raises JSONException, and the method then returns "".
     * The result is used for loading, downloading, sharing and the full-screen preview.
     */
    final String getFileName(CDCanvas cdCanvas){
        String filename = "";
        try {
            JSONArray photos = new JSONArray(cdCanvas.getPhotos());
            //retrieve first photo
            JSONObject photoJSON = photos.getJSONObject(0);
            filename = photoJSON.getString("filename");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return filename;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a room update, the room, comment flag and canvas are reloaded, but the views are not
        // redrawn.
        BroadcastUtil.register(this, BroadcastUtil.Type.ROOM_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                room = mPresenter.getRoom(roomId);
                if (room != null)
                    isAllowComment = room.getNocomment() == 0;
                cdCanvas = mPresenter.getCanvas(canvasId);
            }
        });
        // onResume can run many times while EventBus is unregistered only in onDestroyView, so
        // this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the broadcast is dropped here; the EventBus subscription stays until onDestroyView.
        BroadcastUtil.unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void showToastMessage(int resource) {
        GeneralUtil.toastLong(GeneralUtil.getTranslation(getString(resource)));
    }

    @Override
    public void closeFragment() {
        // Closes through the activity's back handling, so the back-stack entry this fragment was
        // added with is popped.
        if (getActivity()!=null) getActivity().onBackPressed();
    }

    @Override
    public void showInvalidCanvasDialog() {
        // A new dialog is built on each call; its OK button pops the back stack and finishes the
        // host activity.
        invalidCanvasDialog = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
        invalidCanvasDialog.setPositiveButton(R.string.ok, view -> {
            invalidCanvasDialog.dismiss();
            if (getActivity()!=null) {
                getActivity().getSupportFragmentManager().popBackStack();
                getActivity().finish();
            }
        });
        invalidCanvasDialog.show();
    }

    private void initListener(){
        binding.imgLike.setOnClickListener(this::onLikeClicked);
        binding.tvLike.setOnClickListener(this::onLikeClicked);
        binding.imgComment.setOnClickListener(this::onCommentClicked);
        binding.tvComment.setOnClickListener(this::onCommentClicked);
        binding.imgShare.setOnClickListener(this::onShareClicked);
        binding.rlHeader.imgMore.setOnClickListener(this::onMoreClicked);
        binding.imgCanvas.setOnClickListener(this::onPreviewImage);
        binding.tvCaption.addOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                binding.tvCaption.toggle();
            }

            @Override
            public void onCollapse(ExpandableTextView view) {
                binding.tvCaption.toggle();
            }
        });
    }

    public void onLikeClicked(View view){
        // The like icon toggles the like through the presenter; the count text opens the list of
        // likers instead.
        if (view.getId() == binding.imgLike.getId()) mPresenter.likeCanvas(cdCanvas);
        else if (view.getId()==binding.tvLike.getId()){
            // No likers list opens when the count is zero or less.
            if (cdCanvas.getLikes() <= 0) return;
            LikesFragment likesFragment = LikesFragment.newInstance("canvas", canvasId, true);
            if (getActivity()!=null)
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.activity_mainframe, likesFragment)
                        .addToBackStack("").commit();
        }
    }

    public void onCommentClicked(View view){
        CanvasCommentFragment commentFragment = CanvasCommentFragment.newInstance();
        Bundle bundle = new Bundle();
        // The id comes from the loaded canvas, not from the arguments, so cdCanvas must be set
        // before this runs.
        bundle.putInt("canvasId", cdCanvas.getCanvasid());
        bundle.putInt("roomId", roomId);
        bundle.putBoolean("commentEnabled", isAllowComment);
        commentFragment.setArguments(bundle);
        if (getActivity()!=null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // In tab-bar mode the host is cast to BottomNavigationActivity and adds the fragment
            // itself. Otherwise the fragment is added over the main frame with slide animations
            // and a back-stack entry.
            if (GeneralUtil.isTabBar()) {
                ((BottomNavigationActivity) getActivity()).addFragment(commentFragment, "commentFragment");
            } else {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                transaction
                        .add(R.id.activity_mainframe, commentFragment)
                        .addToBackStack("").commit();
            }
        }
    }

    public void onShareClicked(View view){
        GeneralUtil.sharePlainText(mContext, GeneralUtil.constructCanvasShareMessage(cdCanvas, getFileName(cdCanvas)));
    }

    public void onMoreClicked(View view){
        if(cdCanvas == null) return;
        // The delete item shows only when the canvas author's id equals the stored "userid" value.
        tvDelete.setVisibility(cdCanvas.getUserid() == LocalStorageUtil.getIntVariable("userid") ? View.VISIBLE : View.GONE);
        menuDialog.show();
    }

    public void onPreviewImage(View view){
        Intent intent = new Intent(mContext, FullScreenImageActivity.class);
        // The preview screen gets the first photo's filename under the "link" extra.
        intent.putExtra("link", getFileName(cdCanvas));
        mContext.startActivity(intent);
    }

    @Override
    public void setPresenter(SingleCanvasContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while attached and not already showing, so repeated calls do not
        // stack dialogs.
        if (isAdded())
            if (!loadingDialog.isShowing())
                loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only when the dialog is showing, so calling this with nothing open does
        // nothing.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessages(OnUpdateSideMenuBadgeEvent event) {
        // Only read events refresh the page; the canvas is reloaded from the presenter and both
        // counts are redrawn with the same zero-or-less rule as renderData.
        if (event.isRead()){
            cdCanvas = mPresenter.getCanvas(canvasId);
            binding.tvLike.setText(cdCanvas.getLikes() <= 0 ? " " : cdCanvas.getLikes().toString());
            binding.tvComment.setText(cdCanvas.getCommentCount() > 0 ? cdCanvas.getCommentCount().toString() : " ");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both unregistrations run inside one try, so an exception from the broadcast step would
        // skip the EventBus step.
        try {
            BroadcastUtil.unregister(this);
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared after the view is gone; the image-load callback checks it before touching views.
        binding = null;
    }
}
