/*
 * Agenda entry for a workshop that adds a group id, vacancies, maximum attendees and a venue to
 * what AgendaItem holds. It can be built empty, as a header row, from a Parcel, or by copying an
 * existing AgendaItem. When parcelled, its own four values are appended after the AgendaItem data,
 * and the Parcel constructor reads them back in that same order.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkshopItem extends AgendaItem implements Parcelable {

    /**
     * Declares its own groupId, which hides the AgendaItem field of that name; the overridden
     * getGroupId and setGroupId below read and write this one.
     */
    private int groupId;

    private int vacancies;

    private int maxAttendees;

    private String venue;

    public WorkshopItem() {
        super();
    }

    /**
     * Header rows pass straight through to AgendaItem; the workshop values stay 0 and null.
     */
    public WorkshopItem(boolean isHeader, String headerTitle, int dayID) {
        super(isHeader, headerTitle, dayID);
    }

    /**
     * super(in) must run first because writeToParcel writes the AgendaItem part before these
     * values; the four reads then follow the write order exactly.
     */
    protected WorkshopItem(Parcel in) {
        super(in);
        groupId = in.readInt();
        vacancies = in.readInt();
        maxAttendees = in.readInt();
        venue = in.readString();
    }

    // Copies the agenda fields; workshop-specific values keep their defaults
    public WorkshopItem(AgendaItem item) {
        // AgendaItem's no-arg constructor runs implicitly first. Fields are copied by assignment,
        // so speakerList and other object references are shared with the source item rather than
        // duplicated.
        this.scheduleId = item.scheduleId;
        this.scheduleType = item.scheduleType;
        this.boothId = item.boothId;
        // this.groupId is WorkshopItem's own field and item.groupId is AgendaItem's, so the source
        // group id moves into the field the overridden getter reads.
        this.groupId = item.groupId;
        this.dayID = item.dayID;
        this.boothAvailable = item.boothAvailable;
        this.time = item.time;
        this.breakImageResource = item.breakImageResource;
        this.title = item.title;
        this.subTitle = item.subTitle;
        this.boothName = item.boothName;
        this.contentCount = item.contentCount;
        this.speakerList = item.speakerList;
        this.isHeader = item.isHeader;
        this.headerTitle = item.headerTitle;
        this.isWorkshop = item.isWorkshop;
        this.registered = item.registered;
        this.allowRegister = item.allowRegister;
        this.tagView = item.tagView;
        this.isBookmark = item.isBookmark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data first, so the Parcel constructor can hand the same Parcel to super(in)
        // before reading these.
        super.writeToParcel(dest, flags);
        dest.writeInt(groupId);
        dest.writeInt(vacancies);
        dest.writeInt(maxAttendees);
        dest.writeString(venue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkshopItem> CREATOR = new Creator<WorkshopItem>() {
        @Override
        public WorkshopItem createFromParcel(Parcel in) {
            return new WorkshopItem(in);
        }

        @Override
        public WorkshopItem[] newArray(int size) {
            return new WorkshopItem[size];
        }
    };

    public int getVacancies() {
        return vacancies;
    }

    public void setVacancies(int vacancies) {
        this.vacancies = vacancies;
    }

    /**
     * Overrides AgendaItem's accessor so code holding an AgendaItem reference still gets this
     * workshop's own groupId.
     */
    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getMaxAttendees() {
        return maxAttendees;
    }

    public void setMaxAttendees(int maxAttendees) {
        this.maxAttendees = maxAttendees;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
