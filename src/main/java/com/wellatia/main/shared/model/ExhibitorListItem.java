/*
 * Pairs an isLabel flag with either a label string and a CDExhibitorCategory, or with a
 * CDExhibitor, so a list can mix label rows and entry rows. The three-argument constructor builds
 * the label form and the two-argument one builds the entry form, leaving the other form's
 * references null. Only isLabel and categoryLabel go through a Parcel, so a rebuilt item has null
 * exhibitor and category references.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorCategory;

public class ExhibitorListItem implements Parcelable{

    public ExhibitorListItem(){}

    public ExhibitorListItem(boolean isLabel, String categoryLabel, CDExhibitorCategory mCategory){
        this.isLabel = isLabel;
        this.categoryLabel = categoryLabel;
        this.mCategory = mCategory;
    }

    /**
     * Sets only isLabel and the exhibitor, leaving categoryLabel and mCategory null; the flag is
     * taken as passed, even if it is true.
     */
    public ExhibitorListItem(boolean isLabel, CDExhibitor mExhibitor){
        this.isLabel =isLabel;
        this.mExhibitor = mExhibitor;
    }

    private boolean isLabel;
    private String categoryLabel;

    private CDExhibitor mExhibitor;
    private CDExhibitorCategory mCategory;

    /**
     * Reads in the same order writeToParcel writes; mExhibitor and mCategory are not restored and
     * stay null.
     */
    protected ExhibitorListItem(Parcel in) {
        isLabel = in.readByte() != 0;
        categoryLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLabel ? 1 : 0));
        dest.writeString(categoryLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExhibitorListItem> CREATOR = new Creator<ExhibitorListItem>() {
        @Override
        public ExhibitorListItem createFromParcel(Parcel in) {
            return new ExhibitorListItem(in);
        }

        @Override
        public ExhibitorListItem[] newArray(int size) {
            return new ExhibitorListItem[size];
        }
    };

    public boolean isLabel() {
        return isLabel;
    }

    public void setLabel(boolean label) {
        isLabel = label;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public CDExhibitorCategory getmCategory() {
        return mCategory;
    }

    public void setmCategory(CDExhibitorCategory mCategory) {
        this.mCategory = mCategory;
    }

    public CDExhibitor getmExhibitor() {
        return mExhibitor;
    }

    public void setmExhibitor(CDExhibitor mExhibitor) {
        this.mExhibitor = mExhibitor;
    }
}
