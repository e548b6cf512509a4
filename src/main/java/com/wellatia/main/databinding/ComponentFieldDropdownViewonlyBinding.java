/*
 * Wraps the read-only dropdown field layout so callers reach its views through typed fields
 * instead of repeated lookups. The inflate overloads build the tree from
 * R.layout.component_field_dropdown_viewonly and pass it to bind. bind finds each required child
 * by ID, casts it to its declared type and builds an instance through the private constructor. The
 * constructor is private, so instances come only from these factories, and the final fields are
 * set once.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentFieldDropdownViewonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final ImageView imgReadOnly;

  /**
   * Same object as the value returned by getRoot, because bind casts the root view itself rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final R14 tvError;

  @NonNull
  public final B14 tvFieldName;

  private ComponentFieldDropdownViewonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder dividerBar, @NonNull ImageView imgReadOnly,
      @NonNull ConstraintLayout root, @NonNull Spinner spinner,
      @NonNull R14 tvError, @NonNull B14 tvFieldName) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.imgReadOnly = imgReadOnly;
    this.root = root;
    this.spinner = spinner;
    this.tvError = tvError;
    this.tvFieldName = tvFieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldDropdownViewonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldDropdownViewonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params from parent
    // without adding the view; attaching, when asked, happens separately below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.component_field_dropdown_viewonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldDropdownViewonlyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its null test, so a break leaves id naming the missing view
    // for the message below; lookups stop at the first missing view, so only one is reported.
    missingId: {
      id = R.id.divider_bar;
      CBorder dividerBar = (CBorder) rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.imgReadOnly;
      ImageView imgReadOnly = (ImageView) rootView.findViewById(id);
      if (imgReadOnly == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not the
      // missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvError;
      R14 tvError = (R14) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFieldName;
      B14 tvFieldName = (B14) rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      return new ComponentFieldDropdownViewonlyBinding((ConstraintLayout) rootView, dividerBar,
          imgReadOnly, root, spinner, tvError, tvFieldName);
    }
    // Reached only by a break; the numeric ID is turned into its resource name so the exception
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
