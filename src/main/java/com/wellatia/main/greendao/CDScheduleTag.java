/*
 * Plain data holder for one row of the CDSCHEDULE_TAG table, linking a schedule to a tag along
 * with creation and update times. CDScheduleTagDao copies it to and from the table. Every field is
 * boxed, so a SQL NULL is held as null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSCHEDULE_TAG".
 */
public class CDScheduleTag {

    /**
     * Primary key for the _id column. It stays null until an insert, and then
     * CDScheduleTagDao.updateKeyAfterInsert sets it to the assigned row id.
     */
    private Long id;
    private Integer instanceid;
    private Integer scheduleid;
    private Integer tagid;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    public CDScheduleTag() {
    }

    public CDScheduleTag(Long id) {
        this.id = id;
    }

    /**
     * The parameter order matches column order 0 to 5, which CDScheduleTagDao.readEntity relies on
     * when it passes cursor values by position.
     */
    public CDScheduleTag(Long id, Integer instanceid, Integer scheduleid, Integer tagid, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.scheduleid = scheduleid;
        this.tagid = tagid;
        this.timestamp_created = timestamp_created;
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

    public Integer getTagid() {
        return tagid;
    }

    public void setTagid(Integer tagid) {
        this.tagid = tagid;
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

}
