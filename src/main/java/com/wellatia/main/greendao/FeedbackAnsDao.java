/*
 * Maps FeedbackAns objects to the FEEDBACK_ANS table for greenDAO. Each property has a fixed index
 * from 0 to 7 that must agree in four places: the Properties list, the CREATE TABLE column order,
 * the bind positions (index plus one, since SQLite parameters start at 1) and the cursor offsets
 * in readEntity. Writes go through bindValues and reads go through readEntity. After an insert,
 * updateKeyAfterInsert copies the new row id back into the object.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FeedbackAnsDao extends AbstractDao<FeedbackAns, Long> {

    public static final String TABLENAME = "FEEDBACK_ANS";

    /**
     * Properties of entity FeedbackAns.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is declared INTEGER PRIMARY KEY, so it is SQLite's row id. The true flag marks it as
         * the key greenDAO uses for load, update and delete.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each Property gives an index, a Java type, a field name, a key flag and a column name.
         * QueryBuilder conditions write the column name into SQL; for example,
         * Parentsurveyid.eq(5) filters on PARENTSURVEYID.
         */
        public final static Property FeedbackItemId = new Property(1, Integer.class, "feedbackItemId", false, "FEEDBACK_ITEM_ID");
        public final static Property Type = new Property(2, String.class, "Type", false, "TYPE");
        public final static Property Answer = new Property(3, String.class, "Answer", false, "ANSWER");
        public final static Property Choice = new Property(4, String.class, "Choice", false, "CHOICE");
        public final static Property Parentsurveyid = new Property(5, Integer.class, "parentsurveyid", false, "PARENTSURVEYID");
        public final static Property Questionnum = new Property(6, Integer.class, "questionnum", false, "QUESTIONNUM");
        public final static Property Subnum = new Property(7, Integer.class, "subnum", false, "SUBNUM");
    }


    public FeedbackAnsDao(DaoConfig config) {
        super(config);
    }

    public FeedbackAnsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and both of its indexes, so with ifNotExists true
        // a rerun skips everything already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEEDBACK_ANS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FEEDBACK_ITEM_ID\" INTEGER," + // 1: feedbackItemId
                "\"TYPE\" TEXT," + // 2: Type
                "\"ANSWER\" TEXT," + // 3: Answer
                "\"CHOICE\" TEXT," + // 4: Choice
                "\"PARENTSURVEYID\" INTEGER," + // 5: parentsurveyid
                "\"QUESTIONNUM\" INTEGER," + // 6: questionnum
                "\"SUBNUM\" INTEGER);"); // 7: subnum
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_FEEDBACK_ANS_TYPE ON \"FEEDBACK_ANS\"" +
                " (\"TYPE\" ASC);");
        // The indexes on TYPE and PARENTSURVEYID speed up queries that filter or sort on those
        // columns. Like the table, each CREATE INDEX fails on a rerun unless ifNotExists is true.
        db.execSQL("CREATE INDEX " + constraint + "IDX_FEEDBACK_ANS_PARENTSURVEYID ON \"FEEDBACK_ANS\"" +
                " (\"PARENTSURVEYID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The indexes are dropped along with the table, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEEDBACK_ANS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedbackAns entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound,
        // so clearing is what makes them NULL. Without it, an entity with a null Answer inserted
        // after one with "yes" would store "yes" again.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer feedbackItemId = entity.getFeedbackItemId();
        if (feedbackItemId != null) {
            // Integer values widen to long for binding, and SQLite stores both as INTEGER.
            stmt.bindLong(2, feedbackItemId);
        }

        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(3, Type);
        }

        String Answer = entity.getAnswer();
        if (Answer != null) {
            stmt.bindString(4, Answer);
        }

        String Choice = entity.getChoice();
        if (Choice != null) {
            stmt.bindString(5, Choice);
        }

        Integer parentsurveyid = entity.getParentsurveyid();
        if (parentsurveyid != null) {
            stmt.bindLong(6, parentsurveyid);
        }

        Integer questionnum = entity.getQuestionnum();
        if (questionnum != null) {
            stmt.bindLong(7, questionnum);
        }

        Integer subnum = entity.getSubnum();
        if (subnum != null) {
            stmt.bindLong(8, subnum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedbackAns entity) {
        // Does the same binding as the DatabaseStatement version above, for the raw Android
        // statement type. The two must be changed together, or rows written through each path
        // would differ.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer feedbackItemId = entity.getFeedbackItemId();
        if (feedbackItemId != null) {
            stmt.bindLong(2, feedbackItemId);
        }

        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(3, Type);
        }

        String Answer = entity.getAnswer();
        if (Answer != null) {
            stmt.bindString(4, Answer);
        }

        String Choice = entity.getChoice();
        if (Choice != null) {
            stmt.bindString(5, Choice);
        }

        Integer parentsurveyid = entity.getParentsurveyid();
        if (parentsurveyid != null) {
            stmt.bindLong(6, parentsurveyid);
        }

        Integer questionnum = entity.getQuestionnum();
        if (questionnum != null) {
            stmt.bindLong(7, questionnum);
        }

        Integer subnum = entity.getSubnum();
        if (subnum != null) {
            stmt.bindLong(8, subnum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so joined queries can read
        // the entity after other columns. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FeedbackAns readEntity(Cursor cursor, int offset) {
        // With offset 3, id is read from column 3 and subnum from column 10.
        FeedbackAns entity = new FeedbackAns( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // feedbackItemId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Answer
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Choice
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // parentsurveyid
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // questionnum
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // subnum
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FeedbackAns entity, int offset) {
        // Overwrites every field of an existing object in place and sets to null any field whose
        // column is NULL, so no stale value survives a reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeedbackItemId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChoice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentsurveyid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setQuestionnum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSubnum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(FeedbackAns entity, long rowId) {
        // Because _id is the row id, the rowId from the insert is the new primary key. It is
        // stored in the entity so that later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeedbackAns entity) {
        // Accepts a null entity, unlike hasKey below, which throws NullPointerException when given
        // one.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedbackAns entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
