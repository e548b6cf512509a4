package com.wellatia.main.shared.util;

import android.text.Html;

import androidx.collection.SparseArrayCompat;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDChatChannel;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7ChatHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Process-wide singleton. getInstance is synchronized so concurrent first calls cannot create two
 * instances.
 */
public class ChatUtil {
    private static ChatUtil chatUtil = null;

    public static synchronized ChatUtil getInstance() {
        if (chatUtil == null) {
            chatUtil = new ChatUtil();
        }
        return chatUtil;
    }

    /**
     * Finds the type-2 channel between the current user and userId. It tries (current user,
     * userId) in Userid/Userid2 first, and tries the swapped order only when no such channel
     * exists. Returns -1 when no channel is found, when the channel has no participant with status
     * 2 or 0, or when any query throws.
     */
    public Integer getChatChannelId(int userId) {
        Integer channelId = -1;

        String instanceId = LocalStorageUtil.getStringVariable("instanceid");

        QueryBuilder<CDChatParticipant> cdChatParticipantQueryBuilder;
        try {
            CDChatChannel cdChatChannel = Dao.daoSession.getCDChatChannelDao().queryBuilder()
                    .where(CDChatChannelDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")))
                    .where(CDChatChannelDao.Properties.Userid2.eq(userId))
                    .where(CDChatChannelDao.Properties.Type.eq(2))
                    .where(CDChatChannelDao.Properties.Instanceid.eq(instanceId))
                    .limit(1)
                    .unique();

            if (cdChatChannel != null) {
                // The participant filter does not restrict by user, so any participant of the
                // channel with status 2 or 0 is enough. The returned id equals the channel's own
                // id because the query filters on it.
                cdChatParticipantQueryBuilder = Dao.daoSession.getCDChatParticipantDao().queryBuilder();
                CDChatParticipant cdChatParticipant = cdChatParticipantQueryBuilder
                        .where(
                                CDChatParticipantDao.Properties.Channelid.eq(cdChatChannel.getChannelid()),
                                CDChatParticipantDao.Properties.Instanceid.eq(instanceId),
                                cdChatParticipantQueryBuilder.or(
                                        CDChatParticipantDao.Properties.Status.eq(2),
                                        CDChatParticipantDao.Properties.Status.eq(0)
                                )
                        )
                        .limit(1)
                        .unique();
                if (cdChatParticipant != null) {
                    channelId = cdChatParticipant.getChannelid();
                }
            } else {
                cdChatChannel = Dao.daoSession.getCDChatChannelDao().queryBuilder()
                        .where(CDChatChannelDao.Properties.Userid.eq(userId))
                        .where(CDChatChannelDao.Properties.Userid2.eq(LocalStorageUtil.getIntVariable("userid")))
                        .where(CDChatChannelDao.Properties.Type.eq(2))
                        .where(CDChatChannelDao.Properties.Instanceid.eq(instanceId))
                        .limit(1)
                        .unique();
                if (cdChatChannel != null) {
                    cdChatParticipantQueryBuilder = Dao.daoSession.getCDChatParticipantDao().queryBuilder();
                    CDChatParticipant cdChatParticipant = cdChatParticipantQueryBuilder
                            .where(
                                    CDChatParticipantDao.Properties.Channelid.eq(cdChatChannel.getChannelid()),
                                    CDChatParticipantDao.Properties.Instanceid.eq(instanceId),
                                    cdChatParticipantQueryBuilder.or(
                                            CDChatParticipantDao.Properties.Status.eq(2),
                                            CDChatParticipantDao.Properties.Status.eq(0)
                                    )
                            )
                            .limit(1)
                            .unique();
                    if (cdChatParticipant != null) {
                        channelId = cdChatParticipant.getChannelid();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelId;
    }

    /**
     * Builds one entry per channel of channelType that the current user participates in in this
     * instance. Only channels with at least one plain/text message between the clear and block
     * times are returned. Results are sorted newest first. An exception stops the loop, but
     * entries already collected are still sorted and returned.
     */
    public ArrayList<V7ChatHistory> getChatHistory(int channelType) {
        ArrayList<V7ChatHistory> chatHistories = new ArrayList<>();

        List<CDChatChannel> chatChannelList = new ArrayList<>();
        SparseArrayCompat<CDChatParticipant> chatParticipantList = new SparseArrayCompat<>();

        try {
            List<CDChatParticipant> cdChatParticipantList = Dao.daoSession.getCDChatParticipantDao().queryBuilder()
                    .where(
                            CDChatParticipantDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")),
                            CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                    )
                    .list();

            for (int i = 0; i < cdChatParticipantList.size(); i++) {
                CDChatParticipant cdChatParticipant = cdChatParticipantList.get(i);
                CDChatChannel cdChatChannel = Dao.daoSession.getCDChatChannelDao().queryBuilder()
                        .where(
                                CDChatChannelDao.Properties.Channelid.eq(cdChatParticipant.getChannelid()),
                                CDChatChannelDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                CDChatChannelDao.Properties.Type.eq(channelType)
                        )
                        .unique();
                if (cdChatChannel != null) {
                    chatChannelList.add(cdChatChannel);
                    chatParticipantList.append(cdChatChannel.getChannelid(), cdChatParticipant);
                }
            }

            if (chatChannelList.size() > 0) {
                CDChatParticipant chatParticipant = null, chatParticipant2 = null;
                String chatProfileName = "", chatProfilePhotoPath = "", chatProfileDescription = "";
                int chatProfileUserId = 0;
                for (CDChatChannel chatChannel : chatChannelList) {
                    int chatChannelId = chatChannel.getChannelid();

                    V7ChatHistory chatHistory = new V7ChatHistory();
                    chatHistory.setChannelName(chatChannel.getName());

                    chatParticipant2 = PeopleUtil.getChatParticipantById(chatChannelId, LocalStorageUtil.getIntVariable("userid"));
                    if (chatParticipant2 != null) {
                        chatParticipant = chatParticipant2;
                    }
                    List<CDChatParticipant> chatChannelParticipantList = Dao.daoSession.getCDChatParticipantDao().queryBuilder()
                            .where(
                                    CDChatParticipantDao.Properties.Channelid.eq(chatChannelId),
                                    CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                            )
                            .orderDesc(CDChatParticipantDao.Properties.Timestamp_created)
                            .list();

                    // The counterpart shown is the newest-joined participant, by Timestamp_created
                    // descending, whose profile is not the current user.
                    if (chatChannelParticipantList.size() > 0) {
                        for (int i = 0; i < chatChannelParticipantList.size(); i++) {
                            CDChatParticipant tempChatParticipant = chatChannelParticipantList.get(i);
                            CDProfile cdProfile = PeopleUtil.getUserProfile(tempChatParticipant.getUserid());
                            if (cdProfile != null && cdProfile.getUserid() != LocalStorageUtil.getIntVariable("userid")) {
                                chatProfileUserId = cdProfile.getUserid();
                                chatProfileName = cdProfile.getFullName();
                                chatProfilePhotoPath = cdProfile.getPhotoPath();
                                chatProfileDescription = ((cdProfile.getTitle() != null ? cdProfile.getTitle() : "") + " "
                                        + (cdProfile.getCompany() != null ? cdProfile.getCompany() : "")).trim();
                                break;
                            }
                        }
                        chatHistory.setProfileId(chatProfileUserId);
                        chatHistory.setProfileName(chatProfileName);
                        chatHistory.setProfilePhotoPath(chatProfilePhotoPath);
                        chatHistory.setProfileDescription(chatProfileDescription);
                        chatHistory.setBlocked(chatParticipant.getTimestamp_blocked() > 0);

                        QueryBuilder<CDChatMessage> cdChatMessageQueryBuilder = Dao.daoSession.getCDChatMessageDao().queryBuilder()
                                .where(
                                        CDChatMessageDao.Properties.Channelid.eq(chatChannelId),
                                        CDChatMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))
                                );
                        // Once the user has blocked the channel, the preview shows only messages
                        // created strictly before the block time.
                        if (chatParticipant.getTimestamp_blocked() > 0) {
                            cdChatMessageQueryBuilder
                                    .where(CDChatMessageDao.Properties.Timestamp_created.lt(chatParticipant.getTimestamp_blocked()));
                        }
                        CDChatMessage cdChatMessage = cdChatMessageQueryBuilder
                                .orderDesc(CDChatMessageDao.Properties.Timestamp_created, CDChatMessageDao.Properties.Id)
                                .limit(1)
                                .unique();

                        if (cdChatMessage != null) {
                            String strMessage = cdChatMessage.getMessage();
                            // Messages containing the "%@" placeholder are expanded by
                            // processIncomingMessage before display.
                            if (strMessage.contains("%@")) {
                                strMessage = GeneralUtil.processIncomingMessage(cdChatMessage, strMessage, chatChannelId, cdChatMessage.getTimestamp_created());
                            }

                            // Converts the HTML message to plain text for the one-line preview.
                            chatHistory.setLastMessage(Html.fromHtml(strMessage).toString());
                            chatHistory.setTimestamp(TimeUtil.getChatTimeStamp(cdChatMessage.getTimestamp_created()));
                            chatHistory.setTsMillis(cdChatMessage.getTimestamp_created());
                        } else {
                            chatHistory.setLastMessage("");
                            // With no message, the channel's creation time is used, and 0 is used
                            // when that is null.
                            chatHistory.setTimestamp(TimeUtil.getChatTimeStamp((chatChannel.getTimestamp_created() == null ? 0 : chatChannel.getTimestamp_created())));
                            chatHistory.setTsMillis((chatChannel.getTimestamp_created() == null ? 0 : chatChannel.getTimestamp_created()));
                        }
                    }
                    chatHistory.setChannelId(chatChannel.getChannelid());

                    // Unread means plain/text messages from other users with Read false, strictly
                    // after the clear time and strictly before the block time. Integer.MAX_VALUE
                    // serves as the upper bound when the channel is not blocked.
                    long unreadMessageCount = Dao.daoSession.getCDChatMessageDao().queryBuilder()
                            .where(
                                    CDChatMessageDao.Properties.Channelid.eq(chatChannelId),
                                    CDChatMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                    CDChatMessageDao.Properties.Userid.notEq(LocalStorageUtil.getIntVariable("userid")),
                                    CDChatMessageDao.Properties.Read.eq(false),
                                    CDChatMessageDao.Properties.Mimetype.eq("plain/text"),
                                    CDChatMessageDao.Properties.Timestamp_created.gt(chatParticipant.getTimestamp_clear()),
                                    CDChatMessageDao.Properties.Timestamp_created.lt((chatParticipant.getTimestamp_blocked() > 0 ? chatParticipant.getTimestamp_blocked() : Integer.MAX_VALUE))
                            )
                            .count();
                    // Capped for display, for example 150 unread becomes 99.
                    if (unreadMessageCount > 99) {
                        unreadMessageCount = 99;
                    }
                    chatHistory.setUnreadCount((int) unreadMessageCount);

                    long messageCount = Dao.daoSession.getCDChatMessageDao().queryBuilder()
                            .where(
                                    CDChatMessageDao.Properties.Channelid.eq(chatChannelId),
                                    CDChatMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                                    CDChatMessageDao.Properties.Mimetype.eq("plain/text"),
                                    CDChatMessageDao.Properties.Timestamp_created.gt(chatParticipant.getTimestamp_clear()),
                                    CDChatMessageDao.Properties.Timestamp_created
                                            .lt((chatParticipant.getTimestamp_blocked() > 0 ? chatParticipant.getTimestamp_blocked() : Integer.MAX_VALUE))
                            )
                            .count();
                    // Channels whose visible window has no plain/text message are left out of the
                    // list, even if the entry was fully built.
                    if (messageCount > 0) {
                        chatHistories.add(chatHistory);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(chatHistories, (chatHistory1, chatHistory2) -> compareTimestamp(chatHistory1, chatHistory2));
        return chatHistories;
    }

    /**
     * Descending by tsMillis, so 2000 sorts before 1000 and the latest activity comes first.
     */
    private int compareTimestamp(V7ChatHistory chatHistory1, V7ChatHistory chatHistory2) {
        return Long.compare(chatHistory2.getTsMillis(), chatHistory1.getTsMillis());
    }
}
