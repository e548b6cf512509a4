/*
 * Maps CDSurveyStatus objects to rows of the SQLite table CDSURVEY_STATUS for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, loads, refreshes or deletes entities. On
 * write, bindValues copies each non-null field into the statement slot one past its ordinal. On
 * read, the two readEntity forms pull the same columns back from a cursor, starting at a given
 * offset. The _id column is the key: updateKeyAfterInsert stores the row id SQLite assigned, and
 * getKey and hasKey report it. Properties, the CREATE TABLE text, both bindValues overloads and
 * both readEntity forms must keep one column order, or values land in the wrong columns.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDSURVEY_STATUS": a user's progress through a survey. */
public class CDSurveyStatusDao extends AbstractDao<CDSurveyStatus, Long> {

    public static final String TABLENAME = "CDSURVEY_STATUS";

    /** Properties of entity CDSurveyStatus; each ordinal is the column position. */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make _id the entity key. Long matches the 64-bit row
         * id that SQLite returns on insert.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Userid = new Property(2, Integer.class, "userid", false, "USERID");
        public static final Property Surveyid = new Property(3, Integer.class, "surveyid", false, "SURVEYID");
        public static final Property Timestamp_started = new Property(4, Integer.class, "timestamp_started", false, "TIMESTAMP_STARTED");
        public static final Property Timestamp_ended = new Property(5, Integer.class, "timestamp_ended", false, "TIMESTAMP_ENDED");
        public static final Property Istimetrustable = new Property(6, Integer.class, "istimetrustable", false, "ISTIMETRUSTABLE");
        public static final Property Timestamp_updated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDSurveyStatusDao(DaoConfig config) {
        super(config);
    }

    public CDSurveyStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, so running this against an existing table
        // fails with an SQL error instead of doing nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id, so a row inserted without
        // an id gets the next free one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_STATUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"USERID\" INTEGER," + // 2: userid
                "\"SURVEYID\" INTEGER," + // 3: surveyid
                "\"TIMESTAMP_STARTED\" INTEGER," + // 4: timestamp_started
                "\"TIMESTAMP_ENDED\" INTEGER," + // 5: timestamp_ended
                "\"ISTIMETRUSTABLE\" INTEGER," + // 6: istimetrustable
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSurveyStatus entity) {
        // The statement can be reused for several entities, so old values are cleared first.
        // Otherwise a field that is null here would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement slots count from 1, so ordinal n binds to slot n + 1: id (ordinal 0) goes
            // to slot 1, and timestamp_updated (ordinal 7) goes to slot 8.
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // The Integer is unboxed and widened to long. A null field is skipped and, after
            // clearBindings, is written as NULL rather than 0.
            stmt.bindLong(2, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(3, userid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(4, surveyid);
        }

        Integer timestamp_started = entity.getTimestamp_started();
        if (timestamp_started != null) {
            stmt.bindLong(5, timestamp_started);
        }

        Integer timestamp_ended = entity.getTimestamp_ended();
        if (timestamp_ended != null) {
            stmt.bindLong(6, timestamp_ended);
        }

        Integer istimetrustable = entity.getIstimetrustable();
        if (istimetrustable != null) {
            stmt.bindLong(7, istimetrustable);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSurveyStatus entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement. The two
        // must stay identical so both paths write the same row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(3, userid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(4, surveyid);
        }

        Integer timestamp_started = entity.getTimestamp_started();
        if (timestamp_started != null) {
            stmt.bindLong(5, timestamp_started);
        }

        Integer timestamp_ended = entity.getTimestamp_ended();
        if (timestamp_ended != null) {
            stmt.bindLong(6, timestamp_ended);
        }

        Integer istimetrustable = entity.getIstimetrustable();
        if (istimetrustable != null) {
            stmt.bindLong(7, istimetrustable);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(8, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and it is nonzero when
        // other columns come first. With offset 3 the key is read from column 3, and a NULL there
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDSurveyStatus readEntity(Cursor cursor, int offset) {
        // Cursor column offset + i feeds constructor argument i, so the argument order must match
        // the constructor. Each NULL column becomes null rather than 0. With offset 2,
        // istimetrustable comes from cursor column 8.
        CDSurveyStatus entity = new CDSurveyStatus(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // surveyid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp_started
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_ended
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // istimetrustable
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDSurveyStatus entity, int offset) {
        // Refills an existing object in place. All eight fields are overwritten, and a NULL column
        // sets its field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSurveyid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestamp_started(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_ended(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIstimetrustable(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_updated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDSurveyStatus entity, long rowId) {
        // Receives the row id SQLite chose for the insert and writes it into the entity, so later
        // updates or deletes can find the row. An entity inserted with a null id that lands in row
        // 12 then reports id 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDSurveyStatus entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDSurveyStatus entity) {
        // Unlike getKey, this calls entity directly, so the entity must not be null. An object not
        // yet inserted has a null id and reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that these objects can be changed in place, which
        // updateKeyAfterInsert and the refill form of readEntity both do.
        return true;
    }
}
