/*
 * Binds the segment_agenda_workshop layout to typed references: ten children found by id, plus
 * root, which is the top view itself. inflate builds the tree and hands its root to bind. bind
 * resolves each id in turn and either returns a holder with every reference set or throws, naming
 * the first id missing. The class stores references only; it fills no views and sets no adapter on
 * the speaker list.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;

public final class SegmentAgendaWorkshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a CardView, so the view with this id in the layout must be that type or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBookmark;

  /**
   * A LinearLayout here, while the item binding's field of the same name is a ConstraintLayout.
   * Shared code cannot treat the two interchangeably.
   */
  @NonNull
  public final LinearLayout llTimeWrapper;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvSpeakers;

  @NonNull
  public final R14 tvLocation;

  @NonNull
  public final B16 tvStartTime;

  @NonNull
  public final R14 tvSubtitle;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final View vDividerTitle;

  /**
   * Parameters follow field order. A new view needs a field, a parameter, an assignment and a
   * lookup in bind, at the matching position in the return call.
   */
  private SegmentAgendaWorkshopBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgArrow, @NonNull ImageView imgBookmark,
      @NonNull LinearLayout llTimeWrapper, @NonNull LinearLayout root,
      @NonNull RecyclerView rvSpeakers, @NonNull R14 tvLocation,
      @NonNull B16 tvStartTime, @NonNull R14 tvSubtitle,
      @NonNull B16 tvTitle, @NonNull View vDividerTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.imgBookmark = imgBookmark;
    this.llTimeWrapper = llTimeWrapper;
    this.root = root;
    this.rvSpeakers = rvSpeakers;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDividerTitle = vDividerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAgendaWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAgendaWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by the explicit addView when
    // asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_agenda_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAgendaWorkshopBinding bind(@NonNull View rootView) {
    // id records each id before its lookup. For example, if vDividerTitle is absent, all nine
    // earlier lookups succeed and the last returns null, so the message names R.id.vDividerTitle.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.llTimeWrapper;
      LinearLayout llTimeWrapper = rootView.findViewById(id);
      if (llTimeWrapper == null) {
        break missingId;
      }

      // The cast comes after four successful lookups. A root that is not a LinearLayout throws
      // ClassCastException only once those four children were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvSpeakers;
      RecyclerView rvSpeakers = rootView.findViewById(id);
      if (rvSpeakers == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      R14 tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      B16 tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      R14 tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerTitle;
      View vDividerTitle = rootView.findViewById(id);
      if (vDividerTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so each @NonNull field holds a real
      // view.
      return new SegmentAgendaWorkshopBinding((LinearLayout) rootView, cardView, imgArrow,
          imgBookmark, llTimeWrapper, root, rvSpeakers, tvLocation, tvStartTime, tvSubtitle,
          tvTitle, vDividerTitle);
    }
    // Only a break reaches this point. The numeric id is turned back into its package:type/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
