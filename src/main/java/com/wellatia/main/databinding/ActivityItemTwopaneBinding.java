/*
 * Binds the activity_item_twopane layout, a LinearLayout with one required FrameLayout container
 * found under the item_detail_container ID. inflate builds the tree, and bind checks that the
 * container is present before wrapping both views.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ActivityItemTwopaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemDetailContainer;

  private ActivityItemTwopaneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemDetailContainer) {
    this.rootView = rootView;
    this.itemDetailContainer = itemDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTwopaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTwopaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout itself rather than a parent; the view
    // is attached afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_item_twopane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTwopaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is written in snake_case, while the field takes the camelCase form
      // itemDetailContainer.
      id = R.id.item_detail_container;
      FrameLayout itemDetailContainer = rootView.findViewById(id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      // The container has already been checked for null. The cast of the top view still throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivityItemTwopaneBinding((LinearLayout) rootView, itemDetailContainer);
    }
    // With only one lookup, the reported name is always that of item_detail_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
