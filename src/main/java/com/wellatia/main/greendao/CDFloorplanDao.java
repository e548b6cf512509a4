/*
 * Maps CDFloorplan objects to and from the CDFLOORPLAN table for greenDAO's AbstractDao, which
 * calls the overrides here while inserting, loading and updating. Four places share one column
 * order and must agree: the Properties ordinals, the CREATE TABLE text, the 1-based bind indices
 * and the cursor offsets in readEntity. Writing goes from the entity getters through bindValues
 * into a prepared statement, and reading goes from a cursor through readEntity into a new or
 * reused entity. After an insert, updateKeyAfterInsert copies the new row id into the entity so
 * getKey and hasKey see it.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDFLOORPLAN": floor plan image of an event. */
public class CDFloorplanDao extends AbstractDao<CDFloorplan, Long> {

    /**
     * createTable and dropTable spell the same table name out inline rather than using this
     * constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "CDFLOORPLAN";

    /** Properties of entity CDFloorplan; each ordinal is the column position. */
    public static class Properties {
        /**
         * The Property arguments are the 0-based column ordinal, Java type, field name,
         * primary-key flag and column name. Only Id is the primary key, and its column is _id,
         * while every other column is its field name in upper case.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public static final Property Filename = new Property(3, String.class, "filename", false, "FILENAME");
        public static final Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Floorplanid = new Property(5, Integer.class, "floorplanid", false, "FLOORPLANID");
        public static final Property Displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Deleted = new Property(7, Integer.class, "deleted", false, "DELETED");
        public static final Property Timestamp_updated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDFloorplanDao(DaoConfig config) {
        super(config);
    }

    public CDFloorplanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, so in SQLite inserting it as NULL makes the
        // database assign a new row id, which updateKeyAfterInsert then stores in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDFLOORPLAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"FILENAME\" TEXT," + // 3: filename
                "\"INSTANCEID\" INTEGER," + // 4: instanceid
                "\"FLOORPLANID\" INTEGER," + // 5: floorplanid
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"DELETED\" INTEGER," + // 7: deleted
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 8: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table fails; when the table is present, its rows
        // are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFLOORPLAN\"";
        db.execSQL(sql);
    }

    /**
     * Bind positions are 1-based while Property ordinals are 0-based, so id (ordinal 0) binds at 1
     * and timestamp_updated (ordinal 8) binds at 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDFloorplan entity) {
        // Clearing first matters because the statement is reused: a null field is skipped below,
        // and without this call it would keep the previous entity's value instead of reading as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(4, filename);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer floorplanid = entity.getFloorplanid();
        if (floorplanid != null) {
            stmt.bindLong(6, floorplanid);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(8, deleted);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but against Android's SQLiteStatement type,
     * so any change to columns or indices has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDFloorplan entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(4, filename);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer floorplanid = entity.getFloorplanid();
        if (floorplanid != null) {
            stmt.bindLong(6, floorplanid);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(8, deleted);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; a NULL _id comes back as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDFloorplan readEntity(Cursor cursor, int offset) {
        // Column offset + n feeds the nth constructor argument, so with offset 3 the name comes
        // from cursor column 4. Each column is checked with isNull first because getLong, getInt
        // and similar getters return primitives and cannot return null.
        CDFloorplan entity = new CDFloorplan(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // filename
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // floorplanid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // deleted
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // timestamp_updated
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, setting fields to null where the
     * column is NULL, so no earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, CDFloorplan entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFilename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFloorplanid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_updated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDFloorplan entity, long rowId) {
        // rowId is the id the insert produced; storing it makes hasKey true and lets getKey return
        // the row's real key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDFloorplan entity) {
        // A null entity gives a null key here, whereas hasKey needs a non-null entity because it
        // calls getId directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDFloorplan entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
