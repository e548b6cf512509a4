/*
 * Binds component_empty_state_view, a LinearLayout holding a Lottie animation, a title and a
 * subtitle. inflate builds the tree and calls bind. bind looks up the animation and both texts by
 * id, reuses the root as llEmptyState, and throws a NullPointerException naming the first absent
 * id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivEmptyState;

  /**
   * The root itself rather than a child, so getRoot() returns this same object.
   */
  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final R14 tvEmptyStateSubTitle;

  @NonNull
  public final B14 tvEmptyStateTitle;

  private ComponentEmptyStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivEmptyState, @NonNull LinearLayout llEmptyState,
      @NonNull R14 tvEmptyStateSubTitle,
      @NonNull B14 tvEmptyStateTitle) {
    this.rootView = rootView;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.tvEmptyStateSubTitle = tvEmptyStateSubTitle;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_empty_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEmptyStateViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.ivEmptyState;
      LottieAnimationView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      // Reused from the root without a lookup, so id still holds the ivEmptyState id, and a root
      // of another type throws ClassCastException here.
      LinearLayout llEmptyState = (LinearLayout) rootView;

      // The subtitle is checked before the title, so when both are missing the error names
      // tvEmptyStateSubTitle.
      id = R.id.tvEmptyStateSubTitle;
      R14 tvEmptyStateSubTitle = rootView.findViewById(id);
      if (tvEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateTitle;
      B14 tvEmptyStateTitle = rootView.findViewById(id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      return new ComponentEmptyStateViewBinding((LinearLayout) rootView, ivEmptyState, llEmptyState,
          tvEmptyStateSubTitle, tvEmptyStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
