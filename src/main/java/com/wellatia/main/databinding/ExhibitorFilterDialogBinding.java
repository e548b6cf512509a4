/*
 * Binds the exhibitor_filter_dialog layout: a CardView root containing a list of exhibitor
 * categories, a title, a tick image and a row of apply, cancel and clear text views. Callers
 * inflate through one of the inflate overloads or pass an existing view to bind. bind looks up
 * eight children by id in a fixed order, and only when all are found does it cast the root and
 * build the binding; otherwise it throws naming the first id that was absent.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class ExhibitorFilterDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is a descendant found by id in bind. Only the CardView root is taken
   * directly from the view passed in.
   */
  @NonNull
  public final LinearLayout clDialog;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llBtmOptions;

  @NonNull
  public final RecyclerView rvExhibitorCategory;

  @NonNull
  public final B16 tvApply;

  @NonNull
  public final R16 tvCancel;

  @NonNull
  public final R16 tvClear;

  @NonNull
  public final B16 tvTitle;

  private ExhibitorFilterDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clDialog, @NonNull ImageView ivTick,
      @NonNull LinearLayout llBtmOptions, @NonNull RecyclerView rvExhibitorCategory,
      @NonNull B16 tvApply, @NonNull R16 tvCancel,
      @NonNull R16 tvClear, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivTick = ivTick;
    this.llBtmOptions = llBtmOptions;
    this.rvExhibitorCategory = rvExhibitorCategory;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, which is the view a caller adds to a dialog or parent.
    return rootView;
  }

  @NonNull
  public static ExhibitorFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.exhibitor_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports. If both tvApply and tvTitle were
    // absent, the message would name tvApply, because it is searched first.
    missingId: {
      id = R.id.clDialog;
      LinearLayout clDialog = rootView.findViewById(id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.llBtmOptions;
      LinearLayout llBtmOptions = rootView.findViewById(id);
      if (llBtmOptions == null) {
        break missingId;
      }

      id = R.id.rvExhibitorCategory;
      RecyclerView rvExhibitorCategory = rootView.findViewById(id);
      if (rvExhibitorCategory == null) {
        break missingId;
      }

      id = R.id.tvApply;
      // B16 and R16 are distinct types here. A layout change that swaps a view's class breaks this
      // assignment with ClassCastException, not with the missing-id message.
      B16 tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClear;
      R16 tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight children are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new ExhibitorFilterDialogBinding((CardView) rootView, clDialog, ivTick, llBtmOptions,
          rvExhibitorCategory, tvApply, tvCancel, tvClear, tvTitle);
    }
    // Reached only via break, with id still holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
