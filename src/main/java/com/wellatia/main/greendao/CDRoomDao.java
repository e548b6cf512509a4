/*
 * Maps CDRoom objects to rows of the CDROOM SQLite table for greenDAO's AbstractDao, which calls
 * these hooks when it saves, loads, refreshes and deletes entities. Properties fixes each field's
 * ordinal and column name; createTable and dropTable manage the schema; bindValues writes an
 * entity into a prepared statement; readKey and readEntity rebuild it from a cursor row.
 * Everything relies on one shared column order: property ordinal N is cursor column offset+N and
 * statement bind index N+1. Keys are the nullable Long id, filled in by the database on insert and
 * copied back through updateKeyAfterInsert.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type Long matches CDRoom.id; a null key marks an entity that has not been inserted yet,
 * which hasKey and updateKeyAfterInsert depend on.
 */
public class CDRoomDao extends AbstractDao<CDRoom, Long> {
    /**
     * Must match the quoted table name in createTable and dropTable, since the SQL there is
     * written out literally rather than built from this constant.
     */
    public static final String TABLENAME = "CDROOM";

    /**
     * Property descriptors used to build queries; the first argument is the ordinal, which must
     * equal the column position in createTable and the offset used in readEntity.
     */
    public static class Properties {
        /**
         * The primary key is stored in the "_id" column rather than "ID", and it is the only
         * property flagged true as the primary key.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Roomname = new Property(1, String.class, "roomname", false, "ROOMNAME");
        public static final Property Roomdescription = new Property(2, String.class, "roomdescription", false, "ROOMDESCRIPTION");
        public static final Property Deleted = new Property(3, Integer.class, "deleted", false, "DELETED");
        public static final Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public static final Property Displayorder = new Property(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Type = new Property(6, String.class, "type", false, "TYPE");
        public static final Property Timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Closed = new Property(8, Integer.class, "closed", false, "CLOSED");
        public static final Property Hidden = new Property(9, Integer.class, "hidden", false, "HIDDEN");
        public static final Property Instanceid = new Property(10, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Lastmessage = new Property(11, Integer.class, "lastmessage", false, "LASTMESSAGE");
        public static final Property Moderated = new Property(12, Integer.class, "moderated", false, "MODERATED");
        public static final Property Nocomment = new Property(13, Integer.class, "nocomment", false, "NOCOMMENT");
        public static final Property Nummessages = new Property(14, Integer.class, "nummessages", false, "NUMMESSAGES");
        public static final Property Roomid = new Property(15, Integer.class, "roomid", false, "ROOMID");
        public static final Property Status = new Property(16, Integer.class, "status", false, "STATUS");
        public static final Property Timestart = new Property(17, Integer.class, "timestart", false, "TIMESTART");
        public static final Property Timeend = new Property(18, Integer.class, "timeend", false, "TIMEEND");
        public static final Property Userunlocked = new Property(19, String.class, "userunlocked", false, "USERUNLOCKED");
        public static final Property Screenid = new Property(20, Integer.class, "screenid", false, "SCREENID");
        /**
         * The camel-case field name becomes the upper-case, underscore-separated column
         * TOTAL_MESSAGES, unlike the other fields whose column name is just the field name in
         * upper case.
         */
        public static final Property TotalMessages = new Property(21, Integer.class, "totalMessages", false, "TOTAL_MESSAGES");
        public static final Property Unread = new Property(22, Integer.class, "unread", false, "UNREAD");
    }


    /**
     * The DaoConfig carries the table metadata and statements that AbstractDao uses; this form has
     * no session.
     */
    public CDRoomDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form ties the DAO to a DaoSession, giving it access to the session's shared state.
     */
    public CDRoomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to all three indexes, so an ifNotExists call
        // can be repeated on an existing schema without failing on any of these statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the ordinals used everywhere else; "_id" INTEGER PRIMARY KEY
        // makes the id an alias of SQLite's rowid, so inserting a NULL id lets the database choose
        // it.
        db.execSQL("CREATE TABLE " + constraint + "\"CDROOM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ROOMNAME\" TEXT," + // 1: roomname
                "\"ROOMDESCRIPTION\" TEXT," + // 2: roomdescription
                "\"DELETED\" INTEGER," + // 3: deleted
                "\"PASSWORD\" TEXT," + // 4: password
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"TYPE\" TEXT," + // 6: type
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestamp_updated
                "\"CLOSED\" INTEGER," + // 8: closed
                "\"HIDDEN\" INTEGER," + // 9: hidden
                "\"INSTANCEID\" INTEGER," + // 10: instanceid
                "\"LASTMESSAGE\" INTEGER," + // 11: lastmessage
                "\"MODERATED\" INTEGER," + // 12: moderated
                "\"NOCOMMENT\" INTEGER," + // 13: nocomment
                "\"NUMMESSAGES\" INTEGER," + // 14: nummessages
                "\"ROOMID\" INTEGER," + // 15: roomid
                "\"STATUS\" INTEGER," + // 16: status
                "\"TIMESTART\" INTEGER," + // 17: timestart
                "\"TIMEEND\" INTEGER," + // 18: timeend
                "\"USERUNLOCKED\" TEXT," + // 19: userunlocked
                "\"SCREENID\" INTEGER," + // 20: screenid
                "\"TOTAL_MESSAGES\" INTEGER," + // 21: totalMessages
                "\"UNREAD\" INTEGER);"); // 22: unread
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDROOM_TYPE ON \"CDROOM\"" +
                " (\"TYPE\" ASC);");
        // Each index covers a single column in ascending order, matching the three @Index
        // annotations declared on CDRoom.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDROOM_HIDDEN ON \"CDROOM\"" +
                " (\"HIDDEN\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDROOM_INSTANCEID ON \"CDROOM\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so the three IDX_CDROOM indexes
        // need no separate drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDROOM\"";
        db.execSQL(sql);
    }

    /**
     * Binds every non-null field at index ordinal+1, because statement parameters start at 1 while
     * property ordinals start at 0; for example roomname, ordinal 1, goes to index 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDRoom entity) {
        // Statements are reused across entities, so without clearing, a null field would keep the
        // previous entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so on insert the database assigns the rowid; for
            // example an entity with id null and roomname "A" binds only index 2, and the new
            // row's id is then copied back by updateKeyAfterInsert.
            stmt.bindLong(1, id);
        }
 
        String roomname = entity.getRoomname();
        if (roomname != null) {
            stmt.bindString(2, roomname);
        }
 
        String roomdescription = entity.getRoomdescription();
        if (roomdescription != null) {
            stmt.bindString(3, roomdescription);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            // Integer fields are widened to long for bindLong; the column type is INTEGER in all
            // cases.
            stmt.bindLong(4, deleted);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
 
        Integer closed = entity.getClosed();
        if (closed != null) {
            stmt.bindLong(9, closed);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(11, instanceid);
        }
 
        Integer lastmessage = entity.getLastmessage();
        if (lastmessage != null) {
            stmt.bindLong(12, lastmessage);
        }
 
        Integer moderated = entity.getModerated();
        if (moderated != null) {
            stmt.bindLong(13, moderated);
        }
 
        Integer nocomment = entity.getNocomment();
        if (nocomment != null) {
            stmt.bindLong(14, nocomment);
        }
 
        Integer nummessages = entity.getNummessages();
        if (nummessages != null) {
            stmt.bindLong(15, nummessages);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(16, roomid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(17, status);
        }
 
        Integer timestart = entity.getTimestart();
        if (timestart != null) {
            stmt.bindLong(18, timestart);
        }
 
        Integer timeend = entity.getTimeend();
        if (timeend != null) {
            stmt.bindLong(19, timeend);
        }
 
        String userunlocked = entity.getUserunlocked();
        if (userunlocked != null) {
            stmt.bindString(20, userunlocked);
        }
 
        Integer screenid = entity.getScreenid();
        if (screenid != null) {
            stmt.bindLong(21, screenid);
        }
 
        Integer totalMessages = entity.getTotalMessages();
        if (totalMessages != null) {
            stmt.bindLong(22, totalMessages);
        }
 
        Integer unread = entity.getUnread();
        if (unread != null) {
            // Unread is the last column, ordinal 22, hence bind index 23; adding a field means
            // extending both bindValues overloads, both readEntity methods, Properties and
            // createTable in the same order.
            stmt.bindLong(23, unread);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but on Android's raw SQLiteStatement; the
     * two must stay identical or rows would differ depending on which statement type the DAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDRoom entity) {
        // Clears the previous entity's values for the same reason as in the other overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String roomname = entity.getRoomname();
        if (roomname != null) {
            stmt.bindString(2, roomname);
        }
 
        String roomdescription = entity.getRoomdescription();
        if (roomdescription != null) {
            stmt.bindString(3, roomdescription);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(4, deleted);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
 
        Integer closed = entity.getClosed();
        if (closed != null) {
            stmt.bindLong(9, closed);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(11, instanceid);
        }
 
        Integer lastmessage = entity.getLastmessage();
        if (lastmessage != null) {
            stmt.bindLong(12, lastmessage);
        }
 
        Integer moderated = entity.getModerated();
        if (moderated != null) {
            stmt.bindLong(13, moderated);
        }
 
        Integer nocomment = entity.getNocomment();
        if (nocomment != null) {
            stmt.bindLong(14, nocomment);
        }
 
        Integer nummessages = entity.getNummessages();
        if (nummessages != null) {
            stmt.bindLong(15, nummessages);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(16, roomid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(17, status);
        }
 
        Integer timestart = entity.getTimestart();
        if (timestart != null) {
            stmt.bindLong(18, timestart);
        }
 
        Integer timeend = entity.getTimeend();
        if (timeend != null) {
            stmt.bindLong(19, timeend);
        }
 
        String userunlocked = entity.getUserunlocked();
        if (userunlocked != null) {
            stmt.bindString(20, userunlocked);
        }
 
        Integer screenid = entity.getScreenid();
        if (screenid != null) {
            stmt.bindLong(21, screenid);
        }
 
        Integer totalMessages = entity.getTotalMessages();
        if (totalMessages != null) {
            stmt.bindLong(22, totalMessages);
        }
 
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(23, unread);
        }
    }

    /**
     * Reads only the key column; offset is where this entity's columns begin in the row, which is
     * nonzero when the cursor holds columns from a joined query.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0, so a missing key is not confused with a real
        // row id of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity through the all-fields constructor, whose parameter order must match the
     * column order; with offset 5, for example, roomname is read from column 6 and unread from
     * column 27.
     */
    @Override
    public CDRoom readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first so a stored NULL becomes a null field rather
        // than 0 or an empty value, keeping the round trip with bindValues exact.
        CDRoom entity = new CDRoom(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roomname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roomdescription
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // deleted
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_updated
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // closed
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hidden
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // instanceid
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // lastmessage
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // moderated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // nocomment
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // nummessages
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // roomid
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // status
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // timestart
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // timeend
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // userunlocked
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // screenid
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // totalMessages
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22) // unread
        );
        // The returned entity is a fresh instance; any identity caching is left to AbstractDao.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, so fields that are NULL in the
     * database become null on the object rather than keeping their old values.
     */
    @Override
    public void readEntity(Cursor cursor, CDRoom entity, int offset) {
        // The id is reloaded as well, so after a refresh the object carries whatever key the row
        // holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomdescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayorder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setClosed(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHidden(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInstanceid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLastmessage(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setModerated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setNocomment(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setNummessages(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setRoomid(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setStatus(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setTimestart(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setTimeend(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUserunlocked(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setScreenid(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setTotalMessages(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        // Uses the same offsets as the constructor-based readEntity; the two methods must stay
        // aligned column by column.
        entity.setUnread(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
     }
    
    /**
     * Called after an insert with the rowid SQLite assigned; since _id aliases the rowid, this
     * value is the row's primary key, e.g. rowId 7 sets id to 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDRoom entity, long rowId) {
        // Writing the id back makes the entity count as stored, so hasKey now returns true and
        // later updates and deletes can find the row.
        entity.setId(rowId);
        // The long is boxed to the Long key type expected by AbstractDao.
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is still unset.
     */
    @Override
    public Long getKey(CDRoom entity) {
        // Guards against a null entity, which would otherwise fail on the getId call.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId directly, so the entity passed in must not be null.
     */
    @Override    
    public boolean hasKey(CDRoom entity) {
        // A null id means the entity has not been inserted or had its key assigned yet.
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that an existing instance may be refilled in place, which
     * it does through readEntity(cursor, entity, offset).
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
