/*
 * Maps CDCheckin objects to and from rows of the SQLite table CDCHECKIN for greenDAO's
 * AbstractDao, using the nullable _id column as a Long key. Each Properties entry fixes a field's
 * ordinal, and that ordinal is used in four places: the column order in createTable, the statement
 * parameter index in both bindValues methods (ordinal + 1), and the cursor column read by
 * readEntity (offset + ordinal). Writes flow entity → bindValues → statement. Reads flow cursor →
 * readKey/readEntity → entity. After an insert, updateKeyAfterInsert copies the new row id back
 * into the entity. Adding, removing or reordering a column means changing all of these places
 * together.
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
 * DAO for table "CDCHECKIN".
*/
public class CDCheckinDao extends AbstractDao<CDCheckin, Long> {

    /**
     * Same table name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "CDCHECKIN";

    /**
     * Properties of entity CDCheckin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set and column "_id". Every other property's ordinal
         * must equal its column position in the CREATE TABLE statement, because readEntity reads
         * by position rather than by name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CHECKINID, INSTANCEID and QRCODE each get an ascending index in createTable, so queries
         * built on these three properties can use an index.
         */
        public final static Property Checkinid = new Property(1, Integer.class, "checkinid", false, "CHECKINID");
        public final static Property Checkinrecordid = new Property(2, Integer.class, "checkinrecordid", false, "CHECKINRECORDID");
        public final static Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Qrcode = new Property(4, String.class, "qrcode", false, "QRCODE");
        public final static Property Message = new Property(5, String.class, "message", false, "MESSAGE");
        public final static Property Feedtitle = new Property(6, String.class, "feedtitle", false, "FEEDTITLE");
        public final static Property Feedmessage = new Property(7, String.class, "feedmessage", false, "FEEDMESSAGE");
        public final static Property Feedexpire = new Property(8, Integer.class, "feedexpire", false, "FEEDEXPIRE");
        public final static Property Notificationmessage = new Property(9, String.class, "notificationmessage", false, "NOTIFICATIONMESSAGE");
        public final static Property Title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property Uuid = new Property(11, String.class, "uuid", false, "UUID");
        public final static Property Type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property Objectid = new Property(13, Integer.class, "objectid", false, "OBJECTID");
        public final static Property Params = new Property(14, String.class, "params", false, "PARAMS");
        public final static Property Major = new Property(15, Integer.class, "major", false, "MAJOR");
        public final static Property Minor = new Property(16, Integer.class, "minor", false, "MINOR");
        public final static Property Multiple = new Property(17, Integer.class, "multiple", false, "MULTIPLE");
        public final static Property Immediate = new Property(18, Integer.class, "immediate", false, "IMMEDIATE");
        public final static Property Notify = new Property(19, Integer.class, "notify", false, "NOTIFY");
        public final static Property Trigger = new Property(20, Integer.class, "trigger", false, "TRIGGER");
        public final static Property Displayorder = new Property(21, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Iconnumber = new Property(22, Integer.class, "iconnumber", false, "ICONNUMBER");
        public final static Property Resettime = new Property(23, Integer.class, "resettime", false, "RESETTIME");
        /**
         * TIMESTAMP_CREATED and TIMESTAMP_UPDATED are Integer and are read back with getInt, so
         * stored values must fit in 32 bits. TIMESTAMP_LASTSEEN and TIMESTAMP_LASTCHECKIN use Long
         * and getLong.
         */
        public final static Property Timestamp_created = new Property(24, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Timestamp_lastseen = new Property(26, Long.class, "timestamp_lastseen", false, "TIMESTAMP_LASTSEEN");
        public final static Property Timestamp_lastcheckin = new Property(27, Long.class, "timestamp_lastcheckin", false, "TIMESTAMP_LASTCHECKIN");
        /**
         * Boolean properties live in INTEGER columns as 1 or 0. A null Boolean is left unbound, so
         * it stays NULL and reads back as null rather than false.
         */
        public final static Property IsUpdated = new Property(28, Boolean.class, "isUpdated", false, "IS_UPDATED");
        public final static Property IsUserSeen = new Property(29, Boolean.class, "isUserSeen", false, "IS_USER_SEEN");
    }


    /**
     * Builds the DAO without a session, passing only the column and table configuration to
     * AbstractDao.
     */
    public CDCheckinDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands the owning DaoSession to AbstractDao.
     */
    public CDCheckinDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space matters: it yields "CREATE TABLE IF NOT EXISTS \"CDCHECKIN\"". The
        // same prefix is reused for every CREATE INDEX below, so with ifNotExists true the whole
        // method can run again on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here sets each column's position in a full-row select, and readEntity
        // depends on that. Because _id is declared INTEGER PRIMARY KEY, SQLite makes it an alias
        // of the rowid, so inserting a row with a NULL id gets a new rowid assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHECKIN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHECKINID\" INTEGER," + // 1: checkinid
                "\"CHECKINRECORDID\" INTEGER," + // 2: checkinrecordid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"QRCODE\" TEXT," + // 4: qrcode
                "\"MESSAGE\" TEXT," + // 5: message
                "\"FEEDTITLE\" TEXT," + // 6: feedtitle
                "\"FEEDMESSAGE\" TEXT," + // 7: feedmessage
                "\"FEEDEXPIRE\" INTEGER," + // 8: feedexpire
                "\"NOTIFICATIONMESSAGE\" TEXT," + // 9: notificationmessage
                "\"TITLE\" TEXT," + // 10: title
                "\"UUID\" TEXT," + // 11: uuid
                "\"TYPE\" TEXT," + // 12: type
                "\"OBJECTID\" INTEGER," + // 13: objectid
                "\"PARAMS\" TEXT," + // 14: params
                "\"MAJOR\" INTEGER," + // 15: major
                "\"MINOR\" INTEGER," + // 16: minor
                "\"MULTIPLE\" INTEGER," + // 17: multiple
                "\"IMMEDIATE\" INTEGER," + // 18: immediate
                "\"NOTIFY\" INTEGER," + // 19: notify
                "\"TRIGGER\" INTEGER," + // 20: trigger
                "\"DISPLAYORDER\" INTEGER," + // 21: displayorder
                "\"ICONNUMBER\" INTEGER," + // 22: iconnumber
                "\"RESETTIME\" INTEGER," + // 23: resettime
                "\"TIMESTAMP_CREATED\" INTEGER," + // 24: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestamp_updated
                "\"TIMESTAMP_LASTSEEN\" INTEGER," + // 26: timestamp_lastseen
                "\"TIMESTAMP_LASTCHECKIN\" INTEGER," + // 27: timestamp_lastcheckin
                "\"IS_UPDATED\" INTEGER," + // 28: isUpdated
                "\"IS_USER_SEEN\" INTEGER);"); // 29: isUserSeen
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_CHECKINID ON \"CDCHECKIN\"" +
                " (\"CHECKINID\" ASC);");
        // Indexes are created after the table because each refers to it. The INSTANCEID index is
        // ascending, like the other two.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_INSTANCEID ON \"CDCHECKIN\"" +
                " (\"INSTANCEID\" ASC);");
        // Last of the three indexes. Without ifNotExists, running createTable a second time fails
        // here or earlier with an "already exists" error.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_QRCODE ON \"CDCHECKIN\"" +
                " (\"QRCODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is absent, SQLite rejects the DROP and execSQL
        // raises an error. Dropping the table also drops its three indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHECKIN\"";
        db.execSQL(sql);
    }

    /**
     * Binds every entity field to the insert/update statement. Statement parameters are 1-based,
     * so each parameter index is the property ordinal plus one. For example, qrcode has ordinal 4
     * and binds to parameter 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDCheckin entity) {
        // Clearing first resets every parameter to NULL. Fields that are null are simply skipped
        // below, so they end up NULL and no value from an earlier entity bound to this reused
        // statement carries over.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite picks the rowid itself.
            stmt.bindLong(1, id);
        }
 
        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            // The Integer is unboxed and widened to long, because statements only take 64-bit
            // integer bindings.
            stmt.bindLong(2, checkinid);
        }
 
        Integer checkinrecordid = entity.getCheckinrecordid();
        if (checkinrecordid != null) {
            stmt.bindLong(3, checkinrecordid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            // Strings are bound as TEXT. An empty string is still bound and stays distinct from
            // NULL.
            stmt.bindString(5, qrcode);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }
 
        String feedtitle = entity.getFeedtitle();
        if (feedtitle != null) {
            stmt.bindString(7, feedtitle);
        }
 
        String feedmessage = entity.getFeedmessage();
        if (feedmessage != null) {
            stmt.bindString(8, feedmessage);
        }
 
        Integer feedexpire = entity.getFeedexpire();
        if (feedexpire != null) {
            stmt.bindLong(9, feedexpire);
        }
 
        String notificationmessage = entity.getNotificationmessage();
        if (notificationmessage != null) {
            stmt.bindString(10, notificationmessage);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(14, objectid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(15, params);
        }
 
        Integer major = entity.getMajor();
        if (major != null) {
            stmt.bindLong(16, major);
        }
 
        Integer minor = entity.getMinor();
        if (minor != null) {
            stmt.bindLong(17, minor);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(18, multiple);
        }
 
        Integer immediate = entity.getImmediate();
        if (immediate != null) {
            stmt.bindLong(19, immediate);
        }
 
        Integer notify = entity.getNotify();
        if (notify != null) {
            stmt.bindLong(20, notify);
        }
 
        Integer trigger = entity.getTrigger();
        if (trigger != null) {
            stmt.bindLong(21, trigger);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(22, displayorder);
        }
 
        Integer iconnumber = entity.getIconnumber();
        if (iconnumber != null) {
            stmt.bindLong(23, iconnumber);
        }
 
        Integer resettime = entity.getResettime();
        if (resettime != null) {
            stmt.bindLong(24, resettime);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(25, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        Long timestamp_lastseen = entity.getTimestamp_lastseen();
        if (timestamp_lastseen != null) {
            // Long fields bind directly with no widening. Parameter 27 corresponds to ordinal 26.
            stmt.bindLong(27, timestamp_lastseen);
        }
 
        Long timestamp_lastcheckin = entity.getTimestamp_lastcheckin();
        if (timestamp_lastcheckin != null) {
            stmt.bindLong(28, timestamp_lastcheckin);
        }
 
        Boolean isUpdated = entity.getIsUpdated();
        if (isUpdated != null) {
            // Converts the Boolean to 1 (true) or 0 (false) to match the INTEGER column.
            // readEntity reverses this by testing for nonzero.
            stmt.bindLong(29, isUpdated ? 1L: 0L);
        }
 
        Boolean isUserSeen = entity.getIsUserSeen();
        if (isUserSeen != null) {
            // Parameter 30 is the last placeholder: 30 columns at ordinals 0 through 29.
            stmt.bindLong(30, isUserSeen ? 1L: 0L);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload, written against Android's raw SQLiteStatement.
     * Both overloads must bind the same field to the same index, or rows written through one path
     * would read back differently from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDCheckin entity) {
        // Same reason as the other overload: reset all parameters so skipped null fields become
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key unbound here too, so insert lets SQLite assign it.
            stmt.bindLong(1, id);
        }
 
        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            stmt.bindLong(2, checkinid);
        }
 
        Integer checkinrecordid = entity.getCheckinrecordid();
        if (checkinrecordid != null) {
            stmt.bindLong(3, checkinrecordid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(5, qrcode);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }
 
        String feedtitle = entity.getFeedtitle();
        if (feedtitle != null) {
            stmt.bindString(7, feedtitle);
        }
 
        String feedmessage = entity.getFeedmessage();
        if (feedmessage != null) {
            stmt.bindString(8, feedmessage);
        }
 
        Integer feedexpire = entity.getFeedexpire();
        if (feedexpire != null) {
            stmt.bindLong(9, feedexpire);
        }
 
        String notificationmessage = entity.getNotificationmessage();
        if (notificationmessage != null) {
            stmt.bindString(10, notificationmessage);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(14, objectid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(15, params);
        }
 
        Integer major = entity.getMajor();
        if (major != null) {
            stmt.bindLong(16, major);
        }
 
        Integer minor = entity.getMinor();
        if (minor != null) {
            stmt.bindLong(17, minor);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(18, multiple);
        }
 
        Integer immediate = entity.getImmediate();
        if (immediate != null) {
            stmt.bindLong(19, immediate);
        }
 
        Integer notify = entity.getNotify();
        if (notify != null) {
            stmt.bindLong(20, notify);
        }
 
        Integer trigger = entity.getTrigger();
        if (trigger != null) {
            stmt.bindLong(21, trigger);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(22, displayorder);
        }
 
        Integer iconnumber = entity.getIconnumber();
        if (iconnumber != null) {
            stmt.bindLong(23, iconnumber);
        }
 
        Integer resettime = entity.getResettime();
        if (resettime != null) {
            stmt.bindLong(24, resettime);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(25, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        Long timestamp_lastseen = entity.getTimestamp_lastseen();
        if (timestamp_lastseen != null) {
            stmt.bindLong(27, timestamp_lastseen);
        }
 
        Long timestamp_lastcheckin = entity.getTimestamp_lastcheckin();
        if (timestamp_lastcheckin != null) {
            stmt.bindLong(28, timestamp_lastcheckin);
        }
 
        Boolean isUpdated = entity.getIsUpdated();
        if (isUpdated != null) {
            // Same 1/0 encoding as the other overload keeps both write paths consistent.
            stmt.bindLong(29, isUpdated ? 1L: 0L);
        }
 
        Boolean isUserSeen = entity.getIsUserSeen();
        if (isUserSeen != null) {
            stmt.bindLong(30, isUserSeen ? 1L: 0L);
        }
    }

    /**
     * offset is the position of this entity's first column within the cursor row; it can be
     * nonzero when the row also carries other columns ahead of it. The key is the column at offset
     * + 0, and a NULL there yields a null key instead of 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first matters: getLong on a NULL column would return 0 and make a
        // missing key look like row 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDCheckin readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. Arguments are passed positionally, so their
        // order must match the CDCheckin constructor's parameter order as well as the column
        // order. For example, with offset 2 the qrcode value comes from cursor column 6. Every
        // column is null-checked so NULL maps to null rather than 0, false or an empty string.
        CDCheckin entity = new CDCheckin( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // checkinid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // checkinrecordid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // qrcode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // message
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feedtitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // feedmessage
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // feedexpire
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // notificationmessage
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // title
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uuid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // objectid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // params
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // major
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // minor
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // multiple
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // immediate
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // notify
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // trigger
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // displayorder
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // iconnumber
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // resettime
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // timestamp_created
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestamp_updated
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // timestamp_lastseen
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // timestamp_lastcheckin
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // isUpdated
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0 // isUserSeen
        );
        // Returns a new, detached object. Fields left NULL in the row stay null here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDCheckin entity, int offset) {
        // Refreshes an existing entity in place from the row. Each setter is called for every
        // column, including with null for NULL columns, so no field keeps a stale value from
        // before the reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // INTEGER columns come back through getInt, so values outside the 32-bit range would not
        // survive the read intact.
        entity.setCheckinid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCheckinrecordid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setQrcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFeedtitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeedmessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFeedexpire(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNotificationmessage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setObjectid(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setParams(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMajor(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMinor(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setMultiple(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setImmediate(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setNotify(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTrigger(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDisplayorder(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setIconnumber(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setResettime(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setTimestamp_created(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTimestamp_updated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        // The last-seen and last-check-in timestamps use getLong, keeping their full 64-bit range,
        // unlike the created and updated timestamps above.
        entity.setTimestamp_lastseen(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setTimestamp_lastcheckin(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        // Any nonzero value counts as true, not only 1. For example, a stored 2 reads back as
        // true, and 0 as false.
        entity.setIsUpdated(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        // Last column (ordinal 29). Reading past it would go beyond this entity's columns in the
        // row.
        entity.setIsUserSeen(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDCheckin entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned. Storing it as the entity's id
        // lets later update, delete or getKey calls find the same row. The returned value becomes
        // the key for that inserted entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDCheckin entity) {
        // A null entity yields a null key instead of throwing. An entity that was never inserted
        // also yields null, because its id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDCheckin entity) {
        // True only once an id is set, whether by the caller or by updateKeyAfterInsert. Unlike
        // getKey, this dereferences the entity directly, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that this entity may be updated in place, so update calls are allowed
        // and are matched by the _id key.
        return true;
    }
    
}
