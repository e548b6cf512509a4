/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout. inflate creates
 * the tree and passes it to bind, which finds four required views by id and throws naming the
 * first one that is missing. The root field and getRoot return the same RelativeLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class FragmentSortOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R16 tvCancel;

  @NonNull
  public final B16 tvDate;

  @NonNull
  public final B16 tvName;

  @NonNull
  public final R16 tvTitle;

  private FragmentSortOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull R16 tvCancel,
      @NonNull B16 tvDate, @NonNull B16 tvName,
      @NonNull R16 tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sort_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before id is set; id is assigned before every break, so the error path never reads it
      // unset.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      B16 tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      B16 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSortOptionBinding((RelativeLayout) rootView, root, tvCancel, tvDate, tvName,
          tvTitle);
    }
    // For example, if tvDate is missing, id still equals R.id.tvDate when the block is left, and
    // its resource name ends in ":id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
