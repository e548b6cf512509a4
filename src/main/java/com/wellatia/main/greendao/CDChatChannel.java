/*
 * Holds one row of the CDCHAT_CHANNEL table as a plain mutable bean. CDChatChannelDao builds it
 * from cursor columns through the twelve-argument constructor or the setters, and reads it back
 * through the getters when it binds insert and update statements. Every field is a boxed type, so
 * null stands for an SQL NULL column in both directions. No method checks or derives any value.
 */
package com.wellatia.main.greendao;

/** Chat channel (group or one-to-one) (table CDCHAT_CHANNEL). */
public class CDChatChannel {

    /**
     * Primary key mapped to column _id. It stays null on a new object until an insert through the
     * DAO writes the generated row id back through setId.
     */
    private Long id;
    private Integer channelid;
    private Integer instanceid;
    private String name;
    private String topic;
    private Integer type;
    private Integer userid;
    /**
     * The timestamp columns are held as Integer, so the DAO reads them with getInt and binds them
     * widened to long.
     */
    private Integer timestamp_created;
    private Integer timestamp_updated;
    private Integer userid2;
    private Integer userjoined;
    /**
     * Apart from id, this is the only field held as Long, so the DAO reads it with getLong rather
     * than getInt.
     */
    private Long unreadmessages;

    public CDChatChannel() {
    }

    /**
     * The argument order matches the column order 0 to 11 used by CDChatChannelDao.readEntity,
     * which passes cursor values by position, so reordering these parameters means changing that
     * call too.
     */
    public CDChatChannel(Long id, Integer channelid, Integer instanceid, String name, String topic, Integer type, Integer userid, Integer timestamp_created, Integer timestamp_updated, Integer userid2, Integer userjoined, Long unreadmessages) {
        this.id = id;
        this.channelid = channelid;
        this.instanceid = instanceid;
        this.name = name;
        this.topic = topic;
        this.type = type;
        this.userid = userid;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
        this.userid2 = userid2;
        this.userjoined = userjoined;
        this.unreadmessages = unreadmessages;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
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

    public Integer getUserid2() {
        return userid2;
    }

    public void setUserid2(Integer userid2) {
        this.userid2 = userid2;
    }

    public Integer getUserjoined() {
        return userjoined;
    }

    public void setUserjoined(Integer userjoined) {
        this.userjoined = userjoined;
    }

    public Long getUnreadmessages() {
        return unreadmessages;
    }

    public void setUnreadmessages(Long unreadmessages) {
        this.unreadmessages = unreadmessages;
    }
}
