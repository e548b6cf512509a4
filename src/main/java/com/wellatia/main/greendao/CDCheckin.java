/*
 * Holds one record's thirty fields as nullable wrapper types (Long, Integer, String, Boolean) with
 * a getter and setter for each and no other logic. It has three constructors: an empty one, one
 * that sets only id, and one that sets every field positionally.
 */
package com.wellatia.main.greendao;

public class CDCheckin {

    /**
     * Wrapper types let every field be null, meaning "no value", separately from 0 or false; code
     * that auto-unboxes a null getter result throws NullPointerException.
     */
    private Long id;
    private Integer checkinid;
    private Integer checkinrecordid;
    private Integer instanceid;
    private String qrcode;
    private String message;
    private String feedtitle;
    private String feedmessage;
    private Integer feedexpire;
    private String notificationmessage;
    private String title;
    private String uuid;
    private String type;
    private Integer objectid;
    private String params;
    private Integer major;
    private Integer minor;
    private Integer multiple;
    private Integer immediate;
    private Integer notify;
    private Integer trigger;
    private Integer displayorder;
    private Integer iconnumber;
    private Integer resettime;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    /**
     * Unlike timestamp_created and timestamp_updated, which are Integer, these two timestamps are
     * Long, so they can hold values beyond the int range.
     */
    private Long timestamp_lastseen;
    private Long timestamp_lastcheckin;
    /**
     * These Boolean fields have three states: null, true and false. `if (getIsUpdated())`
     * therefore throws when the field was never set.
     */
    private Boolean isUpdated;
    private Boolean isUserSeen;

    public CDCheckin() {
    }

    public CDCheckin(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches field declaration order. Many adjacent parameters share a type, such
     * as the run from multiple to timestamp_updated, which are all Integer, so swapping two
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public CDCheckin(Long id, Integer checkinid, Integer checkinrecordid, Integer instanceid, String qrcode, String message, String feedtitle, String feedmessage, Integer feedexpire, String notificationmessage, String title, String uuid, String type, Integer objectid, String params, Integer major, Integer minor, Integer multiple, Integer immediate, Integer notify, Integer trigger, Integer displayorder, Integer iconnumber, Integer resettime, Integer timestamp_created, Integer timestamp_updated, Long timestamp_lastseen, Long timestamp_lastcheckin, Boolean isUpdated, Boolean isUserSeen) {
        this.id = id;
        this.checkinid = checkinid;
        this.checkinrecordid = checkinrecordid;
        this.instanceid = instanceid;
        this.qrcode = qrcode;
        this.message = message;
        this.feedtitle = feedtitle;
        this.feedmessage = feedmessage;
        this.feedexpire = feedexpire;
        this.notificationmessage = notificationmessage;
        this.title = title;
        this.uuid = uuid;
        this.type = type;
        this.objectid = objectid;
        this.params = params;
        this.major = major;
        this.minor = minor;
        this.multiple = multiple;
        this.immediate = immediate;
        this.notify = notify;
        this.trigger = trigger;
        this.displayorder = displayorder;
        this.iconnumber = iconnumber;
        this.resettime = resettime;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_lastseen = timestamp_lastseen;
        this.timestamp_lastcheckin = timestamp_lastcheckin;
        this.isUpdated = isUpdated;
        this.isUserSeen = isUserSeen;
    }

    /**
     * Stays null until set, either directly or by the constructors that take an id.
     */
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

    public Integer getCheckinrecordid() {
        return checkinrecordid;
    }

    public void setCheckinrecordid(Integer checkinrecordid) {
        this.checkinrecordid = checkinrecordid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFeedtitle() {
        return feedtitle;
    }

    public void setFeedtitle(String feedtitle) {
        this.feedtitle = feedtitle;
    }

    public String getFeedmessage() {
        return feedmessage;
    }

    public void setFeedmessage(String feedmessage) {
        this.feedmessage = feedmessage;
    }

    public Integer getFeedexpire() {
        return feedexpire;
    }

    public void setFeedexpire(Integer feedexpire) {
        this.feedexpire = feedexpire;
    }

    public String getNotificationmessage() {
        return notificationmessage;
    }

    public void setNotificationmessage(String notificationmessage) {
        this.notificationmessage = notificationmessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public Integer getMajor() {
        return major;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public Integer getImmediate() {
        return immediate;
    }

    public void setImmediate(Integer immediate) {
        this.immediate = immediate;
    }

    public Integer getNotify() {
        return notify;
    }

    public void setNotify(Integer notify) {
        this.notify = notify;
    }

    public Integer getTrigger() {
        return trigger;
    }

    public void setTrigger(Integer trigger) {
        this.trigger = trigger;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getIconnumber() {
        return iconnumber;
    }

    public void setIconnumber(Integer iconnumber) {
        this.iconnumber = iconnumber;
    }

    public Integer getResettime() {
        return resettime;
    }

    public void setResettime(Integer resettime) {
        this.resettime = resettime;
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

    /**
     * Returns the Long form; assigning it to an int needs an explicit narrowing that can lose high
     * bits.
     */
    public Long getTimestamp_lastseen() {
        return timestamp_lastseen;
    }

    public void setTimestamp_lastseen(Long timestamp_lastseen) {
        this.timestamp_lastseen = timestamp_lastseen;
    }

    public Long getTimestamp_lastcheckin() {
        return timestamp_lastcheckin;
    }

    public void setTimestamp_lastcheckin(Long timestamp_lastcheckin) {
        this.timestamp_lastcheckin = timestamp_lastcheckin;
    }

    /**
     * May return null; compare with Boolean.TRUE.equals(...) to treat null as false without
     * unboxing.
     */
    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public Boolean getIsUserSeen() {
        return isUserSeen;
    }

    /**
     * Passing null clears the flag back to the unset state, which is distinct from false.
     */
    public void setIsUserSeen(Boolean isUserSeen) {
        this.isUserSeen = isUserSeen;
    }

}
