/*
 * Converts between CDGroup objects and rows of the CDGROUP table for greenDAO's AbstractDao, which
 * calls the overrides here while inserting, loading and updating. Twelve columns appear in the
 * same order in the Properties ordinals, the CREATE TABLE text, the bind indices and the cursor
 * reads, and all four must change together. The _id column carries the Long key: readKey and
 * getKey read it, hasKey checks it, and updateKeyAfterInsert fills it in after a row is inserted.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDGROUP": group a user can join. */
public class CDGroupDao extends AbstractDao<CDGroup, Long> {

    /**
     * createTable and dropTable write the same name inline rather than using this constant, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "CDGROUP";

    /** Properties of entity CDGroup; each ordinal is the column position. */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * Id is the primary key, and its column is _id rather than an upper-cased field name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Type = new Property(3, String.class, "type", false, "TYPE");
        public static final Property Options = new Property(4, String.class, "options", false, "OPTIONS");
        public static final Property Displayorder = new Property(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        /**
         * Max maps to the column MAX; createTable double-quotes every column name, so MAX is read
         * as a name even though max is also an SQL function.
         */
        public static final Property Max = new Property(6, Integer.class, "max", false, "MAX");
        public static final Property Numusers = new Property(7, Integer.class, "numusers", false, "NUMUSERS");
        public static final Property Vacancies = new Property(8, Integer.class, "vacancies", false, "VACANCIES");
        public static final Property Userjoined = new Property(9, Integer.class, "userjoined", false, "USERJOINED");
        public static final Property Timestamp_created = new Property(10, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDGroupDao(DaoConfig config) {
        super(config);
    }

    public CDGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE that fails if the table already exists;
        // IF NOT EXISTS makes repeated calls harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id INTEGER PRIMARY KEY makes it SQLite's row id, so a row inserted with _id
        // NULL receives a new id automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"CDGROUP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" TEXT," + // 3: type
                "\"OPTIONS\" TEXT," + // 4: options
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"MAX\" INTEGER," + // 6: max
                "\"NUMUSERS\" INTEGER," + // 7: numusers
                "\"VACANCIES\" INTEGER," + // 8: vacancies
                "\"USERJOINED\" INTEGER," + // 9: userjoined
                "\"TIMESTAMP_CREATED\" INTEGER," + // 10: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 11: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The ifExists flag adds IF EXISTS so that dropping an absent table is skipped rather than
        // raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDGROUP\"";
        db.execSQL(sql);
    }

    /**
     * Maps entity fields onto a prepared statement's 1-based parameters in column order: id at 1,
     * instanceid at 2, name at 3, up to timestamp_updated at 12.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDGroup entity) {
        // Statements are reused across entities, so old bindings are cleared first. Otherwise a
        // null options field would keep the options text of the group bound before.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null it stays unbound, so the parameter is NULL and an insert lets SQLite
            // assign the key.
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(5, options);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }

        Integer max = entity.getMax();
        if (max != null) {
            // Each Integer is unboxed and widened to long before binding. A null check comes
            // before every unboxing, since unboxing null would throw.
            stmt.bindLong(7, max);
        }

        Integer numusers = entity.getNumusers();
        if (numusers != null) {
            stmt.bindLong(8, numusers);
        }

        Integer vacancies = entity.getVacancies();
        if (vacancies != null) {
            stmt.bindLong(9, vacancies);
        }

        Integer userjoined = entity.getUserjoined();
        if (userjoined != null) {
            stmt.bindLong(10, userjoined);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(11, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(12, timestamp_updated);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement; a column
     * change has to be made in both with identical indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDGroup entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(5, options);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }

        Integer max = entity.getMax();
        if (max != null) {
            stmt.bindLong(7, max);
        }

        Integer numusers = entity.getNumusers();
        if (numusers != null) {
            stmt.bindLong(8, numusers);
        }

        Integer vacancies = entity.getVacancies();
        if (vacancies != null) {
            stmt.bindLong(9, vacancies);
        }

        Integer userjoined = entity.getUserjoined();
        if (userjoined != null) {
            stmt.bindLong(10, userjoined);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(11, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(12, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start anywhere in a wider cursor; a NULL _id gives a
        // null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDGroup readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + n behind an isNull guard, because getInt and getLong
        // return primitives and cannot represent NULL. For example, with offset 0 a NULL MAX
        // column (n = 6) becomes a null max instead of a number.
        CDGroup entity = new CDGroup(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // options
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // max
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // numusers
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // vacancies
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // userjoined
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_created
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // timestamp_updated
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the cursor, setting all twelve fields including
     * nulls, so the object ends up matching the row exactly.
     */
    @Override
    public void readEntity(Cursor cursor, CDGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOptions(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayorder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMax(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNumusers(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setVacancies(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserjoined(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_created(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_updated(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    /**
     * Runs once the insert has produced rowId. Writing it into the entity means a group inserted
     * with a null id holds its real key afterwards, and the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDGroup entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDGroup entity) {
        // Returns null for a null entity, while hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDGroup entity) {
        // True only once id is set, for example after a load or after updateKeyAfterInsert; a
        // group built with the no-argument constructor gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
