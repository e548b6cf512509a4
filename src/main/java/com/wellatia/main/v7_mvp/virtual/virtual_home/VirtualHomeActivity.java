/*
 * Hosts the virtual home screen in a portrait-locked activity. It logs the screen to Crashlytics,
 * takes its title from the locally stored module record for the current instance, and on first
 * creation attaches VirtualHomeFragment into activity_mainframe. The fragment does all fetching
 * and rendering; this class supplies only the frame and the title.
 */
package com.wellatia.main.v7_mvp.virtual.virtual_home;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

/**
 * This activity hosts {@link VirtualHomeFragment}
 */
public class VirtualHomeActivity extends CBaseFragmentActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // Finds at most one module row matching the stored instanceid and the virtual home setting
        // name, or null, in which case the title is empty.
        CDModule module = Dao.daoSession.getCDModuleDao().queryBuilder()
                .where(
                        CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDModuleDao.Properties.Settingname.eq("ipad_module_virtual_home"))
                .limit(1).unique();

        setTitle(module != null ? module.getModulename() : "");

        // On recreation the fragment manager restores the existing fragment itself, so adding only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            VirtualHomeFragment fragment = VirtualHomeFragment.newInstance();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
            fragmentTransaction.add(R.id.activity_mainframe, fragment).commit();
        }
    }
}
