/*
 * Binds the delegate_sort_dialog layout. bind looks up llDialog, a RecyclerView and a B16 view by
 * id, and casts the root to LinearLayout only after all three are found. Any miss throws a
 * NullPointerException naming that id, and both inflate overloads run through bind.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;

public final class DelegateSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike rootView, this LinearLayout comes from an id lookup; it may be the root itself, since
   * findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView lvDelegateList;

  @NonNull
  public final B16 tvSortBy;

  private DelegateSortDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull RecyclerView lvDelegateList, @NonNull B16 tvSortBy) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.lvDelegateList = lvDelegateList;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; attaching happens afterwards and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSortDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rootView is not cast before the lookups, so a root that is not a LinearLayout only fails
      // with ClassCastException after all three views are found.
      id = R.id.llDialog;
      LinearLayout llDialog = (LinearLayout) rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.lvDelegateList;
      RecyclerView lvDelegateList = (RecyclerView) rootView.findViewById(id);
      if (lvDelegateList == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      B16 tvSortBy = (B16) rootView.findViewById(id);
      if (tvSortBy == null) {
        break missingId;
      }

      return new DelegateSortDialogBinding((LinearLayout) rootView, llDialog, lvDelegateList,
          tvSortBy);
    }
    // For example, a layout lacking lvDelegateList breaks out with id = R.id.lvDelegateList, and
    // the message names it; tvSortBy is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
