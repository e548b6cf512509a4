/*
 * Binds the exhibitor_dialog_list_item row layout: a ConstraintLayout root holding a tick image
 * and an R16 title found by id. bind resolves the children in a fixed order. It returns a binding
 * only when every lookup succeeds, and otherwise throws a NullPointerException naming the first id
 * it could not find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

public final class ExhibitorDialogListItemBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not looked up by id, so it can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout clSelectionRow;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final R16 tvTitle;

  private ExhibitorDialogListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectionRow, @NonNull ImageView imgTick,
      @NonNull R16 tvTitle) {
    this.rootView = rootView;
    this.clSelectionRow = clSelectionRow;
    this.imgTick = imgTick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exhibitor_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the failing lookup. The
    // statements after this labeled block run only on failure.
    missingId: {
      ConstraintLayout clSelectionRow = (ConstraintLayout) rootView;

      id = R.id.imgTick;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException rather than a
      // missing-id error.
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExhibitorDialogListItemBinding((ConstraintLayout) rootView, clSelectionRow,
          imgTick, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id entry
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
