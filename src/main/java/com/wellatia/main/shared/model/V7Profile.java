package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An attendee's profile as the server lists it (attendee list, attendee profile, login, speaker
 * details), with the attendee's in-event settings in instanceUser. Read from JSON by its
 * hand-written mapper and passed to the profile screen as a Parcel; a profile built from a user id
 * alone carries just the id, and the screen fetches the rest.
 */
public class V7Profile implements Parcelable {

    /**
     * The user id. Public because AttendeeDiffUtil compares it directly.
     */
    public int id;
    String name;
    String firstname;
    String lastname;
    String title;
    String company;
    String photoPath;
    String biography;
    int rank;
    int totalScore;
    List<Integer> bmChoicesIds;
    V7InstanceUser instanceUser;

    public V7Profile() {
    }

    public V7Profile(int id) {
        this.id = id;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected V7Profile(Parcel in) {
        id = in.readInt();
        name = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        title = in.readString();
        company = in.readString();
        photoPath = in.readString();
        biography = in.readString();
        rank = in.readInt();
        totalScore = in.readInt();
        bmChoicesIds = in.readArrayList(Integer.class.getClassLoader());
        instanceUser = in.readParcelable(V7InstanceUser.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getBiography() {
        return biography;
    }

    /**
     * Position on the event leaderboard.
     */
    public int getRank() {
        return rank;
    }

    public int getTotalScore() {
        return totalScore;
    }

    /**
     * Ids of the business-matching interest choices the attendee picked.
     */
    public List<Integer> getBmChoicesIds() {
        return bmChoicesIds;
    }

    public V7InstanceUser getInstanceUser() {
        return instanceUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(photoPath);
        dest.writeString(biography);
        dest.writeInt(rank);
        dest.writeInt(totalScore);
        dest.writeList(bmChoicesIds);
        dest.writeParcelable(instanceUser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7Profile> CREATOR = new Creator<V7Profile>() {
        @Override
        public V7Profile createFromParcel(Parcel in) {
            return new V7Profile(in);
        }

        @Override
        public V7Profile[] newArray(int size) {
            return new V7Profile[size];
        }
    };
}
