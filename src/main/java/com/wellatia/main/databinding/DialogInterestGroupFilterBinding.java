/*
 * Binds the dialog_interest_group_filter layout: a CardView holding a search row, a RecyclerView
 * of interests, a title, and a bottom row with apply and cancel text views. The search row has an
 * edit field plus search and clear images. inflate builds the tree, and bind resolves all ten
 * children by ID, throwing on the first absent one, so the fields can be used at once without null
 * checks. The binding only holds the views; no listener, adapter or text is set on them here.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogInterestGroupFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llBtmOptions;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The RecyclerView is stored as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final B16 tvApply;

  @NonNull
  public final R16 tvCancel;

  @NonNull
  public final B18 tvTitle;

  private DialogInterestGroupFilterBinding(@NonNull CardView rootView, @NonNull CEditText etSearch,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llBtmOptions, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvInterest,
      @NonNull B16 tvApply, @NonNull R16 tvCancel,
      @NonNull B18 tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llBtmOptions = llBtmOptions;
    this.llRoot = llRoot;
    this.rlSearch = rlSearch;
    this.rvInterest = rvInterest;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterestGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterestGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the inflated card itself; the explicit addView
    // afterwards attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_interest_group_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterestGroupFilterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from etSearch to tvTitle; if both imgClear and tvCancel were missing, the message
    // would name only imgClear, since the first break ends the block.
    missingId: {
      id = R.id.etSearch;
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llBtmOptions;
      LinearLayout llBtmOptions = rootView.findViewById(id);
      if (llBtmOptions == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this ID may sit on a descendant or
      // on the root itself.
      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvInterest;
      RecyclerView rvInterest = rootView.findViewById(id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.tvApply;
      B16 tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B18 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed, so a mismatched root type shows up as
      // ClassCastException only when all children are present.
      return new DialogInterestGroupFilterBinding((CardView) rootView, etSearch, imgClear, imgSearch,
          llBtmOptions, llRoot, rlSearch, rvInterest, tvApply, tvCancel, tvTitle);
    }
    // id still holds the value written just before the failed lookup, so the resolved name is
    // always that of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
