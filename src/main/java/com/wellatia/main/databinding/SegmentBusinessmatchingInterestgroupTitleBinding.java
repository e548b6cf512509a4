/*
 * Wraps the segment_businessmatching_interestgroup_title layout: a LinearLayout root with an
 * ImageView, three inner LinearLayouts and four views of types R14 and B14. The inflate overloads
 * build the tree and pass it to bind, and bind also accepts a tree inflated elsewhere. bind checks
 * the eight child ids in a fixed order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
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

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentBusinessmatchingInterestgroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonInterestgroupSelect;

  @NonNull
  public final LinearLayout layoutInterestgroupInterests;

  @NonNull
  public final LinearLayout layoutInterestgroupLookingfor;

  @NonNull
  public final LinearLayout layoutInterestgroupProviding;

  /**
   * Same object as rootView; both fields point at the LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 textInterestgroupDescription;

  @NonNull
  public final B14 textInterestgroupLookingfor;

  @NonNull
  public final B14 textInterestgroupProviding;

  @NonNull
  public final B14 textInterestgroupTitle;

  /**
   * Private, so only bind calls it, after every reference has been checked for null.
   */
  private SegmentBusinessmatchingInterestgroupTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonInterestgroupSelect,
      @NonNull LinearLayout layoutInterestgroupInterests,
      @NonNull LinearLayout layoutInterestgroupLookingfor,
      @NonNull LinearLayout layoutInterestgroupProviding, @NonNull LinearLayout root,
      @NonNull R14 textInterestgroupDescription,
      @NonNull B14 textInterestgroupLookingfor,
      @NonNull B14 textInterestgroupProviding,
      @NonNull B14 textInterestgroupTitle) {
    this.rootView = rootView;
    this.buttonInterestgroupSelect = buttonInterestgroupSelect;
    this.layoutInterestgroupInterests = layoutInterestgroupInterests;
    this.layoutInterestgroupLookingfor = layoutInterestgroupLookingfor;
    this.layoutInterestgroupProviding = layoutInterestgroupProviding;
    this.root = root;
    this.textInterestgroupDescription = textInterestgroupDescription;
    this.textInterestgroupLookingfor = textInterestgroupLookingfor;
    this.textInterestgroupProviding = textInterestgroupProviding;
    this.textInterestgroupTitle = textInterestgroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent, so the root is neither attached nor given a container's
   * layout params.
   */
  @NonNull
  public static SegmentBusinessmatchingInterestgroupTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBusinessmatchingInterestgroupTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, and attaching is done by addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_businessmatching_interestgroup_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBusinessmatchingInterestgroupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before looking it up. After a break, the
      // variable still names the view that was not found.
      id = R.id.button_interestgroup_select;
      ImageView buttonInterestgroupSelect = rootView.findViewById(id);
      if (buttonInterestgroupSelect == null) {
        break missingId;
      }

      id = R.id.layout_interestgroup_interests;
      LinearLayout layoutInterestgroupInterests = rootView.findViewById(id);
      if (layoutInterestgroupInterests == null) {
        break missingId;
      }

      id = R.id.layout_interestgroup_lookingfor;
      LinearLayout layoutInterestgroupLookingfor = rootView.findViewById(id);
      if (layoutInterestgroupLookingfor == null) {
        break missingId;
      }

      id = R.id.layout_interestgroup_providing;
      LinearLayout layoutInterestgroupProviding = rootView.findViewById(id);
      if (layoutInterestgroupProviding == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for and cannot trigger the
      // missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_interestgroup_description;
      R14 textInterestgroupDescription = rootView.findViewById(id);
      if (textInterestgroupDescription == null) {
        break missingId;
      }

      id = R.id.text_interestgroup_lookingfor;
      B14 textInterestgroupLookingfor = rootView.findViewById(id);
      if (textInterestgroupLookingfor == null) {
        break missingId;
      }

      id = R.id.text_interestgroup_providing;
      B14 textInterestgroupProviding = rootView.findViewById(id);
      if (textInterestgroupProviding == null) {
        break missingId;
      }

      // This is the last check. If a layout is missing only text_interestgroup_title, all seven
      // earlier lookups pass and the exception names this id.
      id = R.id.text_interestgroup_title;
      B14 textInterestgroupTitle = rootView.findViewById(id);
      if (textInterestgroupTitle == null) {
        break missingId;
      }

      return new SegmentBusinessmatchingInterestgroupTitleBinding((LinearLayout) rootView,
          buttonInterestgroupSelect, layoutInterestgroupInterests, layoutInterestgroupLookingfor,
          layoutInterestgroupProviding, root, textInterestgroupDescription,
          textInterestgroupLookingfor, textInterestgroupProviding, textInterestgroupTitle);
    }
    // getResourceName turns the int id into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
