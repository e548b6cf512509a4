/*
 * Binds the segment_content_email layout: a RelativeLayout root with ivEmail, llContentEmail,
 * tvEmailLink and tvTitle looked up by id. inflate inflates without attaching, optionally adds the
 * view to a parent and calls bind. bind checks each child in that order, casts the root between
 * the second and third lookups, and only then calls the private constructor.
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

public final class SegmentContentEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llContentEmail;

  /**
   * bind sets this to the same object as rootView, so it duplicates getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvEmailLink;

  @NonNull
  public final B14 tvTitle;

  private SegmentContentEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmail,
      @NonNull LinearLayout llContentEmail, @NonNull RelativeLayout root,
      @NonNull R14 tvEmailLink, @NonNull B14 tvTitle) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.llContentEmail = llContentEmail;
    this.root = root;
    this.tvEmailLink = tvEmailLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied; the caller adds getRoot()
   * to a container itself.
   */
  @NonNull
  public static SegmentContentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentContentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the addView
    // below does the optional attach.
    View root = inflater.inflate(R.layout.segment_content_email, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentContentEmailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivEmail;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.llContentEmail;
      LinearLayout llContentEmail = rootView.findViewById(id);
      if (llContentEmail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only once ivEmail
      // and llContentEmail were found; a missing one of those is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvEmailLink;
      R14 tvEmailLink = rootView.findViewById(id);
      if (tvEmailLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B14 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentContentEmailBinding((RelativeLayout) rootView, ivEmail, llContentEmail,
          root, tvEmailLink, tvTitle);
    }
    // Example: with tvTitle absent, the first three checks and the cast pass, the fourth check
    // breaks with id equal to R.id.tvTitle, and getResourceName turns it into the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
