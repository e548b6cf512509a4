/*
 * Maps CDInfoPage objects to and from the CDINFO_PAGE SQLite table through greenDAO's AbstractDao,
 * keyed by the Long id in column "_id". createTable and dropTable manage the schema, including an
 * index on INSTANCEID. The two bindValues overloads copy an entity's sixteen fields into statement
 * parameters 1 to 16, and readKey and the two readEntity methods read them back from cursor
 * columns offset+0 to offset+15. The Properties ordinals, the CREATE TABLE column order, the bind
 * indices and the read offsets must all agree: each bind index is the ordinal plus one, and each
 * cursor column is offset plus the ordinal. After an insert, updateKeyAfterInsert stores the new
 * row id in the entity, so later updates and deletes can find the row.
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
 * DAO for table "CDINFO_PAGE".
*/
public class CDInfoPageDao extends AbstractDao<CDInfoPage, Long> {

    /**
     * Must match the table name written out literally in createTable and dropTable, which do not
     * use this constant.
     */
    public static final String TABLENAME = "CDINFO_PAGE";

    /**
     * Properties of entity CDInfoPage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the column's position in CREATE TABLE and its offset in readEntity, while
         * bindValues uses ordinal + 1 because statement parameters are 1-based. Only Id is flagged
         * as primary key, and it maps to "_id" rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Displayorder = new Property(1, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Infopageid = new Property(2, Integer.class, "infopageid", false, "INFOPAGEID");
        public final static Property Pagetitle = new Property(3, String.class, "pagetitle", false, "PAGETITLE");
        public final static Property Pagelefthand = new Property(4, String.class, "pagelefthand", false, "PAGELEFTHAND");
        public final static Property Pagepicture = new Property(5, String.class, "pagepicture", false, "PAGEPICTURE");
        public final static Property Pagesubtitle = new Property(6, String.class, "pagesubtitle", false, "PAGESUBTITLE");
        public final static Property Tag = new Property(7, String.class, "tag", false, "TAG");
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
        /**
         * CamelCase field names become upper snake case column names, so isWelcome becomes
         * IS_WELCOME and contentCount becomes CONTENT_COUNT; timestamp_updated already has its
         * underscore and becomes TIMESTAMP_UPDATED.
         */
        public final static Property IsWelcome = new Property(9, Integer.class, "isWelcome", false, "IS_WELCOME");
        public final static Property Timestamp_updated = new Property(10, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Instanceid = new Property(11, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Parentid = new Property(12, Integer.class, "parentid", false, "PARENTID");
        public final static Property Moduleid = new Property(13, Integer.class, "moduleid", false, "MODULEID");
        public final static Property Hidden = new Property(14, Integer.class, "hidden", false, "HIDDEN");
        public final static Property ContentCount = new Property(15, Integer.class, "contentCount", false, "CONTENT_COUNT");
    }


    public CDInfoPageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor but also hands the session to AbstractDao.
     */
    public CDInfoPageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the INSTANCEID index. With true, running
        // this against an existing schema does nothing; with false, both statements fail if the
        // objects already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias for SQLite's rowid, so inserting
        // NULL there gets a new id assigned. No column has a NOT NULL constraint, so every field
        // may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDINFO_PAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DISPLAYORDER\" INTEGER," + // 1: displayorder
                "\"INFOPAGEID\" INTEGER," + // 2: infopageid
                "\"PAGETITLE\" TEXT," + // 3: pagetitle
                "\"PAGELEFTHAND\" TEXT," + // 4: pagelefthand
                "\"PAGEPICTURE\" TEXT," + // 5: pagepicture
                "\"PAGESUBTITLE\" TEXT," + // 6: pagesubtitle
                "\"TAG\" TEXT," + // 7: tag
                "\"TYPE\" INTEGER," + // 8: type
                "\"IS_WELCOME\" INTEGER," + // 9: isWelcome
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 10: timestamp_updated
                "\"INSTANCEID\" INTEGER," + // 11: instanceid
                "\"PARENTID\" INTEGER," + // 12: parentid
                "\"MODULEID\" INTEGER," + // 13: moduleid
                "\"HIDDEN\" INTEGER," + // 14: hidden
                "\"CONTENT_COUNT\" INTEGER);"); // 15: contentCount
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDINFO_PAGE_INSTANCEID ON \"CDINFO_PAGE\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With true this builds DROP TABLE IF EXISTS "CDINFO_PAGE", which does nothing when the
        // table is absent; SQLite drops the INSTANCEID index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDINFO_PAGE\"";
        db.execSQL(sql);
    }

    /**
     * Overload for greenDAO's Database statement wrapper; it binds exactly what the
     * SQLiteStatement overload below binds, so a change to either one has to be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDInfoPage entity) {
        // Statements are reused from one entity to the next, so clearing first is what makes a
        // null field bind as NULL; without it, the previous entity's value would stay bound at
        // that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so an insert gets a rowid assigned by SQLite; a
        // non-null id writes that exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            // Integer values widen to long for bindLong; for example, a displayorder of 3 binds as
            // 3L at parameter 2 (ordinal 1 + 1).
            stmt.bindLong(2, displayorder);
        }
 
        Integer infopageid = entity.getInfopageid();
        if (infopageid != null) {
            stmt.bindLong(3, infopageid);
        }
 
        String pagetitle = entity.getPagetitle();
        if (pagetitle != null) {
            // Strings bind as TEXT; pagetitle has ordinal 3 and therefore goes to parameter 4.
            stmt.bindString(4, pagetitle);
        }
 
        String pagelefthand = entity.getPagelefthand();
        if (pagelefthand != null) {
            stmt.bindString(5, pagelefthand);
        }
 
        String pagepicture = entity.getPagepicture();
        if (pagepicture != null) {
            stmt.bindString(6, pagepicture);
        }
 
        String pagesubtitle = entity.getPagesubtitle();
        if (pagesubtitle != null) {
            stmt.bindString(7, pagesubtitle);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(8, tag);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
 
        Integer isWelcome = entity.getIsWelcome();
        if (isWelcome != null) {
            stmt.bindLong(10, isWelcome);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(12, instanceid);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(13, parentid);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(14, moduleid);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(15, hidden);
        }
 
        Integer contentCount = entity.getContentCount();
        if (contentCount != null) {
            // Parameter 16 is ContentCount's ordinal 15 plus one. Adding a column means extending
            // Properties, CREATE TABLE, both bindValues overloads and both readEntity methods with
            // the next index.
            stmt.bindLong(16, contentCount);
        }
    }

    /**
     * Overload for Android's native SQLiteStatement; it uses the same indices and null-skipping as
     * the Database overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDInfoPage entity) {
        // Cleared for the same reason as above, so that skipped null fields end up as NULL
        // parameters.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(2, displayorder);
        }
 
        Integer infopageid = entity.getInfopageid();
        if (infopageid != null) {
            stmt.bindLong(3, infopageid);
        }
 
        String pagetitle = entity.getPagetitle();
        if (pagetitle != null) {
            stmt.bindString(4, pagetitle);
        }
 
        String pagelefthand = entity.getPagelefthand();
        if (pagelefthand != null) {
            stmt.bindString(5, pagelefthand);
        }
 
        String pagepicture = entity.getPagepicture();
        if (pagepicture != null) {
            stmt.bindString(6, pagepicture);
        }
 
        String pagesubtitle = entity.getPagesubtitle();
        if (pagesubtitle != null) {
            stmt.bindString(7, pagesubtitle);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(8, tag);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
 
        Integer isWelcome = entity.getIsWelcome();
        if (isWelcome != null) {
            stmt.bindLong(10, isWelcome);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(12, instanceid);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(13, parentid);
        }
 
        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(14, moduleid);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(15, hidden);
        }
 
        Integer contentCount = entity.getContentCount();
        if (contentCount != null) {
            stmt.bindLong(16, contentCount);
        }
    }

    /**
     * Reads only the id column. offset is where this entity's columns start in the cursor: 0 when
     * the row holds only this table's columns, larger when other columns come before them.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDInfoPage readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getInt and getLong do not return null
        // for a SQL NULL, which would lose the difference between NULL and 0. For example, with
        // offset 5, pagetitle (ordinal 3) is read from column 8.
        CDInfoPage entity = new CDInfoPage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // displayorder
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // infopageid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pagetitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pagelefthand
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pagepicture
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pagesubtitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tag
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isWelcome
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_updated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // instanceid
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // parentid
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // moduleid
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // hidden
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15) // contentCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDInfoPage entity, int offset) {
        // Overwrites every field of the given entity, including id, so a NULL column resets the
        // matching field to null instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisplayorder(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInfopageid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPagetitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPagelefthand(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPagepicture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPagesubtitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsWelcome(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_updated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInstanceid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setParentid(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setModuleid(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setHidden(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setContentCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDInfoPage entity, long rowId) {
        // rowId is the id SQLite returned for the inserted row; storing it makes hasKey true from
        // now on and lets getKey return it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDInfoPage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDInfoPage entity) {
        // Unlike getKey, there is no null check here, so the entity passed in must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true for this entity type, which has setters for every column, including the id.
        return true;
    }
    
}
