/*
 * Binds the activity_scan_trigger layout. inflate creates the view tree and bind checks two
 * children by id, contentContainer then scrollView1, before wrapping them with the LinearLayout
 * root. A missing child stops binding with a NullPointerException naming its id, so a binding that
 * is returned holds no null field.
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

public final class ActivityScanTriggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView scrollView1;

  private ActivityScanTriggerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the root's layout params; attachment
    // follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanTriggerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout; any other root throws
      // ClassCastException even when both children were found.
      return new ActivityScanTriggerBinding((LinearLayout) rootView, contentContainer,
          scrollView1);
    }
    // id keeps the last value set before the break: if contentContainer is absent, scrollView1 is
    // never looked up and only contentContainer's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
