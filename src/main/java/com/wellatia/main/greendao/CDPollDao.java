/*
 * Maps CDPoll objects to and from rows of the CDPOLL SQLite table, supplying the hooks that
 * greenDAO's AbstractDao calls when it inserts, updates, loads and deletes. The Properties list
 * gives each field an ordinal, which is its column position in a cursor read and, plus one, its
 * bind slot when writing; createTable declares the columns in that same order. On writes, one of
 * the two bindValues overloads copies the entity's non-null fields into a prepared statement, and
 * after an insert updateKeyAfterInsert stores the new row id in the entity. On reads, readKey and
 * the two readEntity methods rebuild the key or the whole entity from a cursor, starting at a
 * given column offset.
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
 * DAO for table "CDPOLL".
*/
public class CDPollDao extends AbstractDao<CDPoll, Long> {

    /**
     * The CREATE and DROP statements below spell the quoted name out as their own literal and do
     * not use this constant, so renaming the table means changing those strings as well.
     */
    public static final String TABLENAME = "CDPOLL";

    /**
     * Properties of entity CDPoll.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, the Java type, the field name, whether it is the primary
         * key, and the column name. Id is the only key, and its column is _id. Because its ordinal
         * is 0, readKey and readEntity find it exactly at the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals must agree with the column order in createTable, with the bind indexes in
         * bindValues (ordinal plus one, so Active at ordinal 1 binds at index 2), and with the
         * offsets in readEntity. Adding a field in the middle means renumbering all four places.
         */
        public final static Property Active = new Property(1, Integer.class, "active", false, "ACTIVE");
        public final static Property Answer = new Property(2, Integer.class, "answer", false, "ANSWER");
        public final static Property Useranswer = new Property(3, String.class, "useranswer", false, "USERANSWER");
        public final static Property Choice1 = new Property(4, String.class, "choice1", false, "CHOICE1");
        public final static Property Choice2 = new Property(5, String.class, "choice2", false, "CHOICE2");
        public final static Property Choice3 = new Property(6, String.class, "choice3", false, "CHOICE3");
        public final static Property Choice4 = new Property(7, String.class, "choice4", false, "CHOICE4");
        public final static Property Choice5 = new Property(8, String.class, "choice5", false, "CHOICE5");
        public final static Property Choice6 = new Property(9, String.class, "choice6", false, "CHOICE6");
        public final static Property Choice7 = new Property(10, String.class, "choice7", false, "CHOICE7");
        public final static Property Choice8 = new Property(11, String.class, "choice8", false, "CHOICE8");
        public final static Property Choice9 = new Property(12, String.class, "choice9", false, "CHOICE9");
        public final static Property Choice10 = new Property(13, String.class, "choice10", false, "CHOICE10");
        /**
         * Instanceid is the only column with an index, created in createTable, so queries that
         * filter or sort on it can use that index.
         */
        public final static Property Instanceid = new Property(14, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Multiple = new Property(15, Integer.class, "multiple", false, "MULTIPLE");
        public final static Property Minimum = new Property(16, Integer.class, "minimum", false, "MINIMUM");
        public final static Property Points = new Property(17, Integer.class, "points", false, "POINTS");
        public final static Property Pollid = new Property(18, Integer.class, "pollid", false, "POLLID");
        public final static Property Projected = new Property(19, Integer.class, "projected", false, "PROJECTED");
        /**
         * Question is a TEXT column read with getString, unlike the Integer properties around it.
         */
        public final static Property Question = new Property(20, String.class, "question", false, "QUESTION");
        public final static Property Questionnumber = new Property(21, Integer.class, "questionnumber", false, "QUESTIONNUMBER");
        public final static Property Roomid = new Property(22, Integer.class, "roomid", false, "ROOMID");
        public final static Property Timeallowed = new Property(23, Integer.class, "timeallowed", false, "TIMEALLOWED");
        /**
         * Both timestamp properties are typed Integer, so they are bound through bindLong and read
         * back with getInt as 32-bit values.
         */
        public final static Property Timestamp_created = new Property(24, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Type = new Property(26, Integer.class, "type", false, "TYPE");
        public final static Property Voted = new Property(27, Integer.class, "voted", false, "VOTED");
        public final static Property Votedmultiple = new Property(28, String.class, "votedmultiple", false, "VOTEDMULTIPLE");
        public final static Property Adhoc = new Property(29, Integer.class, "adhoc", false, "ADHOC");
        /**
         * Userchoices has the last ordinal, 30, which makes 31 columns in all and bind indexes 1
         * through 31.
         */
        public final static Property Userchoices = new Property(30, String.class, "userchoices", false, "USERCHOICES");
    }


    /**
     * Passes the table configuration straight to AbstractDao, with no session attached.
     */
    public CDPollDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands AbstractDao the DaoSession that this DAO belongs to.
     */
    public CDPollDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index, so with ifNotExists true, running
        // this against an existing schema fails on neither statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id. An
        // insert with a null id therefore lets SQLite pick the value, and updateKeyAfterInsert
        // copies it back. Every other column is nullable, which matches the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPOLL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE\" INTEGER," + // 1: active
                "\"ANSWER\" INTEGER," + // 2: answer
                "\"USERANSWER\" TEXT," + // 3: useranswer
                "\"CHOICE1\" TEXT," + // 4: choice1
                "\"CHOICE2\" TEXT," + // 5: choice2
                "\"CHOICE3\" TEXT," + // 6: choice3
                "\"CHOICE4\" TEXT," + // 7: choice4
                "\"CHOICE5\" TEXT," + // 8: choice5
                "\"CHOICE6\" TEXT," + // 9: choice6
                "\"CHOICE7\" TEXT," + // 10: choice7
                "\"CHOICE8\" TEXT," + // 11: choice8
                "\"CHOICE9\" TEXT," + // 12: choice9
                "\"CHOICE10\" TEXT," + // 13: choice10
                "\"INSTANCEID\" INTEGER," + // 14: instanceid
                "\"MULTIPLE\" INTEGER," + // 15: multiple
                "\"MINIMUM\" INTEGER," + // 16: minimum
                "\"POINTS\" INTEGER," + // 17: points
                "\"POLLID\" INTEGER," + // 18: pollid
                "\"PROJECTED\" INTEGER," + // 19: projected
                "\"QUESTION\" TEXT," + // 20: question
                "\"QUESTIONNUMBER\" INTEGER," + // 21: questionnumber
                "\"ROOMID\" INTEGER," + // 22: roomid
                "\"TIMEALLOWED\" INTEGER," + // 23: timeallowed
                "\"TIMESTAMP_CREATED\" INTEGER," + // 24: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestamp_updated
                "\"TYPE\" INTEGER," + // 26: type
                "\"VOTED\" INTEGER," + // 27: voted
                "\"VOTEDMULTIPLE\" TEXT," + // 28: votedmultiple
                "\"ADHOC\" INTEGER," + // 29: adhoc
                "\"USERCHOICES\" TEXT);"); // 30: userchoices
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDPOLL_INSTANCEID ON \"CDPOLL\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is missing. SQLite drops the INSTANCEID
        // index together with its table, so it needs no statement of its own.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPOLL\"";
        // Dropping the table deletes all of its stored rows.
        db.execSQL(sql);
    }

    /**
     * Fills a statement whose parameters follow the CDPOLL columns in ordinal order: parameter i
     * receives the property with ordinal i-1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDPoll entity) {
        // The statement may still hold values from an earlier entity. Clearing it first means each
        // field below that is null, and so left unbound, is written as SQL NULL instead of the
        // earlier value.
        stmt.clearBindings();
 
        // A null id stays unbound, so an insert writes NULL to _id and SQLite assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields go through bindLong. Unboxing and widening an int to long keeps its
        // value, for example -5 stays -5.
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(3, answer);
        }
 
        // String fields are bound as text. An empty string is still bound, so it is stored as text
        // rather than as NULL.
        String useranswer = entity.getUseranswer();
        if (useranswer != null) {
            stmt.bindString(4, useranswer);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(5, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(6, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(7, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(8, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(9, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(10, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(11, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(12, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(13, choice9);
        }
 
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(14, choice10);
        }
 
        // Index 15 because instanceid has ordinal 14.
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(15, instanceid);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(16, multiple);
        }
 
        Integer minimum = entity.getMinimum();
        if (minimum != null) {
            stmt.bindLong(17, minimum);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(18, points);
        }
 
        Integer pollid = entity.getPollid();
        if (pollid != null) {
            stmt.bindLong(19, pollid);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(20, projected);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(21, question);
        }
 
        Integer questionnumber = entity.getQuestionnumber();
        if (questionnumber != null) {
            stmt.bindLong(22, questionnumber);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(23, roomid);
        }
 
        Integer timeallowed = entity.getTimeallowed();
        if (timeallowed != null) {
            stmt.bindLong(24, timeallowed);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(25, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(27, type);
        }
 
        Integer voted = entity.getVoted();
        if (voted != null) {
            stmt.bindLong(28, voted);
        }
 
        // Votedmultiple and userchoices are bound as plain text, with no parsing or checks here.
        String votedmultiple = entity.getVotedmultiple();
        if (votedmultiple != null) {
            stmt.bindString(29, votedmultiple);
        }
 
        Integer adhoc = entity.getAdhoc();
        if (adhoc != null) {
            stmt.bindLong(30, adhoc);
        }
 
        String userchoices = entity.getUserchoices();
        if (userchoices != null) {
            // Slot 31 is the last one, matching ordinal 30.
            stmt.bindString(31, userchoices);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. Both overloads must list the same fields at the same indexes, or rows
     * written through one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDPoll entity) {
        // Cleared first for the same reason as in the other overload, so that null fields end up
        // as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(3, answer);
        }
 
        String useranswer = entity.getUseranswer();
        if (useranswer != null) {
            stmt.bindString(4, useranswer);
        }
 
        String choice1 = entity.getChoice1();
        if (choice1 != null) {
            stmt.bindString(5, choice1);
        }
 
        String choice2 = entity.getChoice2();
        if (choice2 != null) {
            stmt.bindString(6, choice2);
        }
 
        String choice3 = entity.getChoice3();
        if (choice3 != null) {
            stmt.bindString(7, choice3);
        }
 
        String choice4 = entity.getChoice4();
        if (choice4 != null) {
            stmt.bindString(8, choice4);
        }
 
        String choice5 = entity.getChoice5();
        if (choice5 != null) {
            stmt.bindString(9, choice5);
        }
 
        String choice6 = entity.getChoice6();
        if (choice6 != null) {
            stmt.bindString(10, choice6);
        }
 
        String choice7 = entity.getChoice7();
        if (choice7 != null) {
            stmt.bindString(11, choice7);
        }
 
        String choice8 = entity.getChoice8();
        if (choice8 != null) {
            stmt.bindString(12, choice8);
        }
 
        String choice9 = entity.getChoice9();
        if (choice9 != null) {
            stmt.bindString(13, choice9);
        }
 
        String choice10 = entity.getChoice10();
        if (choice10 != null) {
            stmt.bindString(14, choice10);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(15, instanceid);
        }
 
        Integer multiple = entity.getMultiple();
        if (multiple != null) {
            stmt.bindLong(16, multiple);
        }
 
        Integer minimum = entity.getMinimum();
        if (minimum != null) {
            stmt.bindLong(17, minimum);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(18, points);
        }
 
        Integer pollid = entity.getPollid();
        if (pollid != null) {
            stmt.bindLong(19, pollid);
        }
 
        Integer projected = entity.getProjected();
        if (projected != null) {
            stmt.bindLong(20, projected);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(21, question);
        }
 
        Integer questionnumber = entity.getQuestionnumber();
        if (questionnumber != null) {
            stmt.bindLong(22, questionnumber);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(23, roomid);
        }
 
        Integer timeallowed = entity.getTimeallowed();
        if (timeallowed != null) {
            stmt.bindLong(24, timeallowed);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(25, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(27, type);
        }
 
        Integer voted = entity.getVoted();
        if (voted != null) {
            stmt.bindLong(28, voted);
        }
 
        String votedmultiple = entity.getVotedmultiple();
        if (votedmultiple != null) {
            stmt.bindString(29, votedmultiple);
        }
 
        Integer adhoc = entity.getAdhoc();
        if (adhoc != null) {
            stmt.bindLong(30, adhoc);
        }
 
        String userchoices = entity.getUserchoices();
        if (userchoices != null) {
            stmt.bindString(31, userchoices);
        }
    }

    /**
     * Reads only the key column, found at the offset itself because Id has ordinal 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is tested first because getLong returns a primitive and cannot express NULL, so a
        // NULL key becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDPoll readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin: 0 for a plain query,
        // higher when other columns come first. With offset 3, for example, question (ordinal 20)
        // is read from column 23. Each column is tested with isNull first so that SQL NULL becomes
        // a null field. The constructor arguments must follow the ordinal order.
        CDPoll entity = new CDPoll( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // active
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // answer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // useranswer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // choice1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // choice2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // choice3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // choice4
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // choice5
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // choice6
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // choice7
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // choice8
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // choice9
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // choice10
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // instanceid
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // multiple
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // minimum
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // points
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // pollid
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // projected
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // question
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // questionnumber
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // roomid
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // timeallowed
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // timestamp_created
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestamp_updated
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // type
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // voted
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // votedmultiple
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // adhoc
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // userchoices
        );
        // The new object is not tied to any cache here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDPoll entity, int offset) {
        // Refills an existing object in place instead of building a new one. Every field is set,
        // so a NULL column clears any value the entity held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActive(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUseranswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChoice1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChoice2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChoice3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChoice4(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChoice5(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChoice6(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChoice7(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChoice8(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChoice9(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChoice10(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Integer columns are read with getInt and boxed, while NULL stays null.
        entity.setInstanceid(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMultiple(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMinimum(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPoints(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPollid(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setProjected(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setQuestion(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setQuestionnumber(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setRoomid(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setTimeallowed(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setTimestamp_created(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTimestamp_updated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setType(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setVoted(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setVotedmultiple(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAdhoc(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        // Userchoices is read last, at offset plus 30, matching its ordinal.
        entity.setUserchoices(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDPoll entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Since _id aliases the row id, this is
        // the new key, and storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        // The same value is returned as the key so that AbstractDao can use it.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDPoll entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            // Callers get null both for a null entity and for an entity whose id is null.
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDPoll entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be null. It returns
        // false while the id is null, as it is before the first insert assigns one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update statements for CDPoll rows instead of
        // treating them as read-only.
        return true;
    }
    
}
