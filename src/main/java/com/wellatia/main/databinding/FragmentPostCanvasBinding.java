/*
 * Binds the fragment_post_canvas layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate method builds the view tree from that layout and can add it to
 * a parent, then passes the tree to bind. bind finds each required child by id, casts the root to
 * LinearLayout, and returns one instance whose final fields never change. The root is reachable
 * through both getRoot and llRoot, which hold the same object.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;

public final class FragmentPostCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText etCaption;

  @NonNull
  public final ImageView imgCanvas;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView svPhoto;

  private FragmentPostCanvasBinding(@NonNull LinearLayout rootView, @NonNull CEditText etCaption,
      @NonNull ImageView imgCanvas, @NonNull LinearLayout llRoot, @NonNull ScrollView svPhoto) {
    this.rootView = rootView;
    this.etCaption = etCaption;
    this.imgCanvas = imgCanvas;
    this.llRoot = llRoot;
    this.svPhoto = svPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attachment, so LayoutInflater creates no layout params
    // for the root from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the parent create layout params for the root while
    // attaching stays a separate step; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_post_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view that was not found; later lookups are skipped.
    missingId: {
      id = R.id.etCaption;
      CEditText etCaption = rootView.findViewById(id);
      if (etCaption == null) {
        break missingId;
      }

      id = R.id.imgCanvas;
      ImageView imgCanvas = rootView.findViewById(id);
      if (imgCanvas == null) {
        break missingId;
      }

      // llRoot is the root view itself, not a lookup, so id is not updated here; a root that is
      // not a LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.svPhoto;
      ScrollView svPhoto = rootView.findViewById(id);
      if (svPhoto == null) {
        break missingId;
      }

      return new FragmentPostCanvasBinding((LinearLayout) rootView, etCaption, imgCanvas, llRoot,
          svPhoto);
    }
    // Turns the numeric id into its package:type/name resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
