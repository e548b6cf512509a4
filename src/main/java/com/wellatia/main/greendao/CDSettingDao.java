/*
 * Maps CDSetting objects to rows of the five-column SQLite table CDSETTING through greenDAO's
 * AbstractDao, keyed by a Long row id. The static createTable and dropTable methods manage the
 * schema. The bindValues overloads write an entity into a prepared statement, and readKey and
 * readEntity read a cursor row back. updateKeyAfterInsert copies the assigned row id onto the
 * entity. The Properties ordinals, the column list, the bind indexes and the cursor offsets must
 * all stay in the same order.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDSETTING": setting variable of an event. */
public class CDSettingDao extends AbstractDao<CDSetting, Long> {

    public static final String TABLENAME = "CDSETTING";

    /** Properties of entity CDSetting; each ordinal is the column position. */
    public static class Properties {
        /**
         * For example, Variable has ordinal 3, so bindValues binds it at index 4 and readEntity
         * reads it from offset + 3.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Settingid = new Property(1, Integer.class, "settingid", false, "SETTINGID");
        public static final Property Value = new Property(2, String.class, "value", false, "VALUE");
        public static final Property Variable = new Property(3, String.class, "variable", false, "VARIABLE");
        public static final Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
    }

    public CDSettingDao(DaoConfig config) {
        super(config);
    }

    public CDSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is inserted so that an existing table is left
        // as it is rather than causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is the SQLite row id alias, so a NULL id on insert gets a new value. VALUE and
        // VARIABLE are TEXT, and the other columns are INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSETTING\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SETTINGID\" INTEGER," + // 1: settingid
                "\"VALUE\" TEXT," + // 2: value
                "\"VARIABLE\" TEXT," + // 3: variable
                "\"INSTANCEID\" INTEGER);"); // 4: instanceid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSETTING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSetting entity) {
        // The statement may be reused, so earlier bindings are cleared. Any field left null below
        // then reaches the database as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer settingid = entity.getSettingid();
        if (settingid != null) {
            stmt.bindLong(2, settingid);
        }

        // Both value and variable are bound as strings at indexes 3 and 4. A null string stays
        // unbound and is stored as NULL.
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String variable = entity.getVariable();
        if (variable != null) {
            stmt.bindString(4, variable);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on Android's SQLiteStatement. Any change to one body
     * must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSetting entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer settingid = entity.getSettingid();
        if (settingid != null) {
            stmt.bindLong(2, settingid);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String variable = entity.getVariable();
        if (variable != null) {
            stmt.bindString(4, variable);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }
    }

    /**
     * Reads only the "_id" column at offset. A NULL value gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Columns are read starting at offset. With offset 2, for example, settingid comes from column
     * 3 and instanceid from column 6. SQL NULL becomes a null field.
     */
    @Override
    public CDSetting readEntity(Cursor cursor, int offset) {
        CDSetting entity = new CDSetting(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // settingid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // variable
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // instanceid
        );
        return entity;
    }

    /**
     * Overwrites all five fields of the given instance in place, using the same offsets.
     */
    @Override
    public void readEntity(Cursor cursor, CDSetting entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSettingid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVariable(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    /**
     * Stores the SQLite row id from the insert as the entity's id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDSetting entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDSetting entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so unlike getKey it throws a NullPointerException on a null
     * argument.
     */
    @Override
    public boolean hasKey(CDSetting entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
