/*
 * Maps CDSurveySection entities to the CDSURVEY_SECTION table through greenDAO's AbstractDao. It
 * keeps seven columns in one fixed order across Properties, CREATE TABLE, the bind indexes 1 to 7
 * and the cursor offsets offset to offset+6. Null fields are written as SQL NULL and read back as
 * null. After an insert, the entity receives its new row id.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDSURVEY_SECTION": section of a survey. */
public class CDSurveySectionDao extends AbstractDao<CDSurveySection, Long> {

    public static final String TABLENAME = "CDSURVEY_SECTION";

    /** Properties of entity CDSurveySection; each ordinal is the column position. */
    public static class Properties {
        /**
         * The ordinal is both the cursor offset and the bind index minus one. For example,
         * Displayorder has ordinal 6, is bound at parameter 7 and is read from offset+6.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Sectionid = new Property(1, Integer.class, "sectionid", false, "SECTIONID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Surveyid = new Property(3, Integer.class, "surveyid", false, "SURVEYID");
        public static final Property Title = new Property(4, String.class, "title", false, "TITLE");
        public static final Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public static final Property Displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
    }

    public CDSurveySectionDao(DaoConfig config) {
        super(config);
    }

    public CDSurveySectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing IF NOT EXISTS makes repeated creation a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The "_id" INTEGER PRIMARY KEY column aliases SQLite's rowid, so inserting with a null id
        // lets SQLite pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_SECTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SECTIONID\" INTEGER," + // 1: sectionid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"SURVEYID\" INTEGER," + // 3: surveyid
                "\"TITLE\" TEXT," + // 4: title
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DISPLAYORDER\" INTEGER);"); // 6: displayorder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_SECTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSurveySection entity) {
        // Clearing first stops a reused statement from keeping a value bound for an earlier entity
        // when this entity's field is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(2, sectionid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(4, surveyid);
        }

        String title = entity.getTitle();
        if (title != null) {
            // title and description go through bindString. When they are null they are skipped and
            // remain NULL.
            stmt.bindString(5, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSurveySection entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer sectionid = entity.getSectionid();
        if (sectionid != null) {
            stmt.bindLong(2, sectionid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(4, surveyid);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first of this entity's columns, or returns null when that column
        // is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDSurveySection readEntity(Cursor cursor, int offset) {
        CDSurveySection entity = new CDSurveySection(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sectionid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // surveyid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // displayorder
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDSurveySection entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSectionid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSurveyid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDSurveySection entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDSurveySection entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDSurveySection entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
