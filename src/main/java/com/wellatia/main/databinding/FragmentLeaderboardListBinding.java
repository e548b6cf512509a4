/*
 * Wraps the inflated leaderboard list layout so callers reach its root LinearLayout and its
 * RecyclerView through fields instead of repeated tree searches. Both inflate overloads end in
 * bind, which looks the child view up once, throws if it is absent and otherwise returns a binding
 * whose final fields stay fixed for its lifetime.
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

public final class FragmentLeaderboardListBinding implements ViewBinding {
  /**
   * The inflated layout root; the public root field holds this same object, so getRoot() and root
   * return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  private FragmentLeaderboardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent without
    // adding the view; the addView below then attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_leaderboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // This cast runs only after recyclerView was found and throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentLeaderboardListBinding((LinearLayout) rootView, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
