/*
 * Binds the agenda-details screen: a ConstraintLayout root with an embedded minimal action bar,
 * header and tab rows, content frames and tab indicator views. bind looks up each child by ID in
 * order and stops at the first missing one. For the action bar, it finds the included view and
 * passes it to ActionBarMinimalBinding.bind, storing that nested binding rather than the raw view.
 * The root is reached by cast and exposed both through getRoot and the root field. inflate creates
 * the view, optionally attaches it, and delegates to bind.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class ActivityAgendaDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose own root is the view found under R.id.cvActionBar; it gives access to
   * that bar's back icon and title.
   */
  @NonNull
  public final ActionBarMinimalBinding cvActionBar;

  @NonNull
  public final FrameLayout flAgendaDetails;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTabHeader;

  @NonNull
  public final RelativeLayout rlTabMain;

  @NonNull
  public final RelativeLayout rlTabNote;

  /**
   * Same object as rootView, obtained by cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout tabDialog;

  @NonNull
  public final B16 tvScheduleTitle;

  @NonNull
  public final B14 tvTabMain;

  @NonNull
  public final B14 tvTabNote;

  @NonNull
  public final R16 tvTime;

  /**
   * Plain View fields: bind requires these views to exist but does not depend on their concrete
   * class.
   */
  @NonNull
  public final View vTabMain;

  @NonNull
  public final View vTabNote;

  private ActivityAgendaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarMinimalBinding cvActionBar, @NonNull FrameLayout flAgendaDetails,
      @NonNull FrameLayout flLive, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llTabHeader, @NonNull RelativeLayout rlTabMain,
      @NonNull RelativeLayout rlTabNote, @NonNull ConstraintLayout root,
      @NonNull FrameLayout tabDialog, @NonNull B16 tvScheduleTitle,
      @NonNull B14 tvTabMain, @NonNull B14 tvTabNote,
      @NonNull R16 tvTime, @NonNull View vTabMain, @NonNull View vTabNote) {
    this.rootView = rootView;
    this.cvActionBar = cvActionBar;
    this.flAgendaDetails = flAgendaDetails;
    this.flLive = flLive;
    this.llHeader = llHeader;
    this.llTabHeader = llTabHeader;
    this.rlTabMain = rlTabMain;
    this.rlTabNote = rlTabNote;
    this.root = root;
    this.tabDialog = tabDialog;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvTabMain = tvTabMain;
    this.tvTabNote = tvTabNote;
    this.tvTime = tvTime;
    this.vTabMain = vTabMain;
    this.vTabNote = vTabNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agenda_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendaDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    // id is set before each lookup, and a break carries it to the error path below. For example, a
    // missing R.id.tabDialog ends binding after the seven earlier lookups and the root cast.
    missingId: {
      id = R.id.cvActionBar;
      View cvActionBar = rootView.findViewById(id);
      if (cvActionBar == null) {
        break missingId;
      }
      // The nested bind runs now, before later children are checked. If a view inside the action
      // bar is missing, it throws its own NullPointerException naming that inner ID; if the
      // included view is not a CardView, the cast inside it fails.
      ActionBarMinimalBinding binding_cvActionBar = ActionBarMinimalBinding.bind(cvActionBar);

      id = R.id.flAgendaDetails;
      FrameLayout flAgendaDetails = rootView.findViewById(id);
      if (flAgendaDetails == null) {
        break missingId;
      }

      id = R.id.flLive;
      FrameLayout flLive = rootView.findViewById(id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTabHeader;
      LinearLayout llTabHeader = rootView.findViewById(id);
      if (llTabHeader == null) {
        break missingId;
      }

      id = R.id.rlTabMain;
      RelativeLayout rlTabMain = rootView.findViewById(id);
      if (rlTabMain == null) {
        break missingId;
      }

      id = R.id.rlTabNote;
      RelativeLayout rlTabNote = rootView.findViewById(id);
      if (rlTabNote == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, so it has no missing-ID check; a root of another
      // type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabDialog;
      FrameLayout tabDialog = rootView.findViewById(id);
      if (tabDialog == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      B16 tvScheduleTitle = rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvTabMain;
      B14 tvTabMain = rootView.findViewById(id);
      if (tvTabMain == null) {
        break missingId;
      }

      id = R.id.tvTabNote;
      B14 tvTabNote = rootView.findViewById(id);
      if (tvTabNote == null) {
        break missingId;
      }

      id = R.id.tvTime;
      R16 tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vTabMain;
      View vTabMain = rootView.findViewById(id);
      if (vTabMain == null) {
        break missingId;
      }

      id = R.id.vTabNote;
      View vTabNote = rootView.findViewById(id);
      if (vTabNote == null) {
        break missingId;
      }

      return new ActivityAgendaDetailsBinding((ConstraintLayout) rootView, binding_cvActionBar,
          flAgendaDetails, flLive, llHeader, llTabHeader, rlTabMain, rlTabNote, root, tabDialog,
          tvScheduleTitle, tvTabMain, tvTabNote, tvTime, vTabMain, vTabNote);
    }
    // Reached only through a break, so no instance exists when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
