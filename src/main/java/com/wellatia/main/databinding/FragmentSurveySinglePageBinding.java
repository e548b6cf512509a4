/*
 * Binds fragment_survey_single_page. bind resolves six child views by id, casts the root
 * RelativeLayout as root, and wraps the view found at llThankYou in its own
 * FragmentSurveyThankyouBinding. The outer holder therefore carries an inner holder rather than a
 * plain view. inflate creates the tree and delegates to bind, and any missing id aborts the
 * labeled block and ends in an exception naming that id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;

public final class FragmentSurveySinglePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CButton cbSubmit;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llSurveyWrapper;

  /**
   * Holds the nested binding, not a view; its getRoot() is the view found at llThankYou, and its
   * fields cover that view's children.
   */
  @NonNull
  public final FragmentSurveyThankyouBinding llThankYou;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  @NonNull
  public final ScrollView svSurvey;

  private FragmentSurveySinglePageBinding(@NonNull RelativeLayout rootView,
      @NonNull CButton cbSubmit, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llSurveyWrapper, @NonNull FragmentSurveyThankyouBinding llThankYou,
      @NonNull RelativeLayout root, @NonNull ShimmerFrameLayout sflSkeletonView,
      @NonNull ScrollView svSurvey) {
    this.rootView = rootView;
    this.cbSubmit = cbSubmit;
    this.llQuestion = llQuestion;
    this.llSurveyWrapper = llSurveyWrapper;
    this.llThankYou = llThankYou;
    this.root = root;
    this.sflSkeletonView = sflSkeletonView;
    this.svSurvey = svSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveySinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveySinglePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbSubmit;
      CButton cbSubmit = rootView.findViewById(id);
      if (cbSubmit == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llSurveyWrapper;
      LinearLayout llSurveyWrapper = rootView.findViewById(id);
      if (llSurveyWrapper == null) {
        break missingId;
      }

      id = R.id.llThankYou;
      // Fetched as a plain View because only the nested bind needs its concrete type.
      View llThankYou = rootView.findViewById(id);
      if (llThankYou == null) {
        break missingId;
      }
      // Runs only after the null check. The nested bind casts this view to LinearLayout and looks
      // up cbViewAnswer, imgThankYou and tvThankYou inside it, so a gap there throws from the
      // nested call with the inner id's name and the outer block never sees it.
      FragmentSurveyThankyouBinding binding__llThankYou = FragmentSurveyThankyouBinding.bind(llThankYou);

      // The root is cast after the llThankYou checks, so a missing cbSubmit, llQuestion,
      // llSurveyWrapper or llThankYou is reported before a wrong root type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sflSkeletonView;
      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(id);
      if (sflSkeletonView == null) {
        break missingId;
      }

      id = R.id.svSurvey;
      ScrollView svSurvey = rootView.findViewById(id);
      if (svSurvey == null) {
        break missingId;
      }

      return new FragmentSurveySinglePageBinding((RelativeLayout) rootView, cbSubmit, llQuestion,
          llSurveyWrapper, binding__llThankYou, root, sflSkeletonView, svSurvey);
    }
    // id holds whichever of the six lookups failed first; for example, it names sflSkeletonView
    // when the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
