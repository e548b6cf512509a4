/*
 * Binds the attendee_sort_dialog layout, a card holding a sort-by heading and four sort rows for
 * company, name, ranking and title. Each row is kept as three parallel fields, its LinearLayout,
 * its ImageView and its text view, so callers can address one option's container, icon and label
 * separately. inflate creates the tree and calls bind, which resolves all fourteen children by id
 * before constructing the binding. The first lookup that returns null ends the walk and produces a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class AttendeeSortDialogBinding implements ViewBinding {
  /**
   * The CardView root, reached through getRoot; llDialog is found by id lookup rather than taken
   * from this root by cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSortCompany;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final ImageView ivSortRanking;

  @NonNull
  public final ImageView ivSortTitle;

  /**
   * Unlike the root-reusing fields in other bindings, this one comes from a findViewById call and
   * is checked for null like the other children.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llSortCompany;

  @NonNull
  public final LinearLayout llSortName;

  @NonNull
  public final LinearLayout llSortRanking;

  @NonNull
  public final LinearLayout llSortTitle;

  @NonNull
  public final B16 tvSortBy;

  @NonNull
  public final R16 tvSortCompany;

  @NonNull
  public final R16 tvSortName;

  @NonNull
  public final R16 tvSortRanking;

  @NonNull
  public final R16 tvSortTitle;

  /**
   * Parameters follow the field order: four icons, five layouts, then the heading and four labels.
   * Because the constructor is private, instances come only from bind.
   */
  private AttendeeSortDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivSortCompany,
      @NonNull ImageView ivSortName, @NonNull ImageView ivSortRanking,
      @NonNull ImageView ivSortTitle, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llSortCompany, @NonNull LinearLayout llSortName,
      @NonNull LinearLayout llSortRanking, @NonNull LinearLayout llSortTitle,
      @NonNull B16 tvSortBy, @NonNull R16 tvSortCompany,
      @NonNull R16 tvSortName, @NonNull R16 tvSortRanking,
      @NonNull R16 tvSortTitle) {
    this.rootView = rootView;
    this.ivSortCompany = ivSortCompany;
    this.ivSortName = ivSortName;
    this.ivSortRanking = ivSortRanking;
    this.ivSortTitle = ivSortTitle;
    this.llDialog = llDialog;
    this.llSortCompany = llSortCompany;
    this.llSortName = llSortName;
    this.llSortRanking = llSortRanking;
    this.llSortTitle = llSortTitle;
    this.tvSortBy = tvSortBy;
    this.tvSortCompany = tvSortCompany;
    this.tvSortName = tvSortName;
    this.tvSortRanking = tvSortRanking;
    this.tvSortTitle = tvSortTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendeeSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card's own layout attributes get no parent to produce layout params
    // from at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendeeSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; attachToParent true therefore requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.attendee_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendeeSortDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Checks run icons first, then layouts, then texts; for example, if llSortName and tvSortBy
    // are both missing, llSortName is reported because layouts are checked before texts.
    missingId: {
      id = R.id.ivSortCompany;
      ImageView ivSortCompany = rootView.findViewById(id);
      if (ivSortCompany == null) {
        break missingId;
      }

      id = R.id.ivSortName;
      ImageView ivSortName = rootView.findViewById(id);
      if (ivSortName == null) {
        break missingId;
      }

      id = R.id.ivSortRanking;
      ImageView ivSortRanking = rootView.findViewById(id);
      if (ivSortRanking == null) {
        break missingId;
      }

      id = R.id.ivSortTitle;
      ImageView ivSortTitle = rootView.findViewById(id);
      if (ivSortTitle == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llSortCompany;
      LinearLayout llSortCompany = rootView.findViewById(id);
      if (llSortCompany == null) {
        break missingId;
      }

      id = R.id.llSortName;
      LinearLayout llSortName = rootView.findViewById(id);
      if (llSortName == null) {
        break missingId;
      }

      id = R.id.llSortRanking;
      LinearLayout llSortRanking = rootView.findViewById(id);
      if (llSortRanking == null) {
        break missingId;
      }

      id = R.id.llSortTitle;
      LinearLayout llSortTitle = rootView.findViewById(id);
      if (llSortTitle == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      B16 tvSortBy = rootView.findViewById(id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tvSortCompany;
      R16 tvSortCompany = rootView.findViewById(id);
      if (tvSortCompany == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      R16 tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tvSortRanking;
      R16 tvSortRanking = rootView.findViewById(id);
      if (tvSortRanking == null) {
        break missingId;
      }

      id = R.id.tvSortTitle;
      R16 tvSortTitle = rootView.findViewById(id);
      if (tvSortTitle == null) {
        break missingId;
      }

      // The CardView cast is the only step outside the null checks; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new AttendeeSortDialogBinding((CardView) rootView, ivSortCompany, ivSortName,
          ivSortRanking, ivSortTitle, llDialog, llSortCompany, llSortName, llSortRanking, llSortTitle,
          tvSortBy, tvSortCompany, tvSortName, tvSortRanking, tvSortTitle);
    }
    // getResourceName returns the package-qualified form package:type/entry, so the message
    // identifies the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
