/*
 * Turns an inflated component_rounded_empty_state_view layout into typed view references. Both
 * inflate overloads end in bind, and callers can also pass an already inflated root to bind
 * directly. bind casts the root to ConstraintLayout and looks up four descendant views by id. It
 * builds the binding only when all four are found; otherwise it throws, naming the first id that
 * was missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class ComponentRoundedEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes the root itself for this field rather than looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout clEmptyState;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LottieAnimationView ivRoundEmptyState;

  @NonNull
  public final R16 tvRoundEmptyStateSubTitle;

  @NonNull
  public final B16 tvRoundEmptyStateTitle;

  private ComponentRoundedEmptyStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyState, @NonNull ImageView ivCircle,
      @NonNull LottieAnimationView ivRoundEmptyState,
      @NonNull R16 tvRoundEmptyStateSubTitle,
      @NonNull B16 tvRoundEmptyStateTitle) {
    this.rootView = rootView;
    this.clEmptyState = clEmptyState;
    this.ivCircle = ivCircle;
    this.ivRoundEmptyState = ivRoundEmptyState;
    this.tvRoundEmptyStateSubTitle = tvRoundEmptyStateSubTitle;
    this.tvRoundEmptyStateTitle = tvRoundEmptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRoundedEmptyStateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRoundedEmptyStateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is done by hand below, so a true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.component_rounded_empty_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRoundedEmptyStateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets each failed lookup jump past the constructor call; every break follows an
    // assignment to id, so id holds the id of the lookup that just failed.
    missingId: {
      ConstraintLayout clEmptyState = (ConstraintLayout) rootView;

      id = R.id.ivCircle;
      ImageView ivCircle = (ImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivRoundEmptyState;
      LottieAnimationView ivRoundEmptyState = (LottieAnimationView) rootView.findViewById(id);
      if (ivRoundEmptyState == null) {
        break missingId;
      }

      id = R.id.tvRoundEmptyStateSubTitle;
      R16 tvRoundEmptyStateSubTitle = (R16) rootView.findViewById(id);
      if (tvRoundEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRoundEmptyStateTitle;
      B16 tvRoundEmptyStateTitle = (B16) rootView.findViewById(id);
      if (tvRoundEmptyStateTitle == null) {
        break missingId;
      }

      return new ComponentRoundedEmptyStateViewBinding((ConstraintLayout) rootView, clEmptyState,
          ivCircle, ivRoundEmptyState, tvRoundEmptyStateSubTitle, tvRoundEmptyStateTitle);
    }
    // For example, if ivRoundEmptyState is absent, id still equals R.id.ivRoundEmptyState, and
    // getResourceName gives its full name in package:id/ivRoundEmptyState form, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
