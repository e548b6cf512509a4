/*
 * Maps CDProjectFolder objects to rows of the CDPROJECT_FOLDER table for greenDAO's AbstractDao,
 * using the same scheme as the document DAO. The Properties ordinals, the createTable column list,
 * the 1-based bind indexes and the cursor offsets all follow one order of eleven columns. The key
 * lives in _id; when it is null it is left unbound so SQLite assigns one, and updateKeyAfterInsert
 * copies it back. From ordinal 5 on, this table's order differs from CDPROJECT's, so binding code
 * cannot be copied between the two DAOs unchanged.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDPROJECT_FOLDER": folder of the documents module. */
public class CDProjectFolderDao extends AbstractDao<CDProjectFolder, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CDPROJECT_FOLDER";

    /** Properties of entity CDProjectFolder; each ordinal is the column position. */
    public static class Properties {
        /**
         * The single primary-key property, stored in the _id column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Projectfolderid = new Property(1, Integer.class, "projectfolderid", false, "PROJECTFOLDERID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public static final Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Hidden = new Property(5, Integer.class, "hidden", false, "HIDDEN");
        public static final Property Password = new Property(6, String.class, "password", false, "PASSWORD");
        public static final Property Groupid = new Property(7, Integer.class, "groupid", false, "GROUPID");
        public static final Property Privateid = new Property(8, Integer.class, "privateid", false, "PRIVATEID");
        public static final Property Displayorder = new Property(9, Integer.class, "displayorder", false, "DISPLAYORDER");
        /**
         * Ordinal 10 is the last, and its parameter index is 11.
         */
        public static final Property Moduleid = new Property(10, Integer.class, "moduleid", false, "MODULEID");
    }

    public CDProjectFolderDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor; the session is handed to the base class.
     */
    public CDProjectFolderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a second creation into a no-op; without it, SQLite reports an error
        // when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY on _id makes it an alias of SQLite's rowid, which is what gives a
        // NULL key a new value on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPROJECT_FOLDER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROJECTFOLDERID\" INTEGER," + // 1: projectfolderid
                "\"NAME\" TEXT," + // 2: name
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"INSTANCEID\" INTEGER," + // 4: instanceid
                "\"HIDDEN\" INTEGER," + // 5: hidden
                "\"PASSWORD\" TEXT," + // 6: password
                "\"GROUPID\" INTEGER," + // 7: groupid
                "\"PRIVATEID\" INTEGER," + // 8: privateid
                "\"DISPLAYORDER\" INTEGER," + // 9: displayorder
                "\"MODULEID\" INTEGER);"); // 10: moduleid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPROJECT_FOLDER\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is ordinal + 1: hidden, ordinal 5, binds to index 6, and moduleid, ordinal
     * 10, binds to index 11. Null fields are left unbound and are therefore written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDProjectFolder entity) {
        // Clearing removes the values bound for the previous entity on a reused statement;
        // otherwise a null field here would inherit them.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound lets SQLite choose the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer projectfolderid = entity.getProjectfolderid();
        if (projectfolderid != null) {
            stmt.bindLong(2, projectfolderid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            // Here index 6 is hidden, whereas in CDProjectDao index 6 is privateid.
            stmt.bindLong(6, hidden);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }

        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(8, groupid);
        }

        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(9, privateid);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(10, displayorder);
        }

        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(11, moduleid);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for SQLiteStatement; edit both together so that
     * either path writes the same columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDProjectFolder entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer projectfolderid = entity.getProjectfolderid();
        if (projectfolderid != null) {
            stmt.bindLong(2, projectfolderid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(6, hidden);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }

        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(8, groupid);
        }

        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(9, privateid);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(10, displayorder);
        }

        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(11, moduleid);
        }
    }

    /**
     * Returns the key from the first of this entity's columns, or null when the key is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDProjectFolder readEntity(Cursor cursor, int offset) {
        // Arguments read column offset + ordinal in constructor order, each guarded by isNull so
        // that NULL yields a null field. With offset 0, password comes from column 6 and moduleid
        // from column 10.
        CDProjectFolder entity = new CDProjectFolder(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectfolderid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // hidden
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // password
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // groupid
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // privateid
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // displayorder
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // moduleid
        );
        return entity;
    }

    /**
     * In-place variant: overwrites all eleven fields of an existing object from the same columns,
     * nulls included.
     */
    @Override
    public void readEntity(Cursor cursor, CDProjectFolder entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectfolderid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHidden(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGroupid(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPrivateid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDisplayorder(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setModuleid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    /**
     * Stores the row id from the insert in the entity; an entity inserted with a null id and given
     * row 7 then returns 7 from getId().
     */
    @Override
    protected final Long updateKeyAfterInsert(CDProjectFolder entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Gives null both for a null entity and for one that has never been inserted.
     */
    @Override
    public Long getKey(CDProjectFolder entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, because it calls getId() without a check.
     */
    @Override
    public boolean hasKey(CDProjectFolder entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write the key back into entities through
     * updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
