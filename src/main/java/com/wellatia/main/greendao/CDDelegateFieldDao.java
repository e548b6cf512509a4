/*
 * Maps CDDelegateField objects to rows of the SQLite table CDDELEGATE_FIELD and back, for
 * greenDAO's AbstractDao. The bindValues overloads write the six fields into statement parameters,
 * and readKey and the readEntity methods read them back from a cursor at a column offset. Ordinals
 * in Properties, the column order of createTable, the bind indices and the cursor positions all
 * follow one layout, with the bind index equal to the ordinal plus one. The id is filled from
 * SQLite's row ID after an insert through updateKeyAfterInsert.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDDELEGATE_FIELD": custom field defined for delegates. */
public class CDDelegateFieldDao extends AbstractDao<CDDelegateField, Long> {

    /**
     * The literal in createTable and dropTable duplicates this constant, so all three places must
     * stay in step.
     */
    public static final String TABLENAME = "CDDELEGATE_FIELD";

    /** Properties of entity CDDelegateField; each ordinal is the column position. */
    public static class Properties {
        /**
         * The key property, at ordinal 0, stored in the "_id" column. It is null before the first
         * insert.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Displayorder = new Property(3, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Timestamp_created = new Property(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDDelegateFieldDao(DaoConfig config) {
        super(config);
    }

    public CDDelegateFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix means SQLite raises an error when CDDELEGATE_FIELD already exists. The
        // "IF NOT EXISTS " prefix skips creation instead.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All six columns accept NULL. "_id" being INTEGER PRIMARY KEY means an unbound value
        // becomes the new row ID.
        db.execSQL("CREATE TABLE " + constraint + "\"CDDELEGATE_FIELD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"NAME\" TEXT," + // 2: name
                "\"DISPLAYORDER\" INTEGER," + // 3: displayorder
                "\"TIMESTAMP_CREATED\" INTEGER," + // 4: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDDELEGATE_FIELD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDDelegateField entity) {
        // Removes bindings left from the previous use of this statement, so each null field below
        // really ends up NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // For an unsaved field with a null id, slot 1 stays empty and SQLite picks the key.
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

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(5, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
    }

    /**
     * Binds the same six slots as the DatabaseStatement overload, for Android's SQLiteStatement.
     * Editing one overload without the other makes the two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDDelegateField entity) {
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

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(5, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset + 0 is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDDelegateField readEntity(Cursor cursor, int offset) {
        // Builds the object from six consecutive columns starting at offset. For example, with
        // offset 2, name comes from column 4 and timestamp_updated from column 7.
        CDDelegateField entity = new CDDelegateField(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // displayorder
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp_created
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestamp_updated
        );
        return entity;
    }

    /**
     * Reuses an existing instance. Every field is replaced, and NULL columns set fields to null.
     */
    @Override
    public void readEntity(Cursor cursor, CDDelegateField entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayorder(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestamp_created(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_updated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDDelegateField entity, long rowId) {
        // Copies the row ID of the inserted row into id and returns it as the key. For example,
        // rowId 3 gives id 3.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity has no key, so null is returned rather than throwing.
     */
    @Override
    public Long getKey(CDDelegateField entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * getId is called without a null check, so the entity must be non-null.
     */
    @Override
    public boolean hasKey(CDDelegateField entity) {
        return entity.getId() != null;
    }

    /**
     * True lets the base class treat these objects as mutable and write keys back into them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
