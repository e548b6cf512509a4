/*
 * Binds the segment_anonymous layout to typed fields, so callers reach its two images and two text
 * views without repeated lookups. Both inflate overloads end in bind, which finds each required
 * view under the root and only then calls the private constructor. If any view is absent, bind
 * throws a NullPointerException that names the resource, so every returned binding holds all of
 * its views.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentAnonymousBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvName;

  @NonNull
  public final R16 tvUser;

  private SegmentAnonymousBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProfilePic, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout root, @NonNull R14 tvName,
      @NonNull R16 tvUser) {
    this.rootView = rootView;
    this.imgProfilePic = imgProfilePic;
    this.imgSelected = imgSelected;
    this.root = root;
    this.tvName = tvName;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params, and false keeps the returned
    // view the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.segment_anonymous, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found; with imgProfilePic present and imgSelected absent, the error names imgSelected.
    missingId: {
      id = R.id.imgProfilePic;
      ImageView imgProfilePic = rootView.findViewById(id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root is the passed view itself, not found by ID, so it is never reported missing; a
      // view that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvName;
      R14 tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUser;
      R16 tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new SegmentAnonymousBinding((RelativeLayout) rootView, imgProfilePic, imgSelected,
          root, tvName, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
