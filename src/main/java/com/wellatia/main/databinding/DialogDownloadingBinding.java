/*
 * Holds typed references to the views of the dialog_downloading layout, whose root is a CardView.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each
 * child by ID once and stores it in a final field, so callers reach the progress bar and its text
 * without repeated lookups.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogDownloadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar barProgress;

  @NonNull
  public final CardView cvProgressContainer;

  @NonNull
  public final R16 tvProgress;

  private DialogDownloadingBinding(@NonNull CardView rootView, @NonNull ProgressBar barProgress,
      @NonNull CardView cvProgressContainer, @NonNull R16 tvProgress) {
    this.rootView = rootView;
    this.barProgress = barProgress;
    this.cvProgressContainer = cvProgressContainer;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout parameters, and attaching is done
    // explicitly below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so a break out of this block leaves id naming the
    // first view found missing; for example, a layout lacking tvProgress reaches the throw with id
    // equal to R.id.tvProgress.
    missingId: {
      id = R.id.barProgress;
      ProgressBar barProgress = rootView.findViewById(id);
      if (barProgress == null) {
        break missingId;
      }

      // The container field is the root itself, not a child, so this cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView cvProgressContainer = (CardView) rootView;

      id = R.id.tvProgress;
      R16 tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogDownloadingBinding((CardView) rootView, barProgress, cvProgressContainer,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
