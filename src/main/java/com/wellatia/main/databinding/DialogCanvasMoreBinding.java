/*
 * Ties the dialog_canvas_more layout, whose root is a LinearLayout, to typed fields for the root
 * and two child views. inflate loads the layout and passes its root to bind, which looks up both
 * children in order and throws a NullPointerException naming the first one not found.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogCanvasMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final R16 tvDelete;
  
  @NonNull
  public final R16 tvDownloadCanvas;
  
  private DialogCanvasMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull R16 tvDelete, @NonNull R16 tvDownloadCanvas) {
    this.rootView = rootView;
    this.root = root;
    this.tvDelete = tvDelete;
    this.tvDownloadCanvas = tvDownloadCanvas;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogCanvasMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogCanvasMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attaching is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_canvas_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogCanvasMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // first; root and rootView end up as the same object.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.tvDelete;
      R16 tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tvDownloadCanvas;
      R16 tvDownloadCanvas = rootView.findViewById(id);
      if (tvDownloadCanvas == null) {
        break missingId;
      }
      return new DialogCanvasMoreBinding((LinearLayout) rootView, root, tvDelete, tvDownloadCanvas);
    }
    // If tvDelete is absent, tvDownloadCanvas is never looked up and only the tvDelete id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
