/*
 * Binds the booth item-list layout, whose LinearLayout root is exposed both as rootView and as
 * llItemList and contains two RecyclerViews. bind casts the root and requires both lists. If
 * either is missing, it throws a NullPointerException with that view's resource name.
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

public final class FragmentBoothItemlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemList;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final RecyclerView rvSchedules;

  private FragmentBoothItemlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemList, @NonNull RecyclerView rvItemList,
      @NonNull RecyclerView rvSchedules) {
    this.rootView = rootView;
    this.llItemList = llItemList;
    this.rvItemList = rvItemList;
    this.rvSchedules = rvSchedules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoothItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoothItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booth_itemlist, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoothItemlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llItemList, so no lookup happens for it. A root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout llItemList = (LinearLayout) rootView;

      id = R.id.rvItemList;
      RecyclerView rvItemList = rootView.findViewById(id);
      if (rvItemList == null) {
        break missingId;
      }

      // Reached only after rvItemList is found. If both lists are missing, only rvItemList is
      // reported.
      id = R.id.rvSchedules;
      RecyclerView rvSchedules = rootView.findViewById(id);
      if (rvSchedules == null) {
        break missingId;
      }

      return new FragmentBoothItemlistBinding((LinearLayout) rootView, llItemList, rvItemList,
          rvSchedules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
