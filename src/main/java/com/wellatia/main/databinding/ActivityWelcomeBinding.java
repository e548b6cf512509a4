/*
 * Binds the activity_welcome layout, exposing a frame container, a title row with its title text
 * and an enter text view as typed fields. inflate creates the tree and passes it to bind. bind
 * looks up the four children by id in declaration order and constructs the binding only once every
 * one is found. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R18;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityMainframe;

  @NonNull
  public final R18 pageTitle;

  @NonNull
  public final LinearLayout pageTitleLL;

  @NonNull
  public final B16 tvEnter;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityMainframe, @NonNull R18 pageTitle,
      @NonNull LinearLayout pageTitleLL, @NonNull B16 tvEnter) {
    this.rootView = rootView;
    this.activityMainframe = activityMainframe;
    this.pageTitle = pageTitle;
    this.pageTitleLL = pageTitleLL;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false and the optional addView below does the attaching, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Any break skips the constructor and falls through to the throw, so a returned binding never
    // holds a null field.
    missingId: {
      id = R.id.activity_mainframe;
      FrameLayout activityMainframe = rootView.findViewById(id);
      if (activityMainframe == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      R18 pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pageTitleLL;
      LinearLayout pageTitleLL = rootView.findViewById(id);
      if (pageTitleLL == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      B16 tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException even after all four children were found.
      return new ActivityWelcomeBinding((LinearLayout) rootView, activityMainframe, pageTitle,
          pageTitleLL, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
