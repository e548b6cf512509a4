/*
 * Maps CDScheduleTag objects to and from the CDSCHEDULE_TAG SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema, bindValues writes
 * fields into a prepared statement, and readKey and the readEntity methods rebuild entities from a
 * cursor row. Every method depends on the column order given by the Properties ordinals: id,
 * instanceid, scheduleid, tagid, timestamp_created, timestamp_updated. Changing a column means
 * editing the DDL, both bindValues overloads, both readEntity methods and Properties together.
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
 * DAO for table "CDSCHEDULE_TAG".
 */
public class CDScheduleTagDao extends AbstractDao<CDScheduleTag, Long> {

    public static final String TABLENAME = "CDSCHEDULE_TAG";

    /**
     * Properties of entity CDScheduleTag.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on _id. Each ordinal is the cursor offset of its column,
         * and the ordinal plus one is its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Scheduleid = new Property(2, Integer.class, "scheduleid", false, "SCHEDULEID");
        public final static Property Tagid = new Property(3, Integer.class, "tagid", false, "TAGID");
        public final static Property Timestamp_created = new Property(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDScheduleTagDao(DaoConfig config) {
        super(config);
    }
    
    public CDScheduleTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to the table and to both indexes, so with true, repeated calls
        // succeed. With false, an existing table or index makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid alias, so an insert with a NULL id
        // receives a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCHEDULE_TAG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"SCHEDULEID\" INTEGER," + // 2: scheduleid
                "\"TAGID\" INTEGER," + // 3: tagid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 4: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_TAG_INSTANCEID ON \"CDSCHEDULE_TAG\"" +
                " (\"INSTANCEID\" ASC);");
        // Only INSTANCEID and SCHEDULEID are indexed; lookups by TAGID or by either timestamp scan
        // the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_TAG_SCHEDULEID ON \"CDSCHEDULE_TAG\"" +
                " (\"SCHEDULEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCHEDULE_TAG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDScheduleTag entity) {
        // Clearing first means a null field leaves its parameter NULL instead of reusing a value
        // bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        // Bind indexes run from 1 to 6, each one more than the Properties ordinal. For example,
        // tagid (ordinal 3) binds at 4, and a null id lets SQLite assign the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer scheduleid = entity.getScheduleid();
        if (scheduleid != null) {
            stmt.bindLong(3, scheduleid);
        }
 
        Integer tagid = entity.getTagid();
        if (tagid != null) {
            stmt.bindLong(4, tagid);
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
    protected final void bindValues(SQLiteStatement stmt, CDScheduleTag entity) {
        // Same binding for a raw Android SQLiteStatement; keep it in step with the overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer scheduleid = entity.getScheduleid();
        if (scheduleid != null) {
            stmt.bindLong(3, scheduleid);
        }
 
        Integer tagid = entity.getTagid();
        if (tagid != null) {
            stmt.bindLong(4, tagid);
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
        // The key is read at offset + 0, the entity's first column within the cursor, and a NULL
        // there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDScheduleTag readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 5 in Properties order, turning each SQL NULL into
        // null. For example, with offset 2, cursor column 6 becomes timestamp_created.
        CDScheduleTag entity = new CDScheduleTag( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // scheduleid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // tagid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp_created
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestamp_updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDScheduleTag entity, int offset) {
        // Overwrites every field of the given entity, id included, from the same column positions
        // as the readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setScheduleid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTagid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestamp_created(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_updated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDScheduleTag entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity carries its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDScheduleTag entity) {
        // A null entity gives a null key, whereas hasKey needs a non-null entity because it calls
        // getId directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDScheduleTag entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
