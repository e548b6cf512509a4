/*
 * Holds one module entry: an int, a name, a settings name, its CDModule, a Fragment and an options
 * string. As a Parcelable it writes only the int, the two names and options, so cdModule and
 * fragment come back null on an instance rebuilt from a parcel.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.wellatia.main.greendao.CDModule;

public class V7Module implements Parcelable {
    int mDrawable;
    String mName;
    String mSettingsName;
    CDModule cdModule;
    /**
     * A live Fragment reference is kept here, and the parcel methods never write it.
     */
    Fragment fragment;
    String options;

    /**
     * Empty constructor, standard
     */
    public V7Module() {

    }

    /**
     * Does not set options, which stays null until setOptions is called.
     */
    public V7Module(int mDrawable, String mName, String mSettingsName, CDModule cdModule, Fragment fragment) {
        this.mDrawable = mDrawable;
        this.mName = mName;
        this.mSettingsName = mSettingsName;
        this.cdModule = cdModule;
        this.fragment = fragment;
    }

    /**
     * Reads the int first and then the three Strings, matching writeToParcel.
     */
    protected V7Module(Parcel in) {
        mDrawable = in.readInt();
        mName = in.readString();
        mSettingsName = in.readString();
        options = in.readString();
    }

    public static final Creator<V7Module> CREATOR = new Creator<V7Module>() {
        @Override
        public V7Module createFromParcel(Parcel in) {
            return new V7Module(in);
        }

        @Override
        public V7Module[] newArray(int size) {
            return new V7Module[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order of int, name, settings name and options must stay in step with the Parcel
        // constructor.
        parcel.writeInt(mDrawable);
        parcel.writeString(mName);
        parcel.writeString(mSettingsName);
        parcel.writeString(options);
    }

    public int getmDrawable() {
        return mDrawable;
    }

    public void setmDrawable(int mDrawable) {
        this.mDrawable = mDrawable;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmSettingsName() {
        return mSettingsName;
    }

    public void setmSettingsName(String mSettingsName) {
        this.mSettingsName = mSettingsName;
    }

    public CDModule getCdModule() {
        return cdModule;
    }

    public void setCdModule(CDModule cdModule) {
        this.cdModule = cdModule;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
