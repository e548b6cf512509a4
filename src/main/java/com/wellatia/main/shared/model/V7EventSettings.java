/*
 * Holds one event time zone string. It moves between Android components as a Parcelable and to and
 * from JSON through V7EventSettings$$JsonObjectMapper under the key "event_timezone".
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class V7EventSettings implements Parcelable {
    String eventTimeZone;

    public V7EventSettings() {
        // empty constructor
    }

    /** Parcelling part **/
    protected V7EventSettings(Parcel in) {
        // The only value in the parcel. A null that was written comes back as null.
        eventTimeZone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(eventTimeZone);
    }

    public static final Creator<V7EventSettings> CREATOR = new Creator<V7EventSettings>() {
        @Override
        public V7EventSettings createFromParcel(Parcel in) {
            return new V7EventSettings(in);
        }

        @Override
        public V7EventSettings[] newArray(int size) {
            return new V7EventSettings[size];
        }
    };

    /** Getters and Setters **/
    public String getEventTimeZone() {
        return eventTimeZone;
    }

    public void setEventTimeZone(String eventTimeZone) {
        this.eventTimeZone = eventTimeZone;
    }
}
