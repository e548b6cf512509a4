/*
 * Plain data holder for one row of CDBOOTH_ITEM, read and written by CDBoothItemDao. All ten
 * fields are boxed so that a NULL column comes back as null.
 */
package com.wellatia.main.greendao;

/** Object (exhibitor, session...) placed in a booth (table CDBOOTH_ITEM). */
public class CDBoothItem {

    /**
     * Local row key for "_id": null until insert, then set to the SQLite row id by
     * CDBoothItemDao.updateKeyAfterInsert.
     */
    private Long id;
    private Integer boothitemhid;
    /**
     * Stored as free text in the PARAMS column; nothing in this class or its DAO parses or
     * validates it.
     */
    private String params;
    private Integer instanceid;
    /**
     * An integer stored in this table's BOOTHID column; neither this class nor its DAO checks it
     * against any other table.
     */
    private Integer boothid;
    private Integer objectidid;
    private String type;
    /**
     * Only stored here; any ordering by it has to come from a query, for example
     * orderAsc(CDBoothItemDao.Properties.Displayorder).
     */
    private Integer displayorder;
    private Integer deleted;
    private Integer timestamp_updated;

    /**
     * Leaves every field null, so such an instance is inserted as a new row with a key SQLite
     * assigns.
     */
    public CDBoothItem() {
    }

    /**
     * Parameter order follows the column ordinals 0 to 9 in CDBoothItemDao.Properties, and
     * readEntity depends on that order when it passes cursor values by position.
     */
    public CDBoothItem(Long id, Integer boothitemhid, String params, Integer instanceid, Integer boothid, Integer objectidid, String type, Integer displayorder, Integer deleted, Integer timestamp_updated) {
        this.id = id;
        this.boothitemhid = boothitemhid;
        this.params = params;
        this.instanceid = instanceid;
        this.boothid = boothid;
        this.objectidid = objectidid;
        this.type = type;
        this.displayorder = displayorder;
        this.deleted = deleted;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBoothitemhid() {
        return boothitemhid;
    }

    public void setBoothitemhid(Integer boothitemhid) {
        this.boothitemhid = boothitemhid;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getBoothid() {
        return boothid;
    }

    public void setBoothid(Integer boothid) {
        this.boothid = boothid;
    }

    public Integer getObjectidid() {
        return objectidid;
    }

    public void setObjectidid(Integer objectidid) {
        this.objectidid = objectidid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }
}
