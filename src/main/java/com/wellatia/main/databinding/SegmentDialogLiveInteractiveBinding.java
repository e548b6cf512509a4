/*
 * Binds the segment_dialog_live_interactive layout: a RelativeLayout root with a CardView, an
 * imgClose ImageView, content and poll wrappers, R14 and B18 countdown texts, and a B16 title.
 * Both inflate overloads inflate the layout and hand it to bind, and bind can also wrap a view
 * inflated elsewhere. bind looks up the seven children in order and either returns a fully
 * populated binding or throws, naming the first absent one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.B18;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentDialogLiveInteractiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final RelativeLayout rlPollWrapper;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R14 tvCountdownSeconds;

  @NonNull
  public final B18 tvCountdownTimer;

  @NonNull
  public final B16 tvTitle;

  private SegmentDialogLiveInteractiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imgClose,
      @NonNull LinearLayout llContentWrapper, @NonNull RelativeLayout rlPollWrapper,
      @NonNull RelativeLayout root, @NonNull R14 tvCountdownSeconds,
      @NonNull B18 tvCountdownTimer, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgClose = imgClose;
    this.llContentWrapper = llContentWrapper;
    this.rlPollWrapper = rlPollWrapper;
    this.root = root;
    this.tvCountdownSeconds = tvCountdownSeconds;
    this.tvCountdownTimer = tvCountdownTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDialogLiveInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDialogLiveInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. With
    // attachToParent true, addView attaches the view, and a null parent throws there.
    View root = inflater.inflate(R.layout.segment_dialog_live_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDialogLiveInteractiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block turns each null lookup into a jump to the error path, with id holding
      // the ID just searched. For example, if only tvCountdownTimer is missing, the five earlier
      // lookups succeed and id is R.id.tvCountdownTimer.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llContentWrapper;
      LinearLayout llContentWrapper = rootView.findViewById(id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.rlPollWrapper;
      RelativeLayout rlPollWrapper = rootView.findViewById(id);
      if (rlPollWrapper == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a root of another type fails with
      // ClassCastException. root is the same object getRoot returns.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvCountdownSeconds;
      R14 tvCountdownSeconds = rootView.findViewById(id);
      if (tvCountdownSeconds == null) {
        break missingId;
      }

      id = R.id.tvCountdownTimer;
      B18 tvCountdownTimer = rootView.findViewById(id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentDialogLiveInteractiveBinding((RelativeLayout) rootView, cardview, imgClose,
          llContentWrapper, rlPollWrapper, root, tvCountdownSeconds, tvCountdownTimer, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
