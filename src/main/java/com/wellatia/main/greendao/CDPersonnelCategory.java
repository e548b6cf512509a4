/*
 * Mutable holder of seven nullable values, each with a plain getter and setter and no validation;
 * null in any field stands for a missing value.
 */
package com.wellatia.main.greendao;

/** Category of personnel (speakers...) (table CDPERSONNEL_CATEGORY). */
public class CDPersonnelCategory {

    /**
     * The only Long field; it is a separate value from speakercategoryid, and nothing here ties
     * the two together.
     */
    private Long id;
    private Integer speakercategoryid;
    private Integer instanceid;
    private Integer categorynum;
    private String categoryname;
    private Integer timestamp_updated;
    private Integer moduleid;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public CDPersonnelCategory() {
    }

    /**
     * Arguments follow the field order. The five Integer parameters (speakercategoryid,
     * instanceid, categorynum, timestamp_updated, moduleid) can be swapped without a compile
     * error, so a call site must match this order exactly.
     */
    public CDPersonnelCategory(Long id, Integer speakercategoryid, Integer instanceid, Integer categorynum, String categoryname, Integer timestamp_updated, Integer moduleid) {
        this.id = id;
        this.speakercategoryid = speakercategoryid;
        this.instanceid = instanceid;
        this.categorynum = categorynum;
        this.categoryname = categoryname;
        this.timestamp_updated = timestamp_updated;
        this.moduleid = moduleid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSpeakercategoryid() {
        return speakercategoryid;
    }

    public void setSpeakercategoryid(Integer speakercategoryid) {
        this.speakercategoryid = speakercategoryid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getCategorynum() {
        return categorynum;
    }

    public void setCategorynum(Integer categorynum) {
        this.categorynum = categorynum;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }
}
