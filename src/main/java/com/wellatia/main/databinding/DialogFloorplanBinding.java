/*
 * Binds the dialog_floorplan layout, a LinearLayout root wrapping a single PhotoView, the
 * PhotoView library's zoomable image view. Either inflate overload leads to bind, which finds that
 * one view or throws naming its ID.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.wellatia.main.R;

public final class DialogFloorplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView mFloorplanImage;

  private DialogFloorplanBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView mFloorplanImage) {
    this.rootView = rootView;
    this.mFloorplanImage = mFloorplanImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloorplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloorplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout itself; a true attachToParent then
    // calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_floorplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloorplanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID the exception can ever report is mFloorplanImage.
      id = R.id.mFloorplanImage;
      PhotoView mFloorplanImage = rootView.findViewById(id);
      if (mFloorplanImage == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is some
      // other type, and this cast comes only after the PhotoView lookup has passed.
      return new DialogFloorplanBinding((LinearLayout) rootView, mFloorplanImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
