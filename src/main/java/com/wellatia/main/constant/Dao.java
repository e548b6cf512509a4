/*
 * Holds a shared greenDAO session and wipes the database by dropping and recreating every table,
 * which leaves an empty schema.
 */
package com.wellatia.main.constant;

import com.wellatia.main.greendao.DaoMaster;
import com.wellatia.main.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class Dao {

    public static DaoSession daoSession;

    public static void deleteAll(Database db) {
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
    }

    public static void deleteAll() {
        // Does nothing until daoSession has been assigned.
        if (daoSession != null) {
            DaoMaster.dropAllTables(daoSession.getDatabase(), true);
            DaoMaster.createAllTables(daoSession.getDatabase(), true);
        }
    }
}
