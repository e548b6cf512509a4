/*
 * Wraps the inflated activity_feed_usercomment layout and exposes its views as typed final fields,
 * so callers avoid repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required child by ID and throws if one is absent. bind can also be
 * called directly on a tree inflated elsewhere. The object holds only view references, and getRoot
 * returns the top ConstraintLayout for use as a content view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.ProfileImageView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class ActivityFeedUsercommentBinding implements ViewBinding {
  /**
   * The same object as the public root field; getRoot is the ViewBinding path to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CEditText etComment;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Points at the layout's top view itself rather than a child, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final B14 tvEmptyStateTitle;

  @NonNull
  public final CButton tvPost;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private ActivityFeedUsercommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CEditText etComment, @NonNull ProfileImageView imgProfile,
      @NonNull ImageView ivEmptyState, @NonNull LinearLayout llEmptyState,
      @NonNull RelativeLayout rlComment, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvComment, @NonNull R14 tvEmptyStateSubTitle,
      @NonNull B14 tvEmptyStateTitle, @NonNull CButton tvPost) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgProfile = imgProfile;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.rlComment = rlComment;
    this.root = root;
    this.rvComment = rvComment;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedUsercommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedUsercommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // instead of the new tree, and bind would then search the wrong view. Passing parent still
    // lets the layout params resolve against it.
    View root = inflater.inflate(R.layout.activity_feed_usercomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedUsercommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before calling findViewById, so when a break leaves the
    // labeled block this value names the view that was missing. Lookups run in a fixed order and
    // the first gap wins: with both tvEmptyStateTitle and tvPost absent, the error names
    // tvEmptyStateTitle.
    int id;
    missingId: {
      id = R.id.etComment;
      CEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ProfileImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      // The top view is cast rather than looked up, so it needs no null check; if the top view is
      // not a ConstraintLayout, this line throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateSubTitle;
      R14 tvEmptyStateSubTitle = rootView.findViewById(id);
      if (tvEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      B14 tvEmptyStateTitle = rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvPost;
      CButton tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      return new ActivityFeedUsercommentBinding((ConstraintLayout) rootView, etComment, imgProfile,
          ivEmptyState, llEmptyState, rlComment, root, rvComment, tvEmptyStateSubTitle,
          tvEmptyStateTitle, tvPost);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
