/*
 * Shows a YouTube video full screen as a dialog fragment, reading a video id and a start time from
 * its arguments. Once the player is ready it loads the video, attaches a tracker and enters full
 * screen. When the user leaves full screen, the fragment dismisses itself and stores the tracker's
 * current second in local storage under a key built from the user, the instance and the video. The
 * ready player is kept so it can be paused when the fragment detaches.
 */
package com.wellatia.main.shared.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.databinding.DialogYoutubeFullscreenBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

public class YoutubeFullscreenDialog extends DialogFragment {
    private DialogYoutubeFullscreenBinding binding;
    private float seekTime;
    private String videoId;
    private final YouTubePlayerTracker tracker = new YouTubePlayerTracker(); // get seekTime
    private YouTubePlayer mYouTubePlayer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDialogFullScreen);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        Bundle bundle = getArguments();
        // With no arguments, seekTime stays 0 and videoId stays null.
        if (bundle != null) {
            seekTime = bundle.getFloat("seekTime", 0f);
            videoId = bundle.getString("videoId", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogYoutubeFullscreenBinding.inflate(inflater, container, false);
        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // Starts 3 seconds after the stored time; a seekTime of 40 loads the video at 43.
                youTubePlayer.loadVideo(videoId, seekTime + 3);
                youTubePlayer.addListener(tracker);
                binding.youtubePlayerView.enterFullScreen();
                // Stored only in the ready callback, which is why onDetach checks for null.
                mYouTubePlayer = youTubePlayer;
            }
        });

        binding.youtubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
            }
            @Override
            public void onYouTubePlayerExitFullScreen() {
                // The tracker still holds the last second after dismiss, so reading it afterwards
                // still gives the position the user reached.
                dismiss();
                seekTime = tracker.getCurrentSecond();
                // The key is "Youtube_" followed by the user id, the instance id and the video id;
                // for example, user 7, instance "a" and video "xyz" give "Youtube_7axyz".
                LocalStorageUtil.updateVariable("Youtube_" + LocalStorageUtil.getIntVariable("userid") +
                                LocalStorageUtil.getStringVariable("instanceid") + videoId,
                        seekTime);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The player is only set once it is ready
        if (mYouTubePlayer != null) {
            mYouTubePlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null;
    }
}
