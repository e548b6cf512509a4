/*
 * Wraps the inflated attendee-profile layout and holds a direct reference to each of its required
 * child views, so callers read fields instead of repeating findViewById. Both inflate overloads
 * lead into bind, which resolves every child in a fixed order and builds the instance through the
 * private constructor only when all of them are found. The first child that cannot be found stops
 * the lookup and becomes a NullPointerException naming that view's resource. Every field is final
 * and set once, so a binding stays tied to one view tree.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentAttendeeProfileBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind fills it by casting the view it receives to
   * LinearLayout, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout llBMWrapper;

  @NonNull
  public final LinearLayout llChatWrapper;

  @NonNull
  public final LinearLayout llCustomSkeletonView;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final LinearLayout llInterestEmptyState;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root instead of searching
   * for a child, so it is never looked up by ID and can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSkeletonRoot;

  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  @NonNull
  public final B14 tvArrangeMeeting;

  @NonNull
  public final R14 tvBio;

  @NonNull
  public final B14 tvChat;

  @NonNull
  public final R14 tvCompany;

  @NonNull
  public final R14 tvEmptyStateMessage;

  @NonNull
  public final B14 tvEmptyStateTitle;

  @NonNull
  public final R14 tvJobTitle;

  @NonNull
  public final B18 tvName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives as
   * null. The arguments follow the same order as the fields.
   */
  private FragmentAttendeeProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CBorder dividerBar, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivProfileImage, @NonNull LinearLayout llBMWrapper,
      @NonNull LinearLayout llChatWrapper, @NonNull LinearLayout llCustomSkeletonView,
      @NonNull LinearLayout llFields, @NonNull LinearLayout llInterestEmptyState,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSkeletonRoot,
      @NonNull ShimmerFrameLayout sflSkeletonView, @NonNull B14 tvArrangeMeeting,
      @NonNull R14 tvBio, @NonNull B14 tvChat,
      @NonNull R14 tvCompany, @NonNull R14 tvEmptyStateMessage,
      @NonNull B14 tvEmptyStateTitle, @NonNull R14 tvJobTitle,
      @NonNull B18 tvName) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.ivBookmark = ivBookmark;
    this.ivProfileImage = ivProfileImage;
    this.llBMWrapper = llBMWrapper;
    this.llChatWrapper = llChatWrapper;
    this.llCustomSkeletonView = llCustomSkeletonView;
    this.llFields = llFields;
    this.llInterestEmptyState = llInterestEmptyState;
    this.llOptions = llOptions;
    this.llProfile = llProfile;
    this.llRoot = llRoot;
    this.llSkeletonRoot = llSkeletonRoot;
    this.sflSkeletonView = sflSkeletonView;
    this.tvArrangeMeeting = tvArrangeMeeting;
    this.tvBio = tvBio;
    this.tvChat = tvChat;
    this.tvCompany = tvCompany;
    this.tvEmptyStateMessage = tvEmptyStateMessage;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentAttendeeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it returns the parent
    // instead of the layout root that bind expects. When attaching is asked for, addView does it
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_attendee_profile, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeeProfileBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the missing view, and
    // the error message after the block relies on that.
    int id;
    // Each lookup breaks out of this labelled block on the first null, which skips the remaining
    // lookups and the constructor. Only a complete set of views reaches the return inside the
    // block. Example: if ivBookmark is absent, divider_bar is found, id becomes R.id.ivBookmark,
    // the null check fails, and control jumps past the block with that ID still set.
    missingId: {
      id = R.id.divider_bar;
      CBorder dividerBar = rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = rootView.findViewById(id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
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

      id = R.id.llCustomSkeletonView;
      LinearLayout llCustomSkeletonView = rootView.findViewById(id);
      if (llCustomSkeletonView == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.llInterestEmptyState;
      LinearLayout llInterestEmptyState = rootView.findViewById(id);
      if (llInterestEmptyState == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      // This view is not searched for: the root itself serves as llRoot. The cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens only after the ten
      // lookups above have run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llSkeletonRoot;
      LinearLayout llSkeletonRoot = rootView.findViewById(id);
      if (llSkeletonRoot == null) {
        break missingId;
      }

      id = R.id.sflSkeletonView;
      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(id);
      if (sflSkeletonView == null) {
        break missingId;
      }

      id = R.id.tvArrangeMeeting;
      B14 tvArrangeMeeting = rootView.findViewById(id);
      if (tvArrangeMeeting == null) {
        break missingId;
      }

      id = R.id.tvBio;
      R14 tvBio = rootView.findViewById(id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvChat;
      B14 tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      R14 tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateMessage;
      R14 tvEmptyStateMessage = rootView.findViewById(id);
      if (tvEmptyStateMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      B14 tvEmptyStateTitle = rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      R14 tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      B18 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentAttendeeProfileBinding((LinearLayout) rootView, dividerBar, ivBookmark,
          ivProfileImage, llBMWrapper, llChatWrapper, llCustomSkeletonView, llFields,
          llInterestEmptyState, llOptions, llProfile, llRoot, llSkeletonRoot, sflSkeletonView,
          tvArrangeMeeting, tvBio, tvChat, tvCompany, tvEmptyStateMessage, tvEmptyStateTitle,
          tvJobTitle, tvName);
    }
    // Converts the numeric ID of the first missing view into its full resource name, in
    // package:type/entry form, for the exception message. This runs only when a break has left the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
