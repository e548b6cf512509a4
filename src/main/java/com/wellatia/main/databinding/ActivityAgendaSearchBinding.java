/*
 * Binds the views of the activity_agenda_search layout to typed fields, so callers can reach each
 * child without looking it up themselves. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up every child by ID in a fixed order, stops at the first one not found and throws, so a
 * returned instance always has every field set. The root view is exposed twice, through getRoot
 * and through the public root field, and both hold the same object.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CFloatingActionButton;
import com.wellatia.main.shared.view.textview.R14;
import com.wellatia.main.shared.view.textview.R16;
import com.wellatia.main.shared.view.textview.R18;

public final class ActivityAgendaSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set to the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CFloatingActionButton cfabAddToCalendar;

  @NonNull
  public final CEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgES;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llEmptyResult;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Same instance as rootView, cast from the bound view in bind rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final R16 tvEmptyMessage;

  @NonNull
  public final R16 tvEmptyTitle;

  @NonNull
  public final R14 tvMessageES;

  @NonNull
  public final R18 tvTitleES;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument
   * exists; the constructor stores the references without further checks.
   */
  private ActivityAgendaSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CFloatingActionButton cfabAddToCalendar, @NonNull CEditText etSearch,
      @NonNull ImageView imgBack, @NonNull ImageView imgES, @NonNull ImageView imgEmpty,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull LinearLayout llActionBar,
      @NonNull LinearLayout llEmptyData, @NonNull LinearLayout llEmptyResult,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull ConstraintLayout root, @NonNull R16 tvEmptyMessage,
      @NonNull R16 tvEmptyTitle, @NonNull R14 tvMessageES,
      @NonNull R18 tvTitleES) {
    this.rootView = rootView;
    this.cfabAddToCalendar = cfabAddToCalendar;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgES = imgES;
    this.imgEmpty = imgEmpty;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llActionBar = llActionBar;
    this.llEmptyData = llEmptyData;
    this.llEmptyResult = llEmptyResult;
    this.mRecyclerView = mRecyclerView;
    this.rlSearch = rlSearch;
    this.root = root;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvMessageES = tvMessageES;
    this.tvTitleES = tvTitleES;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams generated by a container and is left
   * detached.
   */
  @NonNull
  public static ActivityAgendaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new view when attaching. The parent is still passed so the root's layout attributes
    // are resolved against it.
    View root = inflater.inflate(R.layout.activity_agenda_search, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendaSearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break out of the block it holds the ID of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out to the error path below, and only a full pass reaches the
    // constructor. For example, if ivClear is absent, the five lookups before it succeed, id is
    // left at R.id.ivClear, and the exception names that view.
    missingId: {
      id = R.id.cfabAddToCalendar;
      // findViewById searches rootView and its descendants, and the typed assignment casts the
      // match. A view with the right ID but an unrelated class therefore throws ClassCastException
      // here instead of breaking out.
      CFloatingActionButton cfabAddToCalendar = rootView.findViewById(id);
      if (cfabAddToCalendar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgES;
      ImageView imgES = rootView.findViewById(id);
      if (imgES == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llEmptyData;
      LinearLayout llEmptyData = rootView.findViewById(id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.llEmptyResult;
      LinearLayout llEmptyResult = rootView.findViewById(id);
      if (llEmptyResult == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must be a ConstraintLayout or this throws
      // ClassCastException. Any missing ID among the twelve checked above is reported before this
      // cast runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvEmptyMessage;
      R16 tvEmptyMessage = rootView.findViewById(id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      R16 tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageES;
      R14 tvMessageES = rootView.findViewById(id);
      if (tvMessageES == null) {
        break missingId;
      }

      id = R.id.tvTitleES;
      R18 tvTitleES = rootView.findViewById(id);
      if (tvTitleES == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new ActivityAgendaSearchBinding((ConstraintLayout) rootView, cfabAddToCalendar,
          etSearch, imgBack, imgES, imgEmpty, ivClear, ivSearch, llActionBar, llEmptyData,
          llEmptyResult, mRecyclerView, rlSearch, root, tvEmptyMessage, tvEmptyTitle, tvMessageES,
          tvTitleES);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a number; only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a return value, so callers never receive
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
