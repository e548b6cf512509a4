/*
 * Binds one instance of the component_field_date_time_dark layout and exposes its required
 * children as final fields. These are a date picker, a time picker, the wrapper that holds them,
 * three image views, answer and name text views, and a divider. The inflate overloads end in bind,
 * which looks up nine children by id under the root. It builds the object only when all are found.
 * Otherwise it throws NullPointerException with the resource name of the first missing id. The
 * root is cast to ConstraintLayout, not searched for.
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
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class ComponentFieldDateTimeDarkBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same instance as the root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id divider_bar, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReadOnly;

  @NonNull
  public final LinearLayout llPickerWrapper;

  /**
   * Set by casting the root view in bind, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TimePicker tpTime;

  @NonNull
  public final R16 tvFieldAnswer;

  @NonNull
  public final R14 tvFieldName;

  private ComponentFieldDateTimeDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder dividerBar, @NonNull DatePicker dpDate, @NonNull ImageView imgCancel,
      @NonNull ImageView imgMore, @NonNull ImageView imgReadOnly,
      @NonNull LinearLayout llPickerWrapper, @NonNull ConstraintLayout root,
      @NonNull TimePicker tpTime, @NonNull R16 tvFieldAnswer, @NonNull R14 tvFieldName) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.dpDate = dpDate;
    this.imgCancel = imgCancel;
    this.imgMore = imgMore;
    this.imgReadOnly = imgReadOnly;
    this.llPickerWrapper = llPickerWrapper;
    this.root = root;
    this.tpTime = tpTime;
    this.tvFieldAnswer = tvFieldAnswer;
    this.tvFieldName = tvFieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container layout params are applied and the view stays detached.
   */
  @NonNull
  public static ComponentFieldDateTimeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so the parent only provides layout
   * params. addView then attaches the view when requested. attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static ComponentFieldDateTimeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_field_date_time_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldDateTimeDarkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves the exception naming the missing view.
      // For example, if divider_bar, dpDate and imgCancel are found but imgMore is not, the
      // message names imgMore.
      id = R.id.divider_bar;
      CBorder dividerBar = rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.dpDate;
      DatePicker dpDate = rootView.findViewById(id);
      if (dpDate == null) {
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

      // The cast happens only after the first six lookups succeed, so an absent earlier child is
      // reported before a wrong root type is. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tpTime;
      TimePicker tpTime = rootView.findViewById(id);
      if (tpTime == null) {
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

      // rootView is cast again for the private root field. It is the same object passed as root.
      return new ComponentFieldDateTimeDarkBinding((ConstraintLayout) rootView, dividerBar, dpDate,
          imgCancel, imgMore, imgReadOnly, llPickerWrapper, root, tpTime, tvFieldAnswer,
          tvFieldName);
    }
    // This line is reached only by a break out of the labeled block. getResourceName makes the
    // numeric id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
