/*
 * Binds fragment_survey_content, whose root LinearLayout is exposed both through getRoot and as
 * root, and whose one looked-up child is the rvSurvey RecyclerView; inflate builds the tree and
 * bind checks that child before constructing the holder.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;

public final class FragmentSurveyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvSurvey;

  private FragmentSurveyContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull RecyclerView rvSurvey) {
    this.rootView = rootView;
    this.root = root;
    this.rvSurvey = rvSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // before rvSurvey is searched for.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvSurvey;
      RecyclerView rvSurvey = rootView.findViewById(id);
      if (rvSurvey == null) {
        break missingId;
      }

      return new FragmentSurveyContentBinding((LinearLayout) rootView, root, rvSurvey);
    }
    // Reached only when rvSurvey is absent, because it is the single id checked in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
