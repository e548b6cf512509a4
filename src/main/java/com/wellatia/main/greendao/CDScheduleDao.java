/*
 * Maps CDSchedule objects to and from the SQLite table CDSCHEDULE through greenDAO's AbstractDao.
 * Properties gives each of the 23 columns an ordinal, Java type, property name, key flag and
 * column name, and createTable and dropTable issue the matching DDL. The two bindValues methods
 * copy an entity into statement parameters 1 to 23 for writes, and readKey and both readEntity
 * methods copy cursor columns offset+0 to offset+22 back into an entity. updateKeyAfterInsert,
 * getKey and hasKey manage the Long key. Column positions must agree across the DDL, Properties,
 * bindValues and readEntity: the parameter index is the ordinal plus one, and the cursor index is
 * offset plus the ordinal.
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
 * DAO for table "CDSCHEDULE".
*/
public class CDScheduleDao extends AbstractDao<CDSchedule, Long> {

    /**
     * Table name exposed to callers. The DDL strings below repeat the same literal rather than
     * using this constant, so a rename must change both.
     */
    public static final String TABLENAME = "CDSCHEDULE";

    /**
     * Properties of entity CDSchedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run from 0 to 22 in column order, and id is the only property flagged as
         * primary key. Its column is "_id", not "ID" as the upper-casing pattern of the other
         * names would give.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Roomid = new Property(1, Integer.class, "roomid", false, "ROOMID");
        public final static Property Category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property Scheduleid = new Property(3, Integer.class, "scheduleid", false, "SCHEDULEID");
        public final static Property Day = new Property(4, Integer.class, "day", false, "DAY");
        public final static Property Displayorder = new Property(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Endtime = new Property(6, Integer.class, "endtime", false, "ENDTIME");
        public final static Property Instanceid = new Property(7, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Boothid = new Property(8, Integer.class, "boothid", false, "BOOTHID");
        public final static Property Speaker = new Property(9, String.class, "speaker", false, "SPEAKER");
        public final static Property Starttime = new Property(10, Integer.class, "starttime", false, "STARTTIME");
        public final static Property Subtitle = new Property(11, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Surveyid = new Property(12, Integer.class, "surveyid", false, "SURVEYID");
        public final static Property Title = new Property(13, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(14, Integer.class, "type", false, "TYPE");
        public final static Property Venue = new Property(15, String.class, "venue", false, "VENUE");
        public final static Property Bookmark = new Property(16, Integer.class, "bookmark", false, "BOOKMARK");
        public final static Property Privateid = new Property(17, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property Parentid = new Property(18, Integer.class, "parentid", false, "PARENTID");
        public final static Property Groupid = new Property(19, Integer.class, "groupid", false, "GROUPID");
        public final static Property Timestamp_updated = new Property(20, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * The first argument is the ordinal: CONTENT_COUNT is ordinal 21, so bindValues binds it
         * as parameter 22 and readEntity reads it at offset + 21.
         */
        public final static Property ContentCount = new Property(21, Integer.class, "contentCount", false, "CONTENT_COUNT");
        public final static Property HasContent = new Property(22, Integer.class, "hasContent", false, "HAS_CONTENT");
    }


    /**
     * Builds a DAO without a session; the config carries the table's statements and identity
     * scope.
     */
    public CDScheduleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO attached to a DaoSession, the form used when the session creates its DAOs.
     */
    public CDScheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to all three indexes, so createTable(db,
        // true) on an existing schema does nothing. With false, SQLite reports an error if any of
        // them already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" declared INTEGER PRIMARY KEY is an alias for SQLite's rowid, so inserting with a
        // null id lets SQLite assign the next row id. All other columns are nullable and have no
        // defaults.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCHEDULE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ROOMID\" INTEGER," + // 1: roomid
                "\"CATEGORY\" TEXT," + // 2: category
                "\"SCHEDULEID\" INTEGER," + // 3: scheduleid
                "\"DAY\" INTEGER," + // 4: day
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"ENDTIME\" INTEGER," + // 6: endtime
                "\"INSTANCEID\" INTEGER," + // 7: instanceid
                "\"BOOTHID\" INTEGER," + // 8: boothid
                "\"SPEAKER\" TEXT," + // 9: speaker
                "\"STARTTIME\" INTEGER," + // 10: starttime
                "\"SUBTITLE\" TEXT," + // 11: subtitle
                "\"SURVEYID\" INTEGER," + // 12: surveyid
                "\"TITLE\" TEXT," + // 13: title
                "\"TYPE\" INTEGER," + // 14: type
                "\"VENUE\" TEXT," + // 15: venue
                "\"BOOKMARK\" INTEGER," + // 16: bookmark
                "\"PRIVATEID\" INTEGER," + // 17: privateid
                "\"PARENTID\" INTEGER," + // 18: parentid
                "\"GROUPID\" INTEGER," + // 19: groupid
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 20: timestamp_updated
                "\"CONTENT_COUNT\" INTEGER," + // 21: contentCount
                "\"HAS_CONTENT\" INTEGER);"); // 22: hasContent
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_SCHEDULEID ON \"CDSCHEDULE\"" +
                " (\"SCHEDULEID\" ASC);");
        // The indexes on SCHEDULEID, DAY and PARENTID are not unique, so duplicate values are
        // allowed. They serve queries that filter or sort on those columns.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_DAY ON \"CDSCHEDULE\"" +
                " (\"DAY\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PARENTID ON \"CDSCHEDULE\"" +
                " (\"PARENTID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its three indexes in SQLite. With ifExists false, dropping
        // a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCHEDULE\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into a reusable insert or update statement. clearBindings comes first
     * because skipped null fields leave their parameter unbound. Without it, a row with roomid
     * null written after one with roomid 5 would reuse the 5 instead of storing NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDSchedule entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is the key. When id is null it stays unbound, so an insert gets a new
            // row id from SQLite.
            stmt.bindLong(1, id);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            // The Integer is unboxed and widened to long for bindLong. The index is the Property
            // ordinal plus one: roomid has ordinal 1 and binds at 2.
            stmt.bindLong(2, roomid);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            // String columns use bindString. Like the numeric columns, a null skips the bind and
            // leaves the column NULL.
            stmt.bindString(3, category);
        }
 
        Integer scheduleid = entity.getScheduleid();
        if (scheduleid != null) {
            stmt.bindLong(4, scheduleid);
        }
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(5, day);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        Integer endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindLong(7, endtime);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(8, instanceid);
        }
 
        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(9, boothid);
        }
 
        String speaker = entity.getSpeaker();
        if (speaker != null) {
            stmt.bindString(10, speaker);
        }
 
        Integer starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(11, starttime);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(12, subtitle);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(13, surveyid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(15, type);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(16, venue);
        }
 
        Integer bookmark = entity.getBookmark();
        if (bookmark != null) {
            stmt.bindLong(17, bookmark);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(18, privateid);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(19, parentid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(20, groupid);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(21, timestamp_updated);
        }
 
        Integer contentCount = entity.getContentCount();
        if (contentCount != null) {
            stmt.bindLong(22, contentCount);
        }
 
        Integer hasContent = entity.getHasContent();
        if (hasContent != null) {
            // Parameter 23 is the last one, matching HAS_CONTENT at ordinal 22 and the 23-column
            // DDL.
            stmt.bindLong(23, hasContent);
        }
    }

    /**
     * Same binding for Android's native SQLiteStatement. Its parameter indices and null handling
     * must stay identical to the DatabaseStatement version above, or writes would differ depending
     * on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDSchedule entity) {
        // Cleared for the same reason as in the other overload: an unbound parameter must mean
        // NULL, not a leftover value from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(2, roomid);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }
 
        Integer scheduleid = entity.getScheduleid();
        if (scheduleid != null) {
            stmt.bindLong(4, scheduleid);
        }
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(5, day);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        Integer endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindLong(7, endtime);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(8, instanceid);
        }
 
        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(9, boothid);
        }
 
        String speaker = entity.getSpeaker();
        if (speaker != null) {
            stmt.bindString(10, speaker);
        }
 
        Integer starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindLong(11, starttime);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(12, subtitle);
        }
 
        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(13, surveyid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(15, type);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(16, venue);
        }
 
        Integer bookmark = entity.getBookmark();
        if (bookmark != null) {
            stmt.bindLong(17, bookmark);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(18, privateid);
        }
 
        Integer parentid = entity.getParentid();
        if (parentid != null) {
            stmt.bindLong(19, parentid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(20, groupid);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(21, timestamp_updated);
        }
 
        Integer contentCount = entity.getContentCount();
        if (contentCount != null) {
            stmt.bindLong(22, contentCount);
        }
 
        Integer hasContent = entity.getHasContent();
        if (hasContent != null) {
            stmt.bindLong(23, hasContent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which is nonzero when its
        // columns follow others in a joined result. The isNull check keeps a NULL key as null
        // instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDSchedule readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity through the all-field constructor, reading column offset+i for
        // the i-th parameter. Each isNull test turns SQL NULL into Java null, since getInt and
        // getLong have no null result. Integer columns are read with getInt, so stored values
        // outside the 32-bit range do not come back intact.
        CDSchedule entity = new CDSchedule(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // roomid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // scheduleid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // day
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // endtime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // instanceid
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // boothid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // speaker
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // starttime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subtitle
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // surveyid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // title
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // venue
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // bookmark
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // privateid
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // parentid
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // groupid
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // timestamp_updated
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // contentCount
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22) // hasContent
        );
        // The caller receives a new instance; the cursor position is unchanged.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDSchedule entity, int offset) {
        // Refresh variant: overwrites every field of an existing instance, including setting it to
        // null where the column is NULL, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScheduleid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDay(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDisplayorder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEndtime(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInstanceid(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setBoothid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSpeaker(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStarttime(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSubtitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSurveyid(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setVenue(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBookmark(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPrivateid(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setParentid(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setGroupid(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTimestamp_updated(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setContentCount(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setHasContent(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDSchedule entity, long rowId) {
        // Runs after an insert so the in-memory entity carries its key for later updates and
        // deletes. Because "_id" is INTEGER PRIMARY KEY, the row id equals the stored key:
        // inserting with id null and getting row id 7 leaves getId() at 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDSchedule entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(CDSchedule entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument. An id of
        // 0 counts as having a key; only null does not.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that this entity's fields may be written. It depends on
        // that to write the new row id back after an insert and to refill existing instances.
        return true;
    }
    
}
