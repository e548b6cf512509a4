/*
 * Hosts the discussion list screen in portrait. On a fresh start it logs the transaction and adds
 * a DiscussionListFragment into the activity_mainframe container. On recreation it adds nothing
 * and only reads back the stack level that onSaveInstanceState wrote under the "level" key.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class DiscussionListActivity extends CBaseFragmentActivity
{
    private int mStackLevel;
    
    @Override
    protected void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("level", this.mStackLevel);
    }
    
    /**
     * Set fragment to DiscussionListFragment
     *
     * @param bundle
     */
    @Override
    protected void init(Bundle bundle)
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
    
        // A null bundle means a first launch. When the activity is recreated, the fragment manager
        // restores the list fragment it already held, so adding here as well would stack a second
        // list over it.
        if(bundle == null)
        {
            GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
            //starting the discussion list fragment
            DiscussionListFragment fragment = DiscussionListFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.activity_mainframe, fragment).commit();
        }
        else
        {
            this.mStackLevel = bundle.getInt("level");
        }
    }
}
