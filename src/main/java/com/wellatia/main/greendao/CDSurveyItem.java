/*
 * Holds one survey question row as a plain mutable object with a no-argument constructor, a full
 * positional constructor, and a getter and setter for every field. Nothing here reads or writes
 * the database. Callers fill the object either through the all-fields constructor or field by
 * field through the setters. No method checks or converts a value, so whatever is stored is
 * returned unchanged. Every field is a boxed type and may be null.
 */
package com.wellatia.main.greendao;

/** Question (item) of a survey (table CDSURVEY_ITEM). */
public class CDSurveyItem {

    /**
     * Local row key, kept apart from surveyitemid. It stays null on an object built with the
     * no-argument constructor until a caller sets it.
     */
    private Long id;
    /**
     * The integer identifiers below are plain boxed values, and no code here links them to other
     * objects. A null Integer returned by a getter throws NullPointerException when unboxed into
     * an int, as in int n = item.getSurveyitemid().
     */
    private Integer surveyitemid;
    private Integer instanceid;
    private Integer parentsurveyid;
    private Integer surveysectionid;
    private String type;
    private String image;
    private String options;
    private String question;
    private String description;
    /**
     * Answer texts sit in five fixed slots, choice1 to choice5. There is no list, so a sixth text
     * has no field to go in.
     */
    private String choice1;
    private String choice2;
    private String choice3;
    private String choice4;
    private String choice5;
    private Integer questionnum;
    private String subquestion;
    private Integer subnum;
    /**
     * Each of these Integer fields is stored exactly as given; no range or allowed values are
     * enforced here.
     */
    private Integer required;
    private Integer showdescription;
    private Integer applyGoTo;
    private Integer nextsurveyitemid;
    private Integer shufflechoice;
    private Integer hasCommentField;
    /**
     * This Integer choice is a separate field from the five String choice slots above, and nothing
     * in this class ties the two together.
     */
    private Integer choice;
    /**
     * An Integer tops out at 2,147,483,647, so any value placed here must fit in 32 bits.
     */
    private Integer timestamp_updated;
    private String answer;
    private Integer hasOther;

    /**
     * Leaves every field null; callers then fill the object through the setters.
     */
    public CDSurveyItem() {
    }

    /**
     * Arguments are assigned in the same order as the field declarations. Many neighbouring
     * parameters share the type Integer or String, so swapping two of them, such as surveyitemid
     * and instanceid, still compiles and silently stores the values in the wrong fields.
     */
    public CDSurveyItem(Long id, Integer surveyitemid, Integer instanceid, Integer parentsurveyid, Integer surveysectionid, String type, String image, String options, String question, String description, String choice1, String choice2, String choice3, String choice4, String choice5, Integer questionnum, String subquestion, Integer subnum, Integer required, Integer showdescription, Integer applyGoTo, Integer nextsurveyitemid, Integer shufflechoice, Integer hasCommentField, Integer choice, Integer timestamp_updated, String answer, Integer hasOther) {
        this.id = id;
        this.surveyitemid = surveyitemid;
        this.instanceid = instanceid;
        this.parentsurveyid = parentsurveyid;
        this.surveysectionid = surveysectionid;
        this.type = type;
        this.image = image;
        this.options = options;
        this.question = question;
        this.description = description;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.choice5 = choice5;
        this.questionnum = questionnum;
        this.subquestion = subquestion;
        this.subnum = subnum;
        this.required = required;
        this.showdescription = showdescription;
        this.applyGoTo = applyGoTo;
        this.nextsurveyitemid = nextsurveyitemid;
        this.shufflechoice = shufflechoice;
        this.hasCommentField = hasCommentField;
        this.choice = choice;
        this.timestamp_updated = timestamp_updated;
        this.answer = answer;
        this.hasOther = hasOther;
    }

    /**
     * Each getter returns the stored reference and each setter overwrites it, with no validation,
     * copying or change tracking. A setter given null therefore clears the field.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSurveyitemid() {
        return surveyitemid;
    }

    public void setSurveyitemid(Integer surveyitemid) {
        this.surveyitemid = surveyitemid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getParentsurveyid() {
        return parentsurveyid;
    }

    public void setParentsurveyid(Integer parentsurveyid) {
        this.parentsurveyid = parentsurveyid;
    }

    public Integer getSurveysectionid() {
        return surveysectionid;
    }

    public void setSurveysectionid(Integer surveysectionid) {
        this.surveysectionid = surveysectionid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChoice1() {
        return choice1;
    }

    public void setChoice1(String choice1) {
        this.choice1 = choice1;
    }

    public String getChoice2() {
        return choice2;
    }

    public void setChoice2(String choice2) {
        this.choice2 = choice2;
    }

    public String getChoice3() {
        return choice3;
    }

    public void setChoice3(String choice3) {
        this.choice3 = choice3;
    }

    public String getChoice4() {
        return choice4;
    }

    public void setChoice4(String choice4) {
        this.choice4 = choice4;
    }

    public String getChoice5() {
        return choice5;
    }

    public void setChoice5(String choice5) {
        this.choice5 = choice5;
    }

    public Integer getQuestionnum() {
        return questionnum;
    }

    public void setQuestionnum(Integer questionnum) {
        this.questionnum = questionnum;
    }

    public String getSubquestion() {
        return subquestion;
    }

    public void setSubquestion(String subquestion) {
        this.subquestion = subquestion;
    }

    public Integer getSubnum() {
        return subnum;
    }

    public void setSubnum(Integer subnum) {
        this.subnum = subnum;
    }

    public Integer getRequired() {
        return required;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public Integer getShowdescription() {
        return showdescription;
    }

    public void setShowdescription(Integer showdescription) {
        this.showdescription = showdescription;
    }

    public Integer getApplyGoTo() {
        return applyGoTo;
    }

    public void setApplyGoTo(Integer applyGoTo) {
        this.applyGoTo = applyGoTo;
    }

    public Integer getNextsurveyitemid() {
        return nextsurveyitemid;
    }

    public void setNextsurveyitemid(Integer nextsurveyitemid) {
        this.nextsurveyitemid = nextsurveyitemid;
    }

    public Integer getShufflechoice() {
        return shufflechoice;
    }

    public void setShufflechoice(Integer shufflechoice) {
        this.shufflechoice = shufflechoice;
    }

    public Integer getHasCommentField() {
        return hasCommentField;
    }

    public void setHasCommentField(Integer hasCommentField) {
        this.hasCommentField = hasCommentField;
    }

    public Integer getChoice() {
        return choice;
    }

    public void setChoice(Integer choice) {
        this.choice = choice;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getHasOther() {
        return hasOther;
    }

    public void setHasOther(Integer hasOther) {
        this.hasOther = hasOther;
    }
}
