/*
 * Wraps the activity_pollquestion_detail view tree, which is rooted at a ScrollView, in a typed
 * holder for that root and one inner LinearLayout. Both inflate overloads build the tree and hand
 * it to bind, which is the only place an instance is created. bind can also be called on a tree
 * inflated elsewhere, and it throws if the LinearLayout is missing.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class ActivityPollquestionDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutPollquestiondetail;

  /**
   * Same object as rootView: the layout root fills this field directly rather than through a child
   * lookup.
   */
  @NonNull
  public final ScrollView scroll;

  private ActivityPollquestionDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutPollquestiondetail, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.layoutPollquestiondetail = layoutPollquestiondetail;
    this.scroll = scroll;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollquestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollquestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the ScrollView itself, not parent.
    // Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pollquestion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollquestionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_pollquestiondetail;
      LinearLayout layoutPollquestiondetail = rootView.findViewById(id);
      if (layoutPollquestiondetail == null) {
        break missingId;
      }

      ScrollView scroll = (ScrollView) rootView;

      return new ActivityPollquestionDetailBinding((ScrollView) rootView,
          layoutPollquestiondetail, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
