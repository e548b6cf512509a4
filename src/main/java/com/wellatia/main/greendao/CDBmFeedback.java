/*
 * Holds one feedback row in memory as a nullable Long key plus nullable Integer and String fields,
 * each read and written only through its getter and setter. CDBmFeedbackDao builds instances
 * through the full constructor when reading a cursor and reads the getters back when binding
 * statements, so a null field round-trips as SQL NULL in both directions.
 */
package com.wellatia.main.greendao;

/** Business-matching meeting feedback (rating) (table CDBM_FEEDBACK). */
public class CDBmFeedback {

    /**
     * Row key; when it is null on insert, SQLite chooses the row id and CDBmFeedbackDao writes it
     * back here through setId.
     */
    private Long id;
    /**
     * Unlike id, this and the other Integer ids are plain data columns: the table gives them no
     * key, index or uniqueness constraint.
     */
    private Integer bmratingid;
    private Integer bmmeetingid;
    private Integer ratingvalue;
    private Integer instanceid;
    private Integer userid;
    private Integer attended;
    private String comment;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    public CDBmFeedback() {
    }

    /**
     * Parameters follow the table's column order, which CDBmFeedbackDao.readEntity relies on when
     * it calls this positionally; since most parameters are Integer, swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public CDBmFeedback(Long id, Integer bmratingid, Integer bmmeetingid, Integer ratingvalue, Integer instanceid, Integer userid, Integer attended, String comment, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.bmratingid = bmratingid;
        this.bmmeetingid = bmmeetingid;
        this.ratingvalue = ratingvalue;
        this.instanceid = instanceid;
        this.userid = userid;
        this.attended = attended;
        this.comment = comment;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBmratingid() {
        return bmratingid;
    }

    public void setBmratingid(Integer bmratingid) {
        this.bmratingid = bmratingid;
    }

    public Integer getBmmeetingid() {
        return bmmeetingid;
    }

    public void setBmmeetingid(Integer bmmeetingid) {
        this.bmmeetingid = bmmeetingid;
    }

    public Integer getRatingvalue() {
        return ratingvalue;
    }

    public void setRatingvalue(Integer ratingvalue) {
        this.ratingvalue = ratingvalue;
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

    public Integer getAttended() {
        return attended;
    }

    public void setAttended(Integer attended) {
        this.attended = attended;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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
