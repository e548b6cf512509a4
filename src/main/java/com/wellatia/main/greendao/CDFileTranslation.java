/*
 * Holds one row of the file translation table as a mutable bean with nine nullable fields.
 * CDFileTranslationDao builds it through the all-field constructor from cursor columns 0 to 8, and
 * reads the getters in the same order when binding statements.
 */
package com.wellatia.main.greendao;

/** Translated file of an object for one language (table CDFILE_TRANSLATION). */
public class CDFileTranslation {

    private Long id;
    /**
     * objectid and type are separate fields, an Integer and a String; no reference to the object
     * itself is held.
     */
    private Integer objectid;
    private Integer languageid;
    private String type;
    private Integer instanceid;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    /**
     * filename and originalfilename are independent strings; setting one never changes the other.
     */
    private String filename;
    private String originalfilename;

    public CDFileTranslation() {
    }

    /**
     * The last four parameters are timestamp_created, timestamp_updated, filename and
     * originalfilename, matching cursor columns 5 to 8 in CDFileTranslationDao.readEntity; both
     * timestamps are Integers and both names are Strings, so swapping either pair still compiles.
     */
    public CDFileTranslation(Long id, Integer objectid, Integer languageid, String type, Integer instanceid, Integer timestamp_created, Integer timestamp_updated, String filename, String originalfilename) {
        this.id = id;
        this.objectid = objectid;
        this.languageid = languageid;
        this.type = type;
        this.instanceid = instanceid;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.filename = filename;
        this.originalfilename = originalfilename;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getObjectid() {
        return objectid;
    }

    public void setObjectid(Integer objectid) {
        this.objectid = objectid;
    }

    public Integer getLanguageid() {
        return languageid;
    }

    public void setLanguageid(Integer languageid) {
        this.languageid = languageid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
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

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getOriginalfilename() {
        return originalfilename;
    }

    public void setOriginalfilename(String originalfilename) {
        this.originalfilename = originalfilename;
    }
}
