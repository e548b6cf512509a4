/*
 * Hosts the canvas room list screen. On first creation it locks the screen to portrait, inflates a
 * single-frame layout and adds a v7CanvasRoomListFragment into activity_mainframe, passing the
 * intent's "roomId" extra when extras exist. On recreation the fragment manager restores the
 * fragment, so only mStackLevel is read back from the saved bundle.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;

public class v7CanvasRoomListActivity extends CBaseFragmentActivity {
    /**
     * Carried across recreation under the "level" key: written in onSaveInstanceState and read
     * back in init.
     */
    int mStackLevel;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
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

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_custom);

        v7CanvasRoomListFragment canvasRoomListFragment;
        // The fragment is added only when savedInstanceState is null, so no second fragment is
        // stacked on the one the fragment manager restores.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            if (args != null) {
                canvasRoomListFragment = v7CanvasRoomListFragment.newInstance(args.getInt("roomId"));
            } else {
                canvasRoomListFragment = v7CanvasRoomListFragment.newInstance();
            }

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, canvasRoomListFragment)
                    .commit();
        }else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }

}
