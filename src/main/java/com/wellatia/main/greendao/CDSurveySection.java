/*
 * Holds one survey section row as a mutable object with a no-argument constructor, an all-fields
 * constructor, and a getter and setter per field. Values pass through unchanged and may be null.
 */
package com.wellatia.main.greendao;

/** Section of a survey (table CDSURVEY_SECTION). */
public class CDSurveySection {

    private Long id;
    private Integer sectionid;
    private Integer instanceid;
    private Integer surveyid;
    private String title;
    private String description;
    /**
     * Stored as given; nothing in this class sorts or compares sections by this value.
     */
    private Integer displayorder;

    public CDSurveySection() {
    }

    /**
     * Parameters follow the field declaration order. The three neighbouring Integers, sectionid,
     * instanceid and surveyid, can be swapped by mistake without a compile error.
     */
    public CDSurveySection(Long id, Integer sectionid, Integer instanceid, Integer surveyid, String title, String description, Integer displayorder) {
        this.id = id;
        this.sectionid = sectionid;
        this.instanceid = instanceid;
        this.surveyid = surveyid;
        this.title = title;
        this.description = description;
        this.displayorder = displayorder;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSectionid() {
        return sectionid;
    }

    public void setSectionid(Integer sectionid) {
        this.sectionid = sectionid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }
}
