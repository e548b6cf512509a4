/*
 * Binds the fragment_announcement_details layout to typed fields: a toolbar with a back image, a
 * card holding event details, and the title and description views. inflate creates the tree and
 * hands it to bind. bind looks up each view by id in a fixed order and stops at the first absent
 * one. If all are present, it builds the instance through the private constructor, which sets
 * every field exactly once. getRoot returns the top LinearLayout, the same object exposed as root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentAnnouncementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final RelativeLayout rlEventWrapper;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvDescription;

  @NonNull
  public final R14 tvEventDescription;

  @NonNull
  public final B14 tvEventName;

  @NonNull
  public final B16 tvTitle;

  private FragmentAnnouncementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgArrow, @NonNull ImageView imgBack,
      @NonNull ImageView imgEvent, @NonNull RelativeLayout rlEventWrapper,
      @NonNull RelativeLayout rlToolbar, @NonNull LinearLayout root,
      @NonNull R14 tvDescription, @NonNull R14 tvEventDescription,
      @NonNull B14 tvEventName, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgEvent = imgEvent;
    this.rlEventWrapper = rlEventWrapper;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvEventDescription = tvEventDescription;
    this.tvEventName = tvEventName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params. The later addView does the actual attaching, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_announcement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any null lookup breaks out with id still set to the
    // view that was not found. This skips the remaining searches and the construction.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      // imgArrow, imgBack and imgEvent share the ImageView type, so a layout that swaps their ids
      // would still bind without error. Only the id decides which view each field gets.
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = rootView.findViewById(id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.rlEventWrapper;
      RelativeLayout rlEventWrapper = rootView.findViewById(id);
      if (rlEventWrapper == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Cast rather than searched. A top view that is not a LinearLayout throws ClassCastException
      // here, after the earlier lookups have already succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDescription;
      R14 tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEventDescription;
      R14 tvEventDescription = rootView.findViewById(id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      B14 tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Checked last, so a missing title is reported only when every earlier view was found.
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many parameters share a type,
      // such as two R14 and three ImageView, so a misordered call would still compile but would
      // assign the wrong views.
      return new FragmentAnnouncementDetailsBinding((LinearLayout) rootView, cardView, imgArrow,
          imgBack, imgEvent, rlEventWrapper, rlToolbar, root, tvDescription, tvEventDescription,
          tvEventName, tvTitle);
    }
    // For an absent tvEventName this yields com.wellatia.main:id/tvEventName, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
