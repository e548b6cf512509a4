/*
 * Binds the views of the fragment_businessmatching_newmeetings layout to typed, final fields, so
 * callers reach the buttons, labels, message field and profile view without repeated lookups. The
 * two inflate methods build the view tree and hand it to bind. bind resolves each child id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. The
 * LinearLayout root is held twice: in the private rootView and in llBmNewMeetingWrapper.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.R14;

public final class FragmentBusinessmatchingNewmeetingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as llBmNewMeetingWrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CButton btnCancel;

  @NonNull
  public final CButton btnSend;

  @NonNull
  public final CEditText etMessage;

  @NonNull
  public final B14 lblDate;

  @NonNull
  public final B14 lblDuration;

  @NonNull
  public final B14 lblMessage;

  @NonNull
  public final LinearLayout llBmNewMeeting;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final LinearLayout llBmNewMeetingWrapper;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final CProfileView pvProfile;

  @NonNull
  public final R14 tvDateTime;

  @NonNull
  public final R14 tvDuration;

  /**
   * Only bind calls this, and only after every required view has been found, so no field is ever
   * null.
   */
  private FragmentBusinessmatchingNewmeetingsBinding(@NonNull LinearLayout rootView,
      @NonNull CButton btnCancel, @NonNull CButton btnSend, @NonNull CEditText etMessage,
      @NonNull B14 lblDate, @NonNull B14 lblDuration,
      @NonNull B14 lblMessage, @NonNull LinearLayout llBmNewMeeting,
      @NonNull LinearLayout llBmNewMeetingWrapper, @NonNull LinearLayout llDateTime,
      @NonNull LinearLayout llDuration, @NonNull CProfileView pvProfile,
      @NonNull R14 tvDateTime, @NonNull R14 tvDuration) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.lblDate = lblDate;
    this.lblDuration = lblDuration;
    this.lblMessage = lblMessage;
    this.llBmNewMeeting = llBmNewMeeting;
    this.llBmNewMeetingWrapper = llBmNewMeetingWrapper;
    this.llDateTime = llDateTime;
    this.llDuration = llDuration;
    this.pvProfile = pvProfile;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentBusinessmatchingNewmeetingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessmatchingNewmeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only lets the inflater build layout params for the
    // root. Attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_businessmatching_newmeetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a LinearLayout, since the root is cast for
   * the wrapper field and for the returned binding.
   */
  @NonNull
  public static FragmentBusinessmatchingNewmeetingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order; if btnSend and lblDate were both absent, the search stops
      // at btnSend and only that name appears in the message.
      id = R.id.btnCancel;
      CButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      CButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      CEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.lblDate;
      B14 lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      B14 lblDuration = rootView.findViewById(id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      B14 lblMessage = rootView.findViewById(id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.llBmNewMeeting;
      LinearLayout llBmNewMeeting = rootView.findViewById(id);
      if (llBmNewMeeting == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so a root that is not a LinearLayout shows
      // up as a ClassCastException only after the earlier ids have all been found.
      LinearLayout llBmNewMeetingWrapper = (LinearLayout) rootView;

      id = R.id.llDateTime;
      LinearLayout llDateTime = rootView.findViewById(id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.pvProfile;
      CProfileView pvProfile = rootView.findViewById(id);
      if (pvProfile == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      R14 tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      R14 tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new FragmentBusinessmatchingNewmeetingsBinding((LinearLayout) rootView, btnCancel,
          btnSend, etMessage, lblDate, lblDuration, lblMessage, llBmNewMeeting,
          llBmNewMeetingWrapper, llDateTime, llDuration, pvProfile, tvDateTime, tvDuration);
    }
    // Reached only by a break, with id still holding the first missing id; getResourceName turns
    // it into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
