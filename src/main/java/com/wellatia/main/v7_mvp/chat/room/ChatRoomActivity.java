/*
 * Hosts a chat room screen: on first creation it reads a channel id and chat history from the
 * launching intent and adds a ChatRoomFragment for them to the main frame. Static flags, exposed
 * through Constant.isChatRoomActive and isActivityVisible, are counted across instances, so they
 * clear only when the last instance is destroyed. From onResume until onDestroy it is registered
 * on the default EventBus, and a refresh event makes it finish and relaunch itself with the
 * event's channel and history.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.event.OnRefreshChatRoomEvent;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.GeneralUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRoomActivity extends AppCompatActivity {

    /**
     * Written to the saved state under the key level and read back on recreation.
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

        // Set on every resume but cleared only in onDestroy once the instance count reaches zero,
        // not on pause.
        Constant.isChatRoomActive = true;

        // if EventBus is not registered then register it.

        if (!EventBus.getDefault().isRegistered(ChatRoomActivity.this)) {
            // The check avoids a second register call on repeated resumes, which EventBus rejects
            // with an exception.
            EventBus.getDefault().register(ChatRoomActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        // Themes are applied before super.onCreate and setContentView so the inflated views pick
        // them up; a colorTheme setting of 2 selects the dark theme.
        if (GeneralUtil.getSetting("colorTheme").equals("2")) {
            this.setTheme(R.style.Theme_dark);
        } else {
            this.setTheme(R.style.Theme_light);
        }

        this.setTheme(R.style.ACITheme_NoActionBar);

        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_room);

        // The fragment is added only on fresh creation, since after recreation the fragment
        // manager restores the existing one; missing extras leave the frame empty.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Falls back to 0 when the launching intent has no channel id.
                int channelId = extras.getInt("channelId", 0);
                V7ChatHistory history = extras.getParcelable("chatHistory");

                ChatRoomFragment chatRoomFragment
                    = ChatRoomFragment.newInstance(channelId, history);

                getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_mainframe, chatRoomFragment)
                    .commit();
            }
        } else {
            mStackLevel = savedInstanceState.getInt("level");
        }

        // Static, so shared by all instances; it spans the first onCreate to the last onDestroy,
        // not resume to pause.
        sInstanceCount++;
        activityVisible = true;
    }

    private static int sInstanceCount;

    private static boolean activityVisible;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // With two instances open the count is 2: destroying one leaves 1 and the flags stay set,
        // while destroying the second reaches 0 and clears them. Resetting to 0 keeps the count
        // from going negative.
        if (--sInstanceCount <= 0) {
            sInstanceCount = 0;
            activityVisible = false;
            Constant.isChatRoomActive = false;
        }

        // Unregistering on destroy stops the bus from holding a reference to, or delivering events
        // to, a finished activity.
        if (EventBus.getDefault().isRegistered(ChatRoomActivity.this)) {
            EventBus.getDefault().unregister(ChatRoomActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshChatRoomEvent(OnRefreshChatRoomEvent event) {
        if (event != null) {

            // restart this activity with the event's channel
            finish();

            // The new intent carries the same extra keys that onCreate reads, so the relaunched
            // instance builds a fresh fragment for the event's channel.
            Intent intent = new Intent(ChatRoomActivity.this, ChatRoomActivity.class);
            intent.putExtra("channelId", event.getChannelId());
            intent.putExtra("chatHistory", event.getHistory());
            startActivity(intent);
        }
    }
}
