/*
 * Plain data holder for one row of the CDINFO_PAGE table: sixteen nullable fields, each with a
 * getter and setter and no other logic. CDInfoPageDao builds instances from a cursor, either
 * through the full constructor or by calling the setters on an existing object, and reads them
 * back through the getters when binding insert and update statements.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDINFO_PAGE".
 */
public class CDInfoPage {

    /**
     * Primary key, stored in column "_id"; while it is null the entity counts as not yet inserted,
     * and after an insert the DAO writes the new row id back here.
     */
    private Long id;
    /**
     * Every field below is a boxed type, so a SQL NULL read by the DAO stays Java null instead of
     * turning into 0.
     */
    private Integer displayorder;
    private Integer infopageid;
    private String pagetitle;
    private String pagelefthand;
    private String pagepicture;
    private String pagesubtitle;
    private String tag;
    private Integer type;
    private Integer isWelcome;
    /**
     * Held as a 32-bit Integer and read back with Cursor.getInt, so only values within the int
     * range round-trip reliably.
     */
    private Integer timestamp_updated;
    private Integer instanceid;
    private Integer parentid;
    private Integer moduleid;
    private Integer hidden;
    private Integer contentCount;

    /**
     * Leaves every field null; the DAO's readEntity overload that fills an existing object can
     * then set all sixteen fields.
     */
    public CDInfoPage() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public CDInfoPage(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the column ordinals 0 to 15 in CDInfoPageDao.Properties, and the DAO
     * passes cursor values positionally, so reordering parameters of the same type here would
     * silently swap fields on every read.
     */
    public CDInfoPage(Long id, Integer displayorder, Integer infopageid, String pagetitle, String pagelefthand, String pagepicture, String pagesubtitle, String tag, Integer type, Integer isWelcome, Integer timestamp_updated, Integer instanceid, Integer parentid, Integer moduleid, Integer hidden, Integer contentCount) {
        this.id = id;
        this.displayorder = displayorder;
        this.infopageid = infopageid;
        this.pagetitle = pagetitle;
        this.pagelefthand = pagelefthand;
        this.pagepicture = pagepicture;
        this.pagesubtitle = pagesubtitle;
        this.tag = tag;
        this.type = type;
        this.isWelcome = isWelcome;
        this.timestamp_updated = timestamp_updated;
        this.instanceid = instanceid;
        this.parentid = parentid;
        this.moduleid = moduleid;
        this.hidden = hidden;
        this.contentCount = contentCount;
    }

    /**
     * getKey and hasKey in the DAO rely on this value to tell whether the entity already has a
     * row.
     */
    public Long getId() {
        return id;
    }

    /**
     * Called by the DAO's updateKeyAfterInsert with the row id SQLite returned from the insert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getInfopageid() {
        return infopageid;
    }

    public void setInfopageid(Integer infopageid) {
        this.infopageid = infopageid;
    }

    public String getPagetitle() {
        return pagetitle;
    }

    public void setPagetitle(String pagetitle) {
        this.pagetitle = pagetitle;
    }

    public String getPagelefthand() {
        return pagelefthand;
    }

    public void setPagelefthand(String pagelefthand) {
        this.pagelefthand = pagelefthand;
    }

    public String getPagepicture() {
        return pagepicture;
    }

    public void setPagepicture(String pagepicture) {
        this.pagepicture = pagepicture;
    }

    public String getPagesubtitle() {
        return pagesubtitle;
    }

    public void setPagesubtitle(String pagesubtitle) {
        this.pagesubtitle = pagesubtitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIsWelcome() {
        return isWelcome;
    }

    public void setIsWelcome(Integer isWelcome) {
        this.isWelcome = isWelcome;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getContentCount() {
        return contentCount;
    }

    public void setContentCount(Integer contentCount) {
        this.contentCount = contentCount;
    }

}
