/*
 * Gives typed, non-null references to the views of the fragment_chat_v7_room layout, which include
 * an edit text, a RecyclerView, header images and two text views. The two inflate methods build
 * the layout and pass its top view to bind. bind looks up each child by id in a fixed order,
 * throws on the first one not found, and otherwise passes every reference to the private
 * constructor. After that the object only holds the references, and getRoot returns the top view
 * for a fragment to display.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellatia.main.R;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.B14;
import com.wellatia.main.shared.view.textview.B18;

public final class FragmentChatV7RoomBinding implements ViewBinding {
  /**
   * The view that bind was called with; the root field below points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNavigationBar;

  @NonNull
  public final CBorder dividerBar;

  @NonNull
  public final CEditText etChat;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlHeaderContent;

  @NonNull
  public final RelativeLayout rlNavigationBarWrapper;

  /**
   * Not found by id: bind fills it by casting the top view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final B14 tvPost;

  @NonNull
  public final B18 tvUsername;

  /**
   * Private, so instances come only from bind after each reference has passed its null check; it
   * only stores its arguments.
   */
  private FragmentChatV7RoomBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvNavigationBar, @NonNull CBorder dividerBar, @NonNull CEditText etChat,
      @NonNull ImageView imgBack, @NonNull ImageView imgMore, @NonNull ImageView imgThumbnail,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull LinearLayout rlHeaderContent, @NonNull RelativeLayout rlNavigationBarWrapper,
      @NonNull LinearLayout root, @NonNull B14 tvPost, @NonNull B18 tvUsername) {
    this.rootView = rootView;
    this.cvNavigationBar = cvNavigationBar;
    this.dividerBar = dividerBar;
    this.etChat = etChat;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgThumbnail = imgThumbnail;
    this.mRecyclerView = mRecyclerView;
    this.rlBottom = rlBottom;
    this.rlHeaderContent = rlHeaderContent;
    this.rlNavigationBarWrapper = rlNavigationBarWrapper;
    this.root = root;
    this.tvPost = tvPost;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatV7RoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatV7RoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the top view.
    // Attaching is always refused here and done by hand below, so bind always receives the
    // layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.fragment_chat_v7_room, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatV7RoomBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // A break out of this labeled block jumps to the exception at its end; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.cvNavigationBar;
      CardView cvNavigationBar = rootView.findViewById(id);
      if (cvNavigationBar == null) {
        break missingId;
      }

      id = R.id.divider_bar;
      CBorder dividerBar = rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.etChat;
      CEditText etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlHeaderContent;
      LinearLayout rlHeaderContent = rootView.findViewById(id);
      if (rlHeaderContent == null) {
        break missingId;
      }

      id = R.id.rlNavigationBarWrapper;
      RelativeLayout rlNavigationBarWrapper = rootView.findViewById(id);
      if (rlNavigationBarWrapper == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so it never triggers the missing-id error. A top view that
      // is not a LinearLayout fails here with ClassCastException, after the ten lookups above have
      // passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvPost;
      B14 tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      B18 tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new FragmentChatV7RoomBinding((LinearLayout) rootView, cvNavigationBar, dividerBar,
          etChat, imgBack, imgMore, imgThumbnail, mRecyclerView, rlBottom, rlHeaderContent,
          rlNavigationBarWrapper, root, tvPost, tvUsername);
    }
    // Example: if imgBack is absent, the first three lookups succeed and id still holds
    // R.id.imgBack at the break. getResourceName then turns it into a name of the form
    // package:id/imgBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
