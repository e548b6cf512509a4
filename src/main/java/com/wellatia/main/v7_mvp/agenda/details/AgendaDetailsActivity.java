/*
 * A portrait screen showing one agenda schedule, with a Main tab for its content and a Notes tab
 * for annotations, acting as the View of an AgendaDetailsContract presenter. onCreate reads the
 * scheduleid and type extras, sets up listeners, dialog and colors, then creates the presenter and
 * asks it for the module name. onResume asks the presenter for the schedule's event room whenever
 * scheduleId is nonzero. The presenter pushes data back through the setters and render or hide
 * methods. updateContent swaps tab fragments in flAgendaDetails by tag, and
 * renderVirtualAgendaData adds tab and live fragments when virtual features apply.
 */
package com.wellatia.main.v7_mvp.agenda.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityAgendaDetailsBinding;
import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.annotation.NewAgendaAnnotationFragment;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentFragment;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.v7_mvp.virtual.shared.live.LiveFragment;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.TabFragment;

import java.util.List;

public class AgendaDetailsActivity extends CBaseActivity implements AgendaDetailsContract.View,
        InfoContentFragment.ContentRefreshListener, TabFragment.OnTabClicked, LiveFragment.OnFragmentRendered {

    /**
     * Tab indices compared against selectedTab to pick colors and fragments.
     */
    private static final int TAB_MAIN = 0;
    private static final int TAB_NOTES = 1;

    //Variables
    private int scheduleId;
    private int contentType;
    private int selectedTab = 0;
    private int contentCount;
    private boolean hasVirtualApp;
    private boolean noteTakingEnabled;
    /**
     * Tag of the fragment now shown; it starts empty, so the first updateContent finds nothing to
     * hide.
     */
    private String mCurrFragment = "";
    /**
     * The default is overwritten in getArgumentData by the stored value, which is then compared
     * with "onsite" and "virtual".
     */
    private String eventMode = "onsite";
    private int pdfContentCount;

    //Model View
    private AgendaDetailsContract.Presenter mPresenter;
    private CustomTextLoadingDialog loadingDialog;

    //general
    private Context mContext;
    private Intent mIntent;
    private String moduleName, timeSlot;
    private CDSchedule cdSchedule;
    private V7ColorUtil colorUtil;

    //Tab dialog
    private TabFragment tabFragment;
    /**
     * Set by renderVirtualAgendaData and cleared in updateContent for onsite events or when there
     * is no virtual app; while non-null, updateContent hides the header and tab bar.
     */
    private LiveDetails liveDetails;

    private ActivityAgendaDetailsBinding binding;


    /**
     * Looks the schedule up by id within the stored instance id; if no row matches, the overload
     * receives null and returns false.
     */
    public static boolean isContentExist(
            int eventScheduleId) {
        return isContentExist(
                Dao.daoSession.getCDScheduleDao().queryBuilder().where(
                        CDScheduleDao.Properties.Id.eq(eventScheduleId),
                        CDScheduleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                ).limit(1).unique()
        );
    }

    /**
     * True when the schedule has any visible top-level content (parenttype 0, hidden 0), any
     * attachment, any quiz in this instance, or a positive survey or room id. For example, a
     * schedule with no rows but roomid 5 still counts. Attachments are matched by schedule id
     * alone.
     */
    public static boolean isContentExist(
            CDSchedule schedule) {
        if (null == schedule) return false;

        long countContentListSize = Dao.daoSession.getCDContentDao().queryBuilder().where(
                CDContentDao.Properties.Parentscheduleid.eq(schedule.getId().intValue()),
                CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDContentDao.Properties.Parenttype.eq(0),
                CDContentDao.Properties.Hidden.eq(0)
        ).count();

        long countAttachmentListSize = Dao.daoSession.getCDAttachmentDao().queryBuilder().where(
                CDAttachmentDao.Properties.Parentscheduleid.eq(schedule.getId().intValue())
        ).count();

        long quizListSize = Dao.daoSession.getCDQuizDao().queryBuilder().where(
                CDQuizDao.Properties.Parentscheduleid.eq(schedule.getId().intValue()),
                CDQuizDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).count();

        if (countContentListSize > 0 || countAttachmentListSize > 0 || quizListSize > 0 ||
                schedule.getSurveyid() > 0 || schedule.getRoomid() > 0) {
            return true;
        } else {
            return false;
        }
    }

    //=================================================================================================
    //== Override Method
    //=================================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // Orientation is locked before super.onCreate so the activity is set up in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        binding = ActivityAgendaDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;
        // Argument data is read first because later steps use scheduleId, and initColor must run
        // before updateTabView is used, since that needs colorUtil.
        getArgumentData();
        initListener();
        initView();
        initColor();

        // The presenter is created only after the views exist, so its callbacks find a ready
        // binding.
        mPresenter = new AgendaDetailsPresenter(mContext, this);
        mPresenter.getModuleName();
    }

    @Override
    public void initView() {
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
    }

    @Override
    public void refreshTabHeader() {
        // The tab header is shown only when note taking is enabled.
        binding.llTabHeader.setVisibility(noteTakingEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initColor() {

        colorUtil = Injection.provideColorUtil();
        // The status bar color and icon state are applied only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
            getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }

        colorUtil.setHeaderBgColor(binding.cvActionBar.getRoot());
        colorUtil.setHeaderFgColor(binding.cvActionBar.tvTitle, binding.cvActionBar.imgBack);

        colorUtil.setBrandBgColor(binding.llHeader);
        colorUtil.setBrandFgColor(binding.tvScheduleTitle, binding.tvTime);

        colorUtil.setForegroundColor(binding.llTabHeader, binding.rlTabMain, binding.rlTabNote, binding.root);
        colorUtil.setTextViewDrawableColor(binding.tvTime, colorUtil.getBrandFgColor());

        // Draws the initial tab state with the colors fetched above.
        updateTabView();
    }

    @Override
    public void getArgumentData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras leave scheduleId at 0, which makes onResume skip the event room
            // request.
            scheduleId = bundle.getInt("scheduleid", 0);
            contentType = bundle.getInt("type", 0);
        }

        hasVirtualApp = LocalStorageUtil.getBooleanVariable("hasVirtualApp");
        eventMode = LocalStorageUtil.getStringVariable("onsite");

    }

    @Override
    public void renderModuleName() {
        binding.cvActionBar.tvTitle.setText(getModuleName());
    }

    @Override
    public void updateTabView() {
        // The selected tab gets the brand color for both its indicator and its text; the other tab
        // gets the foreground color and the opacity text color.
        binding.vTabMain.setBackgroundColor(selectedTab == TAB_MAIN ? colorUtil.getBrandBgColor()
                : colorUtil.getForegroundColor());
        binding.vTabNote.setBackgroundColor(selectedTab == TAB_NOTES ? colorUtil.getBrandBgColor()
                : colorUtil.getForegroundColor());
        binding.tvTabMain.setTextColor(selectedTab == TAB_MAIN ? colorUtil.getBrandBgColor()
                : colorUtil.getOpacityColor());
        binding.tvTabNote.setTextColor(selectedTab == TAB_NOTES ? colorUtil.getBrandBgColor()
                : colorUtil.getOpacityColor());
    }

    @Override
    public void hideTabView() {
        binding.llTabHeader.setVisibility(View.GONE);
    }

    @Override
    public void renderTabView() {
        binding.llTabHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHeaderView() {
        binding.llHeader.setVisibility(View.GONE);
    }

    @Override
    public void renderHeaderView() {
        binding.llHeader.setVisibility(View.VISIBLE);
        // Collapses runs of newlines into one, so "A\n\n\nB" becomes "A\nB"; setSchedule must have
        // been called before this.
        String title = getSchedule().getTitle().replaceAll("[\n]+", "\n");
        binding.tvScheduleTitle.setText(title);
        binding.tvTime.setText(getTimeSlot());
    }

    @Override
    public void renderContent(boolean clearableDataSet) {
    }

    @Override
    public void updateContent() {
        // Hides the current fragment, picks a tag from selectedTab, then shows the existing
        // fragment with that tag or creates and adds it, so each tab's fragment is kept alive
        // across switches.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        /* hide current fragment */
        Fragment fragment = fragmentManager.findFragmentByTag(mCurrFragment);

        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }

        /* set tag for fragment */
        switch (selectedTab) {
            case TAB_MAIN:
                mCurrFragment = InfoContentFragment.class.getSimpleName();
                break;

            case TAB_NOTES:
                mCurrFragment = NewAgendaAnnotationFragment.class.getSimpleName();
                break;
        }

        fragment = fragmentManager.findFragmentByTag(mCurrFragment);

        // Live details are passed to the content fragment only for non-onsite events with a
        // virtual app.
        if (eventMode.equalsIgnoreCase("onsite") || !hasVirtualApp) {
            liveDetails = null;
        }

        /* check if fragment is created */
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            /* check if initializing new fragment */
            if (mCurrFragment.equalsIgnoreCase(InfoContentFragment.class.getSimpleName())) {
                // This activity is passed as the ContentRefreshListener, so content counts come
                // back through onContentRefreshed.
                fragment = InfoContentFragment.newInstance(getScheduleId(), 0, "schedule", this, liveDetails);
            } else {
                fragment = NewAgendaAnnotationFragment.newInstance(getContentType(), getScheduleId());
            }

            fragment.setRetainInstance(true);
            // Custom animations apply only to operations added after this call, so they affect the
            // add that follows.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            fragmentTransaction.add(R.id.flAgendaDetails, fragment, mCurrFragment);
        }

        // Committing while allowing state loss avoids an exception if the state has already been
        // saved, at the cost of possibly losing this change.
        fragmentTransaction.commitAllowingStateLoss();
        // With live details present, the header and tab bar are hidden after the transaction is
        // committed.
        if (liveDetails != null) {
            binding.llHeader.setVisibility(View.GONE);
            binding.llTabHeader.setVisibility(View.GONE);
        }
    }

    //=================================================================================================
    //== Getter and Setter
    //=================================================================================================
    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public String getTimeSlot() {
        return timeSlot;
    }

    @Override
    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public CDSchedule getSchedule() {
        return cdSchedule;
    }

    @Override
    public void setSchedule(CDSchedule cdSchedule) {
        this.cdSchedule = cdSchedule;
    }

    @Override
    public int getPdfContentCount() {
        return pdfContentCount;
    }

    @Override
    public void setPdfContentCount(int pdfContentCount) {
        this.pdfContentCount = pdfContentCount;
    }

    @Override
    public boolean isNoteTakingEnabled() {
        return noteTakingEnabled;
    }

    @Override
    public void setNoteTakingEnabled(boolean noteTakingEnabled) {
        this.noteTakingEnabled = noteTakingEnabled;
    }

    @Override
    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    /**
     * Runs only with a virtual app; if chat, discussion and poll are all disabled, the tab dialog
     * container is hidden. Otherwise it keeps the live details, replaces any earlier tab or live
     * fragments, and shows the container.
     */
    @Override
    public void renderVirtualAgendaData(LiveSettings liveSettings, LiveDetails liveDetails, int roomId, int eventId) {

        if (hasVirtualApp) {
            if (liveSettings.isChatEnabled == 0 && liveSettings.isDiscussionEnabled == 0 && liveSettings.isPollEnabled == 0) {
                binding.tabDialog.setVisibility(View.GONE);
            } else {
                this.liveDetails = liveDetails;
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                tabFragment = TabFragment.newInstance(liveSettings, roomId, eventId);
                List<Fragment> fragments = getSupportFragmentManager().getFragments();

                // Earlier LiveFragment and TabFragment instances are removed in their own
                // transactions, so repeated calls do not stack duplicates.
                for (Fragment ftr : fragments) {
                    if (ftr instanceof LiveFragment || ftr instanceof TabFragment) {
                        getSupportFragmentManager().beginTransaction().
                                remove(ftr).commitAllowingStateLoss();
                    }
                }

                ft.add(R.id.tabDialog, tabFragment);
                // The live fragment is added only for virtual events; other modes get the tab
                // fragment alone.
                if (eventMode.equalsIgnoreCase("virtual")) {
                    Fragment liveFragment = LiveFragment.newInstance(liveSettings, liveDetails, eventId, 0, this);
                    ft.add(R.id.flLive, liveFragment);
                }

                // onBackPressed finishes right after super, so this back stack entry does not keep
                // the activity open.
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();

                binding.tabDialog.setVisibility(View.VISIBLE);
            }
        }
    }

    //=================================================================================================
    //== Common Method
    //=================================================================================================
    @Override
    public void showLoading() {
        // The dialog exists only after initView, hence the null check.
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, this);
    }

    @Override
    public void showToastMessage(int contentResId) {
        GeneralUtil.toastLong(contentResId);
    }

    @Override
    public void setPresenter(AgendaDetailsContract.Presenter presenter) {
        mPresenter = presenter;
    }


    //listener
    private void initListener() {
        // Both the container and the label of each tab respond to clicks.
        binding.cvActionBar.imgBack.setOnClickListener(v -> finish());
        binding.rlTabMain.setOnClickListener(v -> onTabMainClicked());
        binding.tvTabMain.setOnClickListener(v -> onTabMainClicked());
        binding.rlTabNote.setOnClickListener(v -> onTabNoteClicked());
        binding.tvTabNote.setOnClickListener(v -> onTabNoteClicked());
    }

    /**
     * Does nothing if the tab is already selected, so the fragment transaction is not repeated.
     */
    public void onTabMainClicked() {
        if (selectedTab != TAB_MAIN) {
            selectedTab = TAB_MAIN;
            updateTabView();
            updateContent();
        }
    }

    public void onTabNoteClicked() {
        if (selectedTab != TAB_NOTES) {
            selectedTab = TAB_NOTES;
            updateTabView();
            updateContent();
        }
    }

    //=================================================================================================
    //== Interface Method
    //=================================================================================================
    @Override
    public void onContentRefreshed(int contentCount) {
        // A positive count asks the presenter for content, or shows the tabs directly when no
        // presenter is set; zero or less hides the tab bar.
        if (contentCount > 0) {
            if (mPresenter != null) {
                mPresenter.getContent();
            } else {
                renderTabView();
            }
        } else {
            hideTabView();
        }
    }

    @Override
    public void onTabClicked() {
        // Assumes renderVirtualAgendaData has already created tabFragment; the dialog is shown
        // only if it is not already added.
        if (!tabFragment.tabDialog.isAdded()) {
            tabFragment.tabDialog.show(getSupportFragmentManager(), tabFragment.tabDialog.getTag());
        }
    }

    /**
     * Hides the live frame and pushes the content below the action bar, whose height is resolved
     * from the theme's actionBarSize and converted to pixels.
     */
    @Override
    public void onFragmentRenderFail() {
        binding.flLive.setVisibility(View.GONE);

        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;

        mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        actionBarHeight = getResources().getDimensionPixelSize(tv.resourceId);

        // The cast requires the frame's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.flAgendaDetails.getLayoutParams();
        lp.setMargins(0, actionBarHeight, 0, 0);
        binding.flAgendaDetails.setLayoutParams(lp);
    }

    @Override
    public void onFragmentRenderSuccess() {
        binding.flLive.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A scheduleId of 0 means no schedule was passed, so no room request is made.
        if (scheduleId != 0)
            mPresenter.getScheduleEventRoom(scheduleId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
