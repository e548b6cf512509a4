/*
 * Looks up profiles and chat participants in the local greenDAO store, limiting each query to the
 * instance id read from LocalStorageUtil. Lookups by user id use limit(1), so several matches give
 * the first row instead of an error.
 */
package com.wellatia.main.shared.util;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDChatParticipant;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.greendao.CDProfileDao;

public class PeopleUtil {

    public static CDProfile getUserProfile(int userid) {
        // Gives null when no profile matches.
        CDProfile user = Dao.daoSession.getCDProfileDao().queryBuilder().where(CDProfileDao.Properties.Userid.eq(userid), CDProfileDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid"))).limit(1).unique();
        return user;
    }

    /**
     * Matches a participant by channel and creation time. unique() throws when more than one row
     * matches; that or any other exception is printed and turned into null.
     */
    public static CDChatParticipant getChatParticipant(int channelID, long timestamp) {
        // get the chat participant from local storage
        try {
            CDChatParticipant chatParticipant = Dao.daoSession.getCDChatParticipantDao().queryBuilder().where(CDChatParticipantDao.Properties.Channelid.eq(channelID), CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDChatParticipantDao.Properties.Timestamp_created.eq(timestamp)).unique();
            return chatParticipant;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches by channel and integer user id, returning the first row or null; exceptions are
     * printed and give null.
     */
    public static CDChatParticipant getChatParticipantById(int channelID, int id) {
        // get the chat participant from local storage
        try {
            CDChatParticipant chatParticipant = Dao.daoSession.getCDChatParticipantDao().queryBuilder().where(CDChatParticipantDao.Properties.Channelid.eq(channelID), CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDChatParticipantDao.Properties.Userid.eq(id)).limit(1).unique();
            return chatParticipant;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * String form of the user id lookup; unlike the two above, any exception here reaches the
     * caller.
     */
    public static CDChatParticipant getChatParticipant(int channelID, String id) {
        CDChatParticipant chatParticipant = Dao.daoSession.getCDChatParticipantDao().queryBuilder().where(CDChatParticipantDao.Properties.Channelid.eq(channelID), CDChatParticipantDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")), CDChatParticipantDao.Properties.Userid.eq(id)).limit(1).unique();
        return chatParticipant;
    }
}
