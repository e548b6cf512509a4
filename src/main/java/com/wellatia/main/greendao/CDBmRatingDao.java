/*
 * Stores CDBmRating objects in the CDBM_RATING SQLite table through greenDAO's AbstractDao, using
 * the Long id in _id as the key. Writes go through the two bindValues overloads, which put the ten
 * fields into statement parameters 1 to 10. Reads go through readEntity and readKey, which take
 * the fields from cursor columns offset to offset + 9. createTable lays out the columns in the
 * same order as the Properties ordinals, and that shared order keeps writes and reads aligned.
 * Indexes on the instance, meeting and user id columns are created with the table.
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
 * DAO for table "CDBM_RATING".
*/
public class CDBmRatingDao extends AbstractDao<CDBmRating, Long> {

    public static final String TABLENAME = "CDBM_RATING";

    /**
     * Properties of entity CDBmRating.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 double as cursor offsets in readEntity. Comment, ordinal 5, is the only
         * String column: it is read at offset + 5 and bound at parameter 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bmratingid = new Property(1, Integer.class, "bmratingid", false, "BMRATINGID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Bmmeetingid = new Property(3, Integer.class, "bmmeetingid", false, "BMMEETINGID");
        public final static Property Ratingvalue = new Property(4, Integer.class, "ratingvalue", false, "RATINGVALUE");
        public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
        public final static Property Userid = new Property(6, Integer.class, "userid", false, "USERID");
        public final static Property Attended = new Property(7, Integer.class, "attended", false, "ATTENDED");
        public final static Property Timestamp_created = new Property(8, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    public CDBmRatingDao(DaoConfig config) {
        super(config);
    }
    
    public CDBmRatingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Reused by all four CREATE statements, so a call with ifNotExists true skips both the
        // table and its indexes when they are present. With false, SQLite raises an error on the
        // first object that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats the _id INTEGER PRIMARY KEY column as the rowid, so a row inserted with
        // NULL there receives a fresh id. No other column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_RATING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMRATINGID\" INTEGER," + // 1: bmratingid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"BMMEETINGID\" INTEGER," + // 3: bmmeetingid
                "\"RATINGVALUE\" INTEGER," + // 4: ratingvalue
                "\"COMMENT\" TEXT," + // 5: comment
                "\"USERID\" INTEGER," + // 6: userid
                "\"ATTENDED\" INTEGER," + // 7: attended
                "\"TIMESTAMP_CREATED\" INTEGER," + // 8: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_RATING_INSTANCEID ON \"CDBM_RATING\"" +
                " (\"INSTANCEID\" ASC);");
        // Each index covers one INTEGER column; BMRATINGID has no index. Names are prefixed with
        // the table so they stay unique in SQLite's database-wide index namespace.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_RATING_BMMEETINGID ON \"CDBM_RATING\"" +
                " (\"BMMEETINGID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_RATING_USERID ON \"CDBM_RATING\"" +
                " (\"USERID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails if the table is absent. The table's indexes are
        // removed along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_RATING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBmRating entity) {
        // Resets all ten parameters to NULL first, because null fields below are skipped rather
        // than bound. Without this, a reused statement would write the previous entity's value
        // into those columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so an insert stores NULL in _id and SQLite assigns the rowid
            // that updateKeyAfterInsert copies back.
            stmt.bindLong(1, id);
        }
 
        Integer bmratingid = entity.getBmratingid();
        if (bmratingid != null) {
            stmt.bindLong(2, bmratingid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer bmmeetingid = entity.getBmmeetingid();
        if (bmmeetingid != null) {
            stmt.bindLong(4, bmmeetingid);
        }
 
        Integer ratingvalue = entity.getRatingvalue();
        if (ratingvalue != null) {
            stmt.bindLong(5, ratingvalue);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            // bindString is used only for the comment. The Integer fields go through bindLong
            // after widening; for example, a ratingvalue of 4 binds as 4L at parameter 5.
            stmt.bindString(6, comment);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(7, userid);
        }
 
        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(8, attended);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(9, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBmRating entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Any change to
        // order or null handling has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmratingid = entity.getBmratingid();
        if (bmratingid != null) {
            stmt.bindLong(2, bmratingid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer bmmeetingid = entity.getBmmeetingid();
        if (bmmeetingid != null) {
            stmt.bindLong(4, bmmeetingid);
        }
 
        Integer ratingvalue = entity.getRatingvalue();
        if (ratingvalue != null) {
            stmt.bindLong(5, ratingvalue);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(7, userid);
        }
 
        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(8, attended);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(9, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns begin in the cursor, so the key sits at offset
        // itself, for example column 3 when three columns of another table come first. A NULL _id
        // yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDBmRating readEntity(Cursor cursor, int offset) {
        // Values are passed by position into the ten-argument CDBmRating constructor, so this
        // order must match both its parameter list and the column order. The isNull checks keep
        // NULL columns as null fields.
        CDBmRating entity = new CDBmRating( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmratingid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // bmmeetingid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ratingvalue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // userid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // attended
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_created
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // timestamp_updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDBmRating entity, int offset) {
        // Overwrites every field of the given object, so a NULL column clears the matching field
        // instead of leaving its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBmratingid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setBmmeetingid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRatingvalue(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setComment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAttended(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_created(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTimestamp_updated(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDBmRating entity, long rowId) {
        // Receives the rowid SQLite returned for the insert. Because _id aliases the rowid, this
        // is the row's key; it is stored into the entity and also returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDBmRating entity) {
        // Null-safe: a null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDBmRating entity) {
        // Needs a non-null entity, unlike getKey; returns true only when id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True declares that the entity's fields can be written, which updateKeyAfterInsert and
        // the in-place readEntity depend on.
        return true;
    }
    
}
