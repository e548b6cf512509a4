/*
 * Holds typed references for the segment_header_imageslider layout, whose top LinearLayout also
 * serves as llQuizTime, plus one looked-up CustomViewPager. inflate builds the tree and passes it
 * to bind, which checks the pager and calls the private constructor.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CustomViewPager;

public final class SegmentHeaderImagesliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuizTime;

  @NonNull
  public final CustomViewPager pager;

  private SegmentHeaderImagesliderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuizTime, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.llQuizTime = llQuizTime;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentHeaderImagesliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params during inflation. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static SegmentHeaderImagesliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_header_imageslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentHeaderImagesliderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // llQuizTime is the top view cast, not a lookup, so it and getRoot() return the same object,
      // and pager is the only view whose absence can raise the error below.
      LinearLayout llQuizTime = (LinearLayout) rootView;

      id = R.id.pager;
      CustomViewPager pager = (CustomViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new SegmentHeaderImagesliderBinding((LinearLayout) rootView, llQuizTime, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
