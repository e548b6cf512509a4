/*
 * Binds the segment_bookmark_header layout to typed fields for its header wrapper, count badge,
 * edit label, empty-state text and saved-type title. Either inflate overload creates the view and
 * passes its root to bind; an existing view can go to bind directly. bind finds five views by ID,
 * casts the root for the root field, and builds the binding only when all five are present. A
 * missing view ends bind with a NullPointerException naming that view.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentBookmarkHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBookmarkHeader;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CBadgeView tvCount;

  @NonNull
  public final B12 tvEdit;

  @NonNull
  public final R14 tvEmptyState;

  @NonNull
  public final B14 tvSavedType;

  private SegmentBookmarkHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBookmarkHeader, @NonNull LinearLayout root,
      @NonNull CBadgeView tvCount, @NonNull B12 tvEdit,
      @NonNull R14 tvEmptyState, @NonNull B14 tvSavedType) {
    this.rootView = rootView;
    this.rlBookmarkHeader = rlBookmarkHeader;
    this.root = root;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvEmptyState = tvEmptyState;
    this.tvSavedType = tvSavedType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to become layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the header's own root for bind; attaching waits for the next
    // step, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.segment_bookmark_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBookmarkHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and kept on a break, so if rlBookmarkHeader, tvCount and tvEdit
    // are found but tvEmptyState is not, the error names tvEmptyState.
    missingId: {
      id = R.id.rlBookmarkHeader;
      RelativeLayout rlBookmarkHeader = rootView.findViewById(id);
      if (rlBookmarkHeader == null) {
        break missingId;
      }

      // The root is the passed view cast to LinearLayout, not a lookup, so a root of another type
      // throws a ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCount;
      CBadgeView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      B12 tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      R14 tvEmptyState = rootView.findViewById(id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvSavedType;
      B14 tvSavedType = rootView.findViewById(id);
      if (tvSavedType == null) {
        break missingId;
      }

      // Reached only after all five lookups found their views; rootView and root here are the same
      // object.
      return new SegmentBookmarkHeaderBinding((LinearLayout) rootView, rlBookmarkHeader, root,
          tvCount, tvEdit, tvEmptyState, tvSavedType);
    }
    // getResourceName turns the int in id back into a readable resource name, such as
    // com.wellatia.main:id/tvCount, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
