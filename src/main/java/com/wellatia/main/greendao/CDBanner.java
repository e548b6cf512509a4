/*
 * Plain data object for one banner row, with one nullable field per column and a getter and setter
 * for each. Boxed fields keep NULL columns as null. id is the local row key that CDBannerDao
 * assigns after insert; the other values are stored exactly as set, params and filepath as raw
 * strings.
 */
package com.wellatia.main.greendao;

/** Banner shown on an event's home (table CDBANNER). */
public class CDBanner {

    /**
     * Null until the banner is inserted or loaded; CDBannerDao.updateKeyAfterInsert sets it to the
     * new row id.
     */
    private Long id;
    private Integer bannerid;
    private Integer instanceid;
    private String type;
    private Integer objectid;
    private String params;
    private Integer displayorder;
    private String filepath;

    public CDBanner() {
    }

    /**
     * The argument order is the column order CDBannerDao.readEntity relies on. Swapping parameters
     * of the same type, such as type and params, would mix fields without any error.
     */
    public CDBanner(Long id, Integer bannerid, Integer instanceid, String type, Integer objectid, String params, Integer displayorder, String filepath) {
        this.id = id;
        this.bannerid = bannerid;
        this.instanceid = instanceid;
        this.type = type;
        this.objectid = objectid;
        this.params = params;
        this.displayorder = displayorder;
        this.filepath = filepath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBannerid() {
        return bannerid;
    }

    public void setBannerid(Integer bannerid) {
        this.bannerid = bannerid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getObjectid() {
        return objectid;
    }

    public void setObjectid(Integer objectid) {
        this.objectid = objectid;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
