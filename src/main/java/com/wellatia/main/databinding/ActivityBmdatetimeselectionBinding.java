/*
 * Binds the activity_bmdatetimeselection layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the view and passes it to bind, which requires three child IDs and throws on the
 * first one missing. The root itself is stored both as rootView and as
 * activityBmdatetimeselection.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class ActivityBmdatetimeselectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBmdatetimeselection;

  @NonNull
  public final LinearLayout llEmptystate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final R14 tvEmptyStateTitle;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private ActivityBmdatetimeselectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBmdatetimeselection, @NonNull LinearLayout llEmptystate,
      @NonNull RecyclerView rvList, @NonNull R14 tvEmptyStateTitle) {
    this.rootView = rootView;
    this.activityBmdatetimeselection = activityBmdatetimeselection;
    this.llEmptystate = llEmptystate;
    this.rvList = rvList;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmdatetimeselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmdatetimeselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching during inflation would return the parent
    // rather than the new root.
    View root = inflater.inflate(R.layout.activity_bmdatetimeselection, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmdatetimeselectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView by cast instead of findViewById, so it cannot break out of the block.
      // It throws ClassCastException if the root is not a LinearLayout, before any child is
      // checked.
      LinearLayout activityBmdatetimeselection = (LinearLayout) rootView;

      id = R.id.llEmptystate;
      LinearLayout llEmptystate = rootView.findViewById(id);
      if (llEmptystate == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      R14 tvEmptyStateTitle = rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      return new ActivityBmdatetimeselectionBinding((LinearLayout) rootView,
          activityBmdatetimeselection, llEmptystate, rvList, tvEmptyStateTitle);
    }
    // Reports only the first missing ID, named by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
