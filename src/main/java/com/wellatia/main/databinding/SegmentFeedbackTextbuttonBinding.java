/*
 * Binds the segment_feedback_textbutton layout, whose root is a LinearLayout with four required
 * descendants, to typed final fields. Both inflate overloads inflate the layout and pass it to
 * bind. bind resolves the four ids in order and throws a NullPointerException naming the first one
 * it cannot find. On success the private constructor stores every reference. getRoot and
 * feedbackitemButton return the same root object.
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
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentFeedbackTextbuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackitemButton;

  @NonNull
  public final ImageView feedbackitemCheckbox;

  @NonNull
  public final CEditText feedbackitemEdit;

  @NonNull
  public final R14 feedbackitemText;

  /**
   * Typed as LinearLayout, so the layout's feedbackitem_text_wrapper must be a LinearLayout or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout feedbackitemTextWrapper;

  private SegmentFeedbackTextbuttonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackitemButton, @NonNull ImageView feedbackitemCheckbox,
      @NonNull CEditText feedbackitemEdit, @NonNull R14 feedbackitemText,
      @NonNull LinearLayout feedbackitemTextWrapper) {
    this.rootView = rootView;
    this.feedbackitemButton = feedbackitemButton;
    this.feedbackitemCheckbox = feedbackitemCheckbox;
    this.feedbackitemEdit = feedbackitemEdit;
    this.feedbackitemText = feedbackitemText;
    this.feedbackitemTextWrapper = feedbackitemTextWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentFeedbackTextbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. A true attachToParent adds the root with addView before
   * bind runs, which requires a non-null parent.
   */
  @NonNull
  public static SegmentFeedbackTextbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_feedback_textbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than a missing-id message.
   */
  @NonNull
  public static SegmentFeedbackTextbuttonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout feedbackitemButton = (LinearLayout) rootView;

      id = R.id.feedbackitem_checkbox;
      ImageView feedbackitemCheckbox = (ImageView) rootView.findViewById(id);
      if (feedbackitemCheckbox == null) {
        break missingId;
      }

      id = R.id.feedbackitem_edit;
      CEditText feedbackitemEdit = (CEditText) rootView.findViewById(id);
      if (feedbackitemEdit == null) {
        break missingId;
      }

      id = R.id.feedbackitem_text;
      R14 feedbackitemText = (R14) rootView.findViewById(id);
      if (feedbackitemText == null) {
        break missingId;
      }

      id = R.id.feedbackitem_text_wrapper;
      LinearLayout feedbackitemTextWrapper = (LinearLayout) rootView.findViewById(id);
      if (feedbackitemTextWrapper == null) {
        break missingId;
      }

      return new SegmentFeedbackTextbuttonBinding((LinearLayout) rootView, feedbackitemButton,
          feedbackitemCheckbox, feedbackitemEdit, feedbackitemText, feedbackitemTextWrapper);
    }
    // For example, if feedbackitem_checkbox and feedbackitem_edit are found but feedbackitem_text
    // is not, id holds R.id.feedbackitem_text. That name is reported even if the wrapper is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
