/*
 * Binds the fragment_guest_field layout, a ScrollView whose one required child is the LinearLayout
 * llFields. The inflate overloads create the layout and pass its root to bind, which finds
 * llFields, casts the root and builds the object.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class FragmentGuestFieldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llFields;

  /**
   * Holds the root itself, the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView root;

  private FragmentGuestFieldBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llFields,
      @NonNull ScrollView root) {
    this.rootView = rootView;
    this.llFields = llFields;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below when
    // attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_guest_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.llFields;
      LinearLayout llFields = (LinearLayout) rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      ScrollView root = (ScrollView) rootView;

      return new FragmentGuestFieldBinding((ScrollView) rootView, llFields, root);
    }
    // Only the llFields lookup can break out, so the reported id is always R.id.llFields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
