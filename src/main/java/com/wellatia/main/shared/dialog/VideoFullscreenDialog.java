/*
 * Plays a video full screen with ExoPlayer, starting from the window, position and play state that
 * the caller passes in. On exit the current state goes back through the callback so the caller can
 * resume playback inline. Construction inflates the controller views, themes them, may lock the
 * activity to landscape, and builds either an HLS source or a plain extractor source depending on
 * the path. Both exit routes, the fullscreen button and back, follow the same steps: read the
 * state, release the player, dismiss the dialog, and force the activity to portrait.
 */
package com.wellatia.main.shared.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogVideoFullscreenBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.textview.MpTextView;

public class VideoFullscreenDialog extends Dialog {
    /**
     * Receives the window, position and play state once, at the moment the user leaves full
     * screen.
     */
    private final onExitFullscreenClickedListener mCallback;
    private final String mVideoPath;
    private final int mVideoHeight, mVideoWidth;
    /**
     * Starts as the state passed in and is overwritten by getVideoState on exit.
     */
    private long mResumePosition;
    private int mResumeWindow;
    private boolean isVideoPlaying;
    private final Activity activity;
    private DialogVideoFullscreenBinding binding;
    private final V7ColorUtil colorUtil;

    /**
     * These controller views are looked up by id in the player's control layout rather than
     * through the binding.
     */
    MpTextView tvTimeDivider, tvDurationEnd, tvDurationStart, tvLive;
    FrameLayout btnFullscreen;
    ImageView ivFullscreen;
    DefaultTimeBar audioSeekBar;
    ImageButton ivPlay, ivPause;
    ConstraintLayout clRoot;
    View dummyView;

    public VideoFullscreenDialog(Activity activity, String videoPath, int resumeWindow, long resumePosition, onExitFullscreenClickedListener callback, boolean isVideoPlaying, int videoHeight, int videoWidth) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.mVideoPath = videoPath;
        this.mCallback = callback;

        this.isVideoPlaying = isVideoPlaying;
        this.mResumeWindow = resumeWindow;
        this.mResumePosition = resumePosition;
        this.mVideoHeight = videoHeight;
        this.mVideoWidth = videoWidth;

        colorUtil = Injection.provideColorUtil();
        initView();
        // Because the dialog is not cancelable, the super call in onBackPressed does not dismiss
        // it; the override's own steps do the exit.
        setCancelable(false);
    }
    public void initView(){
        binding = DialogVideoFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        tvTimeDivider = binding.getRoot().findViewById(R.id.tvTimeDivider);
        btnFullscreen = binding.getRoot().findViewById(R.id.exo_fullscreen_button);
        ivFullscreen = binding.getRoot().findViewById(R.id.exo_fullscreen_icon);

        tvDurationStart = binding.getRoot().findViewById(R.id.exo_position);
        tvDurationEnd = binding.getRoot().findViewById(R.id.exo_duration);
        audioSeekBar = binding.getRoot().findViewById(R.id.exo_progress);

        ivPlay = binding.getRoot().findViewById(R.id.exo_play);
        ivPause = binding.getRoot().findViewById(R.id.exo_pause);

        tvLive = binding.getRoot().findViewById(R.id.tvLive);
        clRoot = binding.getRoot().findViewById(R.id.clRoot);
        dummyView = binding.getRoot().findViewById(R.id.dummyView);

        tvTimeDivider.setText("/");
        colorUtil.setNeutral200Color(tvDurationEnd, tvTimeDivider);
        colorUtil.setNeutral10Color(tvDurationStart, tvLive);
        audioSeekBar.setPlayedColor(colorUtil.getForegroundColor());
        audioSeekBar.setScrubberColor(colorUtil.getForegroundColor());
        audioSeekBar.setUnplayedColor(colorUtil.getNeutral300Color());
        audioSeekBar.setBufferedColor(colorUtil.getNeutral300Color());
        // Uses a fixed background that contrasts with the theme: a dark colour for a light theme,
        // a light colour otherwise.
        clRoot.setBackgroundColor(Color.parseColor(colorUtil.isLightTheme()?"#2F2F2F":"#F8F8F8"));

        ivFullscreen.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        ivPlay.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        ivPause.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);

        // Switches to landscape only for wider-than-tall video; a 1920×1080 clip rotates, while a
        // square or portrait clip keeps the current orientation.
        if (mVideoWidth > mVideoHeight){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // Hides the navigation bar, and sticky immersive mode hides it again after the user swipes
        // it into view.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultRenderersFactory renderersFactory =
                new DefaultRenderersFactory(activity.getApplicationContext());
        SimpleExoPlayer player =
                ExoPlayerFactory.newSimpleInstance(activity.getApplicationContext(), renderersFactory, trackSelector, loadControl, null);
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(),
                Util.getUserAgent(activity.getApplicationContext(), "ExoPlayer"));

        BaseMediaSource videoSource;
        if (mVideoPath.matches("([^\\s]+(\\.(?i)(m3u8))$)")) {
            videoSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(mVideoPath));
            audioSeekBar.setVisibility(View.GONE); tvTimeDivider.setVisibility(View.GONE);
            tvDurationStart.setVisibility(View.GONE); tvDurationEnd.setVisibility(View.GONE);
            tvLive.setVisibility(View.VISIBLE); dummyView.setVisibility(View.VISIBLE);
        } else {
            videoSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(mVideoPath));
        }

        binding.exoplayer.setPlayer(player);
        binding.exoplayer.setKeepScreenOn(true);
        // Restores the caller's play or pause state instead of always auto-playing.
        binding.exoplayer.getPlayer().setPlayWhenReady(isVideoPlaying);
        binding.exoplayer.requestFocus();
        player.prepare(videoSource);
        // The seek comes after prepare so playback resumes at the window and position handed over
        // by the inline player.
        binding.exoplayer.getPlayer().seekTo(mResumeWindow, mResumePosition);

        ivFullscreen.setImageResource(R.drawable.ic_fullscreen_exit);
        // The state must be read before dismissing, because getVideoState stops and releases the
        // player.
        btnFullscreen.setOnClickListener(v -> {
            getVideoState();
            dismiss();
            // Forces portrait even if the constructor never switched to landscape.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getVideoState();
        dismiss();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Reads the playback state, reports it to the callback, then stops and releases the player. Call it once
     * per exit, since afterwards the state is no longer live.
     */
    private void getVideoState(){
        mResumeWindow = binding.exoplayer.getPlayer().getCurrentWindowIndex();
        // Clamped at 0 so the callback never receives a negative position.
        mResumePosition = Math.max(0, binding.exoplayer.getPlayer().getContentPosition());
        // Reports playing only when the player is ready and set to play; while buffering or after
        // the video ends, this reports false even if play was requested.
        isVideoPlaying = binding.exoplayer.getPlayer().getPlaybackState() == Player.STATE_READY &&
                binding.exoplayer.getPlayer().getPlayWhenReady();
        mCallback.OnExitFullscreenClicked(mResumeWindow, mResumePosition, isVideoPlaying);
        binding.exoplayer.getPlayer().stop();
        ((SimpleExoPlayer) binding.exoplayer.getPlayer()).release();
    }

    /**
     * Implemented by the caller so it can resume the inline player from the returned state.
     */
    public interface onExitFullscreenClickedListener {
        void OnExitFullscreenClicked(int resumeWindow, long resumePosition, boolean isVideoPlaying);
    }

}
