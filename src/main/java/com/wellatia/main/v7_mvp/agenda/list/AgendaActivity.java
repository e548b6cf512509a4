/*
 * Hosts the agenda list screen. It locks the screen to portrait, sets the title from the stored
 * agenda module row, and adds AgendaListFragment to the main frame on first creation only. When
 * the activity is recreated, the fragment manager restores the fragment, and init only reads
 * mStackLevel back from the "level" key written in onSaveInstanceState.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

public class AgendaActivity extends CBaseFragmentActivity {

    /**
     * Saved and restored under the "level" key. This class changes it only when restoring it.
     */
    int mStackLevel=0;
    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putInt("level", mStackLevel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        // Looks up the module by the current instance id and the "ipad_module_agenda" setting.
        // With no matching row the title is set to an empty string.
        CDModule m = Dao.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),CDModuleDao.Properties.Settingname.eq("ipad_module_agenda")).limit(1).unique();
        if(m!=null)
        {
            this.setTitle(m.getModulename());
        }
        else {
            this.setTitle("");
        }

        // The fragment is added only when there is no saved state, which avoids stacking a second
        // fragment on top of the restored one.
        if (savedInstanceState == null) {
            GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
            AgendaListFragment agendaListFragment = AgendaListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, agendaListFragment).commit();
            // Runs the committed add at once instead of leaving it queued for the main loop.
            getSupportFragmentManager().executePendingTransactions();
        }else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
