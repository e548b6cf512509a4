/*
 * Groups an info page with its list of content items and a count. Only sizeOfContents is written
 * to and read from a Parcel, so an instance rebuilt from one has infoPage and content null and
 * keeps just the count. Callers that need the page and content must set them through the setters
 * or the three-argument constructor.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDInfoPage;

import java.util.List;

public class V7Article implements Parcelable {
    CDInfoPage infoPage;
    List<CDContent> content;
    /**
     * This count is set independently of content, and nothing here keeps it equal to
     * content.size().
     */
    int sizeOfContents;

    public V7Article() {
    }

    /**
     * Reads the single int that writeToParcel wrote; infoPage and content stay null.
     */
    protected V7Article(Parcel in) {
        sizeOfContents = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sizeOfContents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7Article> CREATOR = new Creator<V7Article>() {
        @Override
        public V7Article createFromParcel(Parcel in) {
            return new V7Article(in);
        }

        @Override
        public V7Article[] newArray(int size) {
            return new V7Article[size];
        }
    };

    public CDInfoPage getInfoPage() {
        return infoPage;
    }

    public void setInfoPage(CDInfoPage infoPage) {
        this.infoPage = infoPage;
    }

    public List<CDContent> getContent() {
        return content;
    }

    public void setContent(List<CDContent> content) {
        this.content = content;
    }

    public int getSizeOfContents() {
        return sizeOfContents;
    }

    public void setSizeOfContents(int sizeOfContents) {
        this.sizeOfContents = sizeOfContents;
    }

    public V7Article(CDInfoPage infoPage, List<CDContent> content, int sizeOfContents) {
        this.infoPage = infoPage;
        this.content = content;
        this.sizeOfContents = sizeOfContents;
    }
}
