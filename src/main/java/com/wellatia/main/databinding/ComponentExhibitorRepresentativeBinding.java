/*
 * Binds one instance of the component_exhibitor_representative layout and exposes its required
 * child views as final fields. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind finds six children by id under the given root
 * and builds the object only if all of them exist. Otherwise it throws NullPointerException naming
 * the first id that was not found. The root is cast rather than searched for, so it must be a
 * ConstraintLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B10;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class ComponentExhibitorRepresentativeBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is the same instance that clRoot holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final B14 tvChat;

  @NonNull
  public final B16 tvName;

  @NonNull
  public final R14 tvPosition;

  @NonNull
  public final B10 tvStatus;

  private ComponentExhibitorRepresentativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivProfile,
      @NonNull LinearLayout llContainer, @NonNull B14 tvChat, @NonNull B16 tvName,
      @NonNull R14 tvPosition, @NonNull B10 tvStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivProfile = ivProfile;
    this.llContainer = llContainer;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ComponentExhibitorRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout params.
   * Attaching is then done here with addView. If attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static ComponentExhibitorRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_exhibitor_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExhibitorRepresentativeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was
      // missing. For example, if ivProfile is found but llContainer is not, the message names
      // llContainer.
      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvChat;
      B14 tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      B16 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      R14 tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      B10 tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ComponentExhibitorRepresentativeBinding((ConstraintLayout) rootView, clRoot,
          ivProfile, llContainer, tvChat, tvName, tvPosition, tvStatus);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
