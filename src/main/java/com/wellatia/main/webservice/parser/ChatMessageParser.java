/*
 * Maps chat message JSON into CDChatMessage records, keeping the read flag and userid2 from the
 * item passed in. After parsing it can broadcast channel and chat updates and post one chat tab
 * notification. Broadcasting is gated by the flag from setBroadcastUpdate. Errors in that step are
 * printed and optionally sent to Crashlytics rather than rethrown.
 */
package com.wellatia.main.webservice.parser;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDChatMessage;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageParser extends BaseParser<CDChatMessageDao, CDChatMessage> {
  boolean broadcastUpdate = false;

  @Override
  protected CDChatMessageDao getEntityDao() {
    return Dao.daoSession.getCDChatMessageDao();
  }

  @Override
  protected CDChatMessage setupEntity(JSONObject object, CDChatMessage item) throws JSONException {
    CDChatMessage record = new CDChatMessage();
    // The id is read as an int, widened to long for the key, and reused as chatmessageid.
    record.setId((long) object.getInt("id"));
    record.setChatmessageid(object.getInt("id"));
    record.setInstanceid(object.getInt("instanceid"));
    record.setMessage(object.getString("message"));
    record.setMimetype(object.getString("mimetype"));
    record.setTimestamp_created(object.getInt("timestamp_created"));
    record.setUserid(object.getInt("userid"));
    if (object.has("thumbnail")) {
      record.setThumbnail(object.getString("thumbnail"));
    }
    if (object.has("preview")) {
      record.setPreview(object.getString("preview"));
    }
    if (object.has("channelid")) {
      record.setChannelid(object.getInt("channelid"));
    }
    // The read flag is sticky: once the item passed in is read, the record stays read.
    boolean localUserread = item != null ? item.getRead() : false;
    if (object.has("timestamp_shallowread") && localUserread == false) {
      // Any positive timestamp_shallowread marks the message read, and 0 leaves it unread.
      record.setRead(object.getInt("timestamp_shallowread") > 0 ? true : false);
    } else {
      record.setRead(item != null ? item.getRead() : false);
    }

    // userid2 comes from the JSON only when no item is passed. isNull is true for both a missing
    // key and a JSON null, and either case stores -100. When an item is given, its userid2 is kept
    // whatever the response says.
    if (item == null) {
      if (object.isNull("userid2")) {
        record.setUserid2(-100);
      } else {
        record.setUserid2(object.getInt("userid2"));
      }
    } else {
      record.setUserid2(item.getUserid2());
    }
    return record;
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
  protected void onParseCompleted(List<CDChatMessage> toDelete, List<CDChatMessage> toInsert, List<CDChatMessage> toUpdate) {
    super.onParseCompleted(toDelete, toInsert, toUpdate);
    try {
      if (broadcastUpdate) {

        BroadcastUtil.send(BroadcastUtil.Type.CHANNEL_UPDATE, new Intent());
        BroadcastUtil.send(BroadcastUtil.Type.CHAT);

        // notify the chat tab once if any message came from another user
        for (CDChatMessage message : toInsert) {
          // Only newly inserted messages are checked, so updated ones never trigger the
          // notification. The event is posted as a plain String, so subscribers must accept a
          // String.
          if (message.getUserid() != LocalStorageUtil.getIntVariable("userid")) {
            EventBus.getDefault().post("OnUpdateChatTabNotification");
            break;
          }
        }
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
