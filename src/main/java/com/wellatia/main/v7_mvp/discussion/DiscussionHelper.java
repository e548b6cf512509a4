/*
 * Reads and updates discussion messages stored locally through the greenDAO session, and scopes
 * most queries to the instance id and user id held in local storage. Several queries apply the
 * same visibility rule: a message is shown if its approval status is 1 or the current user wrote
 * it. Query methods return raw CDMessage rows or turn them into DiscussionMessage objects through
 * processDiscussionMessage. That method resolves the author's profile, translates the text and
 * runs a further query per message to count its visible replies. The mark-as-read methods set each
 * row's read flag and write a CDReadStatus record per message, and updateLiked changes the like
 * locally before sending it to the server.
 */
package com.wellatia.main.v7_mvp.discussion;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDMessage;
import com.wellatia.main.greendao.CDMessageDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDReadStatus;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.shared.event.OnUpdateSideMenuBadgeEvent;
import com.wellatia.main.shared.model.IdentityItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds no state of its own; every method reads from Dao.daoSession and LocalStorageUtil.
 */
public class DiscussionHelper {
    public static DiscussionHelper discussionHelper;

    /**
     * Creates the single instance lazily; synchronized so that two threads calling at once cannot
     * each create one.
     */
    public static synchronized DiscussionHelper getInstance() {
        if (discussionHelper == null)
            discussionHelper = new DiscussionHelper();
        return discussionHelper;
    }

    public DiscussionMessage getMessage(int id, boolean onlyMine) {
        // Looks up the row by its primary key Id, not by Messageid, with no instance filter. It
        // returns null when no row matches.
        CDMessage cdMessage = Dao.daoSession.getCDMessageDao().queryBuilder().where(CDMessageDao.Properties.Id.eq(id)).limit(1).unique();
        if (cdMessage != null) return processDiscussionMessage(cdMessage, onlyMine);
        return null;
    }

    public List<DiscussionMessage> getMessagesList(int screenId, int parentId, boolean latestFirst, boolean onlyMine, boolean onlyScreening, String searchText) {
        List<DiscussionMessage> discussionMessages = new ArrayList<>();
        try {
            QueryBuilder<CDMessage> qb = Dao.daoSession.getCDMessageDao().queryBuilder();
            // All conditions are combined with AND. The search text is wrapped in % for a
            // substring LIKE, so an empty search matches every non-null message.
            qb.where(CDMessageDao.Properties.Roomid.eq(screenId), CDMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                    CDMessageDao.Properties.Parentid.eq(parentId), CDMessageDao.Properties.Message.like("%" + searchText + "%"),
                    qb.or(CDMessageDao.Properties.Approvalstatus.eq(1), CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))));
            if (onlyMine) qb.where(CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")));
            if (onlyScreening) qb.where(CDMessageDao.Properties.IsScreening.eq(true));
            // When the order is not latest-first, likes become the primary sort key and creation
            // time only breaks ties; otherwise creation time alone sets the order.
            if (!latestFirst) qb.orderDesc(CDMessageDao.Properties.Likes);
            List<CDMessage> listMessages = qb.orderDesc(CDMessageDao.Properties.Timestamp_created).list();
            discussionMessages = processDiscussionMessages(listMessages, onlyMine);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return discussionMessages;
    }

    /**
     * No instance or approval filter is applied here. The ge() comparison includes messages
     * created at exactly timestamp_updated.
     */
    public List<CDMessage> getRoomMessageList(int screenId, int timestamp_updated, int parent) {
        QueryBuilder<CDMessage> qb = Dao.daoSession.getCDMessageDao().queryBuilder();
        qb.where(CDMessageDao.Properties.Roomid.eq(screenId), CDMessageDao.Properties.Timestamp_created.ge(timestamp_updated), CDMessageDao.Properties.Parentid.eq(parent));
        return qb.list();
    }

    /**
     * Returns two items, the profile and then the guest, when the current user has a profile;
     * otherwise it returns only the guest item.
     */
    public List<IdentityItem> getProfileData() {
        CDProfile cdProfile = PeopleUtil.getUserProfile(LocalStorageUtil.getIntVariable("userid"));
        List<IdentityItem> identityItems = new ArrayList<>();
        IdentityItem identityItem = new IdentityItem();
        IdentityItem identityGuestItem = new IdentityItem();

        if (cdProfile != null) {
            identityItem.setName(cdProfile.getFirstname());
            identityItem.setSurname(cdProfile.getLastname());
            identityItem.setId(cdProfile.getId());
            identityItem.setGuest(false);
            identityItem.setThumbnail(cdProfile.getPhotoPath());
            identityItem.setSelectedPosition(0);
            identityItems.add(identityItem);
        } else {
            // The name "Guest" is set only when no profile exists; when a profile exists, the
            // guest item is added without a name set here.
            identityGuestItem.setName("Guest");
        }
        identityGuestItem.setGuest(true);
        identityItems.add(identityGuestItem);

        return identityItems;
    }

    public void updateLiked(int id) {
        try {
            CDMessage cdMessage = Dao.daoSession.getCDMessageDao().queryBuilder().where(CDMessageDao.Properties.Messageid.eq(id), CDMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
            // The count moves against the previous state: a liked message with 5 likes becomes
            // unliked with 4. A missing row raises a NullPointerException, which the catch below
            // absorbs before any request is sent.
            cdMessage.setLikes(cdMessage.getLiked() ? cdMessage.getLikes() - 1 : cdMessage.getLikes() + 1);
            cdMessage.setLiked(!cdMessage.getLiked());
            Dao.daoSession.update(cdMessage);
            // Clearing the session's identity cache makes later queries load fresh entities from
            // the database instead of returning cached objects.
            Dao.daoSession.clear();
            // The request runs on the io scheduler and its result is ignored. A failure is logged
            // and reported to Crashlytics, but the local like change is not rolled back.
            Injection.provideRetrofitService().updateLikeStatus(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), id, "message")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {

                    }, throwable -> {
                        throwable.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateReadStatus(int id) {
        int messageId = Dao.daoSession.getCDMessageDao().queryBuilder()
                .where(
                        CDMessageDao.Properties.Messageid.eq(id),
                        CDMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).unique().getMessageid().intValue();
        // The read-status record is keyed by the message id and written with false here, while
        // markListOfCDMessagesAsRead writes true for the same key.
        CDReadStatus cdReadStatus = new CDReadStatus((long) messageId, messageId, "message", false);
        Dao.daoSession.insertOrReplace(cdReadStatus);
    }

    public void markListOfCDMessagesAsRead(List<CDMessage> targets) {
        // Each row is updated one by one, outside a transaction. insertOrReplace overwrites any
        // earlier status record for the same message id, so marking a message twice leaves a
        // single record.
        for (CDMessage message : targets) {
            int messageId = message.getMessageid().intValue();
            message.setUserRead(1);
            Dao.daoSession.update(message);

            CDReadStatus cdReadStatus = new CDReadStatus((long) messageId, messageId, "message", true);
            Dao.daoSession.insertOrReplace(cdReadStatus);
        }
    }

    /**
     * Returns only visible top-level messages (parent 0) of the room, newest first.
     */
    public List<CDMessage> getMessagesInRoom(long roomId, boolean onlyUnread) {
        QueryBuilder<CDMessage> qb = Dao.daoSession.getCDMessageDao().queryBuilder();
        qb.where(CDMessageDao.Properties.Roomid.eq(roomId),
                CDMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDMessageDao.Properties.Parentid.eq(0),
                qb.or(CDMessageDao.Properties.Approvalstatus.eq(1), CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))))
                .orderDesc(CDMessageDao.Properties.Timestamp_created);

        // Conditions added after orderDesc still apply, because the query is built only when
        // list() runs.
        if (onlyUnread) qb.where(CDMessageDao.Properties.UserRead.eq(0));

        // With this setting on, only the current user's own messages are returned.
        if (GeneralUtil.getBooleanSetting("option_ipad_quietdiscussion"))
            qb.where(CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")));

        return qb.list();
    }

    public void markItemsInRoomAsRead(long roomId) {
        List<CDMessage> unreadList = getMessagesInRoom(roomId, true);
        markListOfCDMessagesAsRead(unreadList);
        // The badge event is posted only when something was actually unread, so calls that change
        // nothing trigger no badge update.
        if (unreadList.size() > 0) EventBus.getDefault().post(new OnUpdateSideMenuBadgeEvent(true));
    }

    /**
     * Matches replies whose Parentid equals parentId; processDiscussionMessage matches replies
     * against the parent's Messageid.
     */
    public List<CDMessage> getChildMessages(long parentId, boolean onlyUnread) {
        QueryBuilder<CDMessage> qb = Dao.daoSession.getCDMessageDao().queryBuilder();
        qb.where(
                CDMessageDao.Properties.Parentid.eq(parentId),
                CDMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderDesc(CDMessageDao.Properties.Timestamp_created);
        qb.where(qb.or(CDMessageDao.Properties.Approvalstatus.eq(1), CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))));

        if (onlyUnread) qb.where(CDMessageDao.Properties.UserRead.eq(0));

        if (GeneralUtil.getBooleanSetting("option_ipad_quietdiscussion"))
            qb.where(CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")));

        return qb.list();
    }

    public void markChildMessagesAsRead(long parentId) {
        markListOfCDMessagesAsRead(getChildMessages(parentId, true));
    }

    public List<DiscussionMessage> processDiscussionMessages(List<CDMessage> cdMessageList, boolean onlyMine) {
        List<DiscussionMessage> discussionMessages = new ArrayList<>();
        if (cdMessageList != null) {
            for (CDMessage cdMessage : cdMessageList) {
                discussionMessages.add(processDiscussionMessage(cdMessage, onlyMine));
            }
        }
        return discussionMessages;
    }

    public DiscussionMessage processDiscussionMessage(CDMessage cdMessage, boolean onlyMine) {
        DiscussionMessage discussionMessage = new DiscussionMessage();
        CDProfile profile = PeopleUtil.getUserProfile(cdMessage.getUserid());
        // A message is shown under a name only when the author's profile exists and the anonymous
        // flag is 0. Otherwise it is labeled anonymous but still keeps the author's user id.
        if (profile != null && cdMessage.getAnonymous() == 0) {
            discussionMessage.setProfileId(profile.getUserid());
            discussionMessage.setProfileUsername(profile.getFullName());
            String profileStr = GeneralUtil.getTranslation(profile.getTitle());
            // A blank title leaves the company alone as the description; otherwise the result is
            // "Title, Company".
            if (profileStr.trim().matches("")) profileStr = GeneralUtil.getTranslation(profile.getCompany());
            else profileStr = profileStr + ", " + GeneralUtil.getTranslation(profile.getCompany());
            discussionMessage.setProfileDescription(profileStr);
            discussionMessage.setProfileThumbnail(profile.getPhotoPath());
        } else {
            discussionMessage.setProfileId(cdMessage.getUserid());
            discussionMessage.setAnonymous(true);
            discussionMessage.setProfileUsername(GeneralUtil.getTranslation(Constant.context.getString(R.string.anonymous)));
        }
        discussionMessage.setDisplayTimestamp(GeneralUtil.getShortDescriptiveTimeFrom(cdMessage.getTimestamp_created()));
        discussionMessage.setParentId(cdMessage.getParentid().intValue());
        discussionMessage.setId(cdMessage.getId().intValue());
        discussionMessage.setDisplayId(cdMessage.getDisplayid());
        discussionMessage.setMessage(cdMessage.getMessage() != null ? GeneralUtil.getTranslation(cdMessage.getMessage()) : "");
        discussionMessage.setTimestamp_updated(cdMessage.getTimestamp_updated());
        // The message counts as answered when its answered timestamp is above 0.
        discussionMessage.setAnswered(cdMessage.getTimestamp_answered() > 0);

        // A null read flag is treated as unread.
        if (cdMessage.getUserRead() != null) discussionMessage.setUnread(cdMessage.getUserRead() == 0);
        else discussionMessage.setUnread(true);

        discussionMessage.setLiked(cdMessage.getLiked());
        discussionMessage.setLikeCount(cdMessage.getLikes());

        // This adds one query per converted message, so converting n messages runs n extra reply
        // queries.
        QueryBuilder<CDMessage> qb = Dao.daoSession.getCDMessageDao().queryBuilder();
        qb.where(
                CDMessageDao.Properties.Parentid.eq(cdMessage.getMessageid()),
                CDMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                qb.or(CDMessageDao.Properties.Approvalstatus.eq(1), CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))));

        if (onlyMine) qb.where(CDMessageDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")));


        List<CDMessage> childList = qb.list();
        boolean hasUnreadChildMessage = false;

        for (CDMessage anyMessage : childList) {
            // The loop stops at the first unread reply, where a null flag counts as unread.
            if (anyMessage.getUserRead() == null || anyMessage.getUserRead() == 0) {
                hasUnreadChildMessage = true;
                break;
            }
        }

        // The count covers every visible reply and, with onlyMine, only the current user's own
        // replies.
        discussionMessage.setCommentCount(childList.size());
        discussionMessage.setHasUnreadComment(hasUnreadChildMessage);

        discussionMessage.setIsScreening(cdMessage.getIsScreening());

        return discussionMessage;
    }

    public void deleteRoomFromDb(int screenId, int type) {
        List<CDRoom> listRoom = Dao.daoSession.getCDRoomDao().queryBuilder().where(
                CDRoomDao.Properties.Screenid.eq(screenId),
                CDRoomDao.Properties.Type.eq(type),
                CDRoomDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .orderAsc(CDRoomDao.Properties.Displayorder).list();
        // All rooms matching the screen, type and instance are deleted in a single transaction.
        Dao.daoSession.getCDRoomDao().deleteInTx(listRoom);
    }
}
