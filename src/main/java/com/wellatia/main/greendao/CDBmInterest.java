/*
 * Holds one interest record as a nullable Long key plus nullable Integer and String fields, each
 * exposed through a plain getter and setter with no validation or defaults. No field depends on
 * another. A null in any field is kept as it is, and the no-argument constructor leaves every
 * field null, so callers must set or check whatever they later read.
 */
package com.wellatia.main.greendao;

/** Business-matching interest (table CDBM_INTEREST). */
public class CDBmInterest {

    /**
     * This is the only Long field; the rest are Integer and String, so a value above
     * Integer.MAX_VALUE (2147483647) fits only here.
     */
    private Long id;
    private Integer interestid;
    private Integer instanceid;
    private String interestname;
    private Integer userlookingfor;
    private Integer userproviding;
    private Integer bminterestgroupid;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer predefined;
    /**
     * Like every Integer getter here, getDisplayorder may return null, and unboxing that into an
     * int throws NullPointerException.
     */
    private Integer displayorder;

    public CDBmInterest() {
    }

    /**
     * Assigns all eleven fields in parameter order with no checks. Nine of the parameters are
     * Integer, so a positional call that swaps two of them still compiles and stores each value in
     * the wrong field.
     */
    public CDBmInterest(Long id, Integer interestid, Integer instanceid, String interestname, Integer userlookingfor, Integer userproviding, Integer bminterestgroupid, Integer timestamp_created, Integer timestamp_updated, Integer predefined, Integer displayorder) {
        this.id = id;
        this.interestid = interestid;
        this.instanceid = instanceid;
        this.interestname = interestname;
        this.userlookingfor = userlookingfor;
        this.userproviding = userproviding;
        this.bminterestgroupid = bminterestgroupid;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.predefined = predefined;
        this.displayorder = displayorder;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInterestid() {
        return interestid;
    }

    public void setInterestid(Integer interestid) {
        this.interestid = interestid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getInterestname() {
        return interestname;
    }

    public void setInterestname(String interestname) {
        this.interestname = interestname;
    }

    public Integer getUserlookingfor() {
        return userlookingfor;
    }

    public void setUserlookingfor(Integer userlookingfor) {
        this.userlookingfor = userlookingfor;
    }

    public Integer getUserproviding() {
        return userproviding;
    }

    public void setUserproviding(Integer userproviding) {
        this.userproviding = userproviding;
    }

    public Integer getBminterestgroupid() {
        return bminterestgroupid;
    }

    public void setBminterestgroupid(Integer bminterestgroupid) {
        this.bminterestgroupid = bminterestgroupid;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getPredefined() {
        return predefined;
    }

    public void setPredefined(Integer predefined) {
        this.predefined = predefined;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }
}
