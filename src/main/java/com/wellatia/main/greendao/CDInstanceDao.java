/*
 * Maps CDInstance objects to and from the CDINSTANCE SQLite table for greenDAO's AbstractDao,
 * which calls these hooks during its insert, update, load and query operations. createTable and
 * dropTable manage the 31-column schema, bindValues copies an entity's fields into statement
 * parameters 1 to 31, and the readEntity and readKey methods pull them back out of cursor columns
 * starting at a given offset. One positional layout ties everything together: a field's Property
 * ordinal, its place in the CREATE TABLE list, its cursor offset and its bind index minus one must
 * all agree. After an insert, updateKeyAfterInsert writes the SQLite row id back into the entity's
 * id.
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
 * DAO for table "CDINSTANCE".
*/
public class CDInstanceDao extends AbstractDao<CDInstance, Long> {

    /**
     * Name of the backing table, exposed for queries. createTable and dropTable spell out the same
     * quoted name in their own SQL strings rather than reading this constant, so renaming the
     * table means changing all three places together.
     */
    public static final String TABLENAME = "CDINSTANCE";

    /**
     * Properties of entity CDInstance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary-key flag set, and it is stored in the
         * column "_id". Every ordinal here equals the cursor offset that readEntity reads for that
         * field and is one less than the parameter index that bindValues binds it to.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each property's ordinal is its zero-based position in the table. For example, Instanceid
         * has ordinal 1, is bound at parameter 2 and is read from cursor column offset + 1.
         */
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Accountid = new Property(2, Integer.class, "accountid", false, "ACCOUNTID");
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        /**
         * Name at ordinal 4 is bound with bindString at index 5 and read with getString at offset
         * + 4. The string properties below follow this same pattern with TEXT columns.
         */
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Idescription = new Property(5, String.class, "idescription", false, "IDESCRIPTION");
        public final static Property Venue = new Property(6, String.class, "venue", false, "VENUE");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property Privacy = new Property(8, Integer.class, "privacy", false, "PRIVACY");
        /**
         * Both timestamp fields are Integer properties, so they are read back with getInt and hold
         * 32-bit values even though bindValues widens them to long when binding.
         */
        public final static Property Timestamp_start = new Property(9, Integer.class, "timestamp_start", false, "TIMESTAMP_START");
        public final static Property Timestamp_end = new Property(10, Integer.class, "timestamp_end", false, "TIMESTAMP_END");
        public final static Property Mainlogo = new Property(11, String.class, "mainlogo", false, "MAINLOGO");
        public final static Property RegistrationUrl = new Property(12, String.class, "registrationUrl", false, "REGISTRATION_URL");
        public final static Property Visibility = new Property(13, Integer.class, "visibility", false, "VISIBILITY");
        public final static Property EventTimezoneOffset = new Property(14, String.class, "eventTimezoneOffset", false, "EVENT_TIMEZONE_OFFSET");
        /**
         * This flag and the other Is* flags from ordinal 15 to 22 are Integer properties stored
         * and read as plain ints. No conversion to boolean happens here, so any integer written is
         * read back unchanged.
         */
        public final static Property IsPast = new Property(15, Integer.class, "isPast", false, "IS_PAST");
        public final static Property IsOngoing = new Property(16, Integer.class, "isOngoing", false, "IS_ONGOING");
        public final static Property IsRegistered = new Property(17, Integer.class, "isRegistered", false, "IS_REGISTERED");
        public final static Property IsActivated = new Property(18, Integer.class, "isActivated", false, "IS_ACTIVATED");
        public final static Property IsLoginEnabled = new Property(19, Integer.class, "isLoginEnabled", false, "IS_LOGIN_ENABLED");
        public final static Property IsPreviewAvailable = new Property(20, Integer.class, "isPreviewAvailable", false, "IS_PREVIEW_AVAILABLE");
        public final static Property IsAllowGuest = new Property(21, Integer.class, "isAllowGuest", false, "IS_ALLOW_GUEST");
        public final static Property IsRegistrationOpened = new Property(22, Integer.class, "isRegistrationOpened", false, "IS_REGISTRATION_OPENED");
        /**
         * IsHeader is the only Boolean property. It is stored as INTEGER 1 or 0, and when read,
         * any nonzero value becomes true.
         */
        public final static Property IsHeader = new Property(23, Boolean.class, "isHeader", false, "IS_HEADER");
        public final static Property HeaderTitle = new Property(24, String.class, "headerTitle", false, "HEADER_TITLE");
        public final static Property StartDate = new Property(25, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(26, String.class, "endDate", false, "END_DATE");
        public final static Property StartDateDayOfMonth = new Property(27, String.class, "startDateDayOfMonth", false, "START_DATE_DAY_OF_MONTH");
        public final static Property StartDateMonth = new Property(28, String.class, "startDateMonth", false, "START_DATE_MONTH");
        public final static Property StartTime = new Property(29, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(30, String.class, "endTime", false, "END_TIME");
    }


    /**
     * Builds the DAO from its configuration alone. AbstractDao takes the table and column metadata
     * it needs from the config.
     */
    public CDInstanceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form, but also hands AbstractDao the DaoSession that owns this
     * DAO.
     */
    public CDInstanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause carries its own trailing space, so the concatenation still yields
        // valid SQL. With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "CDINSTANCE" and does nothing if the table already exists. With it false, running this
        // against an existing table makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions that readEntity depends on. "_id" is an
        // INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns a value when the
        // insert leaves it NULL. No column is declared NOT NULL, so every field may be stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDINSTANCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"ACCOUNTID\" INTEGER," + // 2: accountid
                "\"STATUS\" INTEGER," + // 3: status
                "\"NAME\" TEXT," + // 4: name
                "\"IDESCRIPTION\" TEXT," + // 5: idescription
                "\"VENUE\" TEXT," + // 6: venue
                "\"ADDRESS\" TEXT," + // 7: address
                "\"PRIVACY\" INTEGER," + // 8: privacy
                "\"TIMESTAMP_START\" INTEGER," + // 9: timestamp_start
                "\"TIMESTAMP_END\" INTEGER," + // 10: timestamp_end
                "\"MAINLOGO\" TEXT," + // 11: mainlogo
                "\"REGISTRATION_URL\" TEXT," + // 12: registrationUrl
                "\"VISIBILITY\" INTEGER," + // 13: visibility
                "\"EVENT_TIMEZONE_OFFSET\" TEXT," + // 14: eventTimezoneOffset
                "\"IS_PAST\" INTEGER," + // 15: isPast
                "\"IS_ONGOING\" INTEGER," + // 16: isOngoing
                "\"IS_REGISTERED\" INTEGER," + // 17: isRegistered
                "\"IS_ACTIVATED\" INTEGER," + // 18: isActivated
                "\"IS_LOGIN_ENABLED\" INTEGER," + // 19: isLoginEnabled
                "\"IS_PREVIEW_AVAILABLE\" INTEGER," + // 20: isPreviewAvailable
                "\"IS_ALLOW_GUEST\" INTEGER," + // 21: isAllowGuest
                "\"IS_REGISTRATION_OPENED\" INTEGER," + // 22: isRegistrationOpened
                "\"IS_HEADER\" INTEGER," + // 23: isHeader
                "\"HEADER_TITLE\" TEXT," + // 24: headerTitle
                "\"START_DATE\" TEXT," + // 25: startDate
                "\"END_DATE\" TEXT," + // 26: endDate
                "\"START_DATE_DAY_OF_MONTH\" TEXT," + // 27: startDateDayOfMonth
                "\"START_DATE_MONTH\" TEXT," + // 28: startDateMonth
                "\"START_TIME\" TEXT," + // 29: startTime
                "\"END_TIME\" TEXT);"); // 30: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error.
        // Either way, all stored CDInstance rows are removed along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDINSTANCE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDInstance entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Clearing first resets every parameter to NULL so that no value carries over from the
        // previous entity. For example, if entity A has name "x" and entity B has a null name, B
        // would be stored with "x" without this call.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite picks the rowid on insert.
        // updateKeyAfterInsert then copies that rowid into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            // Integer fields are unboxed and widened to long for bindLong. The parameter index is
            // always the Property ordinal plus one, here 1 + 1 = 2.
            stmt.bindLong(2, instanceid);
        }
 
        Integer accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindLong(3, accountid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Strings go through bindString at their column's index. A null string is skipped and
            // stays NULL because of the clearBindings call above.
            stmt.bindString(5, name);
        }
 
        String idescription = entity.getIdescription();
        if (idescription != null) {
            stmt.bindString(6, idescription);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(7, venue);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        Integer privacy = entity.getPrivacy();
        if (privacy != null) {
            stmt.bindLong(9, privacy);
        }
 
        Integer timestamp_start = entity.getTimestamp_start();
        if (timestamp_start != null) {
            stmt.bindLong(10, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestamp_end();
        if (timestamp_end != null) {
            stmt.bindLong(11, timestamp_end);
        }
 
        String mainlogo = entity.getMainlogo();
        if (mainlogo != null) {
            stmt.bindString(12, mainlogo);
        }
 
        String registrationUrl = entity.getRegistrationUrl();
        if (registrationUrl != null) {
            stmt.bindString(13, registrationUrl);
        }
 
        Integer visibility = entity.getVisibility();
        if (visibility != null) {
            stmt.bindLong(14, visibility);
        }
 
        String eventTimezoneOffset = entity.getEventTimezoneOffset();
        if (eventTimezoneOffset != null) {
            stmt.bindString(15, eventTimezoneOffset);
        }
 
        Integer isPast = entity.getIsPast();
        if (isPast != null) {
            stmt.bindLong(16, isPast);
        }
 
        Integer isOngoing = entity.getIsOngoing();
        if (isOngoing != null) {
            stmt.bindLong(17, isOngoing);
        }
 
        Integer isRegistered = entity.getIsRegistered();
        if (isRegistered != null) {
            stmt.bindLong(18, isRegistered);
        }
 
        Integer isActivated = entity.getIsActivated();
        if (isActivated != null) {
            stmt.bindLong(19, isActivated);
        }
 
        Integer isLoginEnabled = entity.getIsLoginEnabled();
        if (isLoginEnabled != null) {
            stmt.bindLong(20, isLoginEnabled);
        }
 
        Integer isPreviewAvailable = entity.getIsPreviewAvailable();
        if (isPreviewAvailable != null) {
            stmt.bindLong(21, isPreviewAvailable);
        }
 
        Integer isAllowGuest = entity.getIsAllowGuest();
        if (isAllowGuest != null) {
            stmt.bindLong(22, isAllowGuest);
        }
 
        Integer isRegistrationOpened = entity.getIsRegistrationOpened();
        if (isRegistrationOpened != null) {
            stmt.bindLong(23, isRegistrationOpened);
        }
 
        Boolean isHeader = entity.getIsHeader();
        if (isHeader != null) {
            // The Boolean is stored as 1L for true and 0L for false. readEntity turns any nonzero
            // stored value back into true.
            stmt.bindLong(24, isHeader ? 1L: 0L);
        }
 
        String headerTitle = entity.getHeaderTitle();
        if (headerTitle != null) {
            stmt.bindString(25, headerTitle);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(26, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(27, endDate);
        }
 
        String startDateDayOfMonth = entity.getStartDateDayOfMonth();
        if (startDateDayOfMonth != null) {
            stmt.bindString(28, startDateDayOfMonth);
        }
 
        String startDateMonth = entity.getStartDateMonth();
        if (startDateMonth != null) {
            stmt.bindString(29, startDateMonth);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(30, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            // The last column, endTime, has ordinal 30 and therefore uses the highest parameter
            // index, 31.
            stmt.bindString(31, endTime);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDInstance entity) {
        // Mirrors the DatabaseStatement overload above, but binds onto a raw Android
        // SQLiteStatement. Both overloads must keep the same field order and indexes, or rows
        // written through one path would put values in the wrong columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindLong(3, accountid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String idescription = entity.getIdescription();
        if (idescription != null) {
            stmt.bindString(6, idescription);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(7, venue);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        Integer privacy = entity.getPrivacy();
        if (privacy != null) {
            stmt.bindLong(9, privacy);
        }
 
        Integer timestamp_start = entity.getTimestamp_start();
        if (timestamp_start != null) {
            stmt.bindLong(10, timestamp_start);
        }
 
        Integer timestamp_end = entity.getTimestamp_end();
        if (timestamp_end != null) {
            stmt.bindLong(11, timestamp_end);
        }
 
        String mainlogo = entity.getMainlogo();
        if (mainlogo != null) {
            stmt.bindString(12, mainlogo);
        }
 
        String registrationUrl = entity.getRegistrationUrl();
        if (registrationUrl != null) {
            stmt.bindString(13, registrationUrl);
        }
 
        Integer visibility = entity.getVisibility();
        if (visibility != null) {
            stmt.bindLong(14, visibility);
        }
 
        String eventTimezoneOffset = entity.getEventTimezoneOffset();
        if (eventTimezoneOffset != null) {
            stmt.bindString(15, eventTimezoneOffset);
        }
 
        Integer isPast = entity.getIsPast();
        if (isPast != null) {
            stmt.bindLong(16, isPast);
        }
 
        Integer isOngoing = entity.getIsOngoing();
        if (isOngoing != null) {
            stmt.bindLong(17, isOngoing);
        }
 
        Integer isRegistered = entity.getIsRegistered();
        if (isRegistered != null) {
            stmt.bindLong(18, isRegistered);
        }
 
        Integer isActivated = entity.getIsActivated();
        if (isActivated != null) {
            stmt.bindLong(19, isActivated);
        }
 
        Integer isLoginEnabled = entity.getIsLoginEnabled();
        if (isLoginEnabled != null) {
            stmt.bindLong(20, isLoginEnabled);
        }
 
        Integer isPreviewAvailable = entity.getIsPreviewAvailable();
        if (isPreviewAvailable != null) {
            stmt.bindLong(21, isPreviewAvailable);
        }
 
        Integer isAllowGuest = entity.getIsAllowGuest();
        if (isAllowGuest != null) {
            stmt.bindLong(22, isAllowGuest);
        }
 
        Integer isRegistrationOpened = entity.getIsRegistrationOpened();
        if (isRegistrationOpened != null) {
            stmt.bindLong(23, isRegistrationOpened);
        }
 
        Boolean isHeader = entity.getIsHeader();
        if (isHeader != null) {
            // Same 1L/0L encoding for isHeader as in the other overload, so both write paths store
            // identical rows.
            stmt.bindLong(24, isHeader ? 1L: 0L);
        }
 
        String headerTitle = entity.getHeaderTitle();
        if (headerTitle != null) {
            stmt.bindString(25, headerTitle);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(26, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(27, endDate);
        }
 
        String startDateDayOfMonth = entity.getStartDateDayOfMonth();
        if (startDateDayOfMonth != null) {
            stmt.bindString(28, startDateDayOfMonth);
        }
 
        String startDateMonth = entity.getStartDateMonth();
        if (startDateMonth != null) {
            stmt.bindString(29, startDateMonth);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(30, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(31, endTime);
        }
    }

    /**
     * Reads only the primary key, from the first of this entity's columns. That is the column at
     * offset, or offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key is returned as null instead of 0. The offset lets this entity's columns start
        // partway through a wider row, such as one produced by a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDInstance readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 31 consecutive columns starting at offset, in the same order as
        // the CDInstance constructor's parameters. With offset 0, name comes from column 4; with
        // offset 10 it comes from column 14. Each NULL column becomes a null field. The isHeader
        // column is read as a short and compared with 0.
        CDInstance entity = new CDInstance( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // accountid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // idescription
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // venue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // privacy
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestamp_start
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // timestamp_end
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mainlogo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // registrationUrl
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // visibility
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // eventTimezoneOffset
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // isPast
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // isOngoing
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // isRegistered
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // isActivated
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // isLoginEnabled
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // isPreviewAvailable
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // isAllowGuest
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // isRegistrationOpened
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isHeader
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // headerTitle
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // startDate
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // endDate
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // startDateDayOfMonth
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // startDateMonth
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // startTime
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // endTime
        );
        // The entity is returned without being attached to any session or cache here. AbstractDao
        // handles that for the callers that need it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDInstance entity, int offset) {
        // Refreshes an existing entity in place instead of creating a new one. Every field is
        // overwritten, including with null where the column is NULL, so values set locally but not
        // yet saved are lost.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAccountid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVenue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrivacy(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // As with the constructor path, the two timestamp columns are read with getInt.
        entity.setTimestamp_start(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTimestamp_end(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setMainlogo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegistrationUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVisibility(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setEventTimezoneOffset(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsPast(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIsOngoing(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setIsRegistered(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setIsActivated(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setIsLoginEnabled(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setIsPreviewAvailable(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setIsAllowGuest(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setIsRegistrationOpened(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // isHeader is read as a short, and any nonzero value gives true, so a stored 2 also reads
        // back as true. A NULL column gives null rather than false.
        entity.setIsHeader(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setHeaderTitle(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setStartDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEndDate(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStartDateDayOfMonth(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setStartDateMonth(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setStartTime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // endTime, at offset + 30, is the last of the 31 columns this method consumes.
        entity.setEndTime(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDInstance entity, long rowId) {
        // Called after an insert with the rowid that SQLite assigned or kept. For example, if the
        // row gets rowid 42, the entity's id becomes 42 and 42 is returned as the key, so later
        // updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDInstance entity) {
        // Returns null for a null entity instead of throwing, and otherwise returns the entity's
        // id, which itself may be null before the first insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(CDInstance entity) {
        // Reports whether the entity already has an id, which means it has been inserted or was
        // given a key explicitly. Unlike getKey, this calls getId directly, so the entity passed
        // in must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on CDInstance rows, using the key
        // from getKey to find each row.
        return true;
    }
    
}
