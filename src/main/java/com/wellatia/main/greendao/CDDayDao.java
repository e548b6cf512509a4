/*
 * Maps CDDay objects to rows of the SQLite table CDDAY and back, for greenDAO's AbstractDao.
 * Writes go through one of the two bindValues overloads, which fill statement parameters in column
 * order. Reads go through readKey and the two readEntity methods, which take values from a cursor
 * starting at a given column offset. The Properties ordinals, the column order in createTable, the
 * bind indices (ordinal plus one) and the cursor positions (offset plus ordinal) all describe one
 * layout, so they must change together. After an insert, updateKeyAfterInsert stores the new row
 * ID in the entity's id.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDDAY": days of an event. */
public class CDDayDao extends AbstractDao<CDDay, Long> {

    /**
     * The same table name is also written out inside the SQL of createTable and dropTable, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "CDDAY";

    /** Properties of entity CDDay; each ordinal is the column position. */
    public static class Properties {
        /**
         * This is the only property flagged as the primary key, and it maps to the lower-case
         * "_id" column. Its Long type lets null mean that the row has not been inserted yet.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Dayid = new Property(2, Integer.class, "dayid", false, "DAYID");
        public static final Property Dayname = new Property(3, String.class, "dayname", false, "DAYNAME");
        public static final Property Timestamp_real = new Property(4, Integer.class, "timestamp_real", false, "TIMESTAMP_REAL");
        public static final Property Timestamp_updated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDDayDao(DaoConfig config) {
        super(config);
    }

    public CDDayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This is an empty string when ifNotExists is false, so createTable(db, false) on an
        // existing table makes SQLite raise an error instead of skipping.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL, which matches the null checks in bindValues. "_id" is INTEGER
        // PRIMARY KEY, so SQLite fills it from the row ID when it is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDDAY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"DAYID\" INTEGER," + // 2: dayid
                "\"DAYNAME\" TEXT," + // 3: dayname
                "\"TIMESTAMP_REAL\" INTEGER," + // 4: timestamp_real
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs DROP TABLE IF EXISTS "CDDAY", and a missing table is not an
        // error. With false, SQLite reports the missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDDAY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDDay entity) {
        // A prepared statement keeps its earlier bindings. Without this clear, a null field would
        // leave the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the key on insert. For example,
        // id null and instanceid 7 give slot 1 NULL and slot 2 the long 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        Integer dayid = entity.getDayid();
        if (dayid != null) {
            stmt.bindLong(3, dayid);
        }

        String dayname = entity.getDayname();
        if (dayname != null) {
            stmt.bindString(4, dayname);
        }

        Integer timestamp_real = entity.getTimestamp_real();
        if (timestamp_real != null) {
            stmt.bindLong(5, timestamp_real);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
    }

    /**
     * This overload binds the same values as the DatabaseStatement one, but to Android's
     * SQLiteStatement. Both overloads must use identical indices, or rows written through the two
     * paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDDay entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        Integer dayid = entity.getDayid();
        if (dayid != null) {
            stmt.bindLong(3, dayid);
        }

        String dayname = entity.getDayname();
        if (dayname != null) {
            stmt.bindString(4, dayname);
        }

        Integer timestamp_real = entity.getTimestamp_real();
        if (timestamp_real != null) {
            stmt.bindLong(5, timestamp_real);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDDay readEntity(Cursor cursor, int offset) {
        // The arguments follow column order, which must match the CDDay constructor's parameter
        // order. A NULL column becomes null, not 0 or an empty string. With offset 3, id comes
        // from column 3 and timestamp_updated from column 8.
        CDDay entity = new CDDay(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // dayid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dayname
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp_real
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestamp_updated
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place. Every field is overwritten, so a NULL column clears
     * a value the object held before.
     */
    @Override
    public void readEntity(Cursor cursor, CDDay entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDayid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDayname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimestamp_real(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_updated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDDay entity, long rowId) {
        // rowId is the SQLite row ID of the new row, which is the "_id" value in a table with an
        // INTEGER PRIMARY KEY. For example, rowId 12 sets id to 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity. hasKey below calls getId directly, so it throws a
     * NullPointerException when given null.
     */
    @Override
    public Long getKey(CDDay entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDDay entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities may be changed after creation, so it can
     * write keys and refreshed values back into them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
