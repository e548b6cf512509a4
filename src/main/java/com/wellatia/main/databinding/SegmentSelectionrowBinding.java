/*
 * Holds typed references to every view in the segment_selectionrow layout so callers can reach
 * them as plain fields. Both inflate overloads inflate the layout and hand the root to bind, which
 * can also be called directly on a view inflated elsewhere. bind resolves each child by ID and
 * either returns a fully populated holder or throws NullPointerException naming the first ID it
 * could not find. The root ConstraintLayout is exposed twice, through getRoot and as
 * clSelectionRow.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentSelectionrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CBorder cDivider;

  @NonNull
  public final CBorder cDividerBottom;

  @NonNull
  public final ConstraintLayout clSelection;

  /**
   * Always the same object as rootView: bind assigns the cast root view here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout clSelectionRow;

  @NonNull
  public final ImageView imgSelectCircle;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final EditText tvAnswer;

  @NonNull
  public final R12 tvText;

  @NonNull
  public final R16 tvTitle;

  private SegmentSelectionrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CBorder cDivider, @NonNull CBorder cDividerBottom,
      @NonNull ConstraintLayout clSelection, @NonNull ConstraintLayout clSelectionRow,
      @NonNull ImageView imgSelectCircle, @NonNull ImageView imgTick, @NonNull EditText tvAnswer,
      @NonNull R12 tvText, @NonNull R16 tvTitle) {
    this.rootView = rootView;
    this.cDivider = cDivider;
    this.cDividerBottom = cDividerBottom;
    this.clSelection = clSelection;
    this.clSelectionRow = clSelectionRow;
    this.imgSelectCircle = imgSelectCircle;
    this.imgTick = imgTick;
    this.tvAnswer = tvAnswer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentSelectionrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentSelectionrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the parent is passed only so the layout params
    // suit it, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.segment_selectionrow, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws before any binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentSelectionrowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the view that
    // was absent. Example: with both cDivider and imgTick missing, the first check breaks with id
    // equal to R.id.cDivider, and imgTick is never searched.
    missingId: {
      id = R.id.cDivider;
      CBorder cDivider = rootView.findViewById(id);
      if (cDivider == null) {
        break missingId;
      }

      id = R.id.cDividerBottom;
      CBorder cDividerBottom = rootView.findViewById(id);
      if (cDividerBottom == null) {
        break missingId;
      }

      id = R.id.clSelection;
      ConstraintLayout clSelection = rootView.findViewById(id);
      if (clSelection == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view message, if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout clSelectionRow = (ConstraintLayout) rootView;

      id = R.id.imgSelectCircle;
      ImageView imgSelectCircle = rootView.findViewById(id);
      if (imgSelectCircle == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      // findViewById is generic, so the assignment casts; a view with this ID that is not an
      // EditText throws ClassCastException instead of being reported as missing.
      EditText tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvText;
      R12 tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentSelectionrowBinding((ConstraintLayout) rootView, cDivider, cDividerBottom,
          clSelection, clSelectionRow, imgSelectCircle, imgTick, tvAnswer, tvText, tvTitle);
    }
    // Gives the full resource name for the message, such as "com.wellatia.main:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
