/*
 * Builds one data-access object for each stored entity type over a single database and keeps them
 * for the life of the session. The constructor takes a template DaoConfig for each DAO class from
 * the supplied map, clones it, gives the clone an identity scope of the requested type, builds the
 * DAO over that clone and this session, and registers the DAO under its entity class with the base
 * session. The order matters: a config is scoped before its DAO is built, and every DAO exists
 * before it is registered. The clones are shared state: the DAOs cache entities through them, and
 * clear() empties those caches without touching the database. The getters hand out the same DAO
 * instances for as long as the session lives.
 */
package com.wellatia.main.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, which holds the database and a map from entity class to
 * DAO. The generic methods inherited from it, such as insert(Object), load(Class, key),
 * queryBuilder(Class) and getDao(Class), find their DAO through the registrations made in the
 * constructor. The typed getters below skip that lookup. To add an entity type, touch seven places
 * and keep them in step: a config field, a DAO field, a clone-and-scope pair in the constructor,
 * the DAO construction, the registerDao call, the clearIdentityScope call and a getter.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config field holds this session's own clone of a template DaoConfig, so its identity
     * scope belongs to this session alone. The field is kept next to the DAO built from it because
     * clear() works on the configs, not on the DAOs. They are final and assigned once in the
     * constructor, so they are set for the whole life of the object.
     */
    private final DaoConfig cDAnnotationDaoConfig;
    private final DaoConfig cDAttachmentDaoConfig;
    private final DaoConfig cDBannerDaoConfig;
    private final DaoConfig cDBmFeedbackDaoConfig;
    private final DaoConfig cDBmInterestDaoConfig;
    private final DaoConfig cDBmInterestGroupDaoConfig;
    private final DaoConfig cDBmInterestUserDaoConfig;
    private final DaoConfig cDBmMeetingDaoConfig;
    private final DaoConfig cDBmProfileDaoConfig;
    private final DaoConfig cDBmRatingDaoConfig;
    private final DaoConfig cDBookmarkDaoConfig;
    private final DaoConfig cDBoothDaoConfig;
    private final DaoConfig cDBoothItemDaoConfig;
    private final DaoConfig cDCanvasDaoConfig;
    private final DaoConfig cDChatChannelDaoConfig;
    private final DaoConfig cDChatMessageDaoConfig;
    private final DaoConfig cDChatParticipantDaoConfig;
    private final DaoConfig cDCheckinDaoConfig;
    private final DaoConfig cDCheckinRecordsDaoConfig;
    private final DaoConfig cDContentDaoConfig;
    private final DaoConfig cDDayDaoConfig;
    private final DaoConfig cDDelegateDaoConfig;
    private final DaoConfig cDDelegateFieldDaoConfig;
    private final DaoConfig cDDelegateFieldTextDaoConfig;
    private final DaoConfig cDExhibitorDaoConfig;
    private final DaoConfig cDExhibitorCategoryDaoConfig;
    private final DaoConfig cDExhibitorProductDaoConfig;
    private final DaoConfig cDFeedDaoConfig;
    private final DaoConfig cDFileDaoConfig;
    private final DaoConfig cDFileTranslationDaoConfig;
    private final DaoConfig cDFloorplanDaoConfig;
    private final DaoConfig cDGroupDaoConfig;
    private final DaoConfig cDInfoPageDaoConfig;
    private final DaoConfig cDInstanceDaoConfig;
    private final DaoConfig cDLanguageDaoConfig;
    private final DaoConfig cDMessageDaoConfig;
    private final DaoConfig cDMissionDaoConfig;
    private final DaoConfig cDMissionTaskDaoConfig;
    private final DaoConfig cDMissionTaskItemDaoConfig;
    private final DaoConfig cDModuleDaoConfig;
    private final DaoConfig cDModuleIconDaoConfig;
    private final DaoConfig cDOrganisationDaoConfig;
    private final DaoConfig cDPersonnelDaoConfig;
    private final DaoConfig cDPersonnelCategoryDaoConfig;
    private final DaoConfig cDPersonnelCategoryFieldDaoConfig;
    private final DaoConfig cDPersonnelCategoryFieldTextDaoConfig;
    private final DaoConfig cDPollDaoConfig;
    private final DaoConfig cDProductCategoryDaoConfig;
    private final DaoConfig cDProfileDaoConfig;
    private final DaoConfig cDProjectDaoConfig;
    private final DaoConfig cDProjectFolderDaoConfig;
    private final DaoConfig cDQuizDaoConfig;
    private final DaoConfig cDQuizQuestionDaoConfig;
    private final DaoConfig cDQuizQuestionChoiceDaoConfig;
    private final DaoConfig cDReadStatusDaoConfig;
    private final DaoConfig cDRoomDaoConfig;
    private final DaoConfig cDScheduleDaoConfig;
    private final DaoConfig cDSchedulePersonnelDaoConfig;
    private final DaoConfig cDScheduleTagDaoConfig;
    private final DaoConfig cDScreenDaoConfig;
    private final DaoConfig cDSettingDaoConfig;
    private final DaoConfig cDSurveyDaoConfig;
    private final DaoConfig cDSurveyChoiceDaoConfig;
    private final DaoConfig cDSurveyItemDaoConfig;
    private final DaoConfig cDSurveyResultDaoConfig;
    private final DaoConfig cDSurveySectionDaoConfig;
    private final DaoConfig cDSurveyStatusDaoConfig;
    private final DaoConfig cDTagDaoConfig;
    private final DaoConfig cDTrackDaoConfig;
    private final DaoConfig cDTrackTimeDaoConfig;
    private final DaoConfig cDWordcloudAnswerDaoConfig;
    private final DaoConfig cDWordcloudQuestionDaoConfig;
    /**
     * Unlike the cD-prefixed fields before it, this config does not follow the alphabetical run of
     * entity names and is handled last at every stage. The FeedbackAns entity and its DAO still
     * get the same clone, scope, construct, register and clear treatment as every other type.
     */
    private final DaoConfig feedbackAnsDaoConfig;

    /**
     * Each DAO field is created in the constructor over the matching config field and this
     * session. It is never replaced afterwards, so a caller that keeps a DAO reference always
     * holds the instance this session uses and registers.
     */
    private final CDAnnotationDao cDAnnotationDao;
    private final CDAttachmentDao cDAttachmentDao;
    private final CDBannerDao cDBannerDao;
    private final CDBmFeedbackDao cDBmFeedbackDao;
    private final CDBmInterestDao cDBmInterestDao;
    private final CDBmInterestGroupDao cDBmInterestGroupDao;
    private final CDBmInterestUserDao cDBmInterestUserDao;
    private final CDBmMeetingDao cDBmMeetingDao;
    private final CDBmProfileDao cDBmProfileDao;
    private final CDBmRatingDao cDBmRatingDao;
    private final CDBookmarkDao cDBookmarkDao;
    private final CDBoothDao cDBoothDao;
    private final CDBoothItemDao cDBoothItemDao;
    private final CDCanvasDao cDCanvasDao;
    private final CDChatChannelDao cDChatChannelDao;
    private final CDChatMessageDao cDChatMessageDao;
    private final CDChatParticipantDao cDChatParticipantDao;
    private final CDCheckinDao cDCheckinDao;
    private final CDCheckinRecordsDao cDCheckinRecordsDao;
    private final CDContentDao cDContentDao;
    private final CDDayDao cDDayDao;
    private final CDDelegateDao cDDelegateDao;
    private final CDDelegateFieldDao cDDelegateFieldDao;
    private final CDDelegateFieldTextDao cDDelegateFieldTextDao;
    private final CDExhibitorDao cDExhibitorDao;
    private final CDExhibitorCategoryDao cDExhibitorCategoryDao;
    private final CDExhibitorProductDao cDExhibitorProductDao;
    private final CDFeedDao cDFeedDao;
    private final CDFileDao cDFileDao;
    private final CDFileTranslationDao cDFileTranslationDao;
    private final CDFloorplanDao cDFloorplanDao;
    private final CDGroupDao cDGroupDao;
    private final CDInfoPageDao cDInfoPageDao;
    private final CDInstanceDao cDInstanceDao;
    private final CDLanguageDao cDLanguageDao;
    private final CDMessageDao cDMessageDao;
    private final CDMissionDao cDMissionDao;
    private final CDMissionTaskDao cDMissionTaskDao;
    private final CDMissionTaskItemDao cDMissionTaskItemDao;
    private final CDModuleDao cDModuleDao;
    private final CDModuleIconDao cDModuleIconDao;
    private final CDOrganisationDao cDOrganisationDao;
    private final CDPersonnelDao cDPersonnelDao;
    private final CDPersonnelCategoryDao cDPersonnelCategoryDao;
    private final CDPersonnelCategoryFieldDao cDPersonnelCategoryFieldDao;
    private final CDPersonnelCategoryFieldTextDao cDPersonnelCategoryFieldTextDao;
    private final CDPollDao cDPollDao;
    private final CDProductCategoryDao cDProductCategoryDao;
    private final CDProfileDao cDProfileDao;
    private final CDProjectDao cDProjectDao;
    private final CDProjectFolderDao cDProjectFolderDao;
    private final CDQuizDao cDQuizDao;
    private final CDQuizQuestionDao cDQuizQuestionDao;
    private final CDQuizQuestionChoiceDao cDQuizQuestionChoiceDao;
    private final CDReadStatusDao cDReadStatusDao;
    private final CDRoomDao cDRoomDao;
    private final CDScheduleDao cDScheduleDao;
    private final CDSchedulePersonnelDao cDSchedulePersonnelDao;
    private final CDScheduleTagDao cDScheduleTagDao;
    private final CDScreenDao cDScreenDao;
    private final CDSettingDao cDSettingDao;
    private final CDSurveyDao cDSurveyDao;
    private final CDSurveyChoiceDao cDSurveyChoiceDao;
    private final CDSurveyItemDao cDSurveyItemDao;
    private final CDSurveyResultDao cDSurveyResultDao;
    private final CDSurveySectionDao cDSurveySectionDao;
    private final CDSurveyStatusDao cDSurveyStatusDao;
    private final CDTagDao cDTagDao;
    private final CDTrackDao cDTrackDao;
    private final CDTrackTimeDao cDTrackTimeDao;
    private final CDWordcloudAnswerDao cDWordcloudAnswerDao;
    private final CDWordcloudQuestionDao cDWordcloudQuestionDao;
    /**
     * This is the last DAO in the declared set. Its getter is also the last method, and a new type
     * added here must be mirrored in the constructor and in clear().
     */
    private final FeedbackAnsDao feedbackAnsDao;

    /**
     * db is the open database that every DAO of this session reads and writes. type picks the
     * caching mode: IdentityScopeType.Session gives each DAO a cache keyed by primary key, and
     * IdentityScopeType.None gives no cache. daoConfigMap must hold an entry for each DAO class
     * used below. If one is missing, get returns null, the clone call on it throws
     * NullPointerException, and construction aborts with no usable session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base constructor must run first. It stores db, which the inherited transaction and
        // query helpers use, and creates the entity-to-DAO map that the registerDao calls below
        // fill.
        super(db);

        // The template from the map is cloned, not used as is. The same map can build many
        // sessions, and scoping the shared template would make them share one entity cache. For
        // example, sessions A and B each built from one map both load the row with key 5. With
        // clones, each session gets its own object. Without them, B could get the very object A
        // loaded and changed in memory.
        cDAnnotationDaoConfig = daoConfigMap.get(CDAnnotationDao.class).clone();
        // With IdentityScopeType.Session this attaches a fresh cache to the clone. greenDAO uses a
        // long-keyed map for Long primary keys and an object-keyed map otherwise. With
        // IdentityScopeType.None the clone gets no cache. This must happen before the DAO is
        // built, because AbstractDao reads the identity scope from its config once, in its
        // constructor. A DAO built first would keep a null scope and never cache.
        cDAnnotationDaoConfig.initIdentityScope(type);

        cDAttachmentDaoConfig = daoConfigMap.get(CDAttachmentDao.class).clone();
        cDAttachmentDaoConfig.initIdentityScope(type);

        cDBannerDaoConfig = daoConfigMap.get(CDBannerDao.class).clone();
        cDBannerDaoConfig.initIdentityScope(type);

        cDBmFeedbackDaoConfig = daoConfigMap.get(CDBmFeedbackDao.class).clone();
        cDBmFeedbackDaoConfig.initIdentityScope(type);

        cDBmInterestDaoConfig = daoConfigMap.get(CDBmInterestDao.class).clone();
        cDBmInterestDaoConfig.initIdentityScope(type);

        cDBmInterestGroupDaoConfig = daoConfigMap.get(CDBmInterestGroupDao.class).clone();
        cDBmInterestGroupDaoConfig.initIdentityScope(type);

        cDBmInterestUserDaoConfig = daoConfigMap.get(CDBmInterestUserDao.class).clone();
        cDBmInterestUserDaoConfig.initIdentityScope(type);

        cDBmMeetingDaoConfig = daoConfigMap.get(CDBmMeetingDao.class).clone();
        cDBmMeetingDaoConfig.initIdentityScope(type);

        cDBmProfileDaoConfig = daoConfigMap.get(CDBmProfileDao.class).clone();
        cDBmProfileDaoConfig.initIdentityScope(type);

        cDBmRatingDaoConfig = daoConfigMap.get(CDBmRatingDao.class).clone();
        cDBmRatingDaoConfig.initIdentityScope(type);

        cDBookmarkDaoConfig = daoConfigMap.get(CDBookmarkDao.class).clone();
        cDBookmarkDaoConfig.initIdentityScope(type);

        cDBoothDaoConfig = daoConfigMap.get(CDBoothDao.class).clone();
        cDBoothDaoConfig.initIdentityScope(type);

        cDBoothItemDaoConfig = daoConfigMap.get(CDBoothItemDao.class).clone();
        cDBoothItemDaoConfig.initIdentityScope(type);

        cDCanvasDaoConfig = daoConfigMap.get(CDCanvasDao.class).clone();
        cDCanvasDaoConfig.initIdentityScope(type);

        cDChatChannelDaoConfig = daoConfigMap.get(CDChatChannelDao.class).clone();
        cDChatChannelDaoConfig.initIdentityScope(type);

        cDChatMessageDaoConfig = daoConfigMap.get(CDChatMessageDao.class).clone();
        cDChatMessageDaoConfig.initIdentityScope(type);

        cDChatParticipantDaoConfig = daoConfigMap.get(CDChatParticipantDao.class).clone();
        cDChatParticipantDaoConfig.initIdentityScope(type);

        cDCheckinDaoConfig = daoConfigMap.get(CDCheckinDao.class).clone();
        cDCheckinDaoConfig.initIdentityScope(type);

        cDCheckinRecordsDaoConfig = daoConfigMap.get(CDCheckinRecordsDao.class).clone();
        cDCheckinRecordsDaoConfig.initIdentityScope(type);

        cDContentDaoConfig = daoConfigMap.get(CDContentDao.class).clone();
        cDContentDaoConfig.initIdentityScope(type);

        cDDayDaoConfig = daoConfigMap.get(CDDayDao.class).clone();
        cDDayDaoConfig.initIdentityScope(type);

        // The delegate, delegate field and delegate field text configs follow the same
        // clone-then-scope rule. Each gets its own scope, so one object loaded through one of
        // these DAOs is not shared with the others even when their keys coincide.
        cDDelegateDaoConfig = daoConfigMap.get(CDDelegateDao.class).clone();
        cDDelegateDaoConfig.initIdentityScope(type);

        cDDelegateFieldDaoConfig = daoConfigMap.get(CDDelegateFieldDao.class).clone();
        cDDelegateFieldDaoConfig.initIdentityScope(type);

        cDDelegateFieldTextDaoConfig = daoConfigMap.get(CDDelegateFieldTextDao.class).clone();
        cDDelegateFieldTextDaoConfig.initIdentityScope(type);

        cDExhibitorDaoConfig = daoConfigMap.get(CDExhibitorDao.class).clone();
        cDExhibitorDaoConfig.initIdentityScope(type);

        cDExhibitorCategoryDaoConfig = daoConfigMap.get(CDExhibitorCategoryDao.class).clone();
        cDExhibitorCategoryDaoConfig.initIdentityScope(type);

        cDExhibitorProductDaoConfig = daoConfigMap.get(CDExhibitorProductDao.class).clone();
        cDExhibitorProductDaoConfig.initIdentityScope(type);

        cDFeedDaoConfig = daoConfigMap.get(CDFeedDao.class).clone();
        cDFeedDaoConfig.initIdentityScope(type);

        cDFileDaoConfig = daoConfigMap.get(CDFileDao.class).clone();
        cDFileDaoConfig.initIdentityScope(type);

        cDFileTranslationDaoConfig = daoConfigMap.get(CDFileTranslationDao.class).clone();
        cDFileTranslationDaoConfig.initIdentityScope(type);

        cDFloorplanDaoConfig = daoConfigMap.get(CDFloorplanDao.class).clone();
        cDFloorplanDaoConfig.initIdentityScope(type);

        cDGroupDaoConfig = daoConfigMap.get(CDGroupDao.class).clone();
        cDGroupDaoConfig.initIdentityScope(type);

        cDInfoPageDaoConfig = daoConfigMap.get(CDInfoPageDao.class).clone();
        cDInfoPageDaoConfig.initIdentityScope(type);

        cDInstanceDaoConfig = daoConfigMap.get(CDInstanceDao.class).clone();
        cDInstanceDaoConfig.initIdentityScope(type);

        cDLanguageDaoConfig = daoConfigMap.get(CDLanguageDao.class).clone();
        cDLanguageDaoConfig.initIdentityScope(type);

        cDMessageDaoConfig = daoConfigMap.get(CDMessageDao.class).clone();
        cDMessageDaoConfig.initIdentityScope(type);

        cDMissionDaoConfig = daoConfigMap.get(CDMissionDao.class).clone();
        cDMissionDaoConfig.initIdentityScope(type);

        cDMissionTaskDaoConfig = daoConfigMap.get(CDMissionTaskDao.class).clone();
        cDMissionTaskDaoConfig.initIdentityScope(type);

        cDMissionTaskItemDaoConfig = daoConfigMap.get(CDMissionTaskItemDao.class).clone();
        cDMissionTaskItemDaoConfig.initIdentityScope(type);

        cDModuleDaoConfig = daoConfigMap.get(CDModuleDao.class).clone();
        cDModuleDaoConfig.initIdentityScope(type);

        cDModuleIconDaoConfig = daoConfigMap.get(CDModuleIconDao.class).clone();
        cDModuleIconDaoConfig.initIdentityScope(type);

        cDOrganisationDaoConfig = daoConfigMap.get(CDOrganisationDao.class).clone();
        cDOrganisationDaoConfig.initIdentityScope(type);

        // The same rule applies to the personnel family. A missing map entry for any one of these
        // four classes stops construction at that line. The configs already cloned above it are
        // discarded with the half-built session.
        cDPersonnelDaoConfig = daoConfigMap.get(CDPersonnelDao.class).clone();
        cDPersonnelDaoConfig.initIdentityScope(type);

        cDPersonnelCategoryDaoConfig = daoConfigMap.get(CDPersonnelCategoryDao.class).clone();
        cDPersonnelCategoryDaoConfig.initIdentityScope(type);

        cDPersonnelCategoryFieldDaoConfig = daoConfigMap.get(CDPersonnelCategoryFieldDao.class).clone();
        cDPersonnelCategoryFieldDaoConfig.initIdentityScope(type);

        cDPersonnelCategoryFieldTextDaoConfig = daoConfigMap.get(CDPersonnelCategoryFieldTextDao.class).clone();
        cDPersonnelCategoryFieldTextDaoConfig.initIdentityScope(type);

        cDPollDaoConfig = daoConfigMap.get(CDPollDao.class).clone();
        cDPollDaoConfig.initIdentityScope(type);

        cDProductCategoryDaoConfig = daoConfigMap.get(CDProductCategoryDao.class).clone();
        cDProductCategoryDaoConfig.initIdentityScope(type);

        cDProfileDaoConfig = daoConfigMap.get(CDProfileDao.class).clone();
        cDProfileDaoConfig.initIdentityScope(type);

        cDProjectDaoConfig = daoConfigMap.get(CDProjectDao.class).clone();
        cDProjectDaoConfig.initIdentityScope(type);

        cDProjectFolderDaoConfig = daoConfigMap.get(CDProjectFolderDao.class).clone();
        cDProjectFolderDaoConfig.initIdentityScope(type);

        cDQuizDaoConfig = daoConfigMap.get(CDQuizDao.class).clone();
        cDQuizDaoConfig.initIdentityScope(type);

        cDQuizQuestionDaoConfig = daoConfigMap.get(CDQuizQuestionDao.class).clone();
        cDQuizQuestionDaoConfig.initIdentityScope(type);

        cDQuizQuestionChoiceDaoConfig = daoConfigMap.get(CDQuizQuestionChoiceDao.class).clone();
        cDQuizQuestionChoiceDaoConfig.initIdentityScope(type);

        cDReadStatusDaoConfig = daoConfigMap.get(CDReadStatusDao.class).clone();
        cDReadStatusDaoConfig.initIdentityScope(type);

        cDRoomDaoConfig = daoConfigMap.get(CDRoomDao.class).clone();
        cDRoomDaoConfig.initIdentityScope(type);

        cDScheduleDaoConfig = daoConfigMap.get(CDScheduleDao.class).clone();
        cDScheduleDaoConfig.initIdentityScope(type);

        cDSchedulePersonnelDaoConfig = daoConfigMap.get(CDSchedulePersonnelDao.class).clone();
        cDSchedulePersonnelDaoConfig.initIdentityScope(type);

        cDScheduleTagDaoConfig = daoConfigMap.get(CDScheduleTagDao.class).clone();
        cDScheduleTagDaoConfig.initIdentityScope(type);

        cDScreenDaoConfig = daoConfigMap.get(CDScreenDao.class).clone();
        cDScreenDaoConfig.initIdentityScope(type);

        cDSettingDaoConfig = daoConfigMap.get(CDSettingDao.class).clone();
        cDSettingDaoConfig.initIdentityScope(type);

        // Survey and its related types each get a separate clone and scope. Whether their DAOs
        // load related rows through the session is decided in the DAO classes, not here.
        cDSurveyDaoConfig = daoConfigMap.get(CDSurveyDao.class).clone();
        cDSurveyDaoConfig.initIdentityScope(type);

        cDSurveyChoiceDaoConfig = daoConfigMap.get(CDSurveyChoiceDao.class).clone();
        cDSurveyChoiceDaoConfig.initIdentityScope(type);

        cDSurveyItemDaoConfig = daoConfigMap.get(CDSurveyItemDao.class).clone();
        cDSurveyItemDaoConfig.initIdentityScope(type);

        cDSurveyResultDaoConfig = daoConfigMap.get(CDSurveyResultDao.class).clone();
        cDSurveyResultDaoConfig.initIdentityScope(type);

        cDSurveySectionDaoConfig = daoConfigMap.get(CDSurveySectionDao.class).clone();
        cDSurveySectionDaoConfig.initIdentityScope(type);

        cDSurveyStatusDaoConfig = daoConfigMap.get(CDSurveyStatusDao.class).clone();
        cDSurveyStatusDaoConfig.initIdentityScope(type);

        cDTagDaoConfig = daoConfigMap.get(CDTagDao.class).clone();
        cDTagDaoConfig.initIdentityScope(type);

        cDTrackDaoConfig = daoConfigMap.get(CDTrackDao.class).clone();
        cDTrackDaoConfig.initIdentityScope(type);

        cDTrackTimeDaoConfig = daoConfigMap.get(CDTrackTimeDao.class).clone();
        cDTrackTimeDaoConfig.initIdentityScope(type);

        cDWordcloudAnswerDaoConfig = daoConfigMap.get(CDWordcloudAnswerDao.class).clone();
        cDWordcloudAnswerDaoConfig.initIdentityScope(type);

        cDWordcloudQuestionDaoConfig = daoConfigMap.get(CDWordcloudQuestionDao.class).clone();
        cDWordcloudQuestionDaoConfig.initIdentityScope(type);

        // The last template is cloned and scoped. From here on every config field is set, so the
        // DAO constructors below can read an initialised identity scope from each one.
        feedbackAnsDaoConfig = daoConfigMap.get(FeedbackAnsDao.class).clone();
        feedbackAnsDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are ready, and each gets the config cloned for
        // it above. Passing this gives each DAO a reference to the session, through which it can
        // reach the other DAOs. The session is still in its constructor here, so a DAO constructor
        // must not rely on registrations that have not happened yet.
        cDAnnotationDao = new CDAnnotationDao(cDAnnotationDaoConfig, this);
        cDAttachmentDao = new CDAttachmentDao(cDAttachmentDaoConfig, this);
        cDBannerDao = new CDBannerDao(cDBannerDaoConfig, this);
        cDBmFeedbackDao = new CDBmFeedbackDao(cDBmFeedbackDaoConfig, this);
        cDBmInterestDao = new CDBmInterestDao(cDBmInterestDaoConfig, this);
        cDBmInterestGroupDao = new CDBmInterestGroupDao(cDBmInterestGroupDaoConfig, this);
        cDBmInterestUserDao = new CDBmInterestUserDao(cDBmInterestUserDaoConfig, this);
        cDBmMeetingDao = new CDBmMeetingDao(cDBmMeetingDaoConfig, this);
        cDBmProfileDao = new CDBmProfileDao(cDBmProfileDaoConfig, this);
        cDBmRatingDao = new CDBmRatingDao(cDBmRatingDaoConfig, this);
        cDBookmarkDao = new CDBookmarkDao(cDBookmarkDaoConfig, this);
        cDBoothDao = new CDBoothDao(cDBoothDaoConfig, this);
        cDBoothItemDao = new CDBoothItemDao(cDBoothItemDaoConfig, this);
        cDCanvasDao = new CDCanvasDao(cDCanvasDaoConfig, this);
        cDChatChannelDao = new CDChatChannelDao(cDChatChannelDaoConfig, this);
        cDChatMessageDao = new CDChatMessageDao(cDChatMessageDaoConfig, this);
        cDChatParticipantDao = new CDChatParticipantDao(cDChatParticipantDaoConfig, this);
        cDCheckinDao = new CDCheckinDao(cDCheckinDaoConfig, this);
        cDCheckinRecordsDao = new CDCheckinRecordsDao(cDCheckinRecordsDaoConfig, this);
        cDContentDao = new CDContentDao(cDContentDaoConfig, this);
        cDDayDao = new CDDayDao(cDDayDaoConfig, this);
        cDDelegateDao = new CDDelegateDao(cDDelegateDaoConfig, this);
        cDDelegateFieldDao = new CDDelegateFieldDao(cDDelegateFieldDaoConfig, this);
        cDDelegateFieldTextDao = new CDDelegateFieldTextDao(cDDelegateFieldTextDaoConfig, this);
        cDExhibitorDao = new CDExhibitorDao(cDExhibitorDaoConfig, this);
        cDExhibitorCategoryDao = new CDExhibitorCategoryDao(cDExhibitorCategoryDaoConfig, this);
        cDExhibitorProductDao = new CDExhibitorProductDao(cDExhibitorProductDaoConfig, this);
        cDFeedDao = new CDFeedDao(cDFeedDaoConfig, this);
        cDFileDao = new CDFileDao(cDFileDaoConfig, this);
        cDFileTranslationDao = new CDFileTranslationDao(cDFileTranslationDaoConfig, this);
        cDFloorplanDao = new CDFloorplanDao(cDFloorplanDaoConfig, this);
        cDGroupDao = new CDGroupDao(cDGroupDaoConfig, this);
        cDInfoPageDao = new CDInfoPageDao(cDInfoPageDaoConfig, this);
        cDInstanceDao = new CDInstanceDao(cDInstanceDaoConfig, this);
        cDLanguageDao = new CDLanguageDao(cDLanguageDaoConfig, this);
        cDMessageDao = new CDMessageDao(cDMessageDaoConfig, this);
        cDMissionDao = new CDMissionDao(cDMissionDaoConfig, this);
        cDMissionTaskDao = new CDMissionTaskDao(cDMissionTaskDaoConfig, this);
        cDMissionTaskItemDao = new CDMissionTaskItemDao(cDMissionTaskItemDaoConfig, this);
        cDModuleDao = new CDModuleDao(cDModuleDaoConfig, this);
        cDModuleIconDao = new CDModuleIconDao(cDModuleIconDaoConfig, this);
        cDOrganisationDao = new CDOrganisationDao(cDOrganisationDaoConfig, this);
        cDPersonnelDao = new CDPersonnelDao(cDPersonnelDaoConfig, this);
        cDPersonnelCategoryDao = new CDPersonnelCategoryDao(cDPersonnelCategoryDaoConfig, this);
        cDPersonnelCategoryFieldDao = new CDPersonnelCategoryFieldDao(cDPersonnelCategoryFieldDaoConfig, this);
        // This is the longest DAO name in the set, but it is built the same way: the matching
        // cloned config plus this session. Pairing a DAO with another type's config would make it
        // map rows with the wrong table and property layout.
        cDPersonnelCategoryFieldTextDao = new CDPersonnelCategoryFieldTextDao(cDPersonnelCategoryFieldTextDaoConfig, this);
        cDPollDao = new CDPollDao(cDPollDaoConfig, this);
        cDProductCategoryDao = new CDProductCategoryDao(cDProductCategoryDaoConfig, this);
        cDProfileDao = new CDProfileDao(cDProfileDaoConfig, this);
        cDProjectDao = new CDProjectDao(cDProjectDaoConfig, this);
        cDProjectFolderDao = new CDProjectFolderDao(cDProjectFolderDaoConfig, this);
        cDQuizDao = new CDQuizDao(cDQuizDaoConfig, this);
        cDQuizQuestionDao = new CDQuizQuestionDao(cDQuizQuestionDaoConfig, this);
        cDQuizQuestionChoiceDao = new CDQuizQuestionChoiceDao(cDQuizQuestionChoiceDaoConfig, this);
        cDReadStatusDao = new CDReadStatusDao(cDReadStatusDaoConfig, this);
        cDRoomDao = new CDRoomDao(cDRoomDaoConfig, this);
        cDScheduleDao = new CDScheduleDao(cDScheduleDaoConfig, this);
        cDSchedulePersonnelDao = new CDSchedulePersonnelDao(cDSchedulePersonnelDaoConfig, this);
        cDScheduleTagDao = new CDScheduleTagDao(cDScheduleTagDaoConfig, this);
        cDScreenDao = new CDScreenDao(cDScreenDaoConfig, this);
        cDSettingDao = new CDSettingDao(cDSettingDaoConfig, this);
        cDSurveyDao = new CDSurveyDao(cDSurveyDaoConfig, this);
        cDSurveyChoiceDao = new CDSurveyChoiceDao(cDSurveyChoiceDaoConfig, this);
        cDSurveyItemDao = new CDSurveyItemDao(cDSurveyItemDaoConfig, this);
        cDSurveyResultDao = new CDSurveyResultDao(cDSurveyResultDaoConfig, this);
        cDSurveySectionDao = new CDSurveySectionDao(cDSurveySectionDaoConfig, this);
        cDSurveyStatusDao = new CDSurveyStatusDao(cDSurveyStatusDaoConfig, this);
        cDTagDao = new CDTagDao(cDTagDaoConfig, this);
        cDTrackDao = new CDTrackDao(cDTrackDaoConfig, this);
        cDTrackTimeDao = new CDTrackTimeDao(cDTrackTimeDaoConfig, this);
        cDWordcloudAnswerDao = new CDWordcloudAnswerDao(cDWordcloudAnswerDaoConfig, this);
        cDWordcloudQuestionDao = new CDWordcloudQuestionDao(cDWordcloudQuestionDaoConfig, this);
        // After this line every DAO field is non-null. The getters below rely on that, since they
        // return the fields without checks.
        feedbackAnsDao = new FeedbackAnsDao(feedbackAnsDaoConfig, this);

        // registerDao stores the entity-class-to-DAO pair in the base session's map. That map is
        // what the generic calls use: for example, insert(entity) looks up entity.getClass() and
        // calls insert on the DAO found. An entity class missing from this list makes those
        // generic calls throw a DaoException, though its typed getter would still work.
        // Registering the same class twice keeps the later DAO.
        registerDao(CDAnnotation.class, cDAnnotationDao);
        registerDao(CDAttachment.class, cDAttachmentDao);
        registerDao(CDBanner.class, cDBannerDao);
        registerDao(CDBmFeedback.class, cDBmFeedbackDao);
        registerDao(CDBmInterest.class, cDBmInterestDao);
        registerDao(CDBmInterestGroup.class, cDBmInterestGroupDao);
        registerDao(CDBmInterestUser.class, cDBmInterestUserDao);
        registerDao(CDBmMeeting.class, cDBmMeetingDao);
        registerDao(CDBmProfile.class, cDBmProfileDao);
        registerDao(CDBmRating.class, cDBmRatingDao);
        registerDao(CDBookmark.class, cDBookmarkDao);
        registerDao(CDBooth.class, cDBoothDao);
        registerDao(CDBoothItem.class, cDBoothItemDao);
        registerDao(CDCanvas.class, cDCanvasDao);
        registerDao(CDChatChannel.class, cDChatChannelDao);
        registerDao(CDChatMessage.class, cDChatMessageDao);
        registerDao(CDChatParticipant.class, cDChatParticipantDao);
        registerDao(CDCheckin.class, cDCheckinDao);
        registerDao(CDCheckinRecords.class, cDCheckinRecordsDao);
        registerDao(CDContent.class, cDContentDao);
        registerDao(CDDay.class, cDDayDao);
        registerDao(CDDelegate.class, cDDelegateDao);
        registerDao(CDDelegateField.class, cDDelegateFieldDao);
        registerDao(CDDelegateFieldText.class, cDDelegateFieldTextDao);
        registerDao(CDExhibitor.class, cDExhibitorDao);
        registerDao(CDExhibitorCategory.class, cDExhibitorCategoryDao);
        registerDao(CDExhibitorProduct.class, cDExhibitorProductDao);
        registerDao(CDFeed.class, cDFeedDao);
        registerDao(CDFile.class, cDFileDao);
        registerDao(CDFileTranslation.class, cDFileTranslationDao);
        registerDao(CDFloorplan.class, cDFloorplanDao);
        registerDao(CDGroup.class, cDGroupDao);
        registerDao(CDInfoPage.class, cDInfoPageDao);
        registerDao(CDInstance.class, cDInstanceDao);
        registerDao(CDLanguage.class, cDLanguageDao);
        registerDao(CDMessage.class, cDMessageDao);
        registerDao(CDMission.class, cDMissionDao);
        registerDao(CDMissionTask.class, cDMissionTaskDao);
        registerDao(CDMissionTaskItem.class, cDMissionTaskItemDao);
        registerDao(CDModule.class, cDModuleDao);
        registerDao(CDModuleIcon.class, cDModuleIconDao);
        registerDao(CDOrganisation.class, cDOrganisationDao);
        registerDao(CDPersonnel.class, cDPersonnelDao);
        registerDao(CDPersonnelCategory.class, cDPersonnelCategoryDao);
        registerDao(CDPersonnelCategoryField.class, cDPersonnelCategoryFieldDao);
        registerDao(CDPersonnelCategoryFieldText.class, cDPersonnelCategoryFieldTextDao);
        // Registration order does not affect lookups, since each entry is keyed by its own entity
        // class. The list follows the field order only to keep it easy to check against the fields
        // and clear().
        registerDao(CDPoll.class, cDPollDao);
        registerDao(CDProductCategory.class, cDProductCategoryDao);
        registerDao(CDProfile.class, cDProfileDao);
        registerDao(CDProject.class, cDProjectDao);
        registerDao(CDProjectFolder.class, cDProjectFolderDao);
        registerDao(CDQuiz.class, cDQuizDao);
        registerDao(CDQuizQuestion.class, cDQuizQuestionDao);
        registerDao(CDQuizQuestionChoice.class, cDQuizQuestionChoiceDao);
        registerDao(CDReadStatus.class, cDReadStatusDao);
        registerDao(CDRoom.class, cDRoomDao);
        registerDao(CDSchedule.class, cDScheduleDao);
        registerDao(CDSchedulePersonnel.class, cDSchedulePersonnelDao);
        registerDao(CDScheduleTag.class, cDScheduleTagDao);
        registerDao(CDScreen.class, cDScreenDao);
        registerDao(CDSetting.class, cDSettingDao);
        registerDao(CDSurvey.class, cDSurveyDao);
        registerDao(CDSurveyChoice.class, cDSurveyChoiceDao);
        registerDao(CDSurveyItem.class, cDSurveyItemDao);
        registerDao(CDSurveyResult.class, cDSurveyResultDao);
        registerDao(CDSurveySection.class, cDSurveySectionDao);
        registerDao(CDSurveyStatus.class, cDSurveyStatusDao);
        registerDao(CDTag.class, cDTagDao);
        registerDao(CDTrack.class, cDTrackDao);
        registerDao(CDTrackTime.class, cDTrackTimeDao);
        registerDao(CDWordcloudAnswer.class, cDWordcloudAnswerDao);
        registerDao(CDWordcloudQuestion.class, cDWordcloudQuestionDao);
        // Registration ends here, so the session is fully usable only when the constructor
        // returns. Nothing registers or unregisters DAOs after this point.
        registerDao(FeedbackAns.class, feedbackAnsDao);
    }
    
    /**
     * Empties the entity cache of every config's identity scope. The database is not changed.
     * Entity objects callers already hold stay valid but are no longer the cached ones. For
     * example, after clear(), loading the row with key 5 reads it again and returns a new object,
     * not the one returned before. This is useful after rows were changed by SQL run outside the
     * DAOs, which the caches would not see. With IdentityScopeType.None the configs have no scope,
     * and greenDAO's clearIdentityScope does nothing.
     */
    public void clear() {
        // Each call clears one type's cache, and the calls do not depend on one another, so their
        // order does not matter. One missing from this list would leave that type's stale cached
        // objects in place after clear().
        cDAnnotationDaoConfig.clearIdentityScope();
        cDAttachmentDaoConfig.clearIdentityScope();
        cDBannerDaoConfig.clearIdentityScope();
        cDBmFeedbackDaoConfig.clearIdentityScope();
        cDBmInterestDaoConfig.clearIdentityScope();
        cDBmInterestGroupDaoConfig.clearIdentityScope();
        cDBmInterestUserDaoConfig.clearIdentityScope();
        cDBmMeetingDaoConfig.clearIdentityScope();
        cDBmProfileDaoConfig.clearIdentityScope();
        cDBmRatingDaoConfig.clearIdentityScope();
        cDBookmarkDaoConfig.clearIdentityScope();
        cDBoothDaoConfig.clearIdentityScope();
        cDBoothItemDaoConfig.clearIdentityScope();
        cDCanvasDaoConfig.clearIdentityScope();
        cDChatChannelDaoConfig.clearIdentityScope();
        cDChatMessageDaoConfig.clearIdentityScope();
        cDChatParticipantDaoConfig.clearIdentityScope();
        cDCheckinDaoConfig.clearIdentityScope();
        cDCheckinRecordsDaoConfig.clearIdentityScope();
        cDContentDaoConfig.clearIdentityScope();
        cDDayDaoConfig.clearIdentityScope();
        cDDelegateDaoConfig.clearIdentityScope();
        cDDelegateFieldDaoConfig.clearIdentityScope();
        cDDelegateFieldTextDaoConfig.clearIdentityScope();
        cDExhibitorDaoConfig.clearIdentityScope();
        cDExhibitorCategoryDaoConfig.clearIdentityScope();
        cDExhibitorProductDaoConfig.clearIdentityScope();
        cDFeedDaoConfig.clearIdentityScope();
        cDFileDaoConfig.clearIdentityScope();
        cDFileTranslationDaoConfig.clearIdentityScope();
        cDFloorplanDaoConfig.clearIdentityScope();
        cDGroupDaoConfig.clearIdentityScope();
        cDInfoPageDaoConfig.clearIdentityScope();
        cDInstanceDaoConfig.clearIdentityScope();
        cDLanguageDaoConfig.clearIdentityScope();
        cDMessageDaoConfig.clearIdentityScope();
        cDMissionDaoConfig.clearIdentityScope();
        cDMissionTaskDaoConfig.clearIdentityScope();
        cDMissionTaskItemDaoConfig.clearIdentityScope();
        cDModuleDaoConfig.clearIdentityScope();
        cDModuleIconDaoConfig.clearIdentityScope();
        cDOrganisationDaoConfig.clearIdentityScope();
        cDPersonnelDaoConfig.clearIdentityScope();
        cDPersonnelCategoryDaoConfig.clearIdentityScope();
        cDPersonnelCategoryFieldDaoConfig.clearIdentityScope();
        cDPersonnelCategoryFieldTextDaoConfig.clearIdentityScope();
        cDPollDaoConfig.clearIdentityScope();
        cDProductCategoryDaoConfig.clearIdentityScope();
        cDProfileDaoConfig.clearIdentityScope();
        cDProjectDaoConfig.clearIdentityScope();
        cDProjectFolderDaoConfig.clearIdentityScope();
        cDQuizDaoConfig.clearIdentityScope();
        cDQuizQuestionDaoConfig.clearIdentityScope();
        cDQuizQuestionChoiceDaoConfig.clearIdentityScope();
        cDReadStatusDaoConfig.clearIdentityScope();
        cDRoomDaoConfig.clearIdentityScope();
        cDScheduleDaoConfig.clearIdentityScope();
        cDSchedulePersonnelDaoConfig.clearIdentityScope();
        cDScheduleTagDaoConfig.clearIdentityScope();
        cDScreenDaoConfig.clearIdentityScope();
        cDSettingDaoConfig.clearIdentityScope();
        cDSurveyDaoConfig.clearIdentityScope();
        cDSurveyChoiceDaoConfig.clearIdentityScope();
        cDSurveyItemDaoConfig.clearIdentityScope();
        cDSurveyResultDaoConfig.clearIdentityScope();
        cDSurveySectionDaoConfig.clearIdentityScope();
        cDSurveyStatusDaoConfig.clearIdentityScope();
        cDTagDaoConfig.clearIdentityScope();
        cDTrackDaoConfig.clearIdentityScope();
        cDTrackTimeDaoConfig.clearIdentityScope();
        cDWordcloudAnswerDaoConfig.clearIdentityScope();
        cDWordcloudQuestionDaoConfig.clearIdentityScope();
        // After the last scope is cleared, every DAO of this session loads from the database on
        // its next read. The DAO objects themselves and their registrations stay in place, so the
        // session can be used at once.
        feedbackAnsDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor. No object is created here, the result is never
     * null, and repeated calls return the same instance. The same DAO is also reachable through
     * the inherited getDao(CDAnnotation.class), because the constructor registered it under that
     * class.
     */
    public CDAnnotationDao getCDAnnotationDao() {
        return cDAnnotationDao;
    }

    public CDAttachmentDao getCDAttachmentDao() {
        return cDAttachmentDao;
    }

    public CDBannerDao getCDBannerDao() {
        return cDBannerDao;
    }

    public CDBmFeedbackDao getCDBmFeedbackDao() {
        return cDBmFeedbackDao;
    }

    public CDBmInterestDao getCDBmInterestDao() {
        return cDBmInterestDao;
    }

    public CDBmInterestGroupDao getCDBmInterestGroupDao() {
        return cDBmInterestGroupDao;
    }

    public CDBmInterestUserDao getCDBmInterestUserDao() {
        return cDBmInterestUserDao;
    }

    public CDBmMeetingDao getCDBmMeetingDao() {
        return cDBmMeetingDao;
    }

    public CDBmProfileDao getCDBmProfileDao() {
        return cDBmProfileDao;
    }

    public CDBmRatingDao getCDBmRatingDao() {
        return cDBmRatingDao;
    }

    public CDBookmarkDao getCDBookmarkDao() {
        return cDBookmarkDao;
    }

    public CDBoothDao getCDBoothDao() {
        return cDBoothDao;
    }

    public CDBoothItemDao getCDBoothItemDao() {
        return cDBoothItemDao;
    }

    public CDCanvasDao getCDCanvasDao() {
        return cDCanvasDao;
    }

    public CDChatChannelDao getCDChatChannelDao() {
        return cDChatChannelDao;
    }

    public CDChatMessageDao getCDChatMessageDao() {
        return cDChatMessageDao;
    }

    public CDChatParticipantDao getCDChatParticipantDao() {
        return cDChatParticipantDao;
    }

    public CDCheckinDao getCDCheckinDao() {
        return cDCheckinDao;
    }

    public CDCheckinRecordsDao getCDCheckinRecordsDao() {
        return cDCheckinRecordsDao;
    }

    public CDContentDao getCDContentDao() {
        return cDContentDao;
    }

    public CDDayDao getCDDayDao() {
        return cDDayDao;
    }

    public CDDelegateDao getCDDelegateDao() {
        return cDDelegateDao;
    }

    public CDDelegateFieldDao getCDDelegateFieldDao() {
        return cDDelegateFieldDao;
    }

    public CDDelegateFieldTextDao getCDDelegateFieldTextDao() {
        return cDDelegateFieldTextDao;
    }

    public CDExhibitorDao getCDExhibitorDao() {
        return cDExhibitorDao;
    }

    public CDExhibitorCategoryDao getCDExhibitorCategoryDao() {
        return cDExhibitorCategoryDao;
    }

    public CDExhibitorProductDao getCDExhibitorProductDao() {
        return cDExhibitorProductDao;
    }

    public CDFeedDao getCDFeedDao() {
        return cDFeedDao;
    }

    /**
     * Like every getter here, this one returns the DAO bound to this session's cloned config. DAOs
     * from two sessions therefore keep separate caches even for the same row.
     */
    public CDFileDao getCDFileDao() {
        return cDFileDao;
    }

    public CDFileTranslationDao getCDFileTranslationDao() {
        return cDFileTranslationDao;
    }

    public CDFloorplanDao getCDFloorplanDao() {
        return cDFloorplanDao;
    }

    public CDGroupDao getCDGroupDao() {
        return cDGroupDao;
    }

    public CDInfoPageDao getCDInfoPageDao() {
        return cDInfoPageDao;
    }

    public CDInstanceDao getCDInstanceDao() {
        return cDInstanceDao;
    }

    public CDLanguageDao getCDLanguageDao() {
        return cDLanguageDao;
    }

    public CDMessageDao getCDMessageDao() {
        return cDMessageDao;
    }

    public CDMissionDao getCDMissionDao() {
        return cDMissionDao;
    }

    public CDMissionTaskDao getCDMissionTaskDao() {
        return cDMissionTaskDao;
    }

    public CDMissionTaskItemDao getCDMissionTaskItemDao() {
        return cDMissionTaskItemDao;
    }

    public CDModuleDao getCDModuleDao() {
        return cDModuleDao;
    }

    public CDModuleIconDao getCDModuleIconDao() {
        return cDModuleIconDao;
    }

    public CDOrganisationDao getCDOrganisationDao() {
        return cDOrganisationDao;
    }

    /**
     * A caller holding only an entity object can reach the same DAO through
     * getDao(entity.getClass()) on the session. That works because of the registration above, not
     * because of this getter.
     */
    public CDPersonnelDao getCDPersonnelDao() {
        return cDPersonnelDao;
    }

    public CDPersonnelCategoryDao getCDPersonnelCategoryDao() {
        return cDPersonnelCategoryDao;
    }

    public CDPersonnelCategoryFieldDao getCDPersonnelCategoryFieldDao() {
        return cDPersonnelCategoryFieldDao;
    }

    public CDPersonnelCategoryFieldTextDao getCDPersonnelCategoryFieldTextDao() {
        return cDPersonnelCategoryFieldTextDao;
    }

    public CDPollDao getCDPollDao() {
        return cDPollDao;
    }

    public CDProductCategoryDao getCDProductCategoryDao() {
        return cDProductCategoryDao;
    }

    public CDProfileDao getCDProfileDao() {
        return cDProfileDao;
    }

    public CDProjectDao getCDProjectDao() {
        return cDProjectDao;
    }

    public CDProjectFolderDao getCDProjectFolderDao() {
        return cDProjectFolderDao;
    }

    public CDQuizDao getCDQuizDao() {
        return cDQuizDao;
    }

    public CDQuizQuestionDao getCDQuizQuestionDao() {
        return cDQuizQuestionDao;
    }

    public CDQuizQuestionChoiceDao getCDQuizQuestionChoiceDao() {
        return cDQuizQuestionChoiceDao;
    }

    public CDReadStatusDao getCDReadStatusDao() {
        return cDReadStatusDao;
    }

    public CDRoomDao getCDRoomDao() {
        return cDRoomDao;
    }

    public CDScheduleDao getCDScheduleDao() {
        return cDScheduleDao;
    }

    public CDSchedulePersonnelDao getCDSchedulePersonnelDao() {
        return cDSchedulePersonnelDao;
    }

    public CDScheduleTagDao getCDScheduleTagDao() {
        return cDScheduleTagDao;
    }

    public CDScreenDao getCDScreenDao() {
        return cDScreenDao;
    }

    public CDSettingDao getCDSettingDao() {
        return cDSettingDao;
    }

    /**
     * The returned DAO keeps using the database passed to the constructor. A session built over
     * another database needs another DaoSession.
     */
    public CDSurveyDao getCDSurveyDao() {
        return cDSurveyDao;
    }

    public CDSurveyChoiceDao getCDSurveyChoiceDao() {
        return cDSurveyChoiceDao;
    }

    public CDSurveyItemDao getCDSurveyItemDao() {
        return cDSurveyItemDao;
    }

    public CDSurveyResultDao getCDSurveyResultDao() {
        return cDSurveyResultDao;
    }

    public CDSurveySectionDao getCDSurveySectionDao() {
        return cDSurveySectionDao;
    }

    public CDSurveyStatusDao getCDSurveyStatusDao() {
        return cDSurveyStatusDao;
    }

    public CDTagDao getCDTagDao() {
        return cDTagDao;
    }

    public CDTrackDao getCDTrackDao() {
        return cDTrackDao;
    }

    public CDTrackTimeDao getCDTrackTimeDao() {
        return cDTrackTimeDao;
    }

    public CDWordcloudAnswerDao getCDWordcloudAnswerDao() {
        return cDWordcloudAnswerDao;
    }

    public CDWordcloudQuestionDao getCDWordcloudQuestionDao() {
        return cDWordcloudQuestionDao;
    }

    /**
     * This is the final getter. It returns the DAO built from feedbackAnsDaoConfig and registered
     * under FeedbackAns.class, and like the others it never rebuilds it.
     */
    public FeedbackAnsDao getFeedbackAnsDao() {
        return feedbackAnsDao;
    }

}
