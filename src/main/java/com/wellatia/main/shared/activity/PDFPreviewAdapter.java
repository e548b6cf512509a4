/*
 * RecyclerView adapter that shows each page image path in its own cell through ImageUtilX and
 * forwards taps to a listener as the cell's adapter position. The listener is the activity given
 * to the constructor, which is why PDFGridView passes itself.
 */
package com.wellatia.main.shared.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.R;
import com.wellatia.main.databinding.SegmentPdfpageBinding;
import com.wellatia.main.shared.util.ImageUtilX;

import java.util.ArrayList;

public class PDFPreviewAdapter extends RecyclerView.Adapter<PDFPreviewAdapter.ViewHolder> {

  private final onItemClickedListener mCallback;
  private final ArrayList<String> urls;
  private final LayoutInflater mInflater;
  private final Context mContext;
  private final RequestOptions options;
  private Activity selectedActivity;

  PDFPreviewAdapter(Context context, ArrayList<String> urls, Activity selectedActivity) {
    this.mInflater = LayoutInflater.from(context);
    this.urls = urls;
    mContext = context;
    options =
        new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.image_loading)
            .error(R.drawable.image_loading)
            .format(DecodeFormat.PREFER_RGB_565);

    // The activity must implement onItemClickedListener, or this cast throws ClassCastException.
    this.mCallback = (onItemClickedListener) selectedActivity;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Attaching the row is left to RecyclerView, hence false for attachToParent.
    SegmentPdfpageBinding binding = SegmentPdfpageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    SegmentPdfpageBinding binding = holder.binding;
    String url = urls.get(position);
    ImageUtilX.loadImageWithGlide(mContext, url, binding.imagePdfpage);
  }

  /**
   * Implemented by the hosting activity to receive the tapped position.
   */
  interface onItemClickedListener {
    void onItemClicked(int position);
  }

  @Override
  public int getItemCount() {
    return urls.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    SegmentPdfpageBinding binding;

    ViewHolder(SegmentPdfpageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      // Only the page image itself reacts to taps.
      binding.imagePdfpage.setOnClickListener(v -> onClick());
    }

    public void onClick() {
      // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
      // removed; that value is passed on unchanged.
      if (mCallback != null) mCallback.onItemClicked(getAdapterPosition());
    }
  }
}
