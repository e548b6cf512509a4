/*
 * Opens a bottom sheet that hosts the chat room with one user. When shown, the sheet expands to
 * full screen height. Building the view looks up that user's profile and chat channel and adds a
 * ChatRoomFragment to the sheet through the child fragment manager.
 */
package com.wellatia.main.v7_mvp.chat;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ChatBottomDialogBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.PeopleUtil;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomFragment;

public class ChatBottomDialog extends BottomSheetDialogFragment {

  /**
   * The other user's id, used both for the profile lookup and the channel lookup.
   */
  private final int userId;

  public ChatBottomDialog(int userId) {
    this.userId = userId;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

    // The sheet view only exists once the dialog is shown, so the expansion is done in the show
    // listener.
    dialog.setOnShowListener(dialogInterface -> {
      BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
      FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
      BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      // Peek height equal to the screen height makes even the collapsed state fill the screen, so
      // dragging does not leave it half open.
      behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
    });

    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ChatBottomDialogBinding binding = ChatBottomDialogBinding.inflate(inflater,
        container,
        false);
    // The fragment targets R.id.flChat inside this layout; the transaction is committed here and
    // runs after the root view is returned.
    initView();
    return binding.getRoot();
  }

  private void initView() {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    CDProfile userProfile = PeopleUtil.getUserProfile(userId);
    // Carries only the name and photo that ChatRoomFragment shows in its header.
    V7ChatHistory chatHistoryItem = new V7ChatHistory();
    chatHistoryItem.setProfileName(userProfile.getFullName());
    chatHistoryItem.setProfilePhotoPath(userProfile.getPhotoPath());

    Integer chatChannelId = Injection.provideChatUtil().getChatChannelId(userId);
    transaction.add(R.id.flChat,
        ChatRoomFragment.newInstance(userId,
            chatChannelId.intValue(), chatHistoryItem));
    // Putting it on the child back stack lets back remove the chat fragment inside the sheet.
    transaction.addToBackStack(null);
    transaction.commit();
  }
}
