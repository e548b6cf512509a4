/*
 * Gives typed access to the views of the fragment_virtual_tab layout. inflate builds the view tree
 * from that layout resource and hands its root to bind. bind looks up the two required image views
 * and returns a holder whose final fields keep those references. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class FragmentVirtualTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTabDot;

  private FragmentVirtualTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTab,
      @NonNull ImageView ivTabDot) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.ivTabDot = ivTabDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit that container.
    // Attaching is left to the explicit addView below, so a call with attachToParent true and a
    // null parent fails on that addView.
    View root = inflater.inflate(R.layout.fragment_virtual_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTab;
      ImageView ivTab = (ImageView) rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ivTabDot;
      ImageView ivTabDot = (ImageView) rootView.findViewById(id);
      if (ivTabDot == null) {
        break missingId;
      }

      return new FragmentVirtualTabBinding((ConstraintLayout) rootView, ivTab, ivTabDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
