/*
 * Maps CDBmInterestUser objects to rows of CDBM_INTEREST_USER through greenDAO's AbstractDao,
 * which calls these hooks while inserting, loading and updating. createTable and dropTable manage
 * the schema, bindValues copies entity fields into statement parameters 1 to 7, and the readKey
 * and readEntity methods copy cursor columns back starting at a given offset. Four numberings must
 * stay aligned: Property ordinal, column order in the CREATE statement, bind index minus one, and
 * cursor offset. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "CDBM_INTEREST_USER".
 */
public class CDBmInterestUserDao extends AbstractDao<CDBmInterestUser, Long> {

    /**
     * Must match the quoted table name used in the SQL below.
     */
    public static final String TABLENAME = "CDBM_INTEREST_USER";

    /**
     * Properties of entity CDBmInterestUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; Id is
         * the only primary key and maps to "_id", while the ordinals 0 to 6 are the cursor offsets
         * used by readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bminterestuserid = new Property(1, Integer.class, "bminterestuserid", false, "BMINTERESTUSERID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Userid = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property Interestid = new Property(4, Integer.class, "interestid", false, "INTERESTID");
        public final static Property Timestamp_created = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDBmInterestUserDao(DaoConfig config) {
        super(config);
    }

    public CDBmInterestUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the three indexes, so passing true makes the whole method
        // rerunnable on an existing schema, while false makes SQLite reject the first CREATE if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY is an alias of the SQLite rowid, so inserting with parameter 1
        // left NULL lets SQLite assign the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_INTEREST_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMINTERESTUSERID\" INTEGER," + // 1: bminterestuserid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"USERID\" INTEGER," + // 3: userid
                "\"INTERESTID\" INTEGER," + // 4: interestid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 5: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 6: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_USER_INSTANCEID ON \"CDBM_INTEREST_USER\"" +
                " (\"INSTANCEID\" ASC);");
        // Each index needs the table created above, and each covers one column used for lookups.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_USER_USERID ON \"CDBM_INTEREST_USER\"" +
                " (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_INTEREST_USER_INTERESTID ON \"CDBM_INTEREST_USER\"" +
                " (\"INTERESTID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table, so no separate index drops are
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_INTEREST_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBmInterestUser entity) {
        // Statements are reused, and a null field skips its bind, so without clearing, a slot
        // would keep the value bound for the previous entity.
        stmt.clearBindings();

        // For example, an entity with id null leaves parameter 1 unbound, which binds NULL, so
        // SQLite picks the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bminterestuserid = entity.getBminterestuserid();
        if (bminterestuserid != null) {
            stmt.bindLong(2, bminterestuserid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }

        Integer interestid = entity.getInterestid();
        if (interestid != null) {
            stmt.bindLong(5, interestid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android statement; the two must
     * be kept identical or inserts would differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBmInterestUser entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bminterestuserid = entity.getBminterestuserid();
        if (bminterestuserid != null) {
            stmt.bindLong(2, bminterestuserid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }

        Integer interestid = entity.getInterestid();
        if (interestid != null) {
            stmt.bindLong(5, interestid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity, so it sits at offset + 0; offset is where
        // this entity's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CDBmInterestUser readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so a NULL becomes a null field instead of a
        // number; the positional arguments must follow the constructor's order.
        CDBmInterestUser entity = new CDBmInterestUser(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bminterestuserid
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // interestid
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_created
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // timestamp_updated
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDBmInterestUser entity, int offset) {
        // Refills an existing instance in place, using the same offset layout as the constructing
        // overload, so every field, including id, is overwritten.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBminterestuserid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInterestid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_created(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_updated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDBmInterestUser entity, long rowId) {
        // Because "_id" aliases the rowid, the insert's rowId is the entity's key; storing it lets
        // later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDBmInterestUser entity) {
        // Accepts null and returns null, whereas hasKey below dereferences the entity and so needs
        // a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDBmInterestUser entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares to AbstractDao that rows of this type may be updated and refreshed in place.
        return true;
    }

}
