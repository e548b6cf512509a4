/*
 * Maps CDBmFeedback objects to rows of the CDBM_FEEDBACK SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates or loads rows. createTable and dropTable
 * run the DDL, bindValues copies entity getters into statement parameters, and readKey and the two
 * readEntity methods copy cursor columns back into fields. updateKeyAfterInsert, getKey and hasKey
 * tie the entity's id to SQLite's row id. Every column is addressed by position, so the Properties
 * ordinals, the CREATE TABLE column order, the bind indices and the cursor offsets must all agree.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDBM_FEEDBACK": business-matching meeting feedback (rating). */
public class CDBmFeedbackDao extends AbstractDao<CDBmFeedback, Long> {

    /**
     * The DDL strings in createTable and dropTable spell this name out literally, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "CDBM_FEEDBACK";

    /** Properties of entity CDBmFeedback; each ordinal is the column position. */
    public static class Properties {
        /**
         * Only Id is flagged as primary key and maps to _id; the others map to upper-case column
         * names. Property n is read at cursor column offset + n and bound at index n + 1, so
         * Comment (7) is bound at 8.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Bmratingid = new Property(1, Integer.class, "bmratingid", false, "BMRATINGID");
        public static final Property Bmmeetingid = new Property(2, Integer.class, "bmmeetingid", false, "BMMEETINGID");
        public static final Property Ratingvalue = new Property(3, Integer.class, "ratingvalue", false, "RATINGVALUE");
        public static final Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Userid = new Property(5, Integer.class, "userid", false, "USERID");
        public static final Property Attended = new Property(6, Integer.class, "attended", false, "ATTENDED");
        public static final Property Comment = new Property(7, String.class, "comment", false, "COMMENT");
        public static final Property Timestamp_created = new Property(8, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDBmFeedbackDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to AbstractDao; the config-only constructor above does not supply one.
     */
    public CDBmFeedbackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CDBM_FEEDBACK"
        // (...), so calling it on an existing table does nothing instead of failing with an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_FEEDBACK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMRATINGID\" INTEGER," + // 1: bmratingid
                "\"BMMEETINGID\" INTEGER," + // 2: bmmeetingid
                "\"RATINGVALUE\" INTEGER," + // 3: ratingvalue
                "\"INSTANCEID\" INTEGER," + // 4: instanceid
                "\"USERID\" INTEGER," + // 5: userid
                "\"ATTENDED\" INTEGER," + // 6: attended
                "\"COMMENT\" TEXT," + // 7: comment
                "\"TIMESTAMP_CREATED\" INTEGER," + // 8: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_FEEDBACK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBmFeedback entity) {
        // Clearing first matters because null fields below are skipped rather than bound. On a
        // reused statement, a skipped index would otherwise keep the previous entity's value;
        // after clearing, it is bound as NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so on insert SQLite picks the row id itself, because
        // _id is INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bmratingid = entity.getBmratingid();
        if (bmratingid != null) {
            stmt.bindLong(2, bmratingid);
        }

        Integer bmmeetingid = entity.getBmmeetingid();
        if (bmmeetingid != null) {
            stmt.bindLong(3, bmmeetingid);
        }

        Integer ratingvalue = entity.getRatingvalue();
        if (ratingvalue != null) {
            stmt.bindLong(4, ratingvalue);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(6, userid);
        }

        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(7, attended);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(8, comment);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(9, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBmFeedback entity) {
        // Same mapping as the DatabaseStatement overload above, applied to Android's
        // SQLiteStatement; any column change must be made identically in both bodies.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bmratingid = entity.getBmratingid();
        if (bmratingid != null) {
            stmt.bindLong(2, bmratingid);
        }

        Integer bmmeetingid = entity.getBmmeetingid();
        if (bmmeetingid != null) {
            stmt.bindLong(3, bmmeetingid);
        }

        Integer ratingvalue = entity.getRatingvalue();
        if (ratingvalue != null) {
            stmt.bindLong(4, ratingvalue);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(6, userid);
        }

        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(7, attended);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(8, comment);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(9, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first, so a NULL _id becomes null rather than whatever getLong yields for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDBmFeedback readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal. With offset 10, as when these columns follow ten
        // others in a joined cursor, comment comes from column 17. Each isNull check turns SQL
        // NULL into a Java null instead of calling getInt or getString on it.
        CDBmFeedback entity = new CDBmFeedback(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmratingid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // bmmeetingid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // ratingvalue
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // userid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // attended
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comment
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_created
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDBmFeedback entity, int offset) {
        // Refills an existing entity in place using the same offsets as the constructing overload;
        // every field is overwritten, including fields that become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBmratingid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBmmeetingid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRatingvalue(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUserid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setAttended(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setComment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestamp_created(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTimestamp_updated(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDBmFeedback entity, long rowId) {
        // Stores SQLite's row id in the entity after an insert. For example, an entity inserted
        // with a null id and stored as row 42 then returns 42 from getId(), so later updates and
        // deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDBmFeedback entity) {
        // Tolerates a null entity by returning a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDBmFeedback entity) {
        // Unlike getKey, this needs a non-null entity. An entity built with the no-argument
        // constructor reports false until it is inserted or given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that the entity's fields may be set after construction, as
        // updateKeyAfterInsert and the in-place readEntity both do.
        return true;
    }
}
