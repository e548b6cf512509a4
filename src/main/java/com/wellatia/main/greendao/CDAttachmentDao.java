/*
 * Maps CDAttachment objects to the CDATTACHMENT SQLite table for greenDAO. Properties fixes each
 * field's column position. The two bindValues overloads write fields into statement parameters at
 * position+1, and the readers take them back from cursor column offset+position, so the table SQL,
 * binders and readers must change together. The local _id key is assigned by SQLite and copied
 * back after insert. Type, file, password and name are text; the rest are integers.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDATTACHMENT": file attached to an agenda session. */
public class CDAttachmentDao extends AbstractDao<CDAttachment, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "CDATTACHMENT";

    /** Properties of entity CDAttachment; each ordinal is the column position. */
    public static class Properties {
        /**
         * Only Id is the primary key. Type, File, Password and Name are String and the rest are
         * Integer, which decides bindString versus bindLong below.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Attachmentid = new Property(1, Integer.class, "attachmentid", false, "ATTACHMENTID");
        public static final Property Parentscheduleid = new Property(2, Integer.class, "parentscheduleid", false, "PARENTSCHEDULEID");
        public static final Property Type = new Property(3, String.class, "type", false, "TYPE");
        public static final Property Displayorder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property File = new Property(5, String.class, "file", false, "FILE");
        public static final Property Password = new Property(6, String.class, "password", false, "PASSWORD");
        public static final Property Name = new Property(7, String.class, "name", false, "NAME");
    }

    public CDAttachmentDao(DaoConfig config) {
        super(config);
    }

    public CDAttachmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request; without it, creating a table that already exists
        // fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY doubles as the SQLite row id, so leaving it NULL on insert gets
        // a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDATTACHMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ATTACHMENTID\" INTEGER," + // 1: attachmentid
                "\"PARENTSCHEDULEID\" INTEGER," + // 2: parentscheduleid
                "\"TYPE\" TEXT," + // 3: type
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"FILE\" TEXT," + // 5: file
                "\"PASSWORD\" TEXT," + // 6: password
                "\"NAME\" TEXT);"); // 7: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDATTACHMENT\"";
        db.execSQL(sql);
    }

    /**
     * After clearBindings, null fields are left unbound and so are written as NULL. Indexes are
     * ordinal+1; for example, file (ordinal 5) goes to parameter 6 and name (ordinal 7) to 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDAttachment entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer attachmentid = entity.getAttachmentid();
        if (attachmentid != null) {
            stmt.bindLong(2, attachmentid);
        }

        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(3, parentscheduleid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }

        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(6, file);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
    }

    /**
     * Same bindings for a raw SQLiteStatement; must stay identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDAttachment entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer attachmentid = entity.getAttachmentid();
        if (attachmentid != null) {
            stmt.bindLong(2, attachmentid);
        }

        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(3, parentscheduleid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }

        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(6, file);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
    }

    /**
     * Reads the key from the first column of this entity's block in the row; NULL gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * The constructor arguments follow the column order, and each NULL column becomes null.
     */
    @Override
    public CDAttachment readEntity(Cursor cursor, int offset) {
        CDAttachment entity = new CDAttachment(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // attachmentid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // parentscheduleid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // file
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // password
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // name
        );
        return entity;
    }

    /**
     * Overwrites every field of the given entity from the row, setting NULL columns back to null.
     */
    @Override
    public void readEntity(Cursor cursor, CDAttachment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttachmentid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setParentscheduleid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * Copies the row id SQLite assigned into the entity; for example, rowId 7 makes getId() return
     * 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDAttachment entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity or for one never stored.
     */
    @Override
    public Long getKey(CDAttachment entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws NullPointerException on a null entity, unlike getKey.
     */
    @Override
    public boolean hasKey(CDAttachment entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO update loaded attachments in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
