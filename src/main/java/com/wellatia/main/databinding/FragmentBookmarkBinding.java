/*
 * Binds the bookmark layout, whose ConstraintLayout root holds a skeleton view, a tab strip and a
 * ViewPager2 page container. Either inflate overload ends in bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CSkeletonView csvBookmark;

  @NonNull
  public final TabLayout tlBookmark;

  @NonNull
  public final ViewPager2 vpBookmark;

  private FragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CSkeletonView csvBookmark, @NonNull TabLayout tlBookmark,
      @NonNull ViewPager2 vpBookmark) {
    this.rootView = rootView;
    this.csvBookmark = csvBookmark;
    this.tlBookmark = tlBookmark;
    this.vpBookmark = vpBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attaching on it would return the
    // parent rather than the layout root that bind needs. addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order csvBookmark, tlBookmark, vpBookmark, and id keeps the one that
    // failed. For example, if tlBookmark is missing, csvBookmark is found first, the error names
    // tlBookmark, and vpBookmark is never searched.
    missingId: {
      id = R.id.csvBookmark;
      CSkeletonView csvBookmark = rootView.findViewById(id);
      if (csvBookmark == null) {
        break missingId;
      }

      id = R.id.tlBookmark;
      TabLayout tlBookmark = rootView.findViewById(id);
      if (tlBookmark == null) {
        break missingId;
      }

      id = R.id.vpBookmark;
      ViewPager2 vpBookmark = rootView.findViewById(id);
      if (vpBookmark == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((ConstraintLayout) rootView, csvBookmark, tlBookmark,
          vpBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
