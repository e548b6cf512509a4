/*
 * Gives typed, non-null access to the 38 child views of the fragment_businessmatching_meetings
 * layout and to its LinearLayout root. The two inflate overloads both inflate that layout and hand
 * the root to bind, which can also be used on a view inflated elsewhere. bind looks up each child
 * by id in a fixed order. If all 38 are found, it passes them to the private constructor; the
 * first absent id aborts with an exception that names it. The object holds nothing but these
 * references and does no work after construction.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.CRatingBar;
import com.wellatia.main.shared.view.CScrollView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentBusinessmatchingMeetingsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. No public field refers to it, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor from bind's lookup. If
   * the hierarchy later changes, for example a view with this id is removed or replaced, the field
   * still points at the original object.
   */
  @NonNull
  public final B14 btnNewMeeting;

  @NonNull
  public final CScrollView csvBmMeeting;

  @NonNull
  public final CEditText etBmRating;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final ImageView ivVenue;

  @NonNull
  public final LinearLayout llBmRating;

  @NonNull
  public final RelativeLayout llBmVenue;

  @NonNull
  public final LinearLayout llChatMeeting;

  @NonNull
  public final LinearLayout llMeeting;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ProgressBar pbLoadingBar;

  @NonNull
  public final CProfileView profileView;

  @NonNull
  public final CRatingBar rbBmMeeting;

  @NonNull
  public final RelativeLayout rlBmNewMeeting;

  @NonNull
  public final RelativeLayout rlBtnBmChat;

  @NonNull
  public final RelativeLayout rlCancelMeeting;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final R12 tvBmConfidential;

  @NonNull
  public final R14 tvBmRateYourExperience;

  @NonNull
  public final R12 tvBmStatus;

  @NonNull
  public final B14 tvBtnBmChat;

  @NonNull
  public final R14 tvBtnBmDecline;

  @NonNull
  public final R14 tvBtnBmSend;

  @NonNull
  public final B14 tvCancelMeeting;

  @NonNull
  public final R14 tvDatetime;

  @NonNull
  public final B14 tvDescReason;

  @NonNull
  public final R14 tvDuration;

  @NonNull
  public final B14 tvLabelDatetime;

  @NonNull
  public final B14 tvLabelDuration;

  @NonNull
  public final B14 tvLabelMessage;

  @NonNull
  public final B14 tvLabelVenue;

  @NonNull
  public final R14 tvMessage;

  @NonNull
  public final R14 tvReason;

  @NonNull
  public final R14 tvSubmitRating;

  @NonNull
  public final R14 tvVenue;

  /**
   * Stores the references exactly as bind found them and checks nothing itself. Because it is
   * private, it is only reached through bind, which has already rejected nulls.
   */
  private FragmentBusinessmatchingMeetingsBinding(@NonNull LinearLayout rootView,
      @NonNull B14 btnNewMeeting, @NonNull CScrollView csvBmMeeting,
      @NonNull CEditText etBmRating, @NonNull ImageView ivDateTime,
      @NonNull ImageView ivDuration, @NonNull ImageView ivMessage,
      @NonNull ImageView ivReason, @NonNull ImageView ivVenue, @NonNull LinearLayout llBmRating,
      @NonNull RelativeLayout llBmVenue, @NonNull LinearLayout llChatMeeting,
      @NonNull LinearLayout llMeeting, @NonNull LinearLayout llUser, @NonNull ProgressBar pbLoadingBar,
      @NonNull CProfileView profileView, @NonNull CRatingBar rbBmMeeting,
      @NonNull RelativeLayout rlBmNewMeeting, @NonNull RelativeLayout rlBtnBmChat,
      @NonNull RelativeLayout rlCancelMeeting, @NonNull RelativeLayout rlReason,
      @NonNull R12 tvBmConfidential, @NonNull R14 tvBmRateYourExperience, @NonNull R12 tvBmStatus,
      @NonNull B14 tvBtnBmChat, @NonNull R14 tvBtnBmDecline, @NonNull R14 tvBtnBmSend,
      @NonNull B14 tvCancelMeeting, @NonNull R14 tvDatetime, @NonNull B14 tvDescReason,
      @NonNull R14 tvDuration, @NonNull B14 tvLabelDatetime, @NonNull B14 tvLabelDuration,
      @NonNull B14 tvLabelMessage, @NonNull B14 tvLabelVenue, @NonNull R14 tvMessage,
      @NonNull R14 tvReason, @NonNull R14 tvSubmitRating, @NonNull R14 tvVenue) {
    this.rootView = rootView;
    this.btnNewMeeting = btnNewMeeting;
    this.csvBmMeeting = csvBmMeeting;
    this.etBmRating = etBmRating;
    this.ivDateTime = ivDateTime;
    this.ivDuration = ivDuration;
    this.ivMessage = ivMessage;
    this.ivReason = ivReason;
    this.ivVenue = ivVenue;
    this.llBmRating = llBmRating;
    this.llBmVenue = llBmVenue;
    this.llChatMeeting = llChatMeeting;
    this.llMeeting = llMeeting;
    this.llUser = llUser;
    this.pbLoadingBar = pbLoadingBar;
    this.profileView = profileView;
    this.rbBmMeeting = rbBmMeeting;
    this.rlBmNewMeeting = rlBmNewMeeting;
    this.rlBtnBmChat = rlBtnBmChat;
    this.rlCancelMeeting = rlCancelMeeting;
    this.rlReason = rlReason;
    this.tvBmConfidential = tvBmConfidential;
    this.tvBmRateYourExperience = tvBmRateYourExperience;
    this.tvBmStatus = tvBmStatus;
    this.tvBtnBmChat = tvBtnBmChat;
    this.tvBtnBmDecline = tvBtnBmDecline;
    this.tvBtnBmSend = tvBtnBmSend;
    this.tvCancelMeeting = tvCancelMeeting;
    this.tvDatetime = tvDatetime;
    this.tvDescReason = tvDescReason;
    this.tvDuration = tvDuration;
    this.tvLabelDatetime = tvLabelDatetime;
    this.tvLabelDuration = tvLabelDuration;
    this.tvLabelMessage = tvLabelMessage;
    this.tvLabelVenue = tvLabelVenue;
    this.tvMessage = tvMessage;
    this.tvReason = tvReason;
    this.tvSubmitRating = tvSubmitRating;
    this.tvVenue = tvVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so attaching or detaching it carries the whole bound
    // hierarchy with it.
    return rootView;
  }

  @NonNull
  public static FragmentBusinessmatchingMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The root's parent-dependent layout attributes are then not turned into
    // layout params, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessmatchingMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. With true,
    // bind would search and cast the parent instead. When parent is given, it still picks the
    // LayoutParams type for the root.
    View root = inflater.inflate(R.layout.fragment_businessmatching_meetings, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check. addView puts the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a failed lookup throws while the new root remains in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a LinearLayout that contains all 38 ids. Nothing is
   * inflated here, so this suits views already created from this layout.
   */
  @NonNull
  public static FragmentBusinessmatchingMeetingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any of the 38 null checks jump past the return to the throw below,
    // with id left on the lookup that failed. Checks follow the order written: with both
    // etBmRating and tvVenue missing, id is R.id.etBmRating, and only that name appears in the
    // message.
    missingId: {
      id = R.id.btnNewMeeting;
      // findViewById searches rootView and all its descendants, and returns a single match if an
      // id is repeated. If the match is another class, the cast throws ClassCastException before
      // the null check, and no name is reported.
      B14 btnNewMeeting = (B14) rootView.findViewById(id);
      if (btnNewMeeting == null) {
        break missingId;
      }

      id = R.id.csvBmMeeting;
      CScrollView csvBmMeeting = (CScrollView) rootView.findViewById(id);
      if (csvBmMeeting == null) {
        break missingId;
      }

      id = R.id.etBmRating;
      CEditText etBmRating = (CEditText) rootView.findViewById(id);
      if (etBmRating == null) {
        break missingId;
      }

      id = R.id.ivDateTime;
      ImageView ivDateTime = (ImageView) rootView.findViewById(id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      ImageView ivDuration = (ImageView) rootView.findViewById(id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivReason;
      ImageView ivReason = (ImageView) rootView.findViewById(id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.ivVenue;
      ImageView ivVenue = (ImageView) rootView.findViewById(id);
      if (ivVenue == null) {
        break missingId;
      }

      id = R.id.llBmRating;
      LinearLayout llBmRating = (LinearLayout) rootView.findViewById(id);
      if (llBmRating == null) {
        break missingId;
      }

      id = R.id.llBmVenue;
      RelativeLayout llBmVenue = (RelativeLayout) rootView.findViewById(id);
      if (llBmVenue == null) {
        break missingId;
      }

      id = R.id.llChatMeeting;
      LinearLayout llChatMeeting = (LinearLayout) rootView.findViewById(id);
      if (llChatMeeting == null) {
        break missingId;
      }

      id = R.id.llMeeting;
      LinearLayout llMeeting = (LinearLayout) rootView.findViewById(id);
      if (llMeeting == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.pbLoadingBar;
      ProgressBar pbLoadingBar = (ProgressBar) rootView.findViewById(id);
      if (pbLoadingBar == null) {
        break missingId;
      }

      id = R.id.profileView;
      CProfileView profileView = (CProfileView) rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.rbBmMeeting;
      CRatingBar rbBmMeeting = (CRatingBar) rootView.findViewById(id);
      if (rbBmMeeting == null) {
        break missingId;
      }

      id = R.id.rlBmNewMeeting;
      RelativeLayout rlBmNewMeeting = (RelativeLayout) rootView.findViewById(id);
      if (rlBmNewMeeting == null) {
        break missingId;
      }

      id = R.id.rlBtnBmChat;
      RelativeLayout rlBtnBmChat = (RelativeLayout) rootView.findViewById(id);
      if (rlBtnBmChat == null) {
        break missingId;
      }

      id = R.id.rlCancelMeeting;
      RelativeLayout rlCancelMeeting = (RelativeLayout) rootView.findViewById(id);
      if (rlCancelMeeting == null) {
        break missingId;
      }

      id = R.id.rlReason;
      RelativeLayout rlReason = (RelativeLayout) rootView.findViewById(id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tvBmConfidential;
      R12 tvBmConfidential = (R12) rootView.findViewById(id);
      if (tvBmConfidential == null) {
        break missingId;
      }

      id = R.id.tvBmRateYourExperience;
      R14 tvBmRateYourExperience = (R14) rootView.findViewById(id);
      if (tvBmRateYourExperience == null) {
        break missingId;
      }

      id = R.id.tvBmStatus;
      R12 tvBmStatus = (R12) rootView.findViewById(id);
      if (tvBmStatus == null) {
        break missingId;
      }

      id = R.id.tvBtnBmChat;
      B14 tvBtnBmChat = (B14) rootView.findViewById(id);
      if (tvBtnBmChat == null) {
        break missingId;
      }

      id = R.id.tvBtnBmDecline;
      R14 tvBtnBmDecline = (R14) rootView.findViewById(id);
      if (tvBtnBmDecline == null) {
        break missingId;
      }

      id = R.id.tvBtnBmSend;
      R14 tvBtnBmSend = (R14) rootView.findViewById(id);
      if (tvBtnBmSend == null) {
        break missingId;
      }

      id = R.id.tvCancelMeeting;
      B14 tvCancelMeeting = (B14) rootView.findViewById(id);
      if (tvCancelMeeting == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      R14 tvDatetime = (R14) rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDescReason;
      B14 tvDescReason = (B14) rootView.findViewById(id);
      if (tvDescReason == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      R14 tvDuration = (R14) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLabelDatetime;
      B14 tvLabelDatetime = (B14) rootView.findViewById(id);
      if (tvLabelDatetime == null) {
        break missingId;
      }

      id = R.id.tvLabelDuration;
      B14 tvLabelDuration = (B14) rootView.findViewById(id);
      if (tvLabelDuration == null) {
        break missingId;
      }

      id = R.id.tvLabelMessage;
      B14 tvLabelMessage = (B14) rootView.findViewById(id);
      if (tvLabelMessage == null) {
        break missingId;
      }

      id = R.id.tvLabelVenue;
      B14 tvLabelVenue = (B14) rootView.findViewById(id);
      if (tvLabelVenue == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      R14 tvMessage = (R14) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReason;
      R14 tvReason = (R14) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSubmitRating;
      R14 tvSubmitRating = (R14) rootView.findViewById(id);
      if (tvSubmitRating == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      R14 tvVenue = (R14) rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all 38 lookups have succeeded. A root of
      // another type therefore passes every child check and then fails with ClassCastException
      // instead of the named exception.
      return new FragmentBusinessmatchingMeetingsBinding((LinearLayout) rootView, btnNewMeeting,
          csvBmMeeting, etBmRating, ivDateTime, ivDuration, ivMessage, ivReason, ivVenue, llBmRating,
          llBmVenue, llChatMeeting, llMeeting, llUser, pbLoadingBar, profileView, rbBmMeeting,
          rlBmNewMeeting, rlBtnBmChat, rlCancelMeeting, rlReason, tvBmConfidential,
          tvBmRateYourExperience, tvBmStatus, tvBtnBmChat, tvBtnBmDecline, tvBtnBmSend,
          tvCancelMeeting, tvDatetime, tvDescReason, tvDuration, tvLabelDatetime, tvLabelDuration,
          tvLabelMessage, tvLabelVenue, tvMessage, tvReason, tvSubmitRating, tvVenue);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message ends with something like id/tvVenue rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure bind reports by name. Together with the return above, it means bind
    // never gives back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
