/*
 * Holds one feed record in 36 private, mutable fields, each a boxed number, Boolean or String, so
 * any field can hold null. An instance can be made empty, with only its id, or with every field at
 * once. Each field then has a getter that returns it unchanged and a setter that stores its
 * argument without checks, so nothing in the class keeps two fields consistent with each other.
 */
package com.wellatia.main.greendao;

public class CDFeed {

    /**
     * Long, while most other numeric fields are Integer.
     */
    private Long id;
    private Integer instanceid;
    private Integer userid;
    /**
     * Long like id, unlike the Integer ids around it.
     */
    private Long objecid;
    private String refid;
    /**
     * Kept as one String; nothing here parses or splits it.
     */
    private String params;
    private String title;
    private String message;
    private String type;
    private String subtype;
    private String previewtitle;
    private String previewmessage;
    private String previewimage;
    private String previewprofileimage;
    /**
     * Integer, not Boolean, so any int value can be stored here, not only two states.
     */
    private Integer previewhidden;
    private String sharemessage;
    private String sharelink;
    private String thumbnail;
    private Integer groupid;
    private Integer privateid;
    private Integer parentid;
    private Integer likes;
    private Integer sourcelikes;
    private Integer displayorder;
    private Integer approvalstatus;
    private Integer shareable;
    private Integer expirytime;
    private Integer pushnotification;
    /**
     * The five timestamp fields are Integer, so none can exceed 2147483647.
     */
    private Integer timestamp_sticky;
    private Integer timestamp_published;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer timestamp_moderated;
    private Integer deleted;
    private Integer userread;
    /**
     * The only Boolean field; it can be true, false or null.
     */
    private Boolean liked;

    /**
     * Leaves all 36 fields null until setters or the other constructors fill them.
     */
    public CDFeed() {
    }

    /**
     * Sets only id; the other 35 fields stay null.
     */
    public CDFeed(Long id) {
        this.id = id;
    }

    /**
     * Takes every field positionally, in declaration order. Many neighbouring parameters share a
     * type, such as the run of String previews or the Integer timestamps, so swapping two of them
     * still compiles and silently stores values in the wrong fields.
     */
    public CDFeed(Long id, Integer instanceid, Integer userid, Long objecid, String refid, String params, String title, String message, String type, String subtype, String previewtitle, String previewmessage, String previewimage, String previewprofileimage, Integer previewhidden, String sharemessage, String sharelink, String thumbnail, Integer groupid, Integer privateid, Integer parentid, Integer likes, Integer sourcelikes, Integer displayorder, Integer approvalstatus, Integer shareable, Integer expirytime, Integer pushnotification, Integer timestamp_sticky, Integer timestamp_published, Integer timestamp_created, Integer timestamp_updated, Integer timestamp_moderated, Integer deleted, Integer userread, Boolean liked) {
        // References are stored as given; nothing is validated or defaulted, so null arguments
        // stay null.
        this.id = id;
        this.instanceid = instanceid;
        this.userid = userid;
        this.objecid = objecid;
        this.refid = refid;
        this.params = params;
        this.title = title;
        this.message = message;
        this.type = type;
        this.subtype = subtype;
        this.previewtitle = previewtitle;
        this.previewmessage = previewmessage;
        this.previewimage = previewimage;
        this.previewprofileimage = previewprofileimage;
        this.previewhidden = previewhidden;
        this.sharemessage = sharemessage;
        this.sharelink = sharelink;
        this.thumbnail = thumbnail;
        this.groupid = groupid;
        this.privateid = privateid;
        this.parentid = parentid;
        this.likes = likes;
        this.sourcelikes = sourcelikes;
        this.displayorder = displayorder;
        this.approvalstatus = approvalstatus;
        this.shareable = shareable;
        this.expirytime = expirytime;
        this.pushnotification = pushnotification;
        this.timestamp_sticky = timestamp_sticky;
        this.timestamp_published = timestamp_published;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_moderated = timestamp_moderated;
        this.deleted = deleted;
        this.userread = userread;
        this.liked = liked;
    }

    /**
     * Returns null until an id is set through a constructor or setId.
     */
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

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Long getObjecid() {
        return objecid;
    }

    public void setObjecid(Long objecid) {
        this.objecid = objecid;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getPreviewtitle() {
        return previewtitle;
    }

    public void setPreviewtitle(String previewtitle) {
        this.previewtitle = previewtitle;
    }

    public String getPreviewmessage() {
        return previewmessage;
    }

    public void setPreviewmessage(String previewmessage) {
        this.previewmessage = previewmessage;
    }

    public String getPreviewimage() {
        return previewimage;
    }

    public void setPreviewimage(String previewimage) {
        this.previewimage = previewimage;
    }

    public String getPreviewprofileimage() {
        return previewprofileimage;
    }

    public void setPreviewprofileimage(String previewprofileimage) {
        this.previewprofileimage = previewprofileimage;
    }

    public Integer getPreviewhidden() {
        return previewhidden;
    }

    public void setPreviewhidden(Integer previewhidden) {
        this.previewhidden = previewhidden;
    }

    public String getSharemessage() {
        return sharemessage;
    }

    public void setSharemessage(String sharemessage) {
        this.sharemessage = sharemessage;
    }

    public String getSharelink() {
        return sharelink;
    }

    public void setSharelink(String sharelink) {
        this.sharelink = sharelink;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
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

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    /**
     * Stored independently of liked: setting one never changes the other.
     */
    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Integer getSourcelikes() {
        return sourcelikes;
    }

    public void setSourcelikes(Integer sourcelikes) {
        this.sourcelikes = sourcelikes;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(Integer approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public Integer getShareable() {
        return shareable;
    }

    public void setShareable(Integer shareable) {
        this.shareable = shareable;
    }

    public Integer getExpirytime() {
        return expirytime;
    }

    public void setExpirytime(Integer expirytime) {
        this.expirytime = expirytime;
    }

    public Integer getPushnotification() {
        return pushnotification;
    }

    public void setPushnotification(Integer pushnotification) {
        this.pushnotification = pushnotification;
    }

    public Integer getTimestamp_sticky() {
        return timestamp_sticky;
    }

    public void setTimestamp_sticky(Integer timestamp_sticky) {
        this.timestamp_sticky = timestamp_sticky;
    }

    public Integer getTimestamp_published() {
        return timestamp_published;
    }

    public void setTimestamp_published(Integer timestamp_published) {
        this.timestamp_published = timestamp_published;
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

    public Integer getTimestamp_moderated() {
        return timestamp_moderated;
    }

    public void setTimestamp_moderated(Integer timestamp_moderated) {
        this.timestamp_moderated = timestamp_moderated;
    }

    /**
     * Integer, so it reports null, not false, when never set.
     */
    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getUserread() {
        return userread;
    }

    public void setUserread(Integer userread) {
        this.userread = userread;
    }

    public Boolean getLiked() {
        return liked;
    }

    /**
     * Null is accepted and stored, so callers reading getLiked must handle three values.
     */
    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

}
