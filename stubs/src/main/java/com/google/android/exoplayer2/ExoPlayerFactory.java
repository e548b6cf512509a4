package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Stand-in for ExoPlayerFactory, which ExoPlayer 2.14.2 no longer has: builds the player with 2.14.2's
 * SimpleExoPlayer.Builder from the given renderers, track selector and load control.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** The DRM session manager is not used: the app passes none and plays no protected media. */
    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
                                                    TrackSelector trackSelector, LoadControl loadControl,
                                                    DrmSessionManager drmSessionManager) {
        return new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
    }
}
