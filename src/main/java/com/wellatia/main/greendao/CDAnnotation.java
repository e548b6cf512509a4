/*
 * Holds one annotation record as a mutable bean. It has seventeen fields, each with a plain getter
 * and setter, and three constructors: empty, id only, and all fields. Every field is boxed, so any
 * of them may be null, and a caller unboxing one into an int must check it first. Only storage
 * happens here, with no validation. equals and hashCode come from Object, so two instances holding
 * the same values are not equal.
 */
package com.wellatia.main.greendao;

public class CDAnnotation {

    /**
     * id is the only Long field; the id-only constructor sets it and leaves every other field
     * null.
     */
    private Long id;
    private Integer annotationid;
    private Integer contentid;
    private String message;
    private Integer page;
    private Integer userid;
    private Integer timestamp_created;
    private Integer x;
    private Integer y;
    private Integer sharestatus;
    private Integer parentid;
    private Integer type;
    private Integer timestamp_shared;
    private Integer instanceid;
    private Integer issynced;
    private Integer ischosen;
    private Integer timestamp_updated;

    /**
     * Leaves every field null; values are filled in afterwards through the setters.
     */
    public CDAnnotation() {
    }

    public CDAnnotation(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the field declaration order exactly. Most neighbouring parameters are
     * Integer, so swapping two of them, such as x and y or two of the timestamp fields, compiles
     * without error and silently stores the wrong values.
     */
    public CDAnnotation(Long id, Integer annotationid, Integer contentid, String message, Integer page, Integer userid, Integer timestamp_created, Integer x, Integer y, Integer sharestatus, Integer parentid, Integer type, Integer timestamp_shared, Integer instanceid, Integer issynced, Integer ischosen, Integer timestamp_updated) {
        this.id = id;
        this.annotationid = annotationid;
        this.contentid = contentid;
        this.message = message;
        this.page = page;
        this.userid = userid;
        this.timestamp_created = timestamp_created;
        this.x = x;
        this.y = y;
        this.sharestatus = sharestatus;
        this.parentid = parentid;
        this.type = type;
        this.timestamp_shared = timestamp_shared;
        this.instanceid = instanceid;
        this.issynced = issynced;
        this.ischosen = ischosen;
        this.timestamp_updated = timestamp_updated;
    }

    /**
     * Each getter returns the field as stored, null if it was never set, and each setter accepts
     * null as well.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAnnotationid() {
        return annotationid;
    }

    public void setAnnotationid(Integer annotationid) {
        this.annotationid = annotationid;
    }

    public Integer getContentid() {
        return contentid;
    }

    public void setContentid(Integer contentid) {
        this.contentid = contentid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getSharestatus() {
        return sharestatus;
    }

    public void setSharestatus(Integer sharestatus) {
        this.sharestatus = sharestatus;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTimestamp_shared() {
        return timestamp_shared;
    }

    public void setTimestamp_shared(Integer timestamp_shared) {
        this.timestamp_shared = timestamp_shared;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getIssynced() {
        return issynced;
    }

    public void setIssynced(Integer issynced) {
        this.issynced = issynced;
    }

    public Integer getIschosen() {
        return ischosen;
    }

    public void setIschosen(Integer ischosen) {
        this.ischosen = ischosen;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

}
