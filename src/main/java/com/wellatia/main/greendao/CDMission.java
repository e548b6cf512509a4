/*
 * Holds one mission record: a Long id, an instance id, title, description, display order, a hidden
 * value and creation and update timestamps, each with its own getter and setter. All fields are
 * boxed types or String, so any of them can be null, and no method checks or converts values.
 */
package com.wellatia.main.greendao;

public class CDMission {

    private Long id;
    private Integer instanceid;
    private String title;
    private String description;
    private Integer displayorder;
    private Integer hidden;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves every field null, including id.
     */
    public CDMission() {
    }

    /**
     * Sets only id; every other field stays null.
     */
    public CDMission(Long id) {
        this.id = id;
    }

    /**
     * Arguments are assigned in declared order. The compiler cannot catch swapped Integer
     * arguments, such as the two timestamps, because they share a type.
     */
    public CDMission(Long id, Integer instanceid, String title, String description, Integer displayorder, Integer hidden, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.title = title;
        this.description = description;
        this.displayorder = displayorder;
        this.hidden = hidden;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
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
