/*
 * Binds the fragment_guest_privacy layout, which has a ScrollView root, to one object holding
 * typed, final references to its children. The inflate overloads create the hierarchy and hand its
 * root to bind, which can also take an existing view of this layout. bind looks up twenty-five
 * children by id in a fixed order: a ConstraintLayout, four CSwitchButton controls, two
 * ImageViews, six RelativeLayouts, nine text views of custom types and three plain divider Views.
 * It casts the root into the root field and only then calls the private constructor; the first
 * missing child stops the search and is reported in a NullPointerException.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R16;

public final class FragmentGuestPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clPrivacyWrapper;

  /**
   * csBm, csChat, csEmail and csPhone share one type, so nothing but their ids keeps them apart,
   * and a mix-up of ids binds without error.
   */
  @NonNull
  public final CSwitchButton csBm;

  @NonNull
  public final CSwitchButton csChat;

  @NonNull
  public final CSwitchButton csEmail;

  @NonNull
  public final CSwitchButton csPhone;

  @NonNull
  public final ImageView imgArrowLanguage;

  @NonNull
  public final ImageView imgBmInterest;

  /**
   * Six RelativeLayout fields follow, each matched to its own id in bind; like the switches, two
   * of them can be swapped without any type error.
   */
  @NonNull
  public final RelativeLayout rlBmInterest;

  @NonNull
  public final RelativeLayout rlBmStatus;

  @NonNull
  public final RelativeLayout rlChatStatus;

  @NonNull
  public final RelativeLayout rlEmailStatus;

  @NonNull
  public final RelativeLayout rlPhoneStatus;

  @NonNull
  public final RelativeLayout rlSwitchLanguage;

  /**
   * The root view itself, cast in bind, so it and getRoot return the same ScrollView.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final B16 tvBMInterest;

  @NonNull
  public final B16 tvBmStatus;

  @NonNull
  public final B16 tvChatStatus;

  @NonNull
  public final B16 tvEmailStatus;

  @NonNull
  public final B16 tvLanguage;

  @NonNull
  public final B16 tvPhoneStatus;

  @NonNull
  public final R12 tvPrivacyInfo;

  @NonNull
  public final B14 tvPrivacyLabel;

  @NonNull
  public final R16 tvSelectedLanguage;

  /**
   * Declared as plain View, so bind accepts any view type carrying the divider ids and never casts
   * them.
   */
  @NonNull
  public final View vDividerBm;

  @NonNull
  public final View vDividerEmail;

  @NonNull
  public final View vDividerPhone;

  /**
   * Private and positional: it takes 27 arguments, many of the same type. The order must match the
   * call at the end of bind, where a swap such as csBm with csChat would still compile.
   */
  private FragmentGuestPrivacyBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clPrivacyWrapper, @NonNull CSwitchButton csBm,
      @NonNull CSwitchButton csChat, @NonNull CSwitchButton csEmail, @NonNull CSwitchButton csPhone,
      @NonNull ImageView imgArrowLanguage, @NonNull ImageView imgBmInterest,
      @NonNull RelativeLayout rlBmInterest, @NonNull RelativeLayout rlBmStatus,
      @NonNull RelativeLayout rlChatStatus, @NonNull RelativeLayout rlEmailStatus,
      @NonNull RelativeLayout rlPhoneStatus, @NonNull RelativeLayout rlSwitchLanguage,
      @NonNull ScrollView root, @NonNull B16 tvBMInterest,
      @NonNull B16 tvBmStatus, @NonNull B16 tvChatStatus,
      @NonNull B16 tvEmailStatus, @NonNull B16 tvLanguage,
      @NonNull B16 tvPhoneStatus, @NonNull R12 tvPrivacyInfo,
      @NonNull B14 tvPrivacyLabel, @NonNull R16 tvSelectedLanguage,
      @NonNull View vDividerBm, @NonNull View vDividerEmail, @NonNull View vDividerPhone) {
    this.rootView = rootView;
    this.clPrivacyWrapper = clPrivacyWrapper;
    this.csBm = csBm;
    this.csChat = csChat;
    this.csEmail = csEmail;
    this.csPhone = csPhone;
    this.imgArrowLanguage = imgArrowLanguage;
    this.imgBmInterest = imgBmInterest;
    this.rlBmInterest = rlBmInterest;
    this.rlBmStatus = rlBmStatus;
    this.rlChatStatus = rlChatStatus;
    this.rlEmailStatus = rlEmailStatus;
    this.rlPhoneStatus = rlPhoneStatus;
    this.rlSwitchLanguage = rlSwitchLanguage;
    this.root = root;
    this.tvBMInterest = tvBMInterest;
    this.tvBmStatus = tvBmStatus;
    this.tvChatStatus = tvChatStatus;
    this.tvEmailStatus = tvEmailStatus;
    this.tvLanguage = tvLanguage;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvPrivacyInfo = tvPrivacyInfo;
    this.tvPrivacyLabel = tvPrivacyLabel;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.vDividerBm = vDividerBm;
    this.vDividerEmail = vDividerEmail;
    this.vDividerPhone = vDividerPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the ScrollView root is built without layout params from a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only takes layout params
    // from the parent. The addView below does the attaching, and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_guest_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Before each search, id is set to the id being sought, and a null result breaks out with it.
    // A full pass returns from within the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.clPrivacyWrapper;
      ConstraintLayout clPrivacyWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (clPrivacyWrapper == null) {
        break missingId;
      }

      id = R.id.csBm;
      // A view with this id that is not a CSwitchButton fails the cast with ClassCastException,
      // not the missing-view exception; the same holds for each cast lookup here.
      CSwitchButton csBm = (CSwitchButton) rootView.findViewById(id);
      if (csBm == null) {
        break missingId;
      }

      id = R.id.csChat;
      CSwitchButton csChat = (CSwitchButton) rootView.findViewById(id);
      if (csChat == null) {
        break missingId;
      }

      id = R.id.csEmail;
      CSwitchButton csEmail = (CSwitchButton) rootView.findViewById(id);
      if (csEmail == null) {
        break missingId;
      }

      id = R.id.csPhone;
      CSwitchButton csPhone = (CSwitchButton) rootView.findViewById(id);
      if (csPhone == null) {
        break missingId;
      }

      id = R.id.imgArrowLanguage;
      ImageView imgArrowLanguage = (ImageView) rootView.findViewById(id);
      if (imgArrowLanguage == null) {
        break missingId;
      }

      id = R.id.imgBmInterest;
      ImageView imgBmInterest = (ImageView) rootView.findViewById(id);
      if (imgBmInterest == null) {
        break missingId;
      }

      id = R.id.rlBmInterest;
      RelativeLayout rlBmInterest = (RelativeLayout) rootView.findViewById(id);
      if (rlBmInterest == null) {
        break missingId;
      }

      id = R.id.rlBmStatus;
      RelativeLayout rlBmStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlBmStatus == null) {
        break missingId;
      }

      id = R.id.rlChatStatus;
      RelativeLayout rlChatStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlChatStatus == null) {
        break missingId;
      }

      id = R.id.rlEmailStatus;
      RelativeLayout rlEmailStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlEmailStatus == null) {
        break missingId;
      }

      id = R.id.rlPhoneStatus;
      RelativeLayout rlPhoneStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlPhoneStatus == null) {
        break missingId;
      }

      id = R.id.rlSwitchLanguage;
      RelativeLayout rlSwitchLanguage = (RelativeLayout) rootView.findViewById(id);
      if (rlSwitchLanguage == null) {
        break missingId;
      }

      // The root is cast, not searched for; it must be a ScrollView, since the constructor also
      // receives it as rootView.
      ScrollView root = (ScrollView) rootView;

      id = R.id.tvBMInterest;
      B16 tvBMInterest = (B16) rootView.findViewById(id);
      if (tvBMInterest == null) {
        break missingId;
      }

      id = R.id.tvBmStatus;
      B16 tvBmStatus = (B16) rootView.findViewById(id);
      if (tvBmStatus == null) {
        break missingId;
      }

      id = R.id.tvChatStatus;
      B16 tvChatStatus = (B16) rootView.findViewById(id);
      if (tvChatStatus == null) {
        break missingId;
      }

      id = R.id.tvEmailStatus;
      B16 tvEmailStatus = (B16) rootView.findViewById(id);
      if (tvEmailStatus == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      B16 tvLanguage = (B16) rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPhoneStatus;
      B16 tvPhoneStatus = (B16) rootView.findViewById(id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tvPrivacyInfo;
      R12 tvPrivacyInfo = (R12) rootView.findViewById(id);
      if (tvPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.tvPrivacyLabel;
      B14 tvPrivacyLabel = (B14) rootView.findViewById(id);
      if (tvPrivacyLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedLanguage;
      R16 tvSelectedLanguage = (R16) rootView.findViewById(id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.vDividerBm;
      // No cast, so only a missing divider can fail this step.
      View vDividerBm = rootView.findViewById(id);
      if (vDividerBm == null) {
        break missingId;
      }

      id = R.id.vDividerEmail;
      View vDividerEmail = rootView.findViewById(id);
      if (vDividerEmail == null) {
        break missingId;
      }

      id = R.id.vDividerPhone;
      View vDividerPhone = rootView.findViewById(id);
      if (vDividerPhone == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup that returned null broke out before
      // this return.
      return new FragmentGuestPrivacyBinding((ScrollView) rootView, clPrivacyWrapper, csBm, csChat,
          csEmail, csPhone, imgArrowLanguage, imgBmInterest, rlBmInterest, rlBmStatus, rlChatStatus,
          rlEmailStatus, rlPhoneStatus, rlSwitchLanguage, root, tvBMInterest, tvBmStatus,
          tvChatStatus, tvEmailStatus, tvLanguage, tvPhoneStatus, tvPrivacyInfo, tvPrivacyLabel,
          tvSelectedLanguage, vDividerBm, vDividerEmail, vDividerPhone);
    }
    // Worked case: if rlChatStatus and tvLanguage are both missing, the search breaks at
    // rlChatStatus, which comes first. Only R.id.rlChatStatus is named, and tvLanguage is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
