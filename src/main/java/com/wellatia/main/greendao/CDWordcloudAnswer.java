/*
 * Holds one row of the CDWORDCLOUD_ANSWER table as plain nullable fields. CDWordcloudAnswerDao
 * fills these fields from a cursor through the full constructor or the setters, and reads them
 * back through the getters when it binds insert and update statements. A null id means the row has
 * not been stored yet; after an insert, the DAO writes the SQLite row id into it.
 */
package com.wellatia.main.greendao;

/** Answer to a word cloud question (table CDWORDCLOUD_ANSWER). */
public class CDWordcloudAnswer {

    /**
     * Primary key, mapped to the _id column; it stays null until stored and is then set from the
     * insert's row id.
     */
    private Long id;
    private Integer instanceid;
    private Integer wcquestionid;
    private Integer userid;
    private Integer displayid;
    /**
     * Free text of the answer; ANSWER is the only TEXT column, and every other field maps to an
     * INTEGER column.
     */
    private String answer;
    /**
     * Both timestamps are Integer, so they hold only values that fit in 32 bits; the DAO reads
     * them back with getInt.
     */
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves every field null, which is how the DAO treats an entity that has not been stored.
     */
    public CDWordcloudAnswer() {
    }

    /**
     * Argument order matches the column order 0 to 7 that readEntity reads the cursor in.
     */
    public CDWordcloudAnswer(Long id, Integer instanceid, Integer wcquestionid, Integer userid, Integer displayid, String answer, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.wcquestionid = wcquestionid;
        this.userid = userid;
        this.displayid = displayid;
        this.answer = answer;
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

    public Integer getWcquestionid() {
        return wcquestionid;
    }

    public void setWcquestionid(Integer wcquestionid) {
        this.wcquestionid = wcquestionid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getDisplayid() {
        return displayid;
    }

    public void setDisplayid(Integer displayid) {
        this.displayid = displayid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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
