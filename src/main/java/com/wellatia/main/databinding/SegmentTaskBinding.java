/*
 * Gives typed access to the segment_task layout, a CardView root holding a title, a description, a
 * progress bar with percentage and progress text, points text, a more icon and a RecyclerView of
 * task items. Both inflate methods produce the root and call bind, which resolves all nine
 * children by ID, in field order, before casting the root. A missing child ends bind with
 * NullPointerException naming its ID, and a root that is not a CardView throws ClassCastException.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;

public final class SegmentTaskBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Unlike the CardView returned by getRoot, this is a descendant ConstraintLayout found through
   * R.id.root, so the two are different objects.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvTaskItems;

  @NonNull
  public final R12 tvDescription;

  @NonNull
  public final B16 tvPercentage;

  @NonNull
  public final R12 tvPointsEarned;

  @NonNull
  public final R12 tvProgress;

  @NonNull
  public final B14 tvTitle;

  private SegmentTaskBinding(@NonNull CardView rootView, @NonNull ImageView imgMore,
      @NonNull ProgressBar pbProgress, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvTaskItems, @NonNull R12 tvDescription,
      @NonNull B16 tvPercentage, @NonNull R12 tvPointsEarned,
      @NonNull R12 tvProgress, @NonNull B14 tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.pbProgress = pbProgress;
    this.root = root;
    this.rvTaskItems = rvTaskItems;
    this.tvDescription = tvDescription;
    this.tvPercentage = tvPercentage;
    this.tvPointsEarned = tvPointsEarned;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_task, parent, false);
    // Throws when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow field order; with several views absent, only the earliest is reported, for
    // example imgMore before tvTitle.
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      // The root field needs an explicit R.id.root in the layout; if the CardView itself carries
      // that ID, findViewById returns the CardView, and the ConstraintLayout assignment then
      // throws ClassCastException.
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvTaskItems;
      RecyclerView rvTaskItems = rootView.findViewById(id);
      if (rvTaskItems == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      R12 tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      B16 tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPointsEarned;
      R12 tvPointsEarned = rootView.findViewById(id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      R12 tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B14 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs last, after all nine lookups pass.
      return new SegmentTaskBinding((CardView) rootView, imgMore, pbProgress, root, rvTaskItems,
          tvDescription, tvPercentage, tvPointsEarned, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
