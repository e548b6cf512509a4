/*
 * Maps CDSurveyItem objects to rows of the CDSURVEY_ITEM SQLite table for greenDAO's AbstractDao,
 * which drives inserts, loads and updates through the overrides here. The Properties ordinals, the
 * column list in createTable, the 1-based bind indexes in both bindValues overloads and the cursor
 * offsets in readEntity all follow one fixed column order. Ordinal n is bound at index n + 1 and
 * read at offset + n. The Long id lives in the _id column and serves as the key, and readKey,
 * getKey, hasKey and updateKeyAfterInsert keep it in step with SQLite's row id. createTable must
 * run before any other DAO call touches the table.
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
 * DAO for table "CDSURVEY_ITEM".
*/
public class CDSurveyItemDao extends AbstractDao<CDSurveyItem, Long> {

    /**
     * Table name used by the base class; the SQL in createTable and dropTable spells the same name
     * literally, so a rename has to change all three places.
     */
    public static final String TABLENAME = "CDSURVEY_ITEM";

    /**
     * Properties of entity CDSurveyItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity property name, a primary-key flag and
         * the column name; only Id is flagged as key. Queries use these constants, for example
         * Properties.Instanceid.eq(7) yields a condition on column INSTANCEID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Integer fields map to INTEGER columns and String fields to TEXT; the boxed types let
         * every column besides the key hold NULL, which the bind and read methods carry through as
         * Java null.
         */
        public final static Property Surveyitemid = new Property(1, Integer.class, "surveyitemid", false, "SURVEYITEMID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Parentsurveyid = new Property(3, Integer.class, "parentsurveyid", false, "PARENTSURVEYID");
        public final static Property Surveysectionid = new Property(4, Integer.class, "surveysectionid", false, "SURVEYSECTIONID");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Image = new Property(6, String.class, "image", false, "IMAGE");
        public final static Property Options = new Property(7, String.class, "options", false, "OPTIONS");
        public final static Property Question = new Property(8, String.class, "question", false, "QUESTION");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property Choice1 = new Property(10, String.class, "choice1", false, "CHOICE1");
        public final static Property Choice2 = new Property(11, String.class, "choice2", false, "CHOICE2");
        public final static Property Choice3 = new Property(12, String.class, "choice3", false, "CHOICE3");
        public final static Property Choice4 = new Property(13, String.class, "choice4", false, "CHOICE4");
        public final static Property Choice5 = new Property(14, String.class, "choice5", false, "CHOICE5");
        public final static Property Questionnum = new Property(15, Integer.class, "questionnum", false, "QUESTIONNUM");
        public final static Property Subquestion = new Property(16, String.class, "subquestion", false, "SUBQUESTION");
        public final static Property Subnum = new Property(17, Integer.class, "subnum", false, "SUBNUM");
        public final static Property Required = new Property(18, Integer.class, "required", false, "REQUIRED");
        public final static Property Showdescription = new Property(19, Integer.class, "showdescription", false, "SHOWDESCRIPTION");
        /**
         * Camel-case property names become underscore column names, so applyGoTo is stored in
         * APPLY_GO_TO; raw SQL must use the column name, not the property name.
         */
        public final static Property ApplyGoTo = new Property(20, Integer.class, "applyGoTo", false, "APPLY_GO_TO");
        public final static Property Nextsurveyitemid = new Property(21, Integer.class, "nextsurveyitemid", false, "NEXTSURVEYITEMID");
        public final static Property Shufflechoice = new Property(22, Integer.class, "shufflechoice", false, "SHUFFLECHOICE");
        public final static Property HasCommentField = new Property(23, Integer.class, "hasCommentField", false, "HAS_COMMENT_FIELD");
        public final static Property Choice = new Property(24, Integer.class, "choice", false, "CHOICE");
        public final static Property Timestamp_updated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Answer = new Property(26, String.class, "answer", false, "ANSWER");
        /**
         * Highest ordinal is 27, giving 28 columns; a new field would take ordinal 28, bind index
         * 29 and cursor offset + 28, and must sit in that same position in createTable, both
         * bindValues methods and both readEntity methods.
         */
        public final static Property HasOther = new Property(27, Integer.class, "hasOther", false, "HAS_OTHER");
    }


    /**
     * Builds the DAO from a config that carries the table's metadata, without a session.
     */
    public CDSurveyItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the owning DaoSession to the base class.
     */
    public CDSurveyItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves the table and all three indexes, so ifNotExists = true yields CREATE
        // TABLE IF NOT EXISTS and CREATE INDEX IF NOT EXISTS, letting the method run again on an
        // existing schema; with false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it an alias for the row id; no other
        // column has a NOT NULL or UNIQUE constraint, so two rows may carry the same SURVEYITEMID.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SURVEYITEMID\" INTEGER," + // 1: surveyitemid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"PARENTSURVEYID\" INTEGER," + // 3: parentsurveyid
                "\"SURVEYSECTIONID\" INTEGER," + // 4: surveysectionid
                "\"TYPE\" TEXT," + // 5: type
                "\"IMAGE\" TEXT," + // 6: image
                "\"OPTIONS\" TEXT," + // 7: options
                "\"QUESTION\" TEXT," + // 8: question
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"CHOICE1\" TEXT," + // 10: choice1
                "\"CHOICE2\" TEXT," + // 11: choice2
                "\"CHOICE3\" TEXT," + // 12: choice3
                "\"CHOICE4\" TEXT," + // 13: choice4
                "\"CHOICE5\" TEXT," + // 14: choice5
                "\"QUESTIONNUM\" INTEGER," + // 15: questionnum
                "\"SUBQUESTION\" TEXT," + // 16: subquestion
                "\"SUBNUM\" INTEGER," + // 17: subnum
                "\"REQUIRED\" INTEGER," + // 18: required
                "\"SHOWDESCRIPTION\" INTEGER," + // 19: showdescription
                "\"APPLY_GO_TO\" INTEGER," + // 20: applyGoTo
                "\"NEXTSURVEYITEMID\" INTEGER," + // 21: nextsurveyitemid
                "\"SHUFFLECHOICE\" INTEGER," + // 22: shufflechoice
                "\"HAS_COMMENT_FIELD\" INTEGER," + // 23: hasCommentField
                "\"CHOICE\" INTEGER," + // 24: choice
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestamp_updated
                "\"ANSWER\" TEXT," + // 26: answer
                "\"HAS_OTHER\" INTEGER);"); // 27: hasOther
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_ITEM_INSTANCEID " +
                "ON \"CDSURVEY_ITEM\"" +
                " (\"INSTANCEID\" ASC);");
        // Together with the INSTANCEID index above, these let lookups by instance, parent survey
        // or section search an index instead of scanning the table; each index also adds work to
        // every insert or update of its column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_ITEM_PARENTSURVEYID " +
                "ON \"CDSURVEY_ITEM\"" +
                " (\"PARENTSURVEYID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSURVEY_ITEM_SURVEYSECTIONID " +
                "ON \"CDSURVEY_ITEM\"" +
                " (\"SURVEYSECTIONID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists = true turns a missing table into a no-op instead of an error; SQLite removes
        // the three indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSurveyItem entity) {
        // The statement may be reused across entities; clearing first resets every parameter to
        // NULL, so a field skipped below because it is null is stored as NULL rather than keeping
        // the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and since _id aliases the row id, SQLite then assigns
        // the next row id on insert; updateKeyAfterInsert copies it back to the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind indexes are 1-based, one above the Property ordinal: surveyitemid has ordinal 1 and
        // binds at index 2. Integer values widen to long for bindLong.
        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(2, surveyitemid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer parentsurveyid = entity.getParentsurveyid();
        if (parentsurveyid != null) {
            stmt.bindLong(4, parentsurveyid);
        }
 
        Integer surveysectionid = entity.getSurveysectionid();
        if (surveysectionid != null) {
            stmt.bindLong(5, surveysectionid);
        }
 
        // String fields go through bindString into TEXT columns; an empty string is bound as-is
        // and stays distinct from NULL.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(8, options);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(9, question);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(11, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(12, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(13, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(14, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(15, choice5);
        }
 
        // questionnum has ordinal 15 and binds at 16, between choice5 at 15 and subquestion at 17,
        // matching the column order in createTable.
        Integer questionnum = entity.getQuestionnum();
        if (questionnum != null) {
            stmt.bindLong(16, questionnum);
        }
 
        String subquestion = entity.getSubquestion();
        if (subquestion != null) {
            stmt.bindString(17, subquestion);
        }
 
        Integer subnum = entity.getSubnum();
        if (subnum != null) {
            stmt.bindLong(18, subnum);
        }
 
        Integer required = entity.getRequired();
        if (required != null) {
            stmt.bindLong(19, required);
        }
 
        Integer showdescription = entity.getShowdescription();
        if (showdescription != null) {
            stmt.bindLong(20, showdescription);
        }
 
        Integer applyGoTo = entity.getApplyGoTo();
        if (applyGoTo != null) {
            stmt.bindLong(21, applyGoTo);
        }
 
        Integer nextsurveyitemid = entity.getNextsurveyitemid();
        if (nextsurveyitemid != null) {
            stmt.bindLong(22, nextsurveyitemid);
        }
 
        Integer shufflechoice = entity.getShufflechoice();
        if (shufflechoice != null) {
            stmt.bindLong(23, shufflechoice);
        }
 
        Integer hasCommentField = entity.getHasCommentField();
        if (hasCommentField != null) {
            stmt.bindLong(24, hasCommentField);
        }
 
        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(25, choice);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        // answer has ordinal 26 and binds at 27; binding it at any other index would store it in
        // another column's slot without any error.
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(27, answer);
        }
 
        // hasOther at index 28 is the last parameter, matching the 28 columns of the table.
        Integer hasOther = entity.getHasOther();
        if (hasOther != null) {
            stmt.bindLong(28, hasOther);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSurveyItem entity) {
        // Same binding as the DatabaseStatement overload, used when the base class works with a
        // raw Android SQLiteStatement; any change to one must be repeated in the other so both
        // paths store the same values at the same indexes.
        stmt.clearBindings();
 
        // As in the other overload, a null id leaves index 1 NULL so SQLite assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(2, surveyitemid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer parentsurveyid = entity.getParentsurveyid();
        if (parentsurveyid != null) {
            stmt.bindLong(4, parentsurveyid);
        }
 
        Integer surveysectionid = entity.getSurveysectionid();
        if (surveysectionid != null) {
            stmt.bindLong(5, surveysectionid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(8, options);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(9, question);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(11, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(12, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(13, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(14, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(15, choice5);
        }
 
        Integer questionnum = entity.getQuestionnum();
        if (questionnum != null) {
            stmt.bindLong(16, questionnum);
        }
 
        String subquestion = entity.getSubquestion();
        if (subquestion != null) {
            stmt.bindString(17, subquestion);
        }
 
        Integer subnum = entity.getSubnum();
        if (subnum != null) {
            stmt.bindLong(18, subnum);
        }
 
        Integer required = entity.getRequired();
        if (required != null) {
            stmt.bindLong(19, required);
        }
 
        Integer showdescription = entity.getShowdescription();
        if (showdescription != null) {
            stmt.bindLong(20, showdescription);
        }
 
        Integer applyGoTo = entity.getApplyGoTo();
        if (applyGoTo != null) {
            stmt.bindLong(21, applyGoTo);
        }
 
        Integer nextsurveyitemid = entity.getNextsurveyitemid();
        if (nextsurveyitemid != null) {
            stmt.bindLong(22, nextsurveyitemid);
        }
 
        Integer shufflechoice = entity.getShufflechoice();
        if (shufflechoice != null) {
            stmt.bindLong(23, shufflechoice);
        }
 
        Integer hasCommentField = entity.getHasCommentField();
        if (hasCommentField != null) {
            stmt.bindLong(24, hasCommentField);
        }
 
        Integer choice = entity.getChoice();
        if (choice != null) {
            stmt.bindLong(25, choice);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(27, answer);
        }
 
        Integer hasOther = entity.getHasOther();
        if (hasOther != null) {
            stmt.bindLong(28, hasOther);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor; offset shifts that
        // block when a row also holds other columns, so with offset 0 the key is column 0. A NULL
        // key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDSurveyItem readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 27 in Property order into the full
        // constructor; each isNull check turns a NULL column into a null field rather than a value
        // produced by the getter.
        CDSurveyItem entity = new CDSurveyItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // surveyitemid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // parentsurveyid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // surveysectionid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // image
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // options
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // question
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // choice1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // choice2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // choice3
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // choice4
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // choice5
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // questionnum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // subquestion
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // subnum
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // required
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // showdescription
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // applyGoTo
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // nextsurveyitemid
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // shufflechoice
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // hasCommentField
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // choice
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestamp_updated
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // answer
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27) // hasOther
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDSurveyItem entity, int offset) {
        // Refills an existing instance instead of creating one, using the same offsets as the
        // constructor form; every field is overwritten, so a NULL column clears a value the object
        // held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyitemid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setParentsurveyid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSurveysectionid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOptions(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQuestion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChoice1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChoice2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChoice3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChoice4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChoice5(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setQuestionnum(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSubquestion(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSubnum(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setRequired(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setShowdescription(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setApplyGoTo(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setNextsurveyitemid(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setShufflechoice(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setHasCommentField(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setChoice(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTimestamp_updated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setAnswer(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHasOther(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDSurveyItem entity, long rowId) {
        // Called after an insert with the new row id; because _id aliases the row id, storing it
        // as the entity's id makes the object match its row, e.g. an insert that gets row id 42
        // leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDSurveyItem entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDSurveyItem entity) {
        // Unlike getKey, this calls getId() directly, so it needs a non-null entity; a null id
        // reports that the entity has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on stored rows of this entity type.
        return true;
    }
    
}
