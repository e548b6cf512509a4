/*
 * Holds one exhibitor category row as a mutable bean with six nullable fields.
 * CDExhibitorCategoryDao builds it through the all-field constructor when reading a cursor, and
 * reads its getters when binding insert and update statements.
 */
package com.wellatia.main.greendao;

/** Category of exhibitors (table CDEXHIBITOR_CATEGORY). */
public class CDExhibitorCategory {

    /**
     * After a successful insert, CDExhibitorCategoryDao.updateKeyAfterInsert fills this with the
     * SQLite row id.
     */
    private Long id;
    private Integer instanceid;
    private String name;
    private Integer displayorder;
    private Integer timestamp_updated;
    private Integer timestamp_created;

    public CDExhibitorCategory() {
    }

    /**
     * Puts timestamp_updated before timestamp_created, matching cursor columns 4 and 5 in
     * CDExhibitorCategoryDao.readEntity; reordering these parameters would swap the two values on
     * every read.
     */
    public CDExhibitorCategory(Long id, Integer instanceid, String name, Integer displayorder, Integer timestamp_updated, Integer timestamp_created) {
        this.id = id;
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
