package com.wellatia.main.v7_mvp.notification;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.model.NotificationIntentParam;
import com.wellatia.main.shared.model.NotificationPayload;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

/**
 * Opens what a tapped push notification (extra nPayload) points at, then finishes itself. Inside
 * the notification's event the target opens at once. For another event the target is kept in
 * Constant.notificationIntentParam and the landing screen enters that event first (offering to
 * leave the current one), after which the event's home opens it. Without an event the landing
 * screen shows the notification list.
 */
public class NotificationRedirectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        NotificationPayload payload = getIntent().getParcelableExtra("nPayload");
        if (payload != null) {
            String instanceId = payload.getInstanceId() == null ? "" : payload.getInstanceId();
            String currentInstanceId = LocalStorageUtil.getStringVariable("instanceid");
            Intent intent;
            if (!currentInstanceId.isEmpty() && instanceId.equalsIgnoreCase(currentInstanceId)) {
                intent = ModuleUtil.getGeneralIntent(payload.getType(), payload.getObjectId(), payload.getParams());
            } else {
                intent = new Intent(this, LandingActivity.class);
                intent.putExtra("isFromNotification", true);
                if (!instanceId.isEmpty() && !instanceId.equals("0")) {
                    Constant.notificationIntentParam = new NotificationIntentParam(payload.getType(),
                            (int) payload.getObjectId(), payload.getParams(), instanceId);
                    intent.putExtra("isRedirectToEvent", true);
                    intent.putExtra("instanceId", instanceId);
                    intent.putExtra("isJumpToEvent", true);
                    intent.putExtra("isShowExitEvent", !currentInstanceId.isEmpty());
                }
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
        finish();
    }
}
