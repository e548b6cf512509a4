/*
 * Hosts InteractiveFragment in live mode inside a dialog-style window sized to 80% of the screen
 * height, for a single live poll or word cloud. Intent extras give the type, liveID, screenId and
 * timeAllowed. For polls, a countdown is shown and restarted on each OnForceRefreshTimerEvent, and
 * the screen finishes when it runs out. Closing is gated by a setting, the item type and whether
 * an OnPollAnsweredEvent reported a vote.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogLiveInteractiveBinding;
import com.wellatia.main.shared.event.OnForceRefreshTimerEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.interactive.OnPollAnsweredEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractiveLiveActivity extends CBaseActivity {
    /**
     * Saved in onSaveInstanceState and restored from the "level" key on recreation.
     */
    int mStackLevel = 1;

    private SegmentDialogLiveInteractiveBinding binding;
    public int liveID;
    public long timeAllowed;
    private CountDownTimer countDownTimer;

    private boolean isVoted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        binding = SegmentDialogLiveInteractiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // set segment height
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: a display 2000 px tall gives a window height of 1600 px.
        float dialogHeight = size.y * 0.80f;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = (int) dialogHeight;

        getWindow().setAttributes(params);

        initColor();

        // hide countdown if type is not poll
        binding.tvCountdownSeconds.setVisibility(getIntent().getStringExtra("type").equalsIgnoreCase("poll") ? View.VISIBLE : View.GONE);
        binding.tvCountdownTimer.setVisibility(getIntent().getStringExtra("type").equalsIgnoreCase("poll") ? View.VISIBLE : View.GONE);
        setTitle(getIntent().getStringExtra("type"));

        binding.llContentWrapper.removeAllViews();
        // timeAllowed is read as an int extra and liveID as a long extra narrowed to int, so
        // callers must use those extra types or the defaults of 0 apply.
        timeAllowed = getIntent().getIntExtra("timeAllowed", 0);
        liveID = (int) getIntent().getLongExtra("liveID", 0);

        Bundle args = new Bundle();
        args.putInt("liveID", liveID);
        args.putInt("screenId", getIntent().getIntExtra("screenId", 0));
        args.putBoolean("isLive", true);

        // After recreation the fragment manager restores the existing fragment, so adding another
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            // add fragment
            InteractiveFragment interactiveFragment = InteractiveFragment.newInstance(args);
            getSupportFragmentManager().beginTransaction().add(R.id.llContentWrapper, interactiveFragment).commit();
        } else
            mStackLevel = savedInstanceState.getInt("level");

        // display close button if it is allowed to dismiss
        if (GeneralUtil.getBooleanSetting("option_ipad_allowdismisspoll") || getIntent().getStringExtra("type").equalsIgnoreCase("wordcloud"))
            binding.imgClose.setVisibility(View.VISIBLE);

        binding.imgClose.setOnClickListener(view -> onBackPressed());
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setForegroundColor(binding.rlPollWrapper);
        colorUtil.setNeutral300Color(binding.imgClose);
        colorUtil.setNeutral500Color(binding.tvTitle);

        binding.tvTitle.setBackgroundColor(colorUtil.getBackgroundColor());
        binding.root.setBackgroundColor(Color.TRANSPARENT);

        binding.tvCountdownSeconds.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvCountdownTimer.setTextColor(Color.parseColor("#FFFFFF"));
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(getString(title.equalsIgnoreCase("poll") ? R.string.poll_live_title : R.string.wordcloud_live_title));
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registration happens on every resume, guarded against duplicates, and is only undone in
        // onDestroy, so events still arrive while paused.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("level", mStackLevel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleCloseButton(OnPollAnsweredEvent event) {
        // The vote flag also drives onBackPressed, so a reported vote unblocks back navigation as
        // well as showing the close button.
        binding.imgClose.setVisibility(event.isVoted() ? View.VISIBLE : View.GONE);
        this.isVoted = event.isVoted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void prepareCountdown(OnForceRefreshTimerEvent event) {
        // A timeAllowed of 0, the default when the extra is missing, hides the countdown entirely.
        if (timeAllowed > 0) {
            binding.tvCountdownTimer.setVisibility(View.VISIBLE);
            binding.tvCountdownSeconds.setVisibility(View.VISIBLE);

            // cancel existing timer
            if (countDownTimer != null)
                countDownTimer.cancel();

            // initialize timer that updates the remaining seconds and closes the screen when time runs out
            countDownTimer = new CountDownTimer((timeAllowed * 1000) + 500, 500) {

                @Override
                public void onTick(long l) {
                    long seconds = l / 1000;

                    // The timer can still fire while the activity is being torn down, so views are
                    // only touched and finish only called when it is not destroyed.
                    if (!isDestroyed())
                        binding.tvCountdownTimer.setText(String.valueOf(seconds));
                }

                @Override
                public void onFinish() {
                    if (!isDestroyed())
                        finish();
                }
            };

            countDownTimer.start();

        } else {
            binding.tvCountdownTimer.setVisibility(View.GONE);
            binding.tvCountdownSeconds.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Cancelling stops later ticks or a late finish after destruction.
        if (countDownTimer != null)
            countDownTimer.cancel();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is refused with a toast only for a poll that has not been voted on while the
        // dismiss setting is off; in every other case it behaves normally.
        if (!GeneralUtil.getBooleanSetting("option_ipad_allowdismisspoll") && !isVoted && getIntent().getStringExtra("type").equalsIgnoreCase("poll"))
            GeneralUtil.toastShort(getString(R.string.poll_please_complete));
        else
            super.onBackPressed();
    }
}
