/*
 * Binds the views of the segment_dialog_userlist layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up each required child by ID in a fixed order and
 * throws on the first one that is absent, so a binding it returns has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.textview.R12;
import com.wellatia.main.shared.view.textview.R16;

public final class SegmentDialogUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout linearlayoutDiscussionRowProfile;

  @NonNull
  public final R16 name;

  @NonNull
  public final ImageView profilepic;

  @NonNull
  public final LinearLayout segmentProjectadapter;

  @NonNull
  public final R12 title;

  private SegmentDialogUserlistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearlayoutDiscussionRowProfile, @NonNull R16 name,
      @NonNull ImageView profilepic, @NonNull LinearLayout segmentProjectadapter,
      @NonNull R12 title) {
    this.rootView = rootView;
    this.linearlayoutDiscussionRowProfile = linearlayoutDiscussionRowProfile;
    this.name = name;
    this.profilepic = profilepic;
    this.segmentProjectadapter = segmentProjectadapter;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDialogUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so the root gets no container layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentDialogUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // stays false here and is done by the addView below when asked, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.segment_dialog_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentDialogUserlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to the one throw below; at that point id
    // holds the ID of the lookup that just returned null.
    missingId: {
      id = R.id.linearlayout_discussion_row_profile;
      RelativeLayout linearlayoutDiscussionRowProfile = rootView.findViewById(id);
      if (linearlayoutDiscussionRowProfile == null) {
        break missingId;
      }

      id = R.id.name;
      R16 name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profilepic;
      ImageView profilepic = rootView.findViewById(id);
      if (profilepic == null) {
        break missingId;
      }

      // The root itself fills segmentProjectadapter without a lookup; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-ID error.
      LinearLayout segmentProjectadapter = (LinearLayout) rootView;

      id = R.id.title;
      R12 title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SegmentDialogUserlistBinding((LinearLayout) rootView,
          linearlayoutDiscussionRowProfile, name, profilepic, segmentProjectadapter, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
