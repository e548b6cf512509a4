/*
 * Wraps the segment_chat_date layout, whose root must be a RelativeLayout, and exposes that root
 * and its tvDate child. Both inflate overloads end in bind, which is the only caller of the
 * private constructor.
 */
package com.wellatia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;

public final class SegmentChatDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final R12 tvDate;

  private SegmentChatDateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull R12 tvDate) {
    this.rootView = rootView;
    this.root = root;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind; with
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.segment_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentChatDateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException at once; root
      // and rootView end up as the same object.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDate;
      R12 tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new SegmentChatDateBinding((RelativeLayout) rootView, root, tvDate);
    }
    // Reached only through the break, when tvDate is missing, so the message here always names
    // that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
