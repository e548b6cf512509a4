/*
 * Ties the dialog_chat_unblock layout, whose root is a CardView, to typed fields for three child
 * views. inflate loads the layout and passes its root to bind, which looks up tvBlock, tvCancel
 * and tvDialogTitle in that order and builds the binding only when all three exist.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogChatUnblockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  
  @NonNull
  public final B16 tvBlock;
  
  @NonNull
  public final R16 tvCancel;
  
  @NonNull
  public final R16 tvDialogTitle;
  
  private DialogChatUnblockBinding(@NonNull CardView rootView, @NonNull B16 tvBlock,
      @NonNull R16 tvCancel, @NonNull R16 tvDialogTitle) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
  }
  
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogChatUnblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogChatUnblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than parent; addView does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_unblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogChatUnblockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A missing view breaks to the throw below with id still set to it, so if tvBlock and tvCancel
    // are both absent only tvBlock is named.
    missingId: {
      id = R.id.tvBlock;
      B16 tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvDialogTitle;
      R16 tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }
      // Cast after the lookups; a non-CardView root throws ClassCastException here, not the
      // missing-view exception.
      return new DialogChatUnblockBinding((CardView) rootView, tvBlock, tvCancel, tvDialogTitle);
    }
    // A missing tvDialogTitle, for example, yields "Missing required view with ID:
    // com.wellatia.main:id/tvDialogTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
