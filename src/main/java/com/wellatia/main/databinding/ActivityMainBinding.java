/*
 * Binds the activity_main layout, a LinearLayout, to typed fields for its scroll view, title text
 * and quiz-time section. inflate creates the tree and passes it to bind. bind looks up the three
 * children by ID, stops at the first one missing, and reports it by resource name. Otherwise it
 * returns an immutable holder whose getRoot yields the top LinearLayout.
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
import com.wellatia.main.shared.view.textview.R18;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuizTime;

  /**
   * Declared as R18, so the view under pageTitle in the layout must be of that class for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final R18 pageTitle;

  @NonNull
  public final ScrollView scroll;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQuizTime,
      @NonNull R18 pageTitle, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.llQuizTime = llQuizTime;
    this.pageTitle = pageTitle;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value, which bind needs;
    // attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view being searched; with
    // pageTitle missing, the error names pageTitle and scroll is never looked up.
    int id;
    missingId: {
      id = R.id.llQuizTime;
      LinearLayout llQuizTime = rootView.findViewById(id);
      if (llQuizTime == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      R18 pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only once all three lookups have succeeded; casting the top view throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, llQuizTime, pageTitle, scroll);
    }
    // Converts the stored ID into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
