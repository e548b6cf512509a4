/*
 * Maps CDLanguage objects to rows of the CDLANGUAGE SQLite table through greenDAO's AbstractDao,
 * keyed by a Long. Properties fixes one ordinal per column, and that ordinal drives every other
 * method. It is the cursor offset in readEntity, and one less than the statement parameter
 * position in bindValues. createTable and dropTable manage the schema. The bind, read and key
 * methods are the hooks AbstractDao calls during inserts, updates and queries, so the column order
 * in all of them must stay in step.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CDLanguageDao extends AbstractDao<CDLanguage, Long> {

    public static final String TABLENAME = "CDLANGUAGE";

    /**
     * Properties of entity CDLanguage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, stored in the "_id" column; the ordinals 0
         * to 8 must match the order of the CREATE TABLE columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Langid = new Property(1, Integer.class, "langid", false, "LANGID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Langname = new Property(3, String.class, "langname", false, "LANGNAME");
        public final static Property Langcode = new Property(4, String.class, "langcode", false, "LANGCODE");
        public final static Property Langfile = new Property(5, String.class, "langfile", false, "LANGFILE");
        public final static Property Displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Linkedinstanceid = new Property(8, Integer.class, "linkedinstanceid", false, "LINKEDINSTANCEID");
    }

    public CDLanguageDao(DaoConfig config) {
        super(config);
    }

    public CDLanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same flag guards both the table and the index, so with ifNotExists true a second
        // call on an existing schema creates neither and fails on neither.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An "_id INTEGER PRIMARY KEY" column becomes SQLite's rowid alias, so inserting with no
        // id bound lets SQLite assign one, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"CDLANGUAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LANGID\" INTEGER," + // 1: langid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"LANGNAME\" TEXT," + // 3: langname
                "\"LANGCODE\" TEXT," + // 4: langcode
                "\"LANGFILE\" TEXT," + // 5: langfile
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestamp_updated
                "\"LINKEDINSTANCEID\" INTEGER);"); // 8: linkedinstanceid
        // Indexes INSTANCEID so lookups by instance avoid a full table scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDLANGUAGE_INSTANCEID ON \"CDLANGUAGE\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops IDX_CDLANGUAGE_INSTANCEID together with the table, so no separate DROP
        // INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDLANGUAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDLanguage entity) {
        // Statements are reused across entities, so earlier bindings must be cleared first. Each
        // null field below is skipped and relies on an unbound parameter reading as NULL; without
        // this clear, it would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameter positions are 1-based, so each one is the Properties ordinal plus one; for
            // example, langid has ordinal 1 and binds at 2.
            stmt.bindLong(1, id);
        }

        Integer langid = entity.getLangid();
        if (langid != null) {
            stmt.bindLong(2, langid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String langname = entity.getLangname();
        if (langname != null) {
            stmt.bindString(4, langname);
        }

        String langcode = entity.getLangcode();
        if (langcode != null) {
            stmt.bindString(5, langcode);
        }

        String langfile = entity.getLangfile();
        if (langfile != null) {
            stmt.bindString(6, langfile);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }

        Integer linkedinstanceid = entity.getLinkedinstanceid();
        if (linkedinstanceid != null) {
            stmt.bindLong(9, linkedinstanceid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDLanguage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer langid = entity.getLangid();
        if (langid != null) {
            stmt.bindLong(2, langid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String langname = entity.getLangname();
        if (langname != null) {
            stmt.bindString(4, langname);
        }

        String langcode = entity.getLangcode();
        if (langcode != null) {
            stmt.bindString(5, langcode);
        }

        String langfile = entity.getLangfile();
        if (langfile != null) {
            stmt.bindString(6, langfile);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }

        Integer linkedinstanceid = entity.getLinkedinstanceid();
        if (linkedinstanceid != null) {
            stmt.bindLong(9, linkedinstanceid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; with offset 3, for example, the key comes
        // from cursor column 3. A NULL column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDLanguage readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before it is read, because getInt or getLong would
        // turn NULL into 0 and lose the difference between absent and zero.
        CDLanguage entity = new CDLanguage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // langid
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // langname
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // langcode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // langfile
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_updated
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // linkedinstanceid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDLanguage entity, int offset) {
        // Fills an existing instance in place, in the same column order as the constructor form,
        // and overwrites every field, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLangid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLangname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLangcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLangfile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLinkedinstanceid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDLanguage entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so later update or delete calls
        // find the row through hasKey and getKey.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDLanguage entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDLanguage entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates of existing rows, not just inserts and deletes.
        return true;
    }

}
