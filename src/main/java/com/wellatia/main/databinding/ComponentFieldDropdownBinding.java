/*
 * Binds one instance of the component_field_dropdown layout and exposes its required children as
 * final fields. These are a Spinner, an answer text view, a read-only image, error, name and
 * instruction text views, and a divider. The inflate overloads end in bind, which finds seven
 * children by id under the root. It builds the binding only when all are present. Otherwise it
 * throws NullPointerException naming the first missing id. The root must be a ConstraintLayout,
 * because it is cast rather than looked up.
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
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class ComponentFieldDropdownBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same instance as the root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder cDivider;

  @NonNull
  public final ImageView imgReadOnly;

  /**
   * Assigned by casting the root view in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final R16 tvAnswer;

  @NonNull
  public final R12 tvError;

  @NonNull
  public final R14 tvFieldName;

  @NonNull
  public final R12 tvInstructions;

  private ComponentFieldDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder cDivider, @NonNull ImageView imgReadOnly, @NonNull ConstraintLayout root,
      @NonNull Spinner spinner, @NonNull R16 tvAnswer, @NonNull R12 tvError,
      @NonNull R14 tvFieldName, @NonNull R12 tvInstructions) {
    this.rootView = rootView;
    this.cDivider = cDivider;
    this.imgReadOnly = imgReadOnly;
    this.root = root;
    this.spinner = spinner;
    this.tvAnswer = tvAnswer;
    this.tvError = tvError;
    this.tvFieldName = tvFieldName;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ComponentFieldDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a parent only supplies layout params, and addView
   * attaches afterwards when asked. attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ComponentFieldDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_field_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldDropdownBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id names the current lookup, so after a break the message points at the missing view. For
      // example, if cDivider and imgReadOnly are found but spinner is not, the message names
      // spinner.
      id = R.id.cDivider;
      CBorder cDivider = rootView.findViewById(id);
      if (cDivider == null) {
        break missingId;
      }

      id = R.id.imgReadOnly;
      ImageView imgReadOnly = rootView.findViewById(id);
      if (imgReadOnly == null) {
        break missingId;
      }

      // The cast runs only once cDivider and imgReadOnly have been found. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      R16 tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvError;
      R12 tvError = rootView.findViewById(id);
      if (tvError == null) {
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

      // The first argument and root are the same view, cast twice.
      return new ComponentFieldDropdownBinding((ConstraintLayout) rootView, cDivider, imgReadOnly,
          root, spinner, tvAnswer, tvError, tvFieldName, tvInstructions);
    }
    // This line is reached only through a break. getResourceName turns the id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
