/*
 * Holds one poll row as plain mutable fields: ten separate answer-choice strings, numeric ids and
 * settings, the question text, timestamps and voting state. Every field is a boxed type, so each
 * can be null. Values come in through the 31-argument constructor or through setters one field at
 * a time, and go out through getters. No method checks the fields or links one to another.
 * getChoice is the one helper, and it gives zero-based indexed access to the ten choice slots.
 */
package com.wellatia.main.greendao;

/** Live poll question (table CDPOLL). */
public class CDPoll {

    private Long id;
    /**
     * Integer fields are boxed, so null is distinct from 0. Reading a null one as an int throws
     * NullPointerException, for example in arithmetic or in a == comparison with an int.
     */
    private Integer active;
    private Integer answer;
    /**
     * This is a String, unlike the Integer answer field above it, and the class never converts one
     * into the other.
     */
    private String useranswer;
    /**
     * choice1 to choice10 are ten fixed slots, not a list. getChoice maps index 0 to choice1
     * through index 9 to choice10, and a slot that is never filled stays null.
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
    private Integer instanceid;
    private Integer multiple;
    private Integer minimum;
    private Integer points;
    private Integer pollid;
    private Integer projected;
    private String question;
    private Integer questionnumber;
    private Integer roomid;
    private Integer timeallowed;
    /**
     * Both timestamps are 32-bit Integer values, so anything stored here must fit the int range.
     * The class never sets or refreshes them itself.
     */
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer type;
    private Integer voted;
    /**
     * This is kept as free text beside the Integer voted field, and nothing here parses or checks
     * its format; the same holds for userchoices.
     */
    private String votedmultiple;
    private Integer adhoc;
    private String userchoices;

    /**
     * Every field starts null because all fields are object types, and callers fill what they need
     * through the setters.
     */
    public CDPoll() {
    }

    /**
     * Takes all 31 fields by position, in declaration order. Many neighbouring parameters share a
     * type, such as the ten choice strings and the long run of Integers after them. Two swapped
     * arguments therefore compile without error, so keep every call matched to this order.
     */
    public CDPoll(Long id, Integer active, Integer answer, String useranswer, String choice1, String choice2, String choice3, String choice4, String choice5, String choice6, String choice7, String choice8, String choice9, String choice10, Integer instanceid, Integer multiple, Integer minimum, Integer points, Integer pollid, Integer projected, String question, Integer questionnumber, Integer roomid, Integer timeallowed, Integer timestamp_created, Integer timestamp_updated, Integer type, Integer voted, String votedmultiple, Integer adhoc, String userchoices) {
        this.id = id;
        this.active = active;
        this.answer = answer;
        this.useranswer = useranswer;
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
        this.instanceid = instanceid;
        this.multiple = multiple;
        this.minimum = minimum;
        this.points = points;
        this.pollid = pollid;
        this.projected = projected;
        this.question = question;
        this.questionnumber = questionnumber;
        this.roomid = roomid;
        this.timeallowed = timeallowed;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.type = type;
        this.voted = voted;
        this.votedmultiple = votedmultiple;
        this.adhoc = adhoc;
        this.userchoices = userchoices;
    }

    /**
     * Getters return the stored reference as is, which for any field here may be null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public String getUseranswer() {
        return useranswer;
    }

    /**
     * Setters store the value as given, with no validation, trimming or null check.
     */
    public void setUseranswer(String useranswer) {
        this.useranswer = useranswer;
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

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getPollid() {
        return pollid;
    }

    public void setPollid(Integer pollid) {
        this.pollid = pollid;
    }

    public Integer getProjected() {
        return projected;
    }

    public void setProjected(Integer projected) {
        this.projected = projected;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getQuestionnumber() {
        return questionnumber;
    }

    public void setQuestionnumber(Integer questionnumber) {
        this.questionnumber = questionnumber;
    }

    public Integer getRoomid() {
        return roomid;
    }

    public void setRoomid(Integer roomid) {
        this.roomid = roomid;
    }

    public Integer getTimeallowed() {
        return timeallowed;
    }

    public void setTimeallowed(Integer timeallowed) {
        this.timeallowed = timeallowed;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getVoted() {
        return voted;
    }

    public void setVoted(Integer voted) {
        this.voted = voted;
    }

    public String getVotedmultiple() {
        return votedmultiple;
    }

    public void setVotedmultiple(String votedmultiple) {
        this.votedmultiple = votedmultiple;
    }

    public Integer getAdhoc() {
        return adhoc;
    }

    public void setAdhoc(Integer adhoc) {
        this.adhoc = adhoc;
    }

    public String getUserchoices() {
        return userchoices;
    }

    public void setUserchoices(String userchoices) {
        this.userchoices = userchoices;
    }

    /** Returns choice1 to choice10 for index 0 to 9. */
    public String getChoice(int index) {
        // Builds a fresh ten-element array on every call, so the result always reflects the
        // current field values. For example, index 3 returns choice4, and a valid index whose slot
        // is unset returns null. Index 10 or -1 throws ArrayIndexOutOfBoundsException instead of
        // returning null.
        return new String[] {choice1, choice2, choice3, choice4, choice5, choice6, choice7, choice8, choice9, choice10}[index];
    }
}
