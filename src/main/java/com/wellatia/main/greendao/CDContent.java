/*
 * Holds one content item as a mutable bean of twenty-seven boxed fields: a Long id, seven String
 * fields and nineteen Integer fields, each with a getter and a setter. It has three constructors:
 * an empty one, one taking only the id, and one taking every field in declaration order. No field
 * is checked or derived; each value is stored and returned exactly as given, and null stays null.
 */
package com.wellatia.main.greendao;

public class CDContent {

    /**
     * The only Long field; the other nineteen numeric fields are Integer.
     */
    private Long id;
    private Integer instanceid;
    private String type;
    private String extension;
    private Integer contentorder;
    /**
     * parentscheduleid and parenttype are stored separately, and this class does not check one
     * against the other.
     */
    private Integer parentscheduleid;
    private Integer parenttype;
    private Integer privateid;
    private Integer groupid;
    /**
     * size, width and height are plain Integer values with no unit or range enforced, so a
     * negative or null value is kept as given.
     */
    private Integer size;
    private String title;
    private String details;
    private String file;
    private Integer width;
    private Integer height;
    private Integer hidden;
    /**
     * Like hidden, the fields prefixed with can are Integer rather than boolean. Null, 0 and any
     * other number are therefore distinct values that callers must handle.
     */
    private Integer canemail;
    private Integer canshare;
    private Integer canrate;
    private Integer cansharenote;
    private Integer canreplynote;
    private Integer canannotatenote;
    private String url;
    private String extra;
    /**
     * Being an Integer, this field keeps null apart from 0.
     */
    private Integer userlastpage;
    /**
     * Both timestamps here are Integer, whereas CDCheckinRecords holds timestamp_lastseen as a
     * Long.
     */
    private Integer timestamp_updated;
    private Integer timestamp_read;

    /**
     * Leaves all twenty-seven fields null, to be filled through the setters.
     */
    public CDContent() {
    }

    /**
     * Sets only id; the other twenty-six fields stay null.
     */
    public CDContent(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order exactly. Several neighbouring parameters share
     * a type, such as the nine Integers from width to canannotatenote, so a caller that swaps two
     * of them still compiles and stores values in the wrong fields.
     */
    public CDContent(Long id, Integer instanceid, String type, String extension, Integer contentorder, Integer parentscheduleid, Integer parenttype, Integer privateid, Integer groupid, Integer size, String title, String details, String file, Integer width, Integer height, Integer hidden, Integer canemail, Integer canshare, Integer canrate, Integer cansharenote, Integer canreplynote, Integer canannotatenote, String url, String extra, Integer userlastpage, Integer timestamp_updated, Integer timestamp_read) {
        this.id = id;
        this.instanceid = instanceid;
        this.type = type;
        this.extension = extension;
        this.contentorder = contentorder;
        this.parentscheduleid = parentscheduleid;
        this.parenttype = parenttype;
        this.privateid = privateid;
        this.groupid = groupid;
        this.size = size;
        this.title = title;
        this.details = details;
        this.file = file;
        this.width = width;
        this.height = height;
        this.hidden = hidden;
        this.canemail = canemail;
        this.canshare = canshare;
        this.canrate = canrate;
        this.cansharenote = cansharenote;
        this.canreplynote = canreplynote;
        this.canannotatenote = canannotatenote;
        this.url = url;
        this.extra = extra;
        this.userlastpage = userlastpage;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_read = timestamp_read;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getContentorder() {
        return contentorder;
    }

    public void setContentorder(Integer contentorder) {
        this.contentorder = contentorder;
    }

    public Integer getParentscheduleid() {
        return parentscheduleid;
    }

    public void setParentscheduleid(Integer parentscheduleid) {
        this.parentscheduleid = parentscheduleid;
    }

    public Integer getParenttype() {
        return parenttype;
    }

    public void setParenttype(Integer parenttype) {
        this.parenttype = parenttype;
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

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getCanemail() {
        return canemail;
    }

    public void setCanemail(Integer canemail) {
        this.canemail = canemail;
    }

    public Integer getCanshare() {
        return canshare;
    }

    public void setCanshare(Integer canshare) {
        this.canshare = canshare;
    }

    public Integer getCanrate() {
        return canrate;
    }

    public void setCanrate(Integer canrate) {
        this.canrate = canrate;
    }

    public Integer getCansharenote() {
        return cansharenote;
    }

    public void setCansharenote(Integer cansharenote) {
        this.cansharenote = cansharenote;
    }

    public Integer getCanreplynote() {
        return canreplynote;
    }

    public void setCanreplynote(Integer canreplynote) {
        this.canreplynote = canreplynote;
    }

    public Integer getCanannotatenote() {
        return canannotatenote;
    }

    public void setCanannotatenote(Integer canannotatenote) {
        this.canannotatenote = canannotatenote;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Integer getUserlastpage() {
        return userlastpage;
    }

    public void setUserlastpage(Integer userlastpage) {
        this.userlastpage = userlastpage;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getTimestamp_read() {
        return timestamp_read;
    }

    public void setTimestamp_read(Integer timestamp_read) {
        this.timestamp_read = timestamp_read;
    }

}
