/*
 * Maps CDCheckinRecords entities to the CDCHECKIN_RECORDS SQLite table for greenDAO's AbstractDao,
 * keyed by the Long id. Properties fixes each field's ordinal and column, and the other members
 * depend on that order: createTable declares columns in it, both bindValues overloads bind field n
 * to parameter n+1, and both readEntity methods read field n from cursor column offset+n. On
 * insert a null id leaves _id NULL, so SQLite assigns a row id, which updateKeyAfterInsert copies
 * back into the entity. Changing a column means changing Properties, createTable, both bindValues
 * and both readEntity methods together.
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
 * DAO for table "CDCHECKIN_RECORDS".
*/
public class CDCheckinRecordsDao extends AbstractDao<CDCheckinRecords, Long> {

    /**
     * Same name as the quoted table name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "CDCHECKIN_RECORDS";

    /**
     * Properties of entity CDCheckinRecords.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only Id
         * has the key flag set, and its column is _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Checkinid = new Property(1, Integer.class, "checkinid", false, "CHECKINID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Userid = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property Timestamp_created = new Property(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_checkin = new Property(5, Integer.class, "timestamp_checkin", false, "TIMESTAMP_CHECKIN");
        public final static Property Timestamp_checkout = new Property(6, Integer.class, "timestamp_checkout", false, "TIMESTAMP_CHECKOUT");
        public final static Property Timestamp_lastseen = new Property(7, Long.class, "timestamp_lastseen", false, "TIMESTAMP_LASTSEEN");
        /**
         * Worked trace of the mapping for ordinal 8: createTable declares TYPE ninth, bindValues
         * binds it at parameter 9 with bindString, and readEntity reads it from cursor column
         * offset + 8 with getString.
         */
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property Timestamp_deleted = new Property(9, Integer.class, "timestamp_deleted", false, "TIMESTAMP_DELETED");
        public final static Property Deleted = new Property(10, Integer.class, "deleted", false, "DELETED");
        /**
         * Ordinal 11 is the last of twelve properties, so parameter indexes run 1 to 12 and cursor
         * columns run from offset to offset + 11.
         */
        public final static Property ObjectDetails = new Property(11, String.class, "objectDetails", false, "OBJECT_DETAILS");
    }


    /**
     * Passes no session to AbstractDao, only the config.
     */
    public CDCheckinRecordsDao(DaoConfig config) {
        super(config);
    }
    
    public CDCheckinRecordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes before the table name and before both index names. A call with
        // ifNotExists true on a database that already has them creates nothing and raises no
        // error; with false, SQLite rejects the statement for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, SQLite treats it as the rowid, so inserting NULL
        // there yields the next row id. Every other column allows NULL, matching the boxed entity
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHECKIN_RECORDS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHECKINID\" INTEGER," + // 1: checkinid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"USERID\" INTEGER," + // 3: userid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 4: timestamp_created
                "\"TIMESTAMP_CHECKIN\" INTEGER," + // 5: timestamp_checkin
                "\"TIMESTAMP_CHECKOUT\" INTEGER," + // 6: timestamp_checkout
                "\"TIMESTAMP_LASTSEEN\" INTEGER," + // 7: timestamp_lastseen
                "\"TYPE\" TEXT," + // 8: type
                "\"TIMESTAMP_DELETED\" INTEGER," + // 9: timestamp_deleted
                "\"DELETED\" INTEGER," + // 10: deleted
                "\"OBJECT_DETAILS\" TEXT);"); // 11: objectDetails
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_RECORDS_CHECKINID ON \"CDCHECKIN_RECORDS\"" +
                " (\"CHECKINID\" ASC);");
        // CHECKINID and INSTANCEID are the only indexed columns; queries that filter on other
        // columns have no index to use.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_RECORDS_INSTANCEID ON \"CDCHECKIN_RECORDS\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's two indexes along with the table, so no DROP INDEX is needed.
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHECKIN_RECORDS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDCheckinRecords entity) {
        // Resets every parameter to NULL first. A field skipped below because it is null is then
        // stored as NULL, instead of keeping a value left over from an earlier use of the same
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, so ordinal 0 binds at index 1. A null id is left
            // unbound so that SQLite picks the row id.
            stmt.bindLong(1, id);
        }
 
        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            // Integer values widen to long for bindLong; SQLite stores both as INTEGER.
            stmt.bindLong(2, checkinid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(5, timestamp_created);
        }
 
        Integer timestamp_checkin = entity.getTimestamp_checkin();
        if (timestamp_checkin != null) {
            stmt.bindLong(6, timestamp_checkin);
        }
 
        Integer timestamp_checkout = entity.getTimestamp_checkout();
        if (timestamp_checkout != null) {
            stmt.bindLong(7, timestamp_checkout);
        }
 
        Long timestamp_lastseen = entity.getTimestamp_lastseen();
        if (timestamp_lastseen != null) {
            stmt.bindLong(8, timestamp_lastseen);
        }
 
        String type = entity.getType();
        if (type != null) {
            // bindString is the only non-integer binding here, used for TYPE at index 9 and
            // OBJECT_DETAILS at index 12.
            stmt.bindString(9, type);
        }
 
        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(10, timestamp_deleted);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(11, deleted);
        }
 
        String objectDetails = entity.getObjectDetails();
        if (objectDetails != null) {
            stmt.bindString(12, objectDetails);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDCheckinRecords entity) {
        // Does the same binding as the DatabaseStatement overload, but on Android's
        // SQLiteStatement directly. The two must keep the same index order, or rows written
        // through one path would differ from rows written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            stmt.bindLong(2, checkinid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(5, timestamp_created);
        }
 
        Integer timestamp_checkin = entity.getTimestamp_checkin();
        if (timestamp_checkin != null) {
            stmt.bindLong(6, timestamp_checkin);
        }
 
        Integer timestamp_checkout = entity.getTimestamp_checkout();
        if (timestamp_checkout != null) {
            stmt.bindLong(7, timestamp_checkout);
        }
 
        Long timestamp_lastseen = entity.getTimestamp_lastseen();
        if (timestamp_lastseen != null) {
            stmt.bindLong(8, timestamp_lastseen);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(10, timestamp_deleted);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(11, deleted);
        }
 
        String objectDetails = entity.getObjectDetails();
        if (objectDetails != null) {
            stmt.bindString(12, objectDetails);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0. The isNull check returns a NULL column as null
        // instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDCheckinRecords readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. With offset 0, _id is
        // column 0; with offset 3, id comes from column 3 and objectDetails from column 14. Each
        // isNull check turns a NULL column into a null field instead of reading it as a number or
        // string.
        CDCheckinRecords entity = new CDCheckinRecords(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // checkinid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp_created
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_checkin
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_checkout
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // timestamp_lastseen
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestamp_deleted
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // deleted
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // objectDetails
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDCheckinRecords entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // form. Every field is overwritten, and a field is set back to null when its column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckinid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestamp_created(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_checkin(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_checkout(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_lastseen(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimestamp_deleted(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDeleted(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setObjectDetails(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDCheckinRecords entity, long rowId) {
        // rowId is the row id SQLite reports for the insert. Since _id is the rowid, it equals the
        // stored _id, and after this call the entity's key matches its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDCheckinRecords entity) {
        // Returns null both for a null entity and for an entity with no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDCheckinRecords entity) {
        // Requires a non-null entity, since it calls getId directly. The result becomes true once
        // the entity has an id, either from setId or from updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this entity instead of treating
        // them as insert-only.
        return true;
    }
    
}
