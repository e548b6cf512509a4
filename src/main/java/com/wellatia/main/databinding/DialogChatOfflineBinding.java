/*
 * Ties the dialog_chat_offline layout, whose root is a CardView, to typed fields for three child
 * views. inflate loads the layout and passes its root to bind, which looks up tvAction, tvCancel
 * and tvTitle in that order and throws a NullPointerException naming the first one missing.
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

public final class DialogChatOfflineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  
  @NonNull
  public final B16 tvAction;
  
  @NonNull
  public final R16 tvCancel;
  
  @NonNull
  public final B16 tvTitle;
  
  private DialogChatOfflineBinding(@NonNull CardView rootView, @NonNull B16 tvAction,
      @NonNull R16 tvCancel, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }
  
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogChatOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogChatOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root, not parent; addView attaches
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogChatOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed check breaks to the throw below with id holding the missing view; only when all
    // three are found is the constructor reached.
    missingId: {
      id = R.id.tvAction;
      B16 tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast runs only after every lookup succeeds; a non-CardView root throws
      // ClassCastException instead of the missing-view exception.
      return new DialogChatOfflineBinding((CardView) rootView, tvAction, tvCancel, tvTitle);
    }
    // A missing tvAction, for example, yields "Missing required view with ID:
    // com.wellatia.main:id/tvAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
