/*
 * Shows a cropped image passed in through the arguments, takes a caption, and posts both to a room
 * when the host's right toolbar button is tapped. onCreateView builds the presenter, sets up the
 * toolbar for whichever host activity holds it, and reads the image uri and room id; without an
 * image it toasts and leaves at once. Tapping the image asks for a new one, which onActivityResult
 * swaps in and redraws. Posting shows a loading dialog that the presenter hides; on success the
 * confirmation dialog's close button notifies the static listener and pops the back stack.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentPostCanvasBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.io.File;

public class PostCanvasFragment extends Fragment implements PostCanvasContract.View, SmNavigationActivity.OnRightItemClickedListener {
    private Context mContext;
    /**
     * Held statically, so the listener given to the latest newInstance call is the one notified by
     * popBackStack on any instance.
     */
    private static OnPostCanvasClickedListener mCallback;
    private CBaseCustomDialog canvasConfirmationDialog;
    private PostCanvasContract.Presenter mPresenter;
    private FragmentPostCanvasBinding binding;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Always rebuilt from link's path, so the two are replaced together and the file posted
     * matches the image shown.
     */
    private File imageFile;
    private Uri link;
    /**
     * Kept as the string read from the arguments and passed to the presenter unchanged.
     */
    private String roomId;

    public static PostCanvasFragment newInstance(OnPostCanvasClickedListener listener) {
        PostCanvasFragment fragment = new PostCanvasFragment();
        mCallback = listener;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentPostCanvasBinding.inflate(inflater, container, false);

        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The presenter is built here with this view rather than set through setPresenter, and its
        // start method is empty.
        mPresenter = new PostCanvasPresenter(mContext, this);

        mPresenter.start();

        // initView must run first because it creates loadingDialog, which showLoading and
        // hideLoading use without a null check.
        initView();
        initListener();
        initSuccessDialog();

        getArgumentData();

        // link is null when there are no arguments or no "croppedImageUri" entry; popBackStack
        // then notifies the listener before leaving.
        if (link == null) {
            GeneralUtil.toastGenericRestError();
            popBackStack();
        } else {

            imageFile = new File(link.getPath());
            renderData();
        }

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        GeneralUtil.setActionBarTitle(getActivity(), R.string.canvas_share_title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the toolbar changes made in initView for each host type, then drops the binding
        // so no view is held after destruction.
        if (getActivity() instanceof  SmNavigationActivity)
            ((SmNavigationActivity)getActivity()).hideRightTextButton();

        if (canvasConfirmationDialog!=null) canvasConfirmationDialog.cancel();

        if (getActivity() instanceof CBaseFragmentActivity)
            ((CBaseFragmentActivity) getActivity()).hideRightItem();

        binding = null;
    }

    private void initView() {

        // Only the SmNavigationActivity branch registers this fragment as the click target; the
        // CBaseFragmentActivity branch sets only the label.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideNotificationView();
            ((SmNavigationActivity) getActivity()).showRightTextButton();
            ((SmNavigationActivity) getActivity()).setRightTextButton(this,GeneralUtil.getTranslation("Post"));
        }
        else if (getActivity() instanceof CBaseFragmentActivity) {
            ((CBaseFragmentActivity) getActivity()).showRightItem();
            ((CBaseFragmentActivity) getActivity()).setRightTextButton(GeneralUtil.getTranslation("Post"));
        }

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.llRoot);
        colorUtil.setForegroundColor(binding.svPhoto);
        colorUtil.setNeutral500Color(binding.etCaption);
        binding.etCaption.setHintTextColor(colorUtil.getNeutral200Color());

        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        // Not cancelable, so the user cannot dismiss it while the upload is running; only
        // hideLoading closes it.
        loadingDialog.setCancelable(false);
    }

    private void initListener() {
        binding.imgCanvas.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Integer.parseInt throws if roomId is null or not numeric, and it runs before the
            // image request is made.
            bundle.putInt("roomid", Integer.parseInt(roomId));
            // The picked image returns through onActivityResult under ImageUtil.IMAGE_REQUEST.
            ImageUtil.requestImage(PostCanvasFragment.this);
        });
    }

    private void getArgumentData() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            roomId = arguments.getString("roomid");
            // Both keys must match what the opening screen puts in the arguments; a missing
            // "roomid" leaves roomId null.
            link = arguments.getParcelable("croppedImageUri");
        }
    }

    @Override
    public void showLoading() {
        // Skips showing when the fragment is not attached, since the dialog needs a live window.
        if (isAdded()) {
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showToastMessage(int error_message_rest) {
        GeneralUtil.toastShort(error_message_rest);
    }

    private void popBackStack() {
        // The listener is notified before the pop, even when getActivity is null and no pop
        // happens.
        mCallback.onPostCanvasClicked();
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().popBackStack();
    }

    private void initSuccessDialog() {
        // Uses an empty title and the post message; it is shown only once showSuccessMessage is
        // called.
        canvasConfirmationDialog = new CBaseCustomDialog(mContext, R.string.empty_string, R.string.canvas_post_message);
        canvasConfirmationDialog.setNeutralButton(R.string.close, view -> {
            canvasConfirmationDialog.dismiss();
            popBackStack();
        });
    }

    @Override
    public void renderData() {
        try {

            // The file is the main request and the uri load serves as its thumbnail, so whichever
            // arrives first is drawn.
            Glide.with(mContext).load(imageFile).thumbnail(
                    Glide.with(mContext).load(link))
                    .into(new ImageViewTarget<Drawable>(binding.imgCanvas) {
                        // Left empty so Glide's default drawable assignment is skipped;
                        // onResourceReady sets the scaled bitmap itself.
                        @Override
                        protected void setResource(Drawable resource) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.imgCanvas.setImageBitmap(ImageUtilX.getScaledBitmap(mContext, resource));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessMessage() {
        if (canvasConfirmationDialog!=null) canvasConfirmationDialog.show();
    }

    @Override
    public void setPresenter(PostCanvasContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and keeps the image already shown.
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            // cropped image returned from the image picker
            case ImageUtil.IMAGE_REQUEST:

                // Replaces both link and imageFile, so the next post sends the newly cropped
                // image.
                link = data.getParcelableExtra("croppedImageUri");
                imageFile = new File(link.getPath());
                renderData();
                break;
        }
    }

    @Override
    public void onRightItemClicked() {
        showLoading();
        // The caption is trimmed and may be empty; roomId is passed as read from the arguments.
        mPresenter.postCanvas(imageFile, getCaptionMessage(),roomId);

        // The button is hidden after the tap so the same post cannot be sent again from this
        // screen.
        if (getActivity() instanceof SmNavigationActivity)
            ((SmNavigationActivity) getActivity()).hideRightTextButton();
    }

    private String getCaptionMessage() {
        // A null text gives "", and "  hi " becomes "hi".
        return binding.etCaption.getText() != null? binding.etCaption.getText().toString().trim(): "";
    }



    public interface OnPostCanvasClickedListener {
        void onPostCanvasClicked();
    }
}
