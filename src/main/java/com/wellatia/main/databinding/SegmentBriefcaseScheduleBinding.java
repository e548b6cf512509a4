/*
 * Wraps the segment_briefcase_schedule layout: a ConstraintLayout root with a FlowLayout, four
 * ImageViews, two LinearLayouts, a RecyclerView, an ExpandableTextView, views of types R14 and
 * B16, and a CBorder, all exposed as final fields. Callers either inflate the layout through one
 * of the inflate methods or hand an existing tree to bind, and both paths end in bind. bind
 * requires all thirteen child ids to be present and otherwise throws with the first missing one.
 * The binding only looks views up; it sets no adapter, tags or text itself.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;
import com.wefika.flowlayout.FlowLayout;

public final class SegmentBriefcaseScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flAgendaTags;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRightIconWrapper;

  /**
   * Same object as rootView and getRoot(), kept as a separate field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPersonnels;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final R14 tvLocation;

  @NonNull
  public final R14 tvTime;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final CBorder vDivider;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * any field is set.
   */
  private SegmentBriefcaseScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flAgendaTags, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgCancel, @NonNull ImageView imgInfo, @NonNull ImageView imgLocation,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRightIconWrapper,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvPersonnels,
      @NonNull ExpandableTextView tvDescription, @NonNull R14 tvLocation,
      @NonNull R14 tvTime, @NonNull B16 tvTitle,
      @NonNull CBorder vDivider) {
    this.rootView = rootView;
    this.flAgendaTags = flAgendaTags;
    this.imgCalendar = imgCalendar;
    this.imgCancel = imgCancel;
    this.imgInfo = imgInfo;
    this.imgLocation = imgLocation;
    this.llContent = llContent;
    this.llRightIconWrapper = llRightIconWrapper;
    this.root = root;
    this.rvPersonnels = rvPersonnels;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBriefcaseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBriefcaseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params. The explicit addView attaches once
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_briefcase_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBriefcaseScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so the reported id is the earliest missing one. A layout
      // lacking both imgInfo and tvTime reports imgInfo.
      id = R.id.flAgendaTags;
      FlowLayout flAgendaTags = rootView.findViewById(id);
      if (flAgendaTags == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = rootView.findViewById(id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRightIconWrapper;
      LinearLayout llRightIconWrapper = rootView.findViewById(id);
      if (llRightIconWrapper == null) {
        break missingId;
      }

      // There is no lookup for the root because the cast reuses rootView. This step cannot raise
      // the missing-view exception, only ClassCastException if the root is another layout type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvPersonnels;
      RecyclerView rvPersonnels = rootView.findViewById(id);
      if (rvPersonnels == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      R14 tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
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

      id = R.id.vDivider;
      CBorder vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The same rootView is passed twice, once
      // as the private root and once as the public root field.
      return new SegmentBriefcaseScheduleBinding((ConstraintLayout) rootView, flAgendaTags,
          imgCalendar, imgCancel, imgInfo, imgLocation, llContent, llRightIconWrapper, root,
          rvPersonnels, tvDescription, tvLocation, tvTime, tvTitle, vDivider);
    }
    // Only reached through a break, so id still holds the value assigned just before the failed
    // lookup, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
