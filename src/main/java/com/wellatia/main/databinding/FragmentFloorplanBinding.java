/*
 * Binds the floorplan layout to typed fields: a ConstraintLayout root holding a PhotoView and a
 * SwipeRefreshLayout. inflate hands the new root to bind. bind checks the two child ids in order
 * and throws with the resource name of the first one that is missing.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.R;

public final class FragmentFloorplanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PhotoView mFloorplanImage;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  private FragmentFloorplanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull PhotoView mFloorplanImage,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.mFloorplanImage = mFloorplanImage;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloorplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloorplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root itself comes back; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_floorplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloorplanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The root comes first and needs no id; a root of another type throws ClassCastException
      // before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.mFloorplanImage;
      PhotoView mFloorplanImage = rootView.findViewById(id);
      if (mFloorplanImage == null) {
        break missingId;
      }

      // Only checked once mFloorplanImage was found, so if both views are missing the error names
      // mFloorplanImage.
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentFloorplanBinding((ConstraintLayout) rootView, clRoot, mFloorplanImage,
          mSwipeRefreshLayout);
    }
    // id holds the id of mFloorplanImage or mSwipeRefreshLayout, whichever lookup broke the block,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
