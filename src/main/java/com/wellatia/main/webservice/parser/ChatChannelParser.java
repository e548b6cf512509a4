/*
 * Maps chat channel JSON into CDChatChannel records, filling defaults for type and the joined flag
 * and counting unread messages from the local message table. After a parse it can broadcast
 * channel and chat updates. The onParseCompleted override reads the flag set by
 * setBroadcastUpdate, so set it before parsing. Broadcast failures are printed and, when the build
 * enables it, recorded in Crashlytics instead of being thrown.
 */
package com.wellatia.main.webservice.parser;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDChatChannel;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatChannelParser extends BaseParser<CDChatChannelDao, CDChatChannel> {
  /**
   * This is off by default and keeps its value across later parses on the same instance.
   */
  boolean broadcastUpdate = false;

  @Override
  protected CDChatChannelDao getEntityDao() {
    return Dao.daoSession.getCDChatChannelDao();
  }

  @Override
  protected CDChatChannel setupEntity(JSONObject object, CDChatChannel item) throws JSONException {
    CDChatChannel channel = new CDChatChannel();
    channel.setId(object.getLong("id"));
    channel.setChannelid(object.getInt("id"));
    channel.setInstanceid(object.getInt("instanceid"));
    if (object.has("name")) {
      channel.setName(object.getString("name"));
    }
    if (object.has("topic")) {
      channel.setTopic(object.getString("topic"));
    }
    if (object.has("type")) {
      channel.setType(object.getInt("type"));
    } else {
      // Type defaults to 2 when the response omits it.
      channel.setType(2);
    }
    if (object.has("userid")) {
      channel.setUserid(object.getInt("userid"));
    }
    if (object.has("timestamp_created")) {
      channel.setTimestamp_created(object.getInt("timestamp_created"));
    }
    if (object.has("timestamp_updated")) {
      channel.setTimestamp_updated(object.getInt("timestamp_updated"));
    }
    if (object.has("userid2")) {
      channel.setUserid2(object.getInt("userid2"));
    }

    if (object.has("userjoined")) {
      // A userjoined that is present but null is inferred: 1 when the channel's userid equals the
      // logged-in userid from LocalStorageUtil, otherwise 0. That branch calls getInt("userid"),
      // so it needs userid present. An absent userjoined key leaves the field unset.
      if (!object.isNull("userjoined")) {
        channel.setUserjoined(object.getInt("userjoined"));
      } else {
        if (object.getInt("userid") == LocalStorageUtil.getIntVariable("userid")) {
          channel.setUserjoined(1);
        } else {
          channel.setUserjoined(0);
        }
      }
    }

    //unread messages count, taken from the database
    channel.setUnreadmessages(Dao.daoSession.getCDChatMessageDao().queryBuilder()
            .where(CDChatMessageDao.Properties.Channelid.eq(channel.getChannelid()),
                    CDChatMessageDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                    CDChatMessageDao.Properties.Read.eq(false))
            .count());

    return channel;
  }

  @Override
  protected Set<String> addFilesToDownload(JSONObject object) throws JSONException {
    return null;
  }

  @Override
  protected String getIdKeyOfJsonResponse() {
    return "id";
  }

  @Override
  protected void onParseCompleted(List<CDChatChannel> toDelete, List<CDChatChannel> toInsert, List<CDChatChannel> toUpdate) {
    super.onParseCompleted(toDelete, toInsert, toUpdate);

    // The try block keeps a failing broadcast from escaping onParseCompleted after the base work
    // has finished.
    try {
      if (broadcastUpdate) {
        // CHANNEL_UPDATE is sent with an empty Intent and CHAT is sent without one.
        BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, new Intent());
        BroadcastUtil.send(BroadcastUtil.Type.CHAT);
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (BuildConfig.enableCrashlytics) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }
  }

  /**
   * Call this before parsing, because onParseCompleted reads the flag only at the end.
   */
  public void setBroadcastUpdate(boolean broadcastUpdate) {
    this.broadcastUpdate = broadcastUpdate;
  }
}
