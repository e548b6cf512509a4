/*
 * Maps CDProject objects to rows of the CDPROJECT SQLite table and back, filling in the
 * entity-specific hooks of greenDAO's AbstractDao. One column order runs through the whole class:
 * the Properties ordinals, the column list in createTable, the 1-based parameter indexes in both
 * bindValues methods (ordinal plus one), and the cursor positions (offset plus ordinal) in readKey
 * and both readEntity methods. The _id column is the key: a null id is left unbound on insert so
 * SQLite picks a value, and updateKeyAfterInsert copies that value back into the entity, after
 * which getKey and hasKey see it. Changing a column means editing all of these places together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDPROJECT": document (file) of the documents module. */
public class CDProjectDao extends AbstractDao<CDProject, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CDPROJECT";

    /** Properties of entity CDProject; each ordinal is the column position. */
    public static class Properties {
        /**
         * Only this property passes true as the primary-key flag, and its column is named _id
         * rather than ID.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Projectid = new Property(1, Integer.class, "projectid", false, "PROJECTID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public static final Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Privateid = new Property(5, Integer.class, "privateid", false, "PRIVATEID");
        public static final Property Groupid = new Property(6, Integer.class, "groupid", false, "GROUPID");
        public static final Property Filename = new Property(7, String.class, "filename", false, "FILENAME");
        public static final Property Password = new Property(8, String.class, "password", false, "PASSWORD");
        public static final Property Parentid = new Property(9, Integer.class, "parentid", false, "PARENTID");
        public static final Property Disableemail = new Property(10, Integer.class, "disableemail", false, "DISABLEEMAIL");
        public static final Property Type = new Property(11, String.class, "type", false, "TYPE");
        public static final Property Sharestatus = new Property(12, Integer.class, "sharestatus", false, "SHARESTATUS");
        public static final Property Displayorder = new Property(13, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Hidden = new Property(14, Integer.class, "hidden", false, "HIDDEN");
        /**
         * Both timestamp properties are typed Integer, which is why readEntity uses getInt for
         * columns 15 and 16.
         */
        public static final Property Timestamp_created = new Property(15, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(16, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDProjectDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession to the base class along with the table configuration.
     */
    public CDProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so inserting NULL
        // there yields a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPROJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROJECTID\" INTEGER," + // 1: projectid
                "\"NAME\" TEXT," + // 2: name
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"INSTANCEID\" INTEGER," + // 4: instanceid
                "\"PRIVATEID\" INTEGER," + // 5: privateid
                "\"GROUPID\" INTEGER," + // 6: groupid
                "\"FILENAME\" TEXT," + // 7: filename
                "\"PASSWORD\" TEXT," + // 8: password
                "\"PARENTID\" INTEGER," + // 9: parentid
                "\"DISABLEEMAIL\" INTEGER," + // 10: disableemail
                "\"TYPE\" TEXT," + // 11: type
                "\"SHARESTATUS\" INTEGER," + // 12: sharestatus
                "\"DISPLAYORDER\" INTEGER," + // 13: displayorder
                "\"HIDDEN\" INTEGER," + // 14: hidden
                "\"TIMESTAMP_CREATED\" INTEGER," + // 15: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 16: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent; with true it tolerates
        // that.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPROJECT\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field to parameter ordinal + 1, because statement parameters are 1-based while
     * Properties ordinals start at 0. For example, name has ordinal 2 and goes to index 3, and
     * timestamp_updated has ordinal 16 and goes to index 17. A null field is skipped, and an
     * unbound parameter is written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDProject entity) {
        // Statements are reused across entities, so without clearing, a null field would keep the
        // value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the _id column receives NULL and SQLite assigns a new row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer projectid = entity.getProjectid();
        if (projectid != null) {
            // Integer values are widened to long for bindLong; the column stores them as INTEGER.
            stmt.bindLong(2, projectid);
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

        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(6, privateid);
        }

        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(7, groupid);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(8, filename);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(9, password);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(10, parentid);
        }

        Integer disableemail = entity.getDisableemail();
        if (disableemail != null) {
            stmt.bindLong(11, disableemail);
        }

        String type = entity.getType();
        if (type != null) {
            // Strings are bound as text; an empty string is stored as a value, not as NULL.
            stmt.bindString(12, type);
        }

        Integer sharestatus = entity.getSharestatus();
        if (sharestatus != null) {
            stmt.bindLong(13, sharestatus);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(14, displayorder);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(15, hidden);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(16, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            // Index 17 is the last parameter, matching the seventeen columns created by
            // createTable.
            stmt.bindLong(17, timestamp_updated);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement. The
     * two must stay identical, or the stored values would depend on which statement type the base
     * class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDProject entity) {
        // Cleared first for the same reuse reason as in the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer projectid = entity.getProjectid();
        if (projectid != null) {
            stmt.bindLong(2, projectid);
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

        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(6, privateid);
        }

        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(7, groupid);
        }

        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(8, filename);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(9, password);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(10, parentid);
        }

        Integer disableemail = entity.getDisableemail();
        if (disableemail != null) {
            stmt.bindLong(11, disableemail);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }

        Integer sharestatus = entity.getSharestatus();
        if (sharestatus != null) {
            stmt.bindLong(13, sharestatus);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(14, displayorder);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(15, hidden);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(16, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(17, timestamp_updated);
        }
    }

    /**
     * Reads only the key column. Offset is where this entity's columns start in the cursor, so
     * with offset 0 the key is the first column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDProject readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + ordinal, checking isNull first so that a NULL column
        // becomes a null field rather than a number. With offset 3, for example, name comes from
        // column 5 and hidden from column 17.
        CDProject entity = new CDProject(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // projectid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // privateid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // groupid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // filename
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // password
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // parentid
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // disableemail
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // sharestatus
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // displayorder
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // hidden
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // timestamp_created
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // timestamp_updated
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the same columns as the constructor variant, so
     * an object already held elsewhere picks up the stored values. Every field is overwritten,
     * including with null.
     */
    @Override
    public void readEntity(Cursor cursor, CDProject entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPrivateid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGroupid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFilename(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPassword(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setParentid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDisableemail(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSharestatus(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setDisplayorder(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setHidden(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setTimestamp_created(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setTimestamp_updated(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
    }

    /**
     * Called with the row id from the insert; writing it into the entity lets later updates and
     * deletes find the row. For example, inserting an entity with a null id that SQLite stores as
     * row 12 leaves getId() returning 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDProject entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-safe: a null entity and an entity that has not been inserted both give null.
     */
    @Override
    public Long getKey(CDProject entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(CDProject entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks CDProject as mutable, which allows the base class to write the new key
     * back through updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
