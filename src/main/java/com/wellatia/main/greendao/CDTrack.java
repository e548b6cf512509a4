/*
 * Holds one CDTRACK row for CDTrackDao: a Long key plus four String and four Integer fields. Boxed
 * types let NULL columns come back as null. The id stays null until CDTrackDao stores the row id
 * after insert.
 */
package com.wellatia.main.greendao;

/** Usage-tracking record waiting to be sent (table CDTRACK). */
public class CDTrack {

    /**
     * Row key. It is null before the first insert and set afterwards by
     * CDTrackDao.updateKeyAfterInsert.
     */
    private Long id;
    /**
     * Separate text value. It is not the row key, which is id.
     */
    private String uid;
    private Integer instanceid;
    private String action;
    private String type;
    private Integer objectid;
    private Integer updated;
    private Integer isfinal;
    private String extras;

    public CDTrack() {
    }

    /**
     * Argument order must match CDTrackDao's column order, where uid comes second, before
     * instanceid. Swapping two String parameters such as action and type would still compile but
     * would mix up their values.
     */
    public CDTrack(Long id, String uid, Integer instanceid, String action, String type, Integer objectid, Integer updated, Integer isfinal, String extras) {
        this.id = id;
        this.uid = uid;
        this.instanceid = instanceid;
        this.action = action;
        this.type = type;
        this.objectid = objectid;
        this.updated = updated;
        this.isfinal = isfinal;
        this.extras = extras;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    public Integer getUpdated() {
        return updated;
    }

    public void setUpdated(Integer updated) {
        this.updated = updated;
    }

    public Integer getIsfinal() {
        return isfinal;
    }

    public void setIsfinal(Integer isfinal) {
        this.isfinal = isfinal;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
