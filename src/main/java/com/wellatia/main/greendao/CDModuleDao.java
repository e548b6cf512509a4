/*
 * Maps CDModule objects to rows of the CDMODULE SQLite table through greenDAO's AbstractDao, with
 * a Long key in the "_id" column. Properties, the CREATE TABLE column list, both bindValues
 * overloads and both readEntity methods share one column order: Property ordinal n is statement
 * bind index n+1 and cursor column offset+n. Adding or moving a column therefore means editing all
 * of them together. Writes clear the statement and then bind only non-null fields, so null fields
 * are stored as SQL NULL, and reads turn NULL back into null. After an insert, the new row id is
 * copied into the entity so later updates and deletes can find the row.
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
 * DAO for table "CDMODULE".
*/
public class CDModuleDao extends AbstractDao<CDModule, Long> {

    /**
     * The DDL in createTable and dropTable writes "CDMODULE" literally instead of using this
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "CDMODULE";

    /**
     * Properties of entity CDModule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the field name, whether it is the
         * primary key and the column name. Only Id is the key, and it maps to "_id". The ordinal
         * must match the column's position in createTable and the cursor index used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Moduleid = new Property(2, Integer.class, "moduleid", false, "MODULEID");
        public final static Property Modulename = new Property(3, String.class, "modulename", false, "MODULENAME");
        public final static Property Displayorder = new Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Activated = new Property(5, Integer.class, "activated", false, "ACTIVATED");
        public final static Property Timestamp_created = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Timestamp_deleted = new Property(8, Integer.class, "timestamp_deleted", false, "TIMESTAMP_DELETED");
        public final static Property Settingname = new Property(9, String.class, "settingname", false, "SETTINGNAME");
        public final static Property Mid = new Property(10, Integer.class, "mid", false, "MID");
        public final static Property Options = new Property(11, String.class, "options", false, "OPTIONS");
        public final static Property Iconid = new Property(12, Integer.class, "iconid", false, "ICONID");
        public final static Property Iconcolor = new Property(13, String.class, "iconcolor", false, "ICONCOLOR");
        public final static Property Isduplicated = new Property(14, Integer.class, "isduplicated", false, "ISDUPLICATED");
        public final static Property Featured = new Property(15, Integer.class, "featured", false, "FEATURED");
        public final static Property Deleted = new Property(16, Integer.class, "deleted", false, "DELETED");
        /**
         * ICON_COLOR is a separate column from ICONCOLOR. Each is bound and read on its own, and
         * nothing in this class copies one into the other.
         */
        public final static Property Icon_color = new Property(17, String.class, "icon_color", false, "ICON_COLOR");
        public final static Property PngLink = new Property(18, String.class, "pngLink", false, "PNG_LINK");
        public final static Property UnreadCount = new Property(19, Integer.class, "unreadCount", false, "UNREAD_COUNT");
    }


    /**
     * Builds the DAO without a session, so the base class gets only the table configuration.
     */
    public CDModuleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao along with the configuration.
     */
    public CDModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " is put into both the table and the index
        // statements, so a repeat call on an existing schema does nothing. With false, SQLite
        // rejects the second CREATE and execSQL fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so an insert
        // with no id bound gets a value assigned automatically. The index created next on
        // INSTANCEID speeds up queries that filter by that column.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMODULE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"MODULEID\" INTEGER," + // 2: moduleid
                "\"MODULENAME\" TEXT," + // 3: modulename
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"ACTIVATED\" INTEGER," + // 5: activated
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestamp_updated
                "\"TIMESTAMP_DELETED\" INTEGER," + // 8: timestamp_deleted
                "\"SETTINGNAME\" TEXT," + // 9: settingname
                "\"MID\" INTEGER," + // 10: mid
                "\"OPTIONS\" TEXT," + // 11: options
                "\"ICONID\" INTEGER," + // 12: iconid
                "\"ICONCOLOR\" TEXT," + // 13: iconcolor
                "\"ISDUPLICATED\" INTEGER," + // 14: isduplicated
                "\"FEATURED\" INTEGER," + // 15: featured
                "\"DELETED\" INTEGER," + // 16: deleted
                "\"ICON_COLOR\" TEXT," + // 17: icon_color
                "\"PNG_LINK\" TEXT," + // 18: pngLink
                "\"UNREAD_COUNT\" INTEGER);"); // 19: unreadCount
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMODULE_INSTANCEID ON \"CDMODULE\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails. SQLite also drops the
        // table's INSTANCEID index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMODULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDModule entity) {
        // The statement is reused across entities. Without clearing it first, a null field would
        // keep the previous entity's bound value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound (NULL), so on insert SQLite picks the rowid itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // The Integer is unboxed and widened to long for bindLong, and SQLite stores it in the
            // INTEGER column unchanged.
            stmt.bindLong(2, instanceid);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(3, moduleid);
        }
 
        String modulename = entity.getModulename();
        if (modulename != null) {
            // modulename is Property ordinal 3, so its bind index is 3 + 1 = 4. Every field below
            // follows the same rule up to unreadCount, which is ordinal 19 and index 20.
            stmt.bindString(4, modulename);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer activated = entity.getActivated();
        if (activated != null) {
            stmt.bindLong(6, activated);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
 
        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(9, timestamp_deleted);
        }
 
        String settingname = entity.getSettingname();
        if (settingname != null) {
            stmt.bindString(10, settingname);
        }
 
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(11, mid);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(12, options);
        }
 
        Integer iconid = entity.getIconid();
        if (iconid != null) {
            stmt.bindLong(13, iconid);
        }
 
        String iconcolor = entity.getIconcolor();
        if (iconcolor != null) {
            stmt.bindString(14, iconcolor);
        }
 
        Integer isduplicated = entity.getIsduplicated();
        if (isduplicated != null) {
            stmt.bindLong(15, isduplicated);
        }
 
        Integer featured = entity.getFeatured();
        if (featured != null) {
            stmt.bindLong(16, featured);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(17, deleted);
        }
 
        String icon_color = entity.getIcon_color();
        if (icon_color != null) {
            // icon_color is bound at 18 and pngLink at 19, right after deleted at 17. These
            // indices must stay in step with Properties and the CREATE TABLE order.
            stmt.bindString(18, icon_color);
        }
 
        String pngLink = entity.getPngLink();
        if (pngLink != null) {
            stmt.bindString(19, pngLink);
        }
 
        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            // The last parameter, 20, matches the 20 columns in createTable. A new column needs a
            // new bind here and in the SQLiteStatement overload below.
            stmt.bindLong(20, unreadCount);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on Android's SQLiteStatement
     * directly. Which one runs depends on the kind of statement the base class holds, so the two
     * bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDModule entity) {
        // Cleared for the same reason as the other overload: leftover bindings from an earlier
        // entity would otherwise leak into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(3, moduleid);
        }
 
        String modulename = entity.getModulename();
        if (modulename != null) {
            stmt.bindString(4, modulename);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer activated = entity.getActivated();
        if (activated != null) {
            stmt.bindLong(6, activated);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
 
        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(9, timestamp_deleted);
        }
 
        String settingname = entity.getSettingname();
        if (settingname != null) {
            stmt.bindString(10, settingname);
        }
 
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(11, mid);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(12, options);
        }
 
        Integer iconid = entity.getIconid();
        if (iconid != null) {
            stmt.bindLong(13, iconid);
        }
 
        String iconcolor = entity.getIconcolor();
        if (iconcolor != null) {
            stmt.bindString(14, iconcolor);
        }
 
        Integer isduplicated = entity.getIsduplicated();
        if (isduplicated != null) {
            stmt.bindLong(15, isduplicated);
        }
 
        Integer featured = entity.getFeatured();
        if (featured != null) {
            stmt.bindLong(16, featured);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(17, deleted);
        }
 
        String icon_color = entity.getIcon_color();
        if (icon_color != null) {
            stmt.bindString(18, icon_color);
        }
 
        String pngLink = entity.getPngLink();
        if (pngLink != null) {
            stmt.bindString(19, pngLink);
        }
 
        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(20, unreadCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset. A NULL there gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDModule readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway through a wider cursor. For example, with
        // offset 5, id comes from column 5, modulename from column 8 and unreadCount from column
        // 24. isNull is checked before each getInt, getLong or getString so a NULL column becomes
        // null instead of whatever the getter would return.
        CDModule entity = new CDModule(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // moduleid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // modulename
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // activated
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_created
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_updated
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_deleted
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // settingname
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // mid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // options
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // iconid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // iconcolor
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // isduplicated
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // featured
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // deleted
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // icon_color
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pngLink
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19) // unreadCount
        );
        // The arguments above must follow CDModule's all-fields constructor order. Several
        // neighbours share the Integer type, so swapping two of them would still compile and
        // quietly put values in the wrong fields.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDModule entity, int offset) {
        // Fills an existing entity in place and sets every field, writing null where the column is
        // NULL, so no value from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setModuleid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setModulename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setActivated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_created(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_deleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSettingname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setOptions(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIconid(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setIconcolor(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsduplicated(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setFeatured(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setDeleted(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setIcon_color(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPngLink(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUnreadCount(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDModule entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Storing it in the entity is what
        // makes hasKey true and lets later update or delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDModule entity) {
        // A null entity gives a null key here instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDModule entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert did.
        // Unlike getKey, this calls getId directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that existing CDModule rows may be changed through
        // update calls.
        return true;
    }
    
}
