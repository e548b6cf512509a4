/*
 * Plain data holder for a screen row: a Long id, a name, and Integer fields for instance, default
 * flag, display order, deletion and three timestamps. Values are filled through the nine-argument
 * constructor or the setters. All fields are boxed, so any may be null, and the class neither
 * checks nor derives any value.
 */
package com.wellatia.main.greendao;

/** Screen (display) of an event (table CDSCREEN). */
public class CDScreen {

    private Long id;
    private String name;
    private Integer instanceid;
    private Integer isdefault;
    private Integer displayorder;
    /**
     * deleted is kept as an Integer next to a separate timestamp_deleted, and the class does not
     * keep the two consistent; callers set each one.
     */
    private Integer deleted;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer timestamp_deleted;

    public CDScreen() {
    }

    /**
     * Parameter order follows field order. The three timestamp arguments share the Integer type
     * with isdefault, displayorder and deleted, so a swapped argument compiles without notice.
     */
    public CDScreen(Long id, String name, Integer instanceid, Integer isdefault, Integer displayorder, Integer deleted, Integer timestamp_created, Integer timestamp_updated, Integer timestamp_deleted) {
        this.id = id;
        this.name = name;
        this.instanceid = instanceid;
        this.isdefault = isdefault;
        this.displayorder = displayorder;
        this.deleted = deleted;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_deleted = timestamp_deleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(Integer isdefault) {
        this.isdefault = isdefault;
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

    public Integer getTimestamp_deleted() {
        return timestamp_deleted;
    }

    public void setTimestamp_deleted(Integer timestamp_deleted) {
        this.timestamp_deleted = timestamp_deleted;
    }
}
