/*
 * Binds the PDF action bar, whose RelativeLayout root carries two image actions, a back image and
 * a back LinearLayout. bind reaches the root by cast and exposes it as RelativeLayout1 as well as
 * through getRoot. It then looks up the four children in order and throws on the first missing
 * one. inflate passes its inflated view straight into bind.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ActionBarPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imageAnnotation;

  @NonNull
  public final ImageView imageGridview;

  @NonNull
  public final ImageView imgBack;

  /**
   * Separate from imgBack; both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llBack;

  private ActionBarPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView imageAnnotation,
      @NonNull ImageView imageGridview, @NonNull ImageView imgBack, @NonNull LinearLayout llBack) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageAnnotation = imageAnnotation;
    this.imageGridview = imageGridview;
    this.imgBack = imgBack;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarPdfBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with ClassCastException
      // before any ID is checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.imageAnnotation;
      ImageView imageAnnotation = rootView.findViewById(id);
      if (imageAnnotation == null) {
        break missingId;
      }

      id = R.id.imageGridview;
      ImageView imageGridview = rootView.findViewById(id);
      if (imageGridview == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      return new ActionBarPdfBinding((RelativeLayout) rootView, RelativeLayout1, imageAnnotation,
          imageGridview, imgBack, llBack);
    }
    // id holds the ID of the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
