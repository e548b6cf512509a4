/*
 * Holds one row's worth of mission-task data as plain mutable fields with getters and setters.
 * Every field is a boxed type, so null stands for an unset or absent value and is kept apart from
 * zero. No method validates, computes or links values; each getter returns exactly what the
 * constructor or the matching setter last stored.
 */
package com.wellatia.main.greendao;

/** Task of a gamification mission (table CDMISSION_TASK). */
public class CDMissionTask {

    /**
     * Long id so it can serve as a nullable key; the no-argument constructor leaves it, like every
     * other field, null.
     */
    private Long id;
    private Integer instanceid;
    /**
     * Stored as given; nothing here checks that it refers to an existing mission.
     */
    private Integer missionid;
    private String title;
    private String description;
    private String type;
    /**
     * The score, item and flag fields below are plain Integers with no range or consistency checks
     * between them.
     */
    private Integer capscore;
    private Integer is_anyitem;
    private Integer capitem;
    private Integer showdetails;
    private Integer displayorder;
    /**
     * All three timestamps are Integer, so any value put here must fit in a Java int.
     */
    private Integer timestamp_expired;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    /**
     * totalScore, progress and completed are set only through the constructor or their setters;
     * nothing in this class derives them from the other fields.
     */
    private Integer totalScore;
    private Integer progress;
    private Integer completed;

    public CDMissionTask() {
    }

    /**
     * Arguments are assigned in field declaration order, all 17 of them. Many neighbours share the
     * type Integer, so swapping two positional arguments in a caller still compiles and quietly
     * stores values in the wrong fields.
     */
    public CDMissionTask(Long id, Integer instanceid, Integer missionid, String title, String description, String type, Integer capscore, Integer is_anyitem, Integer capitem, Integer showdetails, Integer displayorder, Integer timestamp_expired, Integer timestamp_created, Integer timestamp_updated, Integer totalScore, Integer progress, Integer completed) {
        this.id = id;
        this.instanceid = instanceid;
        this.missionid = missionid;
        this.title = title;
        this.description = description;
        this.type = type;
        this.capscore = capscore;
        this.is_anyitem = is_anyitem;
        this.capitem = capitem;
        this.showdetails = showdetails;
        this.displayorder = displayorder;
        this.timestamp_expired = timestamp_expired;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.totalScore = totalScore;
        this.progress = progress;
        this.completed = completed;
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

    public Integer getMissionid() {
        return missionid;
    }

    public void setMissionid(Integer missionid) {
        this.missionid = missionid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCapscore() {
        return capscore;
    }

    public void setCapscore(Integer capscore) {
        this.capscore = capscore;
    }

    public Integer getIs_anyitem() {
        return is_anyitem;
    }

    public void setIs_anyitem(Integer is_anyitem) {
        this.is_anyitem = is_anyitem;
    }

    public Integer getCapitem() {
        return capitem;
    }

    public void setCapitem(Integer capitem) {
        this.capitem = capitem;
    }

    public Integer getShowdetails() {
        return showdetails;
    }

    public void setShowdetails(Integer showdetails) {
        this.showdetails = showdetails;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getTimestamp_expired() {
        return timestamp_expired;
    }

    public void setTimestamp_expired(Integer timestamp_expired) {
        this.timestamp_expired = timestamp_expired;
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

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }
}
