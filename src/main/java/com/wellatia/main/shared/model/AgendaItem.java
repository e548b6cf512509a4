/*
 * Flat record for one agenda row that covers session fields, header rows, workshop registration
 * state and bookmark state in one type. Fields start at zero, empty strings, false or empty lists,
 * so a default-built item returns no nulls until a setter stores one. A trip through a Parcel
 * keeps every scalar and string field but drops speakerList and tagView. The rebuilt copy gets
 * fresh empty lists for those two from the field initializers.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.wellatia.main.greendao.CDPersonnel;

import java.util.ArrayList;
import java.util.List;

public class AgendaItem implements Parcelable{

    protected int scheduleId = 0;   // Common
    protected int scheduleType = 0; // Common
    protected int boothId = 0;      // Common
    protected int groupId = 0;      // Common
    protected int dayID = 0;        // Common
    protected boolean boothAvailable = false; //Common
    protected String time = "";     // Common
    protected int breakImageResource = 0; // Common
    protected String title = "";    // Common
    protected String subTitle = ""; // Common
    protected String boothName = ""; // Common
    /**
     * getSpeakerList returns this list itself, so a caller that adds to the returned list changes
     * this item.
     */
    protected List<CDPersonnel> speakerList = new ArrayList<>(); // Common
    protected boolean isHeader = false; // For Header
    protected String headerTitle = "";  // For Header
    protected boolean isWorkshop = false; // For Workshop
    protected boolean registered = false; // For Workshop
    protected boolean allowRegister = false; // For Workshop
    /**
     * Holds Android View objects, which cannot be written to a Parcel, so writeToParcel leaves
     * this list out.
     */
    protected List<View> tagView = new ArrayList<>();
    protected boolean isBookmark = false; // For Bookmark view
    /**
     * Declared last but parcelled between boothName and isHeader. The read and write sequences,
     * not the declaration order, define the parcel layout.
     */
    protected int contentCount = 0;

    public AgendaItem() {
    }

    /**
     * Field initializers run before this body, so speakerList and tagView are already empty lists
     * here and stay empty because nothing is read for them. Each read must match the type and
     * position of its write, so a new field needs a read and a write inserted at the same point in
     * both sequences.
     */
    protected AgendaItem(Parcel in) {
        scheduleId = in.readInt();
        scheduleType = in.readInt();
        boothId = in.readInt();
        groupId = in.readInt();
        dayID = in.readInt();
        boothAvailable = in.readByte() != 0;
        // readString returns null when a null was written, so time, title and the other strings
        // can come back null even though their defaults are empty.
        time = in.readString();
        breakImageResource = in.readInt();
        title = in.readString();
        subTitle = in.readString();
        boothName = in.readString();
        contentCount = in.readInt();
        isHeader = in.readByte() != 0;
        headerTitle = in.readString();
        isWorkshop = in.readByte() != 0;
        registered = in.readByte() != 0;
        allowRegister = in.readByte() != 0;
        isBookmark = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scheduleId);
        dest.writeInt(scheduleType);
        dest.writeInt(boothId);
        dest.writeInt(groupId);
        dest.writeInt(dayID);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (boothAvailable ? 1 : 0));
        dest.writeString(time);
        dest.writeInt(breakImageResource);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(boothName);
        dest.writeInt(contentCount);
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeString(headerTitle);
        dest.writeByte((byte) (isWorkshop ? 1 : 0));
        dest.writeByte((byte) (registered ? 1 : 0));
        dest.writeByte((byte) (allowRegister ? 1 : 0));
        dest.writeByte((byte) (isBookmark ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AgendaItem> CREATOR = new Creator<AgendaItem>() {
        @Override
        public AgendaItem createFromParcel(Parcel in) {
            return new AgendaItem(in);
        }

        @Override
        public AgendaItem[] newArray(int size) {
            return new AgendaItem[size];
        }
    };

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public int getBoothId() {
        return boothId;
    }

    public void setBoothId(int boothId) {
        this.boothId = boothId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBreakImageResource() {
        return breakImageResource;
    }

    public void setBreakImageResource(int breakImageResource) {
        this.breakImageResource = breakImageResource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBoothName() {
        return boothName;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public boolean isBoothAvailable() {
        return boothAvailable;
    }

    public void setBoothAvailable(boolean boothAvailable) {
        this.boothAvailable = boothAvailable;
    }

    /**
     * Builds a header row by setting isHeader, its title and a scheduleId. Every other field keeps
     * its default, so such a row has an empty title, zero booth and group ids and an empty speaker
     * list.
     */
    public AgendaItem(boolean isHeader, String headerTitle, int scheduleId) {
        this.isHeader = isHeader;
        this.headerTitle = headerTitle;
        this.scheduleId = scheduleId;
    }

    public List<CDPersonnel> getSpeakerList() {
        return speakerList;
    }

    public void setSpeakerList(List<CDPersonnel> speakerList) {
        this.speakerList = speakerList;
    }

    public int getDayID() {
        return dayID;
    }

    public void setDayID(int dayID) {
        this.dayID = dayID;
    }

    public boolean isWorkshop() {
        return isWorkshop;
    }

    public void setWorkshop(boolean workshop) {
        isWorkshop = workshop;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isAllowRegister() {
        return allowRegister;
    }

    public void setAllowRegister(boolean allowRegister) {
        this.allowRegister = allowRegister;
    }

    public List<View> getTagView() {
        return tagView;
    }

    /**
     * Replaces the list reference, so passing null makes getTagView return null.
     */
    public void setTagView(List<View> tagView) {
        this.tagView = tagView;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }
}
