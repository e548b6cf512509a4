/*
 * Profile entry made of an email, an int onboarding value and a nested V7InstanceUser. It is
 * filled through its public fields by its JSON mapper and can be passed between Android components
 * as a Parcelable.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class V7ProfileItem implements Parcelable {

    public String email;
    public int onBoarded;
    public V7InstanceUser userProfile;

    /**
     * Reads the email string and then the int, matching writeToParcel; userProfile is not part of
     * the Parcel, so it stays null here.
     */
    protected V7ProfileItem(Parcel in) {
        email = in.readString();
        onBoarded = in.readInt();
    }

    public V7ProfileItem() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeInt(onBoarded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7ProfileItem> CREATOR = new Creator<V7ProfileItem>() {
        @Override
        public V7ProfileItem createFromParcel(Parcel in) {
            return new V7ProfileItem(in);
        }

        @Override
        public V7ProfileItem[] newArray(int size) {
            return new V7ProfileItem[size];
        }
    };
}
