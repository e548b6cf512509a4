/*
 * Wraps the read-only text field layout, with a divider, a read-only image, error and name text,
 * and an EditText for the answer, in typed fields. inflate builds the tree from
 * R.layout.component_field_viewonly and passes it to bind. bind resolves each child by ID and
 * type, then constructs the instance privately. A binding exists only after every required view
 * was found.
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
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentFieldViewonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final ImageView imgReadOnly;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R14 tvError;

  /**
   * Declared as EditText, so bind's cast fails unless the view with this ID is an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText tvFieldAnswer;

  @NonNull
  public final B14 tvFieldName;

  private ComponentFieldViewonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder dividerBar, @NonNull ImageView imgReadOnly,
      @NonNull ConstraintLayout root, @NonNull R14 tvError,
      @NonNull EditText tvFieldAnswer, @NonNull B14 tvFieldName) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.imgReadOnly = imgReadOnly;
    this.root = root;
    this.tvError = tvError;
    this.tvFieldAnswer = tvFieldAnswer;
    this.tvFieldName = tvFieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldViewonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldViewonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens next and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_field_viewonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldViewonlyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view that
    // findViewById could not find; later views are not checked.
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

      // The root is cast after two child lookups, so those two missing views are reported before a
      // wrong root type shows up as ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvError;
      R14 tvError = (R14) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFieldAnswer;
      EditText tvFieldAnswer = (EditText) rootView.findViewById(id);
      if (tvFieldAnswer == null) {
        break missingId;
      }

      id = R.id.tvFieldName;
      B14 tvFieldName = (B14) rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      return new ComponentFieldViewonlyBinding((ConstraintLayout) rootView, dividerBar, imgReadOnly,
          root, tvError, tvFieldAnswer, tvFieldName);
    }
    // Reached only by a break; turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
