/*
 * Shows a confirm dialog for unblocking a chat room, with a confirm and a cancel button. The
 * constructor inflates the layout, colors it, then attaches listeners, in that order, because the
 * later steps use the binding from the first. Confirming dismisses the dialog and then calls the
 * shared room options listener.
 */
package com.wellatia.main.v7_mvp.chat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogChatUnblockBinding;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.chat.room_options.ChatRoomDialogItemListener;

import java.util.Objects;

public class UnblockChatRoomDialog extends Dialog {

  private final Context mContext;
  /**
   * May be null; the confirm click checks before calling it.
   */
  private final ChatRoomDialogItemListener mCallback;

  private DialogChatUnblockBinding binding;

  public UnblockChatRoomDialog(Context context, ChatRoomDialogItemListener callback) {
    // The themed dialog has its window background cleared in initView so only the layout's own
    // shape shows.
    super(context, R.style.CustomDialogTheme);

    this.mContext = context;
    this.mCallback = callback;

    this.initView();
    this.initColor();
    this.initListener();
  }

  private void initView() {
    //Removes background of dialog
    Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    this.binding = DialogChatUnblockBinding.inflate(LayoutInflater.from(this.mContext));
    setContentView(this.binding.getRoot());

  }

  private void initColor() {
    V7ColorUtil colorUtil = Injection.provideColorUtil();

    colorUtil.setNeutral500Color(binding.tvDialogTitle);
    colorUtil.setForegroundColor(binding.tvBlock,
        binding.tvCancel);
    colorUtil.setBackgroundColor(binding.tvDialogTitle);
    colorUtil.setInfoColor(binding.tvBlock,
        binding.tvCancel);
  }

  private void initListener() {
    // The confirm button is tvBlock and reports through onBlock on the room options listener.
    binding.tvBlock
        .setOnClickListener(view -> {
          this.dismiss();

          if (this.mCallback != null) {
            this.mCallback.onBlock();
          }
        });

    // Cancel only closes the dialog and never calls back.
    binding.tvCancel
        .setOnClickListener(view -> this.dismiss());
  }
}
