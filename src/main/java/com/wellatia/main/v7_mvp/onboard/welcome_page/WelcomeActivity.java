/*
 * Shows the current event's stored welcome info pages one at a time, then moves on to the main
 * screen. The pages are loaded once from the local greenDAO store, filtered by the saved instance
 * id and the welcome flag, and sorted by display order. mCurrentPage indexes into that list. The
 * first page appears as soon as the screen starts, each tap on Enter slides in the next page, and
 * the tap after the last page opens tab or drawer navigation.
 */
package com.wellatia.main.v7_mvp.onboard.welcome_page;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDInfoPage;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;

public class WelcomeActivity extends CBaseFragmentActivity {
    private V7ColorUtil colorUtil;
    List<CDInfoPage> mWelcomePages;
    /**
     * Index of the next page to show; it runs one past the list size once the main screen has been
     * launched.
     */
    private int mCurrentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_welcome);
        colorUtil = Injection.provideColorUtil();
        colorUtil.setForegroundColor(findViewById(R.id.activity_mainframe));
        getWelcomePage();
        setupButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getWelcomePage() {
        // Pages come in ascending Displayorder. goToNextPage runs at once, so page 0, or the main
        // screen when the list is empty, appears without a tap.
        mWelcomePages = Dao.daoSession.getCDInfoPageDao().queryBuilder().where(CDInfoPageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDInfoPageDao.Properties.IsWelcome.eq(1)).orderAsc(CDInfoPageDao.Properties.Displayorder).list();
        goToNextPage();
    }

    @Override
    public void onBackPressed() {
        String instanceIdLocal = LocalStorageUtil.getStringVariable("instanceid");
        LogoutUtil.exitEventWithoutDialog(this, instanceIdLocal, false);
    }

    private void setupButtons() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        MpTextView tvEnter = findViewById(R.id.tvEnter);
        colorUtil.setButtonBgColor(tvEnter);
        colorUtil.setButtonFgColor(tvEnter);

        tvEnter.setOnClickListener(view -> {
            goToNextPage();
        });
    }

    /**
     * With two pages, the first call shows index 0 and sets the counter to 1. A tap shows index 1
     * (counter 2), and the next tap equals the size and opens the main screen (counter 3). Later
     * taps match neither branch. An empty list goes straight to the main screen.
     */
    private void goToNextPage() {
        if (mCurrentPage < mWelcomePages.size()) {
            loadInfoContentFragment(mWelcomePages.get(mCurrentPage));
        } else if (mCurrentPage == mWelcomePages.size()) {
            goToMainPage();
        }
        mCurrentPage++;
    }

    private void loadInfoContentFragment(CDInfoPage page) {
        // Each page fragment is added rather than replacing the last one, so earlier pages stay
        // beneath it in the same container.
        InfoContentFragment infoContentFragment = InfoContentFragment.newInstance(page.getInfopageid().intValue(), 1, "page", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.add(R.id.activity_mainframe, infoContentFragment).commit();
        if (page.getPagetitle().isEmpty()) {
            hideTitle();
        }
    }

    private void goToMainPage() {
        // Stores the tab mode in the shared Constant.Tabmode before launching: 1 with
        // BottomNavigationActivity when the tab bar option is on, otherwise 0 with
        // SmNavigationActivity. Finishing removes the welcome screen from the back stack.
        GeneralUtil.runInBackground(() -> {
            Intent intent;
            if (GeneralUtil.getBooleanSetting("option_iphone_tabbarmode")) {
                Constant.Tabmode = 1;
                intent = new Intent(this, BottomNavigationActivity.class);
            } else {
                Constant.Tabmode = 0;
                intent = new Intent(this, SmNavigationActivity.class);
            }

            startActivity(intent);
            finish();
        });
    }
}
