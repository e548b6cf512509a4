/*
 * Binds the dialog_bookmark_success layout, whose root must be a CardView. bind finds a
 * LinearLayout container, one R16 view and two B16 views by id. It stops at the first view that is
 * absent and throws a NullPointerException with that view's resource name. The CardView cast
 * happens last, inside the constructor call, so it only fails once all four lookups succeed.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.B16;
import com.wellatia.main.shared.view.textview.R16;

public final class DialogBookmarkSuccessBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot(), and the only view here that is not found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final R16 tvMessage;

  @NonNull
  public final B16 tvOk;

  @NonNull
  public final B16 tvTitle;

  private DialogBookmarkSuccessBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llDialogContainer, @NonNull R16 tvMessage,
      @NonNull B16 tvOk, @NonNull B16 tvTitle) {
    this.rootView = rootView;
    this.llDialogContainer = llDialogContainer;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bookmark_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the container first,
      // then tvMessage, tvOk and tvTitle.
      id = R.id.llDialogContainer;
      LinearLayout llDialogContainer = (LinearLayout) rootView.findViewById(id);
      if (llDialogContainer == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      R16 tvMessage = (R16) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      B16 tvOk = (B16) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      B16 tvTitle = (B16) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBookmarkSuccessBinding((CardView) rootView, llDialogContainer, tvMessage,
          tvOk, tvTitle);
    }
    // For example, with tvOk absent, the third break fires with id = R.id.tvOk, so the message
    // names that id; tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
