/*
 * Ties the dialog_chat_options layout, whose root is a CardView, to typed fields for twelve child
 * views: two ImageViews, two RelativeLayouts and eight R14, R16 and B18 views. Either inflate
 * overload loads the layout and hands its root to bind, which looks up each id in the fixed order
 * written there. The private constructor runs only when all twelve are found; otherwise bind
 * throws a NullPointerException naming the first missing id. getRoot returns the CardView root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

/**
 * Fields are final and assigned only by the private constructor, so a binding from bind holds no
 * null view.
 */
public final class DialogChatOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  
  @NonNull
  public final ImageView imgParticipantThumbnail;
  
  @NonNull
  public final ImageView imgThumbnail;
  
  @NonNull
  public final RelativeLayout rlChatParticipant;
  
  @NonNull
  public final RelativeLayout rlChatUser;
  
  @NonNull
  public final R16 tvBlock;
  
  @NonNull
  public final R16 tvCancel;
  
  @NonNull
  public final R14 tvDesignation;
  
  @NonNull
  public final R16 tvLeave;
  
  @NonNull
  public final R14 tvParticipantDesignation;
  
  @NonNull
  public final R16 tvParticipantUsername;
  
  @NonNull
  public final B18 tvTitle;
  
  @NonNull
  public final R16 tvUsername;
  
  /**
   * Stores its thirteen arguments unchecked. Several parameters share a type, so the argument
   * order in bind's return must match this parameter order, because a swapped pair would still
   * compile.
   */
  private DialogChatOptionsBinding(@NonNull CardView rootView,
      @NonNull ImageView imgParticipantThumbnail, @NonNull ImageView imgThumbnail,
      @NonNull RelativeLayout rlChatParticipant, @NonNull RelativeLayout rlChatUser,
      @NonNull R16 tvBlock, @NonNull R16 tvCancel,
      @NonNull R14 tvDesignation, @NonNull R16 tvLeave,
      @NonNull R14 tvParticipantDesignation,
      @NonNull R16 tvParticipantUsername, @NonNull B18 tvTitle,
      @NonNull R16 tvUsername) {
    this.rootView = rootView;
    this.imgParticipantThumbnail = imgParticipantThumbnail;
    this.imgThumbnail = imgThumbnail;
    this.rlChatParticipant = rlChatParticipant;
    this.rlChatUser = rlChatUser;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvDesignation = tvDesignation;
    this.tvLeave = tvLeave;
    this.tvParticipantDesignation = tvParticipantDesignation;
    this.tvParticipantUsername = tvParticipantUsername;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }
  
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  
  /**
   * Passes a null parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static DialogChatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogChatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root rather than parent, which
    // is what bind must receive. addView attaches it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogChatOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block, leaving id on the missing view, so
    // with several absent only the first in this order is named.
    missingId: {
      // findViewById finds a view with this id anywhere in rootView's tree, including rootView
      // itself.
      id = R.id.imgParticipantThumbnail;
      ImageView imgParticipantThumbnail = rootView.findViewById(id);
      if (imgParticipantThumbnail == null) {
        break missingId;
      }
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }
      id = R.id.rlChatParticipant;
      RelativeLayout rlChatParticipant = rootView.findViewById(id);
      if (rlChatParticipant == null) {
        break missingId;
      }
      id = R.id.rlChatUser;
      RelativeLayout rlChatUser = rootView.findViewById(id);
      if (rlChatUser == null) {
        break missingId;
      }
      id = R.id.tvBlock;
      R16 tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvDesignation;
      R14 tvDesignation = rootView.findViewById(id);
      if (tvDesignation == null) {
        break missingId;
      }
      id = R.id.tvLeave;
      R16 tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }
      id = R.id.tvParticipantDesignation;
      R14 tvParticipantDesignation = rootView.findViewById(id);
      if (tvParticipantDesignation == null) {
        break missingId;
      }
      id = R.id.tvParticipantUsername;
      R16 tvParticipantUsername = rootView.findViewById(id);
      if (tvParticipantUsername == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      B18 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvUsername;
      R16 tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }
      // The CardView cast happens only after all twelve lookups pass, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing view.
      return new DialogChatOptionsBinding((CardView) rootView, imgParticipantThumbnail, imgThumbnail,
          rlChatParticipant, rlChatUser, tvBlock, tvCancel, tvDesignation, tvLeave,
          tvParticipantDesignation, tvParticipantUsername, tvTitle, tvUsername);
    }
    // A missing tvParticipantUsername, for example, yields "Missing required view with ID:
    // com.wellatia.main:id/tvParticipantUsername".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
