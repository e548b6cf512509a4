/*
 * Maps CDBmMeeting objects to rows of the SQLite table CDBM_MEETING through greenDAO's
 * AbstractDao, keyed by a Long held in the _id column. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity's 21 fields into statement parameters 1 to
 * 21, and readKey and the two readEntity methods read them back from a cursor starting at a given
 * column offset. Properties, the CREATE TABLE text, the bind positions and the cursor offsets
 * share one column order: the column with ordinal n is bound at parameter n+1 and read at
 * offset+n. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "CDBM_MEETING".
*/
public class CDBmMeetingDao extends AbstractDao<CDBmMeeting, Long> {

    /**
     * Table name repeated as a literal in createTable and dropTable; changing one place without
     * the others would make them address different tables.
     */
    public static final String TABLENAME = "CDBM_MEETING";

    /**
     * Properties of entity CDBmMeeting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in the row and must match createTable,
         * bindValues and readEntity. Id is the only property flagged as primary key, and it maps
         * to the _id column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bmmeetingid = new Property(1, Integer.class, "bmmeetingid", false, "BMMEETINGID");
        public final static Property Instanceid = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Timestamp_start = new Property(3, Integer.class, "timestamp_start", false, "TIMESTAMP_START");
        public final static Property Timestamp_end = new Property(4, Integer.class, "timestamp_end", false, "TIMESTAMP_END");
        public final static Property Duration = new Property(5, Integer.class, "duration", false, "DURATION");
        public final static Property Boothid = new Property(6, Integer.class, "boothid", false, "BOOTHID");
        public final static Property Venue = new Property(7, String.class, "venue", false, "VENUE");
        public final static Property Message = new Property(8, String.class, "message", false, "MESSAGE");
        public final static Property Matchinginterest = new Property(9, String.class, "matchinginterest", false, "MATCHINGINTEREST");
        public final static Property Requestor_userid = new Property(10, Integer.class, "requestor_userid", false, "REQUESTOR_USERID");
        public final static Property Requestee_userid = new Property(11, Integer.class, "requestee_userid", false, "REQUESTEE_USERID");
        public final static Property Status = new Property(12, Integer.class, "status", false, "STATUS");
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property PrivateVar = new Property(14, Integer.class, "privateVar", false, "PRIVATE_VAR");
        public final static Property Uniqueid = new Property(15, String.class, "uniqueid", false, "UNIQUEID");
        public final static Property Reason = new Property(16, String.class, "reason", false, "REASON");
        public final static Property Userrating = new Property(17, Integer.class, "userrating", false, "USERRATING");
        public final static Property Timestamp_created = new Property(18, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(19, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Timestamp_expired = new Property(20, Integer.class, "timestamp_expired", false, "TIMESTAMP_EXPIRED");
    }


    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public CDBmMeetingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO tied to a DaoSession, which is handed on to the base class.
     */
    public CDBmMeetingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty prefix, CREATE fails if the table already exists. When ifNotExists is set,
        // the same prefix is also applied to both CREATE INDEX statements, so repeating the call
        // on an existing schema succeeds.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types: Long and Integer fields become INTEGER and String
        // fields become TEXT. Declaring _id as INTEGER PRIMARY KEY lets SQLite assign the row id
        // when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_MEETING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMMEETINGID\" INTEGER," + // 1: bmmeetingid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"TIMESTAMP_START\" INTEGER," + // 3: timestamp_start
                "\"TIMESTAMP_END\" INTEGER," + // 4: timestamp_end
                "\"DURATION\" INTEGER," + // 5: duration
                "\"BOOTHID\" INTEGER," + // 6: boothid
                "\"VENUE\" TEXT," + // 7: venue
                "\"MESSAGE\" TEXT," + // 8: message
                "\"MATCHINGINTEREST\" TEXT," + // 9: matchinginterest
                "\"REQUESTOR_USERID\" INTEGER," + // 10: requestor_userid
                "\"REQUESTEE_USERID\" INTEGER," + // 11: requestee_userid
                "\"STATUS\" INTEGER," + // 12: status
                "\"TYPE\" TEXT," + // 13: type
                "\"PRIVATE_VAR\" INTEGER," + // 14: privateVar
                "\"UNIQUEID\" TEXT," + // 15: uniqueid
                "\"REASON\" TEXT," + // 16: reason
                "\"USERRATING\" INTEGER," + // 17: userrating
                "\"TIMESTAMP_CREATED\" INTEGER," + // 18: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 19: timestamp_updated
                "\"TIMESTAMP_EXPIRED\" INTEGER);"); // 20: timestamp_expired
        // Adds ascending indexes on BMMEETINGID and INSTANCEID so lookups filtered on either
        // column need not scan the whole table; neither index is UNIQUE, so duplicate values are
        // allowed.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_MEETING_BMMEETINGID ON \"CDBM_MEETING\"" +
                " (\"BMMEETINGID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_MEETING_INSTANCEID ON \"CDBM_MEETING\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error; SQLite removes both
        // indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_MEETING\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * The SQLiteStatement overload below does the same for the raw Android statement, so the two
     * must stay in step with each other and with Properties.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBmMeeting entity) {
        // Clears values left from a previous entity, since the statement may be reused; a
        // parameter that is then skipped because its field is null stays NULL in the row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so on insert SQLite chooses the row id, which
        // updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmmeetingid = entity.getBmmeetingid();
        // Integer values are widened to long for bindLong; for example, a bmmeetingid of 42 binds
        // as 42L at parameter 2.
        if (bmmeetingid != null) {
            stmt.bindLong(2, bmmeetingid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer timestamp_start = entity.getTimestamp_start();
        if (timestamp_start != null) {
            stmt.bindLong(4, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestamp_end();
        if (timestamp_end != null) {
            stmt.bindLong(5, timestamp_end);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(6, duration);
        }
 
        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(7, boothid);
        }
 
        String venue = entity.getVenue();
        // Text fields use bindString; venue has ordinal 7 in Properties and goes to parameter 8,
        // following the ordinal-plus-one rule.
        if (venue != null) {
            stmt.bindString(8, venue);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(9, message);
        }
 
        String matchinginterest = entity.getMatchinginterest();
        if (matchinginterest != null) {
            stmt.bindString(10, matchinginterest);
        }
 
        Integer requestor_userid = entity.getRequestor_userid();
        if (requestor_userid != null) {
            stmt.bindLong(11, requestor_userid);
        }
 
        Integer requestee_userid = entity.getRequestee_userid();
        if (requestee_userid != null) {
            stmt.bindLong(12, requestee_userid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        Integer privateVar = entity.getPrivateVar();
        if (privateVar != null) {
            stmt.bindLong(15, privateVar);
        }
 
        String uniqueid = entity.getUniqueid();
        if (uniqueid != null) {
            stmt.bindString(16, uniqueid);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(17, reason);
        }
 
        Integer userrating = entity.getUserrating();
        if (userrating != null) {
            stmt.bindLong(18, userrating);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(19, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(20, timestamp_updated);
        }
 
        // The last column, ordinal 20, binds at parameter 21. A new column needs a new ordinal
        // appended here, in the other overload, in createTable and in both readEntity methods.
        Integer timestamp_expired = entity.getTimestamp_expired();
        if (timestamp_expired != null) {
            stmt.bindLong(21, timestamp_expired);
        }
    }

    /**
     * Same binding as the overload above but on Android's SQLiteStatement; parameters 1 to 21 hold
     * the same fields in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBmMeeting entity) {
        // Clearing first means a null field yields NULL rather than a value bound for an entity
        // saved earlier with this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmmeetingid = entity.getBmmeetingid();
        if (bmmeetingid != null) {
            stmt.bindLong(2, bmmeetingid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(3, instanceid);
        }
 
        Integer timestamp_start = entity.getTimestamp_start();
        if (timestamp_start != null) {
            stmt.bindLong(4, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestamp_end();
        if (timestamp_end != null) {
            stmt.bindLong(5, timestamp_end);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(6, duration);
        }
 
        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(7, boothid);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(8, venue);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(9, message);
        }
 
        String matchinginterest = entity.getMatchinginterest();
        if (matchinginterest != null) {
            stmt.bindString(10, matchinginterest);
        }
 
        Integer requestor_userid = entity.getRequestor_userid();
        if (requestor_userid != null) {
            stmt.bindLong(11, requestor_userid);
        }
 
        Integer requestee_userid = entity.getRequestee_userid();
        if (requestee_userid != null) {
            stmt.bindLong(12, requestee_userid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        Integer privateVar = entity.getPrivateVar();
        if (privateVar != null) {
            stmt.bindLong(15, privateVar);
        }
 
        String uniqueid = entity.getUniqueid();
        if (uniqueid != null) {
            stmt.bindString(16, uniqueid);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(17, reason);
        }
 
        Integer userrating = entity.getUserrating();
        if (userrating != null) {
            stmt.bindLong(18, userrating);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(19, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(20, timestamp_updated);
        }
 
        Integer timestamp_expired = entity.getTimestamp_expired();
        if (timestamp_expired != null) {
            stmt.bindLong(21, timestamp_expired);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; the isNull check turns an SQL NULL into a Java null
        // instead of relying on what getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDBmMeeting readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 21 consecutive columns starting at offset, so the same code can
        // read a row whose columns follow another table's in a join; with offset 3, venue comes
        // from cursor column 10. Each isNull check keeps SQL NULL as Java null instead of passing
        // whatever getInt or getString gives for NULL.
        CDBmMeeting entity = new CDBmMeeting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmmeetingid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // timestamp_start
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp_end
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // duration
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // boothid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // venue
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // message
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // matchinginterest
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // requestor_userid
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // requestee_userid
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // privateVar
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // uniqueid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reason
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // userrating
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // timestamp_created
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // timestamp_updated
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // timestamp_expired
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDBmMeeting entity, int offset) {
        // Refreshes an existing entity in place from the same columns as the constructor path
        // above, so callers holding the object see the stored values. Every setter is called, even
        // for a NULL column, which overwrites any earlier value with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBmmeetingid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTimestamp_start(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestamp_end(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDuration(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setBoothid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setVenue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMatchinginterest(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRequestor_userid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRequestee_userid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPrivateVar(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUniqueid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReason(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserrating(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setTimestamp_created(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setTimestamp_updated(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTimestamp_expired(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDBmMeeting entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity so later updates and deletes find
        // the same row; the returned value serves as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDBmMeeting entity) {
        // Returns null for a null entity rather than failing. Otherwise it returns whatever id the
        // entity holds, which is null before the first insert unless set by hand.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDBmMeeting entity) {
        // Unlike getKey, this reads the id without a null check on the entity; true means the
        // entity already carries a row key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows and refresh entities in place from the
        // database.
        return true;
    }
    
}
