/*
 * Plain data holder for one row of the CDSCHEDULE_PERSONNEL table, linking a schedule to a
 * personnel record with a display order and a deleted marker. CDSchedulePersonnelDao reads and
 * writes it column by column. Every field is a boxed type, so a SQL NULL is held as a Java null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSCHEDULE_PERSONNEL".
 */
public class CDSchedulePersonnel {

    /**
     * Primary key for the _id column. It stays null until the row is inserted, and then
     * CDSchedulePersonnelDao.updateKeyAfterInsert sets it to the SQLite row id.
     */
    private Long id;
    private Integer instanceid;
    private Integer scheduleid;
    private Integer personnelid;
    private Integer displayorder;
    /**
     * This is stored as an INTEGER column rather than a boolean, and the shown code gives no
     * meaning to any particular value.
     */
    private Integer deleted;
    private Integer timestamp_updated;

    public CDSchedulePersonnel() {
    }

    public CDSchedulePersonnel(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches column order 0 to 6, which CDSchedulePersonnelDao.readEntity
     * relies on when it passes cursor values by position.
     */
    public CDSchedulePersonnel(Long id, Integer instanceid, Integer scheduleid, Integer personnelid, Integer displayorder, Integer deleted, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.scheduleid = scheduleid;
        this.personnelid = personnelid;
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

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(Integer scheduleid) {
        this.scheduleid = scheduleid;
    }

    public Integer getPersonnelid() {
        return personnelid;
    }

    public void setPersonnelid(Integer personnelid) {
        this.personnelid = personnelid;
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
