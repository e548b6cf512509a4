/*
 * Holds live session settings read from JSON: visibility values for the chat, discussion and poll
 * tabs, a video conference recording value, the countdown type and banner path, and the video
 * player's type, image, provider, video id and pre-recorded value. The same eleven fields can be
 * written to and rebuilt from an Android Parcel, so the object can be carried in a Bundle or
 * Intent.
 */
package com.wellatia.main.v7_mvp.virtual.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LiveSettings implements Parcelable{
    /**
     * The is-prefixed fields are ints holding the JSON number as received, not booleans.
     */
    @JsonField (name = "chat_tab_visibility")
    public int isChatEnabled;

    @JsonField (name = "discussion_tab_visibility")
    public int isDiscussionEnabled;

    @JsonField (name = "poll_tab_visibility")
    public int isPollEnabled;

    @JsonField (name = "holding_cropped_image")
    public String countdownBannerPath;

    @JsonField (name = "countdown_type")
    public int countdownType;

    @JsonField (name = "record_video_conference")
    public int isRecordingEnabled;

    @JsonField (name = "video_player_image")
    public String video_player_image;

    @JsonField (name = "video_player_provider")
    public String video_player_provider;

    @JsonField (name = "video_player_type")
    public String type;

    @JsonField (name = "video_player_video_id")
    public String video_player_video_id;

    @JsonField (name = "video_player_pre_recorded")
    public String video_player_pre_recorded;

    /**
     * Reads the eleven values in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field means changing both methods together, or every later value lands in the
     * wrong field.
     */
    protected LiveSettings(Parcel in) {
        isChatEnabled = in.readInt();
        isDiscussionEnabled = in.readInt();
        isPollEnabled = in.readInt();
        countdownBannerPath = in.readString();
        countdownType = in.readInt();
        isRecordingEnabled = in.readInt();
        video_player_image = in.readString();
        video_player_provider = in.readString();
        type = in.readString();
        video_player_video_id = in.readString();
        video_player_pre_recorded = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<LiveSettings> CREATOR = new Creator<LiveSettings>() {
        @Override
        public LiveSettings createFromParcel(Parcel in) {
            return new LiveSettings(in);
        }

        @Override
        public LiveSettings[] newArray(int size) {
            return new LiveSettings[size];
        }
    };

    /**
     * The JSON mapper creates instances through this empty constructor before filling in fields.
     */
    public LiveSettings(){}

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isChatEnabled);
        dest.writeInt(isDiscussionEnabled);
        dest.writeInt(isPollEnabled);
        dest.writeString(countdownBannerPath);
        dest.writeInt(countdownType);
        dest.writeInt(isRecordingEnabled);
        dest.writeString(video_player_image);
        dest.writeString(video_player_provider);
        dest.writeString(type);
        dest.writeString(video_player_video_id);
        dest.writeString(video_player_pre_recorded);
    }
}
