/*
 * Screen for the comments under one canvas item in a room. It reads room and canvas ids from its
 * arguments, loads the profile, room and comments through the presenter, and shows them in a list
 * whose oldest comment comes first. It redraws the list on room-update broadcasts,
 * pull-to-refresh, profile-update events and presenter callbacks. The text field posts trimmed
 * text, and the room's nocomment flag switches the field off. A delete request goes from the
 * adapter to a confirmation dialog and then to the presenter. Listeners set up in onCreateView and
 * onResume are removed in onDestroyView.
 */
package com.wellatia.main.v7_mvp.canvas.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentCanvasCommentBinding;
import com.wellatia.main.greendao.CDCanvas;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.event.OnUpdateProfileEvent;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.rw.keyboardlistener.KeyboardUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CanvasCommentFragment extends CBaseFragment
        implements CanvasCommentContract.View, CanvasCommentAdapter.OnItemClickedListener {

    private Context mContext;
    private FragmentCanvasCommentBinding binding;

    private CanvasCommentContract.Presenter mPresenter;
    private CanvasCommentAdapter mAdapter;
    private CDProfile profile;
    private CDRoom room;
    private List<CDCanvas> comments;
    private int roomId;
    private int canvasId;
    /**
     * Holds the comment between the swipe tap and the dialog's confirmation.
     */
    private CDCanvas selectedComment;

    public static CanvasCommentFragment newInstance() {
        return new CanvasCommentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCanvasCommentBinding.inflate(inflater, container, false);

        // The presenter is built with this fragment as its view. setPresenter can later replace
        // it.
        mPresenter = new CanvasCommentPresenter(this);
        // Must run before the queries below, which read roomId and canvasId.
        getArgs();

        profile = mPresenter.getProfile();
        room = mPresenter.getRoom(roomId);
        comments = mPresenter.getComment(roomId, canvasId);

        // The adapter is created here, so renderData's refresh only takes effect after this call.
        // initProfileView relies on profile having been loaded above.
        initView();
        initColor();
        initListeners();
        initProfileView();
        renderData(true);

        return binding.getRoot();
    }


    private void getArgs() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key falls back to 1. With no arguments at all, both ids keep the field
            // default 0.
            roomId = args.getInt("roomId", 1);
            canvasId = args.getInt("canvasId", 1);
        }
    }

    private void initView() {
        GeneralUtil.setActionBarTitle(getActivity(), setTitle());

        binding.llEmptyState.initEmptyState("canvasComment");

        // Passing this fragment makes it the adapter's listener through the cast in the adapter's
        // constructor.
        mAdapter = new CanvasCommentAdapter(mContext, comments, this);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        binding.rvComment.setAdapter(mAdapter);

        // Any room update reloads the comments and room through renderData.
        BroadcastUtil.register(this, BroadcastUtil.Type.ROOM_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                renderData(false);
            }
        });

        // renderData ends in hideLoading, which stops the spinner this gesture started.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> renderData(false));

        if (getActivity() != null)
            KeyboardUtils.addKeyboardToggleListener(getActivity(), isOpen -> {
                // Comments are ordered oldest first, so opening the keyboard scrolls to the
                // newest. With 5 comments it scrolls to index 4.
                if (isOpen && mAdapter.getItemCount() > 0) binding.rvComment.smoothScrollToPosition(mAdapter.getItemCount()-1);
            });
    }

    public void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root, binding.rlComment);
        colorUtil.setButtonBgColor(binding.tvPost);
        colorUtil.setButtonFgColor(binding.tvPost);
        colorUtil.setNeutral500Color(binding.etComment);

        binding.etComment.setHintTextColor(colorUtil.getNeutral200Color());
        binding.etComment.setBackground(mContext.getDrawable(R.drawable.custom_button_rounded_colorfg));
        // SRC_ATOP tints only the drawable's painted pixels, keeping the rounded shape while
        // recolouring it.
        binding.etComment.getBackground().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        binding.tvPost.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.tvPost.setTextColor(colorUtil.getButtonFgColor());
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }

    public void initListeners() {
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Post button is visible only while the field holds at least one character.
                if (binding.etComment.getText() != null) binding.tvPost.setVisibility(binding.etComment.getText().length() > 0? android.view.View.VISIBLE: android.view.View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.tvPost.setOnClickListener(v -> {
            if (binding.etComment.getText() == null) return;
            String message = binding.etComment.getText().toString().trim();
            // Whitespace-only input is ignored, because the text is trimmed first.
            if (message.isEmpty()) return;
            hideKeyboard();
            // The field is cleared at once. The new comment appears when the presenter calls
            // renderData after the server replies.
            binding.etComment.setText("");

            mPresenter.postComment(message, roomId, canvasId);
        });
    }

    private void initProfileView() {
        String fullName = profile.getFullName();
        binding.imgProfile.setProfile(profile.getUserid());
        Injection.provideImageUtil().displayProfileImage(profile.getUserid(), fullName, profile.getPhotoPath(), binding.imgProfile, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
    }

    /**
     * Re-queries comments and room on every call. A room missing locally leaves the comment field
     * as it is.
     */
    @Override
    public void renderData(boolean loading) {
        comments = mPresenter.getComment(roomId, canvasId);
        room = mPresenter.getRoom(roomId);

        // A null result leaves the empty-state view as it was.
        if (comments != null) binding.llEmptyState.setVisibility(comments.size() > 0? android.view.View.GONE: android.view.View.VISIBLE);

        if (mAdapter != null) mAdapter.refresh(comments);

        if (room != null) {
            // A nocomment value of 1 makes the field unclickable and unfocusable. Any other value
            // enables it.
            binding.etComment.setClickable(room.getNocomment() != 1);
            binding.etComment.setFocusable(room.getNocomment() != 1);
            binding.etComment.setFocusableInTouchMode(room.getNocomment() != 1);
            binding.etComment.setHint(GeneralUtil.getTranslation(room.getNocomment() == 1? "Admin has disabled comment feature": "Write a comment"));
        }

        hideLoading();
    }

    @Override
    public String setTitle() {
        return GeneralUtil.getTranslation(getString(R.string.comments));
    }



    @Override
    public void onDeleteClicked(CDCanvas message, int position) {
        selectedComment = message;
        promptDeleteDialog();
    }

    private void promptDeleteDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage(GeneralUtil.getTranslation(getString(R.string.delete_comment_confirmation)))
                .setPositiveButton(GeneralUtil.getTranslation(getString(R.string.yes)), (dialog, which) -> {
                    dialog.dismiss();
                    // The deletion runs asynchronously. The list is reread when the presenter
                    // calls renderData after the server responds.
                    mPresenter.deleteComment(selectedComment);
                    mAdapter.refresh(comments);
                    hideLoading();
                })
                .setNegativeButton(GeneralUtil.getTranslation(getString(R.string.no)), (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }


    @Override
    public void showToastMessage(int stringRes) {
        // Shows the toast only while attached or visible, since getString needs the fragment to be
        // attached.
        if (isAdded() || isVisible())
            GeneralUtil.toastLong(GeneralUtil.getTranslation(getString(stringRes)));
    }

    @Override
    public void onResume() {
        super.onResume();



        // register self to OnUpdateProfileEvent to listen to any update(s) to user's profile
        try {
            // The check prevents a second registration on later resumes, which EventBus would
            // reject.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        } catch (Exception e) { e.printStackTrace(); }
    }


    @Override
    public void setPresenter(CanvasCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner only when the fragment is attached and the spinner is
        // running.
        if (isAdded() && binding.mSwipeRefreshLayout.isRefreshing()) binding.mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onUpdatedReadStatus(CDCanvas comment) {
        // Forwards the adapter's unread report, so the presenter marks the comment read as soon as
        // its row is bound.
        mPresenter.updateReadStatus(comment);
    }

    /*
     * Listen to any update(s) to user's profile
     * and reload the profile, the room and the comment list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdateProfileEvent(OnUpdateProfileEvent event) {
        // Ignores events that arrive after the fragment is detached or before a presenter exists.
        if (!isAdded() || mPresenter == null) return;
        profile = mPresenter.getProfile();
        room = mPresenter.getRoom(roomId);
        initProfileView();
        renderData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Kept in a try block so a failure here does not skip the keyboard-listener and
            // EventBus cleanup below.
            BroadcastUtil.unregister(this);
            binding.etComment.clearFocus();
            hideKeyboard();
        } catch (Exception e) { e.printStackTrace(); }
        // Removes every keyboard toggle listener, including the one added in initView.
        KeyboardUtils.removeAllKeyboardToggleListeners();

        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);

        // Releases the view hierarchy. Code that runs after this must not touch binding.
        binding = null;
    }

}
