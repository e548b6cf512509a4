/*
 * Maps CDWordcloudAnswer objects to and from the CDWORDCLOUD_ANSWER SQLite table for greenDAO's
 * AbstractDao, which calls the overrides here when it inserts, updates, loads and keys entities.
 * Properties, the CREATE TABLE text, the bind indexes and the cursor offsets all follow one column
 * order, from id at 0 to timestamp_updated at 7. Changing one of them without the others shifts
 * values into the wrong columns. Null fields are left unbound, so they are stored as SQL NULL, and
 * NULL columns come back as null fields.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDWORDCLOUD_ANSWER": answer to a word cloud question. */
public class CDWordcloudAnswerDao extends AbstractDao<CDWordcloudAnswer, Long> {

    /**
     * Table name as used in SQL; createTable and dropTable spell the same name inside quotes.
     */
    public static final String TABLENAME = "CDWORDCLOUD_ANSWER";

    /** Properties of entity CDWordcloudAnswer; each ordinal is the column position. */
    public static class Properties {
        /**
         * Id is the only primary-key property, and it maps to the _id column rather than to a
         * column named after the field.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Wcquestionid = new Property(2, Integer.class, "wcquestionid", false, "WCQUESTIONID");
        public static final Property Userid = new Property(3, Integer.class, "userid", false, "USERID");
        public static final Property Displayid = new Property(4, Integer.class, "displayid", false, "DISPLAYID");
        public static final Property Answer = new Property(5, String.class, "answer", false, "ANSWER");
        public static final Property Timestamp_created = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Builds the DAO without a session; the second constructor also passes a DaoSession on to
     * AbstractDao.
     */
    public CDWordcloudAnswerDao(DaoConfig config) {
        super(config);
    }

    public CDWordcloudAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one when it is
        // left NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CDWORDCLOUD_ANSWER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"WCQUESTIONID\" INTEGER," + // 2: wcquestionid
                "\"USERID\" INTEGER," + // 3: userid
                "\"DISPLAYID\" INTEGER," + // 4: displayid
                "\"ANSWER\" TEXT," + // 5: answer
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDWORDCLOUD_ANSWER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDWordcloudAnswer entity) {
        // Bindings are cleared first because the statement is reused across entities; otherwise a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so each one is the Properties ordinal plus one: id binds at
            // 1 and timestamp_updated at 8.
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // Integer values are widened to long for bindLong; SQLite stores them as INTEGER
            // either way.
            stmt.bindLong(2, instanceid);
        }

        Integer wcquestionid = entity.getWcquestionid();
        if (wcquestionid != null) {
            stmt.bindLong(3, wcquestionid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }

        Integer displayid = entity.getDisplayid();
        if (displayid != null) {
            stmt.bindLong(5, displayid);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDWordcloudAnswer entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the platform
        // SQLiteStatement; both overloads must change together when columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        Integer wcquestionid = entity.getWcquestionid();
        if (wcquestionid != null) {
            stmt.bindLong(3, wcquestionid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }

        Integer displayid = entity.getDisplayid();
        if (displayid != null) {
            stmt.bindLong(5, displayid);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDWordcloudAnswer readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong and getInt return 0 for NULL
        // and would turn a missing value into 0.
        CDWordcloudAnswer entity = new CDWordcloudAnswer(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // wcquestionid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_created
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDWordcloudAnswer entity, int offset) {
        // Refills an existing entity in place, reading columns in the same order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setWcquestionid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisplayid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimestamp_created(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDWordcloudAnswer entity, long rowId) {
        // After an insert, SQLite's new row id is copied into the entity, so a later update or
        // delete can find the row; for example, row id 42 becomes id 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDWordcloudAnswer entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDWordcloudAnswer entity) {
        // Unlike getKey, this does not guard against a null entity; it returns true once the
        // entity has been stored or its id has been set by hand.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on stored entities of this type.
        return true;
    }
}
