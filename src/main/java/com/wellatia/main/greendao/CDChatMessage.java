/*
 * Holds one row of the CDCHAT_MESSAGE table as a plain mutable bean. CDChatMessageDao fills it
 * from cursor columns and reads it back through the getters when it binds statements. All fields
 * are boxed, so null maps to an SQL NULL column, and no method validates or derives a value.
 */
package com.wellatia.main.greendao;

/** Message in a chat channel (table CDCHAT_MESSAGE). */
public class CDChatMessage {

    /**
     * Primary key mapped to _id. It is null until an insert through the DAO sets it to the
     * generated row id.
     */
    private Long id;
    private Integer chatmessageid;
    private Integer instanceid;
    private String message;
    private String mimetype;
    /**
     * Held as Integer, so the DAO reads it with getInt and binds it widened to long.
     */
    private Integer timestamp_created;
    private Integer userid;
    private String thumbnail;
    private String preview;
    private Integer channelid;
    /**
     * Has three states. Null is stored as SQL NULL, while true and false are stored as 1 and 0 in
     * an INTEGER column. Any non-zero stored value reads back as true.
     */
    private Boolean read;
    private Integer userid2;

    public CDChatMessage() {
    }

    /**
     * The parameter order matches columns 0 to 11 in CDChatMessageDao.readEntity, which passes
     * cursor values by position, so both must change together.
     */
    public CDChatMessage(Long id, Integer chatmessageid, Integer instanceid, String message, String mimetype, Integer timestamp_created, Integer userid, String thumbnail, String preview, Integer channelid, Boolean read, Integer userid2) {
        this.id = id;
        this.chatmessageid = chatmessageid;
        this.instanceid = instanceid;
        this.message = message;
        this.mimetype = mimetype;
        this.timestamp_created = timestamp_created;
        this.userid = userid;
        this.thumbnail = thumbnail;
        this.preview = preview;
        this.channelid = channelid;
        this.read = read;
        this.userid2 = userid2;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getChatmessageid() {
        return chatmessageid;
    }

    public void setChatmessageid(Integer chatmessageid) {
        this.chatmessageid = chatmessageid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Integer getUserid2() {
        return userid2;
    }

    public void setUserid2(Integer userid2) {
        this.userid2 = userid2;
    }
}
