/*
 * Holds one user-interest record of seven ints and a name, and can pass between Android components
 * as a Parcelable. The fields are public, so code can set them directly as well as through the
 * setters. writeToParcel and the Parcel constructor must keep the same order: the seven ints, then
 * the String.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInterest
        implements Parcelable {
    /**
     * These fields are public and mutable. The getters and setters add no checks, so any int,
     * including 0 or a negative value, is accepted.
     */
    public int id;
    public int instanceId;
    public int userId;
    public int interestId;
    public int intentionType;
    /**
     * Both timestamps are ints, so whatever unit the caller uses must fit in 32 bits. This class
     * only copies them; it never compares or updates them.
     */
    public int tsCreated;
    public int tsUpdated;
    public String name;

    public UserInterest() {
    }

    public UserInterest(int id, int instanceId, int userId, int interestId, int intentionType, int tsCreated, int tsUpdated, String name) {
        this.id = id;
        this.instanceId = instanceId;
        this.userId = userId;
        this.interestId = interestId;
        this.intentionType = intentionType;
        this.tsCreated = tsCreated;
        this.tsUpdated = tsUpdated;
        this.name = name;
    }

    /**
     * Reads id, instanceId, userId, interestId, intentionType, tsCreated, tsUpdated, then name,
     * mirroring writeToParcel. Any mismatch would shift every later value.
     */
    protected UserInterest(Parcel in) {
        id = in.readInt();
        instanceId = in.readInt();
        userId = in.readInt();
        interestId = in.readInt();
        intentionType = in.readInt();
        tsCreated = in.readInt();
        tsUpdated = in.readInt();
        name = in.readString();
    }

    public static final Creator<UserInterest> CREATOR = new Creator<UserInterest>() {
        @Override
        public UserInterest createFromParcel(Parcel in) {
            return new UserInterest(in);
        }

        @Override
        public UserInterest[] newArray(int size) {
            return new UserInterest[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null name is written as null, and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(instanceId);
        dest.writeInt(userId);
        dest.writeInt(interestId);
        dest.writeInt(intentionType);
        dest.writeInt(tsCreated);
        dest.writeInt(tsUpdated);
        dest.writeString(name);
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getInterestId() {
        return interestId;
    }

    public void setInterestId(int interestId) {
        this.interestId = interestId;
    }

    public int getIntentionType() {
        return intentionType;
    }

    public void setIntentionType(int intentionType) {
        this.intentionType = intentionType;
    }

    public int getTsCreated() {
        return tsCreated;
    }

    public void setTsCreated(int tsCreated) {
        this.tsCreated = tsCreated;
    }

    public int getTsUpdated() {
        return tsUpdated;
    }

    public void setTsUpdated(int tsUpdated) {
        this.tsUpdated = tsUpdated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
