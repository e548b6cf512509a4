/*
 * Maps CDWordcloudQuestion objects to and from the CDWORDCLOUD_QUESTION SQLite table through
 * greenDAO's AbstractDao. The static createTable and dropTable build and remove the schema,
 * including ascending indexes on INSTANCEID and GROUPID. The base class then drives the instance
 * methods: bindValues copies an entity's fields into statement parameters 1 to 15, readKey and
 * readEntity turn cursor columns back into objects, and updateKeyAfterInsert writes the new row id
 * into the entity. All of these share one column order, fixed by the Properties ordinals, so any
 * column that is added or moved must be changed in every method at once.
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
 * DAO for table "CDWORDCLOUD_QUESTION".
*/
public class CDWordcloudQuestionDao extends AbstractDao<CDWordcloudQuestion, Long> {

    /**
     * Holds the table name; the SQL strings below spell out the same quoted name literally instead
     * of using this constant.
     */
    public static final String TABLENAME = "CDWORDCLOUD_QUESTION";

    /**
     * Properties of entity CDWordcloudQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each ordinal is the column's position for readEntity's offset + n and, plus one, its
         * parameter index in bindValues. For example, Title has ordinal 3, is read at offset + 3
         * and is bound at index 4. The fourth argument is true only for id, marking it as the
         * primary key on column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Groupid = new Property(2, Integer.class, "groupid", false, "GROUPID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(4, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Numwords = new Property(5, Integer.class, "numwords", false, "NUMWORDS");
        public final static Property Numchars = new Property(6, Integer.class, "numchars", false, "NUMCHARS");
        public final static Property Displayorder = new Property(7, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Active = new Property(8, Integer.class, "active", false, "ACTIVE");
        public final static Property Projected = new Property(9, Integer.class, "projected", false, "PROJECTED");
        public final static Property Timestamp_activated = new Property(10, Integer.class, "timestamp_activated", false, "TIMESTAMP_ACTIVATED");
        public final static Property Timestamp_frozen = new Property(11, Integer.class, "timestamp_frozen", false, "TIMESTAMP_FROZEN");
        public final static Property Timestamp_generated = new Property(12, Integer.class, "timestamp_generated", false, "TIMESTAMP_GENERATED");
        public final static Property Timestamp_created = new Property(13, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(14, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    /**
     * Builds the DAO without a session, passing only the table configuration to the base class.
     */
    public CDWordcloudQuestionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to the base class along with the configuration.
     */
    public CDWordcloudQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and both CREATE INDEX statements. With
        // ifNotExists true, running this on an existing schema therefore succeeds instead of
        // failing on the table or on either index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, _id declared as INTEGER PRIMARY KEY aliases the rowid. An insert that leaves
        // the id unbound gets a value assigned by SQLite, which updateKeyAfterInsert then copies
        // back into the entity. No column is NOT NULL, which matches the all-nullable fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CDWORDCLOUD_QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"GROUPID\" INTEGER," + // 2: groupid
                "\"TITLE\" TEXT," + // 3: title
                "\"SUBTITLE\" TEXT," + // 4: subtitle
                "\"NUMWORDS\" INTEGER," + // 5: numwords
                "\"NUMCHARS\" INTEGER," + // 6: numchars
                "\"DISPLAYORDER\" INTEGER," + // 7: displayorder
                "\"ACTIVE\" INTEGER," + // 8: active
                "\"PROJECTED\" INTEGER," + // 9: projected
                "\"TIMESTAMP_ACTIVATED\" INTEGER," + // 10: timestamp_activated
                "\"TIMESTAMP_FROZEN\" INTEGER," + // 11: timestamp_frozen
                "\"TIMESTAMP_GENERATED\" INTEGER," + // 12: timestamp_generated
                "\"TIMESTAMP_CREATED\" INTEGER," + // 13: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 14: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_QUESTION_INSTANCEID ON \"CDWORDCLOUD_QUESTION\"" +
                " (\"INSTANCEID\" ASC);");
        // The second index covers GROUPID. It has the same shape as the INSTANCEID index, a single
        // ascending column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_QUESTION_GROUPID ON \"CDWORDCLOUD_QUESTION\"" +
                " (\"GROUPID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent rather than doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDWORDCLOUD_QUESTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDWordcloudQuestion entity) {
        // Bindings are cleared first because a null field is skipped rather than bound. If a
        // statement were reused for several entities without this, a null field would silently
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // An unbound parameter is NULL in SQLite. For an entity with id null, parameter 1 stays
        // NULL and the insert receives a fresh rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // bindLong widens the Integer to long, and the value is stored as a SQLite INTEGER.
            stmt.bindLong(2, instanceid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(3, groupid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }
 
        Integer numwords = entity.getNumwords();
        if (numwords != null) {
            stmt.bindLong(6, numwords);
        }
 
        Integer numchars = entity.getNumchars();
        if (numchars != null) {
            stmt.bindLong(7, numchars);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(8, displayorder);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(9, active);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(10, projected);
        }
 
        Integer timestamp_activated = entity.getTimestamp_activated();
        if (timestamp_activated != null) {
            stmt.bindLong(11, timestamp_activated);
        }
 
        Integer timestamp_frozen = entity.getTimestamp_frozen();
        if (timestamp_frozen != null) {
            stmt.bindLong(12, timestamp_frozen);
        }
 
        Integer timestamp_generated = entity.getTimestamp_generated();
        if (timestamp_generated != null) {
            stmt.bindLong(13, timestamp_generated);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(14, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(15, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDWordcloudQuestion entity) {
        // Mirrors the DatabaseStatement overload step for step on Android's own SQLiteStatement.
        // The two overloads must keep identical indices and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(3, groupid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }
 
        Integer numwords = entity.getNumwords();
        if (numwords != null) {
            stmt.bindLong(6, numwords);
        }
 
        Integer numchars = entity.getNumchars();
        if (numchars != null) {
            stmt.bindLong(7, numchars);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(8, displayorder);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(9, active);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(10, projected);
        }
 
        Integer timestamp_activated = entity.getTimestamp_activated();
        if (timestamp_activated != null) {
            stmt.bindLong(11, timestamp_activated);
        }
 
        Integer timestamp_frozen = entity.getTimestamp_frozen();
        if (timestamp_frozen != null) {
            stmt.bindLong(12, timestamp_frozen);
        }
 
        Integer timestamp_generated = entity.getTimestamp_generated();
        if (timestamp_generated != null) {
            stmt.bindLong(13, timestamp_generated);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(14, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(15, timestamp_updated);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider row. With offset 3, the
        // key is read from column 3 and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDWordcloudQuestion readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, so a NULL stays null instead of
        // turning into a number. Values are passed in constructor parameter order, which must
        // track the ordinals in Properties.
        CDWordcloudQuestion entity = new CDWordcloudQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // groupid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // numwords
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // numchars
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // displayorder
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // active
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // projected
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_activated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestamp_frozen
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestamp_generated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // timestamp_created
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // timestamp_updated
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDWordcloudQuestion entity, int offset) {
        // Overwrites every field of an existing object in place. A field whose column is NULL is
        // set to null, not left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGroupid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumwords(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setNumchars(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDisplayorder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setActive(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setProjected(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_activated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_frozen(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestamp_generated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTimestamp_created(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTimestamp_updated(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    /**
     * Receives the rowid returned by the insert, stores it as the entity's id and returns it as
     * the key. From then on, hasKey reports true for that entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDWordcloudQuestion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDWordcloudQuestion entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDWordcloudQuestion entity) {
        // Requires a non-null entity. A null id means the object has no stored row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits updates of stored rows through this DAO, matched by the _id key.
        return true;
    }
    
}
