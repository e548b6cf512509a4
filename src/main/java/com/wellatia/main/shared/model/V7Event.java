package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.CDBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * An event (instance) as the event search and the notifications list it: name, venue, dates,
 * organiser, logo and banners. Read from JSON by its hand-written mapper and passed between
 * screens as a Parcel; one built from an id alone carries just the id.
 */
public class V7Event implements Parcelable {

    /**
     * Public because the search and landing screens read id and name directly.
     */
    public int id;
    public String name;
    String venue;
    String mainLogo;
    String startDate;
    String endDate;
    long startTimeMillis;
    long endTimeMillis;
    String organizerName;
    /**
     * Only the banner's file path is carried.
     */
    List<CDBanner> banners;

    public V7Event() {
    }

    public V7Event(int id) {
        this.id = id;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; banners come back from their paths.
     */
    protected V7Event(Parcel in) {
        id = in.readInt();
        name = in.readString();
        venue = in.readString();
        mainLogo = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        startTimeMillis = in.readLong();
        endTimeMillis = in.readLong();
        organizerName = in.readString();
        List<String> paths = in.createStringArrayList();
        if (paths != null) {
            banners = new ArrayList<>();
            for (String path : paths) {
                CDBanner banner = new CDBanner();
                banner.setFilepath(path);
                banners.add(banner);
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVenue() {
        return venue;
    }

    public String getMainLogo() {
        return mainLogo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    public List<CDBanner> getBanners() {
        return banners;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(venue);
        dest.writeString(mainLogo);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeLong(startTimeMillis);
        dest.writeLong(endTimeMillis);
        dest.writeString(organizerName);
        List<String> paths = null;
        if (banners != null) {
            paths = new ArrayList<>();
            for (CDBanner banner : banners) {
                paths.add(banner.getFilepath());
            }
        }
        dest.writeStringList(paths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7Event> CREATOR = new Creator<V7Event>() {
        @Override
        public V7Event createFromParcel(Parcel in) {
            return new V7Event(in);
        }

        @Override
        public V7Event[] newArray(int size) {
            return new V7Event[size];
        }
    };
}
