/*
 * Binds the minimal action bar: a CardView root holding a back icon, a RelativeLayout and a title.
 * bind checks the three children in order and throws on the first missing one. The root is reached
 * by cast and is also published as cvActionBar. Other bindings reuse bind on an included view, as
 * ActivityAgendaDetailsBinding does for its action bar.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B18;

public final class ActionBarMinimalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it comes from the cast in bind, not from a lookup.
   */
  @NonNull
  public final CardView cvActionBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final B18 tvTitle;

  private ActionBarMinimalBinding(@NonNull CardView rootView, @NonNull CardView cvActionBar,
      @NonNull ImageView imgBack, @NonNull RelativeLayout rlActionBar,
      @NonNull B18 tvTitle) {
    this.rootView = rootView;
    this.cvActionBar = cvActionBar;
    this.imgBack = imgBack;
    this.rlActionBar = rlActionBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarMinimalBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a CardView fails with ClassCastException
      // rather than the missing-view message.
      CardView cvActionBar = (CardView) rootView;

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rlActionBar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B18 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionBarMinimalBinding((CardView) rootView, cvActionBar, imgBack, rlActionBar,
          tvTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
