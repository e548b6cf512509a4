/*
 * Holds one mission task item as nine nullable fields: an id, four integer references (instanceid,
 * missiontaskid, missionid, objectid), a type and a params string, and two integer timestamps. It
 * has only constructors, getters and setters, with no checks, so any field can be null or hold any
 * value the caller sets.
 */
package com.wellatia.main.greendao;

public class CDMissionTaskItem {

    /**
     * The id is a Long while the other numeric fields are Integer.
     */
    private Long id;
    private Integer instanceid;
    private Integer missiontaskid;
    private Integer missionid;
    private String type;
    private Integer objectid;
    private String params;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves all fields null, to be filled through the setters.
     */
    public CDMissionTaskItem() {
    }

    /**
     * Sets only the id; all other fields stay null.
     */
    public CDMissionTaskItem(Long id) {
        this.id = id;
    }

    /**
     * Arguments are taken in field order, id first and timestamp_updated last; swapping two
     * Integer arguments would compile without error and store each value in the wrong field.
     */
    public CDMissionTaskItem(Long id, Integer instanceid, Integer missiontaskid, Integer missionid, String type, Integer objectid, String params, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.missiontaskid = missiontaskid;
        this.missionid = missionid;
        this.type = type;
        this.objectid = objectid;
        this.params = params;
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

    public Integer getMissiontaskid() {
        return missiontaskid;
    }

    public void setMissiontaskid(Integer missiontaskid) {
        this.missiontaskid = missiontaskid;
    }

    public Integer getMissionid() {
        return missionid;
    }

    public void setMissionid(Integer missionid) {
        this.missionid = missionid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getObjectid() {
        return objectid;
    }

    public void setObjectid(Integer objectid) {
        this.objectid = objectid;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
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
