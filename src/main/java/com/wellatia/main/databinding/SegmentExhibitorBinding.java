/*
 * Binds the segment_exhibitor layout, whose ConstraintLayout root contains a MaterialCardView, an
 * ImageView and two text views. inflate creates the root and passes it to bind, which can also
 * take an existing root. bind looks up the children by ID in field order and throws a
 * NullPointerException naming the first one it cannot find. The public root field and getRoot
 * return the same ConstraintLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentExhibitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvExhibitor;

  @NonNull
  public final ImageView imgExhibitorLogo;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R14 tvBoothNumber;

  @NonNull
  public final B14 tvExhibitorName;

  private SegmentExhibitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvExhibitor, @NonNull ImageView imgExhibitorLogo,
      @NonNull ConstraintLayout root, @NonNull R14 tvBoothNumber, @NonNull B14 tvExhibitorName) {
    this.rootView = rootView;
    this.cvExhibitor = cvExhibitor;
    this.imgExhibitorLogo = imgExhibitorLogo;
    this.root = root;
    this.tvBoothNumber = tvBoothNumber;
    this.tvExhibitorName = tvExhibitorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens through the addView below when
    // requested.
    View root = inflater.inflate(R.layout.segment_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentExhibitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of checks: cvExhibitor, imgExhibitorLogo, tvBoothNumber, tvExhibitorName. id is
    // overwritten before each lookup, so the throw below reports whichever one returned null
    // first.
    missingId: {
      id = R.id.cvExhibitor;
      MaterialCardView cvExhibitor = rootView.findViewById(id);
      if (cvExhibitor == null) {
        break missingId;
      }

      id = R.id.imgExhibitorLogo;
      ImageView imgExhibitorLogo = rootView.findViewById(id);
      if (imgExhibitorLogo == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once those two views have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvBoothNumber;
      R14 tvBoothNumber = rootView.findViewById(id);
      if (tvBoothNumber == null) {
        break missingId;
      }

      id = R.id.tvExhibitorName;
      B14 tvExhibitorName = rootView.findViewById(id);
      if (tvExhibitorName == null) {
        break missingId;
      }

      return new SegmentExhibitorBinding((ConstraintLayout) rootView, cvExhibitor, imgExhibitorLogo,
          root, tvBoothNumber, tvExhibitorName);
    }
    // Reached only by a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
