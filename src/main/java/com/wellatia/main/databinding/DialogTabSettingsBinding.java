/*
 * Binds the dialog_tab_settings layout, a LinearLayout root with four text views labelled for
 * back, exit, my profile and refresh entries. inflate builds the tree, and bind resolves the four
 * views by ID and also exposes the root LinearLayout as the public root field.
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
import com.wellatia.main.shared.view.textview.B18;

public final class DialogTabSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same reference as the private rootView; both point at the layout root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B18 tvBack;

  @NonNull
  public final B18 tvExit;

  @NonNull
  public final B18 tvMyProfile;

  @NonNull
  public final B18 tvRefresh;

  private DialogTabSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull B18 tvBack, @NonNull B18 tvExit,
      @NonNull B18 tvMyProfile, @NonNull B18 tvRefresh) {
    this.rootView = rootView;
    this.root = root;
    this.tvBack = tvBack;
    this.tvExit = tvExit;
    this.tvMyProfile = tvMyProfile;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the LinearLayout itself; attaching happens only through
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tab_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabSettingsBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, the root cast runs before the labeled block, so a wrong root type
    // throws ClassCastException before any child is checked.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view; for
    // example, a layout with tvBack and tvExit but without tvMyProfile reaches the throw with id
    // equal to R.id.tvMyProfile.
    missingId: {
      id = R.id.tvBack;
      B18 tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvExit;
      B18 tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      B18 tvMyProfile = rootView.findViewById(id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      B18 tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new DialogTabSettingsBinding((LinearLayout) rootView, root, tvBack, tvExit, tvMyProfile,
          tvRefresh);
    }
    // The integer ID is resolved to its resource name so the message names the missing view as the
    // layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
