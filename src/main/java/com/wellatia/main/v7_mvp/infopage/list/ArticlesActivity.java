package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

/**
 * Hosts ArticlesFragment in activity_mainframe and keeps a stack level across recreation.
 */
public class ArticlesActivity extends CBaseFragmentActivity {

    private Context mContext;
    int mStackLevel = 1;

    @Override
    protected void init(Bundle savedInstanceState) {

        setContentView(R.layout.activity_main_new);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        mContext = this;

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate. A missing "moduleId" extra
        // gives module 0.
        if (savedInstanceState == null) {
            // Create the fragment and show it as the initial page
            ArticlesFragment newFragment = ArticlesFragment.newInstance(getIntent().getIntExtra("moduleId", 0));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, newFragment, "ArticlesFragment")
                    .commit();
        } else {
            // Restore the saved stack level.
            mStackLevel = savedInstanceState.getInt("level");
        }

    }


    // This is the way we keep track of restoring old fragments
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save current fragment stack level
        super.onSaveInstanceState(savedInstanceState);
        // The "level" key must match the one read back in init.
        savedInstanceState.putInt("level", mStackLevel);
    }
}
