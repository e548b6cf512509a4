/*
 * Binds the paged feedback layout to typed fields: a NestedScrollView root holding a ViewPager2,
 * back and next CButtons and a nested thank-you section. inflate creates the tree and passes its
 * root to bind, which can also take an existing tree. bind checks the required ids in field order
 * and throws with the resource name of the first one that is missing. The view with id llThankYou
 * is not stored as a plain view; FragmentSurveyThankyouBinding binds it, and its inner views are
 * reached through that nested binding.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;

public final class FragmentFeedbackPerpageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CButton cbBack;

  @NonNull
  public final CButton cbNext;

  @NonNull
  public final LinearLayout llNavigationWrapper;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds a nested binding built from the view with id llThankYou, not that view itself.
   */
  @NonNull
  public final FragmentSurveyThankyouBinding llThankYou;

  /**
   * Same NestedScrollView as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ShimmerFrameLayout sflSkeletonView;

  @NonNull
  public final ViewPager2 vpFeedback;

  private FragmentFeedbackPerpageBinding(@NonNull NestedScrollView rootView,
      @NonNull CButton cbBack, @NonNull CButton cbNext,
      @NonNull LinearLayout llNavigationWrapper, @NonNull LinearLayout llRoot,
      @NonNull FragmentSurveyThankyouBinding llThankYou, @NonNull NestedScrollView root,
      @NonNull ShimmerFrameLayout sflSkeletonView, @NonNull ViewPager2 vpFeedback) {
    this.rootView = rootView;
    this.cbBack = cbBack;
    this.cbNext = cbNext;
    this.llNavigationWrapper = llNavigationWrapper;
    this.llRoot = llRoot;
    this.llThankYou = llThankYou;
    this.root = root;
    this.sflSkeletonView = sflSkeletonView;
    this.vpFeedback = vpFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackPerpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackPerpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the new root; the parent only shapes
    // its LayoutParams, and a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_feedback_perpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackPerpageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cbBack;
      CButton cbBack = rootView.findViewById(id);
      if (cbBack == null) {
        break missingId;
      }

      id = R.id.cbNext;
      CButton cbNext = rootView.findViewById(id);
      if (cbNext == null) {
        break missingId;
      }

      id = R.id.llNavigationWrapper;
      LinearLayout llNavigationWrapper = rootView.findViewById(id);
      if (llNavigationWrapper == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llThankYou;
      View llThankYou = rootView.findViewById(id);
      if (llThankYou == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind; any exception that bind throws
      // for its own views passes straight out of this method.
      FragmentSurveyThankyouBinding binding_llThankYou = FragmentSurveyThankyouBinding.bind(llThankYou);

      // Cast rather than looked up; a root of another type fails with ClassCastException.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.sflSkeletonView;
      ShimmerFrameLayout sflSkeletonView = rootView.findViewById(id);
      if (sflSkeletonView == null) {
        break missingId;
      }

      id = R.id.vpFeedback;
      ViewPager2 vpFeedback = rootView.findViewById(id);
      if (vpFeedback == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their view; the nested binding, not the raw
      // llThankYou view, goes to the constructor.
      return new FragmentFeedbackPerpageBinding((NestedScrollView) rootView, cbBack, cbNext,
          llNavigationWrapper, llRoot, binding_llThankYou, root, sflSkeletonView, vpFeedback);
    }
    // After a break, id still holds the failed lookup's id (llThankYou's, for example, if that
    // view is absent), and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
