/*
 * Maps CDPersonnelCategory objects to rows of the seven-column CDPERSONNEL_CATEGORY SQLite table
 * through greenDAO's AbstractDao, which calls the overrides here. Each Properties ordinal is tied
 * to three other places: the CREATE TABLE column order, the 1-based bind index (ordinal plus one)
 * and the cursor position (offset plus ordinal). Those four must change together. The static
 * createTable and dropTable manage the schema without a DAO instance. The instance methods bind an
 * entity into a statement on write, build or refill an entity from a cursor row on read, and write
 * the new row id back after an insert.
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
 * DAO for table "CDPERSONNEL_CATEGORY".
*/
public class CDPersonnelCategoryDao extends AbstractDao<CDPersonnelCategory, Long> {

    /**
     * The table and index SQL below repeat this name as literals, so a rename has to touch those
     * strings as well.
     */
    public static final String TABLENAME = "CDPERSONNEL_CATEGORY";

    /**
     * Properties of entity CDPersonnelCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks the primary key, stored in column "_id"; ordinal 0 makes
         * it cursor column offset+0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Speakercategoryid = new Property(1, Integer.class, "speakercategoryid", false, "SPEAKERCATEGORYID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Categorynum = new Property(3, Integer.class, "categorynum", false, "CATEGORYNUM");
        /**
         * Categoryname is the only String column: it is read with getString and bound with
         * bindString, while every other non-key column is an Integer read with getInt and bound
         * with bindLong.
         */
        public final static Property Categoryname = new Property(4, String.class, "categoryname", false, "CATEGORYNAME");
        public final static Property Timestamp_updated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Moduleid = new Property(6, Integer.class, "moduleid", false, "MODULEID");
    }


    /**
     * Builds the DAO without a session; the overload below also hands a DaoSession to AbstractDao.
     */
    public CDPersonnelCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public CDPersonnelCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement get "IF NOT EXISTS ", so
        // running this again on an existing schema does nothing; with false, SQLite rejects a
        // second run. "_id" INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid, and the
        // index speeds lookups by INSTANCEID.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL_CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPEAKERCATEGORYID\" INTEGER," + // 1: speakercategoryid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"CATEGORYNUM\" INTEGER," + // 3: categorynum
                "\"CATEGORYNAME\" TEXT," + // 4: categoryname
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 5: timestamp_updated
                "\"MODULEID\" INTEGER);"); // 6: moduleid
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPERSONNEL_CATEGORY_INSTANCEID " +
                "ON \"CDPERSONNEL_CATEGORY\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes SQLite raise an error; the INSTANCEID
        // index goes with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDPersonnelCategory entity) {
        // The statement is reused across entities, so bindings are cleared first; otherwise a null
        // field would keep the previous entity's value instead of becoming SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, slot 1 stays unbound and inserts as NULL, so SQLite assigns a fresh
            // rowid that updateKeyAfterInsert then stores.
            stmt.bindLong(1, id);
        }
 
        Integer speakercategoryid = entity.getSpeakercategoryid();
        if (speakercategoryid != null) {
            // The Integer is unboxed and widened for bindLong, e.g. 42 binds as 42L in slot 2
            // (ordinal 1 plus one).
            stmt.bindLong(2, speakercategoryid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer categorynum = entity.getCategorynum();
        if (categorynum != null) {
            stmt.bindLong(4, categorynum);
        }
 
        String categoryname = entity.getCategoryname();
        if (categoryname != null) {
            stmt.bindString(5, categoryname);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(7, moduleid);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDPersonnelCategory entity) {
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
 
        Integer categorynum = entity.getCategorynum();
        if (categorynum != null) {
            stmt.bindLong(4, categorynum);
        }
 
        String categoryname = entity.getCategoryname();
        if (categoryname != null) {
            stmt.bindString(5, categoryname);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(7, moduleid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key; offset lets the entity's columns start mid-row, e.g. offset 7 reads
        // the id from cursor column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDPersonnelCategory readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the ordinals. isNull
        // is checked first because getInt and getLong would turn NULL into 0.
        CDPersonnelCategory entity = new CDPersonnelCategory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // speakercategoryid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // categorynum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryname
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_updated
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // moduleid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDPersonnelCategory entity, int offset) {
        // Overwrites every field of an existing entity in place, including with null, using the
        // same column mapping as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakercategoryid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCategorynum(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCategoryname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp_updated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setModuleid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDPersonnelCategory entity, long rowId) {
        // An insert with a null id that SQLite gives rowId 5 leaves the entity with id 5, and 5 is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDPersonnelCategory entity) {
        // Returns null for a null entity. hasKey below calls getId directly and so needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDPersonnelCategory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that instances of this entity type can be changed in place, as
        // readEntity and updateKeyAfterInsert do through the setters.
        return true;
    }
    
}
