/*
 * Binds the bottom_dialog layout, a CoordinatorLayout holding a title, an indicator view and a
 * RecyclerView. bind takes the root as the root field, then resolves the three children by id. It
 * returns the binding once all are found and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B20;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Points at the same view as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final B20 tvTitle;

  /**
   * Typed as plain View, so an element of any view class carrying this id binds here.
   */
  @NonNull
  public final View vIndicator;

  private BottomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvModules,
      @NonNull B20 tvTitle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.root = root;
    this.rvModules = rvModules;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // This cast runs before id is first assigned, which holds up because it never breaks to the
      // throw; a root that is not a CoordinatorLayout throws ClassCastException instead.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rvModules;
      RecyclerView rvModules = rootView.findViewById(id);
      if (rvModules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B20 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      return new BottomDialogBinding((CoordinatorLayout) rootView, root, rvModules, tvTitle,
          vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
