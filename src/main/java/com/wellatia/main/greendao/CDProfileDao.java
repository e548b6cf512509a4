/*
 * Maps CDProfile objects to and from the fifteen-column CDPROFILE SQLite table for greenDAO's
 * AbstractDao, with a Long primary key. createTable and dropTable manage the schema. The base
 * class calls bindValues to write an entity into a prepared statement and uses readKey and
 * readEntity to turn cursor rows back into objects. It then calls updateKeyAfterInsert with the
 * new row id. Properties, the CREATE TABLE text, the 1-based bind indices, the cursor offsets and
 * the CDProfile constructor share one column order, so a change to one column means editing them
 * all. The two Boolean fields are stored as 0/1 integers.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDPROFILE": profile of a user (attendee). */
public class CDProfileDao extends AbstractDao<CDProfile, Long> {

    public static final String TABLENAME = "CDPROFILE";

    /** Properties of entity CDProfile; each ordinal is the column position. */
    public static class Properties {
        /**
         * Each Property records a column ordinal, a Java type, a field name, a primary-key flag
         * and a column name, and only Id is the key, mapped to _id. Ordinal n is bound at
         * statement index n + 1 and read from cursor column offset + n, so USERID, ordinal 11,
         * binds at index 12.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Email = new Property(1, String.class, "email", false, "EMAIL");
        public static final Property Firstname = new Property(2, String.class, "firstname", false, "FIRSTNAME");
        public static final Property Lastname = new Property(3, String.class, "lastname", false, "LASTNAME");
        public static final Property Title = new Property(4, String.class, "title", false, "TITLE");
        public static final Property Company = new Property(5, String.class, "company", false, "COMPANY");
        public static final Property Profilephoto = new Property(6, String.class, "profilephoto", false, "PROFILEPHOTO");
        public static final Property Biography = new Property(7, String.class, "biography", false, "BIOGRAPHY");
        public static final Property PhotoPath = new Property(8, String.class, "photoPath", false, "PHOTO_PATH");
        public static final Property BusinessCardPath = new Property(9, String.class, "businessCardPath", false, "BUSINESS_CARD_PATH");
        public static final Property FullName = new Property(10, String.class, "fullName", false, "FULL_NAME");
        public static final Property Userid = new Property(11, Integer.class, "userid", false, "USERID");
        public static final Property Instanceid = new Property(12, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property ShowEmail = new Property(13, Boolean.class, "showEmail", false, "SHOW_EMAIL");
        public static final Property IsOnline = new Property(14, Boolean.class, "isOnline", false, "IS_ONLINE");
    }

    public CDProfileDao(DaoConfig config) {
        super(config);
    }

    public CDProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table, and with false a
        // repeated call fails with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Strings become TEXT, while Integers and Booleans both become INTEGER because SQLite has
        // no boolean column type. Declared as INTEGER PRIMARY KEY, _id is the SQLite rowid, so a
        // row inserted with NULL there receives a generated id.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPROFILE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EMAIL\" TEXT," + // 1: email
                "\"FIRSTNAME\" TEXT," + // 2: firstname
                "\"LASTNAME\" TEXT," + // 3: lastname
                "\"TITLE\" TEXT," + // 4: title
                "\"COMPANY\" TEXT," + // 5: company
                "\"PROFILEPHOTO\" TEXT," + // 6: profilephoto
                "\"BIOGRAPHY\" TEXT," + // 7: biography
                "\"PHOTO_PATH\" TEXT," + // 8: photoPath
                "\"BUSINESS_CARD_PATH\" TEXT," + // 9: businessCardPath
                "\"FULL_NAME\" TEXT," + // 10: fullName
                "\"USERID\" INTEGER," + // 11: userid
                "\"INSTANCEID\" INTEGER," + // 12: instanceid
                "\"SHOW_EMAIL\" INTEGER," + // 13: showEmail
                "\"IS_ONLINE\" INTEGER);"); // 14: isOnline
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing, and with false it
        // raises an SQL error. The table's rows are lost along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPROFILE\"";
        db.execSQL(sql);
    }

    /**
     * Bindings are cleared first because the base class reuses prepared statements. Each null
     * field is then simply not bound and goes in as SQL NULL, instead of carrying over the value
     * bound for the previous entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CDProfile entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }

        String firstname = entity.getFirstname();
        if (firstname != null) {
            stmt.bindString(3, firstname);
        }

        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(4, lastname);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(6, company);
        }

        String profilephoto = entity.getProfilephoto();
        if (profilephoto != null) {
            stmt.bindString(7, profilephoto);
        }

        String biography = entity.getBiography();
        if (biography != null) {
            stmt.bindString(8, biography);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(9, photoPath);
        }

        String businessCardPath = entity.getBusinessCardPath();
        if (businessCardPath != null) {
            stmt.bindString(10, businessCardPath);
        }

        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(11, fullName);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            // Integers are unboxed and widened to long for binding.
            stmt.bindLong(12, userid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(13, instanceid);
        }

        Boolean showEmail = entity.getShowEmail();
        if (showEmail != null) {
            // Booleans have no SQL bind of their own, so true binds 1 and false binds 0.
            // readEntity turns these back with != 0, and a null flag stays NULL.
            stmt.bindLong(14, showEmail ? 1L : 0L);
        }

        Boolean isOnline = entity.getIsOnline();
        if (isOnline != null) {
            stmt.bindLong(15, isOnline ? 1L : 0L);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload, but on Android's SQLiteStatement. A column change
     * has to be made in both bodies, with the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDProfile entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }

        String firstname = entity.getFirstname();
        if (firstname != null) {
            stmt.bindString(3, firstname);
        }

        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(4, lastname);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(6, company);
        }

        String profilephoto = entity.getProfilephoto();
        if (profilephoto != null) {
            stmt.bindString(7, profilephoto);
        }

        String biography = entity.getBiography();
        if (biography != null) {
            stmt.bindString(8, biography);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(9, photoPath);
        }

        String businessCardPath = entity.getBusinessCardPath();
        if (businessCardPath != null) {
            stmt.bindString(10, businessCardPath);
        }

        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(11, fullName);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(12, userid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(13, instanceid);
        }

        Boolean showEmail = entity.getShowEmail();
        if (showEmail != null) {
            stmt.bindLong(14, showEmail ? 1L : 0L);
        }

        Boolean isOnline = entity.getIsOnline();
        if (isOnline != null) {
            stmt.bindLong(15, isOnline ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin: 0 for a plain row, larger
        // when other columns come first. The key is always the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDProfile readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 14 in constructor order and maps each SQL NULL to a
        // Java null. With offset 0, for example, column 11 gives userid through getInt. Column 13
        // gives showEmail: 0 reads false, and 1 or any other nonzero value reads true.
        CDProfile entity = new CDProfile(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // email
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // firstname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // company
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // profilephoto
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // biography
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photoPath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // businessCardPath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fullName
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // userid
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // instanceid
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // showEmail
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0 // isOnline
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDProfile entity, int offset) {
        // Refills an existing object in place with the same mapping as the constructor path above,
        // so the two overloads must be changed together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFirstname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompany(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProfilephoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBiography(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhotoPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBusinessCardPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFullName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserid(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setInstanceid(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setShowEmail(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setIsOnline(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(CDProfile entity, long rowId) {
        // The base class calls this after an insert with SQLite's row id. Because _id aliases the
        // rowid, an entity inserted with a null id receives the generated value here. An entity
        // inserted with its own id gets that same id back.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDProfile entity) {
        // A null entity yields null rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDProfile entity) {
        // Unlike getKey, this dereferences entity directly, so the argument must not be null. An
        // entity whose id is still null reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; every column, including the id that updateKeyAfterInsert writes, has a
        // setter on CDProfile.
        return true;
    }
}
