/*
 * Maps CDBoothItem objects to and from the CDBOOTH_ITEM table for greenDAO's AbstractDao,
 * following the same pattern as CDBoothDao with ten columns instead of seventeen. The schema
 * methods create and drop the table, and the two bindValues overloads write an entity into a
 * reused statement. The readEntity pair and readKey rebuild an entity from a cursor, and the key
 * methods tie "_id" to the entity's id. Column positions must agree across Properties,
 * createTable, bindValues and readEntity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDBOOTH_ITEM": object (exhibitor, session...) placed in a booth. */
public class CDBoothItemDao extends AbstractDao<CDBoothItem, Long> {

    /**
     * Same literal as the one written out in createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "CDBOOTH_ITEM";

    /** Properties of entity CDBoothItem; each ordinal is the column position. */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are also the cursor offsets used in readEntity, and plus one they are
         * the bind indexes; for example, Displayorder has ordinal 7 and binds at index 8.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Boothitemhid = new Property(1, Integer.class, "boothitemhid", false, "BOOTHITEMHID");
        public static final Property Params = new Property(2, String.class, "params", false, "PARAMS");
        public static final Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Boothid = new Property(4, Integer.class, "boothid", false, "BOOTHID");
        public static final Property Objectidid = new Property(5, Integer.class, "objectidid", false, "OBJECTIDID");
        public static final Property Type = new Property(6, String.class, "type", false, "TYPE");
        public static final Property Displayorder = new Property(7, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Deleted = new Property(8, Integer.class, "deleted", false, "DELETED");
        public static final Property Timestamp_updated = new Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDBoothItemDao(DaoConfig config) {
        super(config);
    }

    public CDBoothItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false, an existing table
        // makes SQLite report an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes it SQLite's row id, so a NULL id on insert gets a fresh
        // value. No column has a default or a NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBOOTH_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOTHITEMHID\" INTEGER," + // 1: boothitemhid
                "\"PARAMS\" TEXT," + // 2: params
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"BOOTHID\" INTEGER," + // 4: boothid
                "\"OBJECTIDID\" INTEGER," + // 5: objectidid
                "\"TYPE\" TEXT," + // 6: type
                "\"DISPLAYORDER\" INTEGER," + // 7: displayorder
                "\"DELETED\" INTEGER," + // 8: deleted
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored booth item; with ifExists false, a missing table makes
        // SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBOOTH_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBoothItem entity) {
        // Resets all ten parameters to NULL, because the statement is reused and null fields below
        // are skipped rather than bound.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each field binds at its ordinal plus one; boothitemhid has ordinal 1 and goes to index
        // 2.
        Integer boothitemhid = entity.getBoothitemhid();
        if (boothitemhid != null) {
            stmt.bindLong(2, boothitemhid);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(5, boothid);
        }

        Integer objectidid = entity.getObjectidid();
        if (objectidid != null) {
            stmt.bindLong(6, objectidid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(8, displayorder);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(9, deleted);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBoothItem entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; the two must be
        // kept in step column for column.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer boothitemhid = entity.getBoothitemhid();
        if (boothitemhid != null) {
            stmt.bindLong(2, boothitemhid);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(5, boothid);
        }

        Integer objectidid = entity.getObjectidid();
        if (objectidid != null) {
            stmt.bindLong(6, objectidid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(8, displayorder);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(9, deleted);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset itself; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDBoothItem readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns start. With offset 0, type comes from column 6;
        // with offset 3 it would come from column 9. The isNull checks turn NULL columns into null
        // fields.
        CDBoothItem entity = new CDBoothItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // boothitemhid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // params
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // boothid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // objectidid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // displayorder
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // deleted
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDBoothItem entity, int offset) {
        // Overwrites every field of the given instance in place, using the same offsets as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoothitemhid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setParams(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setBoothid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setObjectidid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDisplayorder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDeleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTimestamp_updated(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDBoothItem entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so a later update or delete of
        // the same object targets the new row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDBoothItem entity) {
        // A null entity gives a null key instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDBoothItem entity) {
        // Dereferences entity, so a null argument throws NullPointerException; a null id means the
        // entity has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares entities modifiable, which matches updateKeyAfterInsert and the in-place
        // readEntity, since both write into an existing instance.
        return true;
    }
}
