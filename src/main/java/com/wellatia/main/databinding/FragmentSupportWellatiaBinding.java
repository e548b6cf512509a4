/*
 * Binds the views of the fragment_support_wellatia layout to typed fields. The two inflate
 * overloads build the view tree and hand its root to bind. bind looks up seven child views by id,
 * takes the root itself as llRoot, and passes everything to the private constructor. A lookup that
 * finds nothing ends the labeled block early, so bind throws instead of returning a partially
 * filled object.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Typed handles for the views of fragment_support_wellatia. Every field is resolved once in bind
 * and is non-null after construction.
 */
public final class FragmentSupportWellatiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText etSupportContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RelativeLayout rlSupportContent;

  @NonNull
  public final Spinner spinnerSupportObject;

  @NonNull
  public final R14 tvEmptyMessage;

  @NonNull
  public final CButton tvSupportSubmit;

  @NonNull
  public final R14 tvSuppportContent;

  private FragmentSupportWellatiaBinding(@NonNull LinearLayout rootView,
      @NonNull CEditText etSupportContent, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSpinner, @NonNull RelativeLayout rlSupportContent,
      @NonNull Spinner spinnerSupportObject, @NonNull R14 tvEmptyMessage,
      @NonNull CButton tvSupportSubmit, @NonNull R14 tvSuppportContent) {
    this.rootView = rootView;
    this.etSupportContent = etSupportContent;
    this.llRoot = llRoot;
    this.llSpinner = llSpinner;
    this.rlSupportContent = rlSupportContent;
    this.spinnerSupportObject = spinnerSupportObject;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSupportSubmit = tvSupportSubmit;
    this.tvSuppportContent = tvSuppportContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportWellatiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportWellatiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters; with
    // true, LayoutInflater would return the parent, and bind would then receive the parent instead
    // of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_support_wellatia, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportWellatiaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSupportContent;
      // findViewById searches rootView and all its descendants; if the view found at this id is
      // not a CEditText, the assignment throws ClassCastException instead of taking the null
      // branch.
      CEditText etSupportContent = rootView.findViewById(id);
      if (etSupportContent == null) {
        break missingId;
      }

      // llRoot is the root cast rather than looked up, so llRoot and getRoot() are one object; a
      // root that is not a LinearLayout throws ClassCastException here, but only after
      // etSupportContent has been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups run in a fixed order and the first missing one ends the block: if llSpinner and
      // tvSupportSubmit are both absent, the message names only llSpinner.
      id = R.id.llSpinner;
      LinearLayout llSpinner = rootView.findViewById(id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.rlSupportContent;
      RelativeLayout rlSupportContent = rootView.findViewById(id);
      if (rlSupportContent == null) {
        break missingId;
      }

      id = R.id.spinnerSupportObject;
      Spinner spinnerSupportObject = rootView.findViewById(id);
      if (spinnerSupportObject == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      R14 tvEmptyMessage = rootView.findViewById(id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvSupportSubmit;
      CButton tvSupportSubmit = rootView.findViewById(id);
      if (tvSupportSubmit == null) {
        break missingId;
      }

      id = R.id.tvSuppportContent;
      R14 tvSuppportContent = rootView.findViewById(id);
      if (tvSuppportContent == null) {
        break missingId;
      }

      return new FragmentSupportWellatiaBinding((LinearLayout) rootView, etSupportContent, llRoot,
          llSpinner, rlSupportContent, spinnerSupportObject, tvEmptyMessage, tvSupportSubmit,
          tvSuppportContent);
    }
    // id still holds the last id tried, so the message names the view that was not found, using
    // the full package:type/entry name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
