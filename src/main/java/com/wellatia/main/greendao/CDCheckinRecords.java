/*
 * Holds one check-in record as a mutable bean of twelve boxed fields, with three constructors and
 * a getter and setter per field. CDCheckinRecordsDao moves it to and from the database: bindValues
 * reads each field through its getter, readEntity builds an instance through the all-fields
 * constructor or refills one through the setters, and updateKeyAfterInsert writes the new row id
 * back through setId. Any field may be null, and the DAO stores a null field as SQL NULL.
 */
package com.wellatia.main.greendao;

public class CDCheckinRecords {

    /**
     * Maps to column _id. It is null until setId is called or the DAO inserts the entity and
     * copies the assigned row id in, and the DAO's hasKey tests exactly this field.
     */
    private Long id;
    private Integer checkinid;
    private Integer instanceid;
    private Integer userid;
    private Integer timestamp_created;
    private Integer timestamp_checkin;
    private Integer timestamp_checkout;
    /**
     * The only timestamp held as Long. The DAO reads it back with getLong, while the other
     * timestamps are read with getInt into Integer.
     */
    private Long timestamp_lastseen;
    private String type;
    private Integer timestamp_deleted;
    private Integer deleted;
    private String objectDetails;

    /**
     * Leaves every field null, so the DAO's readEntity(cursor, entity, offset) can fill it through
     * the setters.
     */
    public CDCheckinRecords() {
    }

    /**
     * Sets only the key; bindValues would write every other field as NULL.
     */
    public CDCheckinRecords(Long id) {
        this.id = id;
    }

    /**
     * Parameter order follows ordinals 0 to 11 in CDCheckinRecordsDao.Properties, the order in
     * which readEntity passes cursor values. Reordering parameters here without changing
     * readEntity would put values into the wrong fields, and where neighbours share a type the
     * code would still compile.
     */
    public CDCheckinRecords(Long id, Integer checkinid, Integer instanceid, Integer userid, Integer timestamp_created, Integer timestamp_checkin, Integer timestamp_checkout, Long timestamp_lastseen, String type, Integer timestamp_deleted, Integer deleted, String objectDetails) {
        this.id = id;
        this.checkinid = checkinid;
        this.instanceid = instanceid;
        this.userid = userid;
        this.timestamp_created = timestamp_created;
        this.timestamp_checkin = timestamp_checkin;
        this.timestamp_checkout = timestamp_checkout;
        this.timestamp_lastseen = timestamp_lastseen;
        this.type = type;
        this.timestamp_deleted = timestamp_deleted;
        this.deleted = deleted;
        this.objectDetails = objectDetails;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCheckinid() {
        return checkinid;
    }

    public void setCheckinid(Integer checkinid) {
        this.checkinid = checkinid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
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

    public Integer getTimestamp_checkin() {
        return timestamp_checkin;
    }

    public void setTimestamp_checkin(Integer timestamp_checkin) {
        this.timestamp_checkin = timestamp_checkin;
    }

    public Integer getTimestamp_checkout() {
        return timestamp_checkout;
    }

    public void setTimestamp_checkout(Integer timestamp_checkout) {
        this.timestamp_checkout = timestamp_checkout;
    }

    public Long getTimestamp_lastseen() {
        return timestamp_lastseen;
    }

    public void setTimestamp_lastseen(Long timestamp_lastseen) {
        this.timestamp_lastseen = timestamp_lastseen;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTimestamp_deleted() {
        return timestamp_deleted;
    }

    public void setTimestamp_deleted(Integer timestamp_deleted) {
        this.timestamp_deleted = timestamp_deleted;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getObjectDetails() {
        return objectDetails;
    }

    public void setObjectDetails(String objectDetails) {
        this.objectDetails = objectDetails;
    }

}
