/*
 * Binds the views of the activity_personnel_detail layout to typed, final fields, so callers reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * each required view by id. If a view is missing, bind stops at the first one it cannot find and
 * throws with that id's resource name. Otherwise it passes every view to the private constructor.
 * The resulting object holds only view references and no other state, and getRoot returns the top
 * view of the bound tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CFloatingActionButton;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class ActivityPersonnelDetailBinding implements ViewBinding {
  /**
   * The top view of the bound tree, read through getRoot. It is the same object that the public
   * field llRoot refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the resource id of the same name in the bound
   * tree. All are final, so each keeps pointing at the same view for the life of the binding.
   * Because bind builds an instance only after every lookup has succeeded, none of them is null.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final CFloatingActionButton cfabAddToCalendar;

  @NonNull
  public final ImageView imgArrangeMeeting;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivGooglePlus;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final ImageView ivPersonnelImage;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llAddSpeaker;

  @NonNull
  public final LinearLayout llBMWrapper;

  @NonNull
  public final LinearLayout llChatWrapper;

  @NonNull
  public final LinearLayout llContactInformation;

  @NonNull
  public final LinearLayout llCustomFieldContent;

  @NonNull
  public final LinearLayout llCustomSkeletonView;

  @NonNull
  public final LinearLayout llEmailSpeaker;

  @NonNull
  public final LinearLayout llFeedbackDetail;

  @NonNull
  public final LinearLayout llFeedbackForm;

  @NonNull
  public final LinearLayout llFeedbackSession;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * Not looked up by id. bind stores the root view itself here, so llRoot and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSkeletonRoot;

  @NonNull
  public final LinearLayout llSkeletonSocial;

  @NonNull
  public final LinearLayout llSocialMedia;

  /**
   * The layout must give this id a RelativeLayout, because bind assigns the lookup to this
   * declared type. Callers get a RelativeLayout here, not the LinearLayout type of most ll fields.
   */
  @NonNull
  public final RelativeLayout llSpeakerScheduleDetails;

  @NonNull
  public final LinearLayout llSpeakerSession;

  @NonNull
  public final LinearLayout llTelSpeaker;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final NestedScrollView nsvPersonnelDetails;

  @NonNull
  public final LinearLayout portPersonnel;

  @NonNull
  public final RelativeLayout rlPersonnelDetailTop;

  /**
   * Both ShimmerFrameLayout fields are required like every other view. A layout variant that lacks
   * either id fails in bind rather than leaving the field null.
   */
  @NonNull
  public final ShimmerFrameLayout sflSkeletonSocial;

  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  /**
   * Field types such as B12, B14, B16, R14 and WebTextView come from the shared view packages.
   * Each must match the class that the layout declares for its id, since bind casts each lookup to
   * the field's type.
   */
  @NonNull
  public final B12 tvArrangeMeeting;

  @NonNull
  public final B12 tvChat;

  @NonNull
  public final R14 tvColonAdd;

  @NonNull
  public final R14 tvColonEmail;

  @NonNull
  public final R14 tvColonTel;

  @NonNull
  public final B14 tvContactInformation;

  @NonNull
  public final R14 tvDepartmentDetailSpeaker;

  @NonNull
  public final R14 tvEmailLabel;

  @NonNull
  public final B14 tvFeedbackForm;

  @NonNull
  public final R14 tvLabelAdd;

  @NonNull
  public final R14 tvLabelTel;

  @NonNull
  public final B14 tvPeopleHeaderSession;

  @NonNull
  public final R14 tvPersonnelAdd;

  @NonNull
  public final R14 tvPersonnelEmail;

  @NonNull
  public final B16 tvPersonnelNamePortrait;

  @NonNull
  public final R14 tvPersonnelPhone;

  @NonNull
  public final B14 tvScheduleTitle;

  @NonNull
  public final B14 tvSessions;

  @NonNull
  public final B14 tvSocialMedia;

  @NonNull
  public final WebTextView wbtPersonnelDescription;

  /**
   * Reached only from bind, which has already checked every argument for null. The constructor
   * only stores each argument in the field of the same name and does no checks of its own.
   */
  private ActivityPersonnelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bg, @NonNull CFloatingActionButton cfabAddToCalendar,
      @NonNull ImageView imgArrangeMeeting, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgChat, @NonNull ImageView imgEdit, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivGooglePlus, @NonNull ImageView ivLine,
      @NonNull ImageView ivLinkedin, @NonNull ImageView ivPersonnelImage,
      @NonNull ImageView ivSchedule, @NonNull ImageView ivTwitter, @NonNull ImageView ivWeChat,
      @NonNull LinearLayout llAddSpeaker, @NonNull LinearLayout llBMWrapper,
      @NonNull LinearLayout llChatWrapper, @NonNull LinearLayout llContactInformation,
      @NonNull LinearLayout llCustomFieldContent, @NonNull LinearLayout llCustomSkeletonView,
      @NonNull LinearLayout llEmailSpeaker, @NonNull LinearLayout llFeedbackDetail,
      @NonNull LinearLayout llFeedbackForm, @NonNull LinearLayout llFeedbackSession,
      @NonNull LinearLayout llOptions, @NonNull ConstraintLayout llRoot,
      @NonNull LinearLayout llSkeletonRoot, @NonNull LinearLayout llSkeletonSocial,
      @NonNull LinearLayout llSocialMedia, @NonNull RelativeLayout llSpeakerScheduleDetails,
      @NonNull LinearLayout llSpeakerSession, @NonNull LinearLayout llTelSpeaker,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull NestedScrollView nsvPersonnelDetails,
      @NonNull LinearLayout portPersonnel, @NonNull RelativeLayout rlPersonnelDetailTop,
      @NonNull ShimmerFrameLayout sflSkeletonSocial, @NonNull ShimmerFrameLayout sflSkeletonView,
      @NonNull B12 tvArrangeMeeting, @NonNull B12 tvChat,
      @NonNull R14 tvColonAdd, @NonNull R14 tvColonEmail,
      @NonNull R14 tvColonTel, @NonNull B14 tvContactInformation,
      @NonNull R14 tvDepartmentDetailSpeaker, @NonNull R14 tvEmailLabel,
      @NonNull B14 tvFeedbackForm, @NonNull R14 tvLabelAdd,
      @NonNull R14 tvLabelTel, @NonNull B14 tvPeopleHeaderSession,
      @NonNull R14 tvPersonnelAdd, @NonNull R14 tvPersonnelEmail,
      @NonNull B16 tvPersonnelNamePortrait, @NonNull R14 tvPersonnelPhone,
      @NonNull B14 tvScheduleTitle, @NonNull B14 tvSessions,
      @NonNull B14 tvSocialMedia, @NonNull WebTextView wbtPersonnelDescription) {
    // Adding a view takes matching edits in four places: a field, a parameter, an assignment here,
    // and a lookup plus an argument in bind. The argument list in bind is positional, so swapping
    // two parameters of the same type would still compile and bind the wrong views.
    this.rootView = rootView;
    this.bg = bg;
    this.cfabAddToCalendar = cfabAddToCalendar;
    this.imgArrangeMeeting = imgArrangeMeeting;
    this.imgBookmark = imgBookmark;
    this.imgChat = imgChat;
    this.imgEdit = imgEdit;
    this.ivFacebook = ivFacebook;
    this.ivFeedback = ivFeedback;
    this.ivGooglePlus = ivGooglePlus;
    this.ivLine = ivLine;
    this.ivLinkedin = ivLinkedin;
    this.ivPersonnelImage = ivPersonnelImage;
    this.ivSchedule = ivSchedule;
    this.ivTwitter = ivTwitter;
    this.ivWeChat = ivWeChat;
    this.llAddSpeaker = llAddSpeaker;
    this.llBMWrapper = llBMWrapper;
    this.llChatWrapper = llChatWrapper;
    this.llContactInformation = llContactInformation;
    this.llCustomFieldContent = llCustomFieldContent;
    this.llCustomSkeletonView = llCustomSkeletonView;
    this.llEmailSpeaker = llEmailSpeaker;
    this.llFeedbackDetail = llFeedbackDetail;
    this.llFeedbackForm = llFeedbackForm;
    this.llFeedbackSession = llFeedbackSession;
    this.llOptions = llOptions;
    this.llRoot = llRoot;
    this.llSkeletonRoot = llSkeletonRoot;
    this.llSkeletonSocial = llSkeletonSocial;
    this.llSocialMedia = llSocialMedia;
    this.llSpeakerScheduleDetails = llSpeakerScheduleDetails;
    this.llSpeakerSession = llSpeakerSession;
    this.llTelSpeaker = llTelSpeaker;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.nsvPersonnelDetails = nsvPersonnelDetails;
    this.portPersonnel = portPersonnel;
    this.rlPersonnelDetailTop = rlPersonnelDetailTop;
    this.sflSkeletonSocial = sflSkeletonSocial;
    this.sflSkeletonView = sflSkeletonView;
    this.tvArrangeMeeting = tvArrangeMeeting;
    this.tvChat = tvChat;
    this.tvColonAdd = tvColonAdd;
    this.tvColonEmail = tvColonEmail;
    this.tvColonTel = tvColonTel;
    this.tvContactInformation = tvContactInformation;
    this.tvDepartmentDetailSpeaker = tvDepartmentDetailSpeaker;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFeedbackForm = tvFeedbackForm;
    this.tvLabelAdd = tvLabelAdd;
    this.tvLabelTel = tvLabelTel;
    this.tvPeopleHeaderSession = tvPeopleHeaderSession;
    this.tvPersonnelAdd = tvPersonnelAdd;
    this.tvPersonnelEmail = tvPersonnelEmail;
    this.tvPersonnelNamePortrait = tvPersonnelNamePortrait;
    this.tvPersonnelPhone = tvPersonnelPhone;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvSessions = tvSessions;
    this.tvSocialMedia = tvSocialMedia;
    this.wbtPersonnelDescription = wbtPersonnelDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, the same object on every call.
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. LayoutInflater then has no parent to
   * build the root's layout params from, and the caller must attach getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated root, not the parent, is what
    // reaches bind. Passing parent still lets LayoutInflater build the root's layout params for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_personnel_detail, parent, false);
    // Attachment is done by hand instead, after inflation. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same subtree whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated and requires it to be a ConstraintLayout. The casts
   * for llRoot and for the constructor's first argument throw ClassCastException if it is not.
   */
  @NonNull
  public static ActivityPersonnelDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labeled block turns a null lookup into a jump past the return. Before each lookup, id is
    // set to that lookup's id, so after a break it holds the id that was not found. For example,
    // if bg and cfabAddToCalendar are found but imgArrangeMeeting is not, id equals
    // R.id.imgArrangeMeeting when break runs.
    missingId: {
      id = R.id.bg;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so an id bound to a different view class throws
      // ClassCastException here instead of taking the missing-view path.
      LinearLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cfabAddToCalendar;
      CFloatingActionButton cfabAddToCalendar = rootView.findViewById(id);
      if (cfabAddToCalendar == null) {
        break missingId;
      }

      id = R.id.imgArrangeMeeting;
      ImageView imgArrangeMeeting = rootView.findViewById(id);
      if (imgArrangeMeeting == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivGooglePlus;
      ImageView ivGooglePlus = rootView.findViewById(id);
      if (ivGooglePlus == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLinkedin;
      ImageView ivLinkedin = rootView.findViewById(id);
      if (ivLinkedin == null) {
        break missingId;
      }

      id = R.id.ivPersonnelImage;
      ImageView ivPersonnelImage = rootView.findViewById(id);
      if (ivPersonnelImage == null) {
        break missingId;
      }

      id = R.id.ivSchedule;
      ImageView ivSchedule = rootView.findViewById(id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      // The order of these checks only decides which id is reported when several views are
      // missing. The first missing one in this sequence is reported, and the lookups after it are
      // never tried.
      id = R.id.llAddSpeaker;
      LinearLayout llAddSpeaker = rootView.findViewById(id);
      if (llAddSpeaker == null) {
        break missingId;
      }

      id = R.id.llBMWrapper;
      LinearLayout llBMWrapper = rootView.findViewById(id);
      if (llBMWrapper == null) {
        break missingId;
      }

      id = R.id.llChatWrapper;
      LinearLayout llChatWrapper = rootView.findViewById(id);
      if (llChatWrapper == null) {
        break missingId;
      }

      id = R.id.llContactInformation;
      LinearLayout llContactInformation = rootView.findViewById(id);
      if (llContactInformation == null) {
        break missingId;
      }

      id = R.id.llCustomFieldContent;
      LinearLayout llCustomFieldContent = rootView.findViewById(id);
      if (llCustomFieldContent == null) {
        break missingId;
      }

      id = R.id.llCustomSkeletonView;
      LinearLayout llCustomSkeletonView = rootView.findViewById(id);
      if (llCustomSkeletonView == null) {
        break missingId;
      }

      id = R.id.llEmailSpeaker;
      LinearLayout llEmailSpeaker = rootView.findViewById(id);
      if (llEmailSpeaker == null) {
        break missingId;
      }

      id = R.id.llFeedbackDetail;
      LinearLayout llFeedbackDetail = rootView.findViewById(id);
      if (llFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.llFeedbackForm;
      LinearLayout llFeedbackForm = rootView.findViewById(id);
      if (llFeedbackForm == null) {
        break missingId;
      }

      id = R.id.llFeedbackSession;
      LinearLayout llFeedbackSession = rootView.findViewById(id);
      if (llFeedbackSession == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      // No lookup happens here, so this line sets no id and needs no null check. It does cast, and
      // it is reached only after every earlier lookup succeeded, so a root of another class throws
      // ClassCastException at this point.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.llSkeletonRoot;
      LinearLayout llSkeletonRoot = rootView.findViewById(id);
      if (llSkeletonRoot == null) {
        break missingId;
      }

      id = R.id.llSkeletonSocial;
      LinearLayout llSkeletonSocial = rootView.findViewById(id);
      if (llSkeletonSocial == null) {
        break missingId;
      }

      id = R.id.llSocialMedia;
      LinearLayout llSocialMedia = rootView.findViewById(id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.llSpeakerScheduleDetails;
      RelativeLayout llSpeakerScheduleDetails = rootView.findViewById(id);
      if (llSpeakerScheduleDetails == null) {
        break missingId;
      }

      id = R.id.llSpeakerSession;
      LinearLayout llSpeakerSession = rootView.findViewById(id);
      if (llSpeakerSession == null) {
        break missingId;
      }

      id = R.id.llTelSpeaker;
      LinearLayout llTelSpeaker = rootView.findViewById(id);
      if (llTelSpeaker == null) {
        break missingId;
      }

      // Like the other containers, this view is only located here. Listeners, refresh state and
      // scrolling are left entirely to the caller.
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nsvPersonnelDetails;
      NestedScrollView nsvPersonnelDetails = rootView.findViewById(id);
      if (nsvPersonnelDetails == null) {
        break missingId;
      }

      id = R.id.portPersonnel;
      LinearLayout portPersonnel = rootView.findViewById(id);
      if (portPersonnel == null) {
        break missingId;
      }

      id = R.id.rlPersonnelDetailTop;
      RelativeLayout rlPersonnelDetailTop = rootView.findViewById(id);
      if (rlPersonnelDetailTop == null) {
        break missingId;
      }

      id = R.id.sflSkeletonSocial;
      ShimmerFrameLayout sflSkeletonSocial = rootView.findViewById(id);
      if (sflSkeletonSocial == null) {
        break missingId;
      }

      id = R.id.sflSkeletonView;
      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(id);
      if (sflSkeletonView == null) {
        break missingId;
      }

      id = R.id.tvArrangeMeeting;
      B12 tvArrangeMeeting = rootView.findViewById(id);
      if (tvArrangeMeeting == null) {
        break missingId;
      }

      id = R.id.tvChat;
      B12 tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvColonAdd;
      R14 tvColonAdd = rootView.findViewById(id);
      if (tvColonAdd == null) {
        break missingId;
      }

      id = R.id.tvColonEmail;
      R14 tvColonEmail = rootView.findViewById(id);
      if (tvColonEmail == null) {
        break missingId;
      }

      id = R.id.tvColonTel;
      R14 tvColonTel = rootView.findViewById(id);
      if (tvColonTel == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      B14 tvContactInformation = rootView.findViewById(id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvDepartmentDetailSpeaker;
      R14 tvDepartmentDetailSpeaker = rootView.findViewById(id);
      if (tvDepartmentDetailSpeaker == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      R14 tvEmailLabel = rootView.findViewById(id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvFeedbackForm;
      B14 tvFeedbackForm = rootView.findViewById(id);
      if (tvFeedbackForm == null) {
        break missingId;
      }

      id = R.id.tvLabelAdd;
      R14 tvLabelAdd = rootView.findViewById(id);
      if (tvLabelAdd == null) {
        break missingId;
      }

      id = R.id.tvLabelTel;
      R14 tvLabelTel = rootView.findViewById(id);
      if (tvLabelTel == null) {
        break missingId;
      }

      id = R.id.tvPeopleHeaderSession;
      B14 tvPeopleHeaderSession = rootView.findViewById(id);
      if (tvPeopleHeaderSession == null) {
        break missingId;
      }

      id = R.id.tvPersonnelAdd;
      R14 tvPersonnelAdd = rootView.findViewById(id);
      if (tvPersonnelAdd == null) {
        break missingId;
      }

      id = R.id.tvPersonnelEmail;
      R14 tvPersonnelEmail = rootView.findViewById(id);
      if (tvPersonnelEmail == null) {
        break missingId;
      }

      id = R.id.tvPersonnelNamePortrait;
      B16 tvPersonnelNamePortrait = rootView.findViewById(id);
      if (tvPersonnelNamePortrait == null) {
        break missingId;
      }

      id = R.id.tvPersonnelPhone;
      R14 tvPersonnelPhone = rootView.findViewById(id);
      if (tvPersonnelPhone == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      B14 tvScheduleTitle = rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvSessions;
      B14 tvSessions = rootView.findViewById(id);
      if (tvSessions == null) {
        break missingId;
      }

      id = R.id.tvSocialMedia;
      B14 tvSocialMedia = rootView.findViewById(id);
      if (tvSocialMedia == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return means every view was found.
      // Nothing checks that each id occurs only once in the tree; with duplicates, findViewById
      // supplies the first match it reaches.
      id = R.id.wbtPersonnelDescription;
      WebTextView wbtPersonnelDescription = rootView.findViewById(id);
      if (wbtPersonnelDescription == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. rootView is cast
      // again here and ends up both in the private root field and, through llRoot, in a public
      // field.
      return new ActivityPersonnelDetailBinding((ConstraintLayout) rootView, bg,
          cfabAddToCalendar, imgArrangeMeeting, imgBookmark, imgChat, imgEdit, ivFacebook,
          ivFeedback, ivGooglePlus, ivLine, ivLinkedin, ivPersonnelImage, ivSchedule, ivTwitter,
          ivWeChat, llAddSpeaker, llBMWrapper, llChatWrapper, llContactInformation,
          llCustomFieldContent, llCustomSkeletonView, llEmailSpeaker, llFeedbackDetail,
          llFeedbackForm, llFeedbackSession, llOptions, llRoot, llSkeletonRoot, llSkeletonSocial,
          llSocialMedia, llSpeakerScheduleDetails, llSpeakerSession, llTelSpeaker,
          mSwipeRefreshLayout, nsvPersonnelDetails, portPersonnel, rlPersonnelDetailTop,
          sflSkeletonSocial, sflSkeletonView, tvArrangeMeeting, tvChat, tvColonAdd, tvColonEmail,
          tvColonTel, tvContactInformation, tvDepartmentDetailSpeaker, tvEmailLabel, tvFeedbackForm,
          tvLabelAdd, tvLabelTel, tvPeopleHeaderSession, tvPersonnelAdd, tvPersonnelEmail,
          tvPersonnelNamePortrait, tvPersonnelPhone, tvScheduleTitle, tvSessions, tvSocialMedia,
          wbtPersonnelDescription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, whose entry part is the view's id, such as tvChat, so the message points straight at
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never receives a partly bound object or a null from
    // bind. Both inflate methods therefore also fail with this exception when the inflated layout
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
