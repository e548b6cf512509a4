/*
 * Holds one survey result record as plain mutable state with no logic: ids for the instance,
 * status, user, survey and survey item, a type string, two integer choices, a text answer and a
 * timestamp, plus a temp set of two choices and an answer. Every field is a boxed type and may be
 * null; only the constructors and setters assign them.
 */
package com.wellatia.main.greendao;

/**
 * Getters return the stored references as they are and setters accept null, so callers must check
 * for null before unboxing an Integer.
 */
public class CDSurveyResult {

    /**
     * The only Long field; all other numeric fields are 32-bit Integer.
     */
    private Long id;
    private Integer instanceid;
    private Integer surveystatusid;
    private Integer userid;
    private Integer surveyid;
    private Integer surveyitemid;
    private String type;
    private Integer choice;
    private Integer choice2;
    private String answer;
    private Integer timestamp;
    /**
     * tempchoice, tempchoice2 and tempanswer match choice, choice2 and answer in type but are set
     * separately; nothing in this class copies between the two sets.
     */
    private Integer tempchoice;
    private Integer tempchoice2;
    private String tempanswer;

    /**
     * Leaves every field null.
     */
    public CDSurveyResult() {
    }

    /**
     * Sets only the id; all other fields stay null.
     */
    public CDSurveyResult(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field declaration order; many are Integer, so swapping two positional
     * arguments still compiles and stores the values in the wrong fields.
     */
    public CDSurveyResult(Long id, Integer instanceid, Integer surveystatusid, Integer userid, Integer surveyid, Integer surveyitemid, String type, Integer choice, Integer choice2, String answer, Integer timestamp, Integer tempchoice, Integer tempchoice2, String tempanswer) {
        this.id = id;
        this.instanceid = instanceid;
        this.surveystatusid = surveystatusid;
        this.userid = userid;
        this.surveyid = surveyid;
        this.surveyitemid = surveyitemid;
        this.type = type;
        this.choice = choice;
        this.choice2 = choice2;
        this.answer = answer;
        this.timestamp = timestamp;
        this.tempchoice = tempchoice;
        this.tempchoice2 = tempchoice2;
        this.tempanswer = tempanswer;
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

    public Integer getSurveystatusid() {
        return surveystatusid;
    }

    public void setSurveystatusid(Integer surveystatusid) {
        this.surveystatusid = surveystatusid;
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

    public Integer getSurveyitemid() {
        return surveyitemid;
    }

    public void setSurveyitemid(Integer surveyitemid) {
        this.surveyitemid = surveyitemid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getChoice() {
        return choice;
    }

    public void setChoice(Integer choice) {
        this.choice = choice;
    }

    public Integer getChoice2() {
        return choice2;
    }

    public void setChoice2(Integer choice2) {
        this.choice2 = choice2;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getTempchoice() {
        return tempchoice;
    }

    public void setTempchoice(Integer tempchoice) {
        this.tempchoice = tempchoice;
    }

    public Integer getTempchoice2() {
        return tempchoice2;
    }

    public void setTempchoice2(Integer tempchoice2) {
        this.tempchoice2 = tempchoice2;
    }

    public String getTempanswer() {
        return tempanswer;
    }

    public void setTempanswer(String tempanswer) {
        this.tempanswer = tempanswer;
    }

}
