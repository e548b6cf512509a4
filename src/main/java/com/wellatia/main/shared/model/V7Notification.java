package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push notification in the user's inbox: its text, read state, what opening it does (action
 * type, object id, params) and the event or organisation it came from. Read from JSON by its
 * hand-written mapper and passed to the announcement screen as a Parcel.
 */
public class V7Notification implements Parcelable {

    int id;
    /**
     * The id of the user's status row for this notification; screens fall back to it when id is 0.
     */
    public int notificationStatusId;
    String type;
    String actionType;
    String title;
    String message;
    int objectId;
    int instanceId;
    int tsNotified;
    boolean read;
    /**
     * True when an organisation sent the notification rather than an event.
     */
    boolean organizationType;
    V7NotificationParam params;
    V7Event event;
    V7Organisation account;

    public V7Notification() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected V7Notification(Parcel in) {
        id = in.readInt();
        notificationStatusId = in.readInt();
        type = in.readString();
        actionType = in.readString();
        title = in.readString();
        message = in.readString();
        objectId = in.readInt();
        instanceId = in.readInt();
        tsNotified = in.readInt();
        read = in.readByte() != 0;
        organizationType = in.readByte() != 0;
        params = in.readParcelable(V7NotificationParam.class.getClassLoader());
        event = in.readParcelable(V7Event.class.getClassLoader());
        account = in.readParcelable(V7Organisation.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getActionType() {
        return actionType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    /**
     * When the notification was sent, in seconds since the epoch.
     */
    public int getTsNotified() {
        return tsNotified;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isOrganizationType() {
        return organizationType;
    }

    public V7NotificationParam getParams() {
        return params;
    }

    public V7Event getEvent() {
        return event;
    }

    public V7Organisation getAccount() {
        return account;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(notificationStatusId);
        dest.writeString(type);
        dest.writeString(actionType);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeInt(objectId);
        dest.writeInt(instanceId);
        dest.writeInt(tsNotified);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeByte((byte) (organizationType ? 1 : 0));
        dest.writeParcelable(params, flags);
        dest.writeParcelable(event, flags);
        dest.writeParcelable(account, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7Notification> CREATOR = new Creator<V7Notification>() {
        @Override
        public V7Notification createFromParcel(Parcel in) {
            return new V7Notification(in);
        }

        @Override
        public V7Notification[] newArray(int size) {
            return new V7Notification[size];
        }
    };
}
