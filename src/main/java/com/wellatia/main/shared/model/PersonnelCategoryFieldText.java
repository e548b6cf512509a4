/*
 * Holds a text value together with three int ids: its own, a category field's and a personnel
 * record's. The fields are package-private and there are no setters, so only the Parcel
 * constructor or code in the same package can fill them.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonnelCategoryFieldText implements Parcelable {
    int id;
    int categoryFieldId;
    int personnelId;
    String text;

    public PersonnelCategoryFieldText() {
    }

    /**
     * The order must match writeToParcel: three ints, then the String. The no-argument constructor
     * instead leaves every id at 0 and text null.
     */
    protected PersonnelCategoryFieldText(Parcel in) {
        id = in.readInt();
        categoryFieldId = in.readInt();
        personnelId = in.readInt();
        text = in.readString();
    }

    public static final Creator<PersonnelCategoryFieldText> CREATOR = new Creator<PersonnelCategoryFieldText>() {
        @Override
        public PersonnelCategoryFieldText createFromParcel(Parcel in) {
            return new PersonnelCategoryFieldText(in);
        }

        @Override
        public PersonnelCategoryFieldText[] newArray(int size) {
            return new PersonnelCategoryFieldText[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryFieldId);
        dest.writeInt(personnelId);
        dest.writeString(text);
    }

    public int getId() {
        return id;
    }

    public int getCategoryFieldId() {
        return categoryFieldId;
    }

    public int getPersonnelId() {
        return personnelId;
    }

    public String getText() {
        return text;
    }
}
