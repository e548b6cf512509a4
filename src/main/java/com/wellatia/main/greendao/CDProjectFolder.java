/*
 * Plain data holder for one row of the CDPROJECT_FOLDER table, filled and read by
 * CDProjectFolderDao through the full constructor, the setters and the getters. All fields are
 * nullable wrappers, so null stands for SQL NULL, and the id stays null until the DAO stores the
 * row id after an insert.
 */
package com.wellatia.main.greendao;

/** Folder of the documents module (table CDPROJECT_FOLDER). */
public class CDProjectFolder {

    /**
     * Row key for column _id; it is null until insert, and hasKey in the DAO tests exactly this.
     */
    private Long id;
    private Integer projectfolderid;
    private String name;
    private String description;
    private Integer instanceid;
    private Integer hidden;
    private String password;
    private Integer groupid;
    private Integer privateid;
    private Integer displayorder;
    private Integer moduleid;

    /**
     * All fields start as null; callers set them one by one.
     */
    public CDProjectFolder() {
    }

    /**
     * Parameter order follows CDProjectFolderDao.Properties ordinals 0 to 10, not the field order
     * of CDProject. readEntity passes columns in this order, so reordering same-typed parameters
     * would mix up hidden, groupid, privateid and the other Integer values without a compile
     * error.
     */
    public CDProjectFolder(Long id, Integer projectfolderid, String name, String description, Integer instanceid, Integer hidden, String password, Integer groupid, Integer privateid, Integer displayorder, Integer moduleid) {
        this.id = id;
        this.projectfolderid = projectfolderid;
        this.name = name;
        this.description = description;
        this.instanceid = instanceid;
        this.hidden = hidden;
        this.password = password;
        this.groupid = groupid;
        this.privateid = privateid;
        this.displayorder = displayorder;
        this.moduleid = moduleid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getProjectfolderid() {
        return projectfolderid;
    }

    public void setProjectfolderid(Integer projectfolderid) {
        this.projectfolderid = projectfolderid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public Integer getPrivateid() {
        return privateid;
    }

    public void setPrivateid(Integer privateid) {
        this.privateid = privateid;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }
}
