/*
 * Binds the segment_notification_items layout, whose root is a RelativeLayout, to typed fields for
 * its image, text and marker views. inflate builds the tree and passes it to bind, which resolves
 * each child by id in order and throws on the first one that is absent. A successful bind yields
 * an object whose root field and getRoot both point at the same RelativeLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentNotificationItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEvent;

  /**
   * This is the same object as rootView, because bind takes it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R12 tvDate;

  @NonNull
  public final R14 tvEventName;

  @NonNull
  public final R14 tvNotificationMessage;

  @NonNull
  public final B16 tvTitle;

  /**
   * It is typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vNew;

  private SegmentNotificationItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEvent, @NonNull RelativeLayout root, @NonNull R12 tvDate,
      @NonNull R14 tvEventName, @NonNull R14 tvNotificationMessage, @NonNull B16 tvTitle,
      @NonNull View vNew) {
    this.rootView = rootView;
    this.imgEvent = imgEvent;
    this.root = root;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvTitle = tvTitle;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentNotificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always passes attach as false, and addView attaches instead when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SegmentNotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_notification_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentNotificationItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgEvent;
      ImageView imgEvent = rootView.findViewById(id);
      if (imgEvent == null) {
        break missingId;
      }

      // There is no lookup for root because it is the passed view itself, so it can never be
      // reported missing. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDate;
      R12 tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      R14 tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      R14 tvNotificationMessage = rootView.findViewById(id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vNew;
      View vNew = rootView.findViewById(id);
      if (vNew == null) {
        break missingId;
      }

      return new SegmentNotificationItemsBinding((RelativeLayout) rootView, imgEvent, root, tvDate,
          tvEventName, tvNotificationMessage, tvTitle, vNew);
    }
    // This is reached only through a break, with id holding the first absent view. For example, it
    // holds R.id.tvDate when imgEvent exists but tvDate does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
