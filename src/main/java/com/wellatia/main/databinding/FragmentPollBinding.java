/*
 * Binds the poll layout's top LinearLayout, its empty-state view and its RecyclerView to typed
 * final fields. inflate builds R.layout.fragment_poll and passes the top view to bind. bind checks
 * the two looked-up ids in order and throws, naming the first one missing.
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
import com.wellatia.main.shared.view.CEmptyStateView;

public final class FragmentPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Same object as rootView; bind fills it by cast, so it is never reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvPoll;

  private FragmentPollBinding(@NonNull LinearLayout rootView,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvPoll) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.llRoot = llRoot;
    this.rvPoll = rvPoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below so bind gets this layout's
    // top view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If llEmptyState is absent, the break leaves id as R.id.llEmptyState, and rvPoll is never
    // looked up.
    missingId: {
      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvPoll;
      RecyclerView rvPoll = rootView.findViewById(id);
      if (rvPoll == null) {
        break missingId;
      }

      return new FragmentPollBinding((LinearLayout) rootView, llEmptyState, llRoot, rvPoll);
    }
    // Runs only after a break; it turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
