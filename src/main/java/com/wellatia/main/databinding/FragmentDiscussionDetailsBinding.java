/*
 * Binds the fragment_discussion_details layout to typed fields. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or pass an already inflated view straight to
 * bind. bind looks up twenty-five child views by id in a fixed order, stops at the first one not
 * found and throws a NullPointerException naming that id, so a binding object exists only when
 * every view was present. The private constructor stores the found views in final public fields,
 * and getRoot returns the top-level ConstraintLayout that the root field also points to.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CEmptyStateView;
import com.wellatia.main.shared.view.CRoundedEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R10;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentDiscussionDetailsBinding implements ViewBinding {
  /**
   * Top-level view passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ConstraintLayout clSearchWrapper;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final CEditText editQuestion;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeIdentity;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final CEmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llNewPosts;

  @NonNull
  public final CRoundedEmptyStateView llRoundedEmptyState;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlChatWrapper;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Same object as rootView, obtained by casting the passed view in bind rather than by a
   * findViewById lookup, so bind never null-checks it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final R14 tvBack;

  @NonNull
  public final B14 tvNewPosts;

  @NonNull
  public final CButton tvSubmitButton;

  @NonNull
  public final R10 tvTextLimit;

  /**
   * Takes the root plus every looked-up view in field order and does no checks of its own, because
   * bind calls it only after all lookups succeeded.
   */
  private FragmentDiscussionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChat, @NonNull ConstraintLayout clSearchWrapper,
      @NonNull CSkeletonView csvSkeletonView, @NonNull CEditText editQuestion,
      @NonNull CEditText etSearch, @NonNull ImageView ivArrowUp, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeIdentity, @NonNull ImageView ivClear, @NonNull ImageView ivFilter,
      @NonNull ImageView ivProfile, @NonNull ImageView ivScreen, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBack, @NonNull CEmptyStateView llEmptyState,
      @NonNull LinearLayout llNewPosts, @NonNull CRoundedEmptyStateView llRoundedEmptyState,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RelativeLayout rlChatWrapper,
      @NonNull RelativeLayout rlSearch, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvMessages, @NonNull R14 tvBack,
      @NonNull B14 tvNewPosts, @NonNull CButton tvSubmitButton,
      @NonNull R10 tvTextLimit) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.clSearchWrapper = clSearchWrapper;
    this.csvSkeletonView = csvSkeletonView;
    this.editQuestion = editQuestion;
    this.etSearch = etSearch;
    this.ivArrowUp = ivArrowUp;
    this.ivBack = ivBack;
    this.ivChangeIdentity = ivChangeIdentity;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.ivProfile = ivProfile;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.llEmptyState = llEmptyState;
    this.llNewPosts = llNewPosts;
    this.llRoundedEmptyState = llRoundedEmptyState;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlChatWrapper = rlChatWrapper;
    this.rlSearch = rlSearch;
    this.root = root;
    this.rvMessages = rvMessages;
    this.tvBack = tvBack;
    this.tvNewPosts = tvNewPosts;
    this.tvSubmitButton = tvSubmitButton;
    this.tvTextLimit = tvTextLimit;
  }

  /**
   * Returns the view given to bind, already typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater does not apply the
   * root element's layout_ attributes, so the view gets default layout parameters when the caller
   * later adds it.
   */
  @NonNull
  public static FragmentDiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides the layout parameters, since false is passed to the inflater; attaching
   * happens afterwards through addView, so attachToParent set to true needs a non-null parent or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentDiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discussion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, whether inflated here or elsewhere; a null rootView fails at the first
   * findViewById with a plain NullPointerException instead of the named message below.
   */
  @NonNull
  public static FragmentDiscussionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break missingId leaves this labeled block, skips the constructor call and lands on the
    // resource-name lookup after it; only the return inside the block avoids the exception.
    // Example: if clChat and clSearchWrapper are found but csvSkeletonView is not, id still holds
    // R.id.csvSkeletonView when the break jumps out, and no later lookup runs.
    missingId: {
      id = R.id.clChat;
      // findViewById searches rootView and its descendants and returns the match typed as this
      // local variable; a view with this id but another class fails with a ClassCastException
      // rather than the missing-view message.
      ConstraintLayout clChat = rootView.findViewById(id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.clSearchWrapper;
      ConstraintLayout clSearchWrapper = rootView.findViewById(id);
      if (clSearchWrapper == null) {
        break missingId;
      }

      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.editQuestion;
      CEditText editQuestion = rootView.findViewById(id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      ImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeIdentity;
      ImageView ivChangeIdentity = rootView.findViewById(id);
      if (ivChangeIdentity == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llNewPosts;
      LinearLayout llNewPosts = rootView.findViewById(id);
      if (llNewPosts == null) {
        break missingId;
      }

      id = R.id.llRoundedEmptyState;
      CRoundedEmptyStateView llRoundedEmptyState = rootView.findViewById(id);
      if (llRoundedEmptyState == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlChatWrapper;
      RelativeLayout rlChatWrapper = rootView.findViewById(id);
      if (rlChatWrapper == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // No lookup here: root is the passed view itself, so it cannot be missing and id keeps the
      // value from the previous lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvBack;
      R14 tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNewPosts;
      B14 tvNewPosts = rootView.findViewById(id);
      if (tvNewPosts == null) {
        break missingId;
      }

      id = R.id.tvSubmitButton;
      CButton tvSubmitButton = rootView.findViewById(id);
      if (tvSubmitButton == null) {
        break missingId;
      }

      id = R.id.tvTextLimit;
      R10 tvTextLimit = rootView.findViewById(id);
      if (tvTextLimit == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views.
      return new FragmentDiscussionDetailsBinding((ConstraintLayout) rootView, clChat,
          clSearchWrapper, csvSkeletonView, editQuestion, etSearch, ivArrowUp, ivBack,
          ivChangeIdentity, ivClear, ivFilter, ivProfile, ivScreen, ivSearch, llBack, llEmptyState,
          llNewPosts, llRoundedEmptyState, mSwipeRefreshLayout, rlChatWrapper, rlSearch, root,
          rvMessages, tvBack, tvNewPosts, tvSubmitButton, tvTextLimit);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
