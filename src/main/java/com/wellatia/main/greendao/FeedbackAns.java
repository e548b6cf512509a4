/*
 * Holds one answer row of the FEEDBACK_ANS table as a plain bean. FeedbackAnsDao fills it from
 * cursors and reads it through its getters when binding statements, and the bean does no checking
 * of its own.
 */
package com.wellatia.main.greendao;

public class FeedbackAns {

    /**
     * Null until the row is inserted, after which the DAO sets it to the SQLite row id; a null id
     * lets SQLite choose one. Every field is boxed so that a SQL NULL column comes back as null.
     */
    private Long id;
    private Integer feedbackItemId;
    private String Type;
    private String Answer;
    private String Choice;
    private Integer parentsurveyid;
    private Integer questionnum;
    private Integer subnum;

    public FeedbackAns() {
    }

    public FeedbackAns(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the column order 0 to 7 that FeedbackAnsDao.readEntity passes.
     * Reordering parameters here would silently swap columns of the same type, such as Type,
     * Answer and Choice.
     */
    public FeedbackAns(Long id, Integer feedbackItemId, String Type, String Answer, String Choice,
                       Integer parentsurveyid, Integer questionnum, Integer subnum) {
        this.id = id;
        this.feedbackItemId = feedbackItemId;
        this.Type = Type;
        this.Answer = Answer;
        this.Choice = Choice;
        this.parentsurveyid = parentsurveyid;
        this.questionnum = questionnum;
        this.subnum = subnum;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFeedbackItemId() {
        return this.feedbackItemId;
    }

    public void setFeedbackItemId(Integer feedbackItemId) {
        this.feedbackItemId = feedbackItemId;
    }

    public String getType() {
        return this.Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getAnswer() {
        return this.Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public String getChoice() {
        return this.Choice;
    }

    public void setChoice(String Choice) {
        this.Choice = Choice;
    }

    public Integer getParentsurveyid() {
        return this.parentsurveyid;
    }

    public void setParentsurveyid(Integer parentsurveyid) {
        this.parentsurveyid = parentsurveyid;
    }

    public Integer getQuestionnum() {
        return this.questionnum;
    }

    public void setQuestionnum(Integer questionnum) {
        this.questionnum = questionnum;
    }

    public Integer getSubnum() {
        return this.subnum;
    }

    public void setSubnum(Integer subnum) {
        this.subnum = subnum;
    }

}
