/*
 * Turns the meeting-row layout into an object with one typed field per required child view.
 * inflate builds the view tree without attaching it, can add it to a parent, and passes the tree
 * to bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. Because bind is the only caller of that constructor, every public
 * field is non-null. If a child is missing, binding fails right away with an exception naming that
 * id.
 */
package com.wellatia.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentBusinessmatchingMeetingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final B12 action;

  @NonNull
  public final R14 date;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivVenue;

  @NonNull
  public final CProfileView profilePic;

  /**
   * Same object as rootView, also exposed as a public field, because the layout's top element is
   * itself one of the bound views.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvDuration;

  @NonNull
  public final R14 venue;

  private SegmentBusinessmatchingMeetingsBinding(@NonNull RelativeLayout rootView,
      @NonNull B12 action, @NonNull R14 date, @NonNull ImageView imgInfo,
      @NonNull ImageView ivDateTime, @NonNull ImageView ivDuration, @NonNull ImageView ivVenue,
      @NonNull CProfileView profilePic, @NonNull RelativeLayout root,
      @NonNull R14 tvDuration, @NonNull R14 venue) {
    this.rootView = rootView;
    this.action = action;
    this.date = date;
    this.imgInfo = imgInfo;
    this.ivDateTime = ivDateTime;
    this.ivDuration = ivDuration;
    this.ivVenue = ivVenue;
    this.profilePic = profilePic;
    this.root = root;
    this.tvDuration = tvDuration;
    this.venue = venue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBusinessmatchingMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container, so it cannot build layout params from the
    // root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBusinessmatchingMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the segment root rather than the
    // parent. bind therefore gets the right view whether or not attaching is requested.
    View root = inflater.inflate(R.layout.segment_businessmatching_meetings_, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static SegmentBusinessmatchingMeetingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      B12 action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.date;
      R14 date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.ivDateTime;
      ImageView ivDateTime = rootView.findViewById(id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      ImageView ivDuration = rootView.findViewById(id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivVenue;
      ImageView ivVenue = rootView.findViewById(id);
      if (ivVenue == null) {
        break missingId;
      }

      id = R.id.profilePic;
      CProfileView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout. The lookups
      // after this cast still report their own missing ids.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDuration;
      R14 tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.venue;
      R14 venue = rootView.findViewById(id);
      if (venue == null) {
        break missingId;
      }

      return new SegmentBusinessmatchingMeetingsBinding((RelativeLayout) rootView, action, date,
          imgInfo, ivDateTime, ivDuration, ivVenue, profilePic, root, tvDuration, venue);
    }
    // Example: if action is found but date is not, id still equals R.id.date, so the message ends
    // with the date resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
