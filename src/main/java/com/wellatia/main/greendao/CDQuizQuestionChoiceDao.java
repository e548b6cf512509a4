/*
 * Maps CDQuizQuestionChoice entities to a one-column table whose only column is the "_id" key,
 * following the same AbstractDao pattern as CDQuizDao. createTable and dropTable manage the
 * schema, bindValues binds the id to parameter 1, and readEntity and readKey read the column at
 * the given cursor offset. Inserting an entity with a null id leaves parameter 1 unbound, so
 * SQLite assigns the row id and updateKeyAfterInsert copies it back.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDQUIZ_QUESTION_CHOICE": choice of a quiz question. */
public class CDQuizQuestionChoiceDao extends AbstractDao<CDQuizQuestionChoice, Long> {

    public static final String TABLENAME = "CDQUIZ_QUESTION_CHOICE";

    /** Properties of entity CDQuizQuestionChoice; each ordinal is the column position. */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public CDQuizQuestionChoiceDao(DaoConfig config) {
        super(config);
    }

    public CDQuizQuestionChoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The single column is INTEGER PRIMARY KEY, an alias of the SQLite rowid, so a row
        // inserted with no bound id still receives a key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDQUIZ_QUESTION_CHOICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDQUIZ_QUESTION_CHOICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDQuizQuestionChoice entity) {
        // Clearing first means a null id on a reused statement is stored as NULL rather than as
        // the previous entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDQuizQuestionChoice entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDQuizQuestionChoice readEntity(Cursor cursor, int offset) {
        CDQuizQuestionChoice entity = new CDQuizQuestionChoice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDQuizQuestionChoice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDQuizQuestionChoice entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity so its key matches its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDQuizQuestionChoice entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDQuizQuestionChoice entity) {
        // Dereferences the argument, so it needs a non-null entity; a null id means the entity has
        // not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
