/*
 * Binds the fragment_add_note layout for a note editor: an editable content field, a delete image,
 * file name, page number and timestamp text, all inside a NestedScrollView. bind resolves eight
 * children by id in order, plus one field taken straight from the root view. It returns the
 * binding only when all lookups succeed and otherwise throws a NullPointerException naming the
 * first missing id. Both inflate overloads end in bind.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText etContent;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The root view itself, cast rather than looked up, so it holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Found by the id root, independently of llRoot. Because findViewById also matches the view it
   * is called on, this is the root itself if the root carries that id, and a descendant otherwise.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView svParentContent;

  @NonNull
  public final R14 tvFileName;

  @NonNull
  public final R12 tvPageNum;

  @NonNull
  public final R14 tvTimeStamp;

  private FragmentAddNoteBinding(@NonNull LinearLayout rootView, @NonNull CEditText etContent,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout root, @NonNull NestedScrollView svParentContent,
      @NonNull R14 tvFileName, @NonNull R12 tvPageNum,
      @NonNull R14 tvTimeStamp) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgDelete = imgDelete;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.root = root;
    this.svParentContent = svParentContent;
    this.tvFileName = tvFileName;
    this.tvPageNum = tvPageNum;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that failed. The code after
    // this block runs only on failure.
    missingId: {
      id = R.id.etContent;
      CEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No id check is needed here. This step cannot trigger the missing-id path, only a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.svParentContent;
      NestedScrollView svParentContent = rootView.findViewById(id);
      if (svParentContent == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      R14 tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvPageNum;
      R12 tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      R14 tvTimeStamp = rootView.findViewById(id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, matching llRoot.
      return new FragmentAddNoteBinding((LinearLayout) rootView, etContent, imgDelete, llContent,
          llRoot, root, svParentContent, tvFileName, tvPageNum, tvTimeStamp);
    }
    // getResourceName yields the package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
