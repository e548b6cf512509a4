/*
 * Binds the guest QR code layout, whose top view is a ScrollView holding a QR image and a label.
 * inflate builds the view tree from R.layout.fragment_guest_qrcode and hands it to bind. bind
 * checks that both child ids exist and either returns an instance or throws a NullPointerException
 * that names the missing id.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B14;

public final class FragmentGuestQrcodeBinding implements ViewBinding {
  /**
   * getRoot returns this view, and llRoot points to the same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ScrollView llRoot;

  @NonNull
  public final B14 tvLabel;

  private FragmentGuestQrcodeBinding(@NonNull ScrollView rootView, @NonNull ImageView imgQrCode,
      @NonNull ScrollView llRoot, @NonNull B14 tvLabel) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.llRoot = llRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the top view's layout params from XML have no parent to be built
    // against, so callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgQrCode;
      // findViewById also checks the view itself and is typed by its target, so a view with this
      // id but of another class throws ClassCastException instead of returning null.
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      ScrollView llRoot = (ScrollView) rootView;

      id = R.id.tvLabel;
      B14 tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new FragmentGuestQrcodeBinding((ScrollView) rootView, imgQrCode, llRoot, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
