/*
 * Shows a dialog saying chat is turned off, with one action that turns it on and one that cancels.
 * The constructor inflates the layout, then colors it, then attaches click listeners; the later
 * two steps rely on the binding set in the first.
 */
package com.wellatia.main.v7_mvp.chat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogChatOfflineBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class ChatDisabledDialog extends Dialog {

  private final Context mContext;
  private final ChatDisabledDialogItemListener mCallback;
  /**
   * Set in initView; initColor and initListener read it, so they must run after it.
   */
  private DialogChatOfflineBinding binding;

  public ChatDisabledDialog(Context context,
                            ChatDisabledDialogItemListener callback) {
    // Uses CustomDialogTheme, whose window background is then cleared so only the layout's own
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
    this.binding = DialogChatOfflineBinding.inflate(LayoutInflater.from(this.mContext));
    setContentView(this.binding.getRoot());

  }

  private void initColor() {
    V7ColorUtil colorUtil = Injection.provideColorUtil();

    colorUtil.setNeutral500Color(binding.tvTitle);
    colorUtil.setInfoColor(binding.tvAction,
        binding.tvCancel);
    colorUtil.setBackgroundColor(binding.tvTitle);
    colorUtil.setForegroundColor(binding.tvAction,
        binding.tvCancel);
  }

  private void initListener() {
    // Closes the dialog first, then notifies the caller, which may be null.
    binding.tvAction
        .setOnClickListener(view -> {
          this.dismiss();

          if (this.mCallback != null) {
            this.mCallback.onEnabledChat();
          }
        });

    // Cancel only closes the dialog and never calls back.
    binding.tvCancel
        .setOnClickListener(view -> this.dismiss());
  }

  /**
   * Implemented by the caller to turn chat on when the user picks the action.
   */
  public interface ChatDisabledDialogItemListener {
    void onEnabledChat();
  }
}
