/*
 * Maps CDOrganisation objects to rows of the CDORGANISATION table through greenDAO's AbstractDao,
 * with a Long key in "_id". Writes flow entity to statement through bindValues, reads flow cursor
 * to entity through readEntity, and updateKeyAfterInsert puts the assigned row id back on the
 * entity. The six columns appear in one fixed order across the Properties ordinals, the CREATE
 * TABLE text, the 1-based bind indices and the cursor offsets. A column change must be applied to
 * each of them.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDORGANISATION": organisation that runs events. */
public class CDOrganisationDao extends AbstractDao<CDOrganisation, Long> {

    /**
     * The createTable and dropTable SQL repeat this name as a literal instead of referring to the
     * constant.
     */
    public static final String TABLENAME = "CDORGANISATION";

    /** Properties of entity CDOrganisation; each ordinal is the column position. */
    public static class Properties {
        /**
         * The primary-key property; ordinal 0 means cursor column offset+0 and statement parameter
         * 1.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        /**
         * Camel-case property names map to upper-case columns with underscores, so numEvent is
         * stored in NUM_EVENT.
         */
        public static final Property NumEvent = new Property(3, Integer.class, "numEvent", false, "NUM_EVENT");
        public static final Property LogoPath = new Property(4, String.class, "logoPath", false, "LOGO_PATH");
        /**
         * Last column, ordinal 5: read at offset+5 and bound at index 6.
         */
        public static final Property SubscriptionStatus = new Property(5, Integer.class, "subscriptionStatus", false, "SUBSCRIPTION_STATUS");
    }

    public CDOrganisationDao(DaoConfig config) {
        super(config);
    }

    /**
     * Besides the config, this constructor passes a DaoSession to AbstractDao.
     */
    public CDOrganisationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes creating an already-present table harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring "_id" INTEGER PRIMARY KEY makes it SQLite's rowid, so an insert without an id
        // gets a new one. Every other column is nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"CDORGANISATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"NUM_EVENT\" INTEGER," + // 3: numEvent
                "\"LOGO_PATH\" TEXT," + // 4: logoPath
                "\"SUBSCRIPTION_STATUS\" INTEGER);"); // 5: subscriptionStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes the statement fail when the table is missing; all rows go with the
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDORGANISATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDOrganisation entity) {
        // clearBindings first puts every parameter at NULL. That is what null fields end up as,
        // since the code below binds only non-null values; skipping it would leak the previous
        // entity's values into a reused statement.
        stmt.clearBindings();

        // Parameter index equals ordinal plus one, since SQLite numbers parameters from 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        // numEvent is unboxed and widened to long for bindLong.
        Integer numEvent = entity.getNumEvent();
        if (numEvent != null) {
            stmt.bindLong(4, numEvent);
        }

        String logoPath = entity.getLogoPath();
        if (logoPath != null) {
            stmt.bindString(5, logoPath);
        }

        // Index 6 is the last parameter, matching the six columns.
        Integer subscriptionStatus = entity.getSubscriptionStatus();
        if (subscriptionStatus != null) {
            stmt.bindLong(6, subscriptionStatus);
        }
    }

    /**
     * Must bind the same values at the same indices as the DatabaseStatement overload, since
     * AbstractDao may use either statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDOrganisation entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        Integer numEvent = entity.getNumEvent();
        if (numEvent != null) {
            stmt.bindLong(4, numEvent);
        }

        String logoPath = entity.getLogoPath();
        if (logoPath != null) {
            stmt.bindString(5, logoPath);
        }

        Integer subscriptionStatus = entity.getSubscriptionStatus();
        if (subscriptionStatus != null) {
            stmt.bindLong(6, subscriptionStatus);
        }
    }

    /**
     * Only the key column is read. offset is the cursor index where this entity's columns begin,
     * nonzero when they follow another table's columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Example with offset 4: name from column 5, logoPath from column 8 and subscriptionStatus
     * from column 9. The isNull checks keep NULL columns as Java null.
     */
    @Override
    public CDOrganisation readEntity(Cursor cursor, int offset) {
        CDOrganisation entity = new CDOrganisation(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // numEvent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logoPath
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // subscriptionStatus
        );
        return entity;
    }

    /**
     * Refreshes an existing instance through its setters with the same offsets, overwriting all
     * six fields including the id.
     */
    @Override
    public void readEntity(Cursor cursor, CDOrganisation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumEvent(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLogoPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubscriptionStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    /**
     * The row id SQLite reports, assigned or bound, is saved on the entity so later key-based
     * calls match the stored row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDOrganisation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gets a null key instead of an exception.
     */
    @Override
    public Long getKey(CDOrganisation entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on entity without a null check, so callers must pass a real instance. A null id
     * counts as keyless.
     */
    @Override
    public boolean hasKey(CDOrganisation entity) {
        return entity.getId() != null;
    }

    /**
     * Marks CDOrganisation as updateable for AbstractDao, which fits the setter-based readEntity
     * overload.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
