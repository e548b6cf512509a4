/*
 * Maps survey-result entities to and from the CDSURVEY_RESULT table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's fourteen fields into statement parameters 1 to 14, and the readEntity overloads read
 * them back from cursor columns offset to offset+13. Properties, the CREATE TABLE column list, the
 * bind indexes and the cursor offsets must all follow the same column order. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDSURVEY_RESULT": survey answers. */
public class CDSurveyResultDao extends AbstractDao<CDSurveyResult, Long> {

    /**
     * Same name as the one quoted inside createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "CDSURVEY_RESULT";

    /** Properties of entity CDSurveyResult; each ordinal is the column position. */
    public static class Properties {
        /**
         * A property's ordinal is both its cursor offset and its bind index minus one. For
         * example, Answer has ordinal 9, is read from offset+9 and is bound at parameter 10.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Surveystatusid = new Property(2, Integer.class, "surveystatusid", false, "SURVEYSTATUSID");
        public static final Property Userid = new Property(3, Integer.class, "userid", false, "USERID");
        public static final Property Surveyid = new Property(4, Integer.class, "surveyid", false, "SURVEYID");
        public static final Property Surveyitemid = new Property(5, Integer.class, "surveyitemid", false, "SURVEYITEMID");
        public static final Property Type = new Property(6, String.class, "type", false, "TYPE");
        public static final Property Choice = new Property(7, Integer.class, "choice", false, "CHOICE");
        public static final Property Choice2 = new Property(8, Integer.class, "choice2", false, "CHOICE2");
        public static final Property Answer = new Property(9, String.class, "answer", false, "ANSWER");
        public static final Property Timestamp = new Property(10, Integer.class, "timestamp", false, "TIMESTAMP");
        public static final Property Tempchoice = new Property(11, Integer.class, "tempchoice", false, "TEMPCHOICE");
        public static final Property Tempchoice2 = new Property(12, Integer.class, "tempchoice2", false, "TEMPCHOICE2");
        public static final Property Tempanswer = new Property(13, String.class, "tempanswer", false, "TEMPANSWER");
    }

    public CDSurveyResultDao(DaoConfig config) {
        super(config);
    }

    public CDSurveyResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, and running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The "_id" INTEGER PRIMARY KEY column is SQLite's rowid alias. An insert that leaves it
        // NULL gets a fresh id from SQLite. The column order here must match the Properties
        // ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"SURVEYSTATUSID\" INTEGER," + // 2: surveystatusid
                "\"USERID\" INTEGER," + // 3: userid
                "\"SURVEYID\" INTEGER," + // 4: surveyid
                "\"SURVEYITEMID\" INTEGER," + // 5: surveyitemid
                "\"TYPE\" TEXT," + // 6: type
                "\"CHOICE\" INTEGER," + // 7: choice
                "\"CHOICE2\" INTEGER," + // 8: choice2
                "\"ANSWER\" TEXT," + // 9: answer
                "\"TIMESTAMP\" INTEGER," + // 10: timestamp
                "\"TEMPCHOICE\" INTEGER," + // 11: tempchoice
                "\"TEMPCHOICE2\" INTEGER," + // 12: tempchoice2
                "\"TEMPANSWER\" TEXT);"); // 13: tempanswer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSurveyResult entity) {
        // Statements can be reused across entities, so every parameter is reset to NULL first.
        // Without this, a null field would silently keep the value bound for the previous entity.
        stmt.clearBindings();

        // A null id is left unbound and therefore stays NULL, which lets SQLite assign the rowid
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // The Integer is unboxed and widened to long for bindLong; SQLite stores it as
            // INTEGER.
            stmt.bindLong(2, instanceid);
        }

        Integer surveystatusid = entity.getSurveystatusid();
        if (surveystatusid != null) {
            stmt.bindLong(3, surveystatusid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(5, surveyid);
        }

        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(6, surveyitemid);
        }

        String type = entity.getType();
        if (type != null) {
            // String columns use bindString. Null strings are skipped and stay NULL, so reading
            // them back yields null rather than an empty string.
            stmt.bindString(7, type);
        }

        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(8, choice);
        }

        Integer choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindLong(9, choice2);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(10, answer);
        }

        Integer timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(11, timestamp);
        }

        Integer tempchoice = entity.getTempchoice();
        if (tempchoice != null) {
            stmt.bindLong(12, tempchoice);
        }

        Integer tempchoice2 = entity.getTempchoice2();
        if (tempchoice2 != null) {
            stmt.bindLong(13, tempchoice2);
        }

        String tempanswer = entity.getTempanswer();
        if (tempanswer != null) {
            // Index 14 is the last parameter and matches the TEMPANSWER column at ordinal 13.
            stmt.bindString(14, tempanswer);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * overloads must keep identical indexes, or rows written through one path will be read back
     * shifted.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSurveyResult entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        Integer surveystatusid = entity.getSurveystatusid();
        if (surveystatusid != null) {
            stmt.bindLong(3, surveystatusid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(4, userid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(5, surveyid);
        }

        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(6, surveyitemid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(8, choice);
        }

        Integer choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindLong(9, choice2);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(10, answer);
        }

        Integer timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(11, timestamp);
        }

        Integer tempchoice = entity.getTempchoice();
        if (tempchoice != null) {
            stmt.bindLong(12, tempchoice);
        }

        Integer tempchoice2 = entity.getTempchoice2();
        if (tempchoice2 != null) {
            stmt.bindLong(13, tempchoice2);
        }

        String tempanswer = entity.getTempanswer();
        if (tempanswer != null) {
            stmt.bindString(14, tempanswer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. offset lets those columns begin partway
        // through a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from fourteen consecutive columns, passing null for any NULL column. For
     * example, with offset 3, id is read from column 3 and tempanswer from column 16.
     */
    @Override
    public CDSurveyResult readEntity(Cursor cursor, int offset) {
        CDSurveyResult entity = new CDSurveyResult(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // surveystatusid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // surveyid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // surveyitemid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // choice
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // choice2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // answer
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // tempchoice
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // tempchoice2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // tempanswer
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDSurveyResult entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSurveystatusid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSurveyid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSurveyitemid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChoice(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setChoice2(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setAnswer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getInt reads the column back as an int. This matches the 32-bit Integer values that
        // bindValues writes.
        entity.setTimestamp(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTempchoice(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTempchoice2(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTempanswer(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDSurveyResult entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDSurveyResult entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDSurveyResult entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
