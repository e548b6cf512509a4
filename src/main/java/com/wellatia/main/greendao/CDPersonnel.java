/*
 * Holds one row of personnel data in memory as plain mutable state. CDPersonnelDao builds
 * instances from cursor rows through the full constructor or refills them through the setters, and
 * it reads them back through the getters when binding insert and update statements. Every field is
 * a boxed type, so null stands for a NULL column. Each field maps one-to-one to a column with the
 * same upper-case name. No setter checks its argument; each stores exactly what it is given.
 */
package com.wellatia.main.greendao;

/** Speaker or other personnel of an event (table CDPERSONNEL). */
public class CDPersonnel {

    /**
     * Local key held in the _id column. It is null until the row is inserted, and then
     * CDPersonnelDao.updateKeyAfterInsert writes the SQLite row id here. CDPersonnelDao.hasKey
     * treats a null value as no key.
     */
    private Long id;
    private Integer userid;
    private Integer personnelid;
    private Integer instanceid;
    private String firstname;
    private String lastname;
    private String department;
    private String office;
    private String email;
    private String address;
    private String description;
    private String photo;
    private String thumbnail;
    /**
     * Kept as a raw Integer rather than a boolean; the DAO writes it with bindLong and reads it
     * with getInt, with no mapping of values.
     */
    private Integer speaker;
    private String facebook;
    private String twitter;
    private String linkedin;
    /**
     * Bound with bindLong and read back with getInt, so any value that fits an int round-trips
     * through the INTEGER column unchanged; nothing here converts it to or from a date.
     */
    private Integer timestamp_updated;
    private Integer displayorder;
    /**
     * Like speaker, a raw Integer that the DAO stores and reads without mapping its values.
     */
    private Integer hidden;
    private String googleplus;
    private String line;
    private String wechat;
    /**
     * Shares its name with a field of CDPersonnelCategory, but nothing in this class enforces a
     * link between the two.
     */
    private Integer speakercategoryid;
    private Integer surveyid;
    private Integer moduleid;

    /**
     * Leaves every field null, ready for the setters or for the three-argument
     * CDPersonnelDao.readEntity. Inserting such an instance stores NULL in every column except
     * _id, which SQLite fills in.
     */
    public CDPersonnel() {
    }

    /**
     * Parameter order is the column order, 0 to 25, in which CDPersonnelDao.readEntity passes
     * values. Many neighbouring parameters share a type, so swapping two still compiles but fills
     * the wrong fields. For example, firstname and lastname are both String, at positions 4 and 5.
     */
    public CDPersonnel(Long id, Integer userid, Integer personnelid, Integer instanceid, String firstname, String lastname, String department, String office, String email, String address, String description, String photo, String thumbnail, Integer speaker, String facebook, String twitter, String linkedin, Integer timestamp_updated, Integer displayorder, Integer hidden, String googleplus, String line, String wechat, Integer speakercategoryid, Integer surveyid, Integer moduleid) {
        this.id = id;
        this.userid = userid;
        this.personnelid = personnelid;
        this.instanceid = instanceid;
        this.firstname = firstname;
        this.lastname = lastname;
        this.department = department;
        this.office = office;
        this.email = email;
        this.address = address;
        this.description = description;
        this.photo = photo;
        this.thumbnail = thumbnail;
        this.speaker = speaker;
        this.facebook = facebook;
        this.twitter = twitter;
        this.linkedin = linkedin;
        this.timestamp_updated = timestamp_updated;
        this.displayorder = displayorder;
        this.hidden = hidden;
        this.googleplus = googleplus;
        this.line = line;
        this.wechat = wechat;
        this.speakercategoryid = speakercategoryid;
        this.surveyid = surveyid;
        this.moduleid = moduleid;
    }

    /**
     * CDPersonnelDao.getKey returns this value as the entity's key; it is null for an instance
     * that has not been inserted.
     */
    public Long getId() {
        return id;
    }

    /**
     * A non-null id set before insert is bound to _id, so the row takes that id instead of one
     * chosen by SQLite.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getPersonnelid() {
        return personnelid;
    }

    public void setPersonnelid(Integer personnelid) {
        this.personnelid = personnelid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getSpeaker() {
        return speaker;
    }

    public void setSpeaker(Integer speaker) {
        this.speaker = speaker;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public String getGoogleplus() {
        return googleplus;
    }

    public void setGoogleplus(String googleplus) {
        this.googleplus = googleplus;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public Integer getSpeakercategoryid() {
        return speakercategoryid;
    }

    public void setSpeakercategoryid(Integer speakercategoryid) {
        this.speakercategoryid = speakercategoryid;
    }

    public Integer getSurveyid() {
        return surveyid;
    }

    public void setSurveyid(Integer surveyid) {
        this.surveyid = surveyid;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }
}
