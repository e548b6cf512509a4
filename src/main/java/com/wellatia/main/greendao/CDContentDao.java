/*
 * Maps CDContent objects to and from the CDCONTENT SQLite table for greenDAO. One column order is
 * shared by the Properties ordinals, the columns in createTable, the bind positions in both
 * bindValues methods and the cursor offsets in readEntity: column N sits at ordinal N, bind
 * position N + 1 and cursor column offset + N. The greenDAO base class fills insert and update
 * statements through bindValues and turns query rows into objects through readKey and readEntity.
 * It copies a new row id back through updateKeyAfterInsert. createTable must run before any of
 * these touch the table.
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
 * DAO for table "CDCONTENT".
 */
public class CDContentDao extends AbstractDao<CDContent, Long> {

    /**
     * Table name used by the base class; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "CDCONTENT";

    /**
     * Properties of entity CDContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name,
         * and the ordinal is the column's position in createTable; Id is the only one flagged as
         * primary key and maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * INSTANCEID, PRIVATEID and GROUPID are the indexed columns, so queries built on these
         * Properties can use the indexes made in createTable.
         */
        public final static Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Extension = new Property(3, String.class, "extension", false, "EXTENSION");
        public final static Property Contentorder = new Property(4, Integer.class, "contentorder", false, "CONTENTORDER");
        public final static Property Parentscheduleid = new Property(5, Integer.class, "parentscheduleid", false, "PARENTSCHEDULEID");
        public final static Property Parenttype = new Property(6, Integer.class, "parenttype", false, "PARENTTYPE");
        public final static Property Privateid = new Property(7, Integer.class, "privateid", false, "PRIVATEID");
        public final static Property Groupid = new Property(8, Integer.class, "groupid", false, "GROUPID");
        public final static Property Size = new Property(9, Integer.class, "size", false, "SIZE");
        /**
         * Ordinal 10 means title is bound at position 11 and read from cursor column offset + 10;
         * adding or reordering a property means shifting all three places together.
         */
        public final static Property Title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(11, String.class, "details", false, "DETAILS");
        public final static Property File = new Property(12, String.class, "file", false, "FILE");
        public final static Property Width = new Property(13, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(14, Integer.class, "height", false, "HEIGHT");
        public final static Property Hidden = new Property(15, Integer.class, "hidden", false, "HIDDEN");
        public final static Property Canemail = new Property(16, Integer.class, "canemail", false, "CANEMAIL");
        public final static Property Canshare = new Property(17, Integer.class, "canshare", false, "CANSHARE");
        public final static Property Canrate = new Property(18, Integer.class, "canrate", false, "CANRATE");
        public final static Property Cansharenote = new Property(19, Integer.class, "cansharenote", false, "CANSHARENOTE");
        public final static Property Canreplynote = new Property(20, Integer.class, "canreplynote", false, "CANREPLYNOTE");
        public final static Property Canannotatenote = new Property(21, Integer.class, "canannotatenote", false, "CANANNOTATENOTE");
        public final static Property Url = new Property(22, String.class, "url", false, "URL");
        public final static Property Extra = new Property(23, String.class, "extra", false, "EXTRA");
        public final static Property Userlastpage = new Property(24, Integer.class, "userlastpage", false, "USERLASTPAGE");
        /**
         * The timestamp columns are Integer like the other numeric fields except id, so they hold
         * values within the Java int range and readEntity reads them with getInt.
         */
        public final static Property Timestamp_updated = new Property(25, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property Timestamp_read = new Property(26, Integer.class, "timestamp_read", false, "TIMESTAMP_READ");
    }


    /**
     * Used when only a DaoConfig is at hand; the two-argument form below also passes the owning
     * DaoSession to the base class.
     */
    public CDContentDao(DaoConfig config) {
        super(config);
    }
    
    public CDContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes before the table and each of the three index names, so with
        // ifNotExists true a repeated call leaves an existing schema alone instead of failing on
        // it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so an insert that leaves
        // it unbound gets a generated value; every other column allows NULL, matching the null
        // checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCONTENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"TYPE\" TEXT," + // 2: type
                "\"EXTENSION\" TEXT," + // 3: extension
                "\"CONTENTORDER\" INTEGER," + // 4: contentorder
                "\"PARENTSCHEDULEID\" INTEGER," + // 5: parentscheduleid
                "\"PARENTTYPE\" INTEGER," + // 6: parenttype
                "\"PRIVATEID\" INTEGER," + // 7: privateid
                "\"GROUPID\" INTEGER," + // 8: groupid
                "\"SIZE\" INTEGER," + // 9: size
                "\"TITLE\" TEXT," + // 10: title
                "\"DETAILS\" TEXT," + // 11: details
                "\"FILE\" TEXT," + // 12: file
                "\"WIDTH\" INTEGER," + // 13: width
                "\"HEIGHT\" INTEGER," + // 14: height
                "\"HIDDEN\" INTEGER," + // 15: hidden
                "\"CANEMAIL\" INTEGER," + // 16: canemail
                "\"CANSHARE\" INTEGER," + // 17: canshare
                "\"CANRATE\" INTEGER," + // 18: canrate
                "\"CANSHARENOTE\" INTEGER," + // 19: cansharenote
                "\"CANREPLYNOTE\" INTEGER," + // 20: canreplynote
                "\"CANANNOTATENOTE\" INTEGER," + // 21: canannotatenote
                "\"URL\" TEXT," + // 22: url
                "\"EXTRA\" TEXT," + // 23: extra
                "\"USERLASTPAGE\" INTEGER," + // 24: userlastpage
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 25: timestamp_updated
                "\"TIMESTAMP_READ\" INTEGER);"); // 26: timestamp_read
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCONTENT_INSTANCEID ON \"CDCONTENT\"" +
                " (\"INSTANCEID\" ASC);");
        // Together with the INSTANCEID index above, these ascending single-column indexes on
        // PRIVATEID and GROUPID speed lookups by those columns.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCONTENT_PRIVATEID ON \"CDCONTENT\"" +
                " (\"PRIVATEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCONTENT_GROUPID ON \"CDCONTENT\"" +
                " (\"GROUPID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error; SQLite
        // removes the table's three indexes along with it, so no separate index drops are needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCONTENT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement of greenDAO's own statement type from the entity, and
     * must stay identical to the SQLiteStatement overload below. Each field goes to position
     * ordinal + 1, strings through bindString and every number through bindLong, with Integer
     * values widened to long.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDContent entity) {
        // The base class reuses statements across entities, so without clearing, a field that is
        // null here would keep the previous entity's value; after clearing, every unbound position
        // is written as SQL NULL.
        stmt.clearBindings();
 
        // A null id is left unbound so SQLite assigns the rowid on insert; a new entity with id
        // null that lands in row 42 then gets 42 stored back by updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Null Integer fields are skipped rather than bound as 0, so the column stores NULL and
        // readEntity hands back null, not 0.
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        String type = entity.getType();
        if (type != null) {
            // type has ordinal 2, so it is bound at position 3; an empty string is bound as it is
            // and stays distinct from NULL.
            stmt.bindString(3, type);
        }
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(4, extension);
        }
 
        Integer contentorder = entity.getContentorder();
        if (contentorder != null) {
            stmt.bindLong(5, contentorder);
        }
 
        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(6, parentscheduleid);
        }
 
        Integer parenttype = entity.getParenttype();
        if (parenttype != null) {
            stmt.bindLong(7, parenttype);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(8, privateid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(9, groupid);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(10, size);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(12, details);
        }
 
        // file is ordinal 12 and so goes to position 13; the same null-skip rule applies to every
        // text column.
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(13, file);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(14, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(15, height);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(16, hidden);
        }
 
        Integer canemail = entity.getCanemail();
        if (canemail != null) {
            stmt.bindLong(17, canemail);
        }
 
        Integer canshare = entity.getCanshare();
        if (canshare != null) {
            stmt.bindLong(18, canshare);
        }
 
        Integer canrate = entity.getCanrate();
        if (canrate != null) {
            stmt.bindLong(19, canrate);
        }
 
        Integer cansharenote = entity.getCansharenote();
        if (cansharenote != null) {
            stmt.bindLong(20, cansharenote);
        }
 
        Integer canreplynote = entity.getCanreplynote();
        if (canreplynote != null) {
            stmt.bindLong(21, canreplynote);
        }
 
        Integer canannotatenote = entity.getCanannotatenote();
        if (canannotatenote != null) {
            stmt.bindLong(22, canannotatenote);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(23, url);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
 
        Integer userlastpage = entity.getUserlastpage();
        if (userlastpage != null) {
            stmt.bindLong(25, userlastpage);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        // Position 27 is the last of the 27 columns; a new column would need position 28 here, in
        // the overload below and in both readEntity methods.
        Integer timestamp_read = entity.getTimestamp_read();
        if (timestamp_read != null) {
            stmt.bindLong(27, timestamp_read);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's native SQLiteStatement;
     * any change made to one of the two must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDContent entity) {
        // Cleared for the same reason as in the other overload, so values left from the previous
        // entity cannot end up in this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(4, extension);
        }
 
        Integer contentorder = entity.getContentorder();
        if (contentorder != null) {
            stmt.bindLong(5, contentorder);
        }
 
        Integer parentscheduleid = entity.getParentscheduleid();
        if (parentscheduleid != null) {
            stmt.bindLong(6, parentscheduleid);
        }
 
        Integer parenttype = entity.getParenttype();
        if (parenttype != null) {
            stmt.bindLong(7, parenttype);
        }
 
        Integer privateid = entity.getPrivateid();
        if (privateid != null) {
            stmt.bindLong(8, privateid);
        }
 
        Integer groupid = entity.getGroupid();
        if (groupid != null) {
            stmt.bindLong(9, groupid);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(10, size);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(12, details);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(13, file);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(14, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(15, height);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(16, hidden);
        }
 
        Integer canemail = entity.getCanemail();
        if (canemail != null) {
            stmt.bindLong(17, canemail);
        }
 
        Integer canshare = entity.getCanshare();
        if (canshare != null) {
            stmt.bindLong(18, canshare);
        }
 
        Integer canrate = entity.getCanrate();
        if (canrate != null) {
            stmt.bindLong(19, canrate);
        }
 
        Integer cansharenote = entity.getCansharenote();
        if (cansharenote != null) {
            stmt.bindLong(20, cansharenote);
        }
 
        Integer canreplynote = entity.getCanreplynote();
        if (canreplynote != null) {
            stmt.bindLong(21, canreplynote);
        }
 
        Integer canannotatenote = entity.getCanannotatenote();
        if (canannotatenote != null) {
            stmt.bindLong(22, canannotatenote);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(23, url);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(24, extra);
        }
 
        Integer userlastpage = entity.getUserlastpage();
        if (userlastpage != null) {
            stmt.bindLong(25, userlastpage);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(26, timestamp_updated);
        }
 
        Integer timestamp_read = entity.getTimestamp_read();
        if (timestamp_read != null) {
            stmt.bindLong(27, timestamp_read);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0; checking isNull first
        // keeps a NULL key as null instead of turning it into a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDContent readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row by reading 27 columns starting at offset, so the row
        // may hold other columns before them; with offset 5, title comes from column 15. Each
        // column is null-checked so NULL becomes a null field, and the argument order must match
        // the CDContent constructor.
        CDContent entity = new CDContent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // extension
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // contentorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // parentscheduleid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // parenttype
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // privateid
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // groupid
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // title
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // details
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // file
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // width
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // height
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // hidden
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // canemail
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // canshare
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // canrate
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // cansharenote
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // canreplynote
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // canannotatenote
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // url
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // extra
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // userlastpage
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // timestamp_updated
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26) // timestamp_read
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CDContent entity, int offset) {
        // Overwrites every field of an existing entity from the row, writing null wherever a
        // column is NULL, so no earlier value survives; the column order is the same as in the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtension(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentorder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setParentscheduleid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParenttype(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPrivateid(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGroupid(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSize(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDetails(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFile(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWidth(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setHeight(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setHidden(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCanemail(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setCanshare(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCanrate(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setCansharenote(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCanreplynote(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCanannotatenote(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setExtra(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUserlastpage(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTimestamp_updated(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setTimestamp_read(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDContent entity, long rowId) {
        // Copies the rowid SQLite assigned, or the id that was bound, into the entity so a later
        // update or delete finds this row; the returned value becomes the key the base class uses.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDContent entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CDContent entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null one; an entity
        // not yet inserted, with id null, reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be changed and written back; the
        // method is final, so subclasses keep this answer.
        return true;
    }
    
}
