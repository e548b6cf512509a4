package com.opentok.android.v3;

import java.util.Date;
import java.util.UUID;

/**
 * Stand-in for the unserved OpenTok v3 SDK: a publisher's own stream, with the name and tracks
 * that publisher was built with and a camera's usual 640x480 frame.
 */
public class Stream {

    private final String id = UUID.randomUUID().toString();
    private final Date creationTime = new Date();
    private final String name;
    private final boolean audio, video;
    private final Connection connection;

    Stream(String name, boolean audio, boolean video, Connection connection) {
        this.name = name;
        this.audio = audio;
        this.video = video;
        this.connection = connection;
    }

    public String getStreamId() {
        return id;
    }

    public String getStreamName() {
        return name;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public boolean hasAudio() {
        return audio;
    }

    public boolean hasVideo() {
        return video;
    }

    public int getWidth() {
        return 640;
    }

    public int getHeight() {
        return 480;
    }

    public Connection getAssociatedConnection() {
        return connection;
    }
}
