/*
 * Plain data object for one attachment row, with one nullable field per column and a getter and
 * setter for each. Values are boxed so that a NULL column stays null. id is the local row key that
 * CDAttachmentDao fills after insert, while attachmentid and parentscheduleid are stored as given.
 */
package com.wellatia.main.greendao;

/** File attached to an agenda session (table CDATTACHMENT). */
public class CDAttachment {

    /**
     * Null until the entity is inserted or loaded; CDAttachmentDao.updateKeyAfterInsert sets it to
     * the new row id.
     */
    private Long id;
    private Integer attachmentid;
    private Integer parentscheduleid;
    private String type;
    private Integer displayorder;
    private String file;
    private String password;
    private String name;

    public CDAttachment() {
    }

    /**
     * The argument order is the column order in which CDAttachmentDao.readEntity passes values.
     * Reordering parameters of the same type would silently swap fields, for example file and
     * password.
     */
    public CDAttachment(Long id, Integer attachmentid, Integer parentscheduleid, String type, Integer displayorder, String file, String password, String name) {
        this.id = id;
        this.attachmentid = attachmentid;
        this.parentscheduleid = parentscheduleid;
        this.type = type;
        this.displayorder = displayorder;
        this.file = file;
        this.password = password;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAttachmentid() {
        return attachmentid;
    }

    public void setAttachmentid(Integer attachmentid) {
        this.attachmentid = attachmentid;
    }

    public Integer getParentscheduleid() {
        return parentscheduleid;
    }

    public void setParentscheduleid(Integer parentscheduleid) {
        this.parentscheduleid = parentscheduleid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
