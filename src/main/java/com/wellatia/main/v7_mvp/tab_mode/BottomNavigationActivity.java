package com.wellatia.main.v7_mvp.tab_mode;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityTabBarBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.tab_mode.settings_dialog.TabSettingsDialog;

import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

/**
 * Hosts the bottom tab bar and the content container. It is the MVP View and also receives tab
 * clicks from the adapter. Each tab's fragment is cached in fragments, whose indices match
 * tabModules.
 */
public class BottomNavigationActivity extends CBaseActivity
        implements BottomNavigationContract.View,
                   BeaconConsumer,
                   BottomNavigationAdapter.OnItemClickedListener {

    private ActivityTabBarBinding binding;
    private Context  mContext;

    /**
     * Milliseconds the exit flag stays set. startExitTimer clears it after this delay, so a second
     * back press must come within 2 seconds.
     */
    private final int EXIT_INTERVAL = 2000;

    // Adapter
    private BottomNavigationAdapter navAdapter;
    // RecyclerView item width and RecyclerView width
    private int adapterItemWidth, rvWidth;
    // List of modules in bottom nav bar
    private List<V7Module> tabModules;
    // Normal fragments for the main tab
    private Fragment[] fragments;
    // Current selected index
    private int selectedTabIndex = 0, unreadNotificationCount;
    // Notification module enabled
    private boolean isNotificationEnabled, exitFlag = false;
    // Main event logo path
    private String eventLogoPath;

    // MVP
    private BottomNavigationContract.Presenter mPresenter;
    // Dialog
    private CustomTextLoadingDialog loadingDialog;
    private Dialog mSettingsDialog;


    @Override
    public void setupCrashlytics() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fixed portrait mode ONLY
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // binding is set before mPresenter.start(), which may call view methods such as initView
        // that read it.
        super.onCreate(savedInstanceState);
        binding = ActivityTabBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        // Create presenter
        mPresenter = new BottomNavigationPresenter(this, this);
        mPresenter.start();

        initListener();
    }

    @Override
    public void setPresenter(BottomNavigationContract.Presenter presenter) {
        // If this is called after onCreate, it overrides the presenter created there.
        mPresenter = presenter;
    }

    @Override
    public void initView() {
        // Custom progress dialog
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        // Settings dialog
        mSettingsDialog = new TabSettingsDialog(mContext);

        binding.rvNavigation.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.tvNotificationCount);
        colorUtil.setBrandBgColor(binding.tvNotificationCount);
        colorUtil.setNeutral500Color(binding.tvModuleTitle);

        // Record the RecyclerView width once it has been laid out
        binding.rvNavigation.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first so the width is captured only once. Until the
                    // first layout pass, rvWidth stays 0.
                    binding.rvNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    rvWidth = binding.rvNavigation.getWidth();
                }
            }
        );
    }

    @Override
    public void showToastMessage(int messageResId) {
        GeneralUtil.toastShort(messageResId);
    }

    @Override
    public void renderBottomNavigationBar() {
        // Setup adapter
        navAdapter = new BottomNavigationAdapter(mContext, getNavigationModules(), this);
        // Width and selection are set before setAdapter so the first bind already uses them.
        navAdapter.setItemWidth(getAdapterItemWidth());
        navAdapter.setSelectedIndex(getSelectedTabIndex());

        binding.rvNavigation.setAdapter(navAdapter);

        // After a scroll or fling, the nearest item snaps to the start edge.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(binding.rvNavigation);
    }

    @Override
    public void updateBottomNavigationBar() {
        // Every item is rebound so that both the previously selected and the newly selected cells
        // change colour.
        navAdapter.setSelectedIndex(getSelectedTabIndex());
        navAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBeaconServiceConnect() {

    }

    @Override
    public void showNotificationOption() {
        binding.rlNotification.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateFrameContent(V7Module cdModule, boolean isCommit) {
        // Shows the selected tab's fragment, caching it on the first visit, then hides every other
        // added tab fragment. Any exception is printed and swallowed, including a null or
        // out-of-range fragments array.
        String moduleName = cdModule.getmSettingsName();
        try{
            Fragment displayFragment = fragments[getSelectedTabIndex()];
            if (displayFragment != null) {
                if (displayFragment.isAdded()){
                    // Allowing state loss lets the commit run after state is saved, but the change
                    // may be lost if the activity is restored.
                    getSupportFragmentManager().beginTransaction().show(displayFragment).commitAllowingStateLoss();
                }
            } else {
                if (fragments[getSelectedTabIndex()] == null){
                    fragments[getSelectedTabIndex()] = cdModule.getFragment();
                }

                // isCommit false goes through addFragment, which may create a back stack entry.
                // True goes through replaceFragment, which never does.
                if(!isCommit)
                    addFragment(cdModule.getFragment(), moduleName);
                else
                    replaceFragment(cdModule.getFragment(), moduleName);
            }

            // Hide other fragments
            for (int i = 0; i < getNavigationModules().size(); i++) {
                // Iterates over the module count, which equals fragments.length because
                // setNavigationModules sets both together.
                if (i != getSelectedTabIndex()) {
                    if (null != fragments[i] && fragments[i].isAdded()){
                        getSupportFragmentManager().beginTransaction().hide(fragments[i]).commitAllowingStateLoss();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addFragment(Fragment fragment, String tag) {
        // The first fragment in an empty container is added without a back stack entry. Later ones
        // get an entry named "", so back pops them.
        if(getSupportFragmentManager().findFragmentById(R.id.flTabContainer) == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flTabContainer, fragment, tag)
                    .commitAllowingStateLoss();
        else
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flTabContainer, fragment, tag)
                    .addToBackStack("")
                    .commitAllowingStateLoss();
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag){
        // Adds on top of the current container contents with no back stack entry, so popping does
        // not remove it.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.flTabContainer, fragment, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void popBackStack() {
        // Guards against popping an empty stack.
        if(getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void popAllBackStack(){
        // popBackStack is asynchronous, so the count does not fall inside the loop. One pop is
        // queued per entry present at the start, e.g. 3 entries queue 3 pops.
        if(getBackStackEntryCount() > 0)
        for (int i = 0; i < getBackStackEntryCount(); i++)
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void renderEventLogo() {
        ImageUtilX.loadImageWithGlide(mContext,
                getEventLogoPath(),
                Injection.provideImageUtil().getDefaultRequestOption(), binding.imgEventLogo, null);
    }

    @Override
    public void updateNavigationTitle(String title){
        binding.tvModuleTitle.setText(title);
    }

    @Override
    public void hideBackButton() {
        // With no back navigation, the left action shows the edit-profile icon instead.
        binding.imgLeftActionBar.setImageResource(R.drawable.ic_edit_profile_v7);
    }

    @Override
    public void showBackButton() {
        binding.imgLeftActionBar.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void startExitTimer() {
        // Handler() binds to the calling thread's looper, so this must be called from a looper
        // thread such as the main thread.
        new Handler().postDelayed(() -> setExitPressedOnce(false), EXIT_INTERVAL);
    }

    @Override
    public void showSettingsDialog(){
        mSettingsDialog.show();
    }

    @Override
    public void hideKeyboard() {

        GeneralUtil.hideKeyboard(mContext, this);
    }


    @Override
    public void updateNotificationView() {
        // Text is updated only for positive counts. Zero or a negative count hides the badge and
        // leaves the old text in place.
        if(getUnreadNotificationCount() > 0)
            binding.tvNotificationCount.setText(getUnreadNotificationCount()+"");
        binding.tvNotificationCount.setVisibility(getUnreadNotificationCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getBackStackEntryCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    @Override
    public int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    @Override
    public void setSelectedTabIndex(int position) {
        selectedTabIndex = position;
    }

    @Override
    public List<V7Module> getNavigationModules() {
        return tabModules;
    }

    @Override
    public void setNavigationModules(List<V7Module> modules) {
        tabModules = modules;
        // Replacing modules discards every cached tab fragment. A null list throws here.
        fragments = new Fragment[modules.size()];
    }

    @Override
    public int getAdapterItemWidth() {
        return adapterItemWidth;
    }

    @Override
    public void setAdapterItemWidth(int width) {
        adapterItemWidth = width;
    }

    @Override
    public int getScreenWidth() {
        // Returns the nav bar's RecyclerView width once laid out, the display width before that.
        return rvWidth > 0 ? rvWidth : getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onItemClicked(V7Module cdModule, int position) {
        // The index is stored before the presenter is told, so the presenter sees the new
        // selection through getSelectedTabIndex.
        setSelectedTabIndex(position);
        mPresenter.onNavigationViewClicked();
    }


    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the presenter. super.onBackPressed is not called here.
        mPresenter.onBackPressed();
    }

    private void initListener() {
        binding.imgLeftActionBar.setOnClickListener(view -> onLeftActionClicked());

        binding.imgNotification.setOnClickListener(view -> mPresenter.onNotificationClicked());
        binding.rlNotification.setOnClickListener(view -> mPresenter.onNotificationClicked());
    }

    @Override
    public boolean isNotificationEnabled() {
        return isNotificationEnabled;
    }

    @Override
    public void setNotificationEnabled(boolean isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;
    }

    @Override
    public String getEventLogoPath() {
        return eventLogoPath;
    }

    @Override
    public void setEventLogoPath(String eventLogoPath) {
        this.eventLogoPath = eventLogoPath;
    }

    @Override
    public boolean isExitPressedOnce() {
        return exitFlag;
    }

    @Override
    public void setExitPressedOnce(boolean flag) {
        exitFlag = flag;
    }

    @Override
    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    @Override
    public void setUnreadNotificationCount(int count) {
        this.unreadNotificationCount = count;
    }

    public void onLeftActionClicked(){
        mPresenter.onLeftActionClicked();
    }

}
