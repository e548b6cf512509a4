/*
 * Displays the content items of one project, gated by an optional password, with a bookmark toggle
 * and pull-to-refresh. onCreateView reads the project id from the arguments, builds the presenter
 * and opens a tracking session. The heavier setup waits until the enter animation ends, or runs at
 * once when no animation is given: database lookups, colors, a first render from cache and the
 * network fetch. The presenter calls back into renderData, showPasswordDialog and showErrorDialog,
 * which share the binding, the adapter and the password field. Tracking pauses and resumes with
 * the fragment and stops when the view is destroyed, where the binding is also cleared.
 */
package com.wellatia.main.v7_mvp.documents.content;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityProjectcontentBinding;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.PasswordDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentContract;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentPresenter;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.List;
import java.util.Objects;

/**
 * DocumentContentFragment class: Shows the content list of a project
 */
public class DocumentContentFragment extends Fragment implements InfoContentContract.View, ContentAdapter.ContentAdapterListener {

    /**
     * Set in onAttach and used for the layout manager, the dialogs and the bookmark animator.
     */
    private Context mContext;
    /**
     * Created on the first non-empty render and only refreshed after that, so the RecyclerView
     * keeps a single adapter.
     */
    private ContentAdapter contentAdapter;
    /**
     * Loaded in initView. It stays null when no project matches the id and instance, and then the
     * bookmark button does nothing.
     */
    private CDProject project;

    private InfoContentPresenter mPresenter;
    private int projectId;
    /**
     * Starts as the value stored locally for this project and is replaced by whatever the user
     * submits in the password dialog. Every fetch sends it.
     */
    private String password;
    /**
     * Cleared after the first submitted password, so any later password prompt also shows the
     * invalid-password toast.
     */
    private boolean isFirstRequest = true;

    private TrackUtil trackUtil;
    private ActivityProjectcontentBinding binding;

    public DocumentContentFragment() {
    }

    public static DocumentContentFragment newInstance() {
        return new DocumentContentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        trackUtil = Injection.provideTrackUtil();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityProjectcontentBinding.inflate(inflater, container, false);
        mPresenter = new InfoContentPresenter(this);

        // Must run before the tracking session is created, since that call uses projectId.
        getArgs();

        //creates a session for tracking
        trackUtil.createTrackSession("view", "page", projectId);

        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // DocumentContentActivity sets custom animations on its transaction, so an entering
        // fragment gets a non-zero resource here. Setup is then deferred to the end of the
        // animation, so the lookups and render run after the slide rather than during it.
        if (nextAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Guards against a view that is already destroyed, once onDestroyView has
                    // cleared the binding.
                    if (binding != null) {
                        binding.imgBookmark.setVisibility(GeneralUtil.hasModule("bookmark")
                                ? View.VISIBLE : View.GONE);

                        //check if there's cache
                        List<CDContent> contentList = mPresenter.getContent(projectId, 4);
                        // Cached content lets the skeleton disappear at once instead of after the
                        // fetch. An empty or missing cache leaves it showing.
                        if (contentList != null && contentList.size() > 0) {
                            binding.csvSkeletonView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // isVisible is false when the fragment was removed or hidden during the
                    // animation, so no setup or fetch runs for a view that is no longer shown.
                    if (isVisible()) {
                        initView();
                        initColor();
                        // Passing true renders cached content straight away and, when the cache is
                        // empty, holds back the empty state until the fetch result arrives.
                        renderData(true);
                        // The first load passes 0 in the second argument, where the swipe refresh
                        // listener passes 1.
                        mPresenter.fetchContent(projectId, 0, 4, "project", password);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    //Do nothing
                }
            });
            return animation;
        } else {
            // Without an animation the same setup runs immediately, and returning null leaves the
            // transition without an Animation.
            if (isVisible()) {
                initView();
                initColor();
                renderData(true);
                mPresenter.fetchContent(projectId, 0, 4, "project", password);
            }
            return null;
        }
    }


    /* ====================================================================================
     * Init Color and View
     *======================================================================================*/

    /**
     * initialize the views
     */
    private void initView() {
        // Matches both the project id and the stored instance id, so a project with the same id
        // from another instance is never picked. limit(1) with unique() yields one row or null.
        project = Dao.daoSession.getCDProjectDao().queryBuilder()
                .where(CDProjectDao.Properties.Projectid.eq(projectId),
                        CDProjectDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        // When no project is found, this block is skipped: no title, refresh listener, bookmark
        // state, name or layout manager is set.
        if (project != null) {
            CDProjectFolder folder = Dao.daoSession.getCDProjectFolderDao().queryBuilder()
                    .where(CDProjectFolderDao.Properties.Id.eq(project.getParentid()),
                            CDProjectFolderDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .unique();
            if (folder != null) {
                GeneralUtil.setActionBarTitle(getActivity(), folder.getName());
                // The parent folder's module id goes to the empty-state view together with the
                // module key.
                binding.llEmptyState.initEmptyState("ipad_module_project", folder.getModuleid().intValue());
            }

            binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
                if (mPresenter != null) {
                    mPresenter.fetchContent(projectId, 1, 4, "project", password);
                }
            });

            binding.imgBookmark.setVisibility(GeneralUtil.hasModule("bookmark")
                    ? View.VISIBLE : View.GONE);

            // A stored bookmark of type "project" for this project and instance decides which icon
            // is shown first.
            CDBookmark bookmark = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                    .where(CDBookmarkDao.Properties.Type.eq("project"),
                            CDBookmarkDao.Properties.Objectid.eq(project.getProjectid()),
                            CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();

            binding.imgBookmark.setImageResource(bookmark != null ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);

            binding.tvProjectName.setText(project.getName());
            binding.rvProjectContent.setLayoutManager(new LinearLayoutManager(mContext));
        }

        // Set outside the project check, which is why onBookmarkClicked returns early when project
        // is null.
        binding.imgBookmark.setOnClickListener(view -> onBookmarkClicked());

    }

    /**
     * initialize the color for all the views
     */
    private void initColor() {
        // Applies brand, foreground, background and neutral colors from the injected color util,
        // and gives the swipe spinner the brand color too.
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setBrandBgColor(binding.imgBookmark);
        colorUtil.setForegroundColor(binding.rlProjectContent, binding.rvProjectContent);
        colorUtil.setBackgroundColor(binding.llRoot);
        colorUtil.setNeutral500Color(binding.tvProjectName);

        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
    }

    /**
     * get the arguements or the data passed from previous screen
     */
    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getInt("projectid", 0);
        }

        // The key is "project_" plus the id: projectId 12 reads "project_12", and with no
        // arguments projectId stays 0 and reads "project_0".
        password = LocalStorageUtil.getStringVariable("project_" + projectId);
    }

    private void onBookmarkClicked() {
        if (project == null) {
            return;
        }
        // The bookmark is looked up before the toggle, so its prior state decides both whether
        // Bookmarker adds or removes and which icon is set afterwards.
        CDBookmark bookmark = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type.eq("project"),
                        CDBookmarkDao.Properties.Objectid.eq(project.getProjectid().intValue()),
                        CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique();

        // Example: with an existing bookmark the call removes it and the icon switches to the
        // deselected drawable. With none, it adds one and the icon shows the selected drawable.
        if (bookmark != null)
            Bookmarker.remove("project", project.getProjectid().intValue(), true);
        else
            Bookmarker.add("project", project.getProjectid().intValue(), true);

        //reassign
        binding.imgBookmark.setImageResource(bookmark != null ? R.drawable.ic_bookmark_deselect : R.drawable.ic_bookmark_selected);

        // The state_toggle animator plays on the icon after every toggle, in either direction.
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.state_toggle);
        set.setTarget(binding.imgBookmark);
        set.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards onPause to each laid-out row whose view tag implements OnPauseAndResumeTag.
        // Only the layout manager's current children are visited, so recycled rows get nothing.
        if(binding.rvProjectContent != null && binding.rvProjectContent.getLayoutManager() != null) {
            for(int i =0 ; i < binding.rvProjectContent.getLayoutManager().getChildCount() ; i++) {
                // requireNonNull throws if a child index has no view.
                Object tag = Objects.requireNonNull(binding.rvProjectContent.getLayoutManager().getChildAt(i)).getTag();
                if(tag instanceof ContentAdapter.OnPauseAndResumeTag) {
                    ((ContentAdapter.OnPauseAndResumeTag) tag).onPause();
                }
            }
        }
        trackUtil.pauseTracking();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause, so the same laid-out rows resume together with tracking.
        if(binding.rvProjectContent != null && binding.rvProjectContent.getLayoutManager() != null) {
            for(int i =0 ; i < binding.rvProjectContent.getLayoutManager().getChildCount() ; i++) {
                Object tag = Objects.requireNonNull(binding.rvProjectContent.getLayoutManager().getChildAt(i)).getTag();
                if(tag instanceof ContentAdapter.OnPauseAndResumeTag) {
                    ((ContentAdapter.OnPauseAndResumeTag) tag).onResume();
                }
            }
        }
        trackUtil.resumeTracking();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tracking session opened in onCreateView.
        trackUtil.stopTracking();
        // Clearing the binding here is what the null check in the animation start callback relies
        // on.
        binding = null;
    }

    @Override
    public void onReadClicked(CDContent content) {
        // Skipped when the fragment is no longer attached to its activity.
        if (isAdded()) {
            GeneralUtil.updateReadStatus(content);
        }
    }

    /* ====================================================================================
     * Refresh and Render Data
     *======================================================================================*/

    @Override
    public void renderData(boolean onAnimationStart) {
        // Reads the cached list from the presenter. A null list skips every view change except
        // ending the refresh spinner.
        List<CDContent> contentList = mPresenter.getContent(projectId, 4);
        if (contentList != null) {
            // An empty list shows the empty state only on a later render (false), not on the first
            // cached render (true).
            if (contentList.size() == 0) {
                if (!onAnimationStart) {
                    showEmptyState();
                }
            } else {
                if (contentAdapter == null) {
                    contentAdapter = new ContentAdapter(getActivity(), contentList, this);
                    binding.rvProjectContent.setAdapter(contentAdapter);
                } else {
                    contentAdapter.refresh(contentList);
                }
                // The first render swaps the skeleton for the list directly. Later renders fade
                // from skeleton to list only while the skeleton is still visible.
                if (onAnimationStart) {
                    binding.rvProjectContent.setVisibility(View.VISIBLE);
                    binding.csvSkeletonView.setVisibility(View.GONE);
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvProjectContent);
                    }
                }

                hideEmptyState();
            }
        }
        // Always runs, so a pull-to-refresh spinner stops even when the list is null or empty.
        stopRefresh();
    }

    /**
     * show the error dialog when error occurs
     */
    @Override
    public void showErrorDialog() {
        // Skipped when the fragment is not attached, since the dialog needs the context.
        if (isAdded()) {
            CBaseCustomDialog ecd = new CBaseCustomDialog(mContext,
                    R.string.error, R.string.no_content_available);
            ecd.show();
            ecd.setPositiveButton(R.string.ok, view -> ecd.dismiss());
            // Any dismissal, including the OK button, leaves the screen: inside
            // SmNavigationActivity it goes back, and in any other host it finishes the activity.
            ecd.setOnDismissListener(dialogInterface -> {
                if (getActivity() != null) {
                    if (getActivity() instanceof SmNavigationActivity) {
                        getActivity().onBackPressed();
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * show the dialog asking for password for the project
     */
    @Override
    public void showPasswordDialog() {
        final PasswordDialog passwordDialog = new PasswordDialog(mContext);
        passwordDialog.setPositiveButton(view -> {
            password = passwordDialog.getPassword();
            if (mPresenter != null) {
                // An empty password keeps the dialog open and shows a toast. A non-empty one
                // refetches with it and closes the dialog.
                if (!password.isEmpty()) {
                    isFirstRequest = false;
                    mPresenter.fetchContent(projectId, 0,
                            4,
                            "project",
                            password);
                    passwordDialog.dismiss();
                } else {
                    GeneralUtil.toastShort(R.string.login_error_emptypassword);
                }
            }
        });
        passwordDialog.setNegativeButton(view -> {
            passwordDialog.dismiss();
            // Cancelling finishes DocumentContentActivity. In other hosts it pops a back-stack
            // entry when there is one, and otherwise stays with the empty state shown and the
            // spinner stopped.
            if (getActivity() instanceof DocumentContentActivity) {
                getActivity().finish();
            } else if (getActivity() != null
                    && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {

                getActivity().onBackPressed();

            } else {
                showEmptyState();
                stopRefresh();
            }
        });
        passwordDialog.show();
        // isFirstRequest is false only after a password was submitted, so every re-opened prompt
        // also shows the invalid-password toast.
        if (!isFirstRequest) {
            showToastMessage(R.string.login_error_invalid_pwd);
        }
    }

    private void showEmptyState() {
        // Acts only while the empty state is hidden, so repeated calls do not restart the skeleton
        // fade.
        if (binding.llEmptyState.getVisibility() == View.GONE) {
            binding.llEmptyState.setVisibility(View.VISIBLE);
            AnimationUtil.fadeOutAndHideImage(binding.csvSkeletonView, 250);
            binding.rvProjectContent.setVisibility(View.GONE);
            binding.rlProjectContent.setVisibility(View.GONE);
        }
    }

    public void hideEmptyState() {
        // Acts only while the empty state is showing, and brings back the list and its container.
        if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
            binding.llEmptyState.setVisibility(View.GONE);
            binding.rvProjectContent.setVisibility(View.VISIBLE);
            binding.rlProjectContent.setVisibility(View.VISIBLE);
        }
    }


    //stops the refreshing of the pull to refresh eles
    private void stopRefresh() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastShort(message);
    }

    @Override
    public void showLoading() {
        // Do nothing
    }

    @Override
    public void hideLoading() {
        // Do nothing
    }

    @Override
    public void hideKeyboard() {
        // Do nothing
    }

    /**
     * The presenter is created in onCreateView, so the one offered through the contract is
     * ignored.
     */
    @Override
    public void setPresenter(InfoContentContract.Presenter presenter) {
        // Do nothing
    }

}
