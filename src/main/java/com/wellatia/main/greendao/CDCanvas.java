/*
 * Plain data holder with twenty-one nullable fields and no behaviour beyond getters and setters.
 * Callers fill it through the full constructor or the setters and read it back through the
 * getters. The boxed types let any field be absent (null), which stays distinct from 0, false or
 * an empty string.
 */
package com.wellatia.main.greendao;

/** Photo-wall post or comment (table CDCANVAS). */
public class CDCanvas {

    /**
     * Long, unlike the other identifier fields here, which are Integer; it is null until something
     * assigns it.
     */
    private Long id;
    /**
     * Held as an Integer rather than a Boolean; this class gives no meaning to particular values.
     * The same holds for approvalstatus and userread.
     */
    private Integer active;
    private Integer approvalstatus;
    private Integer canvasid;
    private String filename;
    private Integer instanceid;
    /**
     * likes and likeCount are separate fields that this class never keeps equal, so setting one
     * leaves the other unchanged.
     */
    private Integer likes;
    private String message;
    private Integer roomid;
    private Integer timestamp_created;
    private Integer timestamp_moderated;
    private Integer userid;
    /**
     * A Boolean wrapper, so null, true and false are three distinct states; unboxing a null value
     * into a primitive boolean throws NullPointerException.
     */
    private Boolean liked;
    private Integer userread;
    private Integer likeCount;
    /**
     * Stored exactly as given; this class does not derive it from any other object or count.
     */
    private Integer commentCount;
    /**
     * A single String; this class neither splits nor parses it.
     */
    private String photos;
    /**
     * A plain Integer; no link to another CDCanvas instance is resolved or checked here.
     */
    private Integer parentid;
    private Integer displayorder;
    /**
     * Like timestamp_created and timestamp_moderated, this is only stored. No setter updates it,
     * so changing other fields leaves it as it was.
     */
    private Integer timestamp_updated;
    private Integer timestamp_shallowread;

    public CDCanvas() {
    }

    /**
     * Takes all twenty-one fields by position, and several neighbouring parameters share the type
     * Integer. Swapped arguments therefore still compile; for example, exchanging likeCount and
     * commentCount puts each count in the other's field.
     */
    public CDCanvas(Long id, Integer active, Integer approvalstatus, Integer canvasid, String filename, Integer instanceid, Integer likes, String message, Integer roomid, Integer timestamp_created, Integer timestamp_moderated, Integer userid, Boolean liked, Integer userread, Integer likeCount, Integer commentCount, String photos, Integer parentid, Integer displayorder, Integer timestamp_updated, Integer timestamp_shallowread) {
        this.id = id;
        this.active = active;
        this.approvalstatus = approvalstatus;
        this.canvasid = canvasid;
        this.filename = filename;
        this.instanceid = instanceid;
        this.likes = likes;
        this.message = message;
        this.roomid = roomid;
        this.timestamp_created = timestamp_created;
        this.timestamp_moderated = timestamp_moderated;
        this.userid = userid;
        this.liked = liked;
        this.userread = userread;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.photos = photos;
        this.parentid = parentid;
        this.displayorder = displayorder;
        this.timestamp_updated = timestamp_updated;
        this.timestamp_shallowread = timestamp_shallowread;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(Integer approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public Integer getCanvasid() {
        return canvasid;
    }

    public void setCanvasid(Integer canvasid) {
        this.canvasid = canvasid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getRoomid() {
        return roomid;
    }

    public void setRoomid(Integer roomid) {
        this.roomid = roomid;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Integer getTimestamp_moderated() {
        return timestamp_moderated;
    }

    public void setTimestamp_moderated(Integer timestamp_moderated) {
        this.timestamp_moderated = timestamp_moderated;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public Integer getUserread() {
        return userread;
    }

    public void setUserread(Integer userread) {
        this.userread = userread;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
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

    public Integer getTimestamp_shallowread() {
        return timestamp_shallowread;
    }

    public void setTimestamp_shallowread(Integer timestamp_shallowread) {
        this.timestamp_shallowread = timestamp_shallowread;
    }
}
