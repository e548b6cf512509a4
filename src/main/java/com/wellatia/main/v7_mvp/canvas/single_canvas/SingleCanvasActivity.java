/*
 * Hosts a single canvas screen in portrait mode, choosing from its intent extras either the canvas
 * detail fragment or that canvas's comment list. The room, canvas and message ids are read as
 * ints, and "redirectCommentView" picks the comment list instead. For comments, the local room
 * record, matched by id and the stored instance id, decides whether commenting is enabled. The
 * fragment is added only on a fresh start; on recreation only the saved stack level is read back.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.databinding.ActivityMainCustomBinding;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.canvas.comment.CanvasCommentFragment;

public class SingleCanvasActivity extends CBaseFragmentActivity {

    /**
     * Saved under "level" in onSaveInstanceState and read back in init when the activity is
     * recreated.
     */
    int mStackLevel = 0;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(ActivityMainCustomBinding.inflate(getLayoutInflater()).getRoot());

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {

                // Bundle.getInt returns 0 for any missing key, so absent ids reach the fragments
                // as 0.
                int roomID = bundle.getInt("roomId");
                int canvasID = bundle.getInt("canvasId");
                int msgId = bundle.getInt("msgId");
                boolean redirectCommentView = bundle.getBoolean("redirectCommentView", false);
                // Built first as the default and replaced below when the comment view is
                // requested.
                Fragment fragment = SingleCanvasFragment.newInstance(roomID, canvasID, msgId);

                if (redirectCommentView) {
                    // Matches both the room id and the stored instance id, and limit(1) keeps
                    // unique from seeing more than one row.
                    CDRoom room = Dao.daoSession.getCDRoomDao()
                            .queryBuilder()
                            .where(
                                    CDRoomDao.Properties.Id.eq(roomID),
                                    CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                            )
                            .limit(1)
                            .unique();

                    Bundle args = new Bundle();
                    args.putInt("canvasId", canvasID);
                    args.putInt("roomId", roomID);
                    // Commenting is on only when the room exists and its nocomment value is 0; a
                    // missing room or a nocomment of 1 gives false.
                    args.putBoolean("commentEnabled", room != null && room.getNocomment() == 0);

                    fragment = CanvasCommentFragment.newInstance();
                    fragment.setArguments(args);
                }

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.activity_mainframe, fragment)
                        .commit();

            }

        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }
    }
}
