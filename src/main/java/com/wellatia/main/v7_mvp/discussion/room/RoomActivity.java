/*
 * Portrait host screen that reads the room type, id, name and parent id from the launching intent
 * and places one fragment into the main frame. Discussion rooms get a discussion fragment, either
 * for comments when a parent id is given or for the room itself. Any other type gets the canvas
 * list, which receives the intent extras unchanged.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;

public class RoomActivity extends CBaseFragmentActivity {
    private String roomType;
    private int roomId;
    private String roomName;
    private int parentid;


    /**
     * Saved under "level" in onSaveInstanceState and read back in init when the activity is
     * recreated.
     */
    private int mStackLevel = 0;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("level", mStackLevel);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        Bundle extras = getIntent().getExtras();

        // Without extras, the fields keep their Java defaults: null strings and zero ids.
        if (extras != null) {
            roomType = extras.getString("roomType", "");
            roomId = extras.getInt("roomid", 0);
            roomName = extras.getString("name", "");
            parentid = extras.getInt("parentid", 0);
        }

        //Update according to room type
        if (savedInstanceState == null) {

            Fragment fragment;
            if (roomType.equalsIgnoreCase(ModuleUtil.TYPE_DISCUSSION)) {

                // A nonzero parentid, for example 42, opens the comment view under that parent. A
                // parentid of 0 opens the room itself.
                if (parentid != 0) {
                    fragment = DiscussionRoomFragment.newCommentInstance(roomId, roomName, parentid, false);
                } else {
                    fragment = DiscussionRoomFragment.newInstance(roomId, roomName);
                }
            } else {
                fragment = new v7CanvasListFragment();
                // The canvas list receives the whole extras bundle as its arguments, rather than
                // the individual fields read above.
                fragment.setArguments(extras);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
        } else {
            mStackLevel = savedInstanceState.getInt("level");

        }


    }
}
