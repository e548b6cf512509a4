/*
 * Groups a list of CDExhibitor children under an optional CDExhibitorCategory. The two-argument
 * constructors pick the shape: one sets a category with its children, the other sets children and
 * the orphan flag but no category.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorCategory;

import java.util.List;

public class V7ExhibitorCategory {
    CDExhibitorCategory mExhibitorCategory;
    List<CDExhibitor> mExhibitorChild;
    /**
     * Stays false unless the list-and-flag constructor or setOrphan sets it.
     */
    boolean isOrphan;

    /** Empty constructor **/
    public V7ExhibitorCategory() {
        // empty constructor
    }

    public V7ExhibitorCategory(CDExhibitorCategory mExhibitorCategory, List<CDExhibitor> mExhibitorChild) {
        this.mExhibitorCategory = mExhibitorCategory;
        this.mExhibitorChild = mExhibitorChild;
    }

    /**
     * Leaves mExhibitorCategory null, so getmExhibitorCategory returns null for objects built here
     * unless setmExhibitorCategory is called later.
     */
    public V7ExhibitorCategory(List<CDExhibitor> mExhibitorChild, boolean isOrphan) {
        this.mExhibitorChild = mExhibitorChild;
        this.isOrphan = isOrphan;
    }

    public CDExhibitorCategory getmExhibitorCategory() {
        return mExhibitorCategory;
    }

    public void setmExhibitorCategory(CDExhibitorCategory mExhibitorCategory) {
        this.mExhibitorCategory = mExhibitorCategory;
    }

    public List<CDExhibitor> getmExhibitorChild() {
        return mExhibitorChild;
    }

    public void setmExhibitorChild(List<CDExhibitor> mExhibitorChild) {
        this.mExhibitorChild = mExhibitorChild;
    }

    public boolean isOrphan() {
        return isOrphan;
    }

    public void setOrphan(boolean orphan) {
        isOrphan = orphan;
    }
}
