/*
 * Holds typed references to the views of the activity_scan layout. inflate builds the view tree
 * and hands its root to bind, which finds four children by id, wraps the included action bar in
 * its own ActionBarBinding, and stores everything in one object whose fields never change. bind
 * can also be called alone on a tree that is already inflated, as long as its root is a
 * RelativeLayout.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageView imgFlipCamera;

  /**
   * Holds the nested binding rather than the bare view, so the included layout's children are
   * reached through this field.
   */
  @NonNull
  public final ActionBarBinding llActionBar;

  @NonNull
  public final R16 scanText;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout cameraPreview,
      @NonNull ImageView imgFlipCamera, @NonNull ActionBarBinding llActionBar,
      @NonNull R16 scanText) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.imgFlipCamera = imgFlipCamera;
    this.llActionBar = llActionBar;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cameraPreview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.imgFlipCamera;
      ImageView imgFlipCamera = rootView.findViewById(id);
      if (imgFlipCamera == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      View llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ActionBarBinding.bind always receives a view that
      // was found.
      ActionBarBinding binding_llActionBar = ActionBarBinding.bind(llActionBar);

      id = R.id.scanText;
      R16 scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      return new ActivityScanBinding((RelativeLayout) rootView, cameraPreview, imgFlipCamera,
          binding_llActionBar, scanText);
    }
    // Reached only by a break; id still holds the failing lookup, so a layout without scanText
    // reports scanText's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
