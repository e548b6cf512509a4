/*
 * Binds the interest-group button layout, a ConstraintLayout root that holds a checkbox image and
 * a text label. inflate builds the tree detached, adds it to the parent only when asked, and then
 * calls bind. bind checks the two child ids in order and builds the binding only if both are
 * found. Otherwise it throws naming the first missing one.
 */
package com.wellatia.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentButtonInterestgroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pollquestionButton;

  @NonNull
  public final ImageView pollquestionCheckbox;

  @NonNull
  public final R14 pollquestionText;

  private SegmentButtonInterestgroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pollquestionButton, @NonNull ImageView pollquestionCheckbox,
      @NonNull R14 pollquestionText) {
    this.rootView = rootView;
    this.pollquestionButton = pollquestionButton;
    this.pollquestionCheckbox = pollquestionCheckbox;
    this.pollquestionText = pollquestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentButtonInterestgroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentButtonInterestgroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.segment_button_interestgroups, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static SegmentButtonInterestgroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The button field is the root view itself, not a child, so it needs no lookup and cannot be
      // missing. The cast fails if the root element is not a ConstraintLayout.
      ConstraintLayout pollquestionButton = (ConstraintLayout) rootView;

      id = R.id.pollquestion_checkbox;
      ImageView pollquestionCheckbox = rootView.findViewById(id);
      if (pollquestionCheckbox == null) {
        break missingId;
      }

      id = R.id.pollquestion_text;
      R14 pollquestionText = rootView.findViewById(id);
      if (pollquestionText == null) {
        break missingId;
      }

      return new SegmentButtonInterestgroupsBinding((ConstraintLayout) rootView, pollquestionButton,
          pollquestionCheckbox, pollquestionText);
    }
    // Example: if the checkbox is present but the text is absent, id equals R.id.pollquestion_text
    // and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
