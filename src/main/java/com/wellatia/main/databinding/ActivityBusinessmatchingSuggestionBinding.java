/*
 * Binds the activity_businessmatching_suggestion layout, whose root is a CardView, to typed
 * fields. Either inflate method inflates the layout and delegates to bind, which looks up six
 * children in a fixed order and throws NullPointerException naming the first one not found. The
 * root CardView is held twice: privately as rootView for getRoot, and publicly as root.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class ActivityBusinessmatchingSuggestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBmReschedule;

  @NonNull
  public final ImageView imgScheduleError;

  @NonNull
  public final LinearLayout listBmSuggestedtimings;

  @NonNull
  public final CardView root;

  @NonNull
  public final R16 tvCancel;

  @NonNull
  public final B16 tvReschedule;

  @NonNull
  public final R14 tvUnavailable;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ActivityBusinessmatchingSuggestionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBmReschedule, @NonNull ImageView imgScheduleError,
      @NonNull LinearLayout listBmSuggestedtimings, @NonNull CardView root,
      @NonNull R16 tvCancel, @NonNull B16 tvReschedule,
      @NonNull R14 tvUnavailable) {
    this.rootView = rootView;
    this.clBmReschedule = clBmReschedule;
    this.imgScheduleError = imgScheduleError;
    this.listBmSuggestedtimings = listBmSuggestedtimings;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvReschedule = tvReschedule;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessmatchingSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessmatchingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because attaching during inflation would return the parent; the parent is
    // passed only so layout attributes resolve against it.
    View root = inflater.inflate(R.layout.activity_businessmatching_suggestion, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessmatchingSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the failing ID. For example, if tvCancel is
    // missing, the three lookups before it succeed, the root cast runs, and id stays at
    // R.id.tvCancel.
    missingId: {
      id = R.id.clBmReschedule;
      ConstraintLayout clBmReschedule = rootView.findViewById(id);
      if (clBmReschedule == null) {
        break missingId;
      }

      id = R.id.imgScheduleError;
      ImageView imgScheduleError = rootView.findViewById(id);
      if (imgScheduleError == null) {
        break missingId;
      }

      id = R.id.list_bm_suggestedtimings;
      LinearLayout listBmSuggestedtimings = rootView.findViewById(id);
      if (listBmSuggestedtimings == null) {
        break missingId;
      }

      // Not looked up by ID; rootView must be a CardView or this throws ClassCastException, after
      // the first three children have already been found.
      CardView root = (CardView) rootView;

      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReschedule;
      B16 tvReschedule = rootView.findViewById(id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      R14 tvUnavailable = rootView.findViewById(id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ActivityBusinessmatchingSuggestionBinding((CardView) rootView, clBmReschedule,
          imgScheduleError, listBmSuggestedtimings, root, tvCancel, tvReschedule, tvUnavailable);
    }
    // Only the first missing view is reported, named by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
