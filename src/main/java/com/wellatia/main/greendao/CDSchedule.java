/*
 * Holds one row of the CDSCHEDULE table as a plain mutable object whose every column is a boxed
 * field, so a missing value is kept as null rather than as 0. CDScheduleDao builds instances
 * through the all-field constructor when it reads rows and reads them back through the getters
 * when it binds insert and update statements. The constructor's parameter order is therefore tied
 * to the DAO's column order 0 to 22.
 */
package com.wellatia.main.greendao;

public class CDSchedule {

    /**
     * Primary key, stored in the "_id" column. It is null until the row is inserted, and then
     * CDScheduleDao.updateKeyAfterInsert writes the SQLite row id back here through setId.
     */
    private Long id;
    /**
     * Each Integer and String field maps to a nullable column. A null here is not bound by the
     * DAO, so it is stored as SQL NULL, and a NULL read back becomes null again.
     */
    private Integer roomid;
    private String category;
    private Integer scheduleid;
    private Integer day;
    private Integer displayorder;
    private Integer endtime;
    private Integer instanceid;
    private Integer boothid;
    private String speaker;
    private Integer starttime;
    private String subtitle;
    private Integer surveyid;
    private String title;
    private Integer type;
    private String venue;
    private Integer bookmark;
    private Integer privateid;
    private Integer parentid;
    private Integer groupid;
    private Integer timestamp_updated;
    /**
     * The DAO stores this camelCase property in the column CONTENT_COUNT, and hasContent in
     * HAS_CONTENT, while timestamp_updated keeps its own spelling upper-cased.
     */
    private Integer contentCount;
    private Integer hasContent;

    /**
     * Leaves every field null, including id, so an instance built here is inserted as a new row
     * with a database-assigned key.
     */
    public CDSchedule() {
    }

    /**
     * Sets only the key and leaves all other fields null.
     */
    public CDSchedule(Long id) {
        this.id = id;
    }

    /**
     * CDScheduleDao.readEntity calls this with cursor columns offset+0 to offset+22 in exactly
     * this order. Reordering parameters of the same type, such as roomid and scheduleid, would
     * still compile but would silently swap values on every read.
     */
    public CDSchedule(Long id, Integer roomid, String category, Integer scheduleid, Integer day, Integer displayorder, Integer endtime, Integer instanceid, Integer boothid, String speaker, Integer starttime, String subtitle, Integer surveyid, String title, Integer type, String venue, Integer bookmark, Integer privateid, Integer parentid, Integer groupid, Integer timestamp_updated, Integer contentCount, Integer hasContent) {
        this.id = id;
        this.roomid = roomid;
        this.category = category;
        this.scheduleid = scheduleid;
        this.day = day;
        this.displayorder = displayorder;
        this.endtime = endtime;
        this.instanceid = instanceid;
        this.boothid = boothid;
        this.speaker = speaker;
        this.starttime = starttime;
        this.subtitle = subtitle;
        this.surveyid = surveyid;
        this.title = title;
        this.type = type;
        this.venue = venue;
        this.bookmark = bookmark;
        this.privateid = privateid;
        this.parentid = parentid;
        this.groupid = groupid;
        this.timestamp_updated = timestamp_updated;
        this.contentCount = contentCount;
        this.hasContent = hasContent;
    }

    public Long getId() {
        return id;
    }

    /**
     * Also called by CDScheduleDao.updateKeyAfterInsert with the new row id, and by the refreshing
     * readEntity overload, which may pass null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRoomid() {
        return roomid;
    }

    public void setRoomid(Integer roomid) {
        this.roomid = roomid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(Integer scheduleid) {
        this.scheduleid = scheduleid;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getEndtime() {
        return endtime;
    }

    public void setEndtime(Integer endtime) {
        this.endtime = endtime;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getBoothid() {
        return boothid;
    }

    public void setBoothid(Integer boothid) {
        this.boothid = boothid;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public Integer getStarttime() {
        return starttime;
    }

    public void setStarttime(Integer starttime) {
        this.starttime = starttime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getSurveyid() {
        return surveyid;
    }

    public void setSurveyid(Integer surveyid) {
        this.surveyid = surveyid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public Integer getPrivateid() {
        return privateid;
    }

    public void setPrivateid(Integer privateid) {
        this.privateid = privateid;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getContentCount() {
        return contentCount;
    }

    public void setContentCount(Integer contentCount) {
        this.contentCount = contentCount;
    }

    public Integer getHasContent() {
        return hasContent;
    }

    public void setHasContent(Integer hasContent) {
        this.hasContent = hasContent;
    }

}
