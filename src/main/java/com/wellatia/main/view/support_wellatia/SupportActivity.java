/*
 * Hosts the support screen in portrait orientation, logging the visit and using the shared main
 * layout as its content.
 */
package com.wellatia.main.view.support_wellatia;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class  SupportActivity extends CBaseFragmentActivity {
    @Override
    protected void init(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        // Adds the fragment only on first creation, because after a recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if(savedInstanceState==null) {
            SupportFragment fragment = SupportFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
        }
    }

}
