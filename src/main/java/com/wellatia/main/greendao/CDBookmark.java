/*
 * Holds one bookmark record as a nullable Long key plus nullable Integer and String fields, each
 * read and written only through a getter and setter. CDBookmarkDao builds instances through the
 * full constructor when reading a cursor and reads the getters back when binding statements, so a
 * null field round-trips as SQL NULL.
 */
package com.wellatia.main.greendao;

/** User's bookmark of an object (session, speaker, exhibitor, scan...) (table CDBOOKMARK). */
public class CDBookmark {

    /**
     * Row key; a null id on insert lets SQLite choose the row id, which CDBookmarkDao then writes
     * back through setId.
     */
    private Long id;
    private Integer bookmarkid;
    private Integer checkinid;
    private Integer instanceid;
    private Integer userid;
    /**
     * Free text: nothing here restricts it to a fixed set of values, and the table stores it in a
     * TEXT column.
     */
    private String type;
    private Integer objectid;
    private Integer page;
    private String comment;
    private Integer tonotify;
    private Integer timestamp_updated;
    private Integer timestamp_scanned;

    public CDBookmark() {
    }

    /**
     * Parameter order is the column order that CDBookmarkDao.readEntity relies on. Only type and
     * comment are Strings, so swapping neighbouring Integer arguments compiles without any
     * warning.
     */
    public CDBookmark(Long id, Integer bookmarkid, Integer checkinid, Integer instanceid, Integer userid, String type, Integer objectid, Integer page, String comment, Integer tonotify, Integer timestamp_updated, Integer timestamp_scanned) {
        this.id = id;
        this.bookmarkid = bookmarkid;
        this.checkinid = checkinid;
        this.instanceid = instanceid;
        this.userid = userid;
        this.type = type;
        this.objectid = objectid;
        this.page = page;
        this.comment = comment;
        this.tonotify = tonotify;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_scanned = timestamp_scanned;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBookmarkid() {
        return bookmarkid;
    }

    public void setBookmarkid(Integer bookmarkid) {
        this.bookmarkid = bookmarkid;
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

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getTonotify() {
        return tonotify;
    }

    public void setTonotify(Integer tonotify) {
        this.tonotify = tonotify;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getTimestamp_scanned() {
        return timestamp_scanned;
    }

    public void setTimestamp_scanned(Integer timestamp_scanned) {
        this.timestamp_scanned = timestamp_scanned;
    }
}
