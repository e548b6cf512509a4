package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's profile inside one event (instance): contact details, business card and the privacy,
 * chat and business-matching switches. Read from JSON by its hand-written mapper and passed
 * between screens as a Parcel.
 */
public class V7InstanceUser implements Parcelable {

    public int userId;
    public String firstname;
    public String lastname;
    String email;
    String phonenumber;
    String company;
    String title;
    String businessCardPath;
    int showContact;
    int showEmail;
    int chatStatus;
    int bmstatus;

    public V7InstanceUser() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected V7InstanceUser(Parcel in) {
        userId = in.readInt();
        firstname = in.readString();
        lastname = in.readString();
        email = in.readString();
        phonenumber = in.readString();
        company = in.readString();
        title = in.readString();
        businessCardPath = in.readString();
        showContact = in.readInt();
        showEmail = in.readInt();
        chatStatus = in.readInt();
        bmstatus = in.readInt();
    }

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getCompany() {
        return company;
    }

    public String getTitle() {
        return title;
    }

    public String getBusinessCardPath() {
        return businessCardPath;
    }

    /**
     * 1 when the user shares the phone number, 0 otherwise.
     */
    public int getShowContact() {
        return showContact;
    }

    /**
     * 1 when the user shares the e-mail address, 0 otherwise.
     */
    public int getShowEmail() {
        return showEmail;
    }

    /**
     * 1 when the user accepts chat messages, 0 otherwise.
     */
    public int getChatStatus() {
        return chatStatus;
    }

    /**
     * 1 when the user takes part in business matching, 0 otherwise.
     */
    public int getBmstatus() {
        return bmstatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(email);
        dest.writeString(phonenumber);
        dest.writeString(company);
        dest.writeString(title);
        dest.writeString(businessCardPath);
        dest.writeInt(showContact);
        dest.writeInt(showEmail);
        dest.writeInt(chatStatus);
        dest.writeInt(bmstatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7InstanceUser> CREATOR = new Creator<V7InstanceUser>() {
        @Override
        public V7InstanceUser createFromParcel(Parcel in) {
            return new V7InstanceUser(in);
        }

        @Override
        public V7InstanceUser[] newArray(int size) {
            return new V7InstanceUser[size];
        }
    };
}
