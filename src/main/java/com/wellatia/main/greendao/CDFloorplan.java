/*
 * Holds one row of the CDFLOORPLAN table as a mutable object with a no-argument constructor, an
 * all-fields constructor and a getter and setter per field. CDFloorplanDao builds instances from
 * cursor rows through the constructor or the setters. It reads them back through the getters when
 * binding insert and update statements. Every field is a nullable wrapper, so a column holding
 * NULL stays null here instead of becoming 0.
 */
package com.wellatia.main.greendao;

/** Floor plan image of an event (table CDFLOORPLAN). */
public class CDFloorplan {

    /**
     * Row key for the _id column; it is null on a new object until the DAO loads a row or copies
     * in the row id returned by an insert.
     */
    private Long id;
    private String name;
    private String description;
    private String filename;
    private Integer instanceid;
    private Integer floorplanid;
    private Integer displayorder;
    private Integer deleted;
    private Integer timestamp_updated;

    public CDFloorplan() {
    }

    /**
     * Arguments are positional in the column order that CDFloorplanDao.readEntity uses, so
     * swapping two String or two Integer arguments still compiles but stores the values in the
     * wrong fields.
     */
    public CDFloorplan(Long id, String name, String description, String filename, Integer instanceid, Integer floorplanid, Integer displayorder, Integer deleted, Integer timestamp_updated) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.filename = filename;
        this.instanceid = instanceid;
        this.floorplanid = floorplanid;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getFloorplanid() {
        return floorplanid;
    }

    public void setFloorplanid(Integer floorplanid) {
        this.floorplanid = floorplanid;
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
