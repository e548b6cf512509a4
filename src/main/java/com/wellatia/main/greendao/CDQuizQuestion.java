/*
 * Plain data holder for one quiz question row, carrying up to ten choice strings alongside answer,
 * scoring and user-response fields. All fields are boxed, so each may be null. getChoice gives
 * index-based access to the ten choice fields: it copies them into a fresh array and picks one
 * element, so callers can loop over choices instead of calling ten getters. The class enforces no
 * rules; setters store values as given, and getChoice reads whatever the fields hold at call time.
 */
package com.wellatia.main.greendao;

/** Question of a quiz (table CDQUIZ_QUESTION). */
public class CDQuizQuestion {

    private Long id;
    private Integer questionid;
    private Integer instanceid;
    private Integer parentquizid;
    private String questiontext;
    /**
     * First of ten fixed choice slots; each may be null, and getChoice reaches slot n through
     * index n-1.
     */
    private String choice1;
    private String choice2;
    private String choice3;
    private String choice4;
    private String choice5;
    private String choice6;
    private String choice7;
    private String choice8;
    private String choice9;
    private String choice10;
    private Integer monospaced;
    private Integer answer;
    private Integer points;
    private Integer questionnumber;
    private String type;
    private String wordanswer;
    private String useranswer;
    private Integer userchoice;
    private Boolean isHardReset;

    /**
     * Leaves every field null, including all ten choices, so getChoice returns null for each index
     * until the choices are set.
     */
    public CDQuizQuestion() {
    }

    /**
     * Takes 24 parameters in a fixed order. The ten choice strings are adjacent and share a type,
     * so one misplaced argument compiles and silently shifts the choices.
     */
    public CDQuizQuestion(Long id, Integer questionid, Integer instanceid, Integer parentquizid, String questiontext, String choice1, String choice2, String choice3, String choice4, String choice5, String choice6, String choice7, String choice8, String choice9, String choice10, Integer monospaced, Integer answer, Integer points, Integer questionnumber, String type, String wordanswer, String useranswer, Integer userchoice, Boolean isHardReset) {
        this.id = id;
        this.questionid = questionid;
        this.instanceid = instanceid;
        this.parentquizid = parentquizid;
        this.questiontext = questiontext;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.choice5 = choice5;
        this.choice6 = choice6;
        this.choice7 = choice7;
        this.choice8 = choice8;
        this.choice9 = choice9;
        this.choice10 = choice10;
        this.monospaced = monospaced;
        this.answer = answer;
        this.points = points;
        this.questionnumber = questionnumber;
        this.type = type;
        this.wordanswer = wordanswer;
        this.useranswer = useranswer;
        this.userchoice = userchoice;
        this.isHardReset = isHardReset;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getQuestionid() {
        return questionid;
    }

    public void setQuestionid(Integer questionid) {
        this.questionid = questionid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getParentquizid() {
        return parentquizid;
    }

    public void setParentquizid(Integer parentquizid) {
        this.parentquizid = parentquizid;
    }

    public String getQuestiontext() {
        return questiontext;
    }

    public void setQuestiontext(String questiontext) {
        this.questiontext = questiontext;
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

    public String getChoice6() {
        return choice6;
    }

    public void setChoice6(String choice6) {
        this.choice6 = choice6;
    }

    public String getChoice7() {
        return choice7;
    }

    public void setChoice7(String choice7) {
        this.choice7 = choice7;
    }

    public String getChoice8() {
        return choice8;
    }

    public void setChoice8(String choice8) {
        this.choice8 = choice8;
    }

    public String getChoice9() {
        return choice9;
    }

    public void setChoice9(String choice9) {
        this.choice9 = choice9;
    }

    public String getChoice10() {
        return choice10;
    }

    public void setChoice10(String choice10) {
        this.choice10 = choice10;
    }

    public Integer getMonospaced() {
        return monospaced;
    }

    public void setMonospaced(Integer monospaced) {
        this.monospaced = monospaced;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getQuestionnumber() {
        return questionnumber;
    }

    public void setQuestionnumber(Integer questionnumber) {
        this.questionnumber = questionnumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWordanswer() {
        return wordanswer;
    }

    public void setWordanswer(String wordanswer) {
        this.wordanswer = wordanswer;
    }

    public String getUseranswer() {
        return useranswer;
    }

    public void setUseranswer(String useranswer) {
        this.useranswer = useranswer;
    }

    public Integer getUserchoice() {
        return userchoice;
    }

    public void setUserchoice(Integer userchoice) {
        this.userchoice = userchoice;
    }

    public Boolean getIsHardReset() {
        return isHardReset;
    }

    public void setIsHardReset(Boolean isHardReset) {
        this.isHardReset = isHardReset;
    }

    /** Returns choice1 to choice10 for index 0 to 9. */
    public String getChoice(int index) {
        // The array is built anew on each call from the current field values, so a setter change
        // is seen on the next call. An index outside 0 to 9, such as 10 or -1, throws
        // ArrayIndexOutOfBoundsException, and a 1-based index such as 3 returns choice4 rather
        // than choice3.
        return new String[] {choice1, choice2, choice3, choice4, choice5, choice6, choice7, choice8, choice9, choice10}[index];
    }
}
