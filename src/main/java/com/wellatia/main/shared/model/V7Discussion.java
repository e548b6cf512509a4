/*
 * Puts a CDMessage together with its CDProfile and three display strings: user name, thumbnail and
 * time. It has no logic beyond the getters and setters.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDMessage;
import com.wellatia.main.greendao.CDProfile;

public class V7Discussion {
    CDMessage cdMessage;
    CDProfile cdProfile;
    String profileThumbnail;
    String username;
    String time;

    public V7Discussion() {
        // empty constructor
    }

    /**
     * Arguments come in the order username then profileThumbnail, which differs from the field
     * order. Both are Strings, so passing them swapped compiles but mixes up the values.
     */
    public V7Discussion(CDMessage cdMessage, CDProfile cdProfile, String username, String profileThumbnail, String time) {
        this.cdMessage = cdMessage;
        this.cdProfile = cdProfile;
        this.username = username;
        this.profileThumbnail = profileThumbnail;
        this.time = time;
    }

    public CDMessage getCdMessage() {
        return cdMessage;
    }

    public void setCdMessage(CDMessage cdMessage) {
        this.cdMessage = cdMessage;
    }

    public CDProfile getCdProfile() {
        return cdProfile;
    }

    public void setCdProfile(CDProfile cdProfile) {
        this.cdProfile = cdProfile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfileThumbnail() {
        return profileThumbnail;
    }

    public void setProfileThumbnail(String profileThumbnail) {
        this.profileThumbnail = profileThumbnail;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
