/*
 * Holds one notification's target url, preview title, message and image, a preview-hidden value
 * kept as an int, and three ids, and lets it travel between Android components as a Parcelable.
 * The JSON mapper fills it through the setters. The Parcel constructor and writeToParcel must
 * agree on field order, and CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class V7NotificationParam implements Parcelable {

    String url;
    String previewTitle;
    String previewMessage;
    String previewImage;
    int previewHidden;
    int messageId;
    int parentId;
    int moduleId;

    public V7NotificationParam() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, then four ints. Reordering
     * either side shifts every later value into the wrong field. A null string written by
     * writeString reads back as null.
     */
    protected V7NotificationParam(Parcel in) {
        url = in.readString();
        previewTitle = in.readString();
        previewMessage = in.readString();
        previewImage = in.readString();
        previewHidden = in.readInt();
        messageId = in.readInt();
        parentId = in.readInt();
        moduleId = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public String getPreviewMessage() {
        return previewMessage;
    }

    public void setPreviewMessage(String previewMessage) {
        this.previewMessage = previewMessage;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public int getPreviewHidden() {
        return previewHidden;
    }

    public void setPreviewHidden(int previewHidden) {
        this.previewHidden = previewHidden;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * flags is not consulted; every field is written on each call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(previewTitle);
        dest.writeString(previewMessage);
        dest.writeString(previewImage);
        dest.writeInt(previewHidden);
        dest.writeInt(messageId);
        dest.writeInt(parentId);
        dest.writeInt(moduleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray lets Android allocate typed arrays when several of these are unparcelled together.
     */
    public static final Creator<V7NotificationParam> CREATOR = new Creator<V7NotificationParam>() {
        @Override
        public V7NotificationParam createFromParcel(Parcel in) {
            return new V7NotificationParam(in);
        }

        @Override
        public V7NotificationParam[] newArray(int size) {
            return new V7NotificationParam[size];
        }
    };
}
