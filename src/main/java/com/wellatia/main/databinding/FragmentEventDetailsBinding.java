/*
 * Binds the fragment_event_details layout to typed fields. Both inflate overloads inflate that
 * layout and pass the result to bind. bind looks up twenty-five child views by id one after
 * another; the first lookup that returns null stops the walk and produces a NullPointerException
 * carrying that id's resource name. When all are found, the private constructor stores them in
 * final public fields, and getRoot returns the top-level ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButtonPlain;
import com.wellatia.main.shared.view.skeletonview.SkeletonRectangle;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.B20;
import com.wellatia.main.shared.view.textview.R14;

/**
 * The constructor is private, so bind is the only way to create an instance, and it does so only
 * after all lookups succeed.
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Top-level view passed to bind; bind casts it to ConstraintLayout just before construction, so
   * another root type fails with a ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CButtonPlain btnJoin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEventImage;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivVenue;

  @NonNull
  public final B14 labelVenue;

  @NonNull
  public final LinearLayout llPlaceHolder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlVenue;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  @NonNull
  public final SkeletonRectangle skeletonBanner;

  @NonNull
  public final R14 tvDescription;

  @NonNull
  public final R14 tvEndDate;

  @NonNull
  public final B20 tvEventName;

  @NonNull
  public final R14 tvEventOrganiser;

  @NonNull
  public final B14 tvLabelDescription;

  @NonNull
  public final B16 tvOthersEvent;

  @NonNull
  public final R14 tvStartDate;

  @NonNull
  public final B14 tvTimeDate;

  @NonNull
  public final R14 tvVenue;

  /**
   * Stores the root and the twenty-five looked-up views in field order without checking them,
   * relying on bind having rejected any null.
   */
  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CButtonPlain btnJoin, @NonNull ImageView imgBack, @NonNull ImageView imgEventImage,
      @NonNull ImageView imgPlaceHolder, @NonNull ImageView ivDateTime, @NonNull ImageView ivDesc,
      @NonNull ImageView ivVenue, @NonNull B14 labelVenue,
      @NonNull LinearLayout llPlaceHolder, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlVenue,
      @NonNull RecyclerView rvEvents, @NonNull ShimmerFrameLayout sflSkeletonView,
      @NonNull SkeletonRectangle skeletonBanner, @NonNull R14 tvDescription,
      @NonNull R14 tvEndDate, @NonNull B20 tvEventName,
      @NonNull R14 tvEventOrganiser, @NonNull B14 tvLabelDescription,
      @NonNull B16 tvOthersEvent, @NonNull R14 tvStartDate,
      @NonNull B14 tvTimeDate, @NonNull R14 tvVenue) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imgBack = imgBack;
    this.imgEventImage = imgEventImage;
    this.imgPlaceHolder = imgPlaceHolder;
    this.ivDateTime = ivDateTime;
    this.ivDesc = ivDesc;
    this.ivVenue = ivVenue;
    this.labelVenue = labelVenue;
    this.llPlaceHolder = llPlaceHolder;
    this.nestedScrollView = nestedScrollView;
    this.rlDate = rlDate;
    this.rlDesc = rlDesc;
    this.rlVenue = rlVenue;
    this.rvEvents = rvEvents;
    this.sflSkeletonView = sflSkeletonView;
    this.skeletonBanner = skeletonBanner;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvEventName = tvEventName;
    this.tvEventOrganiser = tvEventOrganiser;
    this.tvLabelDescription = tvLabelDescription;
    this.tvOthersEvent = tvOthersEvent;
    this.tvStartDate = tvStartDate;
    this.tvTimeDate = tvTimeDate;
    this.tvVenue = tvVenue;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflater ignores the root element's layout_
   * attributes and the view gets default layout parameters when added elsewhere.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater whatever attachToParent says, so parent only shapes the layout
   * parameters; attaching is done afterwards by addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If this layout lacks any id that bind looks up, every inflate call ends in the exception
    // thrown by bind.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No explicit null check on rootView: a null argument fails at the first findViewById with a
   * plain NullPointerException and no resource name.
   */
  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from anywhere inside this labeled block skips the return and falls through to the
    // exception code below. Example: if btnJoin is missing, id equals R.id.btnJoin, the break runs
    // at once and none of the other twenty-four lookups happen.
    missingId: {
      id = R.id.btnJoin;
      // findViewById searches rootView and its descendants; the result is cast to the variable's
      // type, so a view with this id but a different class throws a ClassCastException instead of
      // reaching the missing-view path.
      CButtonPlain btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEventImage;
      ImageView imgEventImage = rootView.findViewById(id);
      if (imgEventImage == null) {
        break missingId;
      }

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = rootView.findViewById(id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivDateTime;
      ImageView ivDateTime = rootView.findViewById(id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivVenue;
      ImageView ivVenue = rootView.findViewById(id);
      if (ivVenue == null) {
        break missingId;
      }

      id = R.id.labelVenue;
      B14 labelVenue = rootView.findViewById(id);
      if (labelVenue == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      LinearLayout llPlaceHolder = rootView.findViewById(id);
      if (llPlaceHolder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlDesc;
      RelativeLayout rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rlVenue;
      RelativeLayout rlVenue = rootView.findViewById(id);
      if (rlVenue == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.sflSkeletonView;
      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(id);
      if (sflSkeletonView == null) {
        break missingId;
      }

      id = R.id.skeletonBanner;
      SkeletonRectangle skeletonBanner = rootView.findViewById(id);
      if (skeletonBanner == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      R14 tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      R14 tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      B20 tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventOrganiser;
      R14 tvEventOrganiser = rootView.findViewById(id);
      if (tvEventOrganiser == null) {
        break missingId;
      }

      id = R.id.tvLabelDescription;
      B14 tvLabelDescription = rootView.findViewById(id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.tvOthersEvent;
      B16 tvOthersEvent = rootView.findViewById(id);
      if (tvOthersEvent == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      R14 tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTimeDate;
      B14 tvTimeDate = rootView.findViewById(id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      R14 tvVenue = rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view; rootView is cast here, after the
      // lookups, to match the root field.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView, btnJoin, imgBack,
          imgEventImage, imgPlaceHolder, ivDateTime, ivDesc, ivVenue, labelVenue, llPlaceHolder,
          nestedScrollView, rlDate, rlDesc, rlVenue, rvEvents, sflSkeletonView, skeletonBanner,
          tvDescription, tvEndDate, tvEventName, tvEventOrganiser, tvLabelDescription,
          tvOthersEvent, tvStartDate, tvTimeDate, tvVenue);
    }
    // id still names the lookup that failed; getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name, so the failing view can be traced
    // back to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
