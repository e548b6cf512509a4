/*
 * Plain data holder for one row of the quiz table, with no rules of its own; values are stored and
 * returned exactly as given. CDQuizDao calls each getter and binds its value to a statement
 * parameter on insert or update. It builds new instances from a cursor through the full
 * constructor, or refills existing ones through the setters. Every field is a boxed type, so null
 * stands for an SQL NULL column, and the DAO leaves that parameter unbound rather than writing
 * zero.
 */
package com.wellatia.main.greendao;

/** Quiz of an event (table CDQUIZ). */
public class CDQuiz {

    /**
     * Row key mapped to the "_id" column. It stays null until the DAO's updateKeyAfterInsert
     * writes back the SQLite row id, and while it is null the DAO's hasKey reports the entity as
     * not yet stored.
     */
    private Long id;
    private Integer quizid;
    private Integer parentscheduleid;
    private Integer instanceid;
    private String title;
    private String description;
    private Integer timeallowed;
    private String password;
    private String showanswer;
    private Integer hidden;
    private String secured;
    private Integer displayorder;
    private String message;
    private Integer usercompleted;
    private Integer questioncount;
    private Integer userscore;
    /**
     * The DAO stores this as INTEGER 1 or 0; a null here leaves the column NULL, which reads back
     * as null rather than false.
     */
    private Boolean isHardReset;

    /**
     * Leaves every field null, so the DAO's readEntity(Cursor, entity, offset) can fill the
     * instance afterwards through the setters.
     */
    public CDQuiz() {
    }

    /**
     * Argument order must match the column ordinals 0 to 16 in CDQuizDao.Properties, because
     * readEntity passes cursor values positionally. Swapping two same-typed parameters would
     * compile and silently put values into the wrong fields.
     */
    public CDQuiz(Long id, Integer quizid, Integer parentscheduleid, Integer instanceid, String title, String description, Integer timeallowed, String password, String showanswer, Integer hidden, String secured, Integer displayorder, String message, Integer usercompleted, Integer questioncount, Integer userscore, Boolean isHardReset) {
        this.id = id;
        this.quizid = quizid;
        this.parentscheduleid = parentscheduleid;
        this.instanceid = instanceid;
        this.title = title;
        this.description = description;
        this.timeallowed = timeallowed;
        this.password = password;
        this.showanswer = showanswer;
        this.hidden = hidden;
        this.secured = secured;
        this.displayorder = displayorder;
        this.message = message;
        this.usercompleted = usercompleted;
        this.questioncount = questioncount;
        this.userscore = userscore;
        this.isHardReset = isHardReset;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getQuizid() {
        return quizid;
    }

    public void setQuizid(Integer quizid) {
        this.quizid = quizid;
    }

    public Integer getParentscheduleid() {
        return parentscheduleid;
    }

    public void setParentscheduleid(Integer parentscheduleid) {
        this.parentscheduleid = parentscheduleid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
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

    public Integer getTimeallowed() {
        return timeallowed;
    }

    public void setTimeallowed(Integer timeallowed) {
        this.timeallowed = timeallowed;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getShowanswer() {
        return showanswer;
    }

    public void setShowanswer(String showanswer) {
        this.showanswer = showanswer;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public String getSecured() {
        return secured;
    }

    public void setSecured(String secured) {
        this.secured = secured;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getUsercompleted() {
        return usercompleted;
    }

    public void setUsercompleted(Integer usercompleted) {
        this.usercompleted = usercompleted;
    }

    public Integer getQuestioncount() {
        return questioncount;
    }

    public void setQuestioncount(Integer questioncount) {
        this.questioncount = questioncount;
    }

    public Integer getUserscore() {
        return userscore;
    }

    public void setUserscore(Integer userscore) {
        this.userscore = userscore;
    }

    public Boolean getIsHardReset() {
        return isHardReset;
    }

    public void setIsHardReset(Boolean isHardReset) {
        this.isHardReset = isHardReset;
    }
}
