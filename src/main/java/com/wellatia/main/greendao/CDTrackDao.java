/*
 * Maps CDTrack objects to rows of the CDTRACK table for greenDAO's AbstractDao. The nine columns
 * are fixed by the Properties ordinals and repeated in createTable, both bindValues overloads and
 * both readEntity forms. uid, a TEXT column, comes right after the key and before instanceid.
 * bindValues writes non-null fields into statement slots and leaves the rest NULL, and readEntity
 * turns NULL columns back into null fields. updateKeyAfterInsert copies the new row id into the
 * entity so getKey and hasKey can report it.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDTRACK": usage-tracking record waiting to be sent. */
public class CDTrackDao extends AbstractDao<CDTrack, Long> {

    public static final String TABLENAME = "CDTRACK";

    /** Properties of entity CDTrack; each ordinal is the column position. */
    public static class Properties {
        /**
         * Key property. Long can hold any SQLite row id, and null before the first insert.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * uid is a TEXT column at ordinal 1, separate from the numeric _id key.
         */
        public static final Property Uid = new Property(1, String.class, "uid", false, "UID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Action = new Property(3, String.class, "action", false, "ACTION");
        public static final Property Type = new Property(4, String.class, "type", false, "TYPE");
        public static final Property Objectid = new Property(5, Integer.class, "objectid", false, "OBJECTID");
        public static final Property Updated = new Property(6, Integer.class, "updated", false, "UPDATED");
        /**
         * isfinal is stored as INTEGER and read back with getInt. It is null when its column is
         * NULL.
         */
        public static final Property Isfinal = new Property(7, Integer.class, "isfinal", false, "ISFINAL");
        /**
         * Ordinal 8 is the last column, bound to slot 9.
         */
        public static final Property Extras = new Property(8, String.class, "extras", false, "EXTRAS");
    }

    public CDTrackDao(DaoConfig config) {
        super(config);
    }

    public CDTrackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix when ifNotExists is false makes this fail on a database that already has
        // the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id the row id. UID is an ordinary TEXT column with no unique
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CDTRACK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"ACTION\" TEXT," + // 3: action
                "\"TYPE\" TEXT," + // 4: type
                "\"OBJECTID\" INTEGER," + // 5: objectid
                "\"UPDATED\" INTEGER," + // 6: updated
                "\"ISFINAL\" INTEGER," + // 7: isfinal
                "\"EXTRAS\" TEXT);"); // 8: extras
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDTRACK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDTrack entity) {
        // Removes the previous entity's values from a reused statement, so fields skipped below
        // are written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Slots start at 1, so id, at ordinal 0, goes to slot 1.
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            // uid binds to slot 2, one past its ordinal 1.
            stmt.bindString(2, uid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(4, action);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(6, objectid);
        }

        Integer updated = entity.getUpdated();
        if (updated != null) {
            // Integer fields are widened to long for bindLong.
            stmt.bindLong(7, updated);
        }

        Integer isfinal = entity.getIsfinal();
        if (isfinal != null) {
            stmt.bindLong(8, isfinal);
        }

        String extras = entity.getExtras();
        if (extras != null) {
            // A null extras leaves slot 9 NULL, while an empty string is stored as empty text.
            stmt.bindString(9, extras);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDTrack entity) {
        // Same bindings for Android's SQLiteStatement. Both overloads must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(4, action);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(6, objectid);
        }

        Integer updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(7, updated);
        }

        Integer isfinal = entity.getIsfinal();
        if (isfinal != null) {
            stmt.bindLong(8, isfinal);
        }

        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(9, extras);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's starting column; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDTrack readEntity(Cursor cursor, int offset) {
        // Argument i comes from cursor column offset + i. With offset 4, extras is read from
        // column 12.
        CDTrack entity = new CDTrack(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // action
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // objectid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // updated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isfinal
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // extras
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDTrack entity, int offset) {
        // Overwrites all nine fields of an existing object, setting null wherever the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setObjectid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUpdated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsfinal(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setExtras(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDTrack entity, long rowId) {
        // Writes SQLite's new row id into the entity and returns it. A record that lands in row 30
        // afterwards has id 30.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDTrack entity) {
        // Null entity, null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDTrack entity) {
        // The entity must not be null. A record not yet inserted reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao change these objects in place, as updateKeyAfterInsert and the
        // refill form of readEntity do.
        return true;
    }
}
