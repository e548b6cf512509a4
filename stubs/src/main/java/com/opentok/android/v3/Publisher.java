/*
 * Keeps the audio and video switches only as flags and does nothing on pause, resume or close. Its
 * stream exists between the session calling streamCreated and streamDestroyed, and streamDestroyed
 * tells the listener only when a stream was there, so a repeated call stays silent.
 */
package com.opentok.android.v3;

import android.content.Context;

/**
 * Stand-in for the unserved OpenTok v3 SDK: a publisher that sends nothing. Published into a
 * session it gets its own stream (reported to its listener) and loses it when unpublished.
 */
public class Publisher {

    private final Builder builder;
    private boolean audio = true, video = true;
    private Stream stream;

    private Publisher(Builder builder) {
        this.builder = builder;
    }

    public void enableAudioPublishing(boolean enabled) throws PublisherException {
        audio = enabled;
    }

    public void enableVideoPublishing(boolean enabled) throws PublisherException {
        video = enabled;
    }

    public boolean isAudioPublishingEnabled() {
        return audio;
    }

    public boolean isVideoPublishingEnabled() {
        return video;
    }

    public String getName() {
        return builder.name;
    }

    /** Its own stream while published, else null. */
    public Stream getStream() {
        return stream;
    }

    public void pause() throws PublisherException {
    }

    public void resume() throws PublisherException {
    }

    public void close() throws PublisherException {
    }

    void streamCreated(Connection connection) {
        stream = new Stream(builder.name, builder.audioTrack, builder.videoTrack, connection);
        if (builder.listener != null) builder.listener.onStreamCreated(this, stream);
    }

    void streamDestroyed() {
        Stream gone = stream;
        stream = null;
        if (gone != null && builder.listener != null) builder.listener.onStreamDestroyed(this, gone);
    }

    /** Collects a publisher's name, tracks and listener. */
    public static class Builder {
        private String name;
        private boolean audioTrack = true, videoTrack = true;
        private PublisherListener listener;

        public Builder(Context context) {
        }

        public Builder setPublisherName(String name) {
            this.name = name;
            return this;
        }

        public String getPublisherName() {
            return name;
        }

        public Builder setMaxAudioBitrate(int bitrate) {
            return this;
        }

        public Builder setAudioTrackAvailable(boolean available) {
            audioTrack = available;
            return this;
        }

        public Builder setVideoTrackAvailable(boolean available) {
            videoTrack = available;
            return this;
        }

        public Builder setPublisherListener(PublisherListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAudioLevelListener(AudioLevelListener listener) {
            return this;
        }

        public Builder setAudioStatsListener(AudioStatsListener listener) {
            return this;
        }

        public Builder setVideoStatsListener(VideoStatsListener listener) {
            return this;
        }

        public Builder setCapturer(AbstractCapturer capturer) {
            return this;
        }

        public Builder setRenderer(AbstractRenderer renderer) {
            return this;
        }

        public Publisher Build() throws PublisherException {
            return new Publisher(this);
        }
    }

    public interface PublisherListener {
        void onStreamCreated(Publisher publisher, Stream stream);

        void onStreamDestroyed(Publisher publisher, Stream stream);
    }

    public interface AudioLevelListener {
    }

    public interface AudioStatsListener {
    }

    public interface VideoStatsListener {
    }

    public static class PublisherException extends OpentokException {
        PublisherException(int errorCode, String message) {
            super(errorCode, message);
        }
    }
}
