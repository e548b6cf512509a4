/*
 * Gives typed final fields for the segment_feedback_imagebutton layout, whose root is a
 * LinearLayout with five required descendants. Either inflate overload inflates the layout and
 * passes it to bind. bind resolves the five ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the binding through the private
 * constructor. The root is exposed twice, through getRoot and through the public
 * feedbackitemButton field, and both hold the same object.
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
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentFeedbackImagebuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting rootView rather than by an id lookup, so it can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout feedbackitemButton;

  @NonNull
  public final ImageView feedbackitemCheckboxMcq;

  @NonNull
  public final ImageView feedbackitemCheckboxMultiselect;

  @NonNull
  public final ImageView feedbackitemImage;

  @NonNull
  public final R14 feedbackitemText;

  @NonNull
  public final RelativeLayout feedbackitemTextWrapper;

  private SegmentFeedbackImagebuttonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackitemButton, @NonNull ImageView feedbackitemCheckboxMcq,
      @NonNull ImageView feedbackitemCheckboxMultiselect, @NonNull ImageView feedbackitemImage,
      @NonNull R14 feedbackitemText,
      @NonNull RelativeLayout feedbackitemTextWrapper) {
    this.rootView = rootView;
    this.feedbackitemButton = feedbackitemButton;
    this.feedbackitemCheckboxMcq = feedbackitemCheckboxMcq;
    this.feedbackitemCheckboxMultiselect = feedbackitemCheckboxMultiselect;
    this.feedbackitemImage = feedbackitemImage;
    this.feedbackitemText = feedbackitemText;
    this.feedbackitemTextWrapper = feedbackitemTextWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentFeedbackImagebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. When attachToParent is true, addView is called on the parent,
   * which must then be non-null. That happens before bind, so a failed bind leaves the view
   * already attached.
   */
  @NonNull
  public static SegmentFeedbackImagebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_feedback_imagebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout is the first statement in the block. A root of another
   * type therefore throws ClassCastException before any missing id could be reported.
   */
  @NonNull
  public static SegmentFeedbackImagebuttonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout feedbackitemButton = (LinearLayout) rootView;

      // Resource ids here are snake_case (feedbackitem_checkbox_mcq) while the fields are
      // camel-cased.
      id = R.id.feedbackitem_checkbox_mcq;
      ImageView feedbackitemCheckboxMcq = (ImageView) rootView.findViewById(id);
      if (feedbackitemCheckboxMcq == null) {
        break missingId;
      }

      id = R.id.feedbackitem_checkbox_multiselect;
      ImageView feedbackitemCheckboxMultiselect = (ImageView) rootView.findViewById(id);
      if (feedbackitemCheckboxMultiselect == null) {
        break missingId;
      }

      id = R.id.feedbackitem_image;
      ImageView feedbackitemImage = (ImageView) rootView.findViewById(id);
      if (feedbackitemImage == null) {
        break missingId;
      }

      id = R.id.feedbackitem_text;
      R14 feedbackitemText = (R14) rootView.findViewById(id);
      if (feedbackitemText == null) {
        break missingId;
      }

      id = R.id.feedbackitem_text_wrapper;
      // Cast to RelativeLayout, so the layout must declare feedbackitem_text_wrapper with that
      // type or a subclass, otherwise this cast throws ClassCastException.
      RelativeLayout feedbackitemTextWrapper = (RelativeLayout) rootView.findViewById(id);
      if (feedbackitemTextWrapper == null) {
        break missingId;
      }

      return new SegmentFeedbackImagebuttonBinding((LinearLayout) rootView, feedbackitemButton,
          feedbackitemCheckboxMcq, feedbackitemCheckboxMultiselect, feedbackitemImage,
          feedbackitemText, feedbackitemTextWrapper);
    }
    // Only the first missing id in lookup order is reported. If feedbackitem_image is absent, id
    // is R.id.feedbackitem_image even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
