/*
 * Maps interest-group rows between the CDBM_INTEREST_GROUP SQLite table and CDBmInterestGroup
 * objects, with greenDAO's AbstractDao calling the methods here. createTable and dropTable manage
 * the table and its single index, bindValues writes the ten fields into a prepared statement, and
 * readKey and the two readEntity overloads rebuild a key or an object from a cursor row. Position
 * is the shared contract: Properties ordinal n is column n, bind index n+1 and cursor position
 * offset+n. updateKeyAfterInsert closes an insert by copying SQLite's new row id into the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CDBmInterestGroupDao extends AbstractDao<CDBmInterestGroup, Long> {

    /**
     * The SQL below repeats this name as a literal, so both must change together.
     */
    public static final String TABLENAME = "CDBM_INTEREST_GROUP";

    /**
     * Properties of entity CDBmInterestGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the sole primary-key property and maps to "_id"; all other columns use the
         * upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * Ordinals 2 to 5 are all String properties, so swapping two of them would still compile
         * but mix up data; their order must match the CREATE TABLE.
         */
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(3, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Lookingfortext = new Property(4, String.class, "lookingfortext", false, "LOOKINGFORTEXT");
        public final static Property Providingtext = new Property(5, String.class, "providingtext", false, "PROVIDINGTEXT");
        public final static Property Interestscombined = new Property(6, Integer.class, "interestscombined", false, "INTERESTSCOMBINED");
        public final static Property Timestamp_created = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Displayorder = new Property(9, Integer.class, "displayorder", false, "DISPLAYORDER");
    }


    public CDBmInterestGroupDao(DaoConfig config) {
        super(config);
    }
    
    public CDBmInterestGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Applied to the table and to its one index, on INSTANCEID; unlike CDBM_INTEREST,
        // DISPLAYORDER is not indexed here, so ordering by it scans the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted with a null id
        // receives an id chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_INTEREST_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"TITLE\" TEXT," + // 2: title
                "\"SUBTITLE\" TEXT," + // 3: subtitle
                "\"LOOKINGFORTEXT\" TEXT," + // 4: lookingfortext
                "\"PROVIDINGTEXT\" TEXT," + // 5: providingtext
                "\"INTERESTSCOMBINED\" INTEGER," + // 6: interestscombined
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestamp_updated
                "\"DISPLAYORDER\" INTEGER);"); // 9: displayorder
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_GROUP_INSTANCEID ON \"CDBM_INTEREST_GROUP\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing; a successful drop
        // also removes the INSTANCEID index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_INTEREST_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBmInterestGroup entity) {
        // Needed because an unbound parameter would otherwise keep the value from the entity bound
        // before, instead of being NULL.
        stmt.clearBindings();
 
        // Parameter index is the Properties ordinal plus one: id (0) binds to 1, title (2) to 3,
        // displayorder (9) to 10.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            // A null string is left unbound and so stored as NULL, not as an empty string.
            stmt.bindString(3, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(4, subtitle);
        }
 
        String lookingfortext = entity.getLookingfortext();
        if (lookingfortext != null) {
            stmt.bindString(5, lookingfortext);
        }
 
        String providingtext = entity.getProvidingtext();
        if (providingtext != null) {
            stmt.bindString(6, providingtext);
        }
 
        Integer interestscombined = entity.getInterestscombined();
        if (interestscombined != null) {
            stmt.bindLong(7, interestscombined);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(10, displayorder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBmInterestGroup entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; any change to one
        // must be copied to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(4, subtitle);
        }
 
        String lookingfortext = entity.getLookingfortext();
        if (lookingfortext != null) {
            stmt.bindString(5, lookingfortext);
        }
 
        String providingtext = entity.getProvidingtext();
        if (providingtext != null) {
            stmt.bindString(6, providingtext);
        }
 
        Integer interestscombined = entity.getInterestscombined();
        if (interestscombined != null) {
            stmt.bindLong(7, interestscombined);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(10, displayorder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null rather than getLong's 0 when it is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDBmInterestGroup readEntity(Cursor cursor, int offset) {
        // Builds a new object from ten consecutive columns starting at offset, testing isNull each
        // time so that NULL becomes null instead of 0.
        CDBmInterestGroup entity = new CDBmInterestGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subtitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lookingfortext
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // providingtext
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // interestscombined
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_created
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_updated
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // displayorder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDBmInterestGroup entity, int offset) {
        // Overwrites all ten fields of an existing object from the row, so fields whose columns
        // are NULL are cleared to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubtitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLookingfortext(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProvidingtext(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInterestscombined(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_created(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_updated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDisplayorder(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDBmInterestGroup entity, long rowId) {
        // Copies the new row id into the entity so that later updates and deletes address the same
        // row, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDBmInterestGroup entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDBmInterestGroup entity) {
        // Calls getId on entity directly, so passing null throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares that loaded objects of this type can be changed, as the setter-based readEntity
        // overload does.
        return true;
    }
    
}
