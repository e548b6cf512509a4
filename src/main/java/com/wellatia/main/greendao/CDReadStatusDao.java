/*
 * Maps CDReadStatus objects to the four-column CDREAD_STATUS table for greenDAO's AbstractDao.
 * Each Properties ordinal gives the column's order in createTable and the cursor offset in
 * readEntity, and that ordinal plus one gives the bind position in bindValues. Null fields are
 * stored as SQL NULL, and the Boolean shallowReadOnly is stored as 1 or 0 and read back as true
 * for any nonzero value. The row id SQLite assigns on insert becomes the entity's key.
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
 * DAO for table "CDREAD_STATUS".
*/
public class CDReadStatusDao extends AbstractDao<CDReadStatus, Long> {

    /**
     * Must match the table name quoted in the SQL of createTable and dropTable, which spell it out
     * instead of using this constant.
     */
    public static final String TABLENAME = "CDREAD_STATUS";

    /**
     * Properties of entity CDReadStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only primary key, on _id. The table declares no uniqueness for OBJECT_ID or
         * TYPE, so several rows may share the same pair.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, Integer.class, "objectId", false, "OBJECT_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * The only Boolean field, kept in an INTEGER column as 1 or 0.
         */
        public final static Property ShallowReadOnly = new Property(3, Boolean.class, "shallowReadOnly", false, "SHALLOW_READ_ONLY");
    }

    public CDReadStatusDao(DaoConfig config) {
        super(config);
    }
    
    public CDReadStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Unlike the quiz question table, this table gets no index, so only the _id key is
        // indexed.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDREAD_STATUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OBJECT_ID\" INTEGER," + // 1: objectId
                "\"TYPE\" TEXT," + // 2: type
                "\"SHALLOW_READ_ONLY\" INTEGER);"); // 3: shallowReadOnly
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDREAD_STATUS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDReadStatus entity) {
        // Clears earlier bindings so that a null field below becomes NULL instead of keeping a
        // value from a previous use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindLong(2, objectId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        Boolean shallowReadOnly = entity.getShallowReadOnly();
        if (shallowReadOnly != null) {
            // A null flag stays NULL, giving the column three states: NULL, 0 and 1.
            stmt.bindLong(4, shallowReadOnly ? 1L: 0L);
        }
    }

    /**
     * Binds the same positions as the DatabaseStatement version, for Android's SQLiteStatement.
     * The two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDReadStatus entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindLong(2, objectId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        Boolean shallowReadOnly = entity.getShallowReadOnly();
        if (shallowReadOnly != null) {
            stmt.bindLong(4, shallowReadOnly ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id at the start of this entity's columns, returning null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDReadStatus readEntity(Cursor cursor, int offset) {
        // Reads the four columns from offset to offset + 3 in Property order. With offset 0, type
        // comes from column 2; with offset 3, it comes from column 5.
        CDReadStatus entity = new CDReadStatus(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // shallowReadOnly
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDReadStatus entity, int offset) {
        // Overwrites every field of the existing entity, setting null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShallowReadOnly(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDReadStatus entity, long rowId) {
        // Stores SQLite's assigned row id as the entity's key so later updates address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDReadStatus entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDReadStatus entity) {
        // A null id marks an entity that has not yet been given a row key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed at true. CDReadStatus exposes setters, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
