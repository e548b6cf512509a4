/*
 * Plain data holder for one CDBM_RATING row, with one boxed field per column so that a null field
 * stands for SQL NULL. CDBmRatingDao fills it from cursors and reads it through the getters when
 * binding statements.
 */
package com.wellatia.main.greendao;

public class CDBmRating {

    /**
     * Key of the row, in the _id column. When left null, the insert lets SQLite choose it, and
     * CDBmRatingDao writes it back through setId.
     */
    private Long id;
    private Integer bmratingid;
    private Integer instanceid;
    private Integer bmmeetingid;
    private Integer ratingvalue;
    private String comment;
    private Integer userid;
    private Integer attended;
    /**
     * Both timestamps are Integer, stored in INTEGER columns and read back with getInt.
     */
    private Integer timestamp_created;
    private Integer timestamp_updated;

    public CDBmRating() {
    }

    /**
     * Sets only the key, leaving every other column null.
     */
    public CDBmRating(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the CDBM_RATING column order, which CDBmRatingDao.readEntity relies
     * on when it passes cursor values by position. Reordering same-typed parameters here would
     * silently swap values between fields.
     */
    public CDBmRating(Long id, Integer bmratingid, Integer instanceid, Integer bmmeetingid, Integer ratingvalue, String comment, Integer userid, Integer attended, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.bmratingid = bmratingid;
        this.instanceid = instanceid;
        this.bmmeetingid = bmmeetingid;
        this.ratingvalue = ratingvalue;
        this.comment = comment;
        this.userid = userid;
        this.attended = attended;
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

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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
