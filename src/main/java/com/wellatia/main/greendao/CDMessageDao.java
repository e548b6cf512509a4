/*
 * Maps CDMessage objects to and from the SQLite table CDMESSAGE through greenDAO's AbstractDao,
 * using the Long _id column as the key. createTable and dropTable manage the table and its three
 * indexes. bindValues writes an entity's nineteen fields into a prepared statement, and the two
 * readEntity methods rebuild fields from a cursor row; both rely on the column order declared in
 * Properties. After an insert, the generated rowid is copied back into the entity's id. Attached
 * entities receive the DaoSession given at construction, and _queryCDMessage_ChildMessages lazily
 * builds one shared query that lists the messages with a given parent id.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CDMESSAGE".
*/
public class CDMessageDao extends AbstractDao<CDMessage, Long> {

    /**
     * Used as the quoted table name in every SQL statement below.
     */
    public static final String TABLENAME = "CDMESSAGE";

    /**
     * Properties of entity CDMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal. It must equal the column's position
         * in createTable and its cursor offset in readEntity, and it is one less than its bind
         * index in bindValues, so adding or reordering a column means changing all of these
         * together. Only Id is flagged as the primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Active = new Property(1, Integer.class, "active", false, "ACTIVE");
        public final static Property Displayid = new Property(2, Integer.class, "displayid", false, "DISPLAYID");
        public final static Property Approvalstatus = new Property(3, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Likes = new Property(5, Integer.class, "likes", false, "LIKES");
        /**
         * Liked and IsScreening are Boolean in Java but stored in INTEGER columns as 1 or 0.
         */
        public final static Property Liked = new Property(6, Boolean.class, "liked", false, "LIKED");
        public final static Property Message = new Property(7, String.class, "message", false, "MESSAGE");
        public final static Property Messageid = new Property(8, Long.class, "messageid", false, "MESSAGEID");
        public final static Property Oldmessageid = new Property(9, Integer.class, "oldmessageid", false, "OLDMESSAGEID");
        public final static Property UserRead = new Property(10, Integer.class, "userRead", false, "USER_READ");
        public final static Property Userid = new Property(11, Integer.class, "userid", false, "USERID");
        public final static Property Roomid = new Property(12, Integer.class, "roomid", false, "ROOMID");
        public final static Property Anonymous = new Property(13, Integer.class, "anonymous", false, "ANONYMOUS");
        public final static Property Timestamp_answered = new Property(14, Integer.class, "timestamp_answered", false, "TIMESTAMP_ANSWERED");
        public final static Property Timestamp_updated = new Property(15, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * Parentid has the same Long type as Id and is the column the child-message query filters
         * on.
         */
        public final static Property Parentid = new Property(16, Long.class, "parentid", false, "PARENTID");
        public final static Property Timestamp_created = new Property(17, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property IsScreening = new Property(18, Boolean.class, "isScreening", false, "IS_SCREENING");
    }

    /**
     * Stays null when the single-argument constructor is used, and attachEntity then passes that
     * null to each entity.
     */
    private DaoSession daoSession;

    /**
     * Built once on first use, under a lock on this DAO, then reused for every parent id.
     */
    private Query<CDMessage> cDMessage_ChildMessagesQuery;

    public CDMessageDao(DaoConfig config) {
        super(config);
    }
    
    public CDMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on each index, so a repeat call with ifNotExists
        // true does not fail on an index that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so a row
        // inserted with a NULL id gets a key assigned by SQLite. No column is NOT NULL, so every
        // other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE\" INTEGER," + // 1: active
                "\"DISPLAYID\" INTEGER," + // 2: displayid
                "\"APPROVALSTATUS\" INTEGER," + // 3: approvalstatus
                "\"INSTANCEID\" INTEGER," + // 4: instanceid
                "\"LIKES\" INTEGER," + // 5: likes
                "\"LIKED\" INTEGER," + // 6: liked
                "\"MESSAGE\" TEXT," + // 7: message
                "\"MESSAGEID\" INTEGER," + // 8: messageid
                "\"OLDMESSAGEID\" INTEGER," + // 9: oldmessageid
                "\"USER_READ\" INTEGER," + // 10: userRead
                "\"USERID\" INTEGER," + // 11: userid
                "\"ROOMID\" INTEGER," + // 12: roomid
                "\"ANONYMOUS\" INTEGER," + // 13: anonymous
                "\"TIMESTAMP_ANSWERED\" INTEGER," + // 14: timestamp_answered
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 15: timestamp_updated
                "\"PARENTID\" INTEGER," + // 16: parentid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 17: timestamp_created
                "\"IS_SCREENING\" INTEGER);"); // 18: isScreening
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMESSAGE_APPROVALSTATUS ON \"CDMESSAGE\"" +
                " (\"APPROVALSTATUS\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMESSAGE_INSTANCEID ON \"CDMESSAGE\"" +
                " (\"INSTANCEID\" ASC);");
        // This index serves the PARENTID filter of the child-message query.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMESSAGE_PARENTID ON \"CDMESSAGE\"" +
                " (\"PARENTID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops the indexes created on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDMessage entity) {
        // Statements are reused across entities, so bindings are cleared first; a null field then
        // stays SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bind indices are 1-based, each equal to the Property ordinal plus one. A null id leaves
        // _id unbound, so SQLite assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer displayid = entity.getDisplayid();
        if (displayid != null) {
            stmt.bindLong(3, displayid);
        }
 
        Integer approvalstatus = entity.getApprovalstatus();
        if (approvalstatus != null) {
            stmt.bindLong(4, approvalstatus);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(6, likes);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            // true is bound as 1 and false as 0, while null leaves the column NULL.
            stmt.bindLong(7, liked ? 1L: 0L);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            // MESSAGE is the only TEXT column, so it is the only value bound as a string.
            stmt.bindString(8, message);
        }
 
        Long messageid = entity.getMessageid();
        if (messageid != null) {
            stmt.bindLong(9, messageid);
        }
 
        Integer oldmessageid = entity.getOldmessageid();
        if (oldmessageid != null) {
            stmt.bindLong(10, oldmessageid);
        }
 
        Integer userRead = entity.getUserRead();
        if (userRead != null) {
            stmt.bindLong(11, userRead);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(12, userid);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(13, roomid);
        }
 
        Integer anonymous = entity.getAnonymous();
        if (anonymous != null) {
            stmt.bindLong(14, anonymous);
        }
 
        Integer timestamp_answered = entity.getTimestamp_answered();
        if (timestamp_answered != null) {
            stmt.bindLong(15, timestamp_answered);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(16, timestamp_updated);
        }
 
        Long parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(17, parentid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(18, timestamp_created);
        }
 
        Boolean isScreening = entity.getIsScreening();
        if (isScreening != null) {
            stmt.bindLong(19, isScreening ? 1L: 0L);
        }
    }

    /**
     * Performs the same binding on an Android SQLiteStatement; the index order here must stay
     * identical to the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer displayid = entity.getDisplayid();
        if (displayid != null) {
            stmt.bindLong(3, displayid);
        }
 
        Integer approvalstatus = entity.getApprovalstatus();
        if (approvalstatus != null) {
            stmt.bindLong(4, approvalstatus);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(6, likes);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            stmt.bindLong(7, liked ? 1L: 0L);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        Long messageid = entity.getMessageid();
        if (messageid != null) {
            stmt.bindLong(9, messageid);
        }
 
        Integer oldmessageid = entity.getOldmessageid();
        if (oldmessageid != null) {
            stmt.bindLong(10, oldmessageid);
        }
 
        Integer userRead = entity.getUserRead();
        if (userRead != null) {
            stmt.bindLong(11, userRead);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(12, userid);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(13, roomid);
        }
 
        Integer anonymous = entity.getAnonymous();
        if (anonymous != null) {
            stmt.bindLong(14, anonymous);
        }
 
        Integer timestamp_answered = entity.getTimestamp_answered();
        if (timestamp_answered != null) {
            stmt.bindLong(15, timestamp_answered);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(16, timestamp_updated);
        }
 
        Long parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(17, parentid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(18, timestamp_created);
        }
 
        Boolean isScreening = entity.getIsScreening();
        if (isScreening != null) {
            stmt.bindLong(19, isScreening ? 1L: 0L);
        }
    }

    @Override
    protected final void attachEntity(CDMessage entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which is null if the one-argument constructor was
        // used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is at offset + 0.
        // isNull is checked first so that a NULL key yields null rather than whatever getLong
        // returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDMessage readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the Property ordinals. Each column is tested with isNull
        // first so that SQL NULL becomes a Java null. Booleans are read as getShort != 0, so a
        // stored 1 or 2 gives true and 0 gives false.
        CDMessage entity = new CDMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // active
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // displayid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // approvalstatus
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // likes
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // liked
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // messageid
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // oldmessageid
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // userRead
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // userid
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // roomid
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // anonymous
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // timestamp_answered
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // timestamp_updated
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // parentid
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // timestamp_created
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0 // isScreening
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDMessage entity, int offset) {
        // Refills an existing instance in place, using the same offsets and conversions as the
        // constructor path. Every field is overwritten, including with null when the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActive(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDisplayid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setApprovalstatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLikes(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLiked(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setMessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessageid(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setOldmessageid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUserRead(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUserid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRoomid(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setAnonymous(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTimestamp_answered(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setTimestamp_updated(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setParentid(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setTimestamp_created(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setIsScreening(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDMessage entity, long rowId) {
        // Because _id aliases the rowid, rowId is the new _id value. For example, if an entity is
        // inserted with a null id and SQLite assigns 5, the entity's id becomes 5 and 5 is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDMessage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDMessage entity) {
        // Unlike getKey, this does not check for null, so the entity must be non-null. It returns
        // true once an id was set, either by the caller, by an insert, or by reading the row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao treat rows of this table as updatable entities.
        return true;
    }
    
    /** Internal query to resolve the child messages of a parent message, ordered by creation time */
    public List<CDMessage> _queryCDMessage_ChildMessages(Long parentid) {
        // The lock makes concurrent first callers build the shared query only once.
        synchronized (this) {
            if (cDMessage_ChildMessagesQuery == null) {
                QueryBuilder<CDMessage> queryBuilder = queryBuilder();
                // Passing null here only reserves parameter slot 0; the real parent id is set on
                // each call by setParameter.
                queryBuilder.where(Properties.Parentid.eq(null));
                // The raw clause uses greenDAO's table alias T. Ascending order lists the oldest
                // children first, and rows with a NULL TIMESTAMP_CREATED sort before all others in
                // SQLite.
                queryBuilder.orderRaw("T.'TIMESTAMP_CREATED' ASC");
                cDMessage_ChildMessagesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance for the calling thread, so setting the parameter
        // does not disturb other threads that use the shared query.
        Query<CDMessage> query = cDMessage_ChildMessagesQuery.forCurrentThread();
        query.setParameter(0, parentid);
        // Runs the query and loads all matching rows at once, returning an empty list when none
        // match.
        return query.list();
    }

}
