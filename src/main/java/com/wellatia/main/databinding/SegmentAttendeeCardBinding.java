/*
 * Binds the segment_attendee_card layout to typed fields for its profile image and its company,
 * name, rank, score and title text. The inflate overloads create the view tree and hand its root
 * to bind, which checks each required view in turn before building the binding. A missing view
 * ends bind with a NullPointerException carrying that view's resource name, as the comment above
 * the throw shows.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentAttendeeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvCompany;

  @NonNull
  public final B14 tvName;

  @NonNull
  public final R10 tvRank;

  @NonNull
  public final R10 tvScore;

  @NonNull
  public final R14 tvTitle;

  private SegmentAttendeeCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfile,
      @NonNull LinearLayout root, @NonNull R14 tvCompany,
      @NonNull B14 tvName, @NonNull R10 tvRank,
      @NonNull R10 tvScore, @NonNull R14 tvTitle) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.root = root;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAttendeeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAttendeeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params while still returning the
    // card's root, not the parent, for bind to search.
    View root = inflater.inflate(R.layout.segment_attendee_card, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAttendeeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged by the break, so if ivProfile and tvCompany
    // are found but tvName is not, the message names tvName.
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      // The root is taken from the passed view by a cast, not by ID, so it cannot be reported
      // missing; a root that is not a LinearLayout throws a ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCompany;
      R14 tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      B14 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      R10 tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      R10 tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R14 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views, which is what lets the fields be
      // non-null.
      return new SegmentAttendeeCardBinding((LinearLayout) rootView, ivProfile, root, tvCompany,
          tvName, tvRank, tvScore, tvTitle);
    }
    // For example, a missing score view gives "Missing required view with ID:
    // com.wellatia.main:id/tvScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
