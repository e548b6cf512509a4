/*
 * Holds one interest-group row in memory, with one field per CDBM_INTEREST_GROUP column, which
 * CDBmInterestGroupDao fills and reads through the constructor, getters and setters. Every field
 * is a boxed type, so a NULL column stays null here instead of turning into 0. The class itself
 * does no checking or conversion of values.
 */
package com.wellatia.main.greendao;

public class CDBmInterestGroup {

    /**
     * Stays null until the row is inserted; CDBmInterestGroupDao then stores the database-assigned
     * row id here, and its hasKey tests this field to tell new objects from stored ones.
     */
    private Long id;
    private Integer instanceid;
    private String title;
    private String subtitle;
    private String lookingfortext;
    private String providingtext;
    private Integer interestscombined;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer displayorder;

    /**
     * Leaves every field null, id included, so inserting such an object lets SQLite choose the
     * key.
     */
    public CDBmInterestGroup() {
    }

    public CDBmInterestGroup(Long id) {
        this.id = id;
    }

    /**
     * Parameter order follows the column order that CDBmInterestGroupDao.readEntity passes, from
     * id first to displayorder last. Reordering these parameters without changing that call would
     * silently swap values of the same type, such as title and subtitle.
     */
    public CDBmInterestGroup(Long id, Integer instanceid, String title, String subtitle, String lookingfortext, String providingtext, Integer interestscombined, Integer timestamp_created, Integer timestamp_updated, Integer displayorder) {
        this.id = id;
        this.instanceid = instanceid;
        this.title = title;
        this.subtitle = subtitle;
        this.lookingfortext = lookingfortext;
        this.providingtext = providingtext;
        this.interestscombined = interestscombined;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.displayorder = displayorder;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLookingfortext() {
        return lookingfortext;
    }

    public void setLookingfortext(String lookingfortext) {
        this.lookingfortext = lookingfortext;
    }

    public String getProvidingtext() {
        return providingtext;
    }

    public void setProvidingtext(String providingtext) {
        this.providingtext = providingtext;
    }

    public Integer getInterestscombined() {
        return interestscombined;
    }

    public void setInterestscombined(Integer interestscombined) {
        this.interestscombined = interestscombined;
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

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

}
