/*
 * Maps CDExhibitorCategory objects to the CDEXHIBITOR_CATEGORY SQLite table for greenDAO's
 * AbstractDao base class. The Properties ordinals, the CREATE TABLE column order, the 1-based bind
 * indices and the cursor offsets all follow one order, id through timestamp_created, so adding or
 * moving a column means changing all four together. On writes the base class fills a statement
 * through a bindValues overload, then calls updateKeyAfterInsert to copy the new row id into the
 * entity. On reads it calls readKey and readEntity with the cursor offset of this entity's first
 * column.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDEXHIBITOR_CATEGORY": category of exhibitors. */
public class CDExhibitorCategoryDao extends AbstractDao<CDExhibitorCategory, Long> {

    /**
     * createTable and dropTable spell the table name out in their SQL instead of reading this
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "CDEXHIBITOR_CATEGORY";

    /** Properties of entity CDExhibitorCategory; each ordinal is the column position. */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, and it maps to the column _id rather than
         * ID.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Displayorder = new Property(3, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Timestamp_updated = new Property(4, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Timestamp_created = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
    }

    public CDExhibitorCategoryDao(DaoConfig config) {
        super(config);
    }

    public CDExhibitorCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing on an existing table; otherwise SQLite raises an error if the table is already
        // there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted with a null id
        // receives a new id, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"CDEXHIBITOR_CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"NAME\" TEXT," + // 2: name
                "\"DISPLAYORDER\" INTEGER," + // 3: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 4: timestamp_updated
                "\"TIMESTAMP_CREATED\" INTEGER);"); // 5: timestamp_created
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDEXHIBITOR_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDExhibitorCategory entity) {
        // A prepared statement keeps its earlier bindings, so clearing first makes every field
        // skipped below bind as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // SQL parameters start at 1, so each index is the property ordinal plus one; Name has
            // ordinal 2 and binds at 3.
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(4, displayorder);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(5, timestamp_updated);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDExhibitorCategory entity) {
        // Binds the same values for Android's SQLiteStatement; both overloads must keep identical
        // indices and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(4, displayorder);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(5, timestamp_updated);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in column offset + 0, where offset is the position of this entity's first
        // column in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDExhibitorCategory readEntity(Cursor cursor, int offset) {
        // Cursor.getInt and getLong do not give null for a NULL column, so each column is checked
        // with isNull first to keep null in the entity. Values go to the constructor in ordinal
        // order 0 to 5.
        CDExhibitorCategory entity = new CDExhibitorCategory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // displayorder
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp_updated
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestamp_created
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDExhibitorCategory entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, setting null wherever a
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayorder(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestamp_updated(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_created(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDExhibitorCategory entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so after an insert the entity holds
        // its new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDExhibitorCategory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDExhibitorCategory entity) {
        // The base class's save() uses this to choose between insert (id null) and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type can be changed in place, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
}
