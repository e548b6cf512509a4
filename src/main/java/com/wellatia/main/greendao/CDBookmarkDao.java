/*
 * Maps CDBookmark objects to rows of the CDBOOKMARK SQLite table for greenDAO's AbstractDao, which
 * calls these overrides while inserting, updating and loading. createTable and dropTable issue the
 * DDL, the two bindValues overloads turn getters into statement parameters, and readKey and both
 * readEntity methods turn cursor columns back into fields. updateKeyAfterInsert, getKey and hasKey
 * connect the entity id with SQLite's row id. All twelve columns are located by position, so
 * adding or reordering one means changing Properties, the CREATE TABLE list, both bind bodies and
 * both readers together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDBOOKMARK": user's bookmark of an object (session, speaker, exhibitor, scan...). */
public class CDBookmarkDao extends AbstractDao<CDBookmark, Long> {

    /**
     * Repeated as a literal inside createTable and dropTable, so renaming the table touches all
     * three places.
     */
    public static final String TABLENAME = "CDBOOKMARK";

    /** Properties of entity CDBookmark; each ordinal is the column position. */
    public static class Properties {
        /**
         * Id is the single primary-key property and maps to _id. Property n is read at cursor
         * column offset + n and bound at index n + 1, so Timestamp_scanned (11) is bound at 12.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Bookmarkid = new Property(1, Integer.class, "bookmarkid", false, "BOOKMARKID");
        public static final Property Checkinid = new Property(2, Integer.class, "checkinid", false, "CHECKINID");
        public static final Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Userid = new Property(4, Integer.class, "userid", false, "USERID");
        /**
         * Type and Comment are the two String properties and use TEXT columns, bindString and
         * getString; every other non-key property goes through INTEGER, bindLong and getInt.
         */
        public static final Property Type = new Property(5, String.class, "type", false, "TYPE");
        public static final Property Objectid = new Property(6, Integer.class, "objectid", false, "OBJECTID");
        public static final Property Page = new Property(7, Integer.class, "page", false, "PAGE");
        public static final Property Comment = new Property(8, String.class, "comment", false, "COMMENT");
        public static final Property Tonotify = new Property(9, Integer.class, "tonotify", false, "TONOTIFY");
        public static final Property Timestamp_updated = new Property(10, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Timestamp_scanned = new Property(11, Integer.class, "timestamp_scanned", false, "TIMESTAMP_SCANNED");
    }

    public CDBookmarkDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the session to AbstractDao; the config-only constructor above does not supply one.
     */
    public CDBookmarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS, which leaves an
        // existing CDBOOKMARK table untouched. With false, a second call fails in execSQL because
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDBOOKMARK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOKMARKID\" INTEGER," + // 1: bookmarkid
                "\"CHECKINID\" INTEGER," + // 2: checkinid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"USERID\" INTEGER," + // 4: userid
                "\"TYPE\" TEXT," + // 5: type
                "\"OBJECTID\" INTEGER," + // 6: objectid
                "\"PAGE\" INTEGER," + // 7: page
                "\"COMMENT\" TEXT," + // 8: comment
                "\"TONOTIFY\" INTEGER," + // 9: tonotify
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 10: timestamp_updated
                "\"TIMESTAMP_SCANNED\" INTEGER);"); // 11: timestamp_scanned
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing instead of failing with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBOOKMARK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBookmark entity) {
        // Needed because each null field below is skipped, not bound. Clearing resets every
        // parameter to NULL, so a statement used for an earlier bookmark cannot carry its values,
        // such as an old comment, into one whose comment is null.
        stmt.clearBindings();

        // Leaving index 1 NULL on insert makes SQLite assign the row id, since _id is INTEGER
        // PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bookmarkid = entity.getBookmarkid();
        if (bookmarkid != null) {
            stmt.bindLong(2, bookmarkid);
        }

        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            stmt.bindLong(3, checkinid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }

        // Bound as text only when non-null; an empty string is bound as it is and stays distinct
        // from NULL in the column.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(7, objectid);
        }

        Integer page = entity.getPage();
        if (page != null) {
            stmt.bindLong(8, page);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(9, comment);
        }

        Integer tonotify = entity.getTonotify();
        if (tonotify != null) {
            stmt.bindLong(10, tonotify);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }

        Integer timestamp_scanned = entity.getTimestamp_scanned();
        if (timestamp_scanned != null) {
            stmt.bindLong(12, timestamp_scanned);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBookmark entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The two bodies
        // must keep identical indices, or writes through one path would fill the wrong columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bookmarkid = entity.getBookmarkid();
        if (bookmarkid != null) {
            stmt.bindLong(2, bookmarkid);
        }

        Integer checkinid = entity.getCheckinid();
        if (checkinid != null) {
            stmt.bindLong(3, checkinid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        Integer objectid = entity.getObjectid();
        if (objectid != null) {
            stmt.bindLong(7, objectid);
        }

        Integer page = entity.getPage();
        if (page != null) {
            stmt.bindLong(8, page);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(9, comment);
        }

        Integer tonotify = entity.getTonotify();
        if (tonotify != null) {
            stmt.bindLong(10, tonotify);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(11, timestamp_updated);
        }

        Integer timestamp_scanned = entity.getTimestamp_scanned();
        if (timestamp_scanned != null) {
            stmt.bindLong(12, timestamp_scanned);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is tested first, so a NULL _id yields null instead of a value from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDBookmark readEntity(Cursor cursor, int offset) {
        // Reads column offset + n for property n. With offset 5, as when bookmark columns follow
        // five others in a joined cursor, type comes from column 10 and comment from column 13. A
        // NULL column becomes a Java null rather than being passed through getInt or getString.
        CDBookmark entity = new CDBookmark(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bookmarkid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // checkinid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // objectid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // page
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // comment
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // tonotify
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_updated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // timestamp_scanned
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDBookmark entity, int offset) {
        // Overwrites all twelve fields of the given entity from the cursor, setting a field to
        // null wherever its column is NULL, so nothing from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookmarkid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCheckinid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUserid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setObjectid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPage(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setComment(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTonotify(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_updated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_scanned(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDBookmark entity, long rowId) {
        // Writes SQLite's row id into the entity after an insert. For example, a bookmark inserted
        // with a null id and stored as row 7 then returns 7 from getId(), which later updates and
        // deletes use as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDBookmark entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDBookmark entity) {
        // Requires a non-null entity, and returns false for a bookmark whose id is still null
        // because it has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that the entity's fields may be set after construction, which
        // updateKeyAfterInsert and the in-place readEntity both do.
        return true;
    }
}
