/*
 * Gives typed access to the eleven views of the segment_workshop_schedule layout, which include a
 * CButton and a RecyclerView under a LinearLayout root. bind looks up ten children by id in field
 * order and reuses the root as llRoot. Only then does it call the private constructor, so no
 * instance exists with a null view. The inflate overloads just create the tree and delegate to
 * bind, which can also be used on a root inflated elsewhere.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentWorkshopScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CButton attendingButton;

  @NonNull
  public final R12 isBookedTv;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout layoutWorkshopTime;

  /**
   * This is the root itself, so it is the same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvSpeakers;

  @NonNull
  public final R14 subtitleTv;

  @NonNull
  public final B14 titleTv;

  @NonNull
  public final R14 tvLocation;

  @NonNull
  public final B14 tvTime;

  @NonNull
  public final B12 tvVacancyNum;

  private SegmentWorkshopScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CButton attendingButton, @NonNull R12 isBookedTv,
      @NonNull ImageView ivClock, @NonNull LinearLayout layoutWorkshopTime,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvSpeakers,
      @NonNull R14 subtitleTv, @NonNull B14 titleTv,
      @NonNull R14 tvLocation, @NonNull B14 tvTime,
      @NonNull B12 tvVacancyNum) {
    this.rootView = rootView;
    this.attendingButton = attendingButton;
    this.isBookedTv = isBookedTv;
    this.ivClock = ivClock;
    this.layoutWorkshopTime = layoutWorkshopTime;
    this.llRoot = llRoot;
    this.rvSpeakers = rvSpeakers;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvVacancyNum = tvVacancyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentWorkshopScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentWorkshopScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Attaching, when
    // requested, is a separate step below.
    View root = inflater.inflate(R.layout.segment_workshop_schedule, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentWorkshopScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.attendingButton;
      CButton attendingButton = rootView.findViewById(id);
      if (attendingButton == null) {
        break missingId;
      }

      id = R.id.isBookedTv;
      R12 isBookedTv = rootView.findViewById(id);
      if (isBookedTv == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      // This id is layout_workshop_time in snake_case, unlike the camel-case ids around it, so
      // errors report it under that name.
      id = R.id.layout_workshop_time;
      LinearLayout layoutWorkshopTime = rootView.findViewById(id);
      if (layoutWorkshopTime == null) {
        break missingId;
      }

      // llRoot takes no lookup and sets no id; the root is cast instead. A root that is not a
      // LinearLayout throws ClassCastException here, after four lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvSpeakers;
      // The list is found through findViewById on the root, so it may be nested anywhere beneath
      // it.
      RecyclerView rvSpeakers = rootView.findViewById(id);
      if (rvSpeakers == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      R14 subtitleTv = rootView.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      B14 titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      R14 tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      B14 tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVacancyNum;
      B12 tvVacancyNum = rootView.findViewById(id);
      if (tvVacancyNum == null) {
        break missingId;
      }

      return new SegmentWorkshopScheduleBinding((LinearLayout) rootView, attendingButton,
          isBookedTv, ivClock, layoutWorkshopTime, llRoot, rvSpeakers, subtitleTv, titleTv,
          tvLocation, tvTime, tvVacancyNum);
    }
    // id still holds the lookup that broke out. If both tvTime and tvVacancyNum are absent, tvTime
    // is reported because it is checked first, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
