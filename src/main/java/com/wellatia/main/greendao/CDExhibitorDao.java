/*
 * Maps CDExhibitor objects to and from rows of the CDEXHIBITOR SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, updates, loads and refreshes entities.
 * Three orderings must stay in step: the Properties ordinals, the column order in the CREATE TABLE
 * string, and the positions used by both bindValues overloads and both readEntity methods. A
 * field's bind parameter is its ordinal plus one, and its cursor column is offset plus its
 * ordinal. Adding, removing or moving a column means editing all six places together. The _id
 * column is the key, and a null id lets SQLite assign it on insert.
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
 * DAO for table "CDEXHIBITOR".
*/
public class CDExhibitorDao extends AbstractDao<CDExhibitor, Long> {

    /**
     * The SQL strings below spell the table name out literally rather than using this constant, so
     * renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "CDEXHIBITOR";

    /**
     * Properties of entity CDExhibitor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and its column is "_id" rather
         * than the upper-cased field name used by every other property. Queries built from these
         * Property objects use the column name given as the last argument.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * INSTANCEID is the only column given an index in createTable, so WHERE clauses on this
         * property can use IDX_CDEXHIBITOR_INSTANCEID.
         */
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Exhibitorid = new Property(2, Integer.class, "exhibitorid", false, "EXHIBITORID");
        public final static Property Exhibitorcategoryid = new Property(3, Integer.class, "exhibitorcategoryid", false, "EXHIBITORCATEGORYID");
        public final static Property Userid = new Property(4, Integer.class, "userid", false, "USERID");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Headline = new Property(6, String.class, "headline", false, "HEADLINE");
        public final static Property Lastname = new Property(7, String.class, "lastname", false, "LASTNAME");
        public final static Property Description = new Property(8, String.class, "description", false, "DESCRIPTION");
        public final static Property Boothname = new Property(9, String.class, "boothname", false, "BOOTHNAME");
        public final static Property Displayorder = new Property(10, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static Property Logo = new Property(11, String.class, "logo", false, "LOGO");
        public final static Property Orglogo = new Property(12, String.class, "orglogo", false, "ORGLOGO");
        public final static Property Email = new Property(13, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property Twitterid = new Property(15, String.class, "twitterid", false, "TWITTERID");
        public final static Property Linkedinid = new Property(16, String.class, "linkedinid", false, "LINKEDINID");
        public final static Property Facebookid = new Property(17, String.class, "facebookid", false, "FACEBOOKID");
        public final static Property Line = new Property(18, String.class, "line", false, "LINE");
        public final static Property Googleplus = new Property(19, String.class, "googleplus", false, "GOOGLEPLUS");
        public final static Property Wechat = new Property(20, String.class, "wechat", false, "WECHAT");
        /**
         * The XORGLOGO to HORGLOGO group sits at ordinals 21 to 24, so these values are bound to
         * parameters 22 to 25 and read from offset + 21 to offset + 24.
         */
        public final static Property Xorglogo = new Property(21, Integer.class, "xorglogo", false, "XORGLOGO");
        public final static Property Yorglogo = new Property(22, Integer.class, "yorglogo", false, "YORGLOGO");
        public final static Property Worglogo = new Property(23, Integer.class, "worglogo", false, "WORGLOGO");
        public final static Property Horglogo = new Property(24, Integer.class, "horglogo", false, "HORGLOGO");
        public final static Property Contactnumber = new Property(25, String.class, "contactnumber", false, "CONTACTNUMBER");
        /**
         * Deleted and the two timestamps are plain nullable integers here; this class attaches no
         * meaning to their values and never filters on them.
         */
        public final static Property Deleted = new Property(26, Integer.class, "deleted", false, "DELETED");
        public final static Property Timestamp_created = new Property(27, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property Timestamp_updated = new Property(28, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    /**
     * Used when no DaoSession is available; the two-argument form below passes the session on to
     * AbstractDao as well.
     */
    public CDExhibitorDao(DaoConfig config) {
        super(config);
    }
    
    public CDExhibitorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix (empty, or "IF NOT EXISTS " with its trailing space) is reused for both
        // the table and the index, so with ifNotExists true a second call changes nothing instead
        // of failing on either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the key column an alias of SQLite's rowid, which is why
        // updateKeyAfterInsert can copy the insert's row id straight into the entity. The
        // remaining columns carry no NOT NULL or UNIQUE constraints, so any field may be stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDEXHIBITOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"EXHIBITORID\" INTEGER," + // 2: exhibitorid
                "\"EXHIBITORCATEGORYID\" INTEGER," + // 3: exhibitorcategoryid
                "\"USERID\" INTEGER," + // 4: userid
                "\"NAME\" TEXT," + // 5: name
                "\"HEADLINE\" TEXT," + // 6: headline
                "\"LASTNAME\" TEXT," + // 7: lastname
                "\"DESCRIPTION\" TEXT," + // 8: description
                "\"BOOTHNAME\" TEXT," + // 9: boothname
                "\"DISPLAYORDER\" INTEGER," + // 10: displayorder
                "\"LOGO\" TEXT," + // 11: logo
                "\"ORGLOGO\" TEXT," + // 12: orglogo
                "\"EMAIL\" TEXT," + // 13: email
                "\"ADDRESS\" TEXT," + // 14: address
                "\"TWITTERID\" TEXT," + // 15: twitterid
                "\"LINKEDINID\" TEXT," + // 16: linkedinid
                "\"FACEBOOKID\" TEXT," + // 17: facebookid
                "\"LINE\" TEXT," + // 18: line
                "\"GOOGLEPLUS\" TEXT," + // 19: googleplus
                "\"WECHAT\" TEXT," + // 20: wechat
                "\"XORGLOGO\" INTEGER," + // 21: xorglogo
                "\"YORGLOGO\" INTEGER," + // 22: yorglogo
                "\"WORGLOGO\" INTEGER," + // 23: worglogo
                "\"HORGLOGO\" INTEGER," + // 24: horglogo
                "\"CONTACTNUMBER\" TEXT," + // 25: contactnumber
                "\"DELETED\" INTEGER," + // 26: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 27: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 28: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDEXHIBITOR_INSTANCEID ON \"CDEXHIBITOR\"" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDEXHIBITOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDExhibitor entity) {
        // The statement may be reused for many entities, and null fields below are skipped rather
        // than bound. Clearing first makes every skipped parameter NULL; without it, a null field
        // would silently keep the previous entity's value.
        stmt.clearBindings();
 
        // Parameters are 1-based, so each index is the Properties ordinal plus one. For example,
        // id (ordinal 0) binds to 1 and timestamp_updated (ordinal 28) binds to 29.
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert gives _id a NULL value and SQLite
        // picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer fields go through bindLong because the statement has no int binder; each value
        // widens to long without loss.
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer exhibitorid = entity.getExhibitorid();
        if (exhibitorid != null) {
            stmt.bindLong(3, exhibitorid);
        }
 
        Integer exhibitorcategoryid = entity.getExhibitorcategoryid();
        if (exhibitorcategoryid != null) {
            stmt.bindLong(4, exhibitorcategoryid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }
 
        // Text fields use bindString, and an empty string is bound as-is, so it is stored as ''
        // and stays distinct from a NULL column.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String headline = entity.getHeadline();
        if (headline != null) {
            stmt.bindString(7, headline);
        }
 
        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(8, lastname);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String boothname = entity.getBoothname();
        if (boothname != null) {
            stmt.bindString(10, boothname);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(11, displayorder);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(12, logo);
        }
 
        String orglogo = entity.getOrglogo();
        if (orglogo != null) {
            stmt.bindString(13, orglogo);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String twitterid = entity.getTwitterid();
        if (twitterid != null) {
            stmt.bindString(16, twitterid);
        }
 
        String linkedinid = entity.getLinkedinid();
        if (linkedinid != null) {
            stmt.bindString(17, linkedinid);
        }
 
        String facebookid = entity.getFacebookid();
        if (facebookid != null) {
            stmt.bindString(18, facebookid);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(19, line);
        }
 
        String googleplus = entity.getGoogleplus();
        if (googleplus != null) {
            stmt.bindString(20, googleplus);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(21, wechat);
        }
 
        Integer xorglogo = entity.getXorglogo();
        if (xorglogo != null) {
            stmt.bindLong(22, xorglogo);
        }
 
        Integer yorglogo = entity.getYorglogo();
        if (yorglogo != null) {
            stmt.bindLong(23, yorglogo);
        }
 
        Integer worglogo = entity.getWorglogo();
        if (worglogo != null) {
            stmt.bindLong(24, worglogo);
        }
 
        Integer horglogo = entity.getHorglogo();
        if (horglogo != null) {
            stmt.bindLong(25, horglogo);
        }
 
        String contactnumber = entity.getContactnumber();
        if (contactnumber != null) {
            stmt.bindString(26, contactnumber);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(27, deleted);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(28, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(29, timestamp_updated);
        }
    }

    /**
     * Performs the same mapping for a raw Android SQLiteStatement; greenDAO selects which overload
     * it calls, so both must bind identical indexes in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDExhibitor entity) {
        // As in the other overload, clearing is what turns each skipped null field into NULL
        // instead of the last bound value.
        stmt.clearBindings();
 
        // The indexes here must match the DatabaseStatement overload exactly: id at 1 through
        // timestamp_updated at 29.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer exhibitorid = entity.getExhibitorid();
        if (exhibitorid != null) {
            stmt.bindLong(3, exhibitorid);
        }
 
        Integer exhibitorcategoryid = entity.getExhibitorcategoryid();
        if (exhibitorcategoryid != null) {
            stmt.bindLong(4, exhibitorcategoryid);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String headline = entity.getHeadline();
        if (headline != null) {
            stmt.bindString(7, headline);
        }
 
        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(8, lastname);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String boothname = entity.getBoothname();
        if (boothname != null) {
            stmt.bindString(10, boothname);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(11, displayorder);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(12, logo);
        }
 
        String orglogo = entity.getOrglogo();
        if (orglogo != null) {
            stmt.bindString(13, orglogo);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String twitterid = entity.getTwitterid();
        if (twitterid != null) {
            stmt.bindString(16, twitterid);
        }
 
        String linkedinid = entity.getLinkedinid();
        if (linkedinid != null) {
            stmt.bindString(17, linkedinid);
        }
 
        String facebookid = entity.getFacebookid();
        if (facebookid != null) {
            stmt.bindString(18, facebookid);
        }
 
        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(19, line);
        }
 
        String googleplus = entity.getGoogleplus();
        if (googleplus != null) {
            stmt.bindString(20, googleplus);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(21, wechat);
        }
 
        Integer xorglogo = entity.getXorglogo();
        if (xorglogo != null) {
            stmt.bindLong(22, xorglogo);
        }
 
        Integer yorglogo = entity.getYorglogo();
        if (yorglogo != null) {
            stmt.bindLong(23, yorglogo);
        }
 
        Integer worglogo = entity.getWorglogo();
        if (worglogo != null) {
            stmt.bindLong(24, worglogo);
        }
 
        Integer horglogo = entity.getHorglogo();
        if (horglogo != null) {
            stmt.bindLong(25, horglogo);
        }
 
        String contactnumber = entity.getContactnumber();
        if (contactnumber != null) {
            stmt.bindString(26, contactnumber);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(27, deleted);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(28, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(29, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset shifts the whole column block for this entity. For example, with offset 5 the
        // key is read from column 5, and an entity read at that offset has timestamp_updated at
        // column 33.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CDExhibitor readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order. The isNull check comes before each get call because an
        // Android Cursor does not define what getInt or getLong returns for NULL; checking first
        // keeps a NULL column as a null field instead of a value such as 0.
        CDExhibitor entity = new CDExhibitor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // exhibitorid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // exhibitorcategoryid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // headline
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lastname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // boothname
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // displayorder
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // logo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // orglogo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // email
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // twitterid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // linkedinid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // facebookid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // line
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // googleplus
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // wechat
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // xorglogo
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // yorglogo
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // worglogo
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // horglogo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // contactnumber
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // deleted
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // timestamp_created
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28) // timestamp_updated
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CDExhibitor entity, int offset) {
        // Refreshes an existing instance in place, overwriting every field, including setting a
        // field to null when its column is NULL. No field keeps its earlier value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same column positions as the constructor call above, so a change in one readEntity must
        // be copied to the other.
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setExhibitorid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setExhibitorcategoryid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUserid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadline(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBoothname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDisplayorder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLogo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrglogo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTwitterid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLinkedinid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFacebookid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLine(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGoogleplus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWechat(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setXorglogo(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setYorglogo(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setWorglogo(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setHorglogo(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setContactnumber(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDeleted(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setTimestamp_created(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setTimestamp_updated(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CDExhibitor entity, long rowId) {
        // Because _id aliases the rowid, the row id returned by the insert is the stored key.
        // Writing it back gives an entity inserted with a null id its real key for later updates
        // and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CDExhibitor entity) {
        // Returns null both for a null entity and for one not yet inserted with a null id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDExhibitor entity) {
        // Unlike getKey, this dereferences entity with no null check, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true for every instance. The setters used by readEntity(cursor, entity, offset)
        // and updateKeyAfterInsert are what let AbstractDao change an existing object rather than
        // building a new one.
        return true;
    }
    
}
