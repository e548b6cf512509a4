package com.opentok.android.v3;

/** Stand-in for the unserved OpenTok v3 SDK: the type of an audio driver. */
public interface AudioDriverInterface {
}
