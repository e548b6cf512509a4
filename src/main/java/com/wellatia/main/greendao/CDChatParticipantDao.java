/*
 * Maps CDChatParticipant objects to rows of a ten-column SQLite table through greenDAO's
 * AbstractDao base class. createTable and dropTable manage the schema and its three indexes.
 * bindValues writes an entity's fields into statement slots 1 to 10, and the two readEntity
 * methods read them back from a cursor starting at a given offset. Properties ordinals, the CREATE
 * TABLE column order, the bind indexes and the cursor offsets all share one column order, so a
 * change to any one of them must be made in all four places. The key is the "_id" column; after an
 * insert, the new row id is copied back into the entity.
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
 * DAO for table "CDCHAT_PARTICIPANT".
*/
public class CDChatParticipantDao extends AbstractDao<CDChatParticipant, Long> {

    /**
     * Must match the quoted table name written into the createTable and dropTable SQL, which
     * repeat it rather than use this constant.
     */
    public static final String TABLENAME = "CDCHAT_PARTICIPANT";

    /**
     * Properties of entity CDChatParticipant.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal: ordinal n is bound at statement index
         * n + 1 and read at cursor offset + n. For example, Userid (3) is bound at index 4 and
         * read at offset + 3. Id is the only property flagged as primary key, and it maps to the
         * "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Chatparticipantid = new Property(1, Integer.class, "chatparticipantid", false, "CHATPARTICIPANTID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Userid = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        /**
         * All four timestamp columns are Integer here, so they are read with getInt and bound
         * through bindLong after widening.
         */
        public final static Property Timestamp_blocked = new Property(5, Integer.class, "timestamp_blocked", false, "TIMESTAMP_BLOCKED");
        public final static Property Timestamp_clear = new Property(6, Integer.class, "timestamp_clear", false, "TIMESTAMP_CLEAR");
        public final static Property Timestamp_created = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Channelid = new Property(9, Integer.class, "channelid", false, "CHANNELID");
    }


    /**
     * Builds the DAO without a session, for use outside a DaoSession.
     */
    public CDChatParticipantDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession that owns it.
     */
    public CDChatParticipantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the same prefix is put in front of the table and all three
        // indexes, so running createTable again on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, an INTEGER PRIMARY KEY column aliases the rowid, so inserting with a NULL
        // "_id" makes SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHAT_PARTICIPANT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHATPARTICIPANTID\" INTEGER," + // 1: chatparticipantid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"USERID\" INTEGER," + // 3: userid
                "\"STATUS\" INTEGER," + // 4: status
                "\"TIMESTAMP_BLOCKED\" INTEGER," + // 5: timestamp_blocked
                "\"TIMESTAMP_CLEAR\" INTEGER," + // 6: timestamp_clear
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestamp_updated
                "\"CHANNELID\" INTEGER);"); // 9: channelid
        // Each index is on a single column and is built in ascending order; the index names are
        // fixed, so renaming the table does not rename them.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_CHATPARTICIPANTID ON \"CDCHAT_PARTICIPANT\"" +
                " (\"CHATPARTICIPANTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_USERID ON \"CDCHAT_PARTICIPANT\"" +
                " (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_CHANNELID ON \"CDCHAT_PARTICIPANT\"" +
                " (\"CHANNELID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping a table also drops its indexes, so the three indexes need no
        // separate DROP statements.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHAT_PARTICIPANT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDChatParticipant entity) {
        // Clearing first keeps a reused statement from carrying a previous entity's value into a
        // slot whose field is now null; skipped slots are bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, which lets SQLite choose the row id on insert;
        // updateKeyAfterInsert then stores that id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer chatparticipantid = entity.getChatparticipantid();
        if (chatparticipantid != null) {
            // The Integer is unboxed and widened to long; the column is INTEGER, so no precision
            // is lost.
            stmt.bindLong(2, chatparticipantid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        Integer timestamp_blocked = entity.getTimestamp_blocked();
        if (timestamp_blocked != null) {
            stmt.bindLong(6, timestamp_blocked);
        }
 
        Integer timestamp_clear = entity.getTimestamp_clear();
        if (timestamp_clear != null) {
            stmt.bindLong(7, timestamp_clear);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
 
        Integer channelid = entity.getChannelid();
        if (channelid != null) {
            stmt.bindLong(10, channelid);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; keep
     * the two bodies identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDChatParticipant entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer chatparticipantid = entity.getChatparticipantid();
        if (chatparticipantid != null) {
            stmt.bindLong(2, chatparticipantid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        Integer timestamp_blocked = entity.getTimestamp_blocked();
        if (timestamp_blocked != null) {
            stmt.bindLong(6, timestamp_blocked);
        }
 
        Integer timestamp_clear = entity.getTimestamp_clear();
        if (timestamp_clear != null) {
            stmt.bindLong(7, timestamp_clear);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
 
        Integer channelid = entity.getChannelid();
        if (channelid != null) {
            stmt.bindLong(10, channelid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so it is nonzero when the
        // entity's columns follow others in a row. With offset 4, for example, the key is read
        // from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDChatParticipant readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull, so SQL NULL becomes a Java null and not a number.
        // Arguments are positional and go in the Properties ordinal order.
        CDChatParticipant entity = new CDChatParticipant( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // chatparticipantid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_blocked
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_clear
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_created
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_updated
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // channelid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDChatParticipant entity, int offset) {
        // Refreshes an existing instance in place with the same column-to-field mapping as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatparticipantid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_blocked(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_clear(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_created(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_updated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setChannelid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDChatParticipant entity, long rowId) {
        // After this, the entity holds its row id, so hasKey returns true and later updates or
        // deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDChatParticipant entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDChatParticipant entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
