/*
 * Binds the segment_chat_right layout, whose RelativeLayout root holds tvDate, tvMessage and
 * vMessage; it matches SegmentChatLeftBinding except that there is no imgThumbnail. Either inflate
 * overload ends in bind. bind checks the root's class first, then the three ids in order, and only
 * then calls the private constructor.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentChatRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R12 tvDate;

  @NonNull
  public final R16 tvMessage;

  @NonNull
  public final LinearLayout vMessage;

  private SegmentChatRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull R12 tvDate,
      @NonNull R16 tvMessage, @NonNull LinearLayout vMessage) {
    this.rootView = rootView;
    this.root = root;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; with attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.segment_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentChatRightBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException before
      // any id is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDate;
      R12 tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      R16 tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vMessage;
      LinearLayout vMessage = rootView.findViewById(id);
      if (vMessage == null) {
        break missingId;
      }

      return new SegmentChatRightBinding((RelativeLayout) rootView, root, tvDate, tvMessage,
          vMessage);
    }
    // Example: a layout missing only vMessage passes the tvDate and tvMessage checks and breaks at
    // the third with id set to R.id.vMessage, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
