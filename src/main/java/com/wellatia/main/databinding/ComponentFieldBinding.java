/*
 * Binds one instance of the component_field layout and exposes its required children as final
 * fields. The children are a divider, a read-only image, an editable answer field, and name,
 * instruction and error text views. Both inflate paths end in bind, which finds six children by id
 * under the root. bind returns a binding only when all six are present and otherwise throws
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout instead
 * of being looked up.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentFieldBinding implements ViewBinding {
  /**
   * Root returned by getRoot. clRoot refers to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder cDivider;

  /**
   * Obtained by casting the root in bind, not by findViewById.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgReadOnly;

  @NonNull
  public final R14 tvError;

  /**
   * Unlike the other text fields, this one is an EditText.
   */
  @NonNull
  public final EditText tvFieldAnswer;

  @NonNull
  public final R14 tvFieldName;

  @NonNull
  public final R12 tvInstructions;

  private ComponentFieldBinding(@NonNull ConstraintLayout rootView, @NonNull CBorder cDivider,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgReadOnly, @NonNull R14 tvError,
      @NonNull EditText tvFieldAnswer, @NonNull R14 tvFieldName, @NonNull R12 tvInstructions) {
    this.rootView = rootView;
    this.cDivider = cDivider;
    this.clRoot = clRoot;
    this.imgReadOnly = imgReadOnly;
    this.tvError = tvError;
    this.tvFieldAnswer = tvFieldAnswer;
    this.tvFieldName = tvFieldName;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and the view is left
   * detached.
   */
  @NonNull
  public static ComponentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps a non-null parent to its role of supplying layout params,
   * and addView does the attaching. A null parent with attachToParent set to true throws at
   * addView.
   */
  @NonNull
  public static ComponentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so that the exception below names the exact view that is
      // missing. For example, if cDivider exists but imgReadOnly does not, the message names
      // imgReadOnly.
      id = R.id.cDivider;
      CBorder cDivider = rootView.findViewById(id);
      if (cDivider == null) {
        break missingId;
      }

      // This cast runs only after cDivider has been found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgReadOnly;
      ImageView imgReadOnly = rootView.findViewById(id);
      if (imgReadOnly == null) {
        break missingId;
      }

      id = R.id.tvError;
      R14 tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFieldAnswer;
      EditText tvFieldAnswer = rootView.findViewById(id);
      if (tvFieldAnswer == null) {
        break missingId;
      }

      id = R.id.tvFieldName;
      R14 tvFieldName = rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      R12 tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      return new ComponentFieldBinding((ConstraintLayout) rootView, cDivider, clRoot, imgReadOnly,
          tvError, tvFieldAnswer, tvFieldName, tvInstructions);
    }
    // This line runs only after a break. The id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
