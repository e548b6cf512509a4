/*
 * Describes one conversation in a chat list: who it is with, the channel, the group chat name, the
 * unread count, the last message and two forms of time. compareTo orders entries newest first by
 * tsMillis, so sorting a list of them puts the latest conversation at the head. Parcelable support
 * writes and reads every field in one fixed order, with the private blocked flag last.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class V7ChatHistory implements Comparable<V7ChatHistory>, Parcelable {
    public String profileName;
    public String profilePhotoPath;
    public String profileDescription;
    /**
     * A display string only. Ordering never looks at it and uses tsMillis instead.
     */
    public String timestamp;
    public String channelName;
    public String groupChatName;
    public int channelId;
    public int profileId;
    public int unreadCount;
    /**
     * The numeric time that compareTo uses, where a larger value sorts earlier. It is parcelled
     * with writeLong and read back with readLong.
     */
    public long tsMillis;
    public String lastMessage;

    /**
     * Unlike the other fields this one is private, so it is reached through isBlocked() and
     * setBlocked(). It travels as the last byte of the parcel.
     */
    private boolean isBlocked;

    public V7ChatHistory() {
        // empty constructor
    }

    /**
     * The read order must match writeToParcel exactly, including int versus String positions. For
     * example, reading channelId before channelName would shift every later value.
     */
    protected V7ChatHistory(Parcel in) {
        profileName = in.readString();
        profilePhotoPath = in.readString();
        profileDescription = in.readString();
        profileId = in.readInt();
        channelName = in.readString();
        groupChatName = in.readString();
        timestamp = in.readString();
        channelId = in.readInt();
        unreadCount = in.readInt();
        lastMessage = in.readString();
        tsMillis = in.readLong();
        isBlocked = in.readByte() != 0;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfilePhotoPath() {
        return profilePhotoPath;
    }

    public void setProfilePhotoPath(String profilePhotoPath) {
        this.profilePhotoPath = profilePhotoPath;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTsMillis() {
        return tsMillis;
    }

    public void setTsMillis(long tsMillis) {
        this.tsMillis = tsMillis;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getGroupChatName() {
        return groupChatName;
    }

    public void setGroupChatName(String groupChatName) {
        this.groupChatName = groupChatName;
    }

    public String getProfileDescription() {
        return profileDescription;
    }

    public void setProfileDescription(String profileDescription) {
        this.profileDescription = profileDescription;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    // newest first
    @Override
    public int compareTo(V7ChatHistory history) {
        // Trace: with this.tsMillis 2000 and history.tsMillis 1000 it returns -1, so this entry
        // sorts first. Equal times return 0. Comparing explicitly avoids casting a long difference
        // to int, which could overflow and flip the sign. A null argument throws
        // NullPointerException.
        if (this.getTsMillis() > history.getTsMillis()) {
            return -1;
        } else if (this.getTsMillis() < history.getTsMillis()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profileName);
        dest.writeString(profilePhotoPath);
        dest.writeString(profileDescription);
        dest.writeInt(profileId);
        dest.writeString(channelName);
        dest.writeString(groupChatName);
        dest.writeString(timestamp);
        dest.writeInt(channelId);
        dest.writeInt(unreadCount);
        dest.writeString(lastMessage);
        dest.writeLong(tsMillis);
        // The boolean goes in as one byte, 1 or 0, and the constructor treats any nonzero value as
        // true.
        dest.writeByte((byte) (isBlocked ? 1 : 0));
    }

    public static final Creator<V7ChatHistory> CREATOR = new Creator<V7ChatHistory>() {
        @Override
        public V7ChatHistory createFromParcel(Parcel in) {
            return new V7ChatHistory(in);
        }

        @Override
        public V7ChatHistory[] newArray(int size) {
            return new V7ChatHistory[size];
        }
    };
}
