/*
 * Maps CDQuiz entities to the CDQUIZ SQLite table through greenDAO's AbstractDao. The static
 * createTable and dropTable manage the schema. The bindValues methods copy entity fields into a
 * prepared statement's numbered parameters, and readEntity and readKey rebuild entities or keys
 * from a cursor row. Three orders must stay in step with the Properties ordinals: the column list
 * in createTable, the 1-based parameter indexes in bindValues, and the 0-based cursor offsets in
 * readEntity. The key is the nullable Long id held in "_id", and after an insert
 * updateKeyAfterInsert writes the generated row id back into the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDQUIZ": quiz of an event. */
public class CDQuizDao extends AbstractDao<CDQuiz, Long> {

    /**
     * Table name constant; the DDL strings below also spell the name out literally, so a rename
     * must change both.
     */
    public static final String TABLENAME = "CDQUIZ";

    /** Properties of entity CDQuiz; each ordinal is the column position. */
    public static class Properties {
        /**
         * The only property with the primary-key flag set; it maps field "id" to column "_id",
         * which the key methods below read and write.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Quizid = new Property(1, Integer.class, "quizid", false, "QUIZID");
        public static final Property Parentscheduleid = new Property(2, Integer.class, "parentscheduleid", false, "PARENTSCHEDULEID");
        public static final Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Title = new Property(4, String.class, "title", false, "TITLE");
        public static final Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public static final Property Timeallowed = new Property(6, Integer.class, "timeallowed", false, "TIMEALLOWED");
        public static final Property Password = new Property(7, String.class, "password", false, "PASSWORD");
        public static final Property Showanswer = new Property(8, String.class, "showanswer", false, "SHOWANSWER");
        public static final Property Hidden = new Property(9, Integer.class, "hidden", false, "HIDDEN");
        public static final Property Secured = new Property(10, String.class, "secured", false, "SECURED");
        public static final Property Displayorder = new Property(11, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Message = new Property(12, String.class, "message", false, "MESSAGE");
        public static final Property Usercompleted = new Property(13, Integer.class, "usercompleted", false, "USERCOMPLETED");
        public static final Property Questioncount = new Property(14, Integer.class, "questioncount", false, "QUESTIONCOUNT");
        public static final Property Userscore = new Property(15, Integer.class, "userscore", false, "USERSCORE");
        /**
         * The column name is split at the case change into IS_HARD_RESET, while the other non-key
         * fields use their names simply upper-cased as columns.
         */
        public static final Property IsHardReset = new Property(16, Boolean.class, "isHardReset", false, "IS_HARD_RESET");
    }

    public CDQuizDao(DaoConfig config) {
        super(config);
    }

    public CDQuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CDQUIZ" (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so an insert with an
        // unbound id gets a key assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CDQUIZ\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QUIZID\" INTEGER," + // 1: quizid
                "\"PARENTSCHEDULEID\" INTEGER," + // 2: parentscheduleid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"TITLE\" TEXT," + // 4: title
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"TIMEALLOWED\" INTEGER," + // 6: timeallowed
                "\"PASSWORD\" TEXT," + // 7: password
                "\"SHOWANSWER\" TEXT," + // 8: showanswer
                "\"HIDDEN\" INTEGER," + // 9: hidden
                "\"SECURED\" TEXT," + // 10: secured
                "\"DISPLAYORDER\" INTEGER," + // 11: displayorder
                "\"MESSAGE\" TEXT," + // 12: message
                "\"USERCOMPLETED\" INTEGER," + // 13: usercompleted
                "\"QUESTIONCOUNT\" INTEGER," + // 14: questioncount
                "\"USERSCORE\" INTEGER," + // 15: userscore
                "\"IS_HARD_RESET\" INTEGER);"); // 16: isHardReset
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false the plain DROP TABLE fails with an SQL error if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDQUIZ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDQuiz entity) {
        // Statements are reused, and a null field is simply not bound. Without clearBindings, that
        // parameter would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so the column at ordinal n binds at index n+1; here id,
            // ordinal 0, goes to parameter 1.
            stmt.bindLong(1, id);
        }

        Integer quizid = entity.getQuizid();
        if (quizid != null) {
            // Integer values are widened to long for bindLong and stored as SQLite INTEGER.
            stmt.bindLong(2, quizid);
        }

        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(3, parentscheduleid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Integer timeallowed = entity.getTimeallowed();
        if (timeallowed != null) {
            stmt.bindLong(7, timeallowed);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }

        String showanswer = entity.getShowanswer();
        if (showanswer != null) {
            stmt.bindString(9, showanswer);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }

        String secured = entity.getSecured();
        if (secured != null) {
            stmt.bindString(11, secured);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(12, displayorder);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(13, message);
        }

        Integer usercompleted = entity.getUsercompleted();
        if (usercompleted != null) {
            stmt.bindLong(14, usercompleted);
        }

        Integer questioncount = entity.getQuestioncount();
        if (questioncount != null) {
            stmt.bindLong(15, questioncount);
        }

        Integer userscore = entity.getUserscore();
        if (userscore != null) {
            stmt.bindLong(16, userscore);
        }

        Boolean isHardReset = entity.getIsHardReset();
        if (isHardReset != null) {
            // true is written as 1 and false as 0, while a null Boolean leaves parameter 17 NULL,
            // so the column has three possible stored states.
            stmt.bindLong(17, isHardReset ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDQuiz entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer quizid = entity.getQuizid();
        if (quizid != null) {
            stmt.bindLong(2, quizid);
        }

        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(3, parentscheduleid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Integer timeallowed = entity.getTimeallowed();
        if (timeallowed != null) {
            stmt.bindLong(7, timeallowed);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }

        String showanswer = entity.getShowanswer();
        if (showanswer != null) {
            stmt.bindString(9, showanswer);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }

        String secured = entity.getSecured();
        if (secured != null) {
            stmt.bindString(11, secured);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(12, displayorder);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(13, message);
        }

        Integer usercompleted = entity.getUsercompleted();
        if (usercompleted != null) {
            stmt.bindLong(14, usercompleted);
        }

        Integer questioncount = entity.getQuestioncount();
        if (questioncount != null) {
            stmt.bindLong(15, questioncount);
        }

        Integer userscore = entity.getUserscore();
        if (userscore != null) {
            stmt.bindLong(16, userscore);
        }

        Boolean isHardReset = entity.getIsHardReset();
        if (isHardReset != null) {
            stmt.bindLong(17, isHardReset ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor index of this entity's first column, so the key can be read
        // from a row whose columns do not start at 0; a NULL "_id" gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDQuiz readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getInt and getLong return primitives
        // and cannot express null. The values are then passed positionally to the 17-argument
        // constructor.
        CDQuiz entity = new CDQuiz(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // quizid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // parentscheduleid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timeallowed
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // password
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // showanswer
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hidden
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // secured
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // displayorder
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // message
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // usercompleted
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // questioncount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // userscore
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0 // isHardReset
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDQuiz entity, int offset) {
        // Refills an existing instance in place from the same offsets as the constructor path, so
        // both readEntity methods must list columns in the same order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuizid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setParentscheduleid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimeallowed(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShowanswer(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHidden(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSecured(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDisplayorder(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setMessage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUsercompleted(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setQuestioncount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUserscore(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2 would also
        // give true. A NULL column stays null.
        entity.setIsHardReset(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(CDQuiz entity, long rowId) {
        // rowId is the rowid SQLite gave the inserted row, which equals "_id" because that column
        // is INTEGER PRIMARY KEY. Storing it lets later updates and deletes by key reach that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDQuiz entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDQuiz entity) {
        // Unlike getKey, this dereferences the entity directly, so the argument must not be null;
        // an entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to issue UPDATE statements for these entities,
        // matched by their id.
        return true;
    }
}
