/*
 * Maps CDFeed objects to rows of the SQLite table CDFEED through greenDAO's AbstractDao, with a
 * Long primary key. createTable and dropTable build and remove the schema and its eight
 * single-column indexes. The base class calls bindValues to fill prepared insert or update
 * statements, calls readKey and the readEntity methods to turn query rows back into objects, and
 * calls updateKeyAfterInsert once SQLite has assigned a row id. One column order is shared by the
 * Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes and the cursor
 * offsets, so a column added or moved in one place must be changed in all four.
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
 * DAO for table "CDFEED".
*/
public class CDFeedDao extends AbstractDao<CDFeed, Long> {

    /**
     * Table name as greenDAO sees it; createTable, dropTable and the index statements write
     * "CDFEED" as a literal instead of using this constant, so renaming the table means editing
     * every one of those strings too.
     */
    public static final String TABLENAME = "CDFEED";

    /**
     * Properties of entity CDFeed.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is both the column's position in CREATE TABLE and its offset from the
         * start of the entity's columns in a cursor, and the bind index is the ordinal plus one.
         * Id is the only primary key, stored in the column "_id"; a null Id means the row has not
         * been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Instanceid and Userid are 32-bit Integers, while Objecid at ordinal 3 is a Long and is
         * bound and read as a 64-bit value.
         */
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Userid = new Property(2, Integer.class, "userid", false, "USERID");
        public final static Property Objecid = new Property(3, Long.class, "objecid", false, "OBJECID");
        /**
         * String properties from ordinal 4 to 13 and 15 to 17 map to TEXT columns; an empty string
         * is stored as an empty string, and only null becomes SQL NULL.
         */
        public final static Property Refid = new Property(4, String.class, "refid", false, "REFID");
        public final static Property Params = new Property(5, String.class, "params", false, "PARAMS");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Message = new Property(7, String.class, "message", false, "MESSAGE");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property Subtype = new Property(9, String.class, "subtype", false, "SUBTYPE");
        public final static Property Previewtitle = new Property(10, String.class, "previewtitle", false, "PREVIEWTITLE");
        public final static Property Previewmessage = new Property(11, String.class, "previewmessage", false, "PREVIEWMESSAGE");
        public final static Property Previewimage = new Property(12, String.class, "previewimage", false, "PREVIEWIMAGE");
        public final static Property Previewprofileimage = new Property(13, String.class, "previewprofileimage", false, "PREVIEWPROFILEIMAGE");
        /**
         * Previewhidden is an Integer, not a Boolean, so it is stored and returned as the exact
         * number given, without the 0/1 conversion that Liked gets.
         */
        public final static Property Previewhidden = new Property(14, Integer.class, "previewhidden", false, "PREVIEWHIDDEN");
        public final static Property Sharemessage = new Property(15, String.class, "sharemessage", false, "SHAREMESSAGE");
        public final static Property Sharelink = new Property(16, String.class, "sharelink", false, "SHARELINK");
        public final static Property Thumbnail = new Property(17, String.class, "thumbnail", false, "THUMBNAIL");
        /**
         * Worked example: Groupid has ordinal 18, so bindValues puts it at parameter 19 and
         * readEntity reads it from cursor column offset + 18, which is column 18 when offset is 0.
         */
        public final static Property Groupid = new Property(18, Integer.class, "groupid", false, "GROUPID");
        public final static Property Privateid = new Property(19, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property Parentid = new Property(20, Integer.class, "parentid", false, "PARENTID");
        public final static Property Likes = new Property(21, Integer.class, "likes", false, "LIKES");
        public final static Property Sourcelikes = new Property(22, Integer.class, "sourcelikes", false, "SOURCELIKES");
        public final static Property Displayorder = new Property(23, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Approvalstatus = new Property(24, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static Property Shareable = new Property(25, Integer.class, "shareable", false, "SHAREABLE");
        public final static Property Expirytime = new Property(26, Integer.class, "expirytime", false, "EXPIRYTIME");
        public final static Property Pushnotification = new Property(27, Integer.class, "pushnotification", false, "PUSHNOTIFICATION");
        /**
         * The five timestamp properties are Integers, so each holds only a 32-bit value on the
         * Java side even though the SQLite column is a plain INTEGER.
         */
        public final static Property Timestamp_sticky = new Property(28, Integer.class, "timestamp_sticky", false, "TIMESTAMP_STICKY");
        public final static Property Timestamp_published = new Property(29, Integer.class, "timestamp_published", false, "TIMESTAMP_PUBLISHED");
        public final static Property Timestamp_created = new Property(30, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(31, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Timestamp_moderated = new Property(32, Integer.class, "timestamp_moderated", false, "TIMESTAMP_MODERATED");
        /**
         * Deleted and Userread are Integers and carry no boolean conversion; any integer written
         * is read back unchanged.
         */
        public final static Property Deleted = new Property(33, Integer.class, "deleted", false, "DELETED");
        public final static Property Userread = new Property(34, Integer.class, "userread", false, "USERREAD");
        /**
         * Liked is the only Boolean property; it is kept in an INTEGER column as 1 or 0 and has
         * the last ordinal, 35, which makes it bind parameter 36.
         */
        public final static Property Liked = new Property(35, Boolean.class, "liked", false, "LIKED");
    }


    /**
     * Hands the table configuration to AbstractDao; with no session given, the base class has no
     * DaoSession to refer to.
     */
    public CDFeedDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also passes a DaoSession to the base class.
     */
    public CDFeedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on every index below, so with ifNotExists true a
        // rerun on an existing schema does nothing, and with it false any object that already
        // exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, 0 to 35. In SQLite, "_id" declared INTEGER PRIMARY
        // KEY aliases the rowid, so inserting NULL there makes SQLite assign a new id; that id
        // reaches updateKeyAfterInsert. No column carries NOT NULL, so every field can be stored
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDFEED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"USERID\" INTEGER," + // 2: userid
                "\"OBJECID\" INTEGER," + // 3: objecid
                "\"REFID\" TEXT," + // 4: refid
                "\"PARAMS\" TEXT," + // 5: params
                "\"TITLE\" TEXT," + // 6: title
                "\"MESSAGE\" TEXT," + // 7: message
                "\"TYPE\" TEXT," + // 8: type
                "\"SUBTYPE\" TEXT," + // 9: subtype
                "\"PREVIEWTITLE\" TEXT," + // 10: previewtitle
                "\"PREVIEWMESSAGE\" TEXT," + // 11: previewmessage
                "\"PREVIEWIMAGE\" TEXT," + // 12: previewimage
                "\"PREVIEWPROFILEIMAGE\" TEXT," + // 13: previewprofileimage
                "\"PREVIEWHIDDEN\" INTEGER," + // 14: previewhidden
                "\"SHAREMESSAGE\" TEXT," + // 15: sharemessage
                "\"SHARELINK\" TEXT," + // 16: sharelink
                "\"THUMBNAIL\" TEXT," + // 17: thumbnail
                "\"GROUPID\" INTEGER," + // 18: groupid
                "\"PRIVATEID\" INTEGER," + // 19: privateid
                "\"PARENTID\" INTEGER," + // 20: parentid
                "\"LIKES\" INTEGER," + // 21: likes
                "\"SOURCELIKES\" INTEGER," + // 22: sourcelikes
                "\"DISPLAYORDER\" INTEGER," + // 23: displayorder
                "\"APPROVALSTATUS\" INTEGER," + // 24: approvalstatus
                "\"SHAREABLE\" INTEGER," + // 25: shareable
                "\"EXPIRYTIME\" INTEGER," + // 26: expirytime
                "\"PUSHNOTIFICATION\" INTEGER," + // 27: pushnotification
                "\"TIMESTAMP_STICKY\" INTEGER," + // 28: timestamp_sticky
                "\"TIMESTAMP_PUBLISHED\" INTEGER," + // 29: timestamp_published
                "\"TIMESTAMP_CREATED\" INTEGER," + // 30: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 31: timestamp_updated
                "\"TIMESTAMP_MODERATED\" INTEGER," + // 32: timestamp_moderated
                "\"DELETED\" INTEGER," + // 33: deleted
                "\"USERREAD\" INTEGER," + // 34: userread
                "\"LIKED\" INTEGER);"); // 35: liked
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_INSTANCEID ON \"CDFEED\"" +
                " (\"INSTANCEID\" ASC);");
        // Each index covers one column in ascending order. Counting IDX_CDFEED_INSTANCEID there
        // are eight, on INSTANCEID, USERID, TYPE, GROUPID, PRIVATEID, PARENTID, APPROVALSTATUS and
        // PUSHNOTIFICATION. They speed up lookups filtered on those columns, and every insert and
        // update also has to maintain them.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_USERID ON \"CDFEED\"" +
                " (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_TYPE ON \"CDFEED\"" +
                " (\"TYPE\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_GROUPID ON \"CDFEED\"" +
                " (\"GROUPID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_PRIVATEID ON \"CDFEED\"" +
                " (\"PRIVATEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_PARENTID ON \"CDFEED\"" +
                " (\"PARENTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_APPROVALSTATUS ON \"CDFEED\"" +
                " (\"APPROVALSTATUS\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDFEED_PUSHNOTIFICATION ON \"CDFEED\"" +
                " (\"PUSHNOTIFICATION\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail. SQLite drops a table's
        // indexes together with the table, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDFEED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDFeed entity) {
        // A prepared statement keeps its bindings between executions, and the null checks below
        // skip binding for null fields. Without clearing first, a null field would silently reuse
        // the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so NULL is inserted into "_id" and SQLite picks
        // the row id; a non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer values are unboxed and widened to long for bindLong, so negative numbers and the
        // full int range are stored exactly.
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(3, userid);
        }
 
        Long objecid = entity.getObjecid();
        if (objecid != null) {
            stmt.bindLong(4, objecid);
        }
 
        // Strings go in with bindString unchanged; only a null reference leaves the parameter
        // unbound, which stores NULL.
        String refid = entity.getRefid();
        if (refid != null) {
            stmt.bindString(5, refid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(6, params);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String subtype = entity.getSubtype();
        if (subtype != null) {
            stmt.bindString(10, subtype);
        }
 
        String previewtitle = entity.getPreviewtitle();
        if (previewtitle != null) {
            stmt.bindString(11, previewtitle);
        }
 
        String previewmessage = entity.getPreviewmessage();
        if (previewmessage != null) {
            stmt.bindString(12, previewmessage);
        }
 
        String previewimage = entity.getPreviewimage();
        if (previewimage != null) {
            stmt.bindString(13, previewimage);
        }
 
        String previewprofileimage = entity.getPreviewprofileimage();
        if (previewprofileimage != null) {
            stmt.bindString(14, previewprofileimage);
        }
 
        Integer previewhidden = entity.getPreviewhidden();
        if (previewhidden != null) {
            stmt.bindLong(15, previewhidden);
        }
 
        String sharemessage = entity.getSharemessage();
        if (sharemessage != null) {
            stmt.bindString(16, sharemessage);
        }
 
        String sharelink = entity.getSharelink();
        if (sharelink != null) {
            stmt.bindString(17, sharelink);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(18, thumbnail);
        }
 
        // The parameter index is always the property's ordinal plus one; here Groupid has ordinal
        // 18 and is bound at 19.
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(19, groupid);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(20, privateid);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(21, parentid);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(22, likes);
        }
 
        Integer sourcelikes = entity.getSourcelikes();
        if (sourcelikes != null) {
            stmt.bindLong(23, sourcelikes);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(24, displayorder);
        }
 
        Integer approvalstatus = entity.getApprovalstatus();
        if (approvalstatus != null) {
            stmt.bindLong(25, approvalstatus);
        }
 
        Integer shareable = entity.getShareable();
        if (shareable != null) {
            stmt.bindLong(26, shareable);
        }
 
        Integer expirytime = entity.getExpirytime();
        if (expirytime != null) {
            stmt.bindLong(27, expirytime);
        }
 
        Integer pushnotification = entity.getPushnotification();
        if (pushnotification != null) {
            stmt.bindLong(28, pushnotification);
        }
 
        Integer timestamp_sticky = entity.getTimestamp_sticky();
        if (timestamp_sticky != null) {
            stmt.bindLong(29, timestamp_sticky);
        }
 
        Integer timestamp_published = entity.getTimestamp_published();
        if (timestamp_published != null) {
            stmt.bindLong(30, timestamp_published);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(31, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(32, timestamp_updated);
        }
 
        Integer timestamp_moderated = entity.getTimestamp_moderated();
        if (timestamp_moderated != null) {
            stmt.bindLong(33, timestamp_moderated);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(34, deleted);
        }
 
        Integer userread = entity.getUserread();
        if (userread != null) {
            stmt.bindLong(35, userread);
        }
 
        // true is stored as 1 and false as 0; null leaves parameter 36 unbound, so the column is
        // NULL and reads back as null instead of false.
        Boolean liked = entity.getLiked();
        if (liked != null) {
            stmt.bindLong(36, liked ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDFeed entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(3, userid);
        }
 
        Long objecid = entity.getObjecid();
        if (objecid != null) {
            stmt.bindLong(4, objecid);
        }
 
        String refid = entity.getRefid();
        if (refid != null) {
            stmt.bindString(5, refid);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(6, params);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String subtype = entity.getSubtype();
        if (subtype != null) {
            stmt.bindString(10, subtype);
        }
 
        String previewtitle = entity.getPreviewtitle();
        if (previewtitle != null) {
            stmt.bindString(11, previewtitle);
        }
 
        String previewmessage = entity.getPreviewmessage();
        if (previewmessage != null) {
            stmt.bindString(12, previewmessage);
        }
 
        String previewimage = entity.getPreviewimage();
        if (previewimage != null) {
            stmt.bindString(13, previewimage);
        }
 
        String previewprofileimage = entity.getPreviewprofileimage();
        if (previewprofileimage != null) {
            stmt.bindString(14, previewprofileimage);
        }
 
        Integer previewhidden = entity.getPreviewhidden();
        if (previewhidden != null) {
            stmt.bindLong(15, previewhidden);
        }
 
        String sharemessage = entity.getSharemessage();
        if (sharemessage != null) {
            stmt.bindString(16, sharemessage);
        }
 
        String sharelink = entity.getSharelink();
        if (sharelink != null) {
            stmt.bindString(17, sharelink);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(18, thumbnail);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(19, groupid);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(20, privateid);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(21, parentid);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(22, likes);
        }
 
        Integer sourcelikes = entity.getSourcelikes();
        if (sourcelikes != null) {
            stmt.bindLong(23, sourcelikes);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(24, displayorder);
        }
 
        Integer approvalstatus = entity.getApprovalstatus();
        if (approvalstatus != null) {
            stmt.bindLong(25, approvalstatus);
        }
 
        Integer shareable = entity.getShareable();
        if (shareable != null) {
            stmt.bindLong(26, shareable);
        }
 
        Integer expirytime = entity.getExpirytime();
        if (expirytime != null) {
            stmt.bindLong(27, expirytime);
        }
 
        Integer pushnotification = entity.getPushnotification();
        if (pushnotification != null) {
            stmt.bindLong(28, pushnotification);
        }
 
        Integer timestamp_sticky = entity.getTimestamp_sticky();
        if (timestamp_sticky != null) {
            stmt.bindLong(29, timestamp_sticky);
        }
 
        Integer timestamp_published = entity.getTimestamp_published();
        if (timestamp_published != null) {
            stmt.bindLong(30, timestamp_published);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(31, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(32, timestamp_updated);
        }
 
        Integer timestamp_moderated = entity.getTimestamp_moderated();
        if (timestamp_moderated != null) {
            stmt.bindLong(33, timestamp_moderated);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(34, deleted);
        }
 
        Integer userread = entity.getUserread();
        if (userread != null) {
            stmt.bindLong(35, userread);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            stmt.bindLong(36, liked ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key, at the first of the entity's columns; offset is the position
        // of that first column in the cursor, so for a row starting at column 0 the key comes from
        // column 0, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDFeed readEntity(Cursor cursor, int offset) {
        // Builds a new CDFeed from one cursor row, passing all 36 values to the constructor in
        // ordinal order. Each column is checked with isNull first, so SQL NULL becomes a Java null
        // instead of the 0 or empty value the typed getters could return. The offset lets the
        // entity's columns begin at any position in the row: with offset 5, id is read from column
        // 5 and liked from column 40. Liked is read with getShort and counts as true for any
        // nonzero value, so 1 gives true, 0 gives false and NULL gives null.
        CDFeed entity = new CDFeed( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // userid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // objecid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // refid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // params
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subtype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // previewtitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // previewmessage
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // previewimage
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // previewprofileimage
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // previewhidden
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sharemessage
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sharelink
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // thumbnail
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // groupid
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // privateid
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // parentid
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // likes
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // sourcelikes
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // displayorder
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // approvalstatus
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // shareable
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // expirytime
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // pushnotification
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // timestamp_sticky
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // timestamp_published
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // timestamp_created
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // timestamp_updated
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // timestamp_moderated
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // deleted
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // userread
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0 // liked
        );
        // The new entity is returned directly; this method neither attaches it to a session nor
        // caches it.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDFeed entity, int offset) {
        // Fills an existing entity from the row instead of creating one, using the same offsets
        // and null handling as the constructor form. Every field is overwritten, and a NULL column
        // sets its field to null, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUserid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setObjecid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRefid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParams(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubtype(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPreviewtitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPreviewmessage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPreviewimage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPreviewprofileimage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPreviewhidden(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSharemessage(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSharelink(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setThumbnail(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGroupid(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setPrivateid(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setParentid(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setLikes(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setSourcelikes(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setDisplayorder(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setApprovalstatus(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setShareable(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setExpirytime(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setPushnotification(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setTimestamp_sticky(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setTimestamp_published(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setTimestamp_created(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setTimestamp_updated(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setTimestamp_moderated(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setDeleted(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setUserread(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        // Same nonzero test as the constructor form: a stored 0 sets false, any other number sets
        // true, and NULL sets null.
        entity.setLiked(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDFeed entity, long rowId) {
        // rowId is the id SQLite gave the inserted row, which for this table is the "_id" value;
        // writing it back means later updates and deletes on the same object can find the row. The
        // same value is returned boxed as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDFeed entity) {
        // A null entity gives a null key and throws nothing; otherwise the result is the entity's
        // id, which is null until the entity has been inserted or given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDFeed entity) {
        // Unlike getKey, this calls getId without a null check, so the entity must not be null.
        // The result is true only once an id is present.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, which fits this DAO writing into existing CDFeed objects through
        // updateKeyAfterInsert and the three-argument readEntity.
        return true;
    }
    
}
