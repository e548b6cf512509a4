/*
 * Maps CDModuleIcon objects to rows of the CDMODULE_ICON table through greenDAO's AbstractDao,
 * keyed by a Long id. Nine columns run in one fixed order shared by the Properties ordinals, the
 * CREATE TABLE text, the bind indices (ordinal plus one) and the cursor offsets (offset plus
 * ordinal). bindValues fills insert and update statements from an entity. The two readEntity
 * methods rebuild or refresh an entity from a cursor row, and updateKeyAfterInsert copies the
 * database-assigned id back. Adding or reordering a column means editing all of these places
 * together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDMODULE_ICON": module icons. */
public class CDModuleIconDao extends AbstractDao<CDModuleIcon, Long> {

    /**
     * Repeated literally in createTable and dropTable, so renaming the table means changing all
     * three strings.
     */
    public static final String TABLENAME = "CDMODULE_ICON";

    /** Properties of entity CDModuleIcon; each ordinal is the column position. */
    public static class Properties {
        /**
         * Only Id has the primary-key flag set to true; its column name "_id" differs from the
         * property name "id".
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Icon_name = new Property(2, String.class, "icon_name", false, "ICON_NAME");
        public static final Property Svg = new Property(3, String.class, "svg", false, "SVG");
        public static final Property Deleted = new Property(4, Integer.class, "deleted", false, "DELETED");
        public static final Property Timestamp_created = new Property(5, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Timestamp_deleted = new Property(7, Integer.class, "timestamp_deleted", false, "TIMESTAMP_DELETED");
        /**
         * The Java property name is pngLink while the SQL column is PNG_LINK; queries written in
         * raw SQL must use the column name.
         */
        public static final Property PngLink = new Property(8, String.class, "pngLink", false, "PNG_LINK");
    }

    /**
     * Both constructors hand their arguments straight to AbstractDao; the second also attaches a
     * DaoSession.
     */
    public CDModuleIconDao(DaoConfig config) {
        super(config);
    }

    public CDModuleIconDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true ifNotExists turns a repeated create into a no-op rather than an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column positions 0 to 8 here must match the Properties ordinals. "_id" INTEGER PRIMARY
        // KEY aliases SQLite's rowid, so inserting without an id lets SQLite pick one. The other
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMODULE_ICON\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"ICON_NAME\" TEXT," + // 2: icon_name
                "\"SVG\" TEXT," + // 3: svg
                "\"DELETED\" INTEGER," + // 4: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 5: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 6: timestamp_updated
                "\"TIMESTAMP_DELETED\" INTEGER," + // 7: timestamp_deleted
                "\"PNG_LINK\" TEXT);"); // 8: pngLink
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true, it is
        // skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMODULE_ICON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDModuleIcon entity) {
        // Resets every parameter to NULL first. Without this, a null field on this entity, which
        // is not bound below, would keep the value left by the previous entity bound to the same
        // statement.
        stmt.clearBindings();

        // Bind index is ordinal plus one because SQLite parameters start at 1: id is index 1 and
        // pngLink, ordinal 8, is index 9.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Integer fields are unboxed and widened for bindLong; any null field stays NULL from the
        // clearBindings call.
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String icon_name = entity.getIcon_name();
        if (icon_name != null) {
            stmt.bindString(3, icon_name);
        }

        String svg = entity.getSvg();
        if (svg != null) {
            stmt.bindString(4, svg);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(5, deleted);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }

        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(8, timestamp_deleted);
        }

        // Last of nine parameters; a string column, so it uses bindString instead of bindLong.
        String pngLink = entity.getPngLink();
        if (pngLink != null) {
            stmt.bindString(9, pngLink);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * bodies must stay in step index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDModuleIcon entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String icon_name = entity.getIcon_name();
        if (icon_name != null) {
            stmt.bindString(3, icon_name);
        }

        String svg = entity.getSvg();
        if (svg != null) {
            stmt.bindString(4, svg);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(5, deleted);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(6, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }

        Integer timestamp_deleted = entity.getTimestamp_deleted();
        if (timestamp_deleted != null) {
            stmt.bindLong(8, timestamp_deleted);
        }

        String pngLink = entity.getPngLink();
        if (pngLink != null) {
            stmt.bindString(9, pngLink);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor, so the key sits at offset+0. For
     * offset 0 that is column 0; in a join placing these columns after four others, it is column
     * 4.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Worked example with offset 2: icon_name at column 4, svg at 5, timestamp_deleted at 9 and
     * pngLink at 10. Each field checks isNull first so that SQL NULL arrives as Java null, not as
     * a number or string.
     */
    @Override
    public CDModuleIcon readEntity(Cursor cursor, int offset) {
        CDModuleIcon entity = new CDModuleIcon(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // svg
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // deleted
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestamp_created
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_updated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_deleted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // pngLink
        );
        return entity;
    }

    /**
     * Fills an existing instance in place with the same offsets as the constructor path,
     * overwriting all nine fields including id.
     */
    @Override
    public void readEntity(Cursor cursor, CDModuleIcon entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIcon_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSvg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleted(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestamp_created(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestamp_updated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_deleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPngLink(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * Stores rowId, the id SQLite assigned or the one that was bound, on the entity so that later
     * key-based calls can find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDModuleIcon entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity rather than throwing.
     */
    @Override
    public Long getKey(CDModuleIcon entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so entity must not be null here. A null id means no key.
     */
    @Override
    public boolean hasKey(CDModuleIcon entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that CDModuleIcon instances may be changed after loading, matching the
     * setter-based readEntity overload.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
