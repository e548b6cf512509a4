/*
 * Holds one row of a user's survey status as a mutable object with a no-argument constructor, an
 * all-fields constructor, and a getter and setter for each field. Every field is a nullable boxed
 * Integer or Long, and no method validates or relates values. In particular, nothing checks that
 * timestamp_ended comes after timestamp_started.
 */
package com.wellatia.main.greendao;

/** A user's progress through a survey (table CDSURVEY_STATUS). */
public class CDSurveyStatus {

    private Long id;
    private Integer instanceid;
    private Integer userid;
    private Integer surveyid;
    /**
     * The timestamps are Integers, so each must fit in 32 bits (at most 2,147,483,647). A null
     * value throws NullPointerException if unboxed into an int.
     */
    private Integer timestamp_started;
    private Integer timestamp_ended;
    /**
     * Stored as a plain Integer; this class enforces no particular set of values.
     */
    private Integer istimetrustable;
    private Integer timestamp_updated;

    public CDSurveyStatus() {
    }

    /**
     * Seven Integer parameters follow the id in field order, so passing two of them in the wrong
     * order still compiles.
     */
    public CDSurveyStatus(Long id, Integer instanceid, Integer userid, Integer surveyid, Integer timestamp_started, Integer timestamp_ended, Integer istimetrustable, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.userid = userid;
        this.surveyid = surveyid;
        this.timestamp_started = timestamp_started;
        this.timestamp_ended = timestamp_ended;
        this.istimetrustable = istimetrustable;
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

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getSurveyid() {
        return surveyid;
    }

    public void setSurveyid(Integer surveyid) {
        this.surveyid = surveyid;
    }

    public Integer getTimestamp_started() {
        return timestamp_started;
    }

    public void setTimestamp_started(Integer timestamp_started) {
        this.timestamp_started = timestamp_started;
    }

    public Integer getTimestamp_ended() {
        return timestamp_ended;
    }

    public void setTimestamp_ended(Integer timestamp_ended) {
        this.timestamp_ended = timestamp_ended;
    }

    public Integer getIstimetrustable() {
        return istimetrustable;
    }

    public void setIstimetrustable(Integer istimetrustable) {
        this.istimetrustable = istimetrustable;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }
}
