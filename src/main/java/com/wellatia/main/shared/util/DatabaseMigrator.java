/*
 * Applies one schema upgrade step per call. onUpgrade takes the old version, logs the move to the
 * next version and, for 63 or 64, hands one DAO class to DatabaseMigrationHelper and returns true.
 * Every other version returns false. The step methods are static, so the lazily created singleton
 * holds no state they depend on.
 */
package com.wellatia.main.shared.util;

import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDFeedDao;

import org.greenrobot.greendao.database.Database;

public class DatabaseMigrator {

    private static DatabaseMigrator instance = null;
    public static DatabaseMigrator getInstance() {
        if (instance == null) {
            instance = new DatabaseMigrator();
        }
        return instance;
    }

    /**
     * Moves exactly one version per call: to go from 63 to 65 the caller must call it with 63 and
     * then with 64, since each case returns right after its step.
     */
    public static boolean onUpgrade(Database db, int oldVersion) {
        // Used only in the log line; the switch below selects the step by oldVersion alone.
        final int newVersion = oldVersion + 1;
        WIP.l("Upgrading database from version " + oldVersion + " to version " + newVersion);
        switch (oldVersion) {
            case 63:
                upgrade63(db);
                return true;
            case 64:
                upgrade64(db);
                return true;
            default:
                return false;
        }
    }

    private static void upgrade3(Database db) {
        db.execSQL("ALTER TABLE CDFeed ADD COLUMN 'expirytime' INTEGER");
        db.execSQL("ALTER TABLE CDCheckin ADD COLUMN 'feedexpire' INTEGER");
        db.execSQL("ALTER TABLE CDCheckin ADD COLUMN 'resettime' INTEGER");
    }

    private static void upgrade63(Database db) {
          DatabaseMigrationHelper.getInstance().migrate(db,
          CDFeedDao.class);
    }

    private static void upgrade64(Database db){
        DatabaseMigrationHelper.getInstance().migrate(db,
            CDContentDao.class);
    }

}
