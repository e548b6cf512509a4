/*
 * Gives typed access to the controls of the segment_pdf_buttons layout: image buttons, text
 * labels, a search CEditText, a page SeekBar, a ViewAnimator and several RelativeLayout bars.
 * inflate creates the tree from that layout and passes it to bind. bind looks up each control by
 * id in alphabetical field order and throws on the first one the layout lacks. The resulting
 * object holds the root RelativeLayout plus a final reference to each control, so a caller can
 * reach any of them through a field without searching the tree again.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.R14;

/**
 * Construction runs only through bind, so each field below is non-null in any instance that
 * exists.
 */
public final class SegmentPdfButtonsBinding implements ViewBinding {
  /**
   * This is the layout's own root, returned by getRoot, and unlike the other fields it is not
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageButton fields are assigned from a generic findViewById, so each view with these ids
   * must be an ImageButton or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageButton acceptButton;

  /**
   * annotType, deleteLabel, docNameText, info and pageNumber are R14 views, and the same
   * typed-lookup rule applies to them.
   */
  @NonNull
  public final R14 annotType;

  @NonNull
  public final ImageButton cancelAcceptButton;

  @NonNull
  public final ImageButton cancelAnnotButton;

  @NonNull
  public final ImageButton cancelDeleteButton;

  @NonNull
  public final ImageButton cancelMoreButton;

  @NonNull
  public final ImageButton cancelSearch;

  @NonNull
  public final ImageButton copyTextButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final R14 deleteLabel;

  @NonNull
  public final R14 docNameText;

  @NonNull
  public final ImageButton editAnnotButton;

  @NonNull
  public final ImageButton highlightButton;

  @NonNull
  public final R14 info;

  @NonNull
  public final ImageButton inkButton;

  @NonNull
  public final ImageButton linkButton;

  @NonNull
  public final RelativeLayout lowerButtons;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageButton outlineButton;

  @NonNull
  public final R14 pageNumber;

  /**
   * This is a standard SeekBar. This class sets no range or listener on it and only holds the
   * reference.
   */
  @NonNull
  public final SeekBar pageSlider;

  @NonNull
  public final ImageButton printButton;

  @NonNull
  public final ImageButton reflowButton;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton searchForward;

  /**
   * This is a CEditText rather than a plain EditText, so the view with this id must be of that
   * type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CEditText searchText;

  @NonNull
  public final ImageButton strikeOutButton;

  /**
   * A ViewAnimator shows one child at a time. This class only exposes it and never changes which
   * child is displayed.
   */
  @NonNull
  public final ViewAnimator switcher;

  /**
   * Each of the six topBar containers is looked up by its own id, and the digit in the name plays
   * no part in the lookup.
   */
  @NonNull
  public final RelativeLayout topBar0Main;

  @NonNull
  public final RelativeLayout topBar1Search;

  @NonNull
  public final RelativeLayout topBar2Annot;

  @NonNull
  public final RelativeLayout topBar3Delete;

  @NonNull
  public final RelativeLayout topBar4More;

  @NonNull
  public final RelativeLayout topBar5Accept;

  @NonNull
  public final ImageButton underlineButton;

  /**
   * The parameters follow the order of the field declarations and of bind's lookups. The call at
   * the end of bind must list them in that order, because many share a type and a swap would
   * compile yet point fields at the wrong views.
   */
  private SegmentPdfButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton acceptButton, @NonNull R14 annotType,
      @NonNull ImageButton cancelAcceptButton, @NonNull ImageButton cancelAnnotButton,
      @NonNull ImageButton cancelDeleteButton, @NonNull ImageButton cancelMoreButton,
      @NonNull ImageButton cancelSearch, @NonNull ImageButton copyTextButton,
      @NonNull ImageButton deleteButton, @NonNull R14 deleteLabel, @NonNull R14 docNameText,
      @NonNull ImageButton editAnnotButton, @NonNull ImageButton highlightButton, @NonNull R14 info,
      @NonNull ImageButton inkButton, @NonNull ImageButton linkButton,
      @NonNull RelativeLayout lowerButtons, @NonNull ImageButton moreButton,
      @NonNull ImageButton outlineButton, @NonNull R14 pageNumber, @NonNull SeekBar pageSlider,
      @NonNull ImageButton printButton, @NonNull ImageButton reflowButton,
      @NonNull ImageButton searchBack, @NonNull ImageButton searchButton,
      @NonNull ImageButton searchForward, @NonNull CEditText searchText,
      @NonNull ImageButton strikeOutButton, @NonNull ViewAnimator switcher,
      @NonNull RelativeLayout topBar0Main, @NonNull RelativeLayout topBar1Search,
      @NonNull RelativeLayout topBar2Annot, @NonNull RelativeLayout topBar3Delete,
      @NonNull RelativeLayout topBar4More, @NonNull RelativeLayout topBar5Accept,
      @NonNull ImageButton underlineButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.annotType = annotType;
    this.cancelAcceptButton = cancelAcceptButton;
    this.cancelAnnotButton = cancelAnnotButton;
    this.cancelDeleteButton = cancelDeleteButton;
    this.cancelMoreButton = cancelMoreButton;
    this.cancelSearch = cancelSearch;
    this.copyTextButton = copyTextButton;
    this.deleteButton = deleteButton;
    this.deleteLabel = deleteLabel;
    this.docNameText = docNameText;
    this.editAnnotButton = editAnnotButton;
    this.highlightButton = highlightButton;
    this.info = info;
    this.inkButton = inkButton;
    this.linkButton = linkButton;
    this.lowerButtons = lowerButtons;
    this.moreButton = moreButton;
    this.outlineButton = outlineButton;
    this.pageNumber = pageNumber;
    this.pageSlider = pageSlider;
    this.printButton = printButton;
    this.reflowButton = reflowButton;
    this.searchBack = searchBack;
    this.searchButton = searchButton;
    this.searchForward = searchForward;
    this.searchText = searchText;
    this.strikeOutButton = strikeOutButton;
    this.switcher = switcher;
    this.topBar0Main = topBar0Main;
    this.topBar1Search = topBar1Search;
    this.topBar2Annot = topBar2Annot;
    this.topBar3Delete = topBar3Delete;
    this.topBar4More = topBar4More;
    this.topBar5Accept = topBar5Accept;
    this.underlineButton = underlineButton;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params derived from a parent, since no container
   * is given.
   */
  @NonNull
  public static SegmentPdfButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching, when requested, happens afterwards
   * through addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static SegmentPdfButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segment_pdf_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each control in turn and builds the binding only after all are found, so a partial
   * binding is never returned. For example, if the layout had every view up to highlightButton but
   * no info, id would hold R.id.info at the break, and none of the later ids, from inkButton on,
   * would be looked up.
   */
  @NonNull
  public static SegmentPdfButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next, and only a null jumps past the return to
    // the error code below the block.
    missingId: {
      id = R.id.acceptButton;
      ImageButton acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.annotType;
      R14 annotType = rootView.findViewById(id);
      if (annotType == null) {
        break missingId;
      }

      id = R.id.cancelAcceptButton;
      ImageButton cancelAcceptButton = rootView.findViewById(id);
      if (cancelAcceptButton == null) {
        break missingId;
      }

      id = R.id.cancelAnnotButton;
      ImageButton cancelAnnotButton = rootView.findViewById(id);
      if (cancelAnnotButton == null) {
        break missingId;
      }

      id = R.id.cancelDeleteButton;
      ImageButton cancelDeleteButton = rootView.findViewById(id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.cancelMoreButton;
      ImageButton cancelMoreButton = rootView.findViewById(id);
      if (cancelMoreButton == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      ImageButton cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.copyTextButton;
      ImageButton copyTextButton = rootView.findViewById(id);
      if (copyTextButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteLabel;
      R14 deleteLabel = rootView.findViewById(id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.docNameText;
      R14 docNameText = rootView.findViewById(id);
      if (docNameText == null) {
        break missingId;
      }

      id = R.id.editAnnotButton;
      ImageButton editAnnotButton = rootView.findViewById(id);
      if (editAnnotButton == null) {
        break missingId;
      }

      id = R.id.highlightButton;
      ImageButton highlightButton = rootView.findViewById(id);
      if (highlightButton == null) {
        break missingId;
      }

      id = R.id.info;
      R14 info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inkButton;
      ImageButton inkButton = rootView.findViewById(id);
      if (inkButton == null) {
        break missingId;
      }

      id = R.id.linkButton;
      ImageButton linkButton = rootView.findViewById(id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.lowerButtons;
      RelativeLayout lowerButtons = rootView.findViewById(id);
      if (lowerButtons == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.outlineButton;
      ImageButton outlineButton = rootView.findViewById(id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      R14 pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pageSlider;
      SeekBar pageSlider = rootView.findViewById(id);
      if (pageSlider == null) {
        break missingId;
      }

      id = R.id.printButton;
      ImageButton printButton = rootView.findViewById(id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.reflowButton;
      ImageButton reflowButton = rootView.findViewById(id);
      if (reflowButton == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchForward;
      ImageButton searchForward = rootView.findViewById(id);
      if (searchForward == null) {
        break missingId;
      }

      id = R.id.searchText;
      CEditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.strikeOutButton;
      ImageButton strikeOutButton = rootView.findViewById(id);
      if (strikeOutButton == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewAnimator switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      // The six bars are checked in numeric order, which is also their alphabetical order, so the
      // lowest-numbered absent bar is the one reported.
      id = R.id.topBar0Main;
      RelativeLayout topBar0Main = rootView.findViewById(id);
      if (topBar0Main == null) {
        break missingId;
      }

      id = R.id.topBar1Search;
      RelativeLayout topBar1Search = rootView.findViewById(id);
      if (topBar1Search == null) {
        break missingId;
      }

      id = R.id.topBar2Annot;
      RelativeLayout topBar2Annot = rootView.findViewById(id);
      if (topBar2Annot == null) {
        break missingId;
      }

      id = R.id.topBar3Delete;
      RelativeLayout topBar3Delete = rootView.findViewById(id);
      if (topBar3Delete == null) {
        break missingId;
      }

      id = R.id.topBar4More;
      RelativeLayout topBar4More = rootView.findViewById(id);
      if (topBar4More == null) {
        break missingId;
      }

      id = R.id.topBar5Accept;
      RelativeLayout topBar5Accept = rootView.findViewById(id);
      if (topBar5Accept == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      ImageButton underlineButton = rootView.findViewById(id);
      if (underlineButton == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups pass, so a root of another
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new SegmentPdfButtonsBinding((RelativeLayout) rootView, acceptButton, annotType,
          cancelAcceptButton, cancelAnnotButton, cancelDeleteButton, cancelMoreButton,
          cancelSearch, copyTextButton, deleteButton, deleteLabel, docNameText, editAnnotButton,
          highlightButton, info, inkButton, linkButton, lowerButtons, moreButton, outlineButton,
          pageNumber, pageSlider, printButton, reflowButton, searchBack, searchButton,
          searchForward, searchText, strikeOutButton, switcher, topBar0Main, topBar1Search,
          topBar2Annot, topBar3Delete, topBar4More, topBar5Accept, underlineButton);
    }
    // This is reached only by a break. getResourceName gives the readable name of the id left by
    // the failed lookup, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
