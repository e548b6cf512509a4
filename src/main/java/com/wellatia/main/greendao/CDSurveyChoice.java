/*
 * Holds one CDSURVEY_CHOICE row as thirteen nullable fields with a plain getter and setter each.
 * CDSurveyChoiceDao builds instances through the full constructor, refills them through the
 * setters, and reads the getters when binding insert and update statements.
 */
package com.wellatia.main.greendao;

/** Choice of a survey item (table CDSURVEY_CHOICE). */
public class CDSurveyChoice {

    /**
     * Null until inserted. CDSurveyChoiceDao.updateKeyAfterInsert then sets it to the SQLite row
     * id, and hasKey treats null as meaning the object has not been saved.
     */
    private Long id;
    /**
     * Kept separately from the row id in id. The DAO stores it in its own SURVEYCHOICEID column.
     */
    private Integer surveychoiceid;
    private Integer instanceid;
    private Integer surveyitemid;
    private String title;
    private String description;
    private Integer displayorder;
    /**
     * Stored as TEXT in the IMAGE column and read back with getString.
     */
    private String image;
    /**
     * Like the other Integer fields, null means the column held SQL NULL, which is distinct from
     * 0.
     */
    private Integer isgridrow;
    private Integer isother;
    private Integer isdefault;
    private Integer openanswer;
    private Integer nextsurveyitemid;

    public CDSurveyChoice() {
    }

    /**
     * The parameter order matches the column order used by CDSurveyChoiceDao.readEntity: id at
     * offset 0 through nextsurveyitemid at offset 12.
     */
    public CDSurveyChoice(Long id, Integer surveychoiceid, Integer instanceid, Integer surveyitemid, String title, String description, Integer displayorder, String image, Integer isgridrow, Integer isother, Integer isdefault, Integer openanswer, Integer nextsurveyitemid) {
        this.id = id;
        this.surveychoiceid = surveychoiceid;
        this.instanceid = instanceid;
        this.surveyitemid = surveyitemid;
        this.title = title;
        this.description = description;
        this.displayorder = displayorder;
        this.image = image;
        this.isgridrow = isgridrow;
        this.isother = isother;
        this.isdefault = isdefault;
        this.openanswer = openanswer;
        this.nextsurveyitemid = nextsurveyitemid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSurveychoiceid() {
        return surveychoiceid;
    }

    public void setSurveychoiceid(Integer surveychoiceid) {
        this.surveychoiceid = surveychoiceid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getSurveyitemid() {
        return surveyitemid;
    }

    public void setSurveyitemid(Integer surveyitemid) {
        this.surveyitemid = surveyitemid;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getIsgridrow() {
        return isgridrow;
    }

    public void setIsgridrow(Integer isgridrow) {
        this.isgridrow = isgridrow;
    }

    public Integer getIsother() {
        return isother;
    }

    public void setIsother(Integer isother) {
        this.isother = isother;
    }

    public Integer getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(Integer isdefault) {
        this.isdefault = isdefault;
    }

    public Integer getOpenanswer() {
        return openanswer;
    }

    public void setOpenanswer(Integer openanswer) {
        this.openanswer = openanswer;
    }

    /**
     * Returns null when the column was NULL, so callers that unbox it must check for null first.
     */
    public Integer getNextsurveyitemid() {
        return nextsurveyitemid;
    }

    public void setNextsurveyitemid(Integer nextsurveyitemid) {
        this.nextsurveyitemid = nextsurveyitemid;
    }
}
