package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An organisation (event organiser account) as search results, notifications and the organisation
 * profile show it. Read from JSON by its hand-written mapper and passed to the profile screen as a
 * Parcel; one built from an id alone carries just the id.
 */
public class V7Organisation implements Parcelable {

    String id;
    String name;
    String description;
    String logoPath;
    /**
     * 1 when the user follows the organisation, 0 otherwise.
     */
    int subscriptionStatus;

    public V7Organisation() {
    }

    public V7Organisation(String id) {
        this.id = id;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected V7Organisation(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        logoPath = in.readString();
        subscriptionStatus = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(logoPath);
        dest.writeInt(subscriptionStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7Organisation> CREATOR = new Creator<V7Organisation>() {
        @Override
        public V7Organisation createFromParcel(Parcel in) {
            return new V7Organisation(in);
        }

        @Override
        public V7Organisation[] newArray(int size) {
            return new V7Organisation[size];
        }
    };
}
