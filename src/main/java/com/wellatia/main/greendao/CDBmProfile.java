/*
 * Holds one profile record as thirteen fields with plain getters and setters and no logic of its
 * own. Every numeric field is a boxed Integer or Long and every text field a String, so any field
 * can be null to mark an absent value. Three constructors build an empty object, one with only an
 * id, or one with every field set in declaration order.
 */
package com.wellatia.main.greendao;

public class CDBmProfile {

    /**
     * Long key; it stays null until a constructor or setId assigns one.
     */
    private Long id;
    private Integer bmprofileid;
    private Integer instanceid;
    private Integer userid;
    private String username;
    private String activityname;
    private String userposition;
    private String lookingfor;
    private Integer numinterest;
    private String image;
    private Integer ishide;
    /**
     * Each timestamp is an Integer, so its range is that of a 32-bit signed int, at most
     * 2147483647.
     */
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves every field null so callers can fill fields one setter at a time.
     */
    public CDBmProfile() {
    }

    /**
     * Sets only the key and leaves the other twelve fields null.
     */
    public CDBmProfile(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order, so positional callers must keep that order
     * whenever a field is added or moved. Each value is assigned as given, without checks.
     */
    public CDBmProfile(Long id, Integer bmprofileid, Integer instanceid, Integer userid, String username, String activityname, String userposition, String lookingfor, Integer numinterest, String image, Integer ishide, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.bmprofileid = bmprofileid;
        this.instanceid = instanceid;
        this.userid = userid;
        this.username = username;
        this.activityname = activityname;
        this.userposition = userposition;
        this.lookingfor = lookingfor;
        this.numinterest = numinterest;
        this.image = image;
        this.ishide = ishide;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBmprofileid() {
        return bmprofileid;
    }

    public void setBmprofileid(Integer bmprofileid) {
        this.bmprofileid = bmprofileid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getUserposition() {
        return userposition;
    }

    public void setUserposition(String userposition) {
        this.userposition = userposition;
    }

    public String getLookingfor() {
        return lookingfor;
    }

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    public Integer getNuminterest() {
        return numinterest;
    }

    public void setNuminterest(Integer numinterest) {
        this.numinterest = numinterest;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getIshide() {
        return ishide;
    }

    public void setIshide(Integer ishide) {
        this.ishide = ishide;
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
