/*
 * Holds typed references to the views of a layout with a ConstraintLayout root, including a
 * CButton, an ImageView, an ExpandableTextView and a B20. inflate creates the view tree, and bind
 * finds each view by id. bind returns an instance only when all views are present and otherwise
 * throws with the missing id's name.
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

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.textview.B20;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CButton cbContinue;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final B20 tvTitle;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull CButton cbContinue,
      @NonNull ImageView imgInfo, @NonNull ConstraintLayout root,
      @NonNull ExpandableTextView tvDescription, @NonNull B20 tvTitle) {
    this.rootView = rootView;
    this.cbContinue = cbContinue;
    this.imgInfo = imgInfo;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbContinue;
      CButton cbContinue = rootView.findViewById(id);
      if (cbContinue == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is the same object as rootView; this throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B20 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSuccessBinding((ConstraintLayout) rootView, cbContinue, imgInfo, root,
          tvDescription, tvTitle);
    }
    // For example, if the layout lacks tvDescription, the block is left with id equal to
    // R.id.tvDescription and the message ends with ":id/tvDescription"; the lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
