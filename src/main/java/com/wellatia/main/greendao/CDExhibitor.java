/*
 * Holds one exhibitor row as a plain mutable bean with 29 nullable fields, an empty constructor, a
 * constructor taking every field, and a getter and setter per field. Every numeric field is a
 * boxed Long or Integer, so null means absent rather than zero. The class has no logic or
 * validation. Code that reads or writes exhibitor rows copies values in through the all-field
 * constructor or the setters, so the order of that constructor's parameters must match the column
 * order such code uses.
 */
package com.wellatia.main.greendao;

/** Exhibitor of an event (table CDEXHIBITOR). */
public class CDExhibitor {

    /**
     * The only field typed Long; the other 28 are Integer or String, and the empty constructor
     * leaves it null like every other field.
     */
    private Long id;
    /**
     * instanceid also appears as a nullable Integer in CDExhibitorCategory, CDFileTranslation and
     * the CDFILE table.
     */
    private Integer instanceid;
    private Integer exhibitorid;
    /**
     * Kept as a bare Integer; this class holds no CDExhibitorCategory object, so any link to a
     * category has to be looked up elsewhere by this number.
     */
    private Integer exhibitorcategoryid;
    private Integer userid;
    private String name;
    private String headline;
    private String lastname;
    private String description;
    private String boothname;
    /**
     * Nullable, so code that sorts exhibitors by displayorder has to place null values itself;
     * nothing here supplies a default.
     */
    private Integer displayorder;
    private String logo;
    private String orglogo;
    private String email;
    private String address;
    private String twitterid;
    private String linkedinid;
    private String facebookid;
    private String line;
    private String googleplus;
    private String wechat;
    /**
     * The four Integer fields from xorglogo to horglogo are stored apart from orglogo; setOrglogo
     * changes only the string and leaves them as they were.
     */
    private Integer xorglogo;
    private Integer yorglogo;
    private Integer worglogo;
    private Integer horglogo;
    private String contactnumber;
    /**
     * An Integer rather than a boolean, and no stored value is checked, so its meaning rests
     * entirely on what callers write.
     */
    private Integer deleted;
    /**
     * Nothing in this class fills or refreshes either timestamp; a caller changing an exhibitor
     * must set timestamp_updated itself.
     */
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves all 29 fields null, for callers that fill the object through setters afterwards.
     */
    public CDExhibitor() {
    }

    /**
     * Stores each argument as given, null included, without copying or validation. Parameters
     * follow the field declaration order, and many neighbours share a type (name, headline,
     * lastname, description, boothname), so swapped arguments still compile and silently land in
     * the wrong fields.
     */
    public CDExhibitor(Long id, Integer instanceid, Integer exhibitorid, Integer exhibitorcategoryid, Integer userid, String name, String headline, String lastname, String description, String boothname, Integer displayorder, String logo, String orglogo, String email, String address, String twitterid, String linkedinid, String facebookid, String line, String googleplus, String wechat, Integer xorglogo, Integer yorglogo, Integer worglogo, Integer horglogo, String contactnumber, Integer deleted, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.exhibitorid = exhibitorid;
        this.exhibitorcategoryid = exhibitorcategoryid;
        this.userid = userid;
        this.name = name;
        this.headline = headline;
        this.lastname = lastname;
        this.description = description;
        this.boothname = boothname;
        this.displayorder = displayorder;
        this.logo = logo;
        this.orglogo = orglogo;
        this.email = email;
        this.address = address;
        this.twitterid = twitterid;
        this.linkedinid = linkedinid;
        this.facebookid = facebookid;
        this.line = line;
        this.googleplus = googleplus;
        this.wechat = wechat;
        this.xorglogo = xorglogo;
        this.yorglogo = yorglogo;
        this.worglogo = worglogo;
        this.horglogo = horglogo;
        this.contactnumber = contactnumber;
        this.deleted = deleted;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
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

    public Integer getExhibitorid() {
        return exhibitorid;
    }

    public void setExhibitorid(Integer exhibitorid) {
        this.exhibitorid = exhibitorid;
    }

    public Integer getExhibitorcategoryid() {
        return exhibitorcategoryid;
    }

    public void setExhibitorcategoryid(Integer exhibitorcategoryid) {
        this.exhibitorcategoryid = exhibitorcategoryid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBoothname() {
        return boothname;
    }

    public void setBoothname(String boothname) {
        this.boothname = boothname;
    }

    /**
     * Returns the boxed value; assigning a null result to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOrglogo() {
        return orglogo;
    }

    public void setOrglogo(String orglogo) {
        this.orglogo = orglogo;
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

    public String getTwitterid() {
        return twitterid;
    }

    public void setTwitterid(String twitterid) {
        this.twitterid = twitterid;
    }

    public String getLinkedinid() {
        return linkedinid;
    }

    public void setLinkedinid(String linkedinid) {
        this.linkedinid = linkedinid;
    }

    public String getFacebookid() {
        return facebookid;
    }

    public void setFacebookid(String facebookid) {
        this.facebookid = facebookid;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getGoogleplus() {
        return googleplus;
    }

    public void setGoogleplus(String googleplus) {
        this.googleplus = googleplus;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public Integer getXorglogo() {
        return xorglogo;
    }

    public void setXorglogo(Integer xorglogo) {
        this.xorglogo = xorglogo;
    }

    public Integer getYorglogo() {
        return yorglogo;
    }

    public void setYorglogo(Integer yorglogo) {
        this.yorglogo = yorglogo;
    }

    public Integer getWorglogo() {
        return worglogo;
    }

    public void setWorglogo(Integer worglogo) {
        this.worglogo = worglogo;
    }

    public Integer getHorglogo() {
        return horglogo;
    }

    public void setHorglogo(Integer horglogo) {
        this.horglogo = horglogo;
    }

    public String getContactnumber() {
        return contactnumber;
    }

    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    /**
     * A null result is distinct from 0 here; unboxing it throws NullPointerException.
     */
    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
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
}
