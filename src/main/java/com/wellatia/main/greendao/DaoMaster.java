/*
 * Sets up the greenDAO schema for the app's local SQLite database and hands out sessions. The
 * constructors register each DAO class with the base class, which builds the config map that every
 * new session receives, while the static create and drop methods run each DAO's table SQL.
 * OpenHelper creates all tables when a database file is opened for the first time. DevOpenHelper
 * handles a raised schema version by dropping every table and creating them again, so stored rows
 * are lost. Adding an entity means adding its DAO to the create list, the drop list and the
 * registration list, or its table or its config will be missing.
 */
package com.wellatia.main.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 113): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLite stores this as the database's user version through the open helpers. Raising it makes
     * an existing install run onUpgrade on its next open. For example, a file at 112 opened with
     * 113 calls onUpgrade(db, 112, 113), which under DevOpenHelper drops and recreates every
     * table.
     */
    public static final int SCHEMA_VERSION = 113;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each CREATE fails if the table is already there, so the false
        // path suits only an empty database. True adds IF NOT EXISTS and skips tables that already
        // exist. The calls run one after another, so a failure partway leaves the earlier tables
        // in place unless the caller's transaction rolls back. When this is called from onCreate,
        // SQLiteOpenHelper runs it inside its own transaction.
        CDAnnotationDao.createTable(db, ifNotExists);
        CDAttachmentDao.createTable(db, ifNotExists);
        CDBannerDao.createTable(db, ifNotExists);
        CDBmFeedbackDao.createTable(db, ifNotExists);
        CDBmInterestDao.createTable(db, ifNotExists);
        CDBmInterestGroupDao.createTable(db, ifNotExists);
        CDBmInterestUserDao.createTable(db, ifNotExists);
        CDBmMeetingDao.createTable(db, ifNotExists);
        CDBmProfileDao.createTable(db, ifNotExists);
        CDBmRatingDao.createTable(db, ifNotExists);
        CDBookmarkDao.createTable(db, ifNotExists);
        CDBoothDao.createTable(db, ifNotExists);
        CDBoothItemDao.createTable(db, ifNotExists);
        CDCanvasDao.createTable(db, ifNotExists);
        CDChatChannelDao.createTable(db, ifNotExists);
        CDChatMessageDao.createTable(db, ifNotExists);
        CDChatParticipantDao.createTable(db, ifNotExists);
        CDCheckinDao.createTable(db, ifNotExists);
        CDCheckinRecordsDao.createTable(db, ifNotExists);
        CDContentDao.createTable(db, ifNotExists);
        CDDayDao.createTable(db, ifNotExists);
        CDDelegateDao.createTable(db, ifNotExists);
        CDDelegateFieldDao.createTable(db, ifNotExists);
        CDDelegateFieldTextDao.createTable(db, ifNotExists);
        CDExhibitorDao.createTable(db, ifNotExists);
        CDExhibitorCategoryDao.createTable(db, ifNotExists);
        CDExhibitorProductDao.createTable(db, ifNotExists);
        CDFeedDao.createTable(db, ifNotExists);
        CDFileDao.createTable(db, ifNotExists);
        CDFileTranslationDao.createTable(db, ifNotExists);
        CDFloorplanDao.createTable(db, ifNotExists);
        CDGroupDao.createTable(db, ifNotExists);
        CDInfoPageDao.createTable(db, ifNotExists);
        CDInstanceDao.createTable(db, ifNotExists);
        CDLanguageDao.createTable(db, ifNotExists);
        CDMessageDao.createTable(db, ifNotExists);
        CDMissionDao.createTable(db, ifNotExists);
        CDMissionTaskDao.createTable(db, ifNotExists);
        CDMissionTaskItemDao.createTable(db, ifNotExists);
        CDModuleDao.createTable(db, ifNotExists);
        CDModuleIconDao.createTable(db, ifNotExists);
        CDOrganisationDao.createTable(db, ifNotExists);
        CDPersonnelDao.createTable(db, ifNotExists);
        CDPersonnelCategoryDao.createTable(db, ifNotExists);
        CDPersonnelCategoryFieldDao.createTable(db, ifNotExists);
        CDPersonnelCategoryFieldTextDao.createTable(db, ifNotExists);
        CDPollDao.createTable(db, ifNotExists);
        CDProductCategoryDao.createTable(db, ifNotExists);
        CDProfileDao.createTable(db, ifNotExists);
        CDProjectDao.createTable(db, ifNotExists);
        CDProjectFolderDao.createTable(db, ifNotExists);
        CDQuizDao.createTable(db, ifNotExists);
        CDQuizQuestionDao.createTable(db, ifNotExists);
        CDQuizQuestionChoiceDao.createTable(db, ifNotExists);
        CDReadStatusDao.createTable(db, ifNotExists);
        CDRoomDao.createTable(db, ifNotExists);
        CDScheduleDao.createTable(db, ifNotExists);
        CDSchedulePersonnelDao.createTable(db, ifNotExists);
        CDScheduleTagDao.createTable(db, ifNotExists);
        CDScreenDao.createTable(db, ifNotExists);
        CDSettingDao.createTable(db, ifNotExists);
        CDSurveyDao.createTable(db, ifNotExists);
        CDSurveyChoiceDao.createTable(db, ifNotExists);
        CDSurveyItemDao.createTable(db, ifNotExists);
        CDSurveyResultDao.createTable(db, ifNotExists);
        CDSurveySectionDao.createTable(db, ifNotExists);
        CDSurveyStatusDao.createTable(db, ifNotExists);
        CDTagDao.createTable(db, ifNotExists);
        CDTrackDao.createTable(db, ifNotExists);
        CDTrackTimeDao.createTable(db, ifNotExists);
        CDWordcloudAnswerDao.createTable(db, ifNotExists);
        CDWordcloudQuestionDao.createTable(db, ifNotExists);
        FeedbackAnsDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added, so a table absent from an older schema is
        // skipped instead of raising an error. With false, any missing table stops the run at that
        // call. In SQLite, dropping a table also removes its indexes, such as the two FEEDBACK_ANS
        // indexes.
        CDAnnotationDao.dropTable(db, ifExists);
        CDAttachmentDao.dropTable(db, ifExists);
        CDBannerDao.dropTable(db, ifExists);
        CDBmFeedbackDao.dropTable(db, ifExists);
        CDBmInterestDao.dropTable(db, ifExists);
        CDBmInterestGroupDao.dropTable(db, ifExists);
        CDBmInterestUserDao.dropTable(db, ifExists);
        CDBmMeetingDao.dropTable(db, ifExists);
        CDBmProfileDao.dropTable(db, ifExists);
        CDBmRatingDao.dropTable(db, ifExists);
        CDBookmarkDao.dropTable(db, ifExists);
        CDBoothDao.dropTable(db, ifExists);
        CDBoothItemDao.dropTable(db, ifExists);
        CDCanvasDao.dropTable(db, ifExists);
        CDChatChannelDao.dropTable(db, ifExists);
        CDChatMessageDao.dropTable(db, ifExists);
        CDChatParticipantDao.dropTable(db, ifExists);
        CDCheckinDao.dropTable(db, ifExists);
        CDCheckinRecordsDao.dropTable(db, ifExists);
        CDContentDao.dropTable(db, ifExists);
        CDDayDao.dropTable(db, ifExists);
        CDDelegateDao.dropTable(db, ifExists);
        CDDelegateFieldDao.dropTable(db, ifExists);
        CDDelegateFieldTextDao.dropTable(db, ifExists);
        CDExhibitorDao.dropTable(db, ifExists);
        CDExhibitorCategoryDao.dropTable(db, ifExists);
        CDExhibitorProductDao.dropTable(db, ifExists);
        CDFeedDao.dropTable(db, ifExists);
        CDFileDao.dropTable(db, ifExists);
        CDFileTranslationDao.dropTable(db, ifExists);
        CDFloorplanDao.dropTable(db, ifExists);
        CDGroupDao.dropTable(db, ifExists);
        CDInfoPageDao.dropTable(db, ifExists);
        CDInstanceDao.dropTable(db, ifExists);
        CDLanguageDao.dropTable(db, ifExists);
        CDMessageDao.dropTable(db, ifExists);
        CDMissionDao.dropTable(db, ifExists);
        CDMissionTaskDao.dropTable(db, ifExists);
        CDMissionTaskItemDao.dropTable(db, ifExists);
        CDModuleDao.dropTable(db, ifExists);
        CDModuleIconDao.dropTable(db, ifExists);
        CDOrganisationDao.dropTable(db, ifExists);
        CDPersonnelDao.dropTable(db, ifExists);
        CDPersonnelCategoryDao.dropTable(db, ifExists);
        CDPersonnelCategoryFieldDao.dropTable(db, ifExists);
        CDPersonnelCategoryFieldTextDao.dropTable(db, ifExists);
        CDPollDao.dropTable(db, ifExists);
        CDProductCategoryDao.dropTable(db, ifExists);
        CDProfileDao.dropTable(db, ifExists);
        CDProjectDao.dropTable(db, ifExists);
        CDProjectFolderDao.dropTable(db, ifExists);
        CDQuizDao.dropTable(db, ifExists);
        CDQuizQuestionDao.dropTable(db, ifExists);
        CDQuizQuestionChoiceDao.dropTable(db, ifExists);
        CDReadStatusDao.dropTable(db, ifExists);
        CDRoomDao.dropTable(db, ifExists);
        CDScheduleDao.dropTable(db, ifExists);
        CDSchedulePersonnelDao.dropTable(db, ifExists);
        CDScheduleTagDao.dropTable(db, ifExists);
        CDScreenDao.dropTable(db, ifExists);
        CDSettingDao.dropTable(db, ifExists);
        CDSurveyDao.dropTable(db, ifExists);
        CDSurveyChoiceDao.dropTable(db, ifExists);
        CDSurveyItemDao.dropTable(db, ifExists);
        CDSurveyResultDao.dropTable(db, ifExists);
        CDSurveySectionDao.dropTable(db, ifExists);
        CDSurveyStatusDao.dropTable(db, ifExists);
        CDTagDao.dropTable(db, ifExists);
        CDTrackDao.dropTable(db, ifExists);
        CDTrackTimeDao.dropTable(db, ifExists);
        CDWordcloudAnswerDao.dropTable(db, ifExists);
        CDWordcloudQuestionDao.dropTable(db, ifExists);
        FeedbackAnsDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and that is when the helper's onCreate or
        // onUpgrade runs, so calling this after a version bump wipes all data. Each call builds a
        // new helper and a new DaoMaster, and the returned session uses the default Session
        // identity scope.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface, so both constructors
        // share the registration path below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the schema version. Each registerDaoClass call that follows
        // adds an entry to daoConfigMap, which sessions are built from. A DAO left out here has no
        // config, so sessions cannot give it out even though its table exists.
        super(db, SCHEMA_VERSION);
        // Each call reads the DAO class's TABLENAME and Properties to build its DaoConfig, so
        // those static members must stay consistent with the table the DAO creates.
        registerDaoClass(CDAnnotationDao.class);
        registerDaoClass(CDAttachmentDao.class);
        registerDaoClass(CDBannerDao.class);
        registerDaoClass(CDBmFeedbackDao.class);
        registerDaoClass(CDBmInterestDao.class);
        registerDaoClass(CDBmInterestGroupDao.class);
        registerDaoClass(CDBmInterestUserDao.class);
        registerDaoClass(CDBmMeetingDao.class);
        registerDaoClass(CDBmProfileDao.class);
        registerDaoClass(CDBmRatingDao.class);
        registerDaoClass(CDBookmarkDao.class);
        registerDaoClass(CDBoothDao.class);
        registerDaoClass(CDBoothItemDao.class);
        registerDaoClass(CDCanvasDao.class);
        registerDaoClass(CDChatChannelDao.class);
        registerDaoClass(CDChatMessageDao.class);
        registerDaoClass(CDChatParticipantDao.class);
        registerDaoClass(CDCheckinDao.class);
        registerDaoClass(CDCheckinRecordsDao.class);
        registerDaoClass(CDContentDao.class);
        registerDaoClass(CDDayDao.class);
        registerDaoClass(CDDelegateDao.class);
        registerDaoClass(CDDelegateFieldDao.class);
        registerDaoClass(CDDelegateFieldTextDao.class);
        registerDaoClass(CDExhibitorDao.class);
        registerDaoClass(CDExhibitorCategoryDao.class);
        registerDaoClass(CDExhibitorProductDao.class);
        registerDaoClass(CDFeedDao.class);
        registerDaoClass(CDFileDao.class);
        registerDaoClass(CDFileTranslationDao.class);
        registerDaoClass(CDFloorplanDao.class);
        registerDaoClass(CDGroupDao.class);
        registerDaoClass(CDInfoPageDao.class);
        registerDaoClass(CDInstanceDao.class);
        registerDaoClass(CDLanguageDao.class);
        registerDaoClass(CDMessageDao.class);
        registerDaoClass(CDMissionDao.class);
        registerDaoClass(CDMissionTaskDao.class);
        registerDaoClass(CDMissionTaskItemDao.class);
        registerDaoClass(CDModuleDao.class);
        registerDaoClass(CDModuleIconDao.class);
        registerDaoClass(CDOrganisationDao.class);
        registerDaoClass(CDPersonnelDao.class);
        registerDaoClass(CDPersonnelCategoryDao.class);
        registerDaoClass(CDPersonnelCategoryFieldDao.class);
        registerDaoClass(CDPersonnelCategoryFieldTextDao.class);
        registerDaoClass(CDPollDao.class);
        registerDaoClass(CDProductCategoryDao.class);
        registerDaoClass(CDProfileDao.class);
        registerDaoClass(CDProjectDao.class);
        registerDaoClass(CDProjectFolderDao.class);
        registerDaoClass(CDQuizDao.class);
        registerDaoClass(CDQuizQuestionDao.class);
        registerDaoClass(CDQuizQuestionChoiceDao.class);
        registerDaoClass(CDReadStatusDao.class);
        registerDaoClass(CDRoomDao.class);
        registerDaoClass(CDScheduleDao.class);
        registerDaoClass(CDSchedulePersonnelDao.class);
        registerDaoClass(CDScheduleTagDao.class);
        registerDaoClass(CDScreenDao.class);
        registerDaoClass(CDSettingDao.class);
        registerDaoClass(CDSurveyDao.class);
        registerDaoClass(CDSurveyChoiceDao.class);
        registerDaoClass(CDSurveyItemDao.class);
        registerDaoClass(CDSurveyResultDao.class);
        registerDaoClass(CDSurveySectionDao.class);
        registerDaoClass(CDSurveyStatusDao.class);
        registerDaoClass(CDTagDao.class);
        registerDaoClass(CDTrackDao.class);
        registerDaoClass(CDTrackTimeDao.class);
        registerDaoClass(CDWordcloudAnswerDao.class);
        registerDaoClass(CDWordcloudQuestionDao.class);
        registerDaoClass(FeedbackAnsDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, in which greenDAO caches loaded entities per session,
        // so reading the same key twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the scope, for example IdentityScopeType.None to turn off the
        // per-session entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Both constructors pass SCHEMA_VERSION, so the base helper compares it with the stored
         * version each time the database is opened.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // When a factory is given, the base helper uses it to create the cursors for queries
            // on this database.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // This runs only for a file that has no schema yet, so false is used here. Any table
            // already present would make its CREATE fail rather than be silently kept.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            // DevOpenHelper adds only the destructive onUpgrade; table creation still comes from
            // OpenHelper.onCreate.
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // oldVersion is used only in the log. Every upgrade, whatever the gap between
            // versions, removes all tables with IF EXISTS so that tables missing from the old
            // schema do not fail, and onCreate then rebuilds the current schema with empty tables.
            // Rows from the old version are not kept.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // This must follow the drop, because onCreate uses ifNotExists false and would fail on
            // the first table still present.
            onCreate(db);
        }
    }

}
