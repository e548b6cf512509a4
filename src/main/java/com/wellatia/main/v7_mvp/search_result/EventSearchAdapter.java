/*
 * Turns a list of events into horizontal search result cards. Each card shows the name, date
 * range, venue and organizer, and loads a picture through Glide into a custom target that swaps a
 * placeholder for the image. The constructor casts the given fragment to this adapter's click
 * interface, so a fragment that doesn't implement it throws ClassCastException there. Each holder
 * applies its colors once when it is created. A tap reports the event at the holder's current
 * position back to that fragment.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentSearchEventHorizontalItemBinding;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class EventSearchAdapter extends RecyclerView.Adapter<EventSearchAdapter.ViewHolder> {

  private final Context mContext;
  private final List<V7Event> instanceList;
  private final RequestOptions glideOptions;
  /**
   * Comes from the fragment cast in the constructor. It is null only when a null fragment was
   * passed, which is why the click handler checks it.
   */
  private final OnItemClickedListener mCallback;

  public EventSearchAdapter(Context context, List<V7Event> instanceList, Fragment fragment) {

    this.mContext = context;
    this.instanceList = instanceList;
    this.mCallback = (OnItemClickedListener) fragment;

    // Shared base options: cache both source and transformed images on disk, and decode as
    // RGB_565, which uses half the bytes per pixel of ARGB_8888 and has no alpha channel.
    glideOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_RGB_565);

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    SegmentSearchEventHorizontalItemBinding binding = SegmentSearchEventHorizontalItemBinding
        .inflate(inflater, parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    SegmentSearchEventHorizontalItemBinding H = holder.binding;
    V7Event event = instanceList.get(position);

    // The card's background drawable is tinted white again on every bind.
    Drawable drawable = H.root.getBackground();
    drawable.setColorFilter(
        ContextCompat.getColor(mContext, com.wellatia.main.R.color.white),
        PorterDuff.Mode.SRC_ATOP);

    H.tvName.setText(event.getName());

    // Start and end are joined as given, so "1 Jan" and "3 Jan" become "1 Jan - 3 Jan".
    String eventDate = event.getStartDate() + " - " + event.getEndDate();
    H.tvDate.setText(eventDate);
    H.tvVenue.setText(event.getVenue());
    H.tvOrganisations.setText(event.getOrganizerName());

    String filePath;
    RequestOptions options = glideOptions;
    // The first banner is used only if it exists, its path is not empty and the path does not end
    // in "/"; a path ending in "/" is treated like a missing one and the main logo is loaded
    // instead. The banner branch clones the shared options before adding centerInside, so
    // glideOptions stays unchanged for the other rows.
    if(event.getBanners().size()>0 && !event.getBanners().get(0).getFilepath().equals("") && !event.getBanners().get(0).getFilepath().endsWith("/")){
      filePath = event.getBanners().get(0).getFilepath();
      options = glideOptions.clone().centerInside();

    } else {
      filePath = event.getMainLogo();
    }


    ImageUtilX.loadImageWithGlide(mContext, filePath, options,
        new ImageViewTarget<Drawable>(H.imgEvent) {
          // Required by ImageViewTarget. It is left empty because onResourceReady below is
          // overridden without calling super and sets the image itself.
          @Override
          public void setResource(@Nullable Drawable resource) {

          }

          @Override
          public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            H.imgPlaceHolder.setVisibility(View.VISIBLE);
          }

          @Override
          public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // On failure only the event image is hidden; the placeholder made visible in
            // onLoadStarted stays on screen.
            H.imgEvent.setVisibility(View.GONE);
          }

          @Override
          public void onResourceReady(@Nullable Drawable resource,
              @Nullable Transition<? super Drawable> transition) {
            H.imgPlaceHolder.setVisibility(View.GONE);
            H.imgEvent.setVisibility(View.VISIBLE);
            // The loaded drawable is passed through ImageUtilX.getScaledBitmap before it is shown,
            // rather than being set directly.
            H.imgEvent.setImageBitmap(ImageUtilX.getScaledBitmap(mContext, resource));
          }
        }, null);

  }

  @Override
  public int getItemCount() {
    return instanceList.size();
  }

  /**
   * A non-static inner class, so its constructor and click handler can read mContext, mCallback
   * and instanceList from the adapter.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    SegmentSearchEventHorizontalItemBinding binding;

    public ViewHolder(SegmentSearchEventHorizontalItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      // Styling that doesn't depend on the item is done once per holder here rather than on every
      // bind.
      V7ColorUtil colorUtil = Injection.provideColorUtil();
      colorUtil.setNeutral300Color(this.binding.tvVenue, this.binding.tvDate,
          this.binding.tvOrganisations);
      colorUtil.setNeutral500Color(this.binding.tvName);
      colorUtil.setShadowLayer(binding.root);

      this.binding.imgPlaceHolder.setColorFilter(mContext.getResources()
          .getColor(com.wellatia.main.R.color.colorBorder));
      this.binding.imgPlaceHolder.setBackgroundColor(mContext.getResources()
          .getColor(com.wellatia.main.R.color.colorFgSecondary));

      this.binding.root.setOnClickListener(view -> onClick());
    }
    public void onClick() {
      // NO_POSITION means the holder has no valid place in the adapter, for example while it is
      // being removed. Returning here keeps the list from being indexed with -1.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
      if (mCallback != null) {
        mCallback.onItemClicked(instanceList.get(getAdapterPosition()), getAdapterPosition());
      }
    }

  }

  /**
   * Implemented by the fragment passed to the constructor. It receives the tapped event together
   * with its adapter position.
   */
  public interface OnItemClickedListener {
    void onItemClicked(V7Event event, int position);
  }
}
