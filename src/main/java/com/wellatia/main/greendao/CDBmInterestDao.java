/*
 * Maps interest rows between the CDBM_INTEREST SQLite table and CDBmInterest objects, with
 * greenDAO's AbstractDao calling the methods here to do the work. createTable and dropTable manage
 * the table and its two indexes. bindValues copies an entity's eleven fields into a prepared
 * statement for writes, and readKey and both readEntity overloads turn a cursor row back into a
 * key or an object. Column position is the contract they all share: Properties ordinal n is column
 * n in the CREATE TABLE, bind index n+1, and cursor position offset+n, so adding or reordering a
 * column means editing every one of these places together. After an insert, updateKeyAfterInsert
 * stores the database-assigned row id in the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CDBmInterestDao extends AbstractDao<CDBmInterest, Long> {

    /**
     * The SQL in createTable and dropTable spells this table name out instead of using the
     * constant, so a rename must change those strings too.
     */
    public static final String TABLENAME = "CDBM_INTEREST";

    /**
     * Properties of entity CDBmInterest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only id is flagged as primary key (the true argument), and it maps to the column "_id"
         * rather than to an upper-cased field name as every other property here does.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Interestid = new Property(1, Integer.class, "interestid", false, "INTERESTID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Interestname = new Property(3, String.class, "interestname", false, "INTERESTNAME");
        public final static Property Userlookingfor = new Property(4, Integer.class, "userlookingfor", false, "USERLOOKINGFOR");
        public final static Property Userproviding = new Property(5, Integer.class, "userproviding", false, "USERPROVIDING");
        public final static Property Bminterestgroupid = new Property(6, Integer.class, "bminterestgroupid", false, "BMINTERESTGROUPID");
        public final static Property Timestamp_created = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Predefined = new Property(9, Integer.class, "predefined", false, "PREDEFINED");
        public final static Property Displayorder = new Property(10, Integer.class, "displayorder", false, "DISPLAYORDER");
    }


    public CDBmInterestDao(DaoConfig config) {
        super(config);
    }
    
    public CDBmInterestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the table statement and both index statements, so calling with
        // ifNotExists true on an existing schema does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so inserting with
        // a null id lets SQLite pick the value that updateKeyAfterInsert later stores in the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_INTEREST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INTERESTID\" INTEGER," + // 1: interestid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"INTERESTNAME\" TEXT," + // 3: interestname
                "\"USERLOOKINGFOR\" INTEGER," + // 4: userlookingfor
                "\"USERPROVIDING\" INTEGER," + // 5: userproviding
                "\"BMINTERESTGROUPID\" INTEGER," + // 6: bminterestgroupid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestamp_updated
                "\"PREDEFINED\" INTEGER," + // 9: predefined
                "\"DISPLAYORDER\" INTEGER);"); // 10: displayorder
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_INSTANCEID ON \"CDBM_INTEREST\"" +
                " (\"INSTANCEID\" ASC);");
        // Index names share one namespace per database, so the table-name prefix keeps these two
        // apart from IDX_CDBM_INTEREST_GROUP_INSTANCEID on the group table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_DISPLAYORDER ON \"CDBM_INTEREST\"" +
                " (\"DISPLAYORDER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error;
        // when the table does exist, SQLite drops its indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_INTEREST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBmInterest entity) {
        // The statement may be reused across entities and null fields are simply not bound, so
        // without this clear a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the Properties ordinal: id (ordinal 0) goes to
        // parameter 1 and displayorder (ordinal 10) goes to parameter 11. A null id leaves
        // parameter 1 NULL, and SQLite then assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer interestid = entity.getInterestid();
        if (interestid != null) {
            // Integer fields are widened to long for bindLong, and SQLite stores them as INTEGER
            // either way.
            stmt.bindLong(2, interestid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        String interestname = entity.getInterestname();
        if (interestname != null) {
            stmt.bindString(4, interestname);
        }
 
        Integer userlookingfor = entity.getUserlookingfor();
        if (userlookingfor != null) {
            stmt.bindLong(5, userlookingfor);
        }
 
        Integer userproviding = entity.getUserproviding();
        if (userproviding != null) {
            stmt.bindLong(6, userproviding);
        }
 
        Integer bminterestgroupid = entity.getBminterestgroupid();
        if (bminterestgroupid != null) {
            stmt.bindLong(7, bminterestgroupid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
 
        Integer predefined = entity.getPredefined();
        if (predefined != null) {
            stmt.bindLong(10, predefined);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(11, displayorder);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload but on a raw Android
     * SQLiteStatement; the two must stay identical or a write would store different values
     * depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBmInterest entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer interestid = entity.getInterestid();
        if (interestid != null) {
            stmt.bindLong(2, interestid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        String interestname = entity.getInterestname();
        if (interestname != null) {
            stmt.bindString(4, interestname);
        }
 
        Integer userlookingfor = entity.getUserlookingfor();
        if (userlookingfor != null) {
            stmt.bindLong(5, userlookingfor);
        }
 
        Integer userproviding = entity.getUserproviding();
        if (userproviding != null) {
            stmt.bindLong(6, userproviding);
        }
 
        Integer bminterestgroupid = entity.getBminterestgroupid();
        if (bminterestgroupid != null) {
            stmt.bindLong(7, bminterestgroupid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
 
        Integer predefined = entity.getPredefined();
        if (predefined != null) {
            stmt.bindLong(10, predefined);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(11, displayorder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row: 0 for a plain select, higher
        // when other columns come first. The isNull test keeps a NULL key as null instead of
        // getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDBmInterest readEntity(Cursor cursor, int offset) {
        // Arguments must follow column order. Each column is tested with isNull first because
        // getInt and getLong return 0 for NULL, so a row whose PREDEFINED is NULL gives predefined
        // null, not 0, and callers can tell unset from zero.
        CDBmInterest entity = new CDBmInterest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // interestid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // interestname
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userlookingfor
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // userproviding
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // bminterestgroupid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_created
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_updated
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // predefined
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // displayorder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDBmInterest entity, int offset) {
        // Refreshes an existing object in place and overwrites every field, setting a field to
        // null whenever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInterestid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInterestname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserlookingfor(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUserproviding(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setBminterestgroupid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_created(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_updated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPredefined(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDisplayorder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDBmInterest entity, long rowId) {
        // rowId is SQLite's id for the new row, and since _id aliases rowid it equals the stored
        // key. For example, inserting with id null into a table whose largest _id is 7 normally
        // gives 8, which is set here and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDBmInterest entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDBmInterest entity) {
        // Unlike getKey, this dereferences entity, so a null entity throws NullPointerException;
        // false means the object has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that objects of this type may be changed after loading, which the
        // setter-based readEntity overload does.
        return true;
    }
    
}
