/*
 * Maps CDTag objects to rows of the CDTAG table for greenDAO's AbstractDao. The ten columns mix
 * TEXT and INTEGER, and each Java type picks its calls: String fields use bindString and
 * getString, while Integer and Long fields use bindLong and getInt or getLong. bindValues fills an
 * insert statement from an entity, and readEntity builds or refills an entity from a cursor.
 * updateKeyAfterInsert, getKey and hasKey manage the _id key. The column order fixed by the
 * Properties ordinals has to hold in createTable, both bindValues overloads and both readEntity
 * forms.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDTAG": tag of agenda sessions. */
public class CDTagDao extends AbstractDao<CDTag, Long> {

    public static final String TABLENAME = "CDTAG";

    /** Properties of entity CDTag; each ordinal is the column position. */
    public static class Properties {
        /**
         * Only this property carries the primary-key flag; the other nine are ordinary nullable
         * columns.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Instanceid = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        /**
         * Ordinals 2 to 5 are String properties stored in TEXT columns.
         */
        public static final Property Type = new Property(2, String.class, "type", false, "TYPE");
        public static final Property Title = new Property(3, String.class, "title", false, "TITLE");
        public static final Property Subtitle = new Property(4, String.class, "subtitle", false, "SUBTITLE");
        public static final Property Color = new Property(5, String.class, "color", false, "COLOR");
        /**
         * displayorder sits at ordinal 6, between the text columns, so it binds to slot 7.
         */
        public static final Property Displayorder = new Property(6, Integer.class, "displayorder", false, "DISPLAYORDER");
        public static final Property Timestamp_created = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * Last ordinal. Its TEXT column ends the table and binds to slot 10.
         */
        public static final Property Textcolor = new Property(9, String.class, "textcolor", false, "TEXTCOLOR");
    }

    public CDTagDao(DaoConfig config) {
        super(config);
    }

    public CDTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is empty when ifNotExists is false, so creating the table a second time on
        // the same database fails with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As INTEGER PRIMARY KEY, _id is SQLite's row id and is filled in automatically when an
        // insert leaves it unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDTAG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"TYPE\" TEXT," + // 2: type
                "\"TITLE\" TEXT," + // 3: title
                "\"SUBTITLE\" TEXT," + // 4: subtitle
                "\"COLOR\" TEXT," + // 5: color
                "\"DISPLAYORDER\" INTEGER," + // 6: displayorder
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestamp_updated
                "\"TEXTCOLOR\" TEXT);"); // 9: textcolor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table becomes an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDTAG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDTag entity) {
        // Clears values left from the previous entity bound to this statement, so each null field
        // below ends up as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // The slot is the ordinal plus one, because statement parameters count from 1.
            stmt.bindLong(1, id);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }

        String type = entity.getType();
        if (type != null) {
            // An empty string is bound as empty text, which differs from the NULL that a null type
            // produces.
            stmt.bindString(3, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            // The Integer is unboxed and widened to long for bindLong.
            stmt.bindLong(7, displayorder);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }

        String textcolor = entity.getTextcolor();
        if (textcolor != null) {
            // textcolor, ordinal 9, fills the tenth and last slot.
            stmt.bindString(10, textcolor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDTag entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement. A change to one
        // must also go into the other.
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

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }

        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(7, displayorder);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(8, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(9, timestamp_updated);
        }

        String textcolor = entity.getTextcolor();
        if (textcolor != null) {
            stmt.bindString(10, textcolor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDTag readEntity(Cursor cursor, int offset) {
        // Column offset + i feeds constructor argument i. With offset 5, title comes from cursor
        // column 8 and textcolor from column 14.
        CDTag entity = new CDTag(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // color
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayorder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestamp_created
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_updated
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // textcolor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDTag entity, int offset) {
        // Overwrites all ten fields of an existing object, so earlier values are lost. Where a
        // column is NULL, the field is set to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayorder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp_created(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestamp_updated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTextcolor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDTag entity, long rowId) {
        // Stores the row id that SQLite chose during the insert into the entity and returns it as
        // the key. A tag inserted with a null id that lands in row 4 afterwards has id 4.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDTag entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDTag entity) {
        // Needs a non-null entity. False means the tag has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares CDTag objects modifiable in place, which updateKeyAfterInsert
        // and the refill form of readEntity rely on.
        return true;
    }
}
