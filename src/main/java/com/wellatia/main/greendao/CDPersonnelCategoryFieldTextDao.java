/*
 * Maps CDPersonnelCategoryFieldText objects to rows of a seven-column SQLite table for greenDAO's
 * AbstractDao, keyed by the Long _id column. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's fields into a prepared statement for inserts and updates.
 * readKey and the two readEntity methods turn a cursor row back into a key or an entity. All of
 * these agree on column position: the Properties ordinal, the CREATE TABLE order, the cursor
 * offset and the bind index minus one must match, so adding or moving a column means changing
 * every method here together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDPERSONNEL_CATEGORY_FIELD_TEXT": personnel's values for category fields. */
public class CDPersonnelCategoryFieldTextDao extends AbstractDao<CDPersonnelCategoryFieldText, Long> {

    public static final String TABLENAME = "CDPERSONNEL_CATEGORY_FIELD_TEXT";

    /** Properties of entity CDPersonnelCategoryFieldText; each ordinal is the column position. */
    public static class Properties {
        /**
         * The only property that passes true as primary key; its column is _id rather than an
         * upper-case field name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Speakercategoryfieldid = new Property(1, Integer.class, "speakercategoryfieldid", false, "SPEAKERCATEGORYFIELDID");
        public static final Property Personnelid = new Property(2, Integer.class, "personnelid", false, "PERSONNELID");
        public static final Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Text = new Property(4, String.class, "text", false, "TEXT");
        public static final Property Timestamp_updated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Timestamp_created = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
    }

    public CDPersonnelCategoryFieldTextDao(DaoConfig config) {
        super(config);
    }

    public CDPersonnelCategoryFieldTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS. Running it
        // against a database that already has the table then does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id INTEGER PRIMARY KEY makes it SQLite's row id, so an insert with no id
        // bound gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL_CATEGORY_FIELD_TEXT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPEAKERCATEGORYFIELDID\" INTEGER," + // 1: speakercategoryfieldid
                "\"PERSONNELID\" INTEGER," + // 2: personnelid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"TEXT\" TEXT," + // 4: text
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 5: timestamp_updated
                "\"TIMESTAMP_CREATED\" INTEGER);"); // 6: timestamp_created
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error raised from
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL_CATEGORY_FIELD_TEXT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDPersonnelCategoryFieldText entity) {
        // The statement may be reused for several entities, and a parameter that is not re-bound
        // keeps its old value. Clearing first makes every null field below go in as NULL rather
        // than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, so position 0 binds at index 1, and so on up to
            // timestamp_created at index 7.
            stmt.bindLong(1, id);
        }

        Integer speakercategoryfieldid = entity.getSpeakercategoryfieldid();
        if (speakercategoryfieldid != null) {
            stmt.bindLong(2, speakercategoryfieldid);
        }

        Integer personnelid = entity.getPersonnelid();
        if (personnelid != null) {
            stmt.bindLong(3, personnelid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDPersonnelCategoryFieldText entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two must stay identical, or stored rows would depend on which statement type AbstractDao
        // uses.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer speakercategoryfieldid = entity.getSpeakercategoryfieldid();
        if (speakercategoryfieldid != null) {
            stmt.bindLong(2, speakercategoryfieldid);
        }

        Integer personnelid = entity.getPersonnelid();
        if (personnelid != null) {
            stmt.bindLong(3, personnelid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(6, timestamp_updated);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. Checking isNull first
        // keeps a NULL id as null instead of relying on what getLong does with NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDPersonnelCategoryFieldText readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 6 in Properties order. For example, with offset 2,
        // id comes from column 2 and timestamp_created from column 8.
        CDPersonnelCategoryFieldText entity = new CDPersonnelCategoryFieldText(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // speakercategoryfieldid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // personnelid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_updated
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // timestamp_created
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDPersonnelCategoryFieldText entity, int offset) {
        // Overwrites every field, setting it to null where its column is NULL, so nothing from the
        // entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakercategoryfieldid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPersonnelid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp_updated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_created(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDPersonnelCategoryFieldText entity, long rowId) {
        // Stores SQLite's row id in the entity so that later updates and deletes can find the row;
        // the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDPersonnelCategoryFieldText entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDPersonnelCategoryFieldText entity) {
        // Unlike getKey, this calls a method on entity, so the argument must not be null. false
        // means the id was never set or assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true declares that existing instances may be refilled in place, which the three-argument
        // readEntity does.
        return true;
    }
}
