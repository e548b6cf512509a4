/*
 * Maps CDBooth objects to and from the CDBOOTH SQLite table through hooks that greenDAO's
 * AbstractDao base class calls when it inserts, updates, loads or deletes rows. createTable and
 * dropTable manage the schema, bindValues copies an entity into a prepared statement, and
 * readEntity and readKey turn a cursor row back into an entity. The key methods keep the "_id"
 * column and the entity's id field in step. The column order is shared by the Properties ordinals,
 * the CREATE TABLE text, the bind indexes and the cursor offsets, and it must stay identical
 * across all of them.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CDBOOTH": booth drawn on a floor plan. */
public class CDBoothDao extends AbstractDao<CDBooth, Long> {

    /**
     * Holds the same table name that createTable and dropTable spell out literally, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "CDBOOTH";

    /** Properties of entity CDBooth; each ordinal is the column position. */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; only Id is flagged as key. Queries such as Properties.Boothid.eq(5) use the column
         * name, and the ordinal equals the offset that readEntity reads that field from.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Boothid = new Property(1, Integer.class, "boothid", false, "BOOTHID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public static final Property Instanceid = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public static final Property Floorplanid = new Property(5, Integer.class, "floorplanid", false, "FLOORPLANID");
        public static final Property X = new Property(6, Integer.class, "x", false, "X");
        public static final Property Y = new Property(7, Integer.class, "y", false, "Y");
        public static final Property Width = new Property(8, Integer.class, "width", false, "WIDTH");
        public static final Property Height = new Property(9, Integer.class, "height", false, "HEIGHT");
        public static final Property Deleted = new Property(10, Integer.class, "deleted", false, "DELETED");
        public static final Property Timestamp_created = new Property(11, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public static final Property Timestamp_updated = new Property(12, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public static final Property Color = new Property(13, String.class, "color", false, "COLOR");
        public static final Property Symbol = new Property(14, String.class, "symbol", false, "SYMBOL");
        public static final Property SymbolText = new Property(15, String.class, "symbolText", false, "SYMBOL_TEXT");
        public static final Property Type = new Property(16, String.class, "type", false, "TYPE");
    }

    public CDBoothDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also hands the owning session to the base class; the table mapping is the same
     * as in the single-argument form.
     */
    public CDBoothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "CDBOOTH" (, so
        // running it on a database that already has the table does nothing; with false, an
        // existing table makes SQLite report an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so inserting
        // with a NULL id lets SQLite pick the next value. No other column has a default or a NOT
        // NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBOOTH\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOTHID\" INTEGER," + // 1: boothid
                "\"NAME\" TEXT," + // 2: name
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"INSTANCEID\" INTEGER," + // 4: instanceid
                "\"FLOORPLANID\" INTEGER," + // 5: floorplanid
                "\"X\" INTEGER," + // 6: x
                "\"Y\" INTEGER," + // 7: y
                "\"WIDTH\" INTEGER," + // 8: width
                "\"HEIGHT\" INTEGER," + // 9: height
                "\"DELETED\" INTEGER," + // 10: deleted
                "\"TIMESTAMP_CREATED\" INTEGER," + // 11: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 12: timestamp_updated
                "\"COLOR\" TEXT," + // 13: color
                "\"SYMBOL\" TEXT," + // 14: symbol
                "\"SYMBOL_TEXT\" TEXT," + // 15: symbolText
                "\"TYPE\" TEXT);"); // 16: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping discards every booth row; with ifExists false, a missing table makes SQLite
        // report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBOOTH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CDBooth entity) {
        // The base class reuses prepared statements across entities, and the null checks below
        // skip binding instead of binding NULL. Clearing first resets every parameter to NULL, so
        // a null field never keeps the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are 1-based while Properties ordinals are 0-based, so each field binds at
        // its ordinal plus one; for example, Color has ordinal 13 and binds at index 14.
        Long id = entity.getId();
        if (id != null) {
            // The boxed value is unboxed for bindLong; the Integer fields below are widened from
            // int to long the same way.
            stmt.bindLong(1, id);
        }

        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(2, boothid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer floorplanid = entity.getFloorplanid();
        if (floorplanid != null) {
            stmt.bindLong(6, floorplanid);
        }

        Integer x = entity.getX();
        if (x != null) {
            stmt.bindLong(7, x);
        }

        Integer y = entity.getY();
        if (y != null) {
            stmt.bindLong(8, y);
        }

        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(9, width);
        }

        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(10, height);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(11, deleted);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(12, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(14, color);
        }

        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(15, symbol);
        }

        String symbolText = entity.getSymbolText();
        if (symbolText != null) {
            stmt.bindString(16, symbolText);
        }

        String type = entity.getType();
        if (type != null) {
            // TYPE is the last column, with ordinal 16, so it takes the highest parameter index,
            // 17.
            stmt.bindString(17, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CDBooth entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer boothid = entity.getBoothid();
        if (boothid != null) {
            stmt.bindLong(2, boothid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(5, instanceid);
        }

        Integer floorplanid = entity.getFloorplanid();
        if (floorplanid != null) {
            stmt.bindLong(6, floorplanid);
        }

        Integer x = entity.getX();
        if (x != null) {
            stmt.bindLong(7, x);
        }

        Integer y = entity.getY();
        if (y != null) {
            stmt.bindLong(8, y);
        }

        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(9, width);
        }

        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(10, height);
        }

        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(11, deleted);
        }

        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(12, timestamp_created);
        }

        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(13, timestamp_updated);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(14, color);
        }

        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(15, symbol);
        }

        String symbolText = entity.getSymbolText();
        if (symbolText != null) {
            stmt.bindString(16, symbolText);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(17, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset itself; a
        // NULL column gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CDBooth readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for a plain query on
        // CDBOOTH, larger when the row comes from a join. With offset 5, name is read from column
        // 7 and type from column 21. isNull is checked first so a NULL column becomes null in the
        // entity rather than whatever number or string the cursor would return.
        CDBooth entity = new CDBooth(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // boothid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // floorplanid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // x
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // y
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // width
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // height
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // deleted
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timestamp_created
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // timestamp_updated
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // color
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // symbol
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // symbolText
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CDBooth entity, int offset) {
        // Refills an existing instance in place using the same offsets as the constructing
        // readEntity. Every field is overwritten, so nothing set on the entity before the call
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoothid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFloorplanid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setX(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setY(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setWidth(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHeight(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDeleted(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp_created(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTimestamp_updated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setColor(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSymbol(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSymbolText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    @Override
    protected final Long updateKeyAfterInsert(CDBooth entity, long rowId) {
        // The base class calls this after an insert with the row id SQLite returned. Because "_id"
        // is the row id, that value is the new key; storing it in the entity lets later update or
        // delete calls find the row. For example, the first booth inserted with a null id into an
        // empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CDBooth entity) {
        // Null-safe: a null entity yields a null key instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDBooth entity) {
        // Unlike getKey, this dereferences entity directly, so it must not receive null. An entity
        // whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares CDBooth instances modifiable to the base class, which matches
        // updateKeyAfterInsert and the in-place readEntity, since both write into an existing
        // instance.
        return true;
    }
}
