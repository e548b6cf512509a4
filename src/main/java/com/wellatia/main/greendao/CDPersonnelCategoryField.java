/*
 * Holds one CDPERSONNEL_CATEGORY_FIELD row as a mutable object whose fields are all nullable boxed
 * types. CDPersonnelCategoryFieldDao builds it with the seven-argument constructor when reading a
 * cursor, refreshes it through the setters, and reads the getters when binding statement values. A
 * null field stands for an SQL NULL column.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL_CATEGORY_FIELD".
 */
public class CDPersonnelCategoryField {

    /**
     * Null until the row is inserted; the DAO's updateKeyAfterInsert then sets it to the row id
     * SQLite assigned.
     */
    private Long id;
    private Integer speakercategoryid;
    private Integer instanceid;
    private String name;
    private Integer displayorder;
    private Integer timestamp_updated;
    private Integer timestamp_created;

    /**
     * Leaves every field null, so binding this object writes NULLs everywhere and lets SQLite pick
     * the id.
     */
    public CDPersonnelCategoryField() {
    }

    /**
     * Sets only the key, e.g. to refer to an existing row by id; the other six fields stay null.
     */
    public CDPersonnelCategoryField(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches column ordinals 0 to 6 in CDPersonnelCategoryFieldDao.readEntity, so
     * reordering parameters means changing that call too.
     */
    public CDPersonnelCategoryField(Long id, Integer speakercategoryid, Integer instanceid, String name, Integer displayorder, Integer timestamp_updated, Integer timestamp_created) {
        this.id = id;
        this.speakercategoryid = speakercategoryid;
        this.instanceid = instanceid;
        this.name = name;
        this.displayorder = displayorder;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_created = timestamp_created;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

}
