/*
 * Maps CDBmProfile objects to rows of the CDBM_PROFILE SQLite table for greenDAO's AbstractDao,
 * keyed by a Long id held in the _id column. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's thirteen fields into a statement's parameters, and
 * readEntity and readKey copy cursor columns back. The Properties ordinals, the bind indexes
 * (ordinal plus one), the column order in createTable and the cursor offsets in readEntity must
 * all agree, so a new column has to go in the same place in each. After an insert,
 * updateKeyAfterInsert writes the assigned row id back into the entity.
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
 * DAO for table "CDBM_PROFILE".
*/
public class CDBmProfileDao extends AbstractDao<CDBmProfile, Long> {

    /**
     * The SQL strings below spell the table name out literally rather than using this constant, so
     * renaming the table means changing them as well.
     */
    public static final String TABLENAME = "CDBM_PROFILE";

    /**
     * Properties of entity CDBmProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key and maps to _id. Each ordinal equals the cursor
         * offset used for that field in readEntity, and its bind index is one higher: Username,
         * ordinal 4, is read at offset + 4 and bound at parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bmprofileid = new Property(1, Integer.class, "bmprofileid", false, "BMPROFILEID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Userid = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property Username = new Property(4, String.class, "username", false, "USERNAME");
        public final static Property Activityname = new Property(5, String.class, "activityname", false, "ACTIVITYNAME");
        public final static Property Userposition = new Property(6, String.class, "userposition", false, "USERPOSITION");
        public final static Property Lookingfor = new Property(7, String.class, "lookingfor", false, "LOOKINGFOR");
        public final static Property Numinterest = new Property(8, Integer.class, "numinterest", false, "NUMINTEREST");
        public final static Property Image = new Property(9, String.class, "image", false, "IMAGE");
        public final static Property Ishide = new Property(10, Integer.class, "ishide", false, "ISHIDE");
        public final static Property Timestamp_created = new Property(11, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(12, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDBmProfileDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also receives the owning DaoSession and hands it to AbstractDao together with
     * the config.
     */
    public CDBmProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the table statement and all three index statements. With
        // ifNotExists true, the whole method can run again on an existing schema; with false,
        // SQLite raises an error on the first table or index that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid alias, so
        // inserting NULL there lets SQLite pick the next id. No column is NOT NULL, which matches
        // the entity's boxed fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_PROFILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMPROFILEID\" INTEGER," + // 1: bmprofileid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"USERID\" INTEGER," + // 3: userid
                "\"USERNAME\" TEXT," + // 4: username
                "\"ACTIVITYNAME\" TEXT," + // 5: activityname
                "\"USERPOSITION\" TEXT," + // 6: userposition
                "\"LOOKINGFOR\" TEXT," + // 7: lookingfor
                "\"NUMINTEREST\" INTEGER," + // 8: numinterest
                "\"IMAGE\" TEXT," + // 9: image
                "\"ISHIDE\" INTEGER," + // 10: ishide
                "\"TIMESTAMP_CREATED\" INTEGER," + // 11: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 12: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_PROFILE_BMPROFILEID ON \"CDBM_PROFILE\"" +
                " (\"BMPROFILEID\" ASC);");
        // Index names carry the table name because SQLite index names share one namespace across
        // the whole database. Each index covers one of the three integer id columns, for lookups
        // by that column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_PROFILE_INSTANCEID ON \"CDBM_PROFILE\"" +
                " (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_PROFILE_USERID ON \"CDBM_PROFILE\"" +
                " (\"USERID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the table's indexes together with the table, so no separate DROP INDEX is
        // issued. With ifExists false, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_PROFILE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBmProfile entity) {
        // greenDAO reuses prepared statements across entities. Clearing first resets every
        // parameter to NULL, so a field skipped below because it is null is stored as NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so an insert gets a fresh rowid from SQLite,
            // which updateKeyAfterInsert then copies into the entity.
            stmt.bindLong(1, id);
        }
 
        Integer bmprofileid = entity.getBmprofileid();
        if (bmprofileid != null) {
            // Integer fields are widened to long for bindLong. Parameter numbers are the
            // Properties ordinal plus one because SQLite parameters start at 1.
            stmt.bindLong(2, bmprofileid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            // Text columns use bindString; a null username stays NULL because of the clearBindings
            // call above.
            stmt.bindString(5, username);
        }
 
        String activityname = entity.getActivityname();
        if (activityname != null) {
            stmt.bindString(6, activityname);
        }
 
        String userposition = entity.getUserposition();
        if (userposition != null) {
            stmt.bindString(7, userposition);
        }
 
        String lookingfor = entity.getLookingfor();
        if (lookingfor != null) {
            stmt.bindString(8, lookingfor);
        }
 
        Integer numinterest = entity.getNuminterest();
        if (numinterest != null) {
            stmt.bindLong(9, numinterest);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }
 
        Integer ishide = entity.getIshide();
        if (ishide != null) {
            stmt.bindLong(11, ishide);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(12, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBmProfile entity) {
        // Performs the same binding as the DatabaseStatement overload, but for Android's own
        // SQLiteStatement. The two must stay identical in order and null handling, or stored rows
        // would differ depending on which statement type greenDAO uses.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmprofileid = entity.getBmprofileid();
        if (bmprofileid != null) {
            stmt.bindLong(2, bmprofileid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }
 
        String activityname = entity.getActivityname();
        if (activityname != null) {
            stmt.bindString(6, activityname);
        }
 
        String userposition = entity.getUserposition();
        if (userposition != null) {
            stmt.bindString(7, userposition);
        }
 
        String lookingfor = entity.getLookingfor();
        if (lookingfor != null) {
            stmt.bindString(8, lookingfor);
        }
 
        Integer numinterest = entity.getNuminterest();
        if (numinterest != null) {
            stmt.bindLong(9, numinterest);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }
 
        Integer ishide = entity.getIshide();
        if (ishide != null) {
            stmt.bindLong(11, ishide);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(12, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. offset is the cursor index of this table's first column: with
        // offset 0 the id is column 0, while a joined query placing these columns after 5 others
        // would pass offset 5. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDBmProfile readEntity(Cursor cursor, int offset) {
        // Arguments follow the thirteen-parameter constructor, whose order matches the column
        // order. The isNull checks keep NULL columns as null fields instead of turning them into
        // numbers or strings.
        CDBmProfile entity = new CDBmProfile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmprofileid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // username
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // activityname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userposition
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lookingfor
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // numinterest
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // image
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // ishide
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestamp_created
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // timestamp_updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDBmProfile entity, int offset) {
        // Refreshes an existing object in place instead of creating one. Every field is
        // overwritten, including those whose column is NULL, which become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBmprofileid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUsername(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActivityname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserposition(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLookingfor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNuminterest(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIshide(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_created(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestamp_updated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDBmProfile entity, long rowId) {
        // rowId is the value SQLite returned for the insert; since _id aliases the rowid, it
        // equals the stored key. For example, inserting with a null id into an empty table sets
        // the entity's id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDBmProfile entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDBmProfile entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument. It returns
        // true only when the id field is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that the entity's fields, including its key, can be written,
        // which updateKeyAfterInsert and the in-place readEntity rely on.
        return true;
    }
    
}
