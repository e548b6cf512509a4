/*
 * Wraps the view tree inflated from the segment_header_image_item layout and keeps typed
 * references to its seven public views, so callers skip repeated lookups. The inflate methods
 * build the tree and hand its top view to bind, which finds each child by id, checks that it
 * exists and passes them all to the private constructor. bind can also be called on a tree built
 * elsewhere. The top view is held twice, once as the private rootView returned by getRoot and once
 * as the public root field; both point to the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentHeaderImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView bannerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final LinearLayout llPlaceHolder;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvError;

  private SegmentHeaderImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView bannerView, @NonNull ImageView imageView, @NonNull ImageView imgError,
      @NonNull ImageView imgPlaceHolder, @NonNull LinearLayout llPlaceHolder,
      @NonNull RelativeLayout root, @NonNull R14 tvError) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imageView = imageView;
    this.imgError = imgError;
    this.imgPlaceHolder = imgPlaceHolder;
    this.llPlaceHolder = llPlaceHolder;
    this.root = root;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, and
   * the new tree is left detached.
   */
  @NonNull
  public static SegmentHeaderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentHeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent for layout params, and attaching with addView
    // afterwards keeps bind's argument the inflated view rather than the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.segment_header_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentHeaderImageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bannerView;
      PhotoView bannerView = (PhotoView) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = (ImageView) rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = (ImageView) rootView.findViewById(id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      LinearLayout llPlaceHolder = (LinearLayout) rootView.findViewById(id);
      if (llPlaceHolder == null) {
        break missingId;
      }

      // root is the top view itself, cast rather than looked up, so it can never be missing. A top
      // view that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvError;
      R14 tvError = (R14) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new SegmentHeaderImageItemBinding((RelativeLayout) rootView, bannerView, imageView,
          imgError, imgPlaceHolder, llPlaceHolder, root, tvError);
    }
    // Only the first absent view in checking order is reported: if both imgError and tvError are
    // gone, the message names imgError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
