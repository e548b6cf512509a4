/*
 * Routes an incoming chat launch, such as one from a notification, to the right place without
 * showing its own screen. If a chat room is already open, it posts an event so that room loads the
 * given channel. Otherwise it starts ChatRoomActivity with the same channel id and chat history
 * extras. In both cases it finishes itself.
 */
package com.wellatia.main.v7_mvp.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.shared.event.OnRefreshChatRoomEvent;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;

import org.greenrobot.eventbus.EventBus;

public class ChatRedirectActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    GeneralUtil.logCrashlytic(getClass()
        .getSimpleName(), CrashlyticLogType.TRANSACTION);

    Bundle args = getIntent().getExtras();
    if (args != null) {
      // Defaults to channel 0 when the extra is absent.
      int channelId = args.getInt("channelId", 0);
      V7ChatHistory item = args.getParcelable("chatHistory");
      // Uses a global flag to tell whether a chat room screen is open; posting to it avoids
      // stacking a second room activity.
      if (Constant.isChatRoomActive) {
        EventBus.getDefault().post(new OnRefreshChatRoomEvent(channelId, item));
        finish();

      } else {
        Intent intent = new Intent(this, ChatRoomActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("chatHistory", item);
        // Passes the same two extras on unchanged, so ChatRoomActivity reads them under the same
        // keys.
        startActivity(intent);
        finish();
      }
    }
  }
}
