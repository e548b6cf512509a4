/*
 * Shows an error screen with a theme-matched image and text colours, and offers two ways out:
 * opening the support screen or restarting from the landing screen. Either choice starts the new
 * screen and then finishes this one, so the error screen does not stay in the back stack. While it
 * is alive, the activity registers itself as the shared Constant.context, and it hands that back
 * to the application context when destroyed.
 */
package com.wellatia.main.v7_mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityCrashHandlerBinding;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.view.support_wellatia.SupportActivity;

public class CrashHandlerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCrashHandlerBinding viewBinding = ActivityCrashHandlerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Publishes this activity as the shared context; onDestroy reverts it only if no other
        // screen has replaced it since.
        Constant.context = this;

        // Apply colors based on theme
        V7ColorUtil v7ColorUtil = Injection.provideColorUtil();
        boolean isLightTheme = v7ColorUtil.isLightTheme();
        // A light theme picks the light error image; any other theme picks the dark one.
        viewBinding.imgError.setImageResource(
                isLightTheme ? R.drawable.ic_error404_light : R.drawable.ic_error404_dark
        );
        v7ColorUtil.setNeutral300Color(viewBinding.tvTitle);
        v7ColorUtil.setNeutral200Color(viewBinding.tvMessage);
        v7ColorUtil.setBackgroundColor(viewBinding.root);

        // Click listeners
        viewBinding.tvReport.setOnClickListener(v -> onReportClicked());
        viewBinding.tvRestart.setOnClickListener(v -> onRestartClicked());
    }

    public void onReportClicked() {
        startActivity(new Intent(getApplicationContext(), SupportActivity.class));
        finish();
    }

    public void onRestartClicked() {
        startActivity(new Intent(CrashHandlerActivity.this, LandingActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a context set later by another activity from being overwritten,
        // and falling back to the application context stops the shared field pointing at a
        // destroyed activity.
        if (Constant.context == this)
            Constant.context = getApplicationContext();
    }
}
