/*
 * Collects the views of the segment_speaker_session_details layout into one holder: a title, time
 * and venue rows with their icons, bookmark and more icons, a tag FlowLayout, an
 * ExpandableTextView description and a divider. Both inflate methods produce the root and call
 * bind, and bind can also wrap a view inflated elsewhere. bind resolves every child by ID in field
 * order and returns the holder only when all are present; otherwise it throws NullPointerException
 * naming the first ID not found.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;
import com.wefika.flowlayout.FlowLayout;

public final class SegmentSpeakerSessionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flAgendaTags;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgVenue;

  /**
   * Identical to rootView; bind fills it by casting the root, not by a lookup, so this layout
   * needs no R.id.root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the ExpandableTextView from the at.blogc library, so the layout must declare that
   * class for this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final R14 tvTime;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final R14 tvVenue;

  @NonNull
  public final CBorder vDivider;

  private SegmentSpeakerSessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flAgendaTags, @NonNull ImageView imgBookmark, @NonNull ImageView imgMore,
      @NonNull ImageView imgTime, @NonNull ImageView imgVenue, @NonNull ConstraintLayout root,
      @NonNull ExpandableTextView tvDescription, @NonNull R14 tvTime,
      @NonNull B16 tvTitle, @NonNull R14 tvVenue,
      @NonNull CBorder vDivider) {
    this.rootView = rootView;
    this.flAgendaTags = flAgendaTags;
    this.imgBookmark = imgBookmark;
    this.imgMore = imgMore;
    this.imgTime = imgTime;
    this.imgVenue = imgVenue;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVenue = tvVenue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentSpeakerSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentSpeakerSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, never by the inflater, which receives the
    // parent only for layout params.
    View root = inflater.inflate(R.layout.segment_speaker_session_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentSpeakerSessionDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if imgMore and tvVenue are both absent, the third check breaks with id set to
    // R.id.imgMore; tvVenue is never looked up, so only imgMore appears in the message.
    missingId: {
      id = R.id.flAgendaTags;
      FlowLayout flAgendaTags = rootView.findViewById(id);
      if (flAgendaTags == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.imgVenue;
      ImageView imgVenue = rootView.findViewById(id);
      if (imgVenue == null) {
        break missingId;
      }

      // The root cast runs only once the five views above have been found; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      R14 tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      R14 tvVenue = rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      id = R.id.vDivider;
      CBorder vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The first argument and root are the same object, matching the two separate constructor
      // parameters.
      return new SegmentSpeakerSessionDetailsBinding((ConstraintLayout) rootView, flAgendaTags,
          imgBookmark, imgMore, imgTime, imgVenue, root, tvDescription, tvTime, tvTitle, tvVenue,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
