/*
 * Binds the activity_feed_userpost layout, whose top view is a CardView, to typed fields for its
 * message input, dialog containers, progress bar and text buttons. The inflate overloads create
 * the tree and delegate to bind. bind finds each child by ID in a fixed order and throws on the
 * first one that is absent. Callers that inflated the layout themselves can call bind directly;
 * the result holds no state beyond the view references.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class ActivityFeedUserpostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CEditText etFeedMessage;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final ProgressBar pbPost;

  @NonNull
  public final R16 tvCancel;

  /**
   * tvDialogTitle and tvPost are both declared as B16, so each lookup checks only that type, not
   * which of the two views it is.
   */
  @NonNull
  public final B16 tvDialogTitle;

  @NonNull
  public final B16 tvPost;

  /**
   * Private; bind is the only place that builds an instance, after every child has been found.
   */
  private ActivityFeedUserpostBinding(@NonNull CardView rootView,
      @NonNull CEditText etFeedMessage, @NonNull LinearLayout llButtonContainer,
      @NonNull LinearLayout llDialogContainer, @NonNull LinearLayout llDialogContent,
      @NonNull ProgressBar pbPost, @NonNull R16 tvCancel,
      @NonNull B16 tvDialogTitle, @NonNull B16 tvPost) {
    this.rootView = rootView;
    this.etFeedMessage = etFeedMessage;
    this.llButtonContainer = llButtonContainer;
    this.llDialogContainer = llDialogContainer;
    this.llDialogContent = llDialogContent;
    this.pbPost = pbPost;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedUserpostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedUserpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the CardView itself; the parent still supplies
    // layout params. The view is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_userpost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedUserpostBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error after the labeled block can name it.
    // For example, if pbPost is missing, the earlier four lookups succeed and id still equals
    // R.id.pbPost at the break.
    int id;
    missingId: {
      id = R.id.etFeedMessage;
      CEditText etFeedMessage = rootView.findViewById(id);
      if (etFeedMessage == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = rootView.findViewById(id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.llDialogContainer;
      LinearLayout llDialogContainer = rootView.findViewById(id);
      if (llDialogContainer == null) {
        break missingId;
      }

      id = R.id.llDialogContent;
      LinearLayout llDialogContent = rootView.findViewById(id);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.pbPost;
      ProgressBar pbPost = rootView.findViewById(id);
      if (pbPost == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      R16 tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      B16 tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPost;
      B16 tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a missing child is reported before a wrong
      // top view type, which would throw ClassCastException here.
      return new ActivityFeedUserpostBinding((CardView) rootView, etFeedMessage, llButtonContainer,
          llDialogContainer, llDialogContent, pbPost, tvCancel, tvDialogTitle, tvPost);
    }
    // Converts the failing ID to its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
