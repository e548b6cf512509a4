/*
 * Maps CDChatChannel objects to the CDCHAT_CHANNEL SQLite table for greenDAO's AbstractDao, which
 * supplies the query and write logic and calls back into these hooks. Writing goes through
 * bindValues, which puts each non-null field into the statement parameter at its column position
 * plus one. Reading goes through readKey and the two readEntity methods, which take each column
 * from offset plus its position. The same column order must agree in five places: the Properties
 * ordinals, the CREATE TABLE list, the bind indexes, the cursor offsets and the entity
 * constructor's argument order.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDCHAT_CHANNEL": chat channel (group or one-to-one). */
public class CDChatChannelDao extends AbstractDao<CDChatChannel, Long> {

    /**
     * The same table name is spelled out literally in the SQL of createTable and dropTable, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "CDCHAT_CHANNEL";

    /** Properties of entity CDChatChannel; each ordinal is the column position. */
    public static class Properties {
        /**
         * Each Property records an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal equals the cursor position and is one less than the bind index:
         * Name is 3, is bound at 4 and is read from offset + 3. Only Id is flagged as the primary
         * key.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Channelid = new Property(1, Integer.class, "channelid", false, "CHANNELID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Name = new Property(3, String.class, "name", false, "NAME");
        public static final Property Topic = new Property(4, String.class, "topic", false, "TOPIC");
        public static final Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public static final Property Userid = new Property(6, Integer.class, "userid", false, "USERID");
        public static final Property Timestamp_created = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Userid2 = new Property(9, Integer.class, "userid2", false, "USERID2");
        public static final Property Userjoined = new Property(10, Integer.class, "userjoined", false, "USERJOINED");
        public static final Property Unreadmessages = new Property(11, Long.class, "unreadmessages", false, "UNREADMESSAGES");
    }

    public CDChatChannelDao(DaoConfig config) {
        super(config);
    }

    public CDChatChannelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert with
        // a NULL _id makes SQLite choose the key. No column is NOT NULL, so any other field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHAT_CHANNEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHANNELID\" INTEGER," + // 1: channelid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"NAME\" TEXT," + // 3: name
                "\"TOPIC\" TEXT," + // 4: topic
                "\"TYPE\" INTEGER," + // 5: type
                "\"USERID\" INTEGER," + // 6: userid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestamp_updated
                "\"USERID2\" INTEGER," + // 9: userid2
                "\"USERJOINED\" INTEGER," + // 10: userjoined
                "\"UNREADMESSAGES\" INTEGER);"); // 11: unreadmessages
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true the statement adds IF EXISTS, so dropping an absent table does
        // nothing. When it is false, SQLite raises an error in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHAT_CHANNEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDChatChannel entity) {
        // Every parameter is reset to NULL first because null fields are skipped below. On a
        // reused statement, a skipped position would otherwise keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so an insert lets SQLite assign the key, and
            // updateKeyAfterInsert then copies it back.
            stmt.bindLong(1, id);
        }

        Integer channelid = entity.getChannelid();
        // Integer values are unboxed and widened to long because the statement binds integers only
        // through bindLong.
        if (channelid != null) {
            stmt.bindLong(2, channelid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(5, topic);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(7, userid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }

        Integer userid2 = entity.getUserid2();
        if (userid2 != null) {
            stmt.bindLong(10, userid2);
        }

        Integer userjoined = entity.getUserjoined();
        if (userjoined != null) {
            stmt.bindLong(11, userjoined);
        }

        Long unreadmessages = entity.getUnreadmessages();
        if (unreadmessages != null) {
            stmt.bindLong(12, unreadmessages);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDChatChannel entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for Android's
        // SQLiteStatement. Both overloads must keep identical indexes and the same null skipping.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer channelid = entity.getChannelid();
        if (channelid != null) {
            stmt.bindLong(2, channelid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(5, topic);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(7, userid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }

        Integer userid2 = entity.getUserid2();
        if (userid2 != null) {
            stmt.bindLong(10, userid2);
        }

        Integer userjoined = entity.getUserjoined();
        if (userjoined != null) {
            stmt.bindLong(11, userjoined);
        }

        Long unreadmessages = entity.getUnreadmessages();
        if (unreadmessages != null) {
            stmt.bindLong(12, unreadmessages);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from column offset + 0, and returns null for a NULL column
        // instead of asking getLong for a value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDChatChannel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from twelve consecutive columns starting at offset. The offset lets
        // these columns follow other columns in a wider cursor: with offset 5, name comes from
        // column 8. Each column is tested with isNull first, so NULL becomes a null field rather
        // than a number or string.
        CDChatChannel entity = new CDChatChannel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // channelid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topic
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // userid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_created
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_updated
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // userid2
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // userjoined
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // unreadmessages
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDChatChannel entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout as the
        // constructor-based readEntity, and sets a field to null wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUserid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_created(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_updated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserid2(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUserjoined(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUnreadmessages(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDChatChannel entity, long rowId) {
        // Receives the row id from the insert and stores it in the entity, so hasKey becomes true
        // and getKey returns that id afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDChatChannel entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDChatChannel entity) {
        // Unlike getKey, this reads entity.getId() without a null check, so entity must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
