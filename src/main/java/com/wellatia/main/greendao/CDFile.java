/*
 * Holds one file record in 12 private fields, each boxed or String so any can be null. Its
 * constructors mirror CDFeed's: empty, id only, or all fields in declaration order. Getters and
 * setters pass values through unchanged, with no validation or derived values.
 */
package com.wellatia.main.greendao;

public class CDFile {

    private Long id;
    private Integer fileid;
    private Integer instanceid;
    private String filename;
    private String filetype;
    private Integer parentid;
    private Integer parenttype;
    /**
     * Integer, so a size above 2147483647 cannot be held.
     */
    private Integer filesize;
    /**
     * Stored as an opaque String; nothing here computes or compares it against file contents.
     */
    private String checksum;
    private Integer uploaderid;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    /**
     * Leaves all 12 fields null.
     */
    public CDFile() {
    }

    public CDFile(Long id) {
        this.id = id;
    }

    /**
     * Arguments are positional in declaration order; adjacent Integer parameters such as parentid,
     * parenttype and filesize can be swapped without a compile error.
     */
    public CDFile(Long id, Integer fileid, Integer instanceid, String filename, String filetype, Integer parentid, Integer parenttype, Integer filesize, String checksum, Integer uploaderid, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.fileid = fileid;
        this.instanceid = instanceid;
        this.filename = filename;
        this.filetype = filetype;
        this.parentid = parentid;
        this.parenttype = parenttype;
        this.filesize = filesize;
        this.checksum = checksum;
        this.uploaderid = uploaderid;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which clears the key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFileid() {
        return fileid;
    }

    public void setFileid(Integer fileid) {
        this.fileid = fileid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public Integer getParenttype() {
        return parenttype;
    }

    public void setParenttype(Integer parenttype) {
        this.parenttype = parenttype;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public Integer getUploaderid() {
        return uploaderid;
    }

    public void setUploaderid(Integer uploaderid) {
        this.uploaderid = uploaderid;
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
