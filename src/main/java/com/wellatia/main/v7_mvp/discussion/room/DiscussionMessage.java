/*
 * Holds one discussion row, either a header row or a message with its author profile, like and
 * comment state, and passes it between Android components as a Parcelable. The Parcel constructor
 * reads fields in the same order that writeToParcel writes them, and CREATOR connects that
 * constructor to the platform. The header and profile string getters turn null into an empty
 * string, while getMessage and getDisplayTimestamp return the stored value as it is.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscussionMessage implements Parcelable {
    private int parentId;
    private boolean isHeader;
    private String header;
    private int profileId; // user id
    private String profileThumbnail;
    private String profileUsername;
    private String profileDescription;
    private String displayTimestamp;
    private boolean isAnswered;
    private boolean isUnread;
    private boolean isAnonymous;
    // Vars - Message
    private int id;
    private int displayId;
    /**
     * Set only through its setter. No constructor fills it and the Parcel methods skip it, so a
     * copy rebuilt from a Parcel holds 0.
     */
    private int timestamp_updated;
    private String message;
    private boolean isLiked;
    private int likeCount;
    // Vars - Comment
    private boolean hasUnreadComment;
    private int commentCount;
    /**
     * Also set only through its setter and not written to the Parcel, so it reads false after a
     * round trip. The adapter styles rows by it and the presenter reorders rows by it.
     */
    private boolean isScreening;

    public DiscussionMessage() {
    }

    /**
     * Builds a header row. Only the parent id and the flag are set; every other field keeps its
     * default of 0, false or null. The header text stays null, so getHeader returns "" until
     * setHeader(String) is called.
     */
    public DiscussionMessage(int parentId, boolean isHeader) {
        this.parentId = parentId;
        this.isHeader = isHeader;
    }

    /**
     * Fills the message fields. Header, displayTimestamp, timestamp_updated and isScreening are
     * not among its arguments, so they stay at their defaults until a setter is called. The
     * arguments mix ints, strings and flags, so two swapped ints or booleans still compile.
     */
    public DiscussionMessage(int parentId, int id, int profileId, String profileThumbnail, String profileUsername,
                              String profileDescription, boolean isAnswered, boolean isUnread, boolean isAnonymous, int displayId, String message,
                              boolean isLiked, int likeCount, boolean hasUnreadComment, int commentCount) {
        this.parentId = parentId;
        this.id = id;
        this.profileId = profileId;
        this.profileThumbnail = profileThumbnail;
        this.profileUsername = profileUsername;
        this.profileDescription = profileDescription;
        this.isAnswered = isAnswered;
        this.isUnread = isUnread;
        this.isAnonymous = isAnonymous;
        this.displayId = displayId;
        this.message = message;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.hasUnreadComment = hasUnreadComment;
        this.commentCount = commentCount;
    }

    // --- Parcelable implementations ---

    protected DiscussionMessage(Parcel in) {
        // Reads must match writeToParcel field for field. Reordering one side, or adding a field
        // to only one side, shifts every later read. Each boolean travels as one byte, and any
        // non-zero byte reads as true.
        parentId = in.readInt();
        id = in.readInt();
        isHeader = in.readByte() != 0;
        header = in.readString();
        profileId = in.readInt();
        profileThumbnail = in.readString();
        profileUsername = in.readString();
        profileDescription = in.readString();
        displayTimestamp = in.readString();
        isAnswered = in.readByte() != 0;
        isUnread = in.readByte() != 0;
        isAnonymous= in.readByte() != 0;
        displayId = in.readInt();
        message = in.readString();
        isLiked = in.readByte() != 0;
        likeCount = in.readInt();
        hasUnreadComment = in.readByte() != 0;
        commentCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Any change here must be
        // made there in the same position.
        dest.writeInt(parentId);
        dest.writeInt(id);
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeString(header);
        dest.writeInt(profileId);
        dest.writeString(profileThumbnail);
        dest.writeString(profileUsername);
        dest.writeString(profileDescription);
        dest.writeString(displayTimestamp);
        dest.writeByte((byte) (isAnswered ? 1 : 0));
        dest.writeByte((byte) (isUnread ? 1 : 0));
        dest.writeByte((byte) (isAnonymous ? 1 : 0));
        dest.writeInt(displayId);
        dest.writeString(message);
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeInt(likeCount);
        dest.writeByte((byte) (hasUnreadComment ? 1 : 0));
        dest.writeInt(commentCount);
    }

    /**
     * Required by Parcelable. The platform calls createFromParcel to rebuild instances and
     * newArray to create typed arrays.
     */
    public static final Creator<DiscussionMessage> CREATOR = new Creator<DiscussionMessage>() {
        @Override
        public DiscussionMessage createFromParcel(Parcel in) {
            return new DiscussionMessage(in);
        }

        @Override
        public DiscussionMessage[] newArray(int size) {
            return new DiscussionMessage[size];
        }
    };

    // --- Getters/Setters ---

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Overloads setHeader(String). The argument type decides which field changes: a boolean sets
     * the header-row flag, and a String sets the header text.
     */
    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getHeader() {
        // Null becomes "", so callers can use the result without a null check. The three profile
        // string getters below do the same.
        return this.header == null ? "" : this.header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getProfileThumbnail() {
        return this.profileThumbnail == null ? "" : this.profileThumbnail;
    }

    public void setProfileThumbnail(String profileThumbnail) {
        this.profileThumbnail = profileThumbnail;
    }

    public String getProfileUsername() {
        return this.profileUsername == null ? "" : this.profileUsername;
    }

    public void setProfileUsername(String profileUsername) {
        this.profileUsername = profileUsername;
    }

    public String getProfileDescription() {
        return this.profileDescription == null ? "" : this.profileDescription;
    }

    public void setProfileDescription(String profileDescription) {
        this.profileDescription = profileDescription;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }

    public int getDisplayId() {
        return displayId;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public String getMessage() {
        // Unlike the profile getters, this returns null as it is when no message was set, for
        // example on a header row built by the two-argument constructor.
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isHasUnreadComment() {
        return hasUnreadComment;
    }

    public void setHasUnreadComment(boolean hasUnreadComment) {
        this.hasUnreadComment = hasUnreadComment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean getIsScreening() {
        return isScreening;
    }

    public void setIsScreening(boolean isScreening) {
        this.isScreening = isScreening;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayTimestamp() {
        return displayTimestamp;
    }

    public void setDisplayTimestamp(String displayTimestamp) {
        this.displayTimestamp = displayTimestamp;
    }

    public int getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(int timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }
}
