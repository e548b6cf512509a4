/*
 * Binds the delegate_dialog_list_item layout: bind looks up an ImageView and an R16 view by id and
 * keeps the LinearLayout root as root. inflate feeds into bind, which throws a
 * NullPointerException naming the first id it could not find.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

public final class DelegateDialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  /**
   * Same LinearLayout as rootView, taken from the root and not looked up.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R16 tvSort;

  private DelegateDialogListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort,
      @NonNull LinearLayout root, @NonNull R16 tvSort) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.root = root;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but passing parent gives the root layout params from parent; a
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.delegate_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDialogListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // ivSort is looked up before the root is cast, so a missing ivSort is reported even when the
      // root is not a LinearLayout; the cast only runs once ivSort is found.
      id = R.id.ivSort;
      ImageView ivSort = (ImageView) rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvSort;
      R16 tvSort = (R16) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      return new DelegateDialogListItemBinding((LinearLayout) rootView, ivSort, root, tvSort);
    }
    // With ivSort found and tvSort missing, id is R.id.tvSort at the break, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
