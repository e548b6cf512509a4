/*
 * Maps CDSchedulePersonnel objects to and from the CDSCHEDULE_PERSONNEL SQLite table through
 * greenDAO's AbstractDao, keyed by a Long id. createTable and dropTable issue the DDL, and
 * bindValues writes an entity's fields into a prepared statement. readKey and the two readEntity
 * methods turn a cursor row back into an entity. All of them share one fixed column order, the
 * Properties ordinals, so adding or moving a column means changing the DDL, both bindValues
 * overloads, both readEntity methods and Properties together.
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
 * DAO for table "CDSCHEDULE_PERSONNEL".
 */
public class CDSchedulePersonnelDao extends AbstractDao<CDSchedulePersonnel, Long> {

    public static final String TABLENAME = "CDSCHEDULE_PERSONNEL";

    /**
     * Properties of entity CDSchedulePersonnel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the true flag, on column _id. Each Property's
         * ordinal is its cursor offset, and that ordinal plus one is its bind index in the methods
         * below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Scheduleid = new Property(2, Integer.class, "scheduleid", false, "SCHEDULEID");
        public final static Property Personnelid = new Property(3, Integer.class, "personnelid", false, "PERSONNELID");
        public final static Property Displayorder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Deleted = new Property(5, Integer.class, "deleted", false, "DELETED");
        public final static Property Timestamp_updated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDSchedulePersonnelDao(DaoConfig config) {
        super(config);
    }
    
    public CDSchedulePersonnelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and each CREATE INDEX, so with true the call
        // succeeds on an existing schema. With false, an existing table or index makes SQLite
        // report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so
        // an insert with no bound id gets a row id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCHEDULE_PERSONNEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"SCHEDULEID\" INTEGER," + // 2: scheduleid
                "\"PERSONNELID\" INTEGER," + // 3: personnelid
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"DELETED\" INTEGER," + // 5: deleted
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 6: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PERSONNEL_INSTANCEID ON \"CDSCHEDULE_PERSONNEL\"" +
                " (\"INSTANCEID\" ASC);");
        // Along with the INSTANCEID index above, indexes exist for SCHEDULEID and PERSONNELID.
        // DISPLAYORDER, DELETED and TIMESTAMP_UPDATED have no index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PERSONNEL_SCHEDULEID ON \"CDSCHEDULE_PERSONNEL\"" +
                " (\"SCHEDULEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PERSONNEL_PERSONNELID ON \"CDSCHEDULE_PERSONNEL\"" +
                " (\"PERSONNELID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCHEDULE_PERSONNEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSchedulePersonnel entity) {
        // The statement is reused, so bindings are cleared first, and a null field then leaves its
        // parameter NULL instead of keeping the previous entity's value. For example, after an
        // entity with displayorder 3, an entity with null displayorder binds NULL at index 5, not
        // 3.
        stmt.clearBindings();
 
        // SQL parameters count from 1, so each bind index is the Properties ordinal plus one: id
        // goes to 1, and timestamp_updated (ordinal 6) goes to 7. A null id leaves parameter 1
        // NULL so that SQLite chooses the row id.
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
 
        Integer personnelid = entity.getPersonnelid();
        if (personnelid != null) {
            stmt.bindLong(4, personnelid);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(6, deleted);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSchedulePersonnel entity) {
        // Same binding for a raw Android SQLiteStatement; keep it in step with the
        // DatabaseStatement overload above.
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
 
        Integer personnelid = entity.getPersonnelid();
        if (personnelid != null) {
            stmt.bindLong(4, personnelid);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(6, deleted);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0.
        // isNull is checked first so that a NULL _id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDSchedulePersonnel readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 6 in Properties order and maps each SQL NULL to
        // null through isNull. For example, with offset 0, cursor column 3 becomes personnelid.
        CDSchedulePersonnel entity = new CDSchedulePersonnel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // scheduleid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // personnelid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // deleted
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // timestamp_updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDSchedulePersonnel entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the readEntity
        // above, and overwrites every field, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setScheduleid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPersonnelid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisplayorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeleted(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_updated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDSchedulePersonnel entity, long rowId) {
        // Copies the assigned row id into the entity, so an entity inserted with a null id carries
        // its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDSchedulePersonnel entity) {
        // A null entity gives a null key here, but hasKey below needs a non-null argument because
        // it calls getId directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDSchedulePersonnel entity) {
        // True only once id is set; an entity built with the no-argument constructor has no key
        // until it is inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
