/*
 * Ties the dialog_document_pages layout, a CardView root holding a CBaseGridView and a B14 view,
 * to typed fields. inflate loads the layout and passes its root to bind, which looks up grid and
 * then tvTitle and throws a NullPointerException naming the first one not found.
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
import com.wellatia.main.shared.view.CBaseGridView;
import com.wellatia.main.shared.view.textview.B14;

public final class DialogDocumentPagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  
  @NonNull
  public final CBaseGridView grid;
  
  /**
   * Same object as rootView, made public; bind passes its one root to both.
   */
  @NonNull
  public final CardView root;
  
  @NonNull
  public final B14 tvTitle;
  
  private DialogDocumentPagesBinding(@NonNull CardView rootView, @NonNull CBaseGridView grid,
      @NonNull CardView root, @NonNull B14 tvTitle) {
    this.rootView = rootView;
    this.grid = grid;
    this.root = root;
    this.tvTitle = tvTitle;
  }
  
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogDocumentPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogDocumentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_document_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogDocumentPagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.grid;
      CBaseGridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }
      // Cast between the two lookups: a non-CardView root passes the grid check, then throws
      // ClassCastException before tvTitle is looked up.
      CardView root = (CardView) rootView;
      id = R.id.tvTitle;
      B14 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // Only reached when both lookups succeed.
      return new DialogDocumentPagesBinding((CardView) rootView, grid, root, tvTitle);
    }
    // A missing grid, for example, yields "Missing required view with ID:
    // com.wellatia.main:id/grid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
