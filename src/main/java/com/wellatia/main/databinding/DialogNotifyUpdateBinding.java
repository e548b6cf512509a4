/*
 * Binds the dialog_notify_update layout: a CardView containing a LinearLayout with title and
 * message text views and cancel and update text views. Callers get the five child views as
 * non-null fields, because bind either resolves all of them or throws naming the first missing ID.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogNotifyUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final R16 tvCancel;

  @NonNull
  public final R16 tvMessage;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final B16 tvUpdate;

  private DialogNotifyUpdateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llDialogContainer, @NonNull R16 tvCancel,
      @NonNull R16 tvMessage, @NonNull B16 tvTitle,
      @NonNull B16 tvUpdate) {
    this.rootView = rootView;
    this.llDialogContainer = llDialogContainer;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated card is returned unattached unless attachToParent is true, in which case parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_notify_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order llDialogContainer, tvCancel, tvMessage, tvTitle, tvUpdate; a
    // layout lacking both tvMessage and tvUpdate reports tvMessage.
    missingId: {
      id = R.id.llDialogContainer;
      LinearLayout llDialogContainer = rootView.findViewById(id);
      if (llDialogContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      R16 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      B16 tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Only the root cast remains after the lookups, so a root that is not a CardView throws
      // ClassCastException, not the missing-view exception.
      return new DialogNotifyUpdateBinding((CardView) rootView, llDialogContainer, tvCancel,
          tvMessage, tvTitle, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
