/*
 * Checks the app's local greenDAO database on three paths: that the database file exists and each
 * DAO's table has exactly the columns that DAO declares; that rows stored by the schedule, tag,
 * schedule-tag and profile parsers can be read back through query builders, including a later
 * download that deletes one row and updates another; and that DatabaseMigrator carries shared
 * columns across when a table's stored shape differs from its DAO. All three tests use the one
 * session in Dao.daoSession, and the second relies on the stored "instanceid" variable matching
 * the instance of the parsed rows.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;

import com.wellatia.main.AppTest;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.shared.util.DatabaseMigrator;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.webservice.parser.ProfileParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.ScheduleTagParser;
import com.wellatia.main.webservice.parser.TagParser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's database as App opens it at start ("aci-db"), the parsers storing the server's rows in it, and
 * the schema migration.
 */
public class DatabaseTest extends AppTest {

    /**
     * Fixtures are written with single quotes so they need no escaping in Java strings; every
     * single quote becomes a double quote, so no value in a fixture can contain an apostrophe.
     */
    private static JSONArray rows(String json) throws Exception {
        return new JSONArray(json.replace('\'', '"'));
    }

    /**
     * LIMIT 0 returns no rows but still gives the table's column names in table order; the name is
     * double-quoted so SQLite accepts it even where it clashes with a keyword, and the cursor
     * closes when the block ends.
     */
    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }

    @Test
    public void appOpensTheDatabaseWithEveryTable() {
        // The database file is checked before any DAO is touched here, so its existence comes from
        // the application's startup and not from the calls below.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("aci-db").exists());
        Database db = Dao.daoSession.getDatabase();
        // This count must change whenever a DAO is added to or removed from the session.
        assertEquals(73, Dao.daoSession.getAllDaos().size());
        for (AbstractDao<?, ?> dao : Dao.daoSession.getAllDaos()) {
            // Comparing lists checks order as well as names, so a column present under a different
            // position than the DAO's property order also fails; the table name is the failure
            // message.
            assertEquals(dao.getTablename(), Arrays.asList(dao.getAllColumns()), columns(db, dao.getTablename()));
            // A real one-row query per DAO fails if the SQL the query builder generates does not
            // fit the table.
            dao.queryBuilder().limit(1).list();
        }
    }

    @Test
    public void parsersStoreRowsThatQueriesReadBack() throws Exception {
        // The schedule-tag query below compares against this stored value, so it must equal the
        // instanceid 1001 that the parsed rows carry.
        LocalStorageUtil.updateVariable("instanceid", "1001");
        String schedule = "{'scheduleid':%d,'instanceid':1001,'starttime':1804582800,'endtime':1804586400,'venue':'Main Hall',"
                + "'title':'%s','subtitle':'','type':1,'day':1,'category':'','displayorder':1,'speaker':'','parentid':0,"
                + "'roomid':0,'surveyid':0,'groupid':0,'privateid':0,'timestamp_updated':1735689600}";
        // Row 102 appears twice in one batch, so the parser must accept a repeated key without
        // failing; the count of 1 after 102 is deleted shows no extra row for it remained.
        new ScheduleParser().parse(rows("[" + String.format(schedule, 101, "Opening keynote") + ","
                + String.format(schedule, 102, "Labs") + "," + String.format(schedule, 102, "Labs") + "]"));
        // Tag 3 has no textcolor, so the parser must accept a missing field; displayorder 2 for
        // Keynote and 1 for Panel fixes the order read back below.
        new TagParser().parse(rows("[{'id':1,'instanceid':1001,'type':'schedule','title':'Keynote','color':'#C0392B',"
                + "'textcolor':'#FFFFFF','displayorder':2,'timestamp_created':1,'timestamp_updated':1},"
                + "{'id':3,'instanceid':1001,'type':'schedule','title':'Panel','color':'#1F6FB2','displayorder':1,"
                + "'timestamp_created':1,'timestamp_updated':1}]"));
        // Schedule 101 links to tags 1 and 3 and schedule 102 only to tag 1, so the query for 101
        // below must collect exactly 1 and 3.
        new ScheduleTagParser().parse(rows("[{'id':20,'instanceid':1001,'scheduleid':101,'tagid':1,'timestamp_created':1,"
                + "'timestamp_updated':1},{'id':21,'instanceid':1001,'scheduleid':101,'tagid':3,'timestamp_created':1,"
                + "'timestamp_updated':1},{'id':22,'instanceid':1001,'scheduleid':102,'tagid':1,'timestamp_created':1,"
                + "'timestamp_updated':1}]"));

        CDSchedule keynote = Dao.daoSession.getCDScheduleDao().load(101L);
        assertEquals("Opening keynote Main Hall", keynote.getTitle() + " " + keynote.getVenue());
        List<Integer> tagIds = new ArrayList<>();
        for (CDScheduleTag link : Dao.daoSession.getCDScheduleTagDao().queryBuilder()
                .where(CDScheduleTagDao.Properties.Scheduleid.eq(101),
                        CDScheduleTagDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).list()) {
            tagIds.add(link.getTagid());
        }
        List<String> titles = new ArrayList<>();
        // Tags are filtered by the ids taken from the link rows and sorted by displayorder, so
        // Panel (1) comes before Keynote (2) although Keynote has the lower id.
        for (CDTag tag : Dao.daoSession.getCDTagDao().queryBuilder().where(CDTagDao.Properties.Id.in(tagIds),
                CDTagDao.Properties.Instanceid.eq("1001")).orderAsc(CDTagDao.Properties.Displayorder).list()) {
            titles.add(tag.getTitle());
        }
        assertEquals(Arrays.asList("Panel", "Keynote"), titles);

        // A later download deletes a row and updates another.
        new ScheduleParser().parse(rows("[{'scheduleid':102,'deleted':1}," + String.format(schedule, 101, "Keynote") + "]"));
        // Only 101 may remain: the entry with deleted set to 1 removes 102, and the other entry
        // replaces 101 instead of adding a row.
        assertEquals(1, Dao.daoSession.getCDScheduleDao().count());
        // Clearing the session empties its identity scope, so the next load reads row 101 from the
        // database instead of returning the cached entity with its old title.
        Dao.daoSession.clear();
        assertEquals("Keynote", Dao.daoSession.getCDScheduleDao().load(101L).getTitle());

        new ProfileParser().parse(rows("[{'userid':7,'instanceid':1001,'firstname':'Ana','lastname':'Lima','fullName':'Ana Lima',"
                + "'title':'Product Lead','showEmail':true,'isOnline':true},{'userid':8,'instanceid':1002,'fullName':'Ben Okafor'}]"));
        CDProfile ana = PeopleUtil.getUserProfile(7);
        assertEquals("Ana Lima Product Lead", ana.getFullName() + " " + ana.getTitle());
        assertTrue(ana.getShowEmail());
        // User 8's only row names instance 1002 while the stored instance is 1001, and the lookup
        // must find no profile for that user.
        assertNull(PeopleUtil.getUserProfile(8));
    }

    @Test
    public void migrationKeepsTheColumnsBothSchemasShare() {
        Database db = Dao.daoSession.getDatabase();
        // Replaces the table with an older shape: an extra OLDFLAG column the DAO lacks, without
        // the DAO's other columns, and one row with id 5.
        db.execSQL("DROP TABLE CDFEED");
        db.execSQL("CREATE TABLE CDFEED (\"_id\" INTEGER PRIMARY KEY, \"TITLE\" TEXT, \"MESSAGE\" TEXT, \"OLDFLAG\" INTEGER)");
        db.execSQL("INSERT INTO CDFEED VALUES (5, 'Welcome', 'Doors open at 9', 1)");

        // 63 is passed as the old schema version, and the migrator must report success.
        assertTrue(DatabaseMigrator.onUpgrade(db, 63));

        CDFeedDao feeds = Dao.daoSession.getCDFeedDao();
        // After migration the table must have exactly the DAO's columns, so OLDFLAG is gone and
        // the missing columns exist.
        assertEquals(Arrays.asList(feeds.getAllColumns()), columns(db, CDFeedDao.TABLENAME));
        CDFeed feed = feeds.load(5L);
        assertEquals("Welcome: Doors open at 9", feed.getTitle() + ": " + feed.getMessage());
        // Expirytime was not in the old table, so the carried row gets null for it.
        assertNull(feed.getExpirytime());
    }
}
