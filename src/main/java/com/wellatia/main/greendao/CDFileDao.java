/*
 * Maps CDFile objects to the twelve-column CDFILE SQLite table for greenDAO's AbstractDao base
 * class. One column order runs from id to timestamp_updated and is shared by the Properties
 * ordinals, the CREATE TABLE statement, the bind indices (ordinal plus one) and the cursor offsets
 * (offset plus ordinal); these must change together. When writing, the base class calls a
 * bindValues overload to fill an insert or update statement, then updateKeyAfterInsert to store
 * the assigned row id in the entity. When reading, it calls readKey and readEntity, passing the
 * position of this entity's first column in the cursor.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDFILE": files of an event. */
public class CDFileDao extends AbstractDao<CDFile, Long> {

    /**
     * createTable and dropTable write the name CDFILE literally in their SQL, so renaming the
     * table means editing both as well as this constant.
     */
    public static final String TABLENAME = "CDFILE";

    /** Properties of entity CDFile; each ordinal is the column position. */
    public static class Properties {
        /**
         * Marked as the primary key by the true flag and mapped to column _id, not ID; queries
         * built from this property therefore hit the rowid alias.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * fileid is a separate Integer column from the _id key, and the table definition gives it
         * no UNIQUE constraint, so several rows may share a fileid.
         */
        public static final Property Fileid = new Property(1, Integer.class, "fileid", false, "FILEID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Filename = new Property(3, String.class, "filename", false, "FILENAME");
        public static final Property Filetype = new Property(4, String.class, "filetype", false, "FILETYPE");
        public static final Property Parentid = new Property(5, Integer.class, "parentid", false, "PARENTID");
        public static final Property Parenttype = new Property(6, Integer.class, "parenttype", false, "PARENTTYPE");
        public static final Property Filesize = new Property(7, Integer.class, "filesize", false, "FILESIZE");
        public static final Property Checksum = new Property(8, String.class, "checksum", false, "CHECKSUM");
        public static final Property Uploaderid = new Property(9, Integer.class, "uploaderid", false, "UPLOADERID");
        public static final Property Timestamp_created = new Property(10, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDFileDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to the base class; the one-argument constructor leaves it out.
     */
    public CDFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS and is a no-op on
        // an existing table; with false, SQLite raises an error if CDFILE already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY it aliases SQLite's rowid, so an insert with a null
        // id gets a fresh id. Columns have no NOT NULL constraints, so any field may be stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDFILE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FILEID\" INTEGER," + // 1: fileid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"FILENAME\" TEXT," + // 3: filename
                "\"FILETYPE\" TEXT," + // 4: filetype
                "\"PARENTID\" INTEGER," + // 5: parentid
                "\"PARENTTYPE\" INTEGER," + // 6: parenttype
                "\"FILESIZE\" INTEGER," + // 7: filesize
                "\"CHECKSUM\" TEXT," + // 8: checksum
                "\"UPLOADERID\" INTEGER," + // 9: uploaderid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 10: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 11: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDFile entity) {
        // Statements are reused across entities and keep old bindings, so clearing here ensures
        // each null field below ends up NULL rather than carrying the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Indices are ordinal plus one: Checksum, ordinal 8, binds at 9, and
            // Timestamp_updated, ordinal 11, binds at 12.
            stmt.bindLong(1, id);
        }

        Integer fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindLong(2, fileid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            // The three TEXT columns (filename, filetype, checksum) bind with bindString; the
            // Integer columns widen to long for bindLong.
            stmt.bindString(4, filename);
        }

        String filetype = entity.getFiletype();
        if (filetype != null) {
            stmt.bindString(5, filetype);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(6, parentid);
        }

        Integer parenttype = entity.getParenttype();
        if (parenttype != null) {
            stmt.bindLong(7, parenttype);
        }

        Integer filesize = entity.getFilesize();
        if (filesize != null) {
            stmt.bindLong(8, filesize);
        }

        String checksum = entity.getChecksum();
        if (checksum != null) {
            stmt.bindString(9, checksum);
        }

        Integer uploaderid = entity.getUploaderid();
        if (uploaderid != null) {
            stmt.bindLong(10, uploaderid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(11, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(12, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDFile entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; indices and null
        // checks must stay identical in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindLong(2, fileid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(4, filename);
        }

        String filetype = entity.getFiletype();
        if (filetype != null) {
            stmt.bindString(5, filetype);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(6, parentid);
        }

        Integer parenttype = entity.getParenttype();
        if (parenttype != null) {
            stmt.bindLong(7, parenttype);
        }

        Integer filesize = entity.getFilesize();
        if (filesize != null) {
            stmt.bindLong(8, filesize);
        }

        String checksum = entity.getChecksum();
        if (checksum != null) {
            stmt.bindString(9, checksum);
        }

        Integer uploaderid = entity.getUploaderid();
        if (uploaderid != null) {
            stmt.bindLong(10, uploaderid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(11, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(12, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDFile readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before getInt, getLong or getString, because those
        // getters do not return null for NULL columns. The column is offset plus ordinal: with
        // offset 0, checksum comes from column 8; if this entity's columns start at 5 in a wider
        // row, it comes from column 13.
        CDFile entity = new CDFile(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // fileid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // filename
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filetype
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // parentid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // parenttype
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // filesize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // checksum
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // uploaderid
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_created
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDFile entity, int offset) {
        // Refills an existing CDFile in place from the same columns, overwriting every field,
        // including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFilename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFiletype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParenttype(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFilesize(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setChecksum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUploaderid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_created(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_updated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDFile entity, long rowId) {
        // Stores the row id SQLite assigned on insert into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDFile entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDFile entity) {
        // save() in the base class inserts when this is false and updates when it is true.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that CDFile objects can be changed in place, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
}
