/*
 * Maps CDFileTranslation objects to the nine-column CDFILE_TRANSLATION SQLite table for greenDAO's
 * AbstractDao base class. Every method relies on one column order, id through originalfilename,
 * appearing as the Properties ordinals, the CREATE TABLE columns, the bind indices (ordinal plus
 * one) and the cursor offsets (offset plus ordinal). Inserts and updates pass through a bindValues
 * overload; after an insert, updateKeyAfterInsert writes the new row id back into the entity.
 * Reads go through readKey and readEntity, starting at the cursor offset the base class supplies.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDFILE_TRANSLATION": translated file of an object for one language. */
public class CDFileTranslationDao extends AbstractDao<CDFileTranslation, Long> {

    /**
     * createTable and dropTable spell this name out in their SQL rather than using the constant,
     * so all three must change together.
     */
    public static final String TABLENAME = "CDFILE_TRANSLATION";

    /** Properties of entity CDFileTranslation; each ordinal is the column position. */
    public static class Properties {
        /**
         * The true flag makes this the primary key, stored in column _id rather than ID.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Objectid = new Property(1, Integer.class, "objectid", false, "OBJECTID");
        /**
         * The table definition puts no UNIQUE constraint on objectid, languageid and type
         * together, so nothing at the database level stops two rows for the same object and
         * language.
         */
        public static final Property Languageid = new Property(2, Integer.class, "languageid", false, "LANGUAGEID");
        public static final Property Type = new Property(3, String.class, "type", false, "TYPE");
        public static final Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Timestamp_created = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Filename = new Property(7, String.class, "filename", false, "FILENAME");
        public static final Property Originalfilename = new Property(8, String.class, "originalfilename", false, "ORIGINALFILENAME");
    }

    public CDFileTranslationDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the session to the base class; the one-argument constructor omits it.
     */
    public CDFileTranslationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS turns the statement into a no-op on an existing
        // table; when false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert with a null id is given a
        // new id; no other column has a constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CDFILE_TRANSLATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OBJECTID\" INTEGER," + // 1: objectid
                "\"LANGUAGEID\" INTEGER," + // 2: languageid
                "\"TYPE\" TEXT," + // 3: type
                "\"INSTANCEID\" INTEGER," + // 4: instanceid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 5: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 6: timestamp_updated
                "\"FILENAME\" TEXT," + // 7: filename
                "\"ORIGINALFILENAME\" TEXT);"); // 8: originalfilename
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFILE_TRANSLATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDFileTranslation entity) {
        // Old bindings survive on a reused statement, so this clear is what makes each null field
        // skipped below bind as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Indices are ordinal plus one; Originalfilename has ordinal 8 and binds at 9, and
            // Type has ordinal 3 and binds at 4.
            stmt.bindLong(1, id);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(2, objectid);
        }

        Integer languageid = entity.getLanguageid();
        if (languageid != null) {
            stmt.bindLong(3, languageid);
        }

        String type = entity.getType();
        if (type != null) {
            // TYPE, FILENAME and ORIGINALFILENAME are TEXT columns bound with bindString; the
            // Integer fields widen to long for bindLong.
            stmt.bindString(4, type);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(8, filename);
        }

        String originalfilename = entity.getOriginalfilename();
        if (originalfilename != null) {
            stmt.bindString(9, originalfilename);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDFileTranslation entity) {
        // Same bindings for Android's SQLiteStatement; keep indices and null checks in step with
        // the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(2, objectid);
        }

        Integer languageid = entity.getLanguageid();
        if (languageid != null) {
            stmt.bindLong(3, languageid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(8, filename);
        }

        String originalfilename = entity.getOriginalfilename();
        if (originalfilename != null) {
            stmt.bindString(9, originalfilename);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDFileTranslation readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus ordinal after an isNull check, since the typed Cursor
        // getters do not return null; with offset 0, originalfilename comes from column 8.
        CDFileTranslation entity = new CDFileTranslation(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // objectid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // languageid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_created
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_updated
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // filename
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // originalfilename
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDFileTranslation entity, int offset) {
        // Overwrites all nine fields of an existing entity from the cursor, using null wherever a
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_created(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_updated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFilename(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOriginalfilename(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDFileTranslation entity, long rowId) {
        // Writes the row id assigned by SQLite into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDFileTranslation entity) {
        // Tolerates a null entity by returning null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDFileTranslation entity) {
        // The base class's save() inserts when the id is null and updates otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type can be modified in place by
        // updateKeyAfterInsert and the three-argument readEntity.
        return true;
    }
}
