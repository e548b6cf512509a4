/*
 * Maps CDMissionTask objects to rows of the CDMISSION_TASK SQLite table for greenDAO's
 * AbstractDao, which drives its insert, update, load and delete calls through the hooks defined
 * here. Each column has a fixed position: the property with ordinal n is bound at statement
 * parameter n+1 and read at cursor offset+n. That means the Properties list, the CREATE TABLE
 * column order, both bindValues methods and both readEntity methods must always change together. A
 * null field is written as SQL NULL and read back as null. On insert, the row id SQLite assigns is
 * copied back into the entity's id.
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
 * DAO for table "CDMISSION_TASK".
*/
public class CDMissionTaskDao extends AbstractDao<CDMissionTask, Long> {

    /**
     * Table name used by AbstractDao when it builds its SQL; it must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "CDMISSION_TASK";

    /**
     * Properties of entity CDMissionTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id; the true flag marks it as the key
         * property that AbstractDao uses for load, update and delete by key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The ordinals run 0 to 16 without gaps and must equal the cursor offsets used in
         * readEntity; for example, Instanceid with ordinal 1 is read at offset+1 and bound at
         * parameter 2.
         */
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Missionid = new Property(2, Integer.class, "missionid", false, "MISSIONID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Capscore = new Property(6, Integer.class, "capscore", false, "CAPSCORE");
        public final static Property Is_anyitem = new Property(7, Integer.class, "is_anyitem", false, "IS_ANYITEM");
        public final static Property Capitem = new Property(8, Integer.class, "capitem", false, "CAPITEM");
        public final static Property Showdetails = new Property(9, Integer.class, "showdetails", false, "SHOWDETAILS");
        public final static Property Displayorder = new Property(10, Integer.class, "displayorder", false, "DISPLAYORDER");
        /**
         * The three timestamp columns are Integer, so they are bound through bindLong and read
         * back through getInt, never as Long.
         */
        public final static Property Timestamp_expired = new Property(11, Integer.class, "timestamp_expired", false, "TIMESTAMP_EXPIRED");
        public final static Property Timestamp_created = new Property(12, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(13, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property TotalScore = new Property(14, Integer.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property Progress = new Property(15, Integer.class, "progress", false, "PROGRESS");
        public final static Property Completed = new Property(16, Integer.class, "completed", false, "COMPLETED");
    }


    /**
     * Builds a DAO with no session, so it can work on the table but has no link to other DAOs of a
     * session.
     */
    public CDMissionTaskDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed to AbstractDao so that entities loaded through this DAO belong to that
     * session.
     */
    public CDMissionTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true a second
        // call on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must follow the Property ordinals, because reads go by position and not
        // by name; _id as INTEGER PRIMARY KEY makes it the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMISSION_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"MISSIONID\" INTEGER," + // 2: missionid
                "\"TITLE\" TEXT," + // 3: title
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"TYPE\" TEXT," + // 5: type
                "\"CAPSCORE\" INTEGER," + // 6: capscore
                "\"IS_ANYITEM\" INTEGER," + // 7: is_anyitem
                "\"CAPITEM\" INTEGER," + // 8: capitem
                "\"SHOWDETAILS\" INTEGER," + // 9: showdetails
                "\"DISPLAYORDER\" INTEGER," + // 10: displayorder
                "\"TIMESTAMP_EXPIRED\" INTEGER," + // 11: timestamp_expired
                "\"TIMESTAMP_CREATED\" INTEGER," + // 12: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 13: timestamp_updated
                "\"TOTAL_SCORE\" INTEGER," + // 14: totalScore
                "\"PROGRESS\" INTEGER," + // 15: progress
                "\"COMPLETED\" INTEGER);"); // 16: completed
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMISSION_TASK_INSTANCEID ON \"CDMISSION_TASK\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true, the call is
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMISSION_TASK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDMissionTask entity) {
        // Statements are reused between entities, so the old bindings are cleared first; any
        // parameter skipped below then stays unbound, which SQLite treats as NULL, so a null field
        // stores NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite picks a new rowid for the
        // INTEGER PRIMARY KEY column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // Integer values are widened to long for bindLong; parameter indexes are 1-based,
            // hence ordinal + 1.
            stmt.bindLong(2, instanceid);
        }
 
        Integer missionid = entity.getMissionid();
        if (missionid != null) {
            stmt.bindLong(3, missionid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        Integer capscore = entity.getCapscore();
        if (capscore != null) {
            stmt.bindLong(7, capscore);
        }
 
        Integer is_anyitem = entity.getIs_anyitem();
        if (is_anyitem != null) {
            stmt.bindLong(8, is_anyitem);
        }
 
        Integer capitem = entity.getCapitem();
        if (capitem != null) {
            stmt.bindLong(9, capitem);
        }
 
        Integer showdetails = entity.getShowdetails();
        if (showdetails != null) {
            stmt.bindLong(10, showdetails);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(11, displayorder);
        }
 
        Integer timestamp_expired = entity.getTimestamp_expired();
        if (timestamp_expired != null) {
            stmt.bindLong(12, timestamp_expired);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(13, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(14, timestamp_updated);
        }
 
        Integer totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindLong(15, totalScore);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(16, progress);
        }
 
        Integer completed = entity.getCompleted();
        if (completed != null) {
            // The last parameter is 17 for ordinal 16; a new column would take parameter 18 here
            // and in the SQLiteStatement overload.
            stmt.bindLong(17, completed);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two must stay identical in order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDMissionTask entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer missionid = entity.getMissionid();
        if (missionid != null) {
            stmt.bindLong(3, missionid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        Integer capscore = entity.getCapscore();
        if (capscore != null) {
            stmt.bindLong(7, capscore);
        }
 
        Integer is_anyitem = entity.getIs_anyitem();
        if (is_anyitem != null) {
            stmt.bindLong(8, is_anyitem);
        }
 
        Integer capitem = entity.getCapitem();
        if (capitem != null) {
            stmt.bindLong(9, capitem);
        }
 
        Integer showdetails = entity.getShowdetails();
        if (showdetails != null) {
            stmt.bindLong(10, showdetails);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(11, displayorder);
        }
 
        Integer timestamp_expired = entity.getTimestamp_expired();
        if (timestamp_expired != null) {
            stmt.bindLong(12, timestamp_expired);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(13, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(14, timestamp_updated);
        }
 
        Integer totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindLong(15, totalScore);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(16, progress);
        }
 
        Integer completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindLong(17, completed);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, at offset+0, so AbstractDao can look up an entity by id
        // without building the whole object.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDMissionTask readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 17 columns that start at offset; the offset lets the
        // columns sit later in a wider joined row, and is 0 for a plain select. The arguments
        // follow the constructor's parameter order, which is also ordinal order.
        CDMissionTask entity = new CDMissionTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // missionid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // capscore
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // is_anyitem
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // capitem
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // showdetails
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // displayorder
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestamp_expired
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestamp_created
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestamp_updated
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // totalScore
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // progress
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // completed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDMissionTask entity, int offset) {
        // Overwrites every field of an existing instance from the row, including setting fields to
        // null where the column is NULL, so no stale value survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMissionid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCapscore(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIs_anyitem(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCapitem(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setShowdetails(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDisplayorder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_expired(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestamp_created(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTimestamp_updated(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTotalScore(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setProgress(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCompleted(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDMissionTask entity, long rowId) {
        // rowId is the value SQLite assigned on insert; because _id is INTEGER PRIMARY KEY, it
        // equals the stored id. For example, inserting with id null into an empty table gives
        // rowId 1, which becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDMissionTask entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDMissionTask entity) {
        // True once the entity has an id, whether set by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that instances of this entity may be changed in place, as the
        // three-argument readEntity does.
        return true;
    }
    
}
