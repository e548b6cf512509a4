package com.opentok.android.v3;

/** Stand-in for the unserved OpenTok v3 SDK: takes the audio driver class, with no audio to drive. */
public class AudioDriver {

    public static void setAudioDriver(Class<?> driver) {
    }
}
