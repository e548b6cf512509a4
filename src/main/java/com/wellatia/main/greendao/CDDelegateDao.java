/*
 * Maps CDDelegate objects to rows of the SQLite table CDDELEGATE and back, for greenDAO's
 * AbstractDao. On a write, one of the two bindValues overloads copies each non-null field into a
 * statement parameter. On a read, readKey and the readEntity methods take column values from a
 * cursor, starting at a given offset. Ten columns share one layout: a Properties ordinal n is
 * column n in createTable, bind index n + 1, and cursor position offset + n. Inserting a delegate
 * whose id is null lets SQLite choose the key, which updateKeyAfterInsert then copies back into
 * the object.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDDELEGATE": delegate of an event. */
public class CDDelegateDao extends AbstractDao<CDDelegate, Long> {

    /**
     * createTable and dropTable repeat this name as a literal instead of using the constant, so
     * they need the same edit on a rename.
     */
    public static final String TABLENAME = "CDDELEGATE";

    /** Properties of entity CDDelegate; each ordinal is the column position. */
    public static class Properties {
        /**
         * Ordinal 0 and the "_id" column make this the key. All ten ordinals run from 0 to 9
         * without gaps, matching the cursor positions used by readEntity.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Delegateid = new Property(1, Integer.class, "delegateid", false, "DELEGATEID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Firstname = new Property(3, String.class, "firstname", false, "FIRSTNAME");
        public static final Property Lastname = new Property(4, String.class, "lastname", false, "LASTNAME");
        public static final Property Company = new Property(5, String.class, "company", false, "COMPANY");
        public static final Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public static final Property Salutation = new Property(7, String.class, "salutation", false, "SALUTATION");
        public static final Property Displayorder = new Property(8, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Timestamp_updated = new Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDDelegateDao(DaoConfig config) {
        super(config);
    }

    public CDDelegateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing the empty string means an existing table makes the CREATE fail. Passing true
        // turns the statement into a no-op in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable, so any field left null by the entity is stored as SQL NULL.
        // The INTEGER PRIMARY KEY "_id" takes the row ID when no value is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDDELEGATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DELEGATEID\" INTEGER," + // 1: delegateid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"FIRSTNAME\" TEXT," + // 3: firstname
                "\"LASTNAME\" TEXT," + // 4: lastname
                "\"COMPANY\" TEXT," + // 5: company
                "\"EMAIL\" TEXT," + // 6: email
                "\"SALUTATION\" TEXT," + // 7: salutation
                "\"DISPLAYORDER\" INTEGER," + // 8: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false makes SQLite raise an error if CDDELEGATE does not exist. Passing true
        // makes a missing table a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDDELEGATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDDelegate entity) {
        // Clearing first matters because statements are reused. A field that is null here must end
        // up NULL, not the value bound for the last delegate.
        stmt.clearBindings();

        Long id = entity.getId();
        // For an id of null, slot 1 stays unbound and SQLite assigns the key. A set id, for
        // example 5, is bound and targets that exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer delegateid = entity.getDelegateid();
        if (delegateid != null) {
            stmt.bindLong(2, delegateid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String firstname = entity.getFirstname();
        if (firstname != null) {
            // The five text fields use bindString in slots 4 to 8. As with the numbers, an empty
            // string is bound as text, and only null leaves a slot NULL.
            stmt.bindString(4, firstname);
        }

        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(5, lastname);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(6, company);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }

        String salutation = entity.getSalutation();
        if (salutation != null) {
            stmt.bindString(8, salutation);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(9, displayorder);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            // The last column, ordinal 9, goes to index 10, since bind indices start at 1 while
            // ordinals start at 0.
            stmt.bindLong(10, timestamp_updated);
        }
    }

    /**
     * This overload mirrors the one above for Android's SQLiteStatement. Any new column must be
     * bound at the same index in both, or one write path would drop or misplace it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDDelegate entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer delegateid = entity.getDelegateid();
        if (delegateid != null) {
            stmt.bindLong(2, delegateid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        String firstname = entity.getFirstname();
        if (firstname != null) {
            stmt.bindString(4, firstname);
        }

        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(5, lastname);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(6, company);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }

        String salutation = entity.getSalutation();
        if (salutation != null) {
            stmt.bindString(8, salutation);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(9, displayorder);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL value there yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDDelegate readEntity(Cursor cursor, int offset) {
        // The values are passed by position to the CDDelegate constructor in column order. A NULL
        // column gives null. With offset 0, displayorder is read from column 8 and
        // timestamp_updated from column 9.
        CDDelegate entity = new CDDelegate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // delegateid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // company
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // salutation
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // displayorder
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // timestamp_updated
        );
        return entity;
    }

    /**
     * Overwrites all ten fields of an existing object from the cursor, including setting a field
     * to null where its column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, CDDelegate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDelegateid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFirstname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompany(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSalutation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDisplayorder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTimestamp_updated(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDDelegate entity, long rowId) {
        // SQLite reports the new row's ID, which equals "_id" here. Storing it makes later updates
        // and deletes of this object find the row, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override
    public Long getKey(CDDelegate entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null, because getId is called on it directly. An entity counts as
     * stored only if its id is non-null.
     */
    @Override
    public boolean hasKey(CDDelegate entity) {
        return entity.getId() != null;
    }

    /**
     * Marks CDDelegate objects as mutable, which allows the base class to set the key and reload
     * values into existing instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
