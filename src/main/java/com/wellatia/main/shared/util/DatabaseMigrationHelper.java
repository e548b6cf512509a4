/*
 * For each DAO class, in the order given, migrate works on one table. If the table is listed in
 * sqlite_master, its rows are first copied to a temporary table. The DAO's own static dropTable
 * and createTable then rebuild the table for the current schema. Only the columns found both in
 * the DAO config and in the copy are inserted back, and then the copy is dropped. A table that did
 * not exist before is simply created empty. If a reflective call fails, a RuntimeException stops
 * the loop, so the DAOs after it are left unmigrated.
 */
package com.wellatia.main.shared.util;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves the tables of the given DAOs to the current schema: each table is copied to a temp table,
 * dropped and recreated by its DAO, and the columns that both versions share are copied back.
 */
public class DatabaseMigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private static DatabaseMigrationHelper instance;

    public static DatabaseMigrationHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseMigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            String temp = table + TEMP_SUFFIX;
            // When the table is new, nothing is copied and the steps below just create it.
            boolean existed = tableExists(db, table);
            if (existed) {
                // A copy left over under the same name would make the CREATE below fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            }
            // The flags are greenDAO's ifExists and ifNotExists. createTable gets false, so it
            // fails if the drop did not take effect.
            callStatic(daoClass, "dropTable", db, true);
            callStatic(daoClass, "createTable", db, false);
            if (existed) {
                // The list from Arrays.asList has a fixed size and cannot remove items, so it is
                // copied. retainAll keeps the new schema's column order.
                List<String> common = new ArrayList<>(Arrays.asList(config.allColumns));
                common.retainAll(columnsOf(db, temp));
                // When no columns are shared, no rows are copied back and the new table stays
                // empty.
                if (!common.isEmpty()) {
                    // For example, common [_id, NAME] gives "_id","NAME". The same list serves as
                    // the SELECT list because the names match in both tables.
                    String columns = "\"" + TextUtils.join("\",\"", common) + "\"";
                    String values = columns;
                    for (Property property : config.properties) {
                        // For example, a new int property SCORE that the old table lacks adds
                        // ,"SCORE" to the columns and ,0 to the values, so its rows get 0 instead
                        // of null.
                        if (property.type.isPrimitive() && !common.contains(property.columnName)) {
                            columns += ",\"" + property.columnName + "\"";
                            values += ",0";
                        }
                    }
                    db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + values
                            + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[] {table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    /** Runs a DAO's static createTable or dropTable, as DaoMaster does for all tables. */
    private static void callStatic(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            // The target is null because the methods are static. An SQL error thrown inside them
            // arrives wrapped in an InvocationTargetException, which is a
            // ReflectiveOperationException.
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not run " + daoClass.getSimpleName() + "." + method, e);
        }
    }
}
