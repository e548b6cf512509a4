/*
 * Maps CDBanner objects to the CDBANNER SQLite table for greenDAO. Properties fixes each field's
 * column position. The bindValues overloads write fields to statement parameter position+1, and
 * the readers take them from cursor column offset+position, so the table SQL, binders and readers
 * must change together. SQLite assigns the local _id, which is then copied back into the entity.
 * Type, params and filepath are text; the other columns are integers.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDBANNER": banner shown on an event's home. */
public class CDBannerDao extends AbstractDao<CDBanner, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "CDBANNER";

    /** Properties of entity CDBanner; each ordinal is the column position. */
    public static class Properties {
        /**
         * Only Id is the primary key. Type, Params and Filepath are String and the rest are
         * Integer, which decides bindString versus bindLong below.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Bannerid = new Property(1, Integer.class, "bannerid", false, "BANNERID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Type = new Property(3, String.class, "type", false, "TYPE");
        public static final Property Objectid = new Property(4, Integer.class, "objectid", false, "OBJECTID");
        public static final Property Params = new Property(5, String.class, "params", false, "PARAMS");
        public static final Property Displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Filepath = new Property(7, String.class, "filepath", false, "FILEPATH");
    }

    public CDBannerDao(DaoConfig config) {
        super(config);
    }

    public CDBannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request; without it, creating an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's row id, so an insert with a NULL id gets a fresh
        // key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBANNER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BANNERID\" INTEGER," + // 1: bannerid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"TYPE\" TEXT," + // 3: type
                "\"OBJECTID\" INTEGER," + // 4: objectid
                "\"PARAMS\" TEXT," + // 5: params
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"FILEPATH\" TEXT);"); // 7: filepath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBANNER\"";
        db.execSQL(sql);
    }

    /**
     * After clearBindings, null fields stay unbound and are written as NULL. Indexes are
     * ordinal+1; for example, params (ordinal 5) binds at 6 and filepath (ordinal 7) at 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBanner entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bannerid = entity.getBannerid();
        if (bannerid != null) {
            stmt.bindLong(2, bannerid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(5, objectid);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(6, params);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }

        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(8, filepath);
        }
    }

    /**
     * Same bindings for a raw SQLiteStatement; must stay identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBanner entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bannerid = entity.getBannerid();
        if (bannerid != null) {
            stmt.bindLong(2, bannerid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(5, objectid);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(6, params);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }

        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(8, filepath);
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
    public CDBanner readEntity(Cursor cursor, int offset) {
        CDBanner entity = new CDBanner(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bannerid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // objectid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // params
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // filepath
        );
        return entity;
    }

    /**
     * Overwrites every field of the given banner from the row, setting NULL columns back to null.
     */
    @Override
    public void readEntity(Cursor cursor, CDBanner entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBannerid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setObjectid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setParams(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFilepath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * Copies SQLite's assigned row id into the entity; for example, rowId 3 makes getId() return
     * 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDBanner entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity or for one never stored.
     */
    @Override
    public Long getKey(CDBanner entity) {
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
    public boolean hasKey(CDBanner entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO update loaded banners in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
