package com.wellatia.main.v7_mvp.virtual.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a live session screen shows about the session (name, description, time) and its timers:
 * seconds until it starts (waitingTime) and seconds until it ends (remainingTime). Read from JSON
 * by its hand-written mapper or filled by the presenters, and passed to fragments as a Parcel.
 */
public class LiveDetails implements Parcelable {

    public String eventName;
    public String eventDesc;
    public String eventTime;
    public int waitingTime;
    public int remainingTime;

    public LiveDetails() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LiveDetails(Parcel in) {
        eventName = in.readString();
        eventDesc = in.readString();
        eventTime = in.readString();
        waitingTime = in.readInt();
        remainingTime = in.readInt();
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventName);
        dest.writeString(eventDesc);
        dest.writeString(eventTime);
        dest.writeInt(waitingTime);
        dest.writeInt(remainingTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveDetails> CREATOR = new Creator<LiveDetails>() {
        @Override
        public LiveDetails createFromParcel(Parcel in) {
            return new LiveDetails(in);
        }

        @Override
        public LiveDetails[] newArray(int size) {
            return new LiveDetails[size];
        }
    };
}
