/*
 * Holds one CDTAG row as plain fields, which CDTagDao reads through the getters and writes through
 * the setters and the all-arguments constructor. Every field is a boxed type, so a NULL column
 * maps to null rather than 0 or an empty string.
 */
package com.wellatia.main.greendao;

/** Tag of agenda sessions (table CDTAG). */
public class CDTag {

    /**
     * Row key. It is null until the object is inserted, after which CDTagDao.updateKeyAfterInsert
     * fills in the row id.
     */
    private Long id;
    private Integer instanceid;
    private String type;
    private String title;
    private String subtitle;
    private String color;
    private Integer displayorder;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private String textcolor;

    /**
     * Leaves every field null. The refill form of CDTagDao.readEntity can then overwrite them from
     * a cursor.
     */
    public CDTag() {
    }

    /**
     * Parameter order equals the table's column order, and CDTagDao.readEntity passes cursor
     * values in exactly this order. Reordering parameters of the same type, such as title and
     * subtitle, would still compile but would silently swap their values.
     */
    public CDTag(Long id, Integer instanceid, String type, String title, String subtitle, String color, Integer displayorder, Integer timestamp_created, Integer timestamp_updated, String textcolor) {
        this.id = id;
        this.instanceid = instanceid;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.displayorder = displayorder;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.textcolor = textcolor;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }
}
