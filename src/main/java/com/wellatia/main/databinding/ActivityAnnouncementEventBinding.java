/*
 * Binds the six child views of the activity_announcement_event layout, whose root is a
 * RelativeLayout, to typed fields. Both inflate methods inflate the layout and pass the result to
 * bind. bind checks each ID in turn and throws on the first one missing, so every field of a
 * returned instance is set.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.IconImageView;
import com.wellatia.main.shared.view.textview.R16;
import com.wellatia.main.shared.view.textview.R18;

public final class ActivityAnnouncementEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final R16 announcementCloseBtn;

  @NonNull
  public final R16 announcementMessage;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final IconImageView dialogIcon;

  @NonNull
  public final R18 dialogTitle;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Private: only bind creates instances, after confirming that each child exists.
   */
  private ActivityAnnouncementEventBinding(@NonNull RelativeLayout rootView,
      @NonNull R16 announcementCloseBtn,
      @NonNull R16 announcementMessage, @NonNull LinearLayout dialogContent,
      @NonNull IconImageView dialogIcon, @NonNull R18 dialogTitle,
      @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.announcementCloseBtn = announcementCloseBtn;
    this.announcementMessage = announcementMessage;
    this.dialogContent = dialogContent;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attaching is requested, since inflating with attach returns the
    // parent instead of the new view; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_announcement_event, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementEventBinding bind(@NonNull View rootView) {
    int id;
    // Exit point for any failed lookup, with id keeping the last ID tried. For example, a missing
    // dialog_icon leaves id at R.id.dialog_icon after three successful lookups.
    missingId: {
      id = R.id.announcement_close_btn;
      R16 announcementCloseBtn = rootView.findViewById(id);
      if (announcementCloseBtn == null) {
        break missingId;
      }

      id = R.id.announcement_message;
      R16 announcementMessage = rootView.findViewById(id);
      if (announcementMessage == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      IconImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      R18 dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Unlike the children it is not
      // checked by ID, and a root of another class throws ClassCastException.
      return new ActivityAnnouncementEventBinding((RelativeLayout) rootView, announcementCloseBtn,
          announcementMessage, dialogContent, dialogIcon, dialogTitle, linearLayout1);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
