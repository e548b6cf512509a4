/*
 * Shows a dialog with two profile rows, one for the local user and one for the chat partner, plus
 * block, leave and cancel actions. The constructor runs its setup steps in a fixed order: inflate
 * and set the content view, color the views, attach click handlers, then fill in profile data.
 * Each step after the first reads the binding that the first step creates. Block taps go to the
 * supplied listener, and cancel dismisses the dialog.
 */
package com.wellatia.main.v7_mvp.chat.room_options;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogChatOptionsBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class ChatRoomOptionDialog extends Dialog {

    private final                       Context mContext;
    /**
     * Optional listener. A null value makes the block tap do nothing.
     */
    private final ChatRoomDialogItemListener mCallback;
    private       DialogChatOptionsBinding   binding;
    private final CDProfile                  cdProfile;
    private final V7ChatHistory              chatHistory;
    /**
     * Only chooses the block label text. The same onBlock callback fires whichever label is shown.
     */
    private final boolean                    isChannelBlocked;
    private final ImageUtilX                 imageUtil;

    public ChatRoomOptionDialog (Context context, CDProfile cdProfile, V7ChatHistory chatHistory, boolean isChannelBlocked, ChatRoomDialogItemListener callback) {
        super (context);
        this.mContext = context;
        this.cdProfile = cdProfile;
        this.chatHistory = chatHistory;
        imageUtil = Injection.provideImageUtil ();
        this.mCallback = callback;
        this.isChannelBlocked = isChannelBlocked;
        // Must run first: initColor, initListener and renderView all read the binding that it
        // sets.
        initView ();
        initColor ();
        initListener ();
        renderView ();
    }

    private void initView () {
        // The transparent window background lets the rounded or inset shape of the inflated layout
        // show instead of the default dialog frame.
        Objects.requireNonNull (getWindow ()).setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));
        binding = DialogChatOptionsBinding.inflate (LayoutInflater.from (mContext));
        setContentView (binding.getRoot ());
        // If the channel is already blocked the button reads "unblock", otherwise "block", and
        // both strings go through the translation lookup.
        binding.tvBlock.setText (isChannelBlocked ? GeneralUtil.getTranslation (mContext.getString (R.string.unblock))
                : GeneralUtil.getTranslation (mContext.getString (R.string.block)));
    }

    private void initColor () {
        V7ColorUtil colorUtil = Injection.provideColorUtil ();
        colorUtil.setBackgroundColor (binding.tvTitle);
        colorUtil.setForegroundColor (binding.rlChatUser, binding.rlChatParticipant, binding.tvLeave, binding.tvBlock, binding.tvCancel);
        colorUtil.setNeutral300Color (binding.tvDesignation, binding.tvParticipantDesignation);
        colorUtil.setNeutral500Color (binding.tvTitle, binding.tvUsername, binding.tvParticipantUsername);
        colorUtil.setInfoColor (binding.tvCancel);
        // The block and leave labels get the error color, set directly after the general
        // foreground pass so they do not keep the neutral text color.
        binding.tvBlock.setTextColor (colorUtil.getErrorColor ());
        binding.tvLeave.setTextColor (colorUtil.getErrorColor ());
    }

    private void initListener () {
        // The dialog is not dismissed here, so closing it after a block is left to the listener.
        binding.tvBlock.setOnClickListener (view -> {
            if (mCallback != null) mCallback.onBlock ();
        });
        binding.tvCancel.setOnClickListener (view -> dismiss ());
    }

    private void renderView () {
        ((Activity) mContext).runOnUiThread (() -> {
            imageUtil.displayProfileImage (cdProfile.getUserid ().intValue (), cdProfile.getFullName (), cdProfile.getPhotoPath (), binding.imgThumbnail, 3);
            binding.tvUsername.setText (GeneralUtil.getTranslation (mContext.getString (R.string.you)));
            // Title and company are joined with one space; a null part is left out.
            binding.tvDesignation.setText (((cdProfile.getTitle () != null ? cdProfile.getTitle () : "") + " "
                    + (cdProfile.getCompany () != null ? cdProfile.getCompany () : "")).trim ());

            // The partner row reads the chat history record's profile fields, while the first row
            // reads the local CDProfile.
            imageUtil.displayProfileImage (chatHistory.profileId, chatHistory.getProfileName (), chatHistory.getProfilePhotoPath (), binding.imgParticipantThumbnail, 3);
            binding.tvParticipantUsername.setText (chatHistory.getProfileName ());
            binding.tvParticipantDesignation.setText (chatHistory.getProfileDescription ());
        });
    }
}
