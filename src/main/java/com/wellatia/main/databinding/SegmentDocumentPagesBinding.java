/*
 * Binds the segment_document_pages layout, a CardView root holding one B12 view. bind casts the
 * root, finds tvPageNum by ID, and throws a NullPointerException naming that ID if it is absent.
 * getRoot and the public root field return the same card.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B12;

public final class SegmentDocumentPagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView; the same object is reachable either through this field or through
   * getRoot.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final B12 tvPageNum;

  private SegmentDocumentPagesBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull B12 tvPageNum) {
    this.rootView = rootView;
    this.root = root;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDocumentPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDocumentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.segment_document_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDocumentPagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any ID is assigned, so a root that is not a CardView fails with
      // ClassCastException and never reaches the missing-ID message.
      CardView root = (CardView) rootView;

      id = R.id.tvPageNum;
      B12 tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      return new SegmentDocumentPagesBinding((CardView) rootView, root, tvPageNum);
    }
    // id can only be R.id.tvPageNum here, since that is the single lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
