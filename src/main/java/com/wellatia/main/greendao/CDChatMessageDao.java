/*
 * Maps CDChatMessage objects to the CDCHAT_MESSAGE SQLite table through greenDAO's AbstractDao,
 * which drives queries and writes and calls these hooks. bindValues writes each non-null field to
 * the parameter at its column position plus one. readKey and both readEntity methods read columns
 * from offset plus position. The Properties ordinals, the CREATE TABLE order, the bind indexes,
 * the cursor offsets and the entity constructor's arguments all follow the same 0 to 11 order.
 * Only the read flag needs conversion, between Boolean and an integer column.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDCHAT_MESSAGE": message in a chat channel. */
public class CDChatMessageDao extends AbstractDao<CDChatMessage, Long> {

    /**
     * The table name also appears literally in createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "CDCHAT_MESSAGE";

    /** Properties of entity CDChatMessage; each ordinal is the column position. */
    public static class Properties {
        /**
         * The ordinal is the cursor position and is one less than the bind index: Read has ordinal
         * 10, is bound at 11 and is read from offset + 10. Read is declared Boolean.class even
         * though its column type is INTEGER.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Chatmessageid = new Property(1, Integer.class, "chatmessageid", false, "CHATMESSAGEID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        public static final Property Mimetype = new Property(4, String.class, "mimetype", false, "MIMETYPE");
        public static final Property Timestamp_created = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Userid = new Property(6, Integer.class, "userid", false, "USERID");
        public static final Property Thumbnail = new Property(7, String.class, "thumbnail", false, "THUMBNAIL");
        public static final Property Preview = new Property(8, String.class, "preview", false, "PREVIEW");
        public static final Property Channelid = new Property(9, Integer.class, "channelid", false, "CHANNELID");
        public static final Property Read = new Property(10, Boolean.class, "read", false, "READ");
        public static final Property Userid2 = new Property(11, Integer.class, "userid2", false, "USERID2");
    }

    public CDChatMessageDao(DaoConfig config) {
        super(config);
    }

    public CDChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. Without it, SQLite fails when
        // asked to create a table that already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // READ is an INTEGER column because SQLite has no boolean type. _id, declared INTEGER
        // PRIMARY KEY, is the rowid, so a NULL key on insert makes SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHAT_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHATMESSAGEID\" INTEGER," + // 1: chatmessageid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"MESSAGE\" TEXT," + // 3: message
                "\"MIMETYPE\" TEXT," + // 4: mimetype
                "\"TIMESTAMP_CREATED\" INTEGER," + // 5: timestamp_created
                "\"USERID\" INTEGER," + // 6: userid
                "\"THUMBNAIL\" TEXT," + // 7: thumbnail
                "\"PREVIEW\" TEXT," + // 8: preview
                "\"CHANNELID\" INTEGER," + // 9: channelid
                "\"READ\" INTEGER," + // 10: read
                "\"USERID2\" INTEGER);"); // 11: userid2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping an absent table raises an SQLite error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDChatMessage entity) {
        // All parameters are reset to NULL before binding because null fields are skipped. A
        // reused statement would otherwise keep the previous entity's values in those positions.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so an insert gets its key from SQLite, and
            // updateKeyAfterInsert later copies it back.
            stmt.bindLong(1, id);
        }

        Integer chatmessageid = entity.getChatmessageid();
        if (chatmessageid != null) {
            stmt.bindLong(2, chatmessageid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }

        String mimetype = entity.getMimetype();
        if (mimetype != null) {
            stmt.bindString(5, mimetype);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(7, userid);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(8, thumbnail);
        }

        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(9, preview);
        }

        Integer channelid = entity.getChannelid();
        if (channelid != null) {
            stmt.bindLong(10, channelid);
        }

        Boolean read = entity.getRead();
        if (read != null) {
            // The Boolean is bound as 1 for true and 0 for false. A null read value is left NULL
            // rather than stored as false.
            stmt.bindLong(11, read ? 1L : 0L);
        }

        Integer userid2 = entity.getUserid2();
        if (userid2 != null) {
            stmt.bindLong(12, userid2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDChatMessage entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The indexes, the
        // true-to-1 and false-to-0 rule, and the null skipping must stay identical in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer chatmessageid = entity.getChatmessageid();
        if (chatmessageid != null) {
            stmt.bindLong(2, chatmessageid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }

        String mimetype = entity.getMimetype();
        if (mimetype != null) {
            stmt.bindString(5, mimetype);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(7, userid);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(8, thumbnail);
        }

        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(9, preview);
        }

        Integer channelid = entity.getChannelid();
        if (channelid != null) {
            stmt.bindLong(10, channelid);
        }

        Boolean read = entity.getRead();
        if (read != null) {
            stmt.bindLong(11, read ? 1L : 0L);
        }

        Integer userid2 = entity.getUserid2();
        if (userid2 != null) {
            stmt.bindLong(12, userid2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at offset + 0, and maps a NULL column to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDChatMessage readEntity(Cursor cursor, int offset) {
        // Creates an entity from twelve columns starting at offset, which lets these columns
        // follow others in a joined cursor: with offset 4, message is read from column 7. Every
        // column is checked with isNull, so NULL yields a null field.
        CDChatMessage entity = new CDChatMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // chatmessageid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mimetype
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_created
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // userid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // thumbnail
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // preview
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // channelid
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // read
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // userid2
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDChatMessage entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout, and sets a
        // field to null wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatmessageid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMimetype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp_created(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUserid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setThumbnail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPreview(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChannelid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // The read column is taken as a short and compared with 0: a stored 0 gives false, any
        // other value such as 1 or 2 gives true, and NULL gives null.
        entity.setRead(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setUserid2(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDChatMessage entity, long rowId) {
        // Stores the row id returned by the insert in the entity, so later getKey and hasKey calls
        // treat the entity as saved.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDChatMessage entity) {
        // Both a null entity and an entity not yet inserted give a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDChatMessage entity) {
        // Reads entity.getId() without a null check, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
