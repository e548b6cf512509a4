/*
 * Holds one agenda entry in one of two forms. The first is a CDSchedule with its bookmark,
 * speakers, schedule tags, available tags and nested child entries. The second is a header row,
 * flagged by isHeader, with a title. The entry can be written to and rebuilt from an Android
 * Parcel, but only childAgenda, isHeader and headerTitle are carried. On a copy rebuilt from a
 * parcel, the schedule, bookmark, speaker and tag references are null.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDSchedule;
import com.wellatia.main.greendao.CDScheduleTag;
import com.wellatia.main.greendao.CDTag;

import java.util.List;

public class Agenda implements Parcelable{

    CDBookmark cdBookmark;

    CDSchedule schedule;

    List<CDPersonnel> speakers;

    //Child agendas
    List<Agenda> childAgenda;

    //Tags
    List<CDScheduleTag> scheduleTags;

    //Available tags
    List<CDTag> availableTags;

    /**
     * Marks the entry as a header row; headerTitle holds its text.
     */
    boolean isHeader;

    String headerTitle;

    public Agenda(){}

    public Agenda(CDSchedule schedule){
        this.schedule = schedule;
    }

    /**
     * Reads in the exact order writeToParcel writes. Child entries are rebuilt recursively through
     * CREATOR, so nested lists of any depth come back, and a null child list written out is read
     * back as null.
     */
    protected Agenda(Parcel in) {
        childAgenda = in.createTypedArrayList(CREATOR);
        isHeader = in.readByte() != 0;
        headerTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A parcel carries no field names and values are matched only by position, so any change
        // to these three writes must be repeated in the Parcel constructor.
        dest.writeTypedList(childAgenda);
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeString(headerTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Agenda> CREATOR = new Creator<Agenda>() {
        @Override
        public Agenda createFromParcel(Parcel in) {
            return new Agenda(in);
        }

        @Override
        public Agenda[] newArray(int size) {
            return new Agenda[size];
        }
    };

    public CDSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(CDSchedule schedule) {
        this.schedule = schedule;
    }

    public CDBookmark getCdBookmark() {
        return cdBookmark;
    }

    public void setCdBookmark(CDBookmark cdBookmark) {
        this.cdBookmark = cdBookmark;
    }

    public List<CDPersonnel> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(List<CDPersonnel> speakers) {
        this.speakers = speakers;
    }

    public List<Agenda> getChildAgenda() {
        return childAgenda;
    }

    public void setChildAgenda(List<Agenda> childAgenda) {
        this.childAgenda = childAgenda;
    }

    public List<CDScheduleTag> getScheduleTags() {
        return scheduleTags;
    }

    public void setScheduleTags(List<CDScheduleTag> scheduleTags) {
        this.scheduleTags = scheduleTags;
    }

    public List<CDTag> getAvailableTags() {
        return availableTags;
    }

    public void setAvailableTags(List<CDTag> availableTags) {
        this.availableTags = availableTags;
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
}
