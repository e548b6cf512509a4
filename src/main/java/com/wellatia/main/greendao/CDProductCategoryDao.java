/*
 * Maps CDProductCategory objects to and from the four-column CDPRODUCT_CATEGORY SQLite table for
 * greenDAO's AbstractDao. createTable and dropTable manage the schema, and bindValues writes an
 * entity into the base class's prepared statements. readKey and readEntity turn cursor rows back
 * into objects, and updateKeyAfterInsert stores the new row id. Properties, the CREATE TABLE text,
 * the bind indices and the cursor offsets share one column order, so they must change together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDPRODUCT_CATEGORY": category of exhibitor products. */
public class CDProductCategoryDao extends AbstractDao<CDProductCategory, Long> {

    public static final String TABLENAME = "CDPRODUCT_CATEGORY";

    /** Properties of entity CDProductCategory; each ordinal is the column position. */
    public static class Properties {
        /**
         * Ordinal n is bound at statement index n + 1 and read from cursor column offset + n. Only
         * Id is the primary key, and it maps to _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Timestamp_updated = new Property(2, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Name = new Property(3, String.class, "name", false, "NAME");
    }

    public CDProductCategoryDao(DaoConfig config) {
        super(config);
    }

    public CDProductCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing; with false, a
        // repeated call fails with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite treats an INTEGER PRIMARY KEY column as the rowid, so a row inserted with a NULL
        // _id gets a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPRODUCT_CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 2: timestamp_updated
                "\"NAME\" TEXT);"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPRODUCT_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDProductCategory entity) {
        // Bindings are cleared first because the base class reuses prepared statements. A null
        // field is then skipped and goes in as SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // The Integer is unboxed and widened to long for binding.
            stmt.bindLong(2, instanceid);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(3, timestamp_updated);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement, so a
     * column change has to be made in both bodies.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDProductCategory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(3, timestamp_updated);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 5 the key
        // is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDProductCategory readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 3 and turns each SQL NULL into a Java null; with offset
        // 2, for example, name comes from column 5.
        CDProductCategory entity = new CDProductCategory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // timestamp_updated
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDProductCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTimestamp_updated(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDProductCategory entity, long rowId) {
        // Since _id aliases the rowid, an entity inserted with a null id receives its generated
        // key here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDProductCategory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDProductCategory entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
