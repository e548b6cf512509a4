/*
 * Holds one meeting entry as the screen shows it: the stored meeting, the other user's profile and
 * the rating, plus ready-made strings for name, title, company, status, date, times, venue and
 * message. Callers fill it through the setters and read it through the getters. It can be passed
 * between Android components as a Parcelable, and that only works while the write order in
 * writeToParcel matches the read order in the Parcel constructor.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDBmRating;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;

public class V7BmMeeting implements Parcelable {
    CDBmMeeting bmMeeting;
    CDProfile otherUserProfile;
    CDBmRating bmRating;
    String userName;
    String userTitle;
    String userCompany;
    String userProfileThumbnail;
    String meetingStatusText;
    String meetingDate;
    String meetingStartTime;
    String meetingEndTime;
    String meetingTime;
    String meetingVenue;
    String meetingStatusTextColor;
    String meetingStatusColor;
    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false.
     */
    boolean isMeetingRecent;
    String message;
    MeetingStatus meetingStatus;

    public V7BmMeeting() {

    }

    /**
     * Parcelling part
     * only the display fields are written; the database objects and status are not parcelled
     */
    protected V7BmMeeting(Parcel in) {
        // A Parcel carries no field names, so values come back purely by position in the order
        // writeToParcel used. For example, swapping the userTitle and userCompany reads would put
        // the company into the title field and still run without error.
        userName = in.readString();
        userTitle = in.readString();
        userProfileThumbnail = in.readString();
        userCompany = in.readString();
        meetingStatusTextColor = in.readString();
        meetingStatusText = in.readString();
        meetingDate = in.readString();
        meetingStartTime = in.readString();
        meetingEndTime = in.readString();
        meetingTime = in.readString();
        meetingVenue = in.readString();
        message = in.readString();
        // Any nonzero byte reads back as true, so 1 becomes true and 0 becomes false.
        isMeetingRecent = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence sets the layout the Parcel constructor reads back. A new field must be
        // added here and there at the same position.
        dest.writeString(userName);
        dest.writeString(userTitle);
        dest.writeString(userProfileThumbnail);
        dest.writeString(userCompany);
        dest.writeString(meetingStatusTextColor);
        dest.writeString(meetingStatusText);
        dest.writeString(meetingDate);
        dest.writeString(meetingStartTime);
        dest.writeString(meetingEndTime);
        dest.writeString(meetingTime);
        dest.writeString(meetingVenue);
        dest.writeString(message);
        dest.writeByte((byte) (isMeetingRecent ? 1 : 0));
    }

    /**
     * Android needs this static CREATOR to rebuild instances. createFromParcel hands off to the
     * protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<V7BmMeeting> CREATOR = new Creator<V7BmMeeting>() {
        @Override
        public V7BmMeeting createFromParcel(Parcel in) {
            return new V7BmMeeting(in);
        }

        @Override
        public V7BmMeeting[] newArray(int size) {
            return new V7BmMeeting[size];
        }
    };

    /** Getters and Setters **/
    public MeetingStatus getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(MeetingStatus meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public CDBmMeeting getBmMeeting() {
        return bmMeeting;
    }

    public void setBmMeeting(CDBmMeeting bmMeeting) {
        this.bmMeeting = bmMeeting;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public CDProfile getOtherUserProfile() {
        return otherUserProfile;
    }

    public void setOtherUserProfile(CDProfile otherUserProfile) {
        this.otherUserProfile = otherUserProfile;
    }

    public CDBmRating getBmRating() {
        return bmRating;
    }

    public void setBmRating(CDBmRating bmRating) {
        this.bmRating = bmRating;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTitle() {
        // A null title comes back as "" so callers can show or concatenate it without a null
        // check. The field itself still holds null when null was set, and that null is what gets
        // parcelled.
        return userTitle == null ? "" : userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getUserProfileThumbnail() {
        return userProfileThumbnail;
    }

    public void setUserProfileThumbnail(String userProfileThumbnail) {
        this.userProfileThumbnail = userProfileThumbnail;
    }

    public String getMeetingStatusText() {
        return meetingStatusText;
    }

    public void setMeetingStatusText(String meetingStatusText) {
        this.meetingStatusText = meetingStatusText;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public String getMeetingVenue() {
        return meetingVenue;
    }

    public void setMeetingVenue(String meetingVenue) {
        this.meetingVenue = meetingVenue;
    }

    public boolean isMeetingRecent() {
        return isMeetingRecent;
    }

    /**
     * The boolean uses the is/set naming pair, so the getter is isMeetingRecent() rather than
     * getMeetingRecent().
     */
    public void setMeetingRecent(boolean meetingRecent) {
        isMeetingRecent = meetingRecent;
    }

    public String getMeetingStatusTextColor() {
        return meetingStatusTextColor;
    }

    public void setMeetingStatusTextColor(String meetingStatusTextColor) {
        this.meetingStatusTextColor = meetingStatusTextColor;
    }

    public String getMeetingStatusColor() {
        return meetingStatusColor;
    }

    public void setMeetingStatusColor(String meetingStatusColor) {
        this.meetingStatusColor = meetingStatusColor;
    }

    public String getUserCompany() {
        // Like getUserTitle, this turns a null company into "" while leaving the stored field as
        // it is.
        return userCompany == null ? "" : userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
