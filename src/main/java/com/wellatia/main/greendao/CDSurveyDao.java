/*
 * Maps CDSurvey objects to rows of a fourteen-column SQLite table through greenDAO's AbstractDao,
 * keyed by the Long _id column. createTable and dropTable manage the schema. bindValues copies
 * entity fields into insert or update statements, and the two readEntity methods rebuild entities
 * from cursor rows. One column order is shared by four places: the Properties ordinals, the CREATE
 * TABLE column list, the bind indexes (ordinal plus one) and the cursor offsets (offset plus
 * ordinal). Adding, removing or reordering a column means changing all four together.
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
 * DAO for table "CDSURVEY".
*/
public class CDSurveyDao extends AbstractDao<CDSurvey, Long> {

    /**
     * Holds the same name that appears as the quoted literal in createTable, the index statements
     * and dropTable, so a rename has to touch each of those strings as well.
     */
    public static final String TABLENAME = "CDSURVEY";

    /**
     * Properties of entity CDSurvey.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the ordinal must match cursor offset 0 in
         * readKey and readEntity, and bind index 1 in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Surveyid = new Property(1, Integer.class, "surveyid", false, "SURVEYID");
        public final static Property SurveyName = new Property(2, String.class, "surveyName", false, "SURVEY_NAME");
        public final static Property SurveyDescription = new Property(3, String.class, "surveyDescription", false, "SURVEY_DESCRIPTION");
        public final static Property ThankYouMessage = new Property(4, String.class, "thankYouMessage", false, "THANK_YOU_MESSAGE");
        public final static Property DisplayInOnePage = new Property(5, Integer.class, "displayInOnePage", false, "DISPLAY_IN_ONE_PAGE");
        /**
         * Whole-number fields are declared Integer rather than int, so a NULL column reads back as
         * null instead of 0.
         */
        public final static Property Day = new Property(6, Integer.class, "day", false, "DAY");
        public final static Property Displayorder = new Property(7, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Groupid = new Property(8, Integer.class, "groupid", false, "GROUPID");
        public final static Property Privateid = new Property(9, Integer.class, "privateid", false, "PRIVATEID");
        /**
         * InstanceId and, on the next line, Hidden are the only two columns that createTable
         * indexes.
         */
        public final static Property Instanceid = new Property(10, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Hidden = new Property(11, Integer.class, "hidden", false, "HIDDEN");
        public final static Property Timestamp_updated = new Property(12, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Usercompleted = new Property(13, Integer.class, "usercompleted", false, "USERCOMPLETED");
    }


    /**
     * Builds the DAO from its configuration alone, without passing a DaoSession to the base class.
     */
    public CDSurveyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public CDSurveyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, the statement reads CREATE TABLE IF NOT EXISTS "CDSURVEY"
        // (...), so running it against an existing schema does nothing instead of failing; the
        // same prefix is applied to both CREATE INDEX statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, an INTEGER PRIMARY KEY column is an alias for the rowid, so inserting a row
        // with _id left NULL gets a new rowid, which updateKeyAfterInsert then copies back into
        // the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SURVEYID\" INTEGER," + // 1: surveyid
                "\"SURVEY_NAME\" TEXT," + // 2: surveyName
                "\"SURVEY_DESCRIPTION\" TEXT," + // 3: surveyDescription
                "\"THANK_YOU_MESSAGE\" TEXT," + // 4: thankYouMessage
                "\"DISPLAY_IN_ONE_PAGE\" INTEGER," + // 5: displayInOnePage
                "\"DAY\" INTEGER," + // 6: day
                "\"DISPLAYORDER\" INTEGER," + // 7: displayorder
                "\"GROUPID\" INTEGER," + // 8: groupid
                "\"PRIVATEID\" INTEGER," + // 9: privateid
                "\"INSTANCEID\" INTEGER," + // 10: instanceid
                "\"HIDDEN\" INTEGER," + // 11: hidden
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 12: timestamp_updated
                "\"USERCOMPLETED\" INTEGER);"); // 13: usercompleted
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_INSTANCEID ON \"CDSURVEY\"" +
                " (\"INSTANCEID\" ASC);");
        // Both indexes use ascending order and carry the IF NOT EXISTS prefix when it is
        // requested, so they can be re-created alongside the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_HIDDEN ON \"CDSURVEY\"" +
                " (\"HIDDEN\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes together with it; with ifExists set to false, the
        // statement throws if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSurvey entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so without clearing first, a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, which becomes SQL NULL; on insert, that lets SQLite choose
        // the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            // Parameter indexes are 1-based, so each index is the property ordinal plus one; for
            // example, surveyid has ordinal 1 and binds at index 2. The Integer is unboxed and
            // widened to long.
            stmt.bindLong(2, surveyid);
        }
 
        String surveyName = entity.getSurveyName();
        if (surveyName != null) {
            // Text columns go through bindString and whole numbers through bindLong, matching the
            // TEXT and INTEGER column types in createTable.
            stmt.bindString(3, surveyName);
        }
 
        String surveyDescription = entity.getSurveyDescription();
        if (surveyDescription != null) {
            stmt.bindString(4, surveyDescription);
        }
 
        String thankYouMessage = entity.getThankYouMessage();
        if (thankYouMessage != null) {
            stmt.bindString(5, thankYouMessage);
        }
 
        Integer displayInOnePage = entity.getDisplayInOnePage();
        if (displayInOnePage != null) {
            stmt.bindLong(6, displayInOnePage);
        }
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(8, displayorder);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(9, groupid);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(10, privateid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(11, instanceid);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(12, hidden);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }
 
        Integer usercompleted = entity.getUsercompleted();
        if (usercompleted != null) {
            // The last column, usercompleted, has ordinal 13 and binds at index 14, which matches
            // the fourteen columns in the CREATE TABLE statement.
            stmt.bindLong(14, usercompleted);
        }
    }

    /**
     * Same binding order as the DatabaseStatement overload, but for Android's SQLiteStatement; the
     * two bodies must change together whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSurvey entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(2, surveyid);
        }
 
        String surveyName = entity.getSurveyName();
        if (surveyName != null) {
            stmt.bindString(3, surveyName);
        }
 
        String surveyDescription = entity.getSurveyDescription();
        if (surveyDescription != null) {
            stmt.bindString(4, surveyDescription);
        }
 
        String thankYouMessage = entity.getThankYouMessage();
        if (thankYouMessage != null) {
            stmt.bindString(5, thankYouMessage);
        }
 
        Integer displayInOnePage = entity.getDisplayInOnePage();
        if (displayInOnePage != null) {
            stmt.bindLong(6, displayInOnePage);
        }
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(8, displayorder);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(9, groupid);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(10, privateid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(11, instanceid);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(12, hidden);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }
 
        Integer usercompleted = entity.getUsercompleted();
        if (usercompleted != null) {
            stmt.bindLong(14, usercompleted);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at position offset; the offset allows this entity's columns
        // to begin partway through a wider row, for example in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDSurvey readEntity(Cursor cursor, int offset) {
        // Each column is null-checked first because Android's Cursor returns 0 for getInt or
        // getLong on a NULL value. Values are passed positionally in column order; for example,
        // with offset 14, usercompleted is read from column 27.
        CDSurvey entity = new CDSurvey( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // surveyid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // surveyName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // surveyDescription
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thankYouMessage
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayInOnePage
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // day
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // displayorder
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // groupid
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // privateid
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // instanceid
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // hidden
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestamp_updated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // usercompleted
        );
        // Returns a new instance on every call; the overload below fills an existing instance
        // instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDSurvey entity, int offset) {
        // Overwrites every field of the given entity, including setting fields to null where the
        // column is NULL, so no value from its previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSurveyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSurveyDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThankYouMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayInOnePage(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDay(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDisplayorder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGroupid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPrivateid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInstanceid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setHidden(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestamp_updated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setUsercompleted(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDSurvey entity, long rowId) {
        // The rowId returned by the SQLite insert becomes the entity's id, because _id is the
        // rowid alias; afterwards hasKey returns true for this entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDSurvey entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDSurvey entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that existing CDSurvey instances can be refreshed in
        // place through the setter-based readEntity, which every column has.
        return true;
    }
    
}
