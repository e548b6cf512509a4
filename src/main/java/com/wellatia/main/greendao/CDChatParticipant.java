/*
 * Holds one chat participant record as a plain mutable bean with boxed fields, so any value may be
 * null. The fields are set either all at once through the ten-argument constructor or one at a
 * time through the setters. No method validates, converts or derives any value.
 */
package com.wellatia.main.greendao;

/** Participant of a chat channel (table CDCHAT_PARTICIPANT). */
public class CDChatParticipant {

    /**
     * The only Long field. All other numeric fields, including the four timestamps, are Integer.
     */
    private Long id;
    private Integer chatparticipantid;
    private Integer instanceid;
    private Integer userid;
    /**
     * Held as a raw Integer, and no range or set of allowed values is enforced here.
     */
    private Integer status;
    /**
     * timestamp_blocked and timestamp_clear are stored as given, and nothing here checks them
     * against timestamp_created or timestamp_updated.
     */
    private Integer timestamp_blocked;
    private Integer timestamp_clear;
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer channelid;

    public CDChatParticipant() {
    }

    /**
     * Arguments are assigned to fields by position in declaration order, so any caller building an
     * object from columns must pass them in this order. Because several adjacent parameters are
     * Integer, a swapped pair still compiles.
     */
    public CDChatParticipant(Long id, Integer chatparticipantid, Integer instanceid, Integer userid, Integer status, Integer timestamp_blocked, Integer timestamp_clear, Integer timestamp_created, Integer timestamp_updated, Integer channelid) {
        this.id = id;
        this.chatparticipantid = chatparticipantid;
        this.instanceid = instanceid;
        this.userid = userid;
        this.status = status;
        this.timestamp_blocked = timestamp_blocked;
        this.timestamp_clear = timestamp_clear;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.channelid = channelid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getChatparticipantid() {
        return chatparticipantid;
    }

    public void setChatparticipantid(Integer chatparticipantid) {
        this.chatparticipantid = chatparticipantid;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTimestamp_blocked() {
        return timestamp_blocked;
    }

    public void setTimestamp_blocked(Integer timestamp_blocked) {
        this.timestamp_blocked = timestamp_blocked;
    }

    public Integer getTimestamp_clear() {
        return timestamp_clear;
    }

    public void setTimestamp_clear(Integer timestamp_clear) {
        this.timestamp_clear = timestamp_clear;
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

    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }
}
