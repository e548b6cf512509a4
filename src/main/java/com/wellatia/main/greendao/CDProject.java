/*
 * Plain data holder for one row of the CDPROJECT table. CDProjectDao builds instances from cursor
 * rows through the full constructor, or refills an existing instance through the setters, and
 * reads the getters when binding insert and update statements. Every field is a nullable wrapper,
 * so a null field and a SQL NULL stand for each other in both directions. The object keeps no
 * other state and runs no checks; the id stays null until the DAO writes back the row id after an
 * insert.
 */
package com.wellatia.main.greendao;

/** Document (file) of the documents module (table CDPROJECT). */
public class CDProject {

    /**
     * Row key stored in column _id; null marks an entity that has not been inserted yet, which
     * makes CDProjectDao.hasKey return false.
     */
    private Long id;
    private Integer projectid;
    private String name;
    private String description;
    private Integer instanceid;
    private Integer privateid;
    private Integer groupid;
    private String filename;
    private String password;
    private Integer parentid;
    private Integer disableemail;
    private String type;
    private Integer sharestatus;
    private Integer displayorder;
    private Integer hidden;
    /**
     * Both timestamps are 32-bit Integer values, and the DAO reads them back with getInt, so the
     * columns are taken as int.
     */
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Empty entity for callers that fill fields through the setters; every field starts as null.
     */
    public CDProject() {
    }

    /**
     * Parameter order follows the column order in CDProjectDao.Properties, and readEntity relies
     * on it when passing cursor columns offset+0 to offset+16. Many parameters share the type
     * Integer or String, so swapping two of them would compile and silently store values in the
     * wrong fields.
     */
    public CDProject(Long id, Integer projectid, String name, String description, Integer instanceid, Integer privateid, Integer groupid, String filename, String password, Integer parentid, Integer disableemail, String type, Integer sharestatus, Integer displayorder, Integer hidden, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.projectid = projectid;
        this.name = name;
        this.description = description;
        this.instanceid = instanceid;
        this.privateid = privateid;
        this.groupid = groupid;
        this.filename = filename;
        this.password = password;
        this.parentid = parentid;
        this.disableemail = disableemail;
        this.type = type;
        this.sharestatus = sharestatus;
        this.displayorder = displayorder;
        this.hidden = hidden;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    /**
     * Also called by CDProjectDao.updateKeyAfterInsert with the row id that SQLite assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getProjectid() {
        return projectid;
    }

    public void setProjectid(Integer projectid) {
        this.projectid = projectid;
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

    public Integer getPrivateid() {
        return privateid;
    }

    public void setPrivateid(Integer privateid) {
        this.privateid = privateid;
    }

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public Integer getDisableemail() {
        return disableemail;
    }

    public void setDisableemail(Integer disableemail) {
        this.disableemail = disableemail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getSharestatus() {
        return sharestatus;
    }

    public void setSharestatus(Integer sharestatus) {
        this.sharestatus = sharestatus;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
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
