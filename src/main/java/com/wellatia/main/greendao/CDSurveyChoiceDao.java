/*
 * Maps CDSurveyChoice objects to rows of the thirteen-column SQLite table CDSURVEY_CHOICE through
 * greenDAO's AbstractDao, keyed by a Long row id. The static createTable and dropTable methods
 * build and remove the schema. On a write, one of the two bindValues overloads copies the entity's
 * fields into a prepared statement. On a read, readKey extracts the id, and readEntity either
 * builds a new entity or refills an existing one. After an insert, updateKeyAfterInsert writes the
 * assigned row id back. The Properties ordinals, the CREATE TABLE column list, the bind indexes
 * and the cursor offsets share one order, so a schema change must touch all four.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDSURVEY_CHOICE": choice of a survey item. */
public class CDSurveyChoiceDao extends AbstractDao<CDSurveyChoice, Long> {

    public static final String TABLENAME = "CDSURVEY_CHOICE";

    /** Properties of entity CDSurveyChoice; each ordinal is the column position. */
    public static class Properties {
        /**
         * Each ordinal is the entity's cursor offset and one less than its bind index. For
         * example, Nextsurveyitemid has ordinal 12, is bound at index 13 and is read from offset +
         * 12. Only Id is the primary key, and it maps to the "_id" column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Surveychoiceid = new Property(1, Integer.class, "surveychoiceid", false, "SURVEYCHOICEID");
        public static final Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Surveyitemid = new Property(3, Integer.class, "surveyitemid", false, "SURVEYITEMID");
        public static final Property Title = new Property(4, String.class, "title", false, "TITLE");
        public static final Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public static final Property Displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Image = new Property(7, String.class, "image", false, "IMAGE");
        public static final Property Isgridrow = new Property(8, Integer.class, "isgridrow", false, "ISGRIDROW");
        public static final Property Isother = new Property(9, Integer.class, "isother", false, "ISOTHER");
        public static final Property Isdefault = new Property(10, Integer.class, "isdefault", false, "ISDEFAULT");
        public static final Property Openanswer = new Property(11, Integer.class, "openanswer", false, "OPENANSWER");
        public static final Property Nextsurveyitemid = new Property(12, Integer.class, "nextsurveyitemid", false, "NEXTSURVEYITEMID");
    }

    public CDSurveyChoiceDao(DaoConfig config) {
        super(config);
    }

    public CDSurveyChoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding "IF NOT EXISTS " makes repeated calls harmless. Without it, creating an existing
        // table raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY is SQLite's row id alias, so inserting with a NULL id gets a
        // new id. TITLE, DESCRIPTION and IMAGE are TEXT, and the other columns are INTEGER without
        // NOT NULL constraints.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSURVEY_CHOICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SURVEYCHOICEID\" INTEGER," + // 1: surveychoiceid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"SURVEYITEMID\" INTEGER," + // 3: surveyitemid
                "\"TITLE\" TEXT," + // 4: title
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"IMAGE\" TEXT," + // 7: image
                "\"ISGRIDROW\" INTEGER," + // 8: isgridrow
                "\"ISOTHER\" INTEGER," + // 9: isother
                "\"ISDEFAULT\" INTEGER," + // 10: isdefault
                "\"OPENANSWER\" INTEGER," + // 11: openanswer
                "\"NEXTSURVEYITEMID\" INTEGER);"); // 12: nextsurveyitemid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is false and the table is absent, the drop raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSURVEY_CHOICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSurveyChoice entity) {
        // Compiled statements keep their bindings between executions. Clearing first ensures that
        // any field skipped below is written as NULL rather than as a value left from the previous
        // entity.
        stmt.clearBindings();

        // A null id is left unbound and written as NULL, so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer surveychoiceid = entity.getSurveychoiceid();
        if (surveychoiceid != null) {
            stmt.bindLong(2, surveychoiceid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(4, surveyitemid);
        }

        // Text fields use bindString, while Integer fields are widened to long for bindLong.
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

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }

        Integer isgridrow = entity.getIsgridrow();
        if (isgridrow != null) {
            stmt.bindLong(9, isgridrow);
        }

        Integer isother = entity.getIsother();
        if (isother != null) {
            stmt.bindLong(10, isother);
        }

        Integer isdefault = entity.getIsdefault();
        if (isdefault != null) {
            stmt.bindLong(11, isdefault);
        }

        Integer openanswer = entity.getOpenanswer();
        if (openanswer != null) {
            stmt.bindLong(12, openanswer);
        }

        // The last column, index 13, matches the thirteen columns in createTable and ordinal 12 in
        // Properties.
        Integer nextsurveyitemid = entity.getNextsurveyitemid();
        if (nextsurveyitemid != null) {
            stmt.bindLong(13, nextsurveyitemid);
        }
    }

    /**
     * Performs the same binding against Android's SQLiteStatement directly. Both bodies must
     * change together, or the two write paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSurveyChoice entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer surveychoiceid = entity.getSurveychoiceid();
        if (surveychoiceid != null) {
            stmt.bindLong(2, surveychoiceid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }

        Integer surveyitemid = entity.getSurveyitemid();
        if (surveyitemid != null) {
            stmt.bindLong(4, surveyitemid);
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

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }

        Integer isgridrow = entity.getIsgridrow();
        if (isgridrow != null) {
            stmt.bindLong(9, isgridrow);
        }

        Integer isother = entity.getIsother();
        if (isother != null) {
            stmt.bindLong(10, isother);
        }

        Integer isdefault = entity.getIsdefault();
        if (isdefault != null) {
            stmt.bindLong(11, isdefault);
        }

        Integer openanswer = entity.getOpenanswer();
        if (openanswer != null) {
            stmt.bindLong(12, openanswer);
        }

        Integer nextsurveyitemid = entity.getNextsurveyitemid();
        if (nextsurveyitemid != null) {
            stmt.bindLong(13, nextsurveyitemid);
        }
    }

    /**
     * The key is the first of this entity's columns, so it is read at offset itself. A NULL "_id"
     * gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset marks where this entity's columns start, which allows reading from a joined row as
     * well as a plain query. With offset 4, for example, title is read from column 8. Each column
     * is null-checked so that SQL NULL becomes a null field, and the argument order follows the
     * CDSurveyChoice constructor.
     */
    @Override
    public CDSurveyChoice readEntity(Cursor cursor, int offset) {
        CDSurveyChoice entity = new CDSurveyChoice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // surveychoiceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // surveyitemid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isgridrow
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isother
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isdefault
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // openanswer
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // nextsurveyitemid
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance, id included, using the same offsets as the
     * readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, CDSurveyChoice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveychoiceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSurveyitemid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsgridrow(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsother(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsdefault(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setOpenanswer(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setNextsurveyitemid(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
    }

    /**
     * Receives the SQLite row id from the insert, stores it as the entity's id and returns it as
     * the key. An insert that produced row 42 leaves getId() returning 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDSurveyChoice entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(CDSurveyChoice entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId without a null check, so a null entity throws a NullPointerException, unlike
     * getKey.
     */
    @Override
    public boolean hasKey(CDSurveyChoice entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true because this entity's fields can be changed after construction, as the in-place
     * readEntity and updateKeyAfterInsert both do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
