package com.opentok.android.v3;

import java.util.Date;
import java.util.UUID;

/** Stand-in for the unserved OpenTok v3 SDK: this device's connection to a session, made when it connects. */
public class Connection {

    private final String id = UUID.randomUUID().toString();
    private final Date creationTime = new Date();

    Connection() {
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return "";
    }

    public Date getCreationTime() {
        return creationTime;
    }
}
