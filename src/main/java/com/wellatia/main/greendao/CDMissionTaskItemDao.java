/*
 * Maps CDMissionTaskItem objects to rows of a nine-column SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. The static createTable and dropTable methods build and remove
 * the table and its INSTANCEID index. The two bindValues overloads write an entity's fields into
 * an insert or update statement, while readKey and the readEntity overloads turn a cursor row back
 * into fields. Column positions are shared by the Properties ordinals, the CREATE TABLE column
 * order, the 1-based bind indexes and the cursor offsets, so all four must change together.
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
 * DAO for table "CDMISSION_TASK_ITEM".
*/
public class CDMissionTaskItemDao extends AbstractDao<CDMissionTaskItem, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out as a literal rather than
     * using this constant, so renaming the table means editing every one of those strings too.
     */
    public static final String TABLENAME = "CDMISSION_TASK_ITEM";

    /**
     * Properties of entity CDMissionTaskItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal equals the column's position in CREATE TABLE and its offset in readEntity.
         * Only Id is the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Missiontaskid = new Property(2, Integer.class, "missiontaskid", false, "MISSIONTASKID");
        public final static Property Missionid = new Property(3, Integer.class, "missionid", false, "MISSIONID");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Objectid = new Property(5, Integer.class, "objectid", false, "OBJECTID");
        public final static Property Params = new Property(6, String.class, "params", false, "PARAMS");
        public final static Property Timestamp_created = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDMissionTaskItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but it also passes the DaoSession on to
     * AbstractDao.
     */
    public CDMissionTaskItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for CREATE INDEX, so with ifNotExists true a repeated call
        // leaves both the table and the index in place instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so a row inserted with no
        // bound id gets a generated key, which updateKeyAfterInsert then copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMISSION_TASK_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"MISSIONTASKID\" INTEGER," + // 2: missiontaskid
                "\"MISSIONID\" INTEGER," + // 3: missionid
                "\"TYPE\" TEXT," + // 4: type
                "\"OBJECTID\" INTEGER," + // 5: objectid
                "\"PARAMS\" TEXT," + // 6: params
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 8: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMISSION_TASK_ITEM_INSTANCEID" +
                " ON \"CDMISSION_TASK_ITEM\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMISSION_TASK_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDMissionTaskItem entity) {
        // Clearing first resets every parameter to NULL, so a null field on this entity is stored
        // as NULL instead of keeping the value bound for the previous entity when the statement is
        // reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the Property ordinal: id with ordinal 0 goes to
            // index 1, and timestamp_updated with ordinal 8 goes to index 9.
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer missiontaskid = entity.getMissiontaskid();
        if (missiontaskid != null) {
            stmt.bindLong(3, missiontaskid);
        }
 
        Integer missionid = entity.getMissionid();
        if (missionid != null) {
            stmt.bindLong(4, missionid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(6, objectid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(7, params);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDMissionTaskItem entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must stay in step when a column is added or moved.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer missiontaskid = entity.getMissiontaskid();
        if (missiontaskid != null) {
            stmt.bindLong(3, missiontaskid);
        }
 
        Integer missionid = entity.getMissionid();
        if (missionid != null) {
            stmt.bindLong(4, missionid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(6, objectid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(7, params);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain select,
        // higher when its columns follow others in a joined query. A NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDMissionTaskItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. Each column is checked with isNull
        // first, so a NULL column becomes a null field rather than a number.
        CDMissionTaskItem entity = new CDMissionTaskItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // missiontaskid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // missionid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // objectid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // params
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_created
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // timestamp_updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDMissionTaskItem entity, int offset) {
        // Refills an existing entity in place, with the same offsets and null handling as the
        // constructing overload, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMissiontaskid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMissionid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setObjectid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParams(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestamp_created(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_updated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDMissionTaskItem entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so an entity inserted with a null
        // id holds its generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDMissionTaskItem entity) {
        // Null-tolerant: a null entity gives a null key, and so does an entity whose id has not
        // been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDMissionTaskItem entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; false means
        // the entity has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities of this class have setters for every column, including the id written by
        // updateKeyAfterInsert, so they are reported as updateable.
        return true;
    }
    
}
