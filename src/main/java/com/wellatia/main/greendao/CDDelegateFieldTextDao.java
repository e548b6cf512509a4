/*
 * Maps CDDelegateFieldText objects to rows of the SQLite table CDDELEGATE_FIELD_TEXT and back, for
 * greenDAO's AbstractDao. Writes run through the two bindValues overloads, which place each
 * non-null field in its parameter slot. Reads run through readKey and the readEntity methods,
 * which take seven consecutive cursor columns starting at an offset. Properties ordinals,
 * createTable's column order, bind indices (ordinal plus one) and cursor positions (offset plus
 * ordinal) form one layout and must be changed together. When an insert leaves id null,
 * updateKeyAfterInsert stores the row ID that SQLite assigned.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDDELEGATE_FIELD_TEXT": a delegate's value for a custom delegate field. */
public class CDDelegateFieldTextDao extends AbstractDao<CDDelegateFieldText, Long> {

    /**
     * The same name appears again as a literal in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "CDDELEGATE_FIELD_TEXT";

    /** Properties of entity CDDelegateFieldText; each ordinal is the column position. */
    public static class Properties {
        /**
         * This is the key: ordinal 0, column "_id", and null until the row is inserted.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Delegatefieldid = new Property(1, Integer.class, "delegatefieldid", false, "DELEGATEFIELDID");
        public static final Property Delegateid = new Property(2, Integer.class, "delegateid", false, "DELEGATEID");
        public static final Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Text = new Property(4, String.class, "text", false, "TEXT");
        public static final Property Timestamp_created = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDDelegateFieldTextDao(DaoConfig config) {
        super(config);
    }

    public CDDelegateFieldTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the prefix, creating a table that already exists is an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column carries NOT NULL, so every field may be stored as NULL. "_id" as INTEGER
        // PRIMARY KEY receives the row ID when left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDDELEGATE_FIELD_TEXT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DELEGATEFIELDID\" INTEGER," + // 1: delegatefieldid
                "\"DELEGATEID\" INTEGER," + // 2: delegateid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"TEXT\" TEXT," + // 4: text
                "\"TIMESTAMP_CREATED\" INTEGER," + // 5: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 6: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing true makes a missing table a no-op. Passing false makes SQLite report it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDDELEGATE_FIELD_TEXT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDDelegateFieldText entity) {
        // The statement is reused across entities. Clearing ensures that a null field here is
        // stored as NULL, not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With id null, slot 1 stays unbound so SQLite assigns the key. For example,
        // delegatefieldid 4 and delegateid 9 then go to slots 2 and 3.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer delegatefieldid = entity.getDelegatefieldid();
        if (delegatefieldid != null) {
            stmt.bindLong(2, delegatefieldid);
        }

        Integer delegateid = entity.getDelegateid();
        if (delegateid != null) {
            stmt.bindLong(3, delegateid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String text = entity.getText();
        if (text != null) {
            // Only null leaves the text slot NULL. An empty string is bound and stored as text.
            stmt.bindString(5, text);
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
     * This SQLiteStatement overload binds the same seven slots as the DatabaseStatement version.
     * Both must change together, or the two write paths store different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDDelegateFieldText entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer delegatefieldid = entity.getDelegatefieldid();
        if (delegatefieldid != null) {
            stmt.bindLong(2, delegatefieldid);
        }

        Integer delegateid = entity.getDelegateid();
        if (delegateid != null) {
            stmt.bindLong(3, delegateid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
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
        // Reads the key at offset + 0, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDDelegateFieldText readEntity(Cursor cursor, int offset) {
        // Values go to the constructor by position in column order. With offset 0, text is read
        // from column 4, and the timestamps from columns 5 and 6.
        CDDelegateFieldText entity = new CDDelegateFieldText(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // delegatefieldid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // delegateid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_created
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // timestamp_updated
        );
        return entity;
    }

    /**
     * Overwrites all seven fields of the given instance, so a NULL column replaces any earlier
     * value with null.
     */
    @Override
    public void readEntity(Cursor cursor, CDDelegateFieldText entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDelegatefieldid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDelegateid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp_created(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_updated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDDelegateFieldText entity, long rowId) {
        // rowId is the new row's ID, which for this table equals "_id". It is stored in the entity
        // and also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(CDDelegateFieldText entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so a null entity throws. A non-null entity has a key only if its id is
     * set.
     */
    @Override
    public boolean hasKey(CDDelegateFieldText entity) {
        return entity.getId() != null;
    }

    /**
     * True tells the base class that these objects are mutable, so keys and reloaded values can be
     * written into them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
