/*
 * Maps CDScreen objects to rows of the SQLite table CDSCREEN through greenDAO's AbstractDao, keyed
 * by a Long row id. createTable and dropTable manage the schema. The two bindValues overloads copy
 * an entity's fields into a prepared insert or update statement, and readKey and the two
 * readEntity methods turn a cursor row back into an entity. After an insert the base class passes
 * the new row id to updateKeyAfterInsert, which writes it onto the entity. The Properties
 * ordinals, the CREATE TABLE column list, the bind indexes and the cursor offsets all share one
 * column order, so adding or moving a column means changing all four together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDSCREEN": screen (display) of an event. */
public class CDScreenDao extends AbstractDao<CDScreen, Long> {

    public static final String TABLENAME = "CDSCREEN";

    /** Properties of entity CDScreen; each ordinal is the column position. */
    public static class Properties {
        /**
         * Ordinal n is the offset that readEntity adds to the cursor position, and it is one less
         * than the bind index in bindValues. For example, Displayorder has ordinal 4, is bound at
         * index 5 and is read from offset + 4. Only Id is marked as the primary key, and it maps
         * to the "_id" column rather than an upper-case name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Isdefault = new Property(3, Integer.class, "isdefault", false, "ISDEFAULT");
        public static final Property Displayorder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Deleted = new Property(5, Integer.class, "deleted", false, "DELETED");
        public static final Property Timestamp_created = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Timestamp_deleted = new Property(8, Integer.class, "timestamp_deleted", false, "TIMESTAMP_DELETED");
    }

    public CDScreenDao(DaoConfig config) {
        super(config);
    }

    public CDScreenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CDSCREEN" (...),
        // so running it against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so an insert
        // that leaves it NULL gets a fresh id assigned. No other column has a NOT NULL constraint,
        // which matches the nullable entity fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCREEN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"ISDEFAULT\" INTEGER," + // 3: isdefault
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"DELETED\" INTEGER," + // 5: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestamp_updated
                "\"TIMESTAMP_DELETED\" INTEGER);"); // 8: timestamp_deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop raises an SQL error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCREEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDScreen entity) {
        // A compiled statement keeps its earlier bindings between uses. Without this clear, a null
        // field here would silently reuse the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null id stays unbound and is inserted as NULL, so SQLite chooses the row id. Bind
        // indexes start at 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        // The Integer is widened to long for bindLong, and readEntity reads it back with getInt.
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer isdefault = entity.getIsdefault();
        if (isdefault != null) {
            stmt.bindLong(4, isdefault);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(6, deleted);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }

        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(9, timestamp_deleted);
        }
    }

    /**
     * This performs the same binding as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly. The two bodies must stay identical, or rows written through one
     * path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDScreen entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer isdefault = entity.getIsdefault();
        if (isdefault != null) {
            stmt.bindLong(4, isdefault);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(6, deleted);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }

        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(9, timestamp_deleted);
        }
    }

    /**
     * The key is this entity's first column, so it sits at offset itself. A NULL "_id" gives a
     * null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is where this entity's columns begin in the row, so the same code reads a plain query
     * (offset 0) or a joined row. With offset 3, for example, name comes from column 4. Each
     * column is null-checked first so that SQL NULL becomes a null field rather than 0. The
     * argument order must match the CDScreen constructor.
     */
    @Override
    public CDScreen readEntity(Cursor cursor, int offset) {
        CDScreen entity = new CDScreen(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // isdefault
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // deleted
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_created
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_updated
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // timestamp_deleted
        );
        return entity;
    }

    /**
     * Refills an existing instance in place, using the same offsets as the other readEntity. Every
     * field is overwritten, including the id.
     */
    @Override
    public void readEntity(Cursor cursor, CDScreen entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setIsdefault(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisplayorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeleted(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_created(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_deleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    /**
     * Receives the row id SQLite assigned on insert, stores it as the entity's id and returns it
     * as the key. An insert that got row 17 leaves getId() returning 17.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDScreen entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not yet been inserted.
     */
    @Override
    public Long getKey(CDScreen entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so a null argument throws a
     * NullPointerException.
     */
    @Override
    public boolean hasKey(CDScreen entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true because this entity's fields can be set after construction, which both
     * readEntity on an existing instance and updateKeyAfterInsert rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
