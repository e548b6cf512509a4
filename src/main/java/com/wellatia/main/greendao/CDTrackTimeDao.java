/*
 * Maps CDTrackTime objects to the five-column CDTRACK_TIME table for greenDAO's AbstractDao. Four
 * columns hold Long values read with getLong, and one, trust, holds an Integer read with getInt;
 * all five bind through bindLong. Properties, createTable, both bindValues overloads and both
 * readEntity forms share one ordinal order. updateKeyAfterInsert writes the new row id back into
 * the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDTRACK_TIME": time span of a usage-tracking record. */
public class CDTrackTimeDao extends AbstractDao<CDTrackTime, Long> {

    public static final String TABLENAME = "CDTRACK_TIME";

    /** Properties of entity CDTrackTime; each ordinal is the column position. */
    public static class Properties {
        /**
         * The only key property, holding SQLite's row id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Parentid = new Property(1, Long.class, "parentid", false, "PARENTID");
        /**
         * Long rather than Integer, so values beyond the 32-bit range survive the round trip
         * through getLong.
         */
        public static final Property Starttime = new Property(2, Long.class, "starttime", false, "STARTTIME");
        public static final Property Endtime = new Property(3, Long.class, "endtime", false, "ENDTIME");
        public static final Property Trust = new Property(4, Integer.class, "trust", false, "TRUST");
    }

    public CDTrackTimeDao(DaoConfig config) {
        super(config);
    }

    public CDTrackTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix when ifNotExists is false means an existing table causes an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the row id, assigned by SQLite when an insert leaves it
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDTRACK_TIME\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PARENTID\" INTEGER," + // 1: parentid
                "\"STARTTIME\" INTEGER," + // 2: starttime
                "\"ENDTIME\" INTEGER," + // 3: endtime
                "\"TRUST\" INTEGER);"); // 4: trust
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDTRACK_TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDTrackTime entity) {
        // Clears values from the previous entity on a reused statement, so null fields end up
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Slot equals ordinal plus one: id goes to 1 and trust to 5.
            stmt.bindLong(1, id);
        }

        Long parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(2, parentid);
        }

        Long starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(3, starttime);
        }

        Long endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindLong(4, endtime);
        }

        Integer trust = entity.getTrust();
        if (trust != null) {
            // trust is unboxed and widened to long.
            stmt.bindLong(5, trust);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDTrackTime entity) {
        // Same bindings for Android's SQLiteStatement; keep both overloads identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(2, parentid);
        }

        Long starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(3, starttime);
        }

        Long endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindLong(4, endtime);
        }

        Integer trust = entity.getTrust();
        if (trust != null) {
            stmt.bindLong(5, trust);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDTrackTime readEntity(Cursor cursor, int offset) {
        // Argument i comes from cursor column offset + i. With offset 2, endtime is read from
        // column 5 and trust from column 6.
        CDTrackTime entity = new CDTrackTime(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // starttime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // endtime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // trust
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDTrackTime entity, int offset) {
        // Overwrites all five fields in place, setting null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStarttime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEndtime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTrust(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDTrackTime entity, long rowId) {
        // Stores SQLite's new row id in the entity and returns it as the key, so a span inserted
        // into row 9 afterwards has id 9.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDTrackTime entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDTrackTime entity) {
        // The entity must not be null. An uninserted span reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True declares these objects modifiable in place, which updateKeyAfterInsert and the
        // refill form of readEntity require.
        return true;
    }
}
