/*
 * Callback that a chat room options dialog calls when block is tapped.
 */
package com.wellatia.main.v7_mvp.chat.room_options;

public interface ChatRoomDialogItemListener {
    void onBlock();
}
