/*
 * Carries the fields of one notification in a plain holder that can cross Android component
 * boundaries as a Parcelable. A sender fills it through the six-argument constructor or the
 * setters and writes it with writeToParcel. The receiver rebuilds it through CREATOR, which calls
 * the Parcel constructor. Both sides must handle the same seven values in the same order, since a
 * Parcel carries no field names.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationPayload implements Parcelable {
    private String type;
    private long objectId;
    private String params;
    private String instanceId;
    private int organisationId;
    private int notificationId;
    /**
     * The six-argument constructor does not set this field, so it stays 0 there until
     * setUnreadNotificationCount is called; it still travels through the parcel.
     */
    private int unreadNotificationCount;

    public NotificationPayload() {
    }

    public NotificationPayload(String type, long objectId, String params, String instanceId, int organisationId, int notificationId) {
        this.type = type;
        this.objectId = objectId;
        this.params = params;
        this.instanceId = instanceId;
        this.organisationId = organisationId;
        this.notificationId = notificationId;
    }

    /**
     * Reads in exactly the order writeToParcel wrote: type, objectId, params, instanceId,
     * organisationId, notificationId, unreadNotificationCount. Swapping two int reads would
     * silently exchange their values rather than fail.
     */
    protected NotificationPayload(Parcel in) {
        type = in.readString();
        objectId = in.readLong();
        params = in.readString();
        instanceId = in.readString();
        organisationId = in.readInt();
        notificationId = in.readInt();
        unreadNotificationCount = in.readInt();
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<NotificationPayload> CREATOR = new Creator<NotificationPayload>() {
        @Override
        public NotificationPayload createFromParcel(Parcel in) {
            return new NotificationPayload(in);
        }

        @Override
        public NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor. Null
     * Strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeLong(objectId);
        dest.writeString(params);
        dest.writeString(instanceId);
        dest.writeInt(organisationId);
        dest.writeInt(notificationId);
        dest.writeInt(unreadNotificationCount);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public int getOrganisationId() {
        return organisationId;
    }

    public void setOrganisationId(int organisationId) {
        this.organisationId = organisationId;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }
}
