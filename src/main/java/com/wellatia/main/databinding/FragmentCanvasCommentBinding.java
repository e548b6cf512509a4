/*
 * Gives typed access to the views of the fragment_canvas_comment layout under a RelativeLayout
 * root: a comment list, a swipe-refresh container, an empty-state view and an input row with
 * profile image, text field and post button. inflate creates the tree and passes it to bind. bind
 * finds each of seven child ids in turn and builds the holder, or throws with the resource name of
 * the first one absent. The root appears twice, through getRoot and as the public root field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.ProfileImageView;

public final class FragmentCanvasCommentBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CEditText etComment;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Set by bind to the root view, not found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final CButton tvPost;

  private FragmentCanvasCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CEditText etComment, @NonNull ProfileImageView imgProfile,
      @NonNull CEmptyStateView llEmptyState, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvComment, @NonNull CButton tvPost) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgProfile = imgProfile;
    this.llEmptyState = llEmptyState;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlComment = rlComment;
    this.root = root;
    this.rvComment = rvComment;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanvasCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Pass attachToParent as true only with
   * a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentCanvasCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_canvas_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanvasCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the earliest missing view even when
      // several are absent.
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

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first five
      // lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvPost;
      CButton tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      return new FragmentCanvasCommentBinding((RelativeLayout) rootView, etComment, imgProfile,
          llEmptyState, mSwipeRefreshLayout, rlComment, root, rvComment, tvPost);
    }
    // Only the break statements lead here, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
