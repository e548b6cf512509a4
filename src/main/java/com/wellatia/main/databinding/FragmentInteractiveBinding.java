/*
 * Binds the interactive layout, a LinearLayout root holding a CEmptyStateView under the id
 * llEmptyState and a RecyclerView under rvInteractive. inflate builds
 * R.layout.fragment_interactive and hands it to bind. bind resolves both ids and either returns a
 * binding or throws a NullPointerException that names whichever id it first found missing.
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

public final class FragmentInteractiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEmptyStateView llEmptyState;

  /**
   * Same object as rootView; bind casts it from its argument and does not look it up.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvInteractive;

  private FragmentInteractiveBinding(@NonNull LinearLayout rootView,
      @NonNull CEmptyStateView llEmptyState, @NonNull LinearLayout root,
      @NonNull RecyclerView rvInteractive) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.root = root;
    this.rvInteractive = rvInteractive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding keeps the returned view as the layout's own top view in
    // both branches, and bind relies on that for its cast.
    View root = inflater.inflate(R.layout.fragment_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control jumps past the return to the throw; if llEmptyState is missing, id still
    // equals R.id.llEmptyState and rvInteractive is never searched.
    missingId: {
      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvInteractive;
      RecyclerView rvInteractive = rootView.findViewById(id);
      if (rvInteractive == null) {
        break missingId;
      }

      return new FragmentInteractiveBinding((LinearLayout) rootView, llEmptyState, root,
          rvInteractive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
