package com.opentok.android.v3;

/** Stand-in for the unserved OpenTok v3 SDK: the base of a video capturer, whose frames go nowhere. */
public abstract class AbstractCapturer {
}
