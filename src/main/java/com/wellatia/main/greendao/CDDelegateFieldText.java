/*
 * Holds one row of the CDDELEGATE_FIELD_TEXT table as nullable fields for CDDelegateFieldTextDao.
 * The row carries three Integer ids next to the text and two timestamps. The class only stores
 * values: it neither validates nor converts them, and a null field is written as SQL NULL.
 */
package com.wellatia.main.greendao;

/** A delegate's value for a custom delegate field (table CDDELEGATE_FIELD_TEXT). */
public class CDDelegateFieldText {

    /**
     * This row key stays null until the DAO sets it from the new row ID after an insert.
     */
    private Long id;
    private Integer delegatefieldid;
    private Integer delegateid;
    private Integer instanceid;
    private String text;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    public CDDelegateFieldText() {
    }

    /**
     * The order must match the cursor order used by CDDelegateFieldTextDao.readEntity. The three
     * adjacent Integer ids can be swapped without a compile error, which would silently mix them
     * up.
     */
    public CDDelegateFieldText(Long id, Integer delegatefieldid, Integer delegateid, Integer instanceid, String text, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.delegatefieldid = delegatefieldid;
        this.delegateid = delegateid;
        this.instanceid = instanceid;
        this.text = text;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDelegatefieldid() {
        return delegatefieldid;
    }

    public void setDelegatefieldid(Integer delegatefieldid) {
        this.delegatefieldid = delegatefieldid;
    }

    public Integer getDelegateid() {
        return delegateid;
    }

    public void setDelegateid(Integer delegateid) {
        this.delegateid = delegateid;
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
