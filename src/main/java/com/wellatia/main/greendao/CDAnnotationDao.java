/*
 * Maps CDAnnotation objects to rows of one SQLite table for greenDAO. Properties gives each
 * field's column position and name, and createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into an insert or update statement, and readKey and the
 * readEntity pair rebuild it from a cursor row. Column order is a shared contract: property
 * ordinal N is cursor column offset+N and statement parameter N+1. Adding or moving a field
 * therefore means changing the table SQL, both binders and both readers together. The key is the
 * local _id row id, kept apart from the annotationid column.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDANNOTATION": notes drawn on document pages. */
public class CDAnnotationDao extends AbstractDao<CDAnnotation, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "CDANNOTATION";

    /** Properties of entity CDAnnotation; each ordinal is the column position. */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key and maps to "_id". Of the other columns,
         * all are Integer except Message, which is String; that type decides bindString versus
         * bindLong below.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Annotationid = new Property(1, Integer.class, "annotationid", false, "ANNOTATIONID");
        public static final Property Contentid = new Property(2, Integer.class, "contentid", false, "CONTENTID");
        public static final Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        public static final Property Page = new Property(4, Integer.class, "page", false, "PAGE");
        public static final Property Userid = new Property(5, Integer.class, "userid", false, "USERID");
        public static final Property Timestamp_created = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property X = new Property(7, Integer.class, "x", false, "X");
        public static final Property Y = new Property(8, Integer.class, "y", false, "Y");
        public static final Property Sharestatus = new Property(9, Integer.class, "sharestatus", false, "SHARESTATUS");
        public static final Property Parentid = new Property(10, Integer.class, "parentid", false, "PARENTID");
        public static final Property Type = new Property(11, Integer.class, "type", false, "TYPE");
        public static final Property Timestamp_shared = new Property(12, Integer.class, "timestamp_shared", false, "TIMESTAMP_SHARED");
        public static final Property Instanceid = new Property(13, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Issynced = new Property(14, Integer.class, "issynced", false, "ISSYNCED");
        public static final Property Ischosen = new Property(15, Integer.class, "ischosen", false, "ISCHOSEN");
        public static final Property Timestamp_updated = new Property(16, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDAnnotationDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware form of the constructor; the session is handed on to AbstractDao unchanged.
     */
    public CDAnnotationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on a
        // database that already has the table. Without it, a second run fails in SQLite.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the row id, so an insert that leaves
        // it NULL gets a new number. No other column has a constraint or default.
        db.execSQL("CREATE TABLE " + constraint + "\"CDANNOTATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ANNOTATIONID\" INTEGER," + // 1: annotationid
                "\"CONTENTID\" INTEGER," + // 2: contentid
                "\"MESSAGE\" TEXT," + // 3: message
                "\"PAGE\" INTEGER," + // 4: page
                "\"USERID\" INTEGER," + // 5: userid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestamp_created
                "\"X\" INTEGER," + // 7: x
                "\"Y\" INTEGER," + // 8: y
                "\"SHARESTATUS\" INTEGER," + // 9: sharestatus
                "\"PARENTID\" INTEGER," + // 10: parentid
                "\"TYPE\" INTEGER," + // 11: type
                "\"TIMESTAMP_SHARED\" INTEGER," + // 12: timestamp_shared
                "\"INSTANCEID\" INTEGER," + // 13: instanceid
                "\"ISSYNCED\" INTEGER," + // 14: issynced
                "\"ISCHOSEN\" INTEGER," + // 15: ischosen
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 16: timestamp_updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error. Dropping removes
        // every stored annotation.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDANNOTATION\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper. The SQLiteStatement overload below must bind the same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDAnnotation entity) {
        // Old bindings are cleared first so that a null field, which is simply skipped below, goes
        // to the database as NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, one more than the property ordinal. For example, id
            // (ordinal 0) binds at 1, message (ordinal 3) at 4, and timestamp_updated (ordinal 16)
            // at 17.
            stmt.bindLong(1, id);
        }

        Integer annotationid = entity.getAnnotationid();
        if (annotationid != null) {
            stmt.bindLong(2, annotationid);
        }

        Integer contentid = entity.getContentid();
        if (contentid != null) {
            stmt.bindLong(3, contentid);
        }

        String message = entity.getMessage();
        if (message != null) {
            // Message is the only text column, hence bindString. Integer values are widened to
            // long for bindLong.
            stmt.bindString(4, message);
        }

        Integer page = entity.getPage();
        if (page != null) {
            stmt.bindLong(5, page);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(6, userid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        Integer x = entity.getX();
        if (x != null) {
            stmt.bindLong(8, x);
        }

        Integer y = entity.getY();
        if (y != null) {
            stmt.bindLong(9, y);
        }

        Integer sharestatus = entity.getSharestatus();
        if (sharestatus != null) {
            stmt.bindLong(10, sharestatus);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(11, parentid);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(12, type);
        }

        Integer timestamp_shared = entity.getTimestamp_shared();
        if (timestamp_shared != null) {
            stmt.bindLong(13, timestamp_shared);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(14, instanceid);
        }

        Integer issynced = entity.getIssynced();
        if (issynced != null) {
            stmt.bindLong(15, issynced);
        }

        Integer ischosen = entity.getIschosen();
        if (ischosen != null) {
            stmt.bindLong(16, ischosen);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(17, timestamp_updated);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; keep it in step with the DatabaseStatement
     * version, column for column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDAnnotation entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer annotationid = entity.getAnnotationid();
        if (annotationid != null) {
            stmt.bindLong(2, annotationid);
        }

        Integer contentid = entity.getContentid();
        if (contentid != null) {
            stmt.bindLong(3, contentid);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }

        Integer page = entity.getPage();
        if (page != null) {
            stmt.bindLong(5, page);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(6, userid);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(7, timestamp_created);
        }

        Integer x = entity.getX();
        if (x != null) {
            stmt.bindLong(8, x);
        }

        Integer y = entity.getY();
        if (y != null) {
            stmt.bindLong(9, y);
        }

        Integer sharestatus = entity.getSharestatus();
        if (sharestatus != null) {
            stmt.bindLong(10, sharestatus);
        }

        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(11, parentid);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(12, type);
        }

        Integer timestamp_shared = entity.getTimestamp_shared();
        if (timestamp_shared != null) {
            stmt.bindLong(13, timestamp_shared);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(14, instanceid);
        }

        Integer issynced = entity.getIssynced();
        if (issynced != null) {
            stmt.bindLong(15, issynced);
        }

        Integer ischosen = entity.getIschosen();
        if (ischosen != null) {
            stmt.bindLong(16, ischosen);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(17, timestamp_updated);
        }
    }

    /**
     * offset is where this entity's columns begin in the cursor row, so the key sits at offset+0.
     * A NULL _id reads back as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row. The constructor arguments must follow the column order
     * exactly, and each NULL column becomes null rather than whatever number getInt would give for
     * it.
     */
    @Override
    public CDAnnotation readEntity(Cursor cursor, int offset) {
        CDAnnotation entity = new CDAnnotation(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // annotationid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // contentid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // page
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // userid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestamp_created
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // x
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // y
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sharestatus
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // parentid
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestamp_shared
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // instanceid
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // issynced
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // ischosen
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // timestamp_updated
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place, using the same offsets as the constructor form. Any
     * field whose column is NULL is overwritten with null, not left as it was.
     */
    @Override
    public void readEntity(Cursor cursor, CDAnnotation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnnotationid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setContentid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPage(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUserid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        // Timestamps are read with getInt, so stored values must fit in a 32-bit int.
        entity.setTimestamp_created(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setX(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setY(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSharestatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setParentid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestamp_shared(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInstanceid(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setIssynced(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setIschosen(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setTimestamp_updated(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
    }

    /**
     * greenDAO calls this after an insert with SQLite's row id. Because _id aliases the row id,
     * this writes the assigned key back into the entity. For example, an annotation inserted with
     * a null id and given row 42 then has getId() == 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(CDAnnotation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been stored yet.
     */
    @Override
    public Long getKey(CDAnnotation entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so a null entity throws NullPointerException. A
     * non-null entity with no id counts as keyless.
     */
    @Override
    public boolean hasKey(CDAnnotation entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO change these entities through update calls after they are
     * loaded.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
