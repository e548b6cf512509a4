/*
 * Wraps the floating action button layout, a LinearLayout holding an icon and a display text, in
 * typed fields. inflate builds the tree from R.layout.component_floating_action_button and passes
 * it to bind. bind resolves both children and returns a binding only if each is found.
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
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same LinearLayout as rootView; it is the root itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvDisplayText;

  private ComponentFloatingActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout root,
      @NonNull R14 tvDisplayText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvDisplayText = tvDisplayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.component_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFloatingActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // If ivIcon is missing, the break happens before the root cast, so the missing ID is reported
    // ahead of any wrong root type.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDisplayText;
      R14 tvDisplayText = (R14) rootView.findViewById(id);
      if (tvDisplayText == null) {
        break missingId;
      }

      return new ComponentFloatingActionButtonBinding((LinearLayout) rootView, ivIcon, root,
          tvDisplayText);
    }
    // Only a break lands here; the name of the ID that failed goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
