/*
 * Holds one message record as nullable boxed fields, and also acts as an active entity bound to a
 * DaoSession. __setDaoSession must be called before delete, update, refresh or getChildMessages.
 * It stores the session and its CDMessageDao; without it, those calls throw DaoException.
 * getChildMessages loads a list of CDMessage through CDMessageDao's child query, keyed by this
 * entity's id. It caches the list until resetChildMessages clears it, and the query runs outside
 * the lock, with only the first stored result kept.
 */
package com.wellatia.main.greendao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class CDMessage {

    /**
     * Row key. It is null until the entity is inserted, and it is also the value passed to the
     * child-message query.
     */
    private Long id;

    private Integer active;
    private Integer displayid;
    private Integer approvalstatus;
    private Integer instanceid;
    private Integer likes;
    private Boolean liked;
    private String message;
    /**
     * This is a Long, while oldmessageid is an Integer, so the two identifiers cannot be swapped
     * without conversion.
     */
    private Long messageid;
    private Integer oldmessageid;
    private Integer userRead;
    private Integer userid;
    private Integer roomid;
    private Integer anonymous;
    private Integer timestamp_answered;
    private Integer timestamp_updated;
    private Long parentid;
    private Integer timestamp_created;
    private Boolean isScreening;

    /**
     * null means not yet loaded, or reset. getChildMessages queries only while the field is null.
     */
    private List<CDMessage> childMessages;

    /** Used for active entity operations. */
    private transient CDMessageDao myDao;

    public CDMessage() {
    }

    public CDMessage(Long id) {
        this.id = id;
    }

    /**
     * The parameter order must stay in step with the column order its DAO reads when building an
     * entity from a cursor.
     */
    public CDMessage(Long id, Integer active, Integer displayid, Integer approvalstatus, Integer instanceid,
            Integer likes, Boolean liked, String message, Long messageid, Integer oldmessageid, Integer userRead,
            Integer userid, Integer roomid, Integer anonymous, Integer timestamp_answered, Integer timestamp_updated,
            Long parentid, Integer timestamp_created, Boolean isScreening) {
        this.id = id;
        this.active = active;
        this.displayid = displayid;
        this.approvalstatus = approvalstatus;
        this.instanceid = instanceid;
        this.likes = likes;
        this.liked = liked;
        this.message = message;
        this.messageid = messageid;
        this.oldmessageid = oldmessageid;
        this.userRead = userRead;
        this.userid = userid;
        this.roomid = roomid;
        this.anonymous = anonymous;
        this.timestamp_answered = timestamp_answered;
        this.timestamp_updated = timestamp_updated;
        this.parentid = parentid;
        this.timestamp_created = timestamp_created;
        this.isScreening = isScreening;
    }

    public Long getId() {
        return id;
    }
    public void setId(Long id){
        this.id = id;
    }
    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getDisplayid() {
        return displayid;
    }

    public void setDisplayid(Integer displayid) {
        this.displayid = displayid;
    }

    public Integer getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(Integer approvalstatus) {
        this.approvalstatus = approvalstatus;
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

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getMessageid() {
        return messageid;
    }

    public void setMessageid(Long messageid) {
        this.messageid = messageid;
    }

    public Integer getOldmessageid() {
        return oldmessageid;
    }

    public void setOldmessageid(Integer oldmessageid) {
        this.oldmessageid = oldmessageid;
    }

    public Integer getUserRead() {
        return userRead;
    }

    public void setUserRead(Integer userRead) {
        this.userRead = userRead;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getRoomid() {
        return roomid;
    }

    public void setRoomid(Integer roomid) {
        this.roomid = roomid;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public Integer getTimestamp_answered() {
        return timestamp_answered;
    }

    public void setTimestamp_answered(Integer timestamp_answered) {
        this.timestamp_answered = timestamp_answered;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Long getParentid() {
        return parentid;
    }

    public void setParentid(Long parentid) {
        this.parentid = parentid;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Boolean getIsScreening() {
        return isScreening;
    }

    public void setIsScreening(Boolean isScreening) {
        this.isScreening = isScreening;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CDMessage> getChildMessages() {
        // Double-checked load: the query runs unlocked, so two threads may both query, but the
        // synchronized recheck keeps only the first result and both threads return that same list.
        if (childMessages == null) {
            // Reads the field once into a local, so the null check and the use below see the same
            // session even if __setDaoSession runs at the same time.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CDMessageDao targetDao = daoSession.getCDMessageDao();
            // The query is keyed by this entity's id, so on a never-inserted entity it runs with a
            // null id.
            List<CDMessage> childMessagesNew = targetDao._queryCDMessage_ChildMessages(id);
            synchronized (this) {
                if (childMessages == null) {
                    // The list is stored only if no other thread filled the field first, so
                    // callers always get the same cached instance until a reset.
                    childMessages = childMessagesNew;
                }
            }
        }
        return childMessages;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetChildMessages() {
        // Clearing the cache under the same lock as the store ensures that the next
        // getChildMessages call queries again instead of returning the stale list.
        childMessages = null;
    }

    /** Deletes the entity from database (using it's primary key). */
    public void delete() {
        // myDao is null until __setDaoSession gets a non-null session, so this fails fast with
        // DaoException instead of a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Updates the entity in database (using it's primary key). */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Refreshes the entity in database (using it's primary key). */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity. myDao also becomes null, so the active operations and
        // the first child load then throw DaoException.
        this.daoSession = daoSession;
        // The DAO is cached here, so delete, update and refresh do not have to look it up in the
        // session on each call.
        myDao = daoSession != null ? daoSession.getCDMessageDao() : null;
    }

}
