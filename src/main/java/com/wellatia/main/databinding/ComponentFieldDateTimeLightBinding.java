/*
 * Binds one instance of the component_field_date_time_light layout and exposes its required
 * children as final fields. It has two date pickers and two time pickers, one of each with a Dark
 * and one with a Light suffix, inside a picker wrapper. It also has three image views, error,
 * answer, name and instruction text views, and a divider. Both inflate overloads end in bind,
 * which looks up thirteen children by id under the root. A binding is returned only when every
 * child exists, and the root must be a ConstraintLayout. Otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class ComponentFieldDateTimeLightBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same instance as the root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder cDivider;

  /**
   * Both the Dark and the Light picker fields are required. The layout must contain all four
   * pickers, or bind throws.
   */
  @NonNull
  public final DatePicker dpDateDark;

  @NonNull
  public final DatePicker dpDateLight;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReadOnly;

  @NonNull
  public final LinearLayout llPickerWrapper;

  /**
   * Filled by casting the root view, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TimePicker tpTimeDark;

  @NonNull
  public final TimePicker tpTimeLight;

  @NonNull
  public final R14 tvError;

  @NonNull
  public final R16 tvFieldAnswer;

  @NonNull
  public final R14 tvFieldName;

  @NonNull
  public final R12 tvInstructions;

  private ComponentFieldDateTimeLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder cDivider, @NonNull DatePicker dpDateDark, @NonNull DatePicker dpDateLight,
      @NonNull ImageView imgCancel, @NonNull ImageView imgMore, @NonNull ImageView imgReadOnly,
      @NonNull LinearLayout llPickerWrapper, @NonNull ConstraintLayout root,
      @NonNull TimePicker tpTimeDark, @NonNull TimePicker tpTimeLight, @NonNull R14 tvError,
      @NonNull R16 tvFieldAnswer, @NonNull R14 tvFieldName, @NonNull R12 tvInstructions) {
    this.rootView = rootView;
    this.cDivider = cDivider;
    this.dpDateDark = dpDateDark;
    this.dpDateLight = dpDateLight;
    this.imgCancel = imgCancel;
    this.imgMore = imgMore;
    this.imgReadOnly = imgReadOnly;
    this.llPickerWrapper = llPickerWrapper;
    this.root = root;
    this.tpTimeDark = tpTimeDark;
    this.tpTimeLight = tpTimeLight;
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
   * Inflates with no parent, which gives no container layout params and leaves the view detached.
   */
  @NonNull
  public static ComponentFieldDateTimeLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a non-null parent only shapes the layout params. addView
   * attaches the view afterwards. Setting attachToParent to true with a null parent throws at
   * addView.
   */
  @NonNull
  public static ComponentFieldDateTimeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_field_date_time_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldDateTimeLightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookups run in declaration order, and id is reassigned before each one. If cDivider
      // and dpDateDark are found but dpDateLight is not, the break leaves id equal to
      // R.id.dpDateLight, and the message names that view.
      id = R.id.cDivider;
      CBorder cDivider = rootView.findViewById(id);
      if (cDivider == null) {
        break missingId;
      }

      id = R.id.dpDateDark;
      DatePicker dpDateDark = rootView.findViewById(id);
      if (dpDateDark == null) {
        break missingId;
      }

      id = R.id.dpDateLight;
      DatePicker dpDateLight = rootView.findViewById(id);
      if (dpDateLight == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgReadOnly;
      ImageView imgReadOnly = rootView.findViewById(id);
      if (imgReadOnly == null) {
        break missingId;
      }

      id = R.id.llPickerWrapper;
      LinearLayout llPickerWrapper = rootView.findViewById(id);
      if (llPickerWrapper == null) {
        break missingId;
      }

      // The cast runs only after the first seven lookups succeed. A missing earlier child is
      // therefore reported as NullPointerException, while a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The dark time picker is checked before the light one. When both are absent, only
      // tpTimeDark is named.
      id = R.id.tpTimeDark;
      TimePicker tpTimeDark = rootView.findViewById(id);
      if (tpTimeDark == null) {
        break missingId;
      }

      id = R.id.tpTimeLight;
      TimePicker tpTimeLight = rootView.findViewById(id);
      if (tpTimeLight == null) {
        break missingId;
      }

      id = R.id.tvError;
      R14 tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFieldAnswer;
      R16 tvFieldAnswer = rootView.findViewById(id);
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

      // rootView is cast again for the private field. It and root are the same view.
      return new ComponentFieldDateTimeLightBinding((ConstraintLayout) rootView, cDivider,
          dpDateDark, dpDateLight, imgCancel, imgMore, imgReadOnly, llPickerWrapper, root,
          tpTimeDark, tpTimeLight, tvError, tvFieldAnswer, tvFieldName, tvInstructions);
    }
    // This line is reached only by a break. The numeric id becomes its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
