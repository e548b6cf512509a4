/*
 * Maps CDPersonnelCategoryField objects to the seven-column CDPERSONNEL_CATEGORY_FIELD SQLite
 * table for greenDAO's AbstractDao. Each Properties ordinal is tied to three other places: the
 * column's position in CREATE TABLE, its bind index (ordinal plus one) and its cursor column
 * (offset plus ordinal). Schema setup is static and adds separate indexes on SPEAKERCATEGORYID and
 * INSTANCEID. Writes bind entity fields into a cleared statement. Reads rebuild or refill an
 * entity with NULL kept as null. An insert writes the assigned row id back into the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CDPERSONNEL_CATEGORY_FIELD".
*/
public class CDPersonnelCategoryFieldDao extends AbstractDao<CDPersonnelCategoryField, Long> {

    /**
     * createTable and dropTable spell this name out again as literals, so a rename must update
     * them too.
     */
    public static final String TABLENAME = "CDPERSONNEL_CATEGORY_FIELD";

    /**
     * Properties of entity CDPersonnelCategoryField.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property (fourth argument true); it lives in column "_id" at
         * ordinal 0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Speakercategoryid = new Property(1, Integer.class, "speakercategoryid", false, "SPEAKERCATEGORYID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * Name is the only String column; the rest of the non-key columns are Integers read with
         * getInt and bound with bindLong.
         */
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Displayorder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Timestamp_updated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Timestamp_created = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
    }


    /**
     * Session-less constructor; the second overload passes a DaoSession on to AbstractDao as well.
     */
    public CDPersonnelCategoryFieldDao(DaoConfig config) {
        super(config);
    }
    
    public CDPersonnelCategoryFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves all three statements, so ifNotExists true makes repeated schema setup
        // harmless, while false lets SQLite reject the table or index if it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL_CATEGORY_FIELD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPEAKERCATEGORYID\" INTEGER," + // 1: speakercategoryid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"NAME\" TEXT," + // 3: name
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 5: timestamp_updated
                "\"TIMESTAMP_CREATED\" INTEGER);"); // 6: timestamp_created
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_FIELD_SPEAKERCATEGORYID " +
                "ON \"CDPERSONNEL_CATEGORY_FIELD\"" +
                " (\"SPEAKERCATEGORYID\" ASC);");
        // Each column gets its own single-column index, so a query filtering on SPEAKERCATEGORYID
        // or INSTANCEID alone can use one.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_FIELD_INSTANCEID " +
                "ON \"CDPERSONNEL_CATEGORY_FIELD\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes both of its indexes; without ifExists, SQLite raises an
        // error on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL_CATEGORY_FIELD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDPersonnelCategoryField entity) {
        // Clearing first stops a reused statement from carrying the last entity's values into
        // slots left unbound here for null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, slot 1 stays NULL and SQLite's rowid alias assigns a new id on
            // insert.
            stmt.bindLong(1, id);
        }
 
        Integer speakercategoryid = entity.getSpeakercategoryid();
        if (speakercategoryid != null) {
            stmt.bindLong(2, speakercategoryid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Bind index 4 belongs to ordinal 3 (Name); indexes are always the ordinal plus one.
            stmt.bindString(4, name);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            // timestamp_created is last at ordinal 6, so it takes bind index 7, the highest slot
            // in the seven-column statement.
            stmt.bindLong(7, timestamp_created);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a plain Android SQLiteStatement; both must bind
     * the same slots.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDPersonnelCategoryField entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer speakercategoryid = entity.getSpeakercategoryid();
        if (speakercategoryid != null) {
            stmt.bindLong(2, speakercategoryid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key alone from cursor column offset, e.g. offset 0 when the row holds only
        // this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDPersonnelCategoryField readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor and the ordinals. Checking isNull first
        // keeps NULL columns null instead of the 0 that getInt would return.
        CDPersonnelCategoryField entity = new CDPersonnelCategoryField(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // speakercategoryid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_updated
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // timestamp_created
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDPersonnelCategoryField entity, int offset) {
        // Refreshes an existing instance in place; every field is overwritten, so a NULL column
        // clears a previously set value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakercategoryid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_updated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_created(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDPersonnelCategoryField entity, long rowId) {
        // Copies SQLite's assigned rowId into the entity and returns it, e.g. rowId 12 leaves
        // getId() returning 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDPersonnelCategoryField entity) {
        // Tolerates a null entity by returning null; hasKey below dereferences the entity and so
        // needs a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDPersonnelCategoryField entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that these entities can be modified in place, which readEntity and
        // updateKeyAfterInsert do through the setters.
        return true;
    }
    
}
