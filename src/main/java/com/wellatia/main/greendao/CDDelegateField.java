/*
 * Holds one row of the CDDELEGATE_FIELD table for CDDelegateFieldDao as plain nullable fields with
 * getters and setters. A null field becomes SQL NULL when the DAO writes it, and the class does no
 * validation.
 */
package com.wellatia.main.greendao;

/** Custom field defined for delegates (table CDDELEGATE_FIELD). */
public class CDDelegateField {

    /**
     * This key stays null until the DAO sets it from the new row ID after an insert.
     */
    private Long id;
    private Integer instanceid;
    private String name;
    private Integer displayorder;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    public CDDelegateField() {
    }

    /**
     * The argument order must follow column order, because CDDelegateFieldDao.readEntity fills it
     * by position.
     */
    public CDDelegateField(Long id, Integer instanceid, String name, Integer displayorder, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.name = name;
        this.displayorder = displayorder;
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
