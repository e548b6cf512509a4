/*
 * Answers attendee-profile questions from the local greenDAO session and passes bookmark and
 * chat-channel writes on to the data repository. Local lookups return nothing. Each result goes
 * synchronously to the listener given to the constructor, so the caller sees it before its call
 * returns. Every local query is limited to the stored "instanceid". Bookmark work uses the
 * "attendee" type, and chat work uses one fixed channel type for both lookup and creation.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.content.Context;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.DataRepository;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDBookmark;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDChatChannel;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.v7_mvp.base.BaseCallback;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

public class AttendeeProfileInteractor {

    private Context mContext;
    private DataRepository dataRepository;
    /**
     * Receives every lookup result. Each delivery is guarded by a null check, so with no listener
     * the results are dropped silently.
     */
    private AttendeeProfileDataListener mCallback;
    private final String TYPE_ATTENDEE = "attendee";
    /**
     * The same value is used for the channel lookup and the create request, so both work on the
     * same kind of channel.
     */
    private final int CHANNEL_TYPE = 2;

    public AttendeeProfileInteractor(Context context, AttendeeProfileDataListener listener) {
        this.mContext = context;
        dataRepository = Injection.provideDataRepository();
        mCallback = listener;
    }

    /**
     * Reports a module as enabled when an activated module row with this setting name exists for
     * the current instance.
     */
    public void checkModuleAvailability(String moduleName) {

        // limit(1) keeps greenDAO's unique() from failing when several rows match; one match is
        // enough to count as enabled.
        CDModule module = Dao.daoSession.getCDModuleDao().queryBuilder().where(
                CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                CDModuleDao.Properties.Activated.eq(1),
                CDModuleDao.Properties.Settingname.eq(moduleName)
        ).limit(1).unique();

        boolean isEnabled = module != null;

        if (mCallback != null) {
            mCallback.onReturnModuleAvailability(moduleName, isEnabled);
        }
    }

    public void getBookmarkStatus(int bookmarkId) {
        CDBookmark bookmark = Dao.daoSession.getCDBookmarkDao().queryBuilder().where(
                CDBookmarkDao.Properties.Type.eq(TYPE_ATTENDEE),
                CDBookmarkDao.Properties.Objectid.eq(bookmarkId),
                CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
        ).unique();

        boolean isBookmarked = bookmark != null;

        if (mCallback != null) {
            mCallback.OnReturnBookmarkStatus(isBookmarked);
        }
    }

    /**
     * isBookmarked is the wanted new state. Adding relies only on the repository, whose result
     * reaches only baseCallback. Removing also deletes the local row and reports false to the
     * listener at once, before the repository answers. With no repository nothing happens and no
     * callback fires.
     */
    public void updateBookmarkStatus(boolean isBookmarked, int bookmarkId, BaseCallback<JSONObject> baseCallback) {
        if (dataRepository != null) {
            if (isBookmarked) {
                dataRepository.addBookmark(mContext, TYPE_ATTENDEE, bookmarkId, 0, true, baseCallback);
            } else {
                dataRepository.removeBookmark(mContext, TYPE_ATTENDEE, bookmarkId, 0, true, baseCallback);

                //remove from DB directly as well
                CDBookmark bookmark = Dao.daoSession.getCDBookmarkDao().queryBuilder().where(
                        CDBookmarkDao.Properties.Type.eq(TYPE_ATTENDEE),
                        CDBookmarkDao.Properties.Objectid.eq(bookmarkId),
                        CDBookmarkDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                ).unique();

                if (bookmark != null) {
                    Dao.daoSession.delete(bookmark);
                }

                if (mCallback != null) {
                    mCallback.OnReturnBookmarkStatus(false); //Return Bookmark Status
                }
            }
        }
    }

    /**
     * Finds a one-to-one channel between the signed-in user and userId and reports its id, or -1.
     * The stored user is tried as Userid first, and the swapped order is tried only if that finds
     * no channel. A found channel also needs a participant row with status 2 or 0. Example:
     * current user 5 and profile 9, with a 5/9 channel whose only participant has status 1: the
     * result is -1, and 9/5 is never checked.
     */
    public void getChatChannelId(int userId) {

        // This is the signed-in user read from local storage, not the profile's userId parameter.
        int userid = LocalStorageUtil.getIntVariable("userid");

        // -1 is the no-channel value that the presenter's onChatRequested checks before it creates
        // a channel.
        int chatChannelId = -1;

        CDChatChannel chatChannel = Dao.daoSession.getCDChatChannelDao().queryBuilder().where(CDChatChannelDao.Properties.Userid.eq(userid))
                .where(CDChatChannelDao.Properties.Userid2.eq(userId))
                .where(CDChatChannelDao.Properties.Type.eq(CHANNEL_TYPE))
                .where(CDChatChannelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        if (chatChannel != null) {

            final QueryBuilder<CDChatParticipant> qb = Dao.daoSession.getCDChatParticipantDao().queryBuilder();
            CDChatParticipant ncParticipant = qb.where(
                    CDChatParticipantDao.Properties.Channelid.eq(chatChannel.getChannelid()),
                    CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                    qb.or(CDChatParticipantDao.Properties.Status.eq(2),
                            CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();

            if (ncParticipant != null) {
                // got channel id
                chatChannelId = ncParticipant.getChannelid();
            }
        } else {
            // This swapped lookup also filters on the instance id.
            CDChatChannel chatChannel2 = Dao.daoSession.getCDChatChannelDao().queryBuilder().where(CDChatChannelDao.Properties.Userid.eq(userId))
                    .where(CDChatChannelDao.Properties.Userid2.eq(userid))
                    .where(CDChatChannelDao.Properties.Type.eq(CHANNEL_TYPE))
                    .where(CDChatChannelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .limit(1).unique();

            if (chatChannel2 != null) {
                final QueryBuilder<CDChatParticipant> qb = Dao.daoSession.getCDChatParticipantDao().queryBuilder();
                CDChatParticipant ncParticipant = qb.where(
                        CDChatParticipantDao.Properties.Channelid.eq(chatChannel2.getChannelid()),
                        CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        qb.or(CDChatParticipantDao.Properties.Status.eq(2),
                                CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();

                if (ncParticipant != null) {
                    // got channel id
                    chatChannelId = ncParticipant.getChannelid();
                }
            }
        }

        if (mCallback != null) {
            mCallback.OnReturnChatChannelId(chatChannelId);
        }
    }

    /**
     * Uses the given context rather than the stored one and does no local lookup. The outcome goes
     * only to baseCallback.
     */
    public void postCreateChatChannel(Context context, int userId, BaseCallback<JSONObject> baseCallback) {
        if (dataRepository != null) {
            dataRepository.createChatChannel(context, userId, CHANNEL_TYPE, baseCallback);
        }
    }



}
