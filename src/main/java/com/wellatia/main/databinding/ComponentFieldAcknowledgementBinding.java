/*
 * Binds one instance of the component_field_acknowledgement layout and exposes its required
 * children as final fields. These are a checkbox, a read-only image, error, name, instructions and
 * required-marker text views, and a divider. The inflate overloads end in bind, which looks up
 * seven children by id under the root. The object is built only when every child is present.
 * Otherwise bind throws NullPointerException with the resource name of the first id it could not
 * find. The root itself must be a ConstraintLayout, because it is cast, not searched for.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.R12;

public final class ComponentFieldAcknowledgementBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is the same object as the root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder cDivider;

  @NonNull
  public final CheckBox chkAcknowledge;

  @NonNull
  public final ImageView imgReadOnly;

  /**
   * Filled by casting the root view in bind rather than by an id lookup, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R12 tvError;

  @NonNull
  public final WebTextView tvFieldName;

  @NonNull
  public final R12 tvInstructions;

  @NonNull
  public final R12 tvRequired;

  private ComponentFieldAcknowledgementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder cDivider, @NonNull CheckBox chkAcknowledge, @NonNull ImageView imgReadOnly,
      @NonNull ConstraintLayout root, @NonNull R12 tvError, @NonNull WebTextView tvFieldName,
      @NonNull R12 tvInstructions, @NonNull R12 tvRequired) {
    this.rootView = rootView;
    this.cDivider = cDivider;
    this.chkAcknowledge = chkAcknowledge;
    this.imgReadOnly = imgReadOnly;
    this.root = root;
    this.tvError = tvError;
    this.tvFieldName = tvFieldName;
    this.tvInstructions = tvInstructions;
    this.tvRequired = tvRequired;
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
  public static ComponentFieldAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a parent only shapes the layout params, and addView attaches
   * afterwards when asked. attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static ComponentFieldAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_field_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldAcknowledgementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id always holds the lookup in progress. If cDivider and chkAcknowledge are found but
      // imgReadOnly is not, the break leaves id naming imgReadOnly.
      id = R.id.cDivider;
      CBorder cDivider = rootView.findViewById(id);
      if (cDivider == null) {
        break missingId;
      }

      id = R.id.chkAcknowledge;
      CheckBox chkAcknowledge = rootView.findViewById(id);
      if (chkAcknowledge == null) {
        break missingId;
      }

      id = R.id.imgReadOnly;
      ImageView imgReadOnly = rootView.findViewById(id);
      if (imgReadOnly == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A missing cDivider, chkAcknowledge or
      // imgReadOnly is therefore reported as NullPointerException even when the root is not a
      // ConstraintLayout. Otherwise ClassCastException is thrown here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvError;
      R12 tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFieldName;
      WebTextView tvFieldName = rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      R12 tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      R12 tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root. Both arguments refer to the same
      // view.
      return new ComponentFieldAcknowledgementBinding((ConstraintLayout) rootView, cDivider,
          chkAcknowledge, imgReadOnly, root, tvError, tvFieldName, tvInstructions, tvRequired);
    }
    // This point is reached only by a break from the block above. The numeric id becomes a
    // readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
