/*
 * Gives typed access to the likes layout: its root ConstraintLayout and a RecyclerView. Callers
 * create it through inflate, which builds the view tree from the layout resource and hands it to
 * bind, or call bind directly on a tree they already hold. Either way the lookup happens once and
 * the final fields keep the result.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class FragmentLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvUsersLiked;

  private FragmentLikesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvUsersLiked) {
    this.rootView = rootView;
    this.root = root;
    this.rvUsersLiked = rvUsersLiked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes LayoutParams from parent but does not attach; attaching happens only
    // through the following addView when asked.
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // Here the cast runs before any lookup, so a root of another type fails with
      // ClassCastException before rvUsersLiked is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      RecyclerView rvUsersLiked = rootView.findViewById(R.id.rvUsersLiked);
      if (rvUsersLiked == null) {
        id = R.id.rvUsersLiked;
        break missingId;
      }
      return new FragmentLikesBinding((ConstraintLayout) rootView, root, rvUsersLiked);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // <package>:id/rvUsersLiked for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
