/*
 * A plain data holder with twenty-one fields, following the same shape as CDBmInterestUser: a Long
 * id, boxed numbers and Strings, an empty constructor, an id-only constructor, a full positional
 * constructor and a getter and setter per field. Every field may be null, since no member checks
 * values or ties one field to another.
 */
package com.wellatia.main.greendao;

public class CDBmMeeting {

    /**
     * Boxed Long so "no key yet" can be held as null, in the same way as CDBmInterestUser.id.
     */
    private Long id;
    private Integer bmmeetingid;
    private Integer instanceid;
    /**
     * Like the other numeric fields, an Integer, so it holds at most 2147483647 and may be null.
     */
    private Integer timestamp_start;
    private Integer timestamp_end;
    private Integer duration;
    private Integer boothid;
    /**
     * The String fields are stored exactly as given; nothing trims them or tells null from an
     * empty string.
     */
    private String venue;
    private String message;
    private String matchinginterest;
    private Integer requestor_userid;
    private Integer requestee_userid;
    private Integer status;
    private String type;
    /**
     * An Integer rather than a boolean, so it can hold any int value or null.
     */
    private Integer privateVar;
    private String uniqueid;
    private String reason;
    private Integer userrating;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer timestamp_expired;

    /**
     * Leaves every field null.
     */
    public CDBmMeeting() {
    }

    /**
     * Sets only id; all other fields stay null until their setters are called.
     */
    public CDBmMeeting(Long id) {
        this.id = id;
    }

    /**
     * All twenty-one arguments are positional, and runs of same-typed parameters (timestamp_start,
     * timestamp_end, duration, boothid, or venue, message, matchinginterest) mean a swapped
     * argument still compiles and silently stores values in the wrong fields.
     */
    public CDBmMeeting(Long id, Integer bmmeetingid, Integer instanceid, Integer timestamp_start, Integer timestamp_end, Integer duration, Integer boothid, String venue, String message, String matchinginterest, Integer requestor_userid, Integer requestee_userid, Integer status, String type, Integer privateVar, String uniqueid, String reason, Integer userrating, Integer timestamp_created, Integer timestamp_updated, Integer timestamp_expired) {
        this.id = id;
        this.bmmeetingid = bmmeetingid;
        this.instanceid = instanceid;
        this.timestamp_start = timestamp_start;
        this.timestamp_end = timestamp_end;
        this.duration = duration;
        this.boothid = boothid;
        this.venue = venue;
        this.message = message;
        this.matchinginterest = matchinginterest;
        this.requestor_userid = requestor_userid;
        this.requestee_userid = requestee_userid;
        this.status = status;
        this.type = type;
        this.privateVar = privateVar;
        this.uniqueid = uniqueid;
        this.reason = reason;
        this.userrating = userrating;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_expired = timestamp_expired;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBmmeetingid() {
        return bmmeetingid;
    }

    public void setBmmeetingid(Integer bmmeetingid) {
        this.bmmeetingid = bmmeetingid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getTimestamp_start() {
        return timestamp_start;
    }

    public void setTimestamp_start(Integer timestamp_start) {
        this.timestamp_start = timestamp_start;
    }

    public Integer getTimestamp_end() {
        return timestamp_end;
    }

    public void setTimestamp_end(Integer timestamp_end) {
        this.timestamp_end = timestamp_end;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getBoothid() {
        return boothid;
    }

    public void setBoothid(Integer boothid) {
        this.boothid = boothid;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMatchinginterest() {
        return matchinginterest;
    }

    public void setMatchinginterest(String matchinginterest) {
        this.matchinginterest = matchinginterest;
    }

    public Integer getRequestor_userid() {
        return requestor_userid;
    }

    public void setRequestor_userid(Integer requestor_userid) {
        // Stores the value as given; nothing compares it with requestee_userid.
        this.requestor_userid = requestor_userid;
    }

    public Integer getRequestee_userid() {
        return requestee_userid;
    }

    public void setRequestee_userid(Integer requestee_userid) {
        this.requestee_userid = requestee_userid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the raw Integer, so callers reading it as a flag must handle null and values other
     * than 0 and 1.
     */
    public Integer getPrivateVar() {
        return privateVar;
    }

    public void setPrivateVar(Integer privateVar) {
        this.privateVar = privateVar;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getUserrating() {
        return userrating;
    }

    public void setUserrating(Integer userrating) {
        this.userrating = userrating;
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
     * Returns the stored value unchanged; no member compares it with the other timestamps or the
     * current time.
     */
    public Integer getTimestamp_expired() {
        return timestamp_expired;
    }

    public void setTimestamp_expired(Integer timestamp_expired) {
        this.timestamp_expired = timestamp_expired;
    }

}
