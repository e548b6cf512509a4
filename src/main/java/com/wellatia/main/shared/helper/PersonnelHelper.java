/*
 * Reads and writes the locally stored personnel data of the current instance through greenDAO:
 * people, their categories, per-category custom fields and field texts, bookmarks, schedule links
 * and one-to-one chat channels. Every query filters on the "instanceid" string read from
 * LocalStorageUtil at call time, so results follow whatever instance is stored there when the
 * method runs. Synchronous getters return lists or entities directly, and most of them print and
 * swallow exceptions. The sync handlers and the search wrap their work in RxJava Single or
 * Observable callables that do nothing until subscribed. Server responses flow through
 * handleUpdatePersonnelList or handleUpdatedPersonnelDetails into the parsers, which write the
 * tables that the getters and the search later read.
 */
package com.wellatia.main.shared.helper;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDChatChannel;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelCategory;
import com.wellatia.main.greendao.CDPersonnelCategoryDao;
import com.wellatia.main.greendao.CDPersonnelCategoryField;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldDao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldText;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldTextDao;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDSchedulePersonnel;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.PersonnelCategoryFieldParser;
import com.wellatia.main.webservice.parser.PersonnelCategoryFieldTextParser;
import com.wellatia.main.webservice.parser.PersonnelCategoryParser;
import com.wellatia.main.webservice.parser.PersonnelParser;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

/**
 * Shared through getInstance; it keeps no data of its own, since all rows live in Dao.daoSession.
 */
public class PersonnelHelper {

    /**
     * Holds the lazily created shared instance; null until the first getInstance call.
     */
    public static PersonnelHelper personnelHelper;

    //return PersonnelHelper class instance
    public static synchronized PersonnelHelper getInstance() {
        // The method is synchronized on the class, so two threads calling it at once on first use
        // still get a single instance.
        if (personnelHelper == null) {
            personnelHelper = new PersonnelHelper();
        }
        return personnelHelper;
    }

    /**
     * Returns only the module's personnel that have a "personnel" bookmark, ordered by the
     * bookmark's update time with the newest first, not by the personnel query's own order.
     * Personnel without a bookmark are left out, and a query failure yields the list built so far,
     * usually empty.
     */
    public List<CDPersonnel> getProfilesList(int moduleId) {
        List<CDPersonnel> listPersonnels = new ArrayList<>();
        try {
            QueryBuilder<CDPersonnel>
                    queryBuilder = Dao.daoSession.getCDPersonnelDao().queryBuilder().where(CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).orderDesc();
            queryBuilder.where(CDPersonnelDao.Properties.Moduleid.eq(moduleId));

            //Get personnel bookmarks
            List<CDBookmark> bookmarkList = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                    .where(CDBookmarkDao.Properties.Type.eq("personnel")
                            , CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).orderDesc(CDBookmarkDao.Properties.Timestamp_updated).list();

            if (moduleId != -1)
                queryBuilder.where(CDPersonnelDao.Properties.Moduleid.eq(moduleId));

            List<CDPersonnel> result;
            result = queryBuilder
                    .orderAsc(CDPersonnelDao.Properties.Displayorder).orderAsc(CDPersonnelDao.Properties.Firstname).list();

            if (result.size() > 0) {
                //sort personnel bookmarks by updated timestamp
                for (CDBookmark cdBookmark : bookmarkList) {
                    for (CDPersonnel res : result) {
                        if (res.getPersonnelid().equals(cdBookmark.getObjectid())) {
                            if (!listPersonnels.contains(res))
                                listPersonnels.add(res);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return listPersonnels;
    }

    /**
     * Wraps getPersonnelById so the lookup runs on whatever scheduler subscribes; a thrown query
     * error is printed and the callable returns null instead of rethrowing it.
     */
    public Observable<CDPersonnel> getPersonnelByIdAsync(int Id) {
        return Observable.fromCallable(() -> {
            try {
                return getPersonnelById(Id);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        });
    }

    /**
     * limit(1) keeps unique() from seeing more than one row, and unique() returns null when none
     * matches, so the result is this id's personnel in the current instance or null. Query errors
     * reach the caller.
     */
    public CDPersonnel getPersonnelById(int Id) {
        return Dao.daoSession.getCDPersonnelDao().queryBuilder().where(CDPersonnelDao.Properties.Personnelid.eq(Id),
                CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
    }

    /**
     * Builds the label and content pairs for one person. The fields come from the given speaker
     * category in display order, and each one is kept only if this person has a non-blank text row
     * for it. One extra query runs per field, and exceptions are not caught here.
     */
    public List<CustomPersonnelField> getCustomFields(int personnelId, int speakerCategoryId) {
        List<CustomPersonnelField> customPersonnelFieldList = new ArrayList<>();

//      Get the custom fields for this personnel speaker category
        List<CDPersonnelCategoryField> fields = Dao.daoSession.getCDPersonnelCategoryFieldDao().queryBuilder()
                .where(CDPersonnelCategoryFieldDao.Properties.Speakercategoryid.eq(speakerCategoryId)
                        , CDPersonnelCategoryFieldDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).orderAsc(CDPersonnelCategoryFieldDao.Properties.Displayorder).list();

        for (CDPersonnelCategoryField field : fields) {
            //Get actual value
            CDPersonnelCategoryFieldText fieldText = Dao.daoSession.getCDPersonnelCategoryFieldTextDao().queryBuilder()
                    .where(CDPersonnelCategoryFieldTextDao.Properties.Personnelid.eq(personnelId)
                            , CDPersonnelCategoryFieldTextDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                            , CDPersonnelCategoryFieldTextDao.Properties.Speakercategoryfieldid.eq(field.getId())).limit(1).unique();
            // A field with no text row, or whose text is only whitespace such as "  ", is skipped,
            // so the result can be shorter than the field list or empty.
            if (fieldText != null) {
                if (!fieldText.getText().trim().equals("")) {
                    CustomPersonnelField customPersonnelField = new CustomPersonnelField();
                    customPersonnelField.setcField(field);
                    customPersonnelField.setcFieldText(fieldText);

                    customPersonnelField.setId(field.getId().intValue());
                    customPersonnelField.setLabel(field.getName());
                    // Content keeps the untrimmed text; the trim above only decides whether the
                    // field is included.
                    customPersonnelField.setContent(fieldText.getText());
                    customPersonnelFieldList.add(customPersonnelField);
                }
            }
        }
        return customPersonnelFieldList;
    }

    /**
     * Lists the module's categories by category number. When at least one personnel of the module
     * has speaker category 0, it appends an in-memory "Others" category with id 0 that is never
     * saved. That check has no hidden filter, so hidden uncategorized personnel alone are enough
     * to add it. On an error, the categories read so far are returned.
     */
    public List<CDPersonnelCategory> getSpeakerCategories(int moduleId) {
        List<CDPersonnelCategory> listSCs = new ArrayList<>();
        try {
            listSCs = Dao.daoSession.getCDPersonnelCategoryDao().queryBuilder()
                    .where(CDPersonnelCategoryDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDPersonnelCategoryDao.Properties.Moduleid.eq(moduleId)).orderAsc(CDPersonnelCategoryDao.Properties.Categorynum).list();

            //Others profiles
            if (Dao.daoSession.getCDPersonnelDao().queryBuilder().where(CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                    , CDPersonnelDao.Properties.Moduleid.eq(moduleId), CDPersonnelDao.Properties.Speakercategoryid.eq(0)).orderDesc().
                    orderAsc(CDPersonnelDao.Properties.Displayorder).orderAsc(CDPersonnelDao.Properties.Firstname).list().size() > 0) {
                //show Others personnel categories anyway

                CDPersonnelCategory scTemp = new CDPersonnelCategory();
                // Id 0 is the category value that getPersonnelList and the search use for
                // uncategorized personnel, so choosing this entry lists them.
                scTemp.setCategoryname("Others");
                scTemp.setSpeakercategoryid(0);
                listSCs.add(scTemp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listSCs;
    }

    /**
     * Looks up a module by id in the current instance, limited to modules whose setting name is
     * "ipad_module_personnel". The result is null when none matches; the empty new CDModule
     * survives only when the query throws.
     */
    public CDModule getModule(int id) {
        CDModule cdModule = new CDModule();
        try {
            QueryBuilder<CDModule>
                    queryBuilder = Dao.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDModuleDao.Properties.Settingname.eq("ipad_module_personnel"), CDModuleDao.Properties.Id.eq(id));

            cdModule = queryBuilder.limit(1).unique();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return cdModule;
    }

    /**
     * Visible personnel (hidden equal to 0) of one module across all categories, ordered by
     * display order and then first name; an exception leaves the list empty.
     */
    public List<CDPersonnel> getPersonnelListByModuleId(int moduleId) {
        List<CDPersonnel> list = new ArrayList<>();

        try {
            list = Dao.daoSession.getCDPersonnelDao().queryBuilder()
                    .where(CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                            , CDPersonnelDao.Properties.Moduleid.eq(moduleId)
                            , CDPersonnelDao.Properties.Hidden.eq(0)).orderDesc().
                            orderAsc(CDPersonnelDao.Properties.Displayorder).orderAsc(CDPersonnelDao.Properties.Firstname).list();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Like getPersonnelListByModuleId but narrowed to one speaker category; passing 0 gives the
     * uncategorized personnel shown under "Others".
     */
    public List<CDPersonnel> getPersonnelList(int moduleId, int speakerCategoryId) {
        List<CDPersonnel> listPersonnels = new ArrayList<>();
        try {
            QueryBuilder<CDPersonnel>
                    queryBuilder = Dao.daoSession.getCDPersonnelDao().queryBuilder().where(CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                    , CDPersonnelDao.Properties.Moduleid.eq(moduleId)
                    , CDPersonnelDao.Properties.Hidden.eq(0)
                    , CDPersonnelDao.Properties.Speakercategoryid.eq(speakerCategoryId)).orderDesc();

            if (moduleId != -1)
                queryBuilder.where(CDPersonnelDao.Properties.Moduleid.eq(moduleId));

            listPersonnels = queryBuilder
                    .orderAsc(CDPersonnelDao.Properties.Displayorder).orderAsc(CDPersonnelDao.Properties.Firstname).list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return listPersonnels;
    }

    /**
     * Stores one updated profile and maps it to a V7Profile. The personnel object is parsed into
     * the database first, then the category field texts, and finally LoganSquare parses the same
     * personnel JSON again into the emitted model.
     */
    public Single<V7Profile> handleUpdatedPersonnelDetails(JSONObject response) {
        return Single.fromCallable(() -> {
            V7Profile profile = new V7Profile();
            try {

                //----------personnel responses.handling-----------/
                if (response.has("personnel")) {
                    // get() returns JSONObject.NULL for a JSON null, and its toString is "null",
                    // so this check keeps a null value away from getJSONObject, which would throw.
                    if (!response.get("personnel").toString().equals("null")) {
                        if (response.getJSONObject("personnel") != null) {
                            new PersonnelParser().parse(response.getJSONObject("personnel"));
                        }
                    }
                }

                //----------profilefieldtext responses.handling-----------/
                if (response.has("speakerCategoryFieldTexts")) {
                    new PersonnelCategoryFieldTextParser().parse(response.getJSONArray("speakerCategoryFieldTexts"));
                }
                // Runs even when "personnel" is absent or null. getJSONObject then throws, and the
                // Single signals that error, but rows already written by the parsers
                // stay written.
                profile = LoganSquare.parse(response.getJSONObject("personnel").toString(), V7Profile.class);

            } catch (Exception ex) {
                // The exception is printed and then rethrown, so subscribers get it through
                // onError instead of an empty profile.
                ex.printStackTrace();
                throw ex;
            }
            return profile;
        });
    }

    /**
     * Finds the one-to-one chat (type 2) between the stored user and the given user. It first
     * looks for a channel the stored user opened and, only if none exists, one the other user
     * opened. It then needs a participant row of that channel with status 2 or 0, and the channel
     * id comes from that row.
     */
    public Single<Integer> getChatChannel(int participantUserId) {
        return Single.fromCallable(() -> {
            // -1 is emitted when no channel or qualifying participant exists, or when a query
            // throws.
            Integer channelId = -1;
            try {
                CDChatChannel cdcc = Dao.daoSession.getCDChatChannelDao().queryBuilder()
                        .where(CDChatChannelDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")))
                        .where(CDChatChannelDao.Properties.Userid2.eq(participantUserId))
                        .where(CDChatChannelDao.Properties.Type.eq(2))
                        .where(CDChatChannelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                        .limit(1).unique();

                // When a first-direction channel exists but has no qualifying participant, the
                // reverse direction is not tried and the result stays -1.
                if (cdcc != null) {
                    QueryBuilder<CDChatParticipant> qB = Dao.daoSession.getCDChatParticipantDao().queryBuilder();

                    CDChatParticipant ccp = qB.where(CDChatParticipantDao.Properties.Channelid.eq(cdcc.getChannelid())
                            , CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                            , qB.or(CDChatParticipantDao.Properties.Status.eq(2), CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();
                    if (ccp != null) {
                        channelId = ccp.getChannelid();
                    }

                } else {
                    // Reverse direction: the other user is in Userid and the stored user in
                    // Userid2.
                    CDChatChannel cdcc1 = Dao.daoSession.getCDChatChannelDao().queryBuilder()
                            .where(CDChatChannelDao.Properties.Userid.eq(participantUserId))
                            .where(CDChatChannelDao.Properties.Userid2.eq(LocalStorageUtil.getIntVariable("userid")))
                            .where(CDChatChannelDao.Properties.Type.eq(2))
                            .where(CDChatChannelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();

                    if (cdcc1 != null) {
                        QueryBuilder<CDChatParticipant> qB = Dao.daoSession.getCDChatParticipantDao().queryBuilder();

                        CDChatParticipant ccp = qB.where(CDChatParticipantDao.Properties.Channelid.eq(cdcc1.getChannelid())
                                , CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                                , qB.or(CDChatParticipantDao.Properties.Status.eq(2), CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();
                        if (ccp != null) {
                            channelId = ccp.getChannelid();
                        }
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return channelId;
        });
    }

    /**
     * Applies a personnel list sync response. Personnels, categories, category fields and field
     * texts are each parsed from their own optional array in that order, and then the sync
     * timestamp is saved. Errors are printed and swallowed, so the Single always emits the
     * original response, even after a partial write.
     */
    public Single<JSONObject> handleUpdatePersonnelList(JSONObject response) {
        return Single.fromCallable(() -> {
            //----------personnel responses.handling-----------/
            try {
                // optJSONArray gives null when the key is missing or does not hold an array, and
                // that null is what the parser then receives.
                new PersonnelParser().parse(response.optJSONArray("personnels")); // optional

                //----------speakercategory responses.handling-----------/
                new PersonnelCategoryParser().parse(response.optJSONArray("speakercategory")); // optional

                //----------speakercategoryfield responses.handling-----------/

                new PersonnelCategoryFieldParser().parse(response.optJSONArray("speakercategoryfield")); // optional


                //----------speakercategoryfieldtext responses.handling-----------/
                new PersonnelCategoryFieldTextParser().parse(response.optJSONArray("speakercategoryfieldtext")); // optional

                /*
                 * if the response carries a positive timestamp,
                 * we record the max updated timestamp as the new sync timestamp
                 */
                if (response.optInt("timestamp", 0) > 0) {
                    // Runs after all four parsers, so the tables of the DAO classes passed here
                    // already hold this response's rows. A missing or zero timestamp skips the
                    // call entirely.
                    GeneralUtil.saveMaxTimestampUpdated("GetPersonnels"
                            , CDPersonnelDao.class
                            , CDPersonnelCategoryDao.class
                            , CDPersonnelCategoryFieldDao.class
                            , CDPersonnelCategoryFieldTextDao.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return response;
        });
    }

    /**
     * Searches the module's personnel without regard to case and returns a flat list for a
     * sectioned view. For each category in category-number order, a header item with the category
     * name comes first, followed by that category's matching visible personnel in display order.
     * An "Others" section for uncategorized matches comes last. Categories with no match get no
     * header, and on an error the items built so far are emitted.
     */
    public Single<List<PersonnelItem>> searchPersonnelByKeyword(int moduleId, String targetText) {
        // The keyword is lowercased once at call time, outside the callable. A null keyword throws
        // here rather than through the Single, and an empty keyword is contained in every string,
        // so it matches everyone.
        final String text = targetText.toLowerCase();
        return Single.fromCallable(() -> {
            List<PersonnelItem> list = new ArrayList<>();
            try {
                List<CDPersonnelCategory> personnelCategories = Dao.daoSession.getCDPersonnelCategoryDao().queryBuilder()
                        .where(CDPersonnelCategoryDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                CDPersonnelCategoryDao.Properties.Moduleid.eq(moduleId)).orderAsc(CDPersonnelCategoryDao.Properties.Categorynum).list();

                for (int z = 0; z < personnelCategories.size(); z++) {

                    //----Search for Categorized personnel------/
                    CDPersonnelCategory cdPersonnelCategory = personnelCategories.get(z);
                    List<CDPersonnel> listPersonnel = new ArrayList<>();
                    List<CDPersonnel> personnelList = Dao.daoSession.getCDPersonnelDao().queryBuilder()
                            .where(CDPersonnelDao.Properties.Moduleid.eq(moduleId),
                                    CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                                    , CDPersonnelDao.Properties.Hidden.eq(0)
                                    , CDPersonnelDao.Properties.Speakercategoryid.eq(cdPersonnelCategory.getSpeakercategoryid()))
                            .orderAsc(CDPersonnelDao.Properties.Displayorder).list();

                    for (CDPersonnel personnel : personnelList) {

                        // Each field goes through GeneralUtil.getTranslation and is lowercased
                        // before the substring test, so keyword "ann" matches a translated first
                        // name "Joanna" or department "Planning".
                        if (GeneralUtil.getTranslation(personnel.getFirstname()).toLowerCase().contains(text) ||
                                GeneralUtil.getTranslation(personnel.getLastname()).toLowerCase().contains(text) ||
                                GeneralUtil.getTranslation(personnel.getDepartment()).toLowerCase().contains(text) ||
                                GeneralUtil.getTranslation(personnel.getDescription()).toLowerCase().contains(text)) {
                            listPersonnel.add(personnel);
                        }
                    }
                    // The header goes in only when the category has at least one match, and always
                    // ahead of that category's items.
                    if (listPersonnel.size() > 0) {
                        list.add(new PersonnelItem(true, cdPersonnelCategory.getCategoryname()));
                    }

                    for (int i = 0; i < listPersonnel.size(); i++) {
                        CDPersonnel cdPersonnel = listPersonnel.get(i);
                        if (!listPersonnel.get(i).getSpeakercategoryid().equals(cdPersonnel.getSpeakercategoryid())) {
                            list.add(new PersonnelItem(true, cdPersonnelCategory.getCategoryname()));
                        }
                        PersonnelItem item = new PersonnelItem();
                        item.setFirstName(cdPersonnel.getFirstname());
                        item.setLastName(cdPersonnel.getLastname());
                        item.setDepartment(cdPersonnel.getDepartment());
                        item.setThumbnail(cdPersonnel.getThumbnail());
                        item.setPersonnel(cdPersonnel);
                        list.add(item);
                    }
                }


                //------Search for others personnel-------/
                QueryBuilder<CDPersonnel> qbPersonnelList = Dao.daoSession.getCDPersonnelDao().queryBuilder();
                List<CDPersonnel> listPersonnel = new ArrayList<>();
                // The uncategorized query has no hidden filter, unlike the per-category one.
                List<CDPersonnel> personnelList = qbPersonnelList.where(CDPersonnelDao.Properties.Moduleid.eq(moduleId),
                        CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDPersonnelDao.Properties.Speakercategoryid.eq(0))
                        .orderAsc(CDPersonnelDao.Properties.Displayorder).list();

                for (CDPersonnel personnel : personnelList) {
                    // Only first name, last name and department are searched here; description is
                    // not.
                    if (GeneralUtil.getTranslation(personnel.getFirstname()).toLowerCase().contains(text) ||
                            GeneralUtil.getTranslation(personnel.getLastname()).toLowerCase().contains(text) ||
                            GeneralUtil.getTranslation(personnel.getDepartment()).toLowerCase().contains(text)) {
                        listPersonnel.add(personnel);
                    }
                }
                if (listPersonnel.size() > 0) {
                    // The "Others" header is added only when something matched, and its items
                    // follow in display order.
                    list.add(new PersonnelItem(true, "Others"));
                    for (CDPersonnel personnel : listPersonnel) {
                        PersonnelItem item = new PersonnelItem();
                        item.setFirstName(personnel.getFirstname());
                        item.setLastName(personnel.getLastname());
                        item.setDepartment(personnel.getDepartment());
                        item.setThumbnail(personnel.getThumbnail());
                        item.setPersonnel(personnel);
                        list.add(item);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return list;
        });
    }

    /**
     * Removes every personnel row of the module in the current instance inside one transaction;
     * categories, field texts and bookmarks are not touched here.
     */
    public void deletePersonnelFromDB(int moduleId) {
        List<CDPersonnel> cdPersonnelList = Dao.daoSession.getCDPersonnelDao().queryBuilder()
                .where(CDPersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDPersonnelDao.Properties.Moduleid.eq(moduleId)).list();
        Dao.daoSession.getCDPersonnelDao().deleteInTx(cdPersonnelList);

    }

    /**
     * Removes the module's categories in the current instance in one transaction and leaves
     * personnel rows in place.
     */
    public void deleteCategoriesFromDB(int moduleId) {
        List<CDPersonnelCategory> cdPersonnelCategoryList = Dao.daoSession.getCDPersonnelCategoryDao().queryBuilder()
                .where(CDPersonnelCategoryDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDPersonnelCategoryDao.Properties.Moduleid.eq(moduleId)).list();
        Dao.daoSession.getCDPersonnelCategoryDao().deleteInTx(cdPersonnelCategoryList);
    }

    /**
     * Removes the schedule links of one personnel in the current instance in one transaction.
     */
    public void deleteSchedulePersonnelFromDB(int personnelId) {
        List<CDSchedulePersonnel> cdScheduleList = Dao.daoSession.getCDSchedulePersonnelDao().queryBuilder()
                .where(CDSchedulePersonnelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDSchedulePersonnelDao.Properties.Personnelid.eq(personnelId)).list();
        Dao.daoSession.getCDSchedulePersonnelDao().deleteInTx(cdScheduleList);
    }

    /**
     * Deletes that personnel's category field text rows in the current instance; the category and
     * field definitions stay.
     */
    public void deletePersonnelCategoryFromDB(int personnelId) {
        List<CDPersonnelCategoryFieldText> cdPersonnelCategoryFieldTextList = Dao.daoSession.getCDPersonnelCategoryFieldTextDao().queryBuilder()
                .where(CDPersonnelCategoryFieldTextDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDPersonnelCategoryFieldTextDao.Properties.Personnelid.eq(personnelId)).list();
        Dao.daoSession.getCDPersonnelCategoryFieldTextDao().deleteInTx(cdPersonnelCategoryFieldTextList);
    }

    /**
     * The list argument picks the mode. A null list deletes the "personnel" bookmarks whose object
     * id is fieldId. A non-empty list deletes the "schedule" bookmarks whose object id is in the
     * list and ignores fieldId, and an empty list deletes nothing. Example: (12, null) removes the
     * personnel bookmark for 12, while (12, [4, 9]) removes the schedule bookmarks for 4 and 9.
     */
    public void deleteBookmarkFromDB(int fieldId, ArrayList<Integer> deletedBookmarkList) {
        List<CDBookmark> cdBookmarkList = new ArrayList<>();
        if (deletedBookmarkList == null) {
            cdBookmarkList = Dao.daoSession.getCDBookmarkDao().queryBuilder()
                    .where(CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                            CDBookmarkDao.Properties.Type.eq("personnel"),
                            CDBookmarkDao.Properties.Objectid.eq(fieldId)).list();
        } else {
            if (deletedBookmarkList.size() > 0) {
                QueryBuilder<CDBookmark> sMqb = Dao.daoSession.getCDBookmarkDao().queryBuilder();
                sMqb.where(CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDBookmarkDao.Properties.Type.eq("schedule"));
                // match any of the given object ids
                sMqb.where(CDBookmarkDao.Properties.Objectid.in(deletedBookmarkList));
                cdBookmarkList = sMqb.list();
            }
        }
        // All selected bookmarks are deleted in one transaction; with an empty list no row
        // changes.
        Dao.daoSession.getCDBookmarkDao().deleteInTx(cdBookmarkList);
    }
}
