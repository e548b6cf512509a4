/*
 * Maps CDExhibitorProduct objects to rows of the CDEXHIBITOR_PRODUCT table through greenDAO's
 * AbstractDao, keyed by the Long id held in column _id. Properties, createTable, both bindValues
 * overloads and both readEntity overloads all use one column order, 0 to 5. So a column added or
 * moved in one place must change in all of them, or values land in the wrong fields. On insert,
 * bindValues fills the statement, SQLite picks the row id when none is bound, and
 * updateKeyAfterInsert copies that id back into the entity.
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
 * DAO for table "CDEXHIBITOR_PRODUCT".
 */
public class CDExhibitorProductDao extends AbstractDao<CDExhibitorProduct, Long> {

    /**
     * Public table name; the SQL strings in createTable and dropTable spell the name out
     * themselves, so a rename has to change those too.
     */
    public static final String TABLENAME = "CDEXHIBITOR_PRODUCT";

    /**
     * Properties of entity CDExhibitorProduct.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: it equals the cursor offset used in
         * readEntity and is one less than the bind index in bindValues. Only Id is flagged as
         * primary key, and its column is "_id" rather than the upper-case field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Exhibitorproductid = new Property(1, Integer.class, "exhibitorproductid", false, "EXHIBITORPRODUCTID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Exhibitorid = new Property(3, Integer.class, "exhibitorid", false, "EXHIBITORID");
        public final static Property Productcategoryid = new Property(4, Integer.class, "productcategoryid", false, "PRODUCTCATEGORYID");
        public final static Property Timestamp_updated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    /**
     * Constructor without a session, for callers that only need the config.
     */
    public CDExhibitorProductDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao along with the config.
     */
    public CDExhibitorProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on all three indexes, so calling this with true on
        // an existing schema creates nothing and raises no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes _id SQLite's rowid alias, so a row inserted with a NULL
        // id gets a generated one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDEXHIBITOR_PRODUCT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EXHIBITORPRODUCTID\" INTEGER," + // 1: exhibitorproductid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"EXHIBITORID\" INTEGER," + // 3: exhibitorid
                "\"PRODUCTCATEGORYID\" INTEGER," + // 4: productcategoryid
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_PRODUCT_INSTANCEID ON \"CDEXHIBITOR_PRODUCT\"" +
                " (\"INSTANCEID\" ASC);");
        // Each index is on a column the table is likely filtered by; dropping the table in
        // dropTable removes them too, since SQLite drops a table's indexes with it.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_PRODUCT_EXHIBITORID ON \"CDEXHIBITOR_PRODUCT\"" +
                " (\"EXHIBITORID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_PRODUCT_PRODUCTCATEGORYID ON \"CDEXHIBITOR_PRODUCT\"" +
                " (\"PRODUCTCATEGORYID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDEXHIBITOR_PRODUCT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDExhibitorProduct entity) {
        // Statements are reused, and a null field below is skipped rather than bound. Clearing
        // first makes that parameter NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer exhibitorproductid = entity.getExhibitorproductid();
        if (exhibitorproductid != null) {
            // bindLong widens the Integer to long; there is no separate int bind.
            stmt.bindLong(2, exhibitorproductid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer exhibitorid = entity.getExhibitorid();
        if (exhibitorid != null) {
            stmt.bindLong(4, exhibitorid);
        }
 
        Integer productcategoryid = entity.getProductcategoryid();
        if (productcategoryid != null) {
            stmt.bindLong(5, productcategoryid);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement; the two overloads have to stay identical in
     * order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDExhibitorProduct entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer exhibitorproductid = entity.getExhibitorproductid();
        if (exhibitorproductid != null) {
            stmt.bindLong(2, exhibitorproductid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer exhibitorid = entity.getExhibitorid();
        if (exhibitorid != null) {
            stmt.bindLong(4, exhibitorid);
        }
 
        Integer productcategoryid = entity.getProductcategoryid();
        if (productcategoryid != null) {
            stmt.bindLong(5, productcategoryid);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(CDExhibitorProduct entity, long rowId) {
        // The rowId from the insert becomes the entity's key, so an entity inserted with a null id
        // has one afterwards; it is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDExhibitorProduct entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDExhibitorProduct entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that update calls are allowed for this entity.
        return true;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public CDExhibitorProduct readEntity(Cursor cursor, int offset) {
        // The offset lets the six columns start anywhere in the row: with offset 3, id is read
        // from column 3 and timestamp_updated from column 8. Each isNull check keeps SQL NULL as
        // Java null rather than a number.
        CDExhibitorProduct entity = new CDExhibitorProduct( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // exhibitorproductid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // exhibitorid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // productcategoryid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestamp_updated
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDExhibitorProduct entity, int offset) {
        // Overwrites every field of an existing entity in place, setting a field to null where its
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExhibitorproductid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setExhibitorid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setProductcategoryid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_updated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, so the key can be had without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
        
}
