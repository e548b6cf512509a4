/*
 * Model of one interactive entry, filled from JSON through its annotated fields and passed between
 * components as a Parcelable. The JSON form holds the nested pollItem and wordCloudItem, but the
 * parcel carries only id, title, type and isShowResult. An unparcelled instance therefore has both
 * nested items null.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class InteractiveItem implements Parcelable {

    /**
     * Parcelable requires this CREATOR; it rebuilds each instance through the Parcel constructor.
     */
    public static final Creator<InteractiveItem> CREATOR = new Creator<InteractiveItem>() {
        @Override
        public InteractiveItem createFromParcel(Parcel parcel) {
            return new InteractiveItem(parcel);
        }

        @Override
        public InteractiveItem[] newArray(int size) {
            return new InteractiveItem[size];
        }
    };
    @JsonField(name = "id")
    public long id;
    @JsonField(name = "showResult")
    public int isShowResult;//0,1
    @JsonField(name = "poll")
    public InteractivePollItem pollItem;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "type")
    public String type;//poll,wordcloud
    @JsonField(name = "wordCloud")
    public InteractiveWordCloudItem wordCloudItem;

    /**
     * The JSON mapper creates an empty instance first and then assigns the fields one by one.
     */
    public InteractiveItem() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one order without
     * the other misreads the parcel.
     */
    public InteractiveItem(Parcel parcel) {
        id = parcel.readLong();
        title = parcel.readString();
        type = parcel.readString();
        isShowResult = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeInt(isShowResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
