/*
 * Maps CDCanvas objects to rows of the SQLite table CDCANVAS through greenDAO's AbstractDao, keyed
 * by a nullable Long id. The Properties ordinals, the column order in createTable, the parameter
 * positions in both bindValues overloads and the cursor offsets in readKey and readEntity must all
 * agree, with parameter position equal to ordinal plus one. Each nullable field is written as SQL
 * NULL by leaving its parameter unbound after clearing the statement, and is read back as Java
 * null after an isNull check. The Boolean liked field is stored as an INTEGER 0 or 1. A row id
 * produced by an insert is written back into the entity through updateKeyAfterInsert.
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
 * DAO for table "CDCANVAS".
 */
public class CDCanvasDao extends AbstractDao<CDCanvas, Long> {

    /**
     * createTable and dropTable write this name into their SQL directly instead of reading this
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "CDCANVAS";

    /**
     * Properties of entity CDCanvas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the ordinal, which is also the cursor offset that
         * readKey and readEntity add to their offset argument. The true flag marks this property
         * as the primary key, and its column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Active = new Property(1, Integer.class, "active", false, "ACTIVE");
        public final static Property Approvalstatus = new Property(2, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static Property Canvasid = new Property(3, Integer.class, "canvasid", false, "CANVASID");
        public final static Property Filename = new Property(4, String.class, "filename", false, "FILENAME");
        public final static Property Instanceid = new Property(5, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Likes = new Property(6, Integer.class, "likes", false, "LIKES");
        public final static Property Message = new Property(7, String.class, "message", false, "MESSAGE");
        public final static Property Roomid = new Property(8, Integer.class, "roomid", false, "ROOMID");
        public final static Property Timestamp_created = new Property(9, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_moderated = new Property(10, Integer.class, "timestamp_moderated", false, "TIMESTAMP_MODERATED");
        public final static Property Userid = new Property(11, Integer.class, "userid", false, "USERID");
        /**
         * Although the property type is Boolean, createTable declares LIKED as INTEGER, so the DAO
         * converts to and from 0 and 1 on every write and read.
         */
        public final static Property Liked = new Property(12, Boolean.class, "liked", false, "LIKED");
        public final static Property Userread = new Property(13, Integer.class, "userread", false, "USERREAD");
        /**
         * The camelCase field name likeCount becomes the column LIKE_COUNT. This column is
         * separate from the LIKES column at ordinal 6, and both are read and written
         * independently.
         */
        public final static Property LikeCount = new Property(14, Integer.class, "likeCount", false, "LIKE_COUNT");
        public final static Property CommentCount = new Property(15, Integer.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property Photos = new Property(16, String.class, "photos", false, "PHOTOS");
        public final static Property Parentid = new Property(17, Integer.class, "parentid", false, "PARENTID");
        public final static Property Displayorder = new Property(18, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Timestamp_updated = new Property(19, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * The highest ordinal is 20, so the table has 21 columns, and the statement parameters in
         * bindValues run from 1 to 21.
         */
        public final static Property Timestamp_shallowread = new Property(20, Integer.class, "timestamp_shallowread", false, "TIMESTAMP_SHALLOWREAD");
    }


    public CDCanvasDao(DaoConfig config) {
        super(config);
    }
    
    public CDCanvasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and for both indexes. With ifNotExists false,
        // running this against an existing table makes SQLite raise an error instead of skipping
        // the statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Because _id is declared INTEGER PRIMARY KEY, it
        // aliases SQLite's rowid, so an insert that leaves it NULL gets the next free rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCANVAS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE\" INTEGER," + // 1: active
                "\"APPROVALSTATUS\" INTEGER," + // 2: approvalstatus
                "\"CANVASID\" INTEGER," + // 3: canvasid
                "\"FILENAME\" TEXT," + // 4: filename
                "\"INSTANCEID\" INTEGER," + // 5: instanceid
                "\"LIKES\" INTEGER," + // 6: likes
                "\"MESSAGE\" TEXT," + // 7: message
                "\"ROOMID\" INTEGER," + // 8: roomid
                "\"TIMESTAMP_CREATED\" INTEGER," + // 9: timestamp_created
                "\"TIMESTAMP_MODERATED\" INTEGER," + // 10: timestamp_moderated
                "\"USERID\" INTEGER," + // 11: userid
                "\"LIKED\" INTEGER," + // 12: liked
                "\"USERREAD\" INTEGER," + // 13: userread
                "\"LIKE_COUNT\" INTEGER," + // 14: likeCount
                "\"COMMENT_COUNT\" INTEGER," + // 15: commentCount
                "\"PHOTOS\" TEXT," + // 16: photos
                "\"PARENTID\" INTEGER," + // 17: parentid
                "\"DISPLAYORDER\" INTEGER," + // 18: displayorder
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 19: timestamp_updated
                "\"TIMESTAMP_SHALLOWREAD\" INTEGER);"); // 20: timestamp_shallowread
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCANVAS_APPROVALSTATUS ON \"CDCANVAS\"" +
                " (\"APPROVALSTATUS\" ASC);");
        // Like the APPROVALSTATUS index, this index is ascending on a single column and uses the
        // same optional IF NOT EXISTS prefix, so a repeated call with ifNotExists true changes
        // nothing.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCANVAS_CANVASID ON \"CDCANVAS\"" +
                " (\"CANVASID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so the two indexes from createTable
        // need no separate DROP statements.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCANVAS\"";
        db.execSQL(sql);
    }

    /**
     * Fills the positional parameters of a prepared insert or update statement from the entity.
     * Parameter n holds the property with ordinal n-1; for example, approvalstatus at ordinal 2
     * goes into parameter 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDCanvas entity) {
        // Prepared statements are reused across entities. Clearing first resets every parameter to
        // NULL, so a null field in this entity cannot keep the value bound for the previous one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL, and SQLite assigns a new rowid on insert.
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer approvalstatus = entity.getApprovalstatus();
        if (approvalstatus != null) {
            stmt.bindLong(3, approvalstatus);
        }
 
        Integer canvasid = entity.getCanvasid();
        if (canvasid != null) {
            stmt.bindLong(4, canvasid);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(5, filename);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(6, instanceid);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(7, likes);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(9, roomid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(10, timestamp_created);
        }
 
        Integer timestamp_moderated = entity.getTimestamp_moderated();
        if (timestamp_moderated != null) {
            stmt.bindLong(11, timestamp_moderated);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(12, userid);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            // Booleans are bound as longs, so true becomes 1 and false becomes 0, matching what
            // readEntity decodes.
            stmt.bindLong(13, liked ? 1L: 0L);
        }
 
        Integer userread = entity.getUserread();
        if (userread != null) {
            stmt.bindLong(14, userread);
        }
 
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(15, likeCount);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(16, commentCount);
        }
 
        String photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(17, photos);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(18, parentid);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(19, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(20, timestamp_updated);
        }
 
        Integer timestamp_shallowread = entity.getTimestamp_shallowread();
        if (timestamp_shallowread != null) {
            // Parameter 21 is the last one and matches ordinal 20, the final column in
            // createTable.
            stmt.bindLong(21, timestamp_shallowread);
        }
    }

    /**
     * This overload does the same work as the DatabaseStatement version but takes Android's
     * SQLiteStatement directly. A change to the bindings in one overload must be repeated in the
     * other, or the two write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDCanvas entity) {
        // Same reason as the other overload: reused statements must start with all parameters set
        // to NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer approvalstatus = entity.getApprovalstatus();
        if (approvalstatus != null) {
            stmt.bindLong(3, approvalstatus);
        }
 
        Integer canvasid = entity.getCanvasid();
        if (canvasid != null) {
            stmt.bindLong(4, canvasid);
        }
 
        String filename = entity.getFilename();
        if (filename != null) {
            stmt.bindString(5, filename);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(6, instanceid);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(7, likes);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(9, roomid);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(10, timestamp_created);
        }
 
        Integer timestamp_moderated = entity.getTimestamp_moderated();
        if (timestamp_moderated != null) {
            stmt.bindLong(11, timestamp_moderated);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(12, userid);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            stmt.bindLong(13, liked ? 1L: 0L);
        }
 
        Integer userread = entity.getUserread();
        if (userread != null) {
            stmt.bindLong(14, userread);
        }
 
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(15, likeCount);
        }
 
        Integer commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindLong(16, commentCount);
        }
 
        String photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(17, photos);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(18, parentid);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(19, displayorder);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(20, timestamp_updated);
        }
 
        Integer timestamp_shallowread = entity.getTimestamp_shallowread();
        if (timestamp_shallowread != null) {
            stmt.bindLong(21, timestamp_shallowread);
        }
    }

    /**
     * Reads only the key column. The offset is the cursor column where this entity's columns
     * begin, so with offset 3 the id comes from column 3.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDCanvas readEntity(Cursor cursor, int offset) {
        // Passes all 21 columns to the constructor in ordinal order, each read at offset plus its
        // ordinal. Every column is checked with isNull first, because getInt and getLong return a
        // primitive and cannot produce null. With offset 2, for example, timestamp_shallowread is
        // read from column 22. The liked argument is getShort != 0, so any non-zero stored value
        // becomes true.
        CDCanvas entity = new CDCanvas( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // active
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // approvalstatus
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // canvasid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filename
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // instanceid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // likes
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // roomid
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestamp_created
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_moderated
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // userid
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // liked
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // userread
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // likeCount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // commentCount
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // photos
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // parentid
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // displayorder
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // timestamp_updated
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // timestamp_shallowread
        );
        // A new instance is returned on every call; this method keeps no reference to it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDCanvas entity, int offset) {
        // Refreshes an existing object in place using the same offsets as the constructor path.
        // Every field is overwritten, including id, and SQL NULL columns set the matching field to
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActive(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setApprovalstatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCanvasid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFilename(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstanceid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLikes(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRoomid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTimestamp_created(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_moderated(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUserid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        // A stored 1 reads as true, 0 reads as false and NULL reads as null. Any other non-zero
        // value also reads as true, so the value does not always round-trip exactly.
        entity.setLiked(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setUserread(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setLikeCount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCommentCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setPhotos(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setParentid(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDisplayorder(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setTimestamp_updated(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTimestamp_shallowread(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDCanvas entity, long rowId) {
        // Copies the rowid SQLite assigned during the insert into the entity, so later key-based
        // operations on the same object find its row. The same value is returned as the entity's
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDCanvas entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDCanvas entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // non-null entity. It returns false for an object that has not been inserted yet and has
        // no id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations for this entity type, writing the
        // values supplied by the bindValues overloads.
        return true;
    }
    
}
