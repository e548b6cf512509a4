/*
 * Gives typed, non-null access to the 24 views of the fragment_businessmatching_history layout,
 * including its root. Both inflate overloads inflate that layout and pass the root to bind. bind
 * can also be called directly on a view that was inflated some other way. It looks up 23 children
 * by id, reuses the root itself as the SwipeRefreshLayout, and only then calls the private
 * constructor. A missing child makes bind throw rather than return a partly filled object, so no
 * field of a returned binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentBusinessmatchingHistoryBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. bind casts it to SwipeRefreshLayout, so only a layout with
   * that root type can be bound.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CSwitchButton csBmStatus;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivInfoInterest;

  @NonNull
  public final ImageView ivInfoMatches;

  @NonNull
  public final LinearLayout llBmEmptyState;

  @NonNull
  public final RelativeLayout llMeetingRecord;

  /**
   * This is the root object itself, not a separate child: bind reuses rootView instead of
   * searching by id. Listeners or refresh state set through this field and through getRoot()
   * therefore act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlBmInterest;

  @NonNull
  public final RelativeLayout rlBmMatches;

  @NonNull
  public final RelativeLayout rlBmStatus;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final R14 tvBmEmptyStateDesc;

  @NonNull
  public final B14 tvBmEmptyStateTitle;

  @NonNull
  public final CBadgeView tvInterestCount;

  @NonNull
  public final R14 tvLabelInterestsDesc;

  @NonNull
  public final B16 tvLabelInterestsTitle;

  @NonNull
  public final R14 tvLabelMatchesDesc;

  @NonNull
  public final B16 tvLabelMatchesTitle;

  @NonNull
  public final R14 tvLabelMatchingDesc;

  @NonNull
  public final B16 tvLabelMatchingTitle;

  @NonNull
  public final B14 tvLabelMeetings;

  @NonNull
  public final CBadgeView tvMeetingCount;

  @NonNull
  public final CBorder vDividerInterest;

  @NonNull
  public final CBorder vDividerMatching;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument. It only
   * stores the references; it checks nothing and looks nothing up.
   */
  private FragmentBusinessmatchingHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CSwitchButton csBmStatus, @NonNull ImageView ivEmptyState,
      @NonNull ImageView ivInfoInterest, @NonNull ImageView ivInfoMatches,
      @NonNull LinearLayout llBmEmptyState, @NonNull RelativeLayout llMeetingRecord,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RelativeLayout rlBmInterest,
      @NonNull RelativeLayout rlBmMatches, @NonNull RelativeLayout rlBmStatus,
      @NonNull RecyclerView rvRecords, @NonNull R14 tvBmEmptyStateDesc,
      @NonNull B14 tvBmEmptyStateTitle, @NonNull CBadgeView tvInterestCount,
      @NonNull R14 tvLabelInterestsDesc, @NonNull B16 tvLabelInterestsTitle,
      @NonNull R14 tvLabelMatchesDesc, @NonNull B16 tvLabelMatchesTitle,
      @NonNull R14 tvLabelMatchingDesc, @NonNull B16 tvLabelMatchingTitle,
      @NonNull B14 tvLabelMeetings, @NonNull CBadgeView tvMeetingCount,
      @NonNull CBorder vDividerInterest, @NonNull CBorder vDividerMatching) {
    this.rootView = rootView;
    this.csBmStatus = csBmStatus;
    this.ivEmptyState = ivEmptyState;
    this.ivInfoInterest = ivInfoInterest;
    this.ivInfoMatches = ivInfoMatches;
    this.llBmEmptyState = llBmEmptyState;
    this.llMeetingRecord = llMeetingRecord;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlBmInterest = rlBmInterest;
    this.rlBmMatches = rlBmMatches;
    this.rlBmStatus = rlBmStatus;
    this.rvRecords = rvRecords;
    this.tvBmEmptyStateDesc = tvBmEmptyStateDesc;
    this.tvBmEmptyStateTitle = tvBmEmptyStateTitle;
    this.tvInterestCount = tvInterestCount;
    this.tvLabelInterestsDesc = tvLabelInterestsDesc;
    this.tvLabelInterestsTitle = tvLabelInterestsTitle;
    this.tvLabelMatchesDesc = tvLabelMatchesDesc;
    this.tvLabelMatchesTitle = tvLabelMatchesTitle;
    this.tvLabelMatchingDesc = tvLabelMatchingDesc;
    this.tvLabelMatchingTitle = tvLabelMatchingTitle;
    this.tvLabelMeetings = tvLabelMeetings;
    this.tvMeetingCount = tvMeetingCount;
    this.vDividerInterest = vDividerInterest;
    this.vDividerMatching = vDividerMatching;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the exact object bind received. Adding it to a container or removing it moves every
    // view the fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentBusinessmatchingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes are not turned into layout
    // params, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessmatchingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the inflater returns the layout
    // root and not parent. If true were passed, bind would search and cast the parent. parent
    // still decides which LayoutParams type the root gets.
    View root = inflater.inflate(R.layout.fragment_businessmatching_history, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a lookup fails the exception is thrown
    // while the new root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessmatchingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any failed null check breaks out of this block, which skips the return and falls through to
    // the throw with id still set to the failing lookup. Checks run in the order written, so only
    // the first absent view is named. For example, if both rvRecords and tvMeetingCount are
    // missing, the message names rvRecords.
    missingId: {
      id = R.id.csBmStatus;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // is another class, the cast throws ClassCastException before the null check runs, and no
      // resource name is given.
      CSwitchButton csBmStatus = (CSwitchButton) rootView.findViewById(id);
      if (csBmStatus == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = (ImageView) rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.ivInfoInterest;
      ImageView ivInfoInterest = (ImageView) rootView.findViewById(id);
      if (ivInfoInterest == null) {
        break missingId;
      }

      id = R.id.ivInfoMatches;
      ImageView ivInfoMatches = (ImageView) rootView.findViewById(id);
      if (ivInfoMatches == null) {
        break missingId;
      }

      id = R.id.llBmEmptyState;
      LinearLayout llBmEmptyState = (LinearLayout) rootView.findViewById(id);
      if (llBmEmptyState == null) {
        break missingId;
      }

      id = R.id.llMeetingRecord;
      RelativeLayout llMeetingRecord = (RelativeLayout) rootView.findViewById(id);
      if (llMeetingRecord == null) {
        break missingId;
      }

      // This step has no lookup and no null check. The cast runs after the six lookups above, so a
      // root of another type gets past those checks and then fails here with ClassCastException.
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rlBmInterest;
      RelativeLayout rlBmInterest = (RelativeLayout) rootView.findViewById(id);
      if (rlBmInterest == null) {
        break missingId;
      }

      id = R.id.rlBmMatches;
      RelativeLayout rlBmMatches = (RelativeLayout) rootView.findViewById(id);
      if (rlBmMatches == null) {
        break missingId;
      }

      id = R.id.rlBmStatus;
      RelativeLayout rlBmStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlBmStatus == null) {
        break missingId;
      }

      id = R.id.rvRecords;
      RecyclerView rvRecords = (RecyclerView) rootView.findViewById(id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tvBmEmptyStateDesc;
      R14 tvBmEmptyStateDesc = (R14) rootView.findViewById(id);
      if (tvBmEmptyStateDesc == null) {
        break missingId;
      }

      id = R.id.tvBmEmptyStateTitle;
      B14 tvBmEmptyStateTitle = (B14) rootView.findViewById(id);
      if (tvBmEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvInterestCount;
      CBadgeView tvInterestCount = (CBadgeView) rootView.findViewById(id);
      if (tvInterestCount == null) {
        break missingId;
      }

      id = R.id.tvLabelInterestsDesc;
      R14 tvLabelInterestsDesc = (R14) rootView.findViewById(id);
      if (tvLabelInterestsDesc == null) {
        break missingId;
      }

      id = R.id.tvLabelInterestsTitle;
      B16 tvLabelInterestsTitle = (B16) rootView.findViewById(id);
      if (tvLabelInterestsTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelMatchesDesc;
      R14 tvLabelMatchesDesc = (R14) rootView.findViewById(id);
      if (tvLabelMatchesDesc == null) {
        break missingId;
      }

      id = R.id.tvLabelMatchesTitle;
      B16 tvLabelMatchesTitle = (B16) rootView.findViewById(id);
      if (tvLabelMatchesTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelMatchingDesc;
      R14 tvLabelMatchingDesc = (R14) rootView.findViewById(id);
      if (tvLabelMatchingDesc == null) {
        break missingId;
      }

      id = R.id.tvLabelMatchingTitle;
      B16 tvLabelMatchingTitle = (B16) rootView.findViewById(id);
      if (tvLabelMatchingTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelMeetings;
      B14 tvLabelMeetings = (B14) rootView.findViewById(id);
      if (tvLabelMeetings == null) {
        break missingId;
      }

      id = R.id.tvMeetingCount;
      CBadgeView tvMeetingCount = (CBadgeView) rootView.findViewById(id);
      if (tvMeetingCount == null) {
        break missingId;
      }

      id = R.id.vDividerInterest;
      CBorder vDividerInterest = (CBorder) rootView.findViewById(id);
      if (vDividerInterest == null) {
        break missingId;
      }

      id = R.id.vDividerMatching;
      CBorder vDividerMatching = (CBorder) rootView.findViewById(id);
      if (vDividerMatching == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as mSwipeRefreshLayout, so getRoot()
      // and that field always agree.
      return new FragmentBusinessmatchingHistoryBinding((SwipeRefreshLayout) rootView, csBmStatus,
          ivEmptyState, ivInfoInterest, ivInfoMatches, llBmEmptyState, llMeetingRecord,
          mSwipeRefreshLayout, rlBmInterest, rlBmMatches, rlBmStatus, rvRecords, tvBmEmptyStateDesc,
          tvBmEmptyStateTitle, tvInterestCount, tvLabelInterestsDesc, tvLabelInterestsTitle,
          tvLabelMatchesDesc, tvLabelMatchesTitle, tvLabelMatchingDesc, tvLabelMatchingTitle,
          tvLabelMeetings, tvMeetingCount, vDividerInterest, vDividerMatching);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message ends with something like id/rvRecords instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from the return inside the block, this throw is the only way out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
