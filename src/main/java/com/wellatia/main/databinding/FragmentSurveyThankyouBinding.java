/*
 * Binds fragment_survey_thankyou: a LinearLayout root holding a CButton, a LottieAnimationView and
 * a B16 found by id. Besides its own inflate, it is bound by FragmentSurveySinglePageBinding,
 * which passes the view found at llThankYou straight to bind.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.B16;

public final class FragmentSurveyThankyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CButton cbViewAnswer;

  @NonNull
  public final LottieAnimationView imgThankYou;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout llThankYou;

  @NonNull
  public final B16 tvThankYou;

  private FragmentSurveyThankyouBinding(@NonNull LinearLayout rootView,
      @NonNull CButton cbViewAnswer, @NonNull LottieAnimationView imgThankYou,
      @NonNull LinearLayout llThankYou, @NonNull B16 tvThankYou) {
    this.rootView = rootView;
    this.cbViewAnswer = cbViewAnswer;
    this.imgThankYou = imgThankYou;
    this.llThankYou = llThankYou;
    this.tvThankYou = tvThankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or an existing included view. Either way it must be a
   * LinearLayout holding the three ids, since findViewById searches only rootView's own subtree.
   */
  @NonNull
  public static FragmentSurveyThankyouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbViewAnswer;
      CButton cbViewAnswer = rootView.findViewById(id);
      if (cbViewAnswer == null) {
        break missingId;
      }

      id = R.id.imgThankYou;
      LottieAnimationView imgThankYou = rootView.findViewById(id);
      if (imgThankYou == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a missing cbViewAnswer or imgThankYou is reported
      // before a wrong root type.
      LinearLayout llThankYou = (LinearLayout) rootView;

      id = R.id.tvThankYou;
      B16 tvThankYou = rootView.findViewById(id);
      if (tvThankYou == null) {
        break missingId;
      }

      return new FragmentSurveyThankyouBinding((LinearLayout) rootView, cbViewAnswer, imgThankYou,
          llThankYou, tvThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
