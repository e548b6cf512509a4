/*
 * Maps CDMission objects to rows of the CDMISSION table through greenDAO's AbstractDao, with a
 * Long key. Writes go from entity to statement through bindValues, reads go from cursor to entity
 * through readEntity, and after an insert the new row id is written back through
 * updateKeyAfterInsert. The Properties ordinals, the column order in createTable, the bind indices
 * and the cursor offsets all follow one sequence. Adding or moving a column means changing every
 * one of them together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDMISSION": gamification missions. */
public class CDMissionDao extends AbstractDao<CDMission, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out again
     * instead of using this constant.
     */
    public static final String TABLENAME = "CDMISSION";

    /** Properties of entity CDMission; each ordinal is the column position. */
    public static class Properties {
        /**
         * The true flag marks the primary key, stored in column "_id". Ordinal 0 means cursor
         * column offset+0 and bind index 1; every other property follows the same
         * ordinal-to-position rule.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Title = new Property(2, String.class, "title", false, "TITLE");
        public static final Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public static final Property Displayorder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Hidden = new Property(5, Integer.class, "hidden", false, "HIDDEN");
        public static final Property Timestamp_created = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * The config supplies the table metadata AbstractDao works from; the second constructor also
     * attaches the DAO to a DaoSession.
     */
    public CDMissionDao(DaoConfig config) {
        super(config);
    }

    public CDMissionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so a row inserted
        // with no id bound gets a fresh id from SQLite. No other column has a NOT NULL constraint,
        // so each may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMISSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"HIDDEN\" INTEGER," + // 5: hidden
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails if the table is absent. Either way the rows are
        // deleted with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMISSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDMission entity) {
        // clearBindings sets every parameter back to NULL. Null fields are skipped below, so
        // without this reset a reused statement would keep the previous entity's value in those
        // slots.
        stmt.clearBindings();

        // SQLite parameters are 1-based, so the bind index is the property ordinal plus one: id
        // has ordinal 0 and binds at index 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The Integer is unboxed and widened to long for bindLong; a null value leaves index 2 as
        // NULL.
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(6, hidden);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        // timestamp_updated has ordinal 7 and binds at index 8, the last of the eight parameters.
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The two must keep the
     * same indices, or the same entity would be written differently depending on which statement
     * type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDMission entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(6, hidden);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    /**
     * Reads only the key column. offset is the cursor position of this entity's first column: 0
     * for a plain query, higher when its columns follow others in a joined cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDMission readEntity(Cursor cursor, int offset) {
        // Example with offset 3: id comes from column 3, title from column 5 and timestamp_updated
        // from column 10. Each isNull check keeps SQL NULL as Java null instead of reading it as a
        // number or string.
        CDMission entity = new CDMission(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // hidden
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_created
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestamp_updated
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance in place, id included, using the same column
     * offsets as the constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, CDMission entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHidden(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_created(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /**
     * rowId is the id SQLite assigned, or the one bound at index 1. It is stored on the entity so
     * that later calls keyed by id find this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDMission entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key here instead of an exception.
     */
    @Override
    public Long getKey(CDMission entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads from entity directly, so the caller must pass a non-null entity. A
     * null id counts as having no key.
     */
    @Override
    public boolean hasKey(CDMission entity) {
        return entity.getId() != null;
    }

    /**
     * Reports CDMission to AbstractDao as updateable, in line with the setters used by the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
