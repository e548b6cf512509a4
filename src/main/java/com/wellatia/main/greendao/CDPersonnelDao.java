/*
 * Persists CDPersonnel objects in a 26-column SQLite table through greenDAO's AbstractDao, with
 * the Long _id column as key. The static createTable and dropTable calls shape the schema. On
 * writes, AbstractDao hands a prepared statement to one of the bindValues overloads, which copy
 * each non-null field to its one-based index. On reads, readKey and the two readEntity methods
 * pull the same columns back from a cursor, starting at a given offset. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity. The Properties ordinals, the CREATE
 * TABLE order, the cursor offsets, the bind indexes and CDPersonnel's constructor order must all
 * stay aligned.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDPERSONNEL": speaker or other personnel of an event. */
public class CDPersonnelDao extends AbstractDao<CDPersonnel, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable; those SQL strings spell the
     * name out again instead of using this constant.
     */
    public static final String TABLENAME = "CDPERSONNEL";

    /** Properties of entity CDPersonnel; each ordinal is the column position. */
    public static class Properties {
        /**
         * The only property that passes true as primary key, and its column is _id rather than the
         * upper-case field name. Query conditions name columns through Property objects like
         * these.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Userid = new Property(1, Integer.class, "userid", false, "USERID");
        public static final Property Personnelid = new Property(2, Integer.class, "personnelid", false, "PERSONNELID");
        public static final Property Instanceid = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Firstname = new Property(4, String.class, "firstname", false, "FIRSTNAME");
        public static final Property Lastname = new Property(5, String.class, "lastname", false, "LASTNAME");
        public static final Property Department = new Property(6, String.class, "department", false, "DEPARTMENT");
        public static final Property Office = new Property(7, String.class, "office", false, "OFFICE");
        public static final Property Email = new Property(8, String.class, "email", false, "EMAIL");
        public static final Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        public static final Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
        public static final Property Photo = new Property(11, String.class, "photo", false, "PHOTO");
        public static final Property Thumbnail = new Property(12, String.class, "thumbnail", false, "THUMBNAIL");
        public static final Property Speaker = new Property(13, Integer.class, "speaker", false, "SPEAKER");
        public static final Property Facebook = new Property(14, String.class, "facebook", false, "FACEBOOK");
        public static final Property Twitter = new Property(15, String.class, "twitter", false, "TWITTER");
        public static final Property Linkedin = new Property(16, String.class, "linkedin", false, "LINKEDIN");
        public static final Property Timestamp_updated = new Property(17, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Displayorder = new Property(18, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Hidden = new Property(19, Integer.class, "hidden", false, "HIDDEN");
        public static final Property Googleplus = new Property(20, String.class, "googleplus", false, "GOOGLEPLUS");
        public static final Property Line = new Property(21, String.class, "line", false, "LINE");
        public static final Property Wechat = new Property(22, String.class, "wechat", false, "WECHAT");
        public static final Property Speakercategoryid = new Property(23, Integer.class, "speakercategoryid", false, "SPEAKERCATEGORYID");
        public static final Property Surveyid = new Property(24, Integer.class, "surveyid", false, "SURVEYID");
        public static final Property Moduleid = new Property(25, Integer.class, "moduleid", false, "MODULEID");
    }

    /**
     * config carries the table and column setup that AbstractDao works from; this form passes no
     * DaoSession.
     */
    public CDPersonnelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Form used when a DaoSession is available; the session is passed on to AbstractDao.
     */
    public CDPersonnelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column types follow field types: Integer and Long fields become INTEGER, String fields
        // become TEXT. Declaring _id INTEGER PRIMARY KEY makes it SQLite's row id, so an insert
        // with no id bound gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"CDPERSONNEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERID\" INTEGER," + // 1: userid
                "\"PERSONNELID\" INTEGER," + // 2: personnelid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"FIRSTNAME\" TEXT," + // 4: firstname
                "\"LASTNAME\" TEXT," + // 5: lastname
                "\"DEPARTMENT\" TEXT," + // 6: department
                "\"OFFICE\" TEXT," + // 7: office
                "\"EMAIL\" TEXT," + // 8: email
                "\"ADDRESS\" TEXT," + // 9: address
                "\"DESCRIPTION\" TEXT," + // 10: description
                "\"PHOTO\" TEXT," + // 11: photo
                "\"THUMBNAIL\" TEXT," + // 12: thumbnail
                "\"SPEAKER\" INTEGER," + // 13: speaker
                "\"FACEBOOK\" TEXT," + // 14: facebook
                "\"TWITTER\" TEXT," + // 15: twitter
                "\"LINKEDIN\" TEXT," + // 16: linkedin
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 17: timestamp_updated
                "\"DISPLAYORDER\" INTEGER," + // 18: displayorder
                "\"HIDDEN\" INTEGER," + // 19: hidden
                "\"GOOGLEPLUS\" TEXT," + // 20: googleplus
                "\"LINE\" TEXT," + // 21: line
                "\"WECHAT\" TEXT," + // 22: wechat
                "\"SPEAKERCATEGORYID\" INTEGER," + // 23: speakercategoryid
                "\"SURVEYID\" INTEGER," + // 24: surveyid
                "\"MODULEID\" INTEGER);"); // 25: moduleid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist is an SQL error raised from
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDPERSONNEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDPersonnel entity) {
        // The statement may be reused for several entities, and a skipped bind keeps its last
        // value. For example, binding an entity with email "a" and then one with a null email
        // would store "a" again without this clear.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // id is bound only when set. When it is left NULL, the INTEGER PRIMARY KEY column
            // receives a row id from SQLite on insert.
            stmt.bindLong(1, id);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            // Bind index equals the Properties ordinal plus one, so userid (ordinal 1) binds at 2
            // and moduleid (ordinal 25) at 26.
            stmt.bindLong(2, userid);
        }

        Integer personnelid = entity.getPersonnelid();
        if (personnelid != null) {
            stmt.bindLong(3, personnelid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String firstname = entity.getFirstname();
        if (firstname != null) {
            // Only null becomes NULL; an empty string is bound and stored as an empty string.
            stmt.bindString(5, firstname);
        }

        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(6, lastname);
        }

        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(7, department);
        }

        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(8, office);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(12, photo);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(13, thumbnail);
        }

        Integer speaker = entity.getSpeaker();
        if (speaker != null) {
            // Bound as its raw integer through bindLong; the Integer widens to long, so no range
            // check is needed.
            stmt.bindLong(14, speaker);
        }

        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(15, facebook);
        }

        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(16, twitter);
        }

        String linkedin = entity.getLinkedin();
        if (linkedin != null) {
            stmt.bindString(17, linkedin);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(18, timestamp_updated);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(19, displayorder);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(20, hidden);
        }

        String googleplus = entity.getGoogleplus();
        if (googleplus != null) {
            stmt.bindString(21, googleplus);
        }

        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(22, line);
        }

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(23, wechat);
        }

        Integer speakercategoryid = entity.getSpeakercategoryid();
        if (speakercategoryid != null) {
            stmt.bindLong(24, speakercategoryid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(25, surveyid);
        }

        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            // Index 26 is the last placeholder, matching the 26 columns. A new column needs a bind
            // here and in the SQLiteStatement overload.
            stmt.bindLong(26, moduleid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDPersonnel entity) {
        // Identical to the DatabaseStatement overload, but for Android's SQLiteStatement. Both
        // must bind the same indexes, or stored rows would depend on which statement type
        // AbstractDao uses.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(2, userid);
        }

        Integer personnelid = entity.getPersonnelid();
        if (personnelid != null) {
            stmt.bindLong(3, personnelid);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(4, instanceid);
        }

        String firstname = entity.getFirstname();
        if (firstname != null) {
            stmt.bindString(5, firstname);
        }

        String lastname = entity.getLastname();
        if (lastname != null) {
            stmt.bindString(6, lastname);
        }

        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(7, department);
        }

        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(8, office);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(12, photo);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(13, thumbnail);
        }

        Integer speaker = entity.getSpeaker();
        if (speaker != null) {
            stmt.bindLong(14, speaker);
        }

        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(15, facebook);
        }

        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(16, twitter);
        }

        String linkedin = entity.getLinkedin();
        if (linkedin != null) {
            stmt.bindString(17, linkedin);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(18, timestamp_updated);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(19, displayorder);
        }

        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(20, hidden);
        }

        String googleplus = entity.getGoogleplus();
        if (googleplus != null) {
            stmt.bindString(21, googleplus);
        }

        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(22, line);
        }

        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(23, wechat);
        }

        Integer speakercategoryid = entity.getSpeakercategoryid();
        if (speakercategoryid != null) {
            stmt.bindLong(24, speakercategoryid);
        }

        Integer surveyid = entity.getSurveyid();
        if (surveyid != null) {
            stmt.bindLong(25, surveyid);
        }

        Integer moduleid = entity.getModuleid();
        if (moduleid != null) {
            stmt.bindLong(26, moduleid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. Checking isNull first keeps a
        // NULL id as null rather than relying on what getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDPersonnel readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 25 in constructor order. With offset 0, firstname
        // comes from column 4 and moduleid from column 25; with offset 10 they come from columns
        // 14 and 35. Each isNull check turns a NULL column into a null field.
        CDPersonnel entity = new CDPersonnel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // personnelid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // firstname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // department
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // office
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // description
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // photo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // thumbnail
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // speaker
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // facebook
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // twitter
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // linkedin
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // timestamp_updated
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // displayorder
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // hidden
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // googleplus
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // line
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // wechat
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // speakercategoryid
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // surveyid
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25) // moduleid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDPersonnel entity, int offset) {
        // Overwrites every field of the given entity, setting it to null where the column is NULL,
        // so no value from its earlier state is kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPersonnelid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFirstname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDepartment(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOffice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhoto(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setThumbnail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpeaker(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setFacebook(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTwitter(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLinkedin(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTimestamp_updated(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDisplayorder(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setHidden(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setGoogleplus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLine(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWechat(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSpeakercategoryid(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setSurveyid(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setModuleid(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDPersonnel entity, long rowId) {
        // Writes SQLite's row id into the entity so later updates and deletes can find the row,
        // and returns the same value as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDPersonnel entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDPersonnel entity) {
        // Unlike getKey, this calls a method on entity, so a non-null argument is required. false
        // means the id was never set or assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true declares that existing instances may be refilled in place, as the three-argument
        // readEntity does.
        return true;
    }
}
