/*
 * Binds the segment_bookmark_document layout to typed fields for its cancel, folder and info
 * images, its wrapper layouts, and its document name, description and folder name text. Both
 * inflate overloads inflate the layout unattached, add it to a parent when asked, and pass the
 * root to bind. bind checks eight views by ID in a fixed order, casts the root itself for the root
 * field, and only then calls the private constructor. The first missing view stops binding with a
 * NullPointerException, so every field of a returned binding is non-null.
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
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentBookmarkDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlDocumentWrapper;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 tvDocumentDescription;

  @NonNull
  public final B14 tvDocumentName;

  @NonNull
  public final R14 tvFolderName;

  /**
   * Private, so instances come only from bind after each view has been checked for null.
   */
  private SegmentBookmarkDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgFolder, @NonNull ImageView imgInfo,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlDocumentWrapper,
      @NonNull LinearLayout root, @NonNull R14 tvDocumentDescription,
      @NonNull B14 tvDocumentName, @NonNull R14 tvFolderName) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgFolder = imgFolder;
    this.imgInfo = imgInfo;
    this.llMore = llMore;
    this.rlDocumentWrapper = rlDocumentWrapper;
    this.root = root;
    this.tvDocumentDescription = tvDocumentDescription;
    this.tvDocumentName = tvDocumentName;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBookmarkDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the root without container-built layout params
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBookmarkDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build the root's layout params and still return
    // the layout's own root, which bind searches.
    View root = inflater.inflate(R.layout.segment_bookmark_document, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBookmarkDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before calling findViewById, so a break reports the first gap
    // in this order: if imgFolder and tvFolderName are both missing, id is R.id.imgFolder when the
    // block exits.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgFolder;
      ImageView imgFolder = rootView.findViewById(id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rlDocumentWrapper;
      RelativeLayout rlDocumentWrapper = rootView.findViewById(id);
      if (rlDocumentWrapper == null) {
        break missingId;
      }

      // Cast rather than looked up, so the root is never the reported missing view; a root of any
      // type but LinearLayout throws a ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDocumentDescription;
      R14 tvDocumentDescription = rootView.findViewById(id);
      if (tvDocumentDescription == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      B14 tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      R14 tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The passed view fills both the rootView and root parameters, and the arguments must follow
      // the constructor's order, so adding a view means editing bind and the constructor together.
      return new SegmentBookmarkDocumentBinding((LinearLayout) rootView, imgCancel, imgFolder,
          imgInfo, llMore, rlDocumentWrapper, root, tvDocumentDescription, tvDocumentName,
          tvFolderName);
    }
    // For example, "Missing required view with ID: com.wellatia.main:id/tvFolderName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
