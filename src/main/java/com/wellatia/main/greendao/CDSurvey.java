/*
 * Holds one survey row as fourteen fields with a getter and setter each and no other logic. Every
 * field uses a boxed type, so a missing value is null rather than 0 or false. The no-argument
 * constructor leaves every field null, and the full constructor fills them in declaration order.
 */
package com.wellatia.main.greendao;

/** Survey of an event (table CDSURVEY). */
public class CDSurvey {

    /**
     * A Long, unlike the Integer fields, and null on an object built with the no-argument
     * constructor.
     */
    private Long id;
    /**
     * Kept separately from id, so a survey carries two numeric identifiers.
     */
    private Integer surveyid;
    private String surveyName;
    private String surveyDescription;
    private String thankYouMessage;
    /**
     * Stored as an Integer, not a boolean, so callers compare numeric values. Null here means no
     * value was set.
     */
    private Integer displayInOnePage;
    private Integer day;
    private Integer displayorder;
    private Integer groupid;
    private Integer privateid;
    private Integer instanceid;
    private Integer hidden;
    /**
     * Held as an Integer, so it is limited to the int range.
     */
    private Integer timestamp_updated;
    private Integer usercompleted;

    public CDSurvey() {
    }

    /**
     * The fourteen parameters follow the field declaration order exactly. Callers that pass values
     * positionally must keep that order if fields are added or moved.
     */
    public CDSurvey(Long id, Integer surveyid, String surveyName, String surveyDescription, String thankYouMessage, Integer displayInOnePage, Integer day, Integer displayorder, Integer groupid, Integer privateid, Integer instanceid, Integer hidden, Integer timestamp_updated, Integer usercompleted) {
        this.id = id;
        this.surveyid = surveyid;
        this.surveyName = surveyName;
        this.surveyDescription = surveyDescription;
        this.thankYouMessage = thankYouMessage;
        this.displayInOnePage = displayInOnePage;
        this.day = day;
        this.displayorder = displayorder;
        this.groupid = groupid;
        this.privateid = privateid;
        this.instanceid = instanceid;
        this.hidden = hidden;
        this.timestamp_updated = timestamp_updated;
        this.usercompleted = usercompleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSurveyid() {
        return surveyid;
    }

    public void setSurveyid(Integer surveyid) {
        this.surveyid = surveyid;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getSurveyDescription() {
        return surveyDescription;
    }

    public void setSurveyDescription(String surveyDescription) {
        this.surveyDescription = surveyDescription;
    }

    public String getThankYouMessage() {
        return thankYouMessage;
    }

    public void setThankYouMessage(String thankYouMessage) {
        this.thankYouMessage = thankYouMessage;
    }

    public Integer getDisplayInOnePage() {
        return displayInOnePage;
    }

    public void setDisplayInOnePage(Integer displayInOnePage) {
        this.displayInOnePage = displayInOnePage;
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

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public Integer getPrivateid() {
        return privateid;
    }

    public void setPrivateid(Integer privateid) {
        this.privateid = privateid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    /**
     * Returns null when no value has been set, so callers that unbox it must check for null first.
     */
    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getUsercompleted() {
        return usercompleted;
    }

    /**
     * Accepts null, which clears the stored value.
     */
    public void setUsercompleted(Integer usercompleted) {
        this.usercompleted = usercompleted;
    }
}
