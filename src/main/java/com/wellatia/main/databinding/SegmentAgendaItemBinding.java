/*
 * Binds the segment_agenda_item layout to typed references: sixteen children found by id, plus
 * root, which is the top view itself. inflate builds the tree and passes its root to bind. bind
 * resolves each id in turn and either returns a holder with every reference set or throws, naming
 * the first id it could not find. The class only stores references; it sets no text, images, tags
 * or list adapter.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B12;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R14;
import com.wefika.flowlayout.FlowLayout;

public final class SegmentAgendaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView ivBreakImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRegister;

  /**
   * Declared as a FlowLayout from com.wefika.flowlayout, so the view with this id in the layout
   * must be that type.
   */
  @NonNull
  public final FlowLayout llTags;

  /**
   * A ConstraintLayout here, while the workshop binding's field of the same name is a
   * LinearLayout. Code shared by both bindings cannot assume either type.
   */
  @NonNull
  public final ConstraintLayout llTimeWrapper;

  @NonNull
  public final LinearLayout root;

  /**
   * Handed back as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView rvSpeakers;

  @NonNull
  public final R14 tvLocation;

  @NonNull
  public final B12 tvRegister;

  @NonNull
  public final B16 tvStartTime;

  @NonNull
  public final R14 tvSubtitle;

  @NonNull
  public final B16 tvTitle;

  @NonNull
  public final View vDividerSpeaker;

  @NonNull
  public final View vDividerTitle;

  /**
   * Parameters follow the field order. Adding a view means adding a field, a parameter, an
   * assignment and a lookup in bind, and placing it at the same position in bind's return call.
   */
  private SegmentAgendaItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView imgArrow,
      @NonNull ImageView imgBookmark, @NonNull ImageView ivBreakImage,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRegister,
      @NonNull FlowLayout llTags, @NonNull ConstraintLayout llTimeWrapper,
      @NonNull LinearLayout root, @NonNull RecyclerView rvSpeakers,
      @NonNull R14 tvLocation, @NonNull B12 tvRegister,
      @NonNull B16 tvStartTime, @NonNull R14 tvSubtitle,
      @NonNull B16 tvTitle, @NonNull View vDividerSpeaker,
      @NonNull View vDividerTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imgArrow = imgArrow;
    this.imgBookmark = imgBookmark;
    this.ivBreakImage = ivBreakImage;
    this.llContent = llContent;
    this.llRegister = llRegister;
    this.llTags = llTags;
    this.llTimeWrapper = llTimeWrapper;
    this.root = root;
    this.rvSpeakers = rvSpeakers;
    this.tvLocation = tvLocation;
    this.tvRegister = tvRegister;
    this.tvStartTime = tvStartTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDividerSpeaker = vDividerSpeaker;
    this.vDividerTitle = vDividerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentAgendaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentAgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The manual addView runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.segment_agenda_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentAgendaItemBinding bind(@NonNull View rootView) {
    // id tracks the last id looked up, so the break target can name the failing view. For example,
    // if the tree lacks ivBreakImage, the first three lookups succeed and the fourth returns null.
    // id then holds R.id.ivBreakImage, the message names it, and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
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

      id = R.id.ivBreakImage;
      ImageView ivBreakImage = rootView.findViewById(id);
      if (ivBreakImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRegister;
      LinearLayout llRegister = rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.llTags;
      FlowLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.llTimeWrapper;
      ConstraintLayout llTimeWrapper = rootView.findViewById(id);
      if (llTimeWrapper == null) {
        break missingId;
      }

      // This cast comes after eight successful lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException only when those eight children were all found.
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

      id = R.id.tvRegister;
      B12 tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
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

      id = R.id.vDividerSpeaker;
      View vDividerSpeaker = rootView.findViewById(id);
      if (vDividerSpeaker == null) {
        break missingId;
      }

      id = R.id.vDividerTitle;
      View vDividerTitle = rootView.findViewById(id);
      if (vDividerTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null and the root cast succeeded, so
      // every @NonNull field holds a real view.
      return new SegmentAgendaItemBinding((LinearLayout) rootView, clTitle, imgArrow, imgBookmark,
          ivBreakImage, llContent, llRegister, llTags, llTimeWrapper, root, rvSpeakers, tvLocation,
          tvRegister, tvStartTime, tvSubtitle, tvTitle, vDividerSpeaker, vDividerTitle);
    }
    // Only a break reaches this point. The resource name in package:type/name form makes the
    // message point at the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
