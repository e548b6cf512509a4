package com.wellatia.main.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity(indexes = {
    @Index(value = "type ASC"),
    @Index(value = "hidden ASC"),
    @Index(value = "instanceid ASC"),
})

public class CDRoom {

    @Id
    private Long id;
    private String roomname;
    private String roomdescription;
    private Integer deleted;
    private String password;
    private Integer displayorder;
    private String type;
    private Integer timestamp_updated;
    private Integer closed;
    private Integer hidden;
    private Integer instanceid;
    private Integer lastmessage;
    private Integer moderated;
    private Integer nocomment;
    private Integer nummessages;
    private Integer roomid;
    private Integer status;
    private Integer timestart;
    private Integer timeend;
    private String userunlocked;
    private Integer screenid;
    private Integer totalMessages;
    private Integer unread;

    public CDRoom() {
    }

    public CDRoom(Long id) {
        this.id = id;
    }

    @Generated
    public CDRoom(Long id, String roomname, String roomdescription, Integer deleted, String password, Integer displayorder, String type, Integer timestamp_updated, Integer closed, Integer hidden, Integer instanceid, Integer lastmessage, Integer moderated, Integer nocomment, Integer nummessages, Integer roomid, Integer status, Integer timestart, Integer timeend, String userunlocked, Integer screenid, Integer totalMessages, Integer unread) {
        this.id = id;
        this.roomname = roomname;
        this.roomdescription = roomdescription;
        this.deleted = deleted;
        this.password = password;
        this.displayorder = displayorder;
        this.type = type;
        this.timestamp_updated = timestamp_updated;
        this.closed = closed;
        this.hidden = hidden;
        this.instanceid = instanceid;
        this.lastmessage = lastmessage;
        this.moderated = moderated;
        this.nocomment = nocomment;
        this.nummessages = nummessages;
        this.roomid = roomid;
        this.status = status;
        this.timestart = timestart;
        this.timeend = timeend;
        this.userunlocked = userunlocked;
        this.screenid = screenid;
        this.totalMessages = totalMessages;
        this.unread = unread;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoomname() {
        return this.roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getRoomdescription() {
        return this.roomdescription;
    }

    public void setRoomdescription(String roomdescription) {
        this.roomdescription = roomdescription;
    }

    public Integer getDeleted() {
        return this.deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getDisplayorder() {
        return this.displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTimestamp_updated() {
        return this.timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getClosed() {
        return this.closed;
    }

    public void setClosed(Integer closed) {
        this.closed = closed;
    }

    public Integer getHidden() {
        return this.hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getInstanceid() {
        return this.instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getLastmessage() {
        return this.lastmessage;
    }

    public void setLastmessage(Integer lastmessage) {
        this.lastmessage = lastmessage;
    }

    public Integer getModerated() {
        return this.moderated;
    }

    public void setModerated(Integer moderated) {
        this.moderated = moderated;
    }

    public Integer getNocomment() {
        return this.nocomment;
    }

    public void setNocomment(Integer nocomment) {
        this.nocomment = nocomment;
    }

    public Integer getNummessages() {
        return this.nummessages;
    }

    public void setNummessages(Integer nummessages) {
        this.nummessages = nummessages;
    }

    public Integer getRoomid() {
        return this.roomid;
    }

    public void setRoomid(Integer roomid) {
        this.roomid = roomid;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTimestart() {
        return this.timestart;
    }

    public void setTimestart(Integer timestart) {
        this.timestart = timestart;
    }

    public Integer getTimeend() {
        return this.timeend;
    }

    public void setTimeend(Integer timeend) {
        this.timeend = timeend;
    }

    public String getUserunlocked() {
        return this.userunlocked;
    }

    public void setUserunlocked(String userunlocked) {
        this.userunlocked = userunlocked;
    }

    public Integer getScreenid() {
        return this.screenid;
    }

    public void setScreenid(Integer screenid) {
        this.screenid = screenid;
    }

    public Integer getTotalMessages() {
        return this.totalMessages;
    }

    public void setTotalMessages(Integer totalMessages) {
        this.totalMessages = totalMessages;
    }

    public Integer getUnread() {
        return this.unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }
}
