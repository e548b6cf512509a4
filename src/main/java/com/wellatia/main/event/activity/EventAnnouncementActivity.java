package com.wellatia.main.event.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.ImageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

/**
 * Activity class for event base announcement popup. The announcement message is kept across state saves.
 *
 */
public class EventAnnouncementActivity extends EventBaseActivity {

    /**
     * Assigned in init, which EventBaseActivity.onCreate runs before handleIntent, so handleIntent
     * can use it without a null check.
     */
    private V7ColorUtil colorUtil;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_announcement_event);

        // Set color of title of popup window
        colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral500Color(findViewById(R.id.dialog_title));

        // Set image of popup window
        ImageUtil.setAssetDrawable(((ImageView) findViewById(R.id.dialog_icon)), "PopIcon_Announcement");

        // Set background color of window
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Runs after init on creation and again for each new intent. If the "message" extra is
     * missing, empty or the text "null", checkRequiredExtras has already called finish() and the
     * UI is left untouched.
     */
    @Override
    protected void handleIntent(boolean isFirstTimeLaunch, Intent intent) {
        if (!checkRequiredExtras(intent, "message")) return;

        // Set the text for announcement message
        ((MpTextView) findViewById(R.id.announcement_message)).setText(intent.getStringExtra("message"));

        // Setup button style
        colorUtil.setButtonBgColor(findViewById(R.id.announcement_close_btn));
        colorUtil.setButtonFgColor(findViewById(R.id.announcement_close_btn));

        // Register onclick event for the button to close the activity
        findViewById(R.id.announcement_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Stores the shown text under the same "message" key the launching intent uses, so a recreated
     * activity can show it again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", ((MpTextView) findViewById(R.id.announcement_message)).getText().toString());

        // Set message text color
        colorUtil.setNeutral500Color(findViewById(R.id.announcement_message));
    }

    /**
     * Runs after onCreate and onStart, so a saved message replaces the text handleIntent set from
     * the intent.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Only overwrite when a message was saved; otherwise the intent's text stays.
            if (savedInstanceState.containsKey("message")) {
                ((MpTextView) findViewById(R.id.announcement_message)).setText(savedInstanceState.getString("message"));
            }
        }
    }

}
