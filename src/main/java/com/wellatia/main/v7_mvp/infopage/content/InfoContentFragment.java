package com.wellatia.main.v7_mvp.infopage.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentInfocontentBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDInfoPage;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.TrackUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.main.v7_mvp.infopage.ContentType;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InfoContentFragment extends CBaseFragment implements InfoContentContract.View, ContentAdapter.ContentAdapterListener {

    /*******************************************************************************
     * Variables
     *******************************************************************************/
    // Request code for the password screen
    private static final int REQUEST_CODE_PASSWORD = 31632;

    // Binding Class
    private FragmentInfocontentBinding binding;

    /**
     * Set only by the live-stream factory and not kept in the arguments, so it is null after the
     * system recreates the fragment.
     */
    private ContentRefreshListener mCallback;

    private ContentAdapter contentAdapter;

    private InfoContentPresenter mPresenter;

    // Context
    private Context mContext;

    // Variables for Tracking
    private TrackUtil tracker;
    private boolean shouldTrack;

    private int infoPageId = 0;
    private int moduleId   = 0;
    private int contentType;

    private String type;

    // Password
    private String password;

    // Live Stream
    private LiveDetails liveDetails;

    /*******************************************************************************
     * Initialisation Methods
     *******************************************************************************/
    public InfoContentFragment() {}

    /**
     * Factory used by InfoContentActivity. It carries no live details, so no virtual event row is
     * shown.
     */
    public static InfoContentFragment newInstance(int infoPageId, int contentType, String type, int moduleId) {
        InfoContentFragment cvf = new InfoContentFragment();

        Bundle args = new Bundle();
        args.putInt("infopageid", infoPageId);
        args.putInt("moduleId", moduleId);
        args.putInt("contentType", contentType);
        args.putString("type", type);

        cvf.setArguments(args);

        return cvf;
    }

    /**
     * This factory puts no moduleId, so getArgs reads 0 for it.
     */
    public static InfoContentFragment newInstance(int infoPageId, int contentType, String type, ContentRefreshListener callback, LiveDetails liveDetails) {
        InfoContentFragment cvf = new InfoContentFragment();

        Bundle args = new Bundle();
        args.putInt("infopageid", infoPageId);
        args.putInt("contentType", contentType);
        args.putString("type", type);
        args.putParcelable("eventDetails", liveDetails);

        cvf.mCallback = callback;

        cvf.setArguments(args);

        return cvf;
    }

    /*******************************************************************************
     * Inherited Methods
     *******************************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CRASHLYTIC: Log Crashlytic
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfocontentBinding.inflate(inflater, container, false);

        // Initialise Presenter
        mPresenter = new InfoContentPresenter(this);

        return binding.getRoot();
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);

            // Set Animation Listener
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                    if (binding != null) {
                        // Arguments are read here too, because this runs before onAnimationEnd;
                        // otherwise infoPageId is still 0 for the cache check.
                        getArgs();

                        // Show the skeleton view only while there is no stored content
                        binding.csvSkeletonView.setVisibility(mPresenter.getContent(infoPageId, contentType).size() > 0 ? View.GONE : View.VISIBLE);
                    }

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Skips setup when the fragment was removed or hidden during the animation.
                    if(isVisible()) {

                        // Get Arguments and initialise the View
                        getArgs();
                        initView();
                        initListeners();
                        initColor();

                        // Render Data
                        renderData(true);

                        // Fetch Content
                        mPresenter.fetchContent(infoPageId, 0, contentType, type, password);
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            return animation;
        }

        else {
            if(isVisible()) {

                // Get Arguments and initialise the View
                getArgs();
                initView();
                initListeners();
                initColor();

                // Render Data
                renderData(true);

                // Fetch Content
                mPresenter.fetchContent(infoPageId, 0, contentType, type, password);

            }

            return null;
        }
    }

    /**
     * With no arguments the fields keep their defaults. The password key joins type and id, e.g.
     * "page" and 12 give "page12".
     */
    private void getArgs(){
        // Get the Information and Content variables for retrieval of relevant content
        Bundle bundle = this.getArguments();

        if (bundle != null) {
            infoPageId          = bundle.getInt("infopageid", 0);
            moduleId            = bundle.getInt("moduleId", 0);
            contentType         = bundle.getInt("contentType", 0);
            type                = bundle.getString("type", "");
            liveDetails         = bundle.getParcelable("eventDetails");
        }

        // Initialise passwordKey - the type and id for storing the password in the Local Storage
        String passwordKey = type + infoPageId;

        // Get the password from the Local Storage and set it to the variable
        password = LocalStorageUtil.getStringVariable(passwordKey);
    }

    /**
     * Page id 0 skips the database lookup, tracking and title.
     */
    private void initView(){

        // If the page ID and instance is not blank
        if (this.infoPageId != 0 && LocalStorageUtil.getStringVariable("instanceid") != null) {

            // Get the page information from the database
            CDInfoPage infoPage = Dao.daoSession.getCDInfoPageDao().queryBuilder().
                    where(CDInfoPageDao.Properties.Id.eq(infoPageId),
                            CDInfoPageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).
                    limit(1).unique();

            // If info page is not null and is not a welcome page (can track)
            if (infoPage != null && infoPage.getIsWelcome() == 0) {

                // Enable tracking and initialise tracking session
                shouldTrack = true;

                // The tracker is created only here, and every pause, resume and stop call is
                // guarded by shouldTrack.
                tracker = Injection.provideTrackUtil();

                tracker.createTrackSession("view", "page", this.infoPageId);
            }

            // Set the title of the Module
            String title = infoPage != null ? infoPage.getPagetitle() : ModuleUtil.getModuleName("ipad_module_introduction", moduleId);
            GeneralUtil.setActionBarTitle(getActivity(), title);
        }

        // Initialise the empty state view
        binding.llEmptyState.initEmptyState(contentType == ContentType.TYPE_PAGE ? "ipad_module_introduction" : "ipad_module_agenda", moduleId);

        // Implement a linear layout manager for the RecyclerView
        binding.rvInfoPage.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // If there a live stream is set, remove padding from the RecyclerView
        if (liveDetails != null) {
            binding.rvInfoPage.setPadding(0,0,0,0);
        }
    }

    private void initListeners(){
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {

            if(mPresenter != null){
                mPresenter.fetchContent(infoPageId, 1, contentType, type, password);
            }

        });
    }

    private void initColor(){

        // Initialise Color Util
        V7ColorUtil mColorUtil = Injection.provideColorUtil();

        // Set the following point to the relevant color
        mColorUtil.setBackgroundColor(binding.root);
        mColorUtil.setForegroundColor(binding.rvInfoPage);
        binding.swipeRefreshLayout.setColorSchemeColors(mColorUtil.getBrandBgColor());
    }

    @Override
    public void onPause() {
        super.onPause();

        // If can track, pause tracking
        if (shouldTrack) {
            tracker.pauseTracking();
        }

        // Get the layout manager to check for view tag
        if (binding.rvInfoPage.getLayoutManager() != null) {
            // Covers only the children currently attached to the RecyclerView.
            for (int i = 0; i < binding.rvInfoPage.getLayoutManager().getChildCount(); i++) {
                Object tag = Objects.requireNonNull(binding.rvInfoPage.getLayoutManager().getChildAt(i)).getTag();

                // If tag is OnPauseAndResumeTag, call its onPause method
                if (tag instanceof ContentAdapter.OnPauseAndResumeTag) {
                    ((ContentAdapter.OnPauseAndResumeTag) tag).onPause();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // If Content Adapter is created, unsubscribe the Adapter Listener
        if (contentAdapter != null) {
            contentAdapter.unsubscribeListener();
            contentAdapter = null;
        }

        // If can track, stop tracking
        if (shouldTrack) {
            tracker.stopTracking();
        }

        // Cleared so that late animation and loading callbacks, which check binding for null, do
        // nothing.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // If can track, resume tracking
        if (shouldTrack) {
            tracker.resumeTracking();
        }

        // Get the layout manager to check for view tag
        if (binding.rvInfoPage.getLayoutManager() != null) {
            for (int i = 0; i < binding.rvInfoPage.getLayoutManager().getChildCount(); i++) {
                Object tag = Objects.requireNonNull(binding.rvInfoPage.getLayoutManager().getChildAt(i)).getTag();

                // If tag is OnPauseAndResumeTag, call its onResume method
                if (tag instanceof ContentAdapter.OnPauseAndResumeTag) {
                    ((ContentAdapter.OnPauseAndResumeTag) tag).onResume();
                }
            }
        }
    }

    @Override
    public void onReadClicked(CDContent content) {

        // Update read status
        if (isAdded()) {
            GeneralUtil.updateReadStatus(content);
        }
    }

    /*******************************************************************************
     * Adapter
     *******************************************************************************/

    @Override
    public void renderData(boolean isLoading) {

        // Initialise content list
        List<CDContent> contentList = new ArrayList<>();

        // If Live Details is not null, create a virtual content list
        if (liveDetails != null) {
            CDContent virtualContent = new CDContent();
            virtualContent.setId(0L);
            virtualContent.setType("virtual/event");
            virtualContent.setTitle(liveDetails.eventName);
            virtualContent.setDetails(liveDetails.eventDesc);
            virtualContent.setFile(liveDetails.eventTime);

            contentList.add(virtualContent);
        }

        contentList.addAll(mPresenter.getContent(infoPageId, contentType));

        // Callback with the number of contents
        if (mCallback != null){
            // The count includes the virtual event row.
            mCallback.onContentRefreshed(contentList.size());
        }

        if (binding == null) {
            return;
        }

        // If content empty
        if (contentList.size() == 0) {

            // If not loading
            if (!isLoading) {

                // If currently shown is skeleton view
                if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {

                    // Use animation to show empty state
                    AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
                }

                else {

                    // Show empty state
                    showEmptyState();
                }
            }
        }

        else{
            // Content Adapter
            // If there is no Content Adapter
            if (contentAdapter == null) {
                // The adapter is created once; later renders hand it the new list through refresh.
                contentAdapter = new ContentAdapter(getActivity(), contentList, this);
                binding.rvInfoPage.setAdapter(contentAdapter);

                // If the skeleton view is currently being shown
                if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                    // Use animation to show RecyclerView
                    AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvInfoPage);
                }

                else {
                    binding.rvInfoPage.setVisibility(View.VISIBLE);
                }
            }

            // If adapter has been created
            else {
                contentAdapter.refresh(contentList);
            }

            hideEmptyState();
        }

        // Runs on every render, so a pull-to-refresh spinner always stops once data is shown.
        stopRefresh();
    }

    // Password Dialog
    @Override
    public void showPasswordDialog() {
        Intent passwordIntent = new Intent();
        // Tells the password screen to return the entered password.
        passwordIntent.putExtra("isPassingOnly", true);
        passwordIntent.setClass(Constant.context, PasswordActivity.class);
        startActivityForResult(passwordIntent, REQUEST_CODE_PASSWORD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == REQUEST_CODE_PASSWORD) {
            Bundle bundle = data.getExtras();

            if (bundle != null) {
                password = bundle.getString("password", "");

                // If Presenter is not null and Password isn't blank
                if (mPresenter != null && !password.isEmpty()) {
                    mPresenter.fetchContent(infoPageId, 0, contentType, type, password);
                }
            }

            else {

                // If activity is InfoContentActivity, close activity
                if (getActivity() instanceof InfoContentActivity) {
                    getActivity().finish();
                }
            }
        }

        else if (resultCode == Activity.RESULT_CANCELED) {

            // If activity is InfoContentActivity, close activity
            if (getActivity() instanceof InfoContentActivity) {
                getActivity().finish();
            }
        }

    }

    // Show Error Dialog
    @Override
    public void showErrorDialog() {
        // Dismissing the dialog also leaves the screen. Navigation and welcome hosts go back; any
        // other host is finished.
        CBaseCustomDialog cBaseCustomDialog = new CBaseCustomDialog(mContext, R.string.error, R.string.no_content_available);
        cBaseCustomDialog.show();

        cBaseCustomDialog.setPositiveButton(R.string.ok, view -> {
            cBaseCustomDialog.dismiss();
        });

        cBaseCustomDialog.setOnDismissListener(dialog -> {

            if (getActivity() != null) {
                if (getActivity() instanceof SmNavigationActivity || getActivity() instanceof WelcomeActivity) {
                    getActivity().onBackPressed();
                }
                else {
                    getActivity().finish();
                }
            }

        });
    }

    // Show Empty State
    private void showEmptyState(){
        // Only toggles when the state actually changes, so repeated calls are harmless.
        if (binding.llEmptyState.getVisibility() == View.GONE){
            binding.llEmptyState.setVisibility(View.VISIBLE);
            binding.rvInfoPage.setVisibility(View.GONE);
        }
    }

    // Hide Empty State
    public void hideEmptyState(){
        if (binding.llEmptyState.getVisibility() == View.VISIBLE){
            binding.llEmptyState.setVisibility(View.GONE);
            binding.rvInfoPage.setVisibility(View.VISIBLE);
        }
    }

    // Stop Refresh
    private void stopRefresh(){
        // Stop refreshing (For Swipe Refresh Layout)
        if(binding.swipeRefreshLayout.isRefreshing()){
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    // Hide Loading -> Stop refresh
    @Override
    public void hideLoading() {

        // Also called from the presenter's error path, which can arrive after onDestroyView.
        if(binding != null && binding.swipeRefreshLayout.isRefreshing()){
            binding.swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void showLoading() {

    }

    // Show Toast Message
    @Override
    public void showToastMessage(int messageId) {
        GeneralUtil.toastShort(messageId);
    }

    @Override
    public void setPresenter(InfoContentContract.Presenter presenter) {

    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void hideKeyboard() {

    }

    /*******************************************************************************
     * Interface
     *******************************************************************************/
    /*
        Notifies the host of the number of contents each time the data is rendered
     */
    public interface ContentRefreshListener{
        /**
         * contentNo is the full rendered count, including any virtual event row.
         */
        void onContentRefreshed(int contentNo);
    }

}
