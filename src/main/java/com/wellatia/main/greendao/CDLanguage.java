/*
 * Holds one language record as nullable boxed values, with a getter and setter per field and no
 * logic of its own. CDLanguageDao copies instances to and from the CDLANGUAGE table, reading
 * fields through the getters and filling them through the constructors or setters.
 */
package com.wellatia.main.greendao;

public class CDLanguage {

    /**
     * Row key. It stays null until CDLanguageDao.updateKeyAfterInsert writes back the SQLite row
     * id after an insert.
     */
    private Long id;
    private Integer langid;
    private Integer instanceid;
    private String langname;
    private String langcode;
    private String langfile;
    private Integer displayorder;
    private Integer timestamp_updated;
    private Integer linkedinstanceid;

    /**
     * Empty instance with every field null; readEntity(Cursor, CDLanguage, int) can fill one later
     * through the setters.
     */
    public CDLanguage() {
    }

    public CDLanguage(Long id) {
        this.id = id;
    }

    /**
     * The parameter order matches the column ordinals 0 to 8 in CDLanguageDao.Properties, which
     * readEntity depends on when it passes cursor values by position.
     */
    public CDLanguage(Long id, Integer langid, Integer instanceid, String langname, String langcode, String langfile,
            Integer displayorder, Integer timestamp_updated, Integer linkedinstanceid) {
        this.id = id;
        this.langid = langid;
        this.instanceid = instanceid;
        this.langname = langname;
        this.langcode = langcode;
        this.langfile = langfile;
        this.displayorder = displayorder;
        this.timestamp_updated = timestamp_updated;
        this.linkedinstanceid = linkedinstanceid;
    }

    public Long getId() {
        return id;
    }
    public void setId(Long id){
        this.id = id;
    }
    public Integer getLangid() {
        return langid;
    }

    public void setLangid(Integer langid) {
        this.langid = langid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getLangname() {
        return langname;
    }

    public void setLangname(String langname) {
        this.langname = langname;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public String getLangfile() {
        return langfile;
    }

    public void setLangfile(String langfile) {
        this.langfile = langfile;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getLinkedinstanceid() {
        return linkedinstanceid;
    }

    public void setLinkedinstanceid(Integer linkedinstanceid) {
        this.linkedinstanceid = linkedinstanceid;
    }

}
