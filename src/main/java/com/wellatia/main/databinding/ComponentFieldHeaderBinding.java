/*
 * Wraps the header layout, with two heading text views and a WebTextView paragraph, in typed
 * fields. inflate builds the tree from R.layout.component_field_header and passes it to bind. bind
 * casts the root, then finds each child by ID, and calls the private constructor only when all
 * three are present, so a binding never holds a null view.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class ComponentFieldHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView; it is the root itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final B16 tvHeader1;

  @NonNull
  public final R16 tvHeader2;

  @NonNull
  public final WebTextView tvParagraph;

  private ComponentFieldHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull B16 tvHeader1,
      @NonNull R16 tvHeader2, @NonNull WebTextView tvParagraph) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.component_field_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.tvHeader1;
      B16 tvHeader1 = (B16) rootView.findViewById(id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tvHeader2;
      R16 tvHeader2 = (R16) rootView.findViewById(id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      WebTextView tvParagraph = (WebTextView) rootView.findViewById(id);
      if (tvParagraph == null) {
        break missingId;
      }

      return new ComponentFieldHeaderBinding((ConstraintLayout) rootView, clRoot, tvHeader1,
          tvHeader2, tvParagraph);
    }
    // Only reached via break; the resource name of the failing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
