/*
 * Maps CDQuizQuestion objects to rows of the CDQUIZ_QUESTION SQLite table for greenDAO's
 * AbstractDao, which calls the hooks here when it inserts, updates and loads entities. Properties
 * fixes each field's ordinal and column name. That ordinal is the column's position in createTable
 * and the cursor offset used by both readEntity methods, and one more than it is the bind position
 * in both bindValues methods, so all of these must change together. Null object fields stay
 * unbound and are stored as SQL NULL, and NULL columns come back as null. The Boolean flag is
 * stored as 1 or 0, and after an insert the new row id becomes the entity's key.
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
 * DAO for table "CDQUIZ_QUESTION".
*/
public class CDQuizQuestionDao extends AbstractDao<CDQuizQuestion, Long> {

    /**
     * Must match the table name quoted in the SQL strings of createTable and dropTable, which
     * spell it out instead of using this constant.
     */
    public static final String TABLENAME = "CDQUIZ_QUESTION";

    /**
     * Properties of entity CDQuizQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the field ordinal, the Java type, the field name, a primary-key flag
         * and the column name. Id is the only key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Questionid = new Property(1, Integer.class, "questionid", false, "QUESTIONID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Parentquizid = new Property(3, Integer.class, "parentquizid", false, "PARENTQUIZID");
        public final static Property Questiontext = new Property(4, String.class, "questiontext", false, "QUESTIONTEXT");
        /**
         * Choice1 to Choice10 take ordinals 5 to 14 in one run. Adding a field anywhere before the
         * end shifts every later ordinal, and with it every bind position and cursor offset below.
         */
        public final static Property Choice1 = new Property(5, String.class, "choice1", false, "CHOICE1");
        public final static Property Choice2 = new Property(6, String.class, "choice2", false, "CHOICE2");
        public final static Property Choice3 = new Property(7, String.class, "choice3", false, "CHOICE3");
        public final static Property Choice4 = new Property(8, String.class, "choice4", false, "CHOICE4");
        public final static Property Choice5 = new Property(9, String.class, "choice5", false, "CHOICE5");
        public final static Property Choice6 = new Property(10, String.class, "choice6", false, "CHOICE6");
        public final static Property Choice7 = new Property(11, String.class, "choice7", false, "CHOICE7");
        public final static Property Choice8 = new Property(12, String.class, "choice8", false, "CHOICE8");
        public final static Property Choice9 = new Property(13, String.class, "choice9", false, "CHOICE9");
        public final static Property Choice10 = new Property(14, String.class, "choice10", false, "CHOICE10");
        /**
         * Monospaced is an Integer, not a Boolean, so it is bound and read as a plain number,
         * unlike IsHardReset.
         */
        public final static Property Monospaced = new Property(15, Integer.class, "monospaced", false, "MONOSPACED");
        public final static Property Answer = new Property(16, Integer.class, "answer", false, "ANSWER");
        public final static Property Points = new Property(17, Integer.class, "points", false, "POINTS");
        public final static Property Questionnumber = new Property(18, Integer.class, "questionnumber", false, "QUESTIONNUMBER");
        public final static Property Type = new Property(19, String.class, "type", false, "TYPE");
        public final static Property Wordanswer = new Property(20, String.class, "wordanswer", false, "WORDANSWER");
        public final static Property Useranswer = new Property(21, String.class, "useranswer", false, "USERANSWER");
        public final static Property Userchoice = new Property(22, Integer.class, "userchoice", false, "USERCHOICE");
        /**
         * The only Boolean field. It lives in an INTEGER column as 1 or 0, and both readEntity
         * methods decode it with getShort != 0.
         */
        public final static Property IsHardReset = new Property(23, Boolean.class, "isHardReset", false, "IS_HARD_RESET");
    }

    /**
     * Passes only the table configuration to AbstractDao, with no owning session.
     */
    public CDQuizQuestionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession, which AbstractDao keeps alongside the
     * configuration.
     */
    public CDQuizQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index statement. With ifNotExists true, both
        // statements do nothing when the objects already exist; with false, either one fails if
        // its object is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert with
        // a null id gets a number assigned by SQLite. Every other column accepts NULL. The second
        // statement indexes PARENTQUIZID, so queries that filter or sort by parent quiz can use
        // the index.
        db.execSQL("CREATE TABLE " + constraint + "\"CDQUIZ_QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QUESTIONID\" INTEGER," + // 1: questionid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"PARENTQUIZID\" INTEGER," + // 3: parentquizid
                "\"QUESTIONTEXT\" TEXT," + // 4: questiontext
                "\"CHOICE1\" TEXT," + // 5: choice1
                "\"CHOICE2\" TEXT," + // 6: choice2
                "\"CHOICE3\" TEXT," + // 7: choice3
                "\"CHOICE4\" TEXT," + // 8: choice4
                "\"CHOICE5\" TEXT," + // 9: choice5
                "\"CHOICE6\" TEXT," + // 10: choice6
                "\"CHOICE7\" TEXT," + // 11: choice7
                "\"CHOICE8\" TEXT," + // 12: choice8
                "\"CHOICE9\" TEXT," + // 13: choice9
                "\"CHOICE10\" TEXT," + // 14: choice10
                "\"MONOSPACED\" INTEGER," + // 15: monospaced
                "\"ANSWER\" INTEGER," + // 16: answer
                "\"POINTS\" INTEGER," + // 17: points
                "\"QUESTIONNUMBER\" INTEGER," + // 18: questionnumber
                "\"TYPE\" TEXT," + // 19: type
                "\"WORDANSWER\" TEXT," + // 20: wordanswer
                "\"USERANSWER\" TEXT," + // 21: useranswer
                "\"USERCHOICE\" INTEGER," + // 22: userchoice
                "\"IS_HARD_RESET\" INTEGER);"); // 23: isHardReset
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDQUIZ_QUESTION_PARENTQUIZID ON \"CDQUIZ_QUESTION\"" +
                " (\"PARENTQUIZID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its PARENTQUIZID index. Without ifExists, the
        // statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDQUIZ_QUESTION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDQuizQuestion entity) {
        // Prepared statements can be reused across entities, and a null field below is skipped
        // rather than bound. Without this clear, a null field would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one more than the Property ordinal. A null id leaves
            // this slot NULL, so SQLite assigns a rowid on insert.
            stmt.bindLong(1, id);
        }
 
        Integer questionid = entity.getQuestionid();
        if (questionid != null) {
            // Integer fields are widened to long for bindLong, and every int value fits.
            stmt.bindLong(2, questionid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer parentquizid = entity.getParentquizid();
        if (parentquizid != null) {
            stmt.bindLong(4, parentquizid);
        }
 
        String questiontext = entity.getQuestiontext();
        if (questiontext != null) {
            // Strings are bound as they are. An empty string is stored as empty text, which is
            // distinct from NULL.
            stmt.bindString(5, questiontext);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(6, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(7, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(8, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(9, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(10, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(11, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(12, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(13, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(14, choice9);
        }
 
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(15, choice10);
        }
 
        Integer monospaced = entity.getMonospaced();
        if (monospaced != null) {
            stmt.bindLong(16, monospaced);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            // For example, Answer has ordinal 16, so it binds at position 17 and is read back from
            // offset + 16.
            stmt.bindLong(17, answer);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(18, points);
        }
 
        Integer questionnumber = entity.getQuestionnumber();
        if (questionnumber != null) {
            stmt.bindLong(19, questionnumber);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(20, type);
        }
 
        String wordanswer = entity.getWordanswer();
        if (wordanswer != null) {
            stmt.bindString(21, wordanswer);
        }
 
        String useranswer = entity.getUseranswer();
        if (useranswer != null) {
            stmt.bindString(22, useranswer);
        }
 
        Integer userchoice = entity.getUserchoice();
        if (userchoice != null) {
            stmt.bindLong(23, userchoice);
        }
 
        Boolean isHardReset = entity.getIsHardReset();
        if (isHardReset != null) {
            // true is stored as 1 and false as 0. A null flag stays NULL, so the column holds
            // three states.
            stmt.bindLong(24, isHardReset ? 1L: 0L);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version, but for Android's SQLiteStatement.
     * Both versions must keep identical positions, or rows written through one path would be read
     * back into the wrong fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDQuizQuestion entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer questionid = entity.getQuestionid();
        if (questionid != null) {
            stmt.bindLong(2, questionid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer parentquizid = entity.getParentquizid();
        if (parentquizid != null) {
            stmt.bindLong(4, parentquizid);
        }
 
        String questiontext = entity.getQuestiontext();
        if (questiontext != null) {
            stmt.bindString(5, questiontext);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(6, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(7, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(8, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(9, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(10, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(11, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(12, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(13, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(14, choice9);
        }
 
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(15, choice10);
        }
 
        Integer monospaced = entity.getMonospaced();
        if (monospaced != null) {
            stmt.bindLong(16, monospaced);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(17, answer);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(18, points);
        }
 
        Integer questionnumber = entity.getQuestionnumber();
        if (questionnumber != null) {
            stmt.bindLong(19, questionnumber);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(20, type);
        }
 
        String wordanswer = entity.getWordanswer();
        if (wordanswer != null) {
            stmt.bindString(21, wordanswer);
        }
 
        String useranswer = entity.getUseranswer();
        if (useranswer != null) {
            stmt.bindString(22, useranswer);
        }
 
        Integer userchoice = entity.getUserchoice();
        if (userchoice != null) {
            stmt.bindLong(23, userchoice);
        }
 
        Boolean isHardReset = entity.getIsHardReset();
        if (isHardReset != null) {
            stmt.bindLong(24, isHardReset ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id value at the start of this entity's columns. A NULL there yields null
        // rather than a call to getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDQuizQuestion readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 24 columns starting at offset, passed in Property order, so
        // the constructor's argument order must match that order. With offset 0 the answer is read
        // from column 16; with offset 5 it is read from column 21. Each column is checked with
        // isNull first, so SQL NULL becomes a Java null instead of a number or string.
        CDQuizQuestion entity = new CDQuizQuestion(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // questionid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // parentquizid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // questiontext
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // choice1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // choice2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // choice3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // choice4
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // choice5
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // choice6
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // choice7
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // choice8
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // choice9
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // choice10
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // monospaced
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // answer
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // points
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // questionnumber
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // type
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // wordanswer
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // useranswer
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // userchoice
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0 // isHardReset
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDQuizQuestion entity, int offset) {
        // Refills an existing entity in place from the same column layout. Every field is
        // overwritten, including those whose column is now NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestionid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setParentquizid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setQuestiontext(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChoice1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChoice2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChoice3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChoice4(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChoice5(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChoice6(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChoice7(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChoice8(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChoice9(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChoice10(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMonospaced(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setAnswer(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPoints(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setQuestionnumber(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWordanswer(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUseranswer(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserchoice(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // Any nonzero stored value reads as true, not just 1.
        entity.setIsHardReset(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDQuizQuestion entity, long rowId) {
        // Writes SQLite's new row id back into the entity so later updates and deletes through
        // this DAO address that row. For example, an entity inserted with a null id that SQLite
        // numbers 42 afterwards returns 42 from getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDQuizQuestion entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDQuizQuestion entity) {
        // A null id means the entity has no row key yet, as before its first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed at true. CDQuizQuestion has setters for every field, and the in-place readEntity
        // and updateKeyAfterInsert use them to change an existing object.
        return true;
    }
    
}
