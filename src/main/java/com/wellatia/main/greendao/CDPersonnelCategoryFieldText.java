/*
 * Holds seven nullable values: a Long id, a text String, and Integer id and timestamp fields. It
 * follows the shape of the other entity classes here, with three constructors and one getter and
 * one setter per field. All fields are boxed, so null can stand for an absent value.
 */
package com.wellatia.main.greendao;

public class CDPersonnelCategoryFieldText {

    /**
     * A null id marks an object with no key assigned yet.
     */
    private Long id;
    private Integer speakercategoryfieldid;
    private Integer personnelid;
    private Integer instanceid;
    private String text;
    private Integer timestamp_updated;
    private Integer timestamp_created;

    /**
     * Leaves all seven fields null.
     */
    public CDPersonnelCategoryFieldText() {
    }

    /**
     * Sets only the id; the other six fields stay null until their setters are called.
     */
    public CDPersonnelCategoryFieldText(Long id) {
        this.id = id;
    }

    /**
     * Assigns all seven fields in declaration order; every argument may be null.
     */
    public CDPersonnelCategoryFieldText(Long id, Integer speakercategoryfieldid, Integer personnelid, Integer instanceid, String text, Integer timestamp_updated, Integer timestamp_created) {
        this.id = id;
        this.speakercategoryfieldid = speakercategoryfieldid;
        this.personnelid = personnelid;
        this.instanceid = instanceid;
        this.text = text;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_created = timestamp_created;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSpeakercategoryfieldid() {
        return speakercategoryfieldid;
    }

    public void setSpeakercategoryfieldid(Integer speakercategoryfieldid) {
        this.speakercategoryfieldid = speakercategoryfieldid;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

}
