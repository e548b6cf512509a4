/*
 * Holds one CDSETTING row as five nullable fields with plain getters and setters. CDSettingDao
 * fills these fields from cursor rows and reads them back when binding statements.
 */
package com.wellatia.main.greendao;

/** Setting variable of an event (table CDSETTING). */
public class CDSetting {

    /**
     * Null until the row is inserted, after which CDSettingDao.updateKeyAfterInsert sets it to the
     * SQLite row id.
     */
    private Long id;
    private Integer settingid;
    private String value;
    private String variable;
    private Integer instanceid;

    public CDSetting() {
    }

    /**
     * The parameter order matches the column order that CDSettingDao.readEntity passes, from id
     * through instanceid.
     */
    public CDSetting(Long id, Integer settingid, String value, String variable, Integer instanceid) {
        this.id = id;
        this.settingid = settingid;
        this.value = value;
        this.variable = variable;
        this.instanceid = instanceid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSettingid() {
        return settingid;
    }

    public void setSettingid(Integer settingid) {
        this.settingid = settingid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }
}
