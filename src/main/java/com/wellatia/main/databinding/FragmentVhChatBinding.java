/*
 * Binds fragment_vh_chat, whose ConstraintLayout root is also exposed as clRoot and holds eight
 * looked-up children, among them a RecyclerView, a CEditText, a CButton, a CSkeletonView and a
 * CRoundedEmptyStateView. inflate creates the tree and hands the root to bind. bind resolves the
 * children in a fixed order and builds the holder only when every one is present; otherwise it
 * throws naming the first missing id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CRoundedEmptyStateView;
import com.wellatia.main.shared.view.skeletonview.CSkeletonView;

public final class FragmentVhChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CButton btnSubmit;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * clRoot and rootView are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CSkeletonView csvSkeletonView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final CRoundedEmptyStateView llEmptyState;

  @NonNull
  public final RelativeLayout rlChatWrapper;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final CEditText tvText;

  private FragmentVhChatBinding(@NonNull ConstraintLayout rootView, @NonNull CButton btnSubmit,
      @NonNull ConstraintLayout clChat, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRoot, @NonNull CSkeletonView csvSkeletonView,
      @NonNull ImageView ivProfile, @NonNull CRoundedEmptyStateView llEmptyState,
      @NonNull RelativeLayout rlChatWrapper, @NonNull RecyclerView rvMessages,
      @NonNull CEditText tvText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clChat = clChat;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.csvSkeletonView = csvSkeletonView;
    this.ivProfile = ivProfile;
    this.llEmptyState = llEmptyState;
    this.rlChatWrapper = rlChatWrapper;
    this.rvMessages = rvMessages;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVhChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVhChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vh_chat, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind working on the inflated root; parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVhChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      CButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clChat;
      // clChat and clContent are separate lookups; each must be a ConstraintLayout somewhere under
      // the root, or the assignment throws ClassCastException.
      ConstraintLayout clChat = rootView.findViewById(id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast after three lookups: with btnSubmit present but clChat absent, the
      // exception names clChat and the root type is never checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.csvSkeletonView;
      CSkeletonView csvSkeletonView = rootView.findViewById(id);
      if (csvSkeletonView == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      CRoundedEmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rlChatWrapper;
      RelativeLayout rlChatWrapper = rootView.findViewById(id);
      if (rlChatWrapper == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvText;
      // This is the last lookup; once it succeeds every id has been confirmed, and the constructor
      // below receives no null.
      CEditText tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentVhChatBinding((ConstraintLayout) rootView, btnSubmit, clChat, clContent,
          clRoot, csvSkeletonView, ivProfile, llEmptyState, rlChatWrapper, rvMessages, tvText);
    }
    // Reports the first missing id in lookup order; if both ivProfile and rvMessages are absent,
    // only ivProfile is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
