/*
 * Shows the comments of one feed, whose id comes from the "feedId" argument set by newInstance,
 * and lets the user post a comment or delete their own. onCreateView builds the presenter, reads
 * the id, sets up the list, colours and listeners, then calls renderData. renderData reads the
 * comments through the presenter and either fills the adapter or shows an empty state. The
 * presenter calls renderData again after a successful post or delete, and an OnFeedRefresh event
 * on the EventBus does the same. Delete taps come from the adapter callback and are confirmed in a
 * dialog first.
 */
package com.wellatia.main.v7_mvp.home.comment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityFeedUsercommentBinding;
import com.wellatia.main.greendao.CDFeed;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.OnFeedRefresh;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCommentFragment extends Fragment implements HomeCommentContract.View, HomeCommentAdapter.OnItemClickedListener {

    /**
     * Set in onAttach and used for the presenter, loading dialog, divider and alert dialog.
     */
    private Context mContext;
    private HomeCommentAdapter mAdapter;
    private HomeCommentContract.Presenter mPresenter;
    private ActivityFeedUsercommentBinding binding;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Latest result of getComment; the adapter holds the same list after renderData.
     */
    private List<CDFeed> feedList;

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int feedId;

    public HomeCommentFragment() {
    }

    /**
     * The id travels in the arguments Bundle, which the fragment keeps when it is recreated.
     */
    public static HomeCommentFragment newInstance(int id) {
        HomeCommentFragment fragment = new HomeCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("feedId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFeedUsercommentBinding.inflate(getLayoutInflater(), container, false);

        // A new presenter is built for each view, replacing any presenter set earlier through
        // setPresenter.
        mPresenter = new HomeCommentPresenter(mContext, this);

        // Order matters: feedId must be read and initView must have created the dialog and layout
        // manager before renderData queries and sets the adapter.
        getArgumentData();
        initView();
        initColor();
        initListeners();
        renderData();

        return binding.getRoot();
    }

    private void initView() {
        // Init loading dialog
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

        // Init RecyclerView and its adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(Constant.context, RecyclerView.VERTICAL, false);
        binding.rvComment.setLayoutManager(layoutManager);
        // Added once per view; each onCreateView inflates a fresh binding, so decorations do not
        // pile up.
        binding.rvComment.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        //Event Bus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if an object registers twice, hence the check.
            EventBus.getDefault().register(this);
        }

        // Title handling depends on the host activity type; other hosts get no title change.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideNotificationView();
            ((SmNavigationActivity) getActivity()).setModuleTitle(getString(R.string.comments));
            ((SmNavigationActivity) getActivity()).showModuleTitle();
        } else if (getActivity() instanceof CBaseFragmentActivity) {
            GeneralUtil.setActionBarTitle(getActivity(), getString(R.string.comments));
        }

        // Header avatar for the signed-in user; it is left untouched when no profile is stored.
        CDProfile profile = PeopleUtil.getUserProfile(LocalStorageUtil.getIntVariable("userid"));
        if (profile != null) {
            String name = profile.getFullName();
            binding.imgProfile.setVisibility(View.VISIBLE);
            binding.imgProfile.setProfile(profile.getUserid());
            // An empty name is replaced by the guest string before it is passed to the image
            // loader.
            name = name.isEmpty() ? getString(R.string.guest) : name;
            String imageURL = profile.getPhotoPath();
            Injection.provideImageUtil().displayProfileImage(profile.getUserid(), name, imageURL, binding.imgProfile, ImageUtilX.PROFILE_IMAGE_SIZE_SMALL_30SP);
        }
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.getRoot(), binding.rlComment);
        colorUtil.setNeutral50Color(binding.ivEmptyState);
        colorUtil.setNeutral200Color(binding.tvEmptyStateSubTitle);
        colorUtil.setNeutral300Color(binding.tvEmptyStateTitle);
        colorUtil.setButtonBgColor(binding.tvPost);
        colorUtil.setButtonFgColor(binding.tvPost);
        colorUtil.setNeutral500Color(binding.etComment);
        colorUtil.setForegroundColor(binding.etComment);

        binding.etComment.setHintTextColor(colorUtil.getNeutral200Color());
        binding.tvPost.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.tvPost.setTextColor(colorUtil.getButtonFgColor());
    }

    private void initListeners() {
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Post is shown whenever the field holds any character, whitespace included;
                // trimming happens only when posting.
                if (binding.etComment.getText() != null)
                    binding.tvPost.setVisibility(binding.etComment.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Sends the trimmed text under this feed's id, then clears the field at once without
        // waiting for the server reply.
        binding.tvPost.setOnClickListener(view -> {
            if (binding.etComment.getText() != null) {
                // Post comment
                mPresenter.postComment(binding.etComment.getText().toString().trim(), feedId);

                hideKeyboard();
            }
        });
    }

    /**
     * The list and the empty-state block are shown alternately, never together.
     */
    private void showEmptyState() {
        binding.rvComment.setVisibility(View.GONE);

        binding.llEmptyState.setVisibility(View.VISIBLE);
    }

    private void hideEmptyState() {
        binding.rvComment.setVisibility(View.VISIBLE);
        binding.llEmptyState.setVisibility(View.GONE);
    }

    @Override
    public void renderData() {
        // Get comment feed
        feedList = mPresenter.getComment(feedId);

        // No comments shows the empty state. The adapter is created once per view, and later calls
        // only hand it the new list.
        if (feedList.size() > 0) {
            hideEmptyState();

            // Add adapter to recycler view
            if (mAdapter == null) {
                // The adapter receives this fragment as its delete listener.
                mAdapter = new HomeCommentAdapter(mContext, feedList, this);
                binding.rvComment.setAdapter(mAdapter);
            }
            // feed stream shown
            else {
                mAdapter.refresh(feedList);
            }
        } else {
            showEmptyState();
        }
    }

    private void getArgumentData() {
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to 0 when the key is missing.
            feedId = args.getInt("feedId", 0);
        }
    }

    /**
     * View impl
     */

    @Override
    public void showLoading() {
        // dialog is not showing
        if (isAdded() && !loadingDialog.isShowing()) {
            // isAdded avoids showing a dialog from a detached fragment; loadingDialog exists only
            // after initView has run.
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // when loading dialog is showing
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
        // Clearing the text also hides Post through the text watcher, since the length drops to 0.
        binding.etComment.setText("");
    }

    @Override
    public void showToastMessage(int msgId) {
        // The message id is resolved to a string and translated before the long toast.
        GeneralUtil.toastLong(GeneralUtil.getTranslation(getString(msgId)));
    }

    @Override
    public void setPresenter(HomeCommentContract.Presenter presenter) {
        // onCreateView overwrites this with its own presenter.
        mPresenter = presenter;
    }

    /**
     * Callback from adapter
     */
    @Override
    public void onDeleteClicked(CDFeed feed, int position) {
        // The position comes from the adapter at tap time and is passed on unchanged to
        // deleteComment.
        new AlertDialog.Builder(mContext)
                .setMessage(GeneralUtil.getTranslation(getString(R.string.delete_comment_confirmation)))
                .setPositiveButton(GeneralUtil.getTranslation(getString(R.string.yes)), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // Delete feed
                    if (feedList != null) {
                        // feedList is non-null once renderData has run at least once.
                        mPresenter.deleteComment(feed, position);
                    }
                })
                .setNegativeButton(GeneralUtil.getTranslation(getString(R.string.no)), (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the module title shown in initView.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideModuleTitle();
        }

        // Unregistering stops refresh events from reaching a fragment whose view is gone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Clearing the adapter makes the next view's renderData build a new adapter for its new
        // RecyclerView instead of refreshing the old one.
        mAdapter = null;
        binding = null;
    }

    /**
     * Delivered on the main thread because renderData updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFeedRefresh(OnFeedRefresh feedRefresh) {
        // The presenter exists only after onCreateView, so events arriving before that are
        // ignored.
        if (mPresenter != null) {
            renderData();
        }
    }

}
