/*
 * Holds typed references to the views of the fragment_businessmatching_profile layout: toolbar,
 * back image, save controls with a progress bar and unsaved-change text, and the interest
 * containers. Callers get a binding from inflate, which builds the tree and calls bind, or from
 * bind directly when the tree already exists. bind looks up ten child ids in a fixed order and
 * either returns a holder whose fields are all non-null or throws, naming the first id it could
 * not find. The root LinearLayout is exposed both through getRoot and through the public root
 * field.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R18;

public final class FragmentBusinessmatchingProfileBinding implements ViewBinding {
  /**
   * Same object as the public root field; kept private to back getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final R14 buttonBmSaveprofile;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBmInterestgroups;

  @NonNull
  public final LinearLayout llInterestContainer;

  @NonNull
  public final ProgressBar progressBmSaveprofile;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Not a child: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final R14 textBmUnsavedchange;

  @NonNull
  public final B14 tvInterests;

  @NonNull
  public final R18 tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentBusinessmatchingProfileBinding(@NonNull LinearLayout rootView,
      @NonNull R14 buttonBmSaveprofile, @NonNull ConstraintLayout clSave,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutBmInterestgroups,
      @NonNull LinearLayout llInterestContainer, @NonNull ProgressBar progressBmSaveprofile,
      @NonNull RelativeLayout rlToolbar, @NonNull LinearLayout root,
      @NonNull R14 textBmUnsavedchange, @NonNull B14 tvInterests,
      @NonNull R18 tvTitle) {
    this.rootView = rootView;
    this.buttonBmSaveprofile = buttonBmSaveprofile;
    this.clSave = clSave;
    this.imgBack = imgBack;
    this.layoutBmInterestgroups = layoutBmInterestgroups;
    this.llInterestContainer = llInterestContainer;
    this.progressBmSaveprofile = progressBmSaveprofile;
    this.rlToolbar = rlToolbar;
    this.root = root;
    this.textBmUnsavedchange = textBmUnsavedchange;
    this.tvInterests = tvInterests;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentBusinessmatchingProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessmatchingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root rather than the
    // parent, which is what bind needs. When attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_businessmatching_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessmatchingProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The error message shows the resource name, so a missing save control is reported as
      // button_bm_saveprofile, not under its field name.
      id = R.id.button_bm_saveprofile;
      R14 buttonBmSaveprofile = rootView.findViewById(id);
      if (buttonBmSaveprofile == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = rootView.findViewById(id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_bm_interestgroups;
      LinearLayout layoutBmInterestgroups = rootView.findViewById(id);
      if (layoutBmInterestgroups == null) {
        break missingId;
      }

      id = R.id.llInterestContainer;
      LinearLayout llInterestContainer = rootView.findViewById(id);
      if (llInterestContainer == null) {
        break missingId;
      }

      id = R.id.progress_bm_saveprofile;
      ProgressBar progressBmSaveprofile = rootView.findViewById(id);
      if (progressBmSaveprofile == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The cast happens only after the first seven lookups succeed, so a tree with a
      // non-LinearLayout root and a missing earlier view reports the missing id instead of a
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_bm_unsavedchange;
      R14 textBmUnsavedchange = rootView.findViewById(id);
      if (textBmUnsavedchange == null) {
        break missingId;
      }

      id = R.id.tvInterests;
      B14 tvInterests = rootView.findViewById(id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      R18 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBusinessmatchingProfileBinding((LinearLayout) rootView,
          buttonBmSaveprofile, clSave, imgBack, layoutBmInterestgroups, llInterestContainer,
          progressBmSaveprofile, rlToolbar, root, textBmUnsavedchange, tvInterests, tvTitle);
    }
    // For example, a layout that lacks tvTitle but has everything else passes nine checks and
    // throws with a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
