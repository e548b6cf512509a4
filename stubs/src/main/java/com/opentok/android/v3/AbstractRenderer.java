package com.opentok.android.v3;

import android.content.Context;

/** Stand-in for the unserved OpenTok v3 SDK: the base of a video renderer, which is given no frames. */
public abstract class AbstractRenderer {

    protected AbstractRenderer(Context context) {
    }

    public void pause() {
    }

    public void resume() {
    }
}
