/*
 * Holds one row of the word-cloud question table as a mutable object whose fields are all nullable
 * boxed values. The companion DAO fills it from a cursor, either through the full constructor or
 * through the setters, and reads it back through the getters when binding statement parameters. A
 * null id marks an object not yet stored; the DAO sets the id from the SQLite row id after an
 * insert.
 */
package com.wellatia.main.greendao;

public class CDWordcloudQuestion {

    /**
     * Primary key stored in the _id column. It stays null until the object is inserted, and the
     * DAO's hasKey tests exactly this field.
     */
    private Long id;
    private Integer instanceid;
    private Integer groupid;
    private String title;
    private String subtitle;
    private Integer numwords;
    private Integer numchars;
    private Integer displayorder;
    private Integer active;
    private Integer projected;
    /**
     * The five timestamp fields are 32-bit Integers, and the DAO reads them back with getInt, so
     * stored values must fit in the int range to round-trip.
     */
    private Integer timestamp_activated;
    private Integer timestamp_frozen;
    private Integer timestamp_generated;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves every field null, so the object can be filled later through the setters.
     */
    public CDWordcloudQuestion() {
    }

    /**
     * Sets only the id and leaves the rest null. The DAO's getKey reads nothing but the id, so
     * such an object is enough wherever only the key matters.
     */
    public CDWordcloudQuestion(Long id) {
        this.id = id;
    }

    /**
     * The parameter order matches column indices 0 to 14 in the DAO's Properties, and readEntity
     * passes cursor values here by position. Reordering two parameters of the same type would
     * therefore silently swap those columns, for example title and subtitle.
     */
    public CDWordcloudQuestion(Long id, Integer instanceid, Integer groupid, String title, String subtitle, Integer numwords, Integer numchars, Integer displayorder, Integer active, Integer projected, Integer timestamp_activated, Integer timestamp_frozen, Integer timestamp_generated, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.groupid = groupid;
        this.title = title;
        this.subtitle = subtitle;
        this.numwords = numwords;
        this.numchars = numchars;
        this.displayorder = displayorder;
        this.active = active;
        this.projected = projected;
        this.timestamp_activated = timestamp_activated;
        this.timestamp_frozen = timestamp_frozen;
        this.timestamp_generated = timestamp_generated;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * After an insert, the DAO calls this with the row id that SQLite assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceid() {
        return this.instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getGroupid() {
        return this.groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getNumwords() {
        return this.numwords;
    }

    public void setNumwords(Integer numwords) {
        this.numwords = numwords;
    }

    public Integer getNumchars() {
        return this.numchars;
    }

    public void setNumchars(Integer numchars) {
        this.numchars = numchars;
    }

    public Integer getDisplayorder() {
        return this.displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getActive() {
        return this.active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getProjected() {
        return this.projected;
    }

    public void setProjected(Integer projected) {
        this.projected = projected;
    }

    public Integer getTimestamp_activated() {
        return this.timestamp_activated;
    }

    public void setTimestamp_activated(Integer timestamp_activated) {
        this.timestamp_activated = timestamp_activated;
    }

    public Integer getTimestamp_frozen() {
        return this.timestamp_frozen;
    }

    public void setTimestamp_frozen(Integer timestamp_frozen) {
        this.timestamp_frozen = timestamp_frozen;
    }

    public Integer getTimestamp_generated() {
        return this.timestamp_generated;
    }

    public void setTimestamp_generated(Integer timestamp_generated) {
        this.timestamp_generated = timestamp_generated;
    }

    public Integer getTimestamp_created() {
        return this.timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Integer getTimestamp_updated() {
        return this.timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

}
