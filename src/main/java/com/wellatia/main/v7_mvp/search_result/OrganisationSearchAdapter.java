/*
 * Turns a list of organisations into search result rows showing the name, description and a logo
 * loaded through Glide into a custom target. It follows the same pattern as the event adapter. The
 * fragment given to the constructor is cast to this adapter's click interface, each holder styles
 * itself once when created, and a tap reports the organisation at the holder's current position.
 * There is no fallback image path and no failure override here, so a failed logo load leaves the
 * placeholder showing.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentSearchOrganisationItemBinding;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class OrganisationSearchAdapter extends
    RecyclerView.Adapter<OrganisationSearchAdapter.ViewHolder> {

  private final List<V7Organisation> organisationList;
  private final RequestOptions glideOptions;
  private final OnItemClickedListener mCallback;

  private final Context mContext;

  public OrganisationSearchAdapter(Context context, List<V7Organisation> organisationList,
      Fragment fragment) {
    this.mContext = context;
    this.organisationList = organisationList;
    this.mCallback = (OnItemClickedListener) fragment;
    // The logo is fit within the view bounds at high request priority. These options are shared
    // unchanged by every row.
    glideOptions = new RequestOptions().fitCenter().priority(Priority.HIGH);

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    SegmentSearchOrganisationItemBinding binding = SegmentSearchOrganisationItemBinding
        .inflate(inflater, parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    SegmentSearchOrganisationItemBinding H = holder.binding;
    V7Organisation organisation = organisationList.get(position);

    H.tvName.setText(organisation.getName());
    H.tvDescription.setText(organisation.getDescription());

    // getLogoPath is passed as it is, without the empty-path check the event adapter does for
    // banners.
    ImageUtilX.loadImageWithGlide(mContext, organisation.getLogoPath(), glideOptions, new ImageViewTarget<Drawable>(H.imgOrganisation) {
      // Required by ImageViewTarget. It is empty because onResourceReady is overridden without
      // calling super and sets the drawable itself.
      @Override
      public void setResource(@Nullable Drawable resource) {

      }

      @Override
      public void onResourceReady(@Nullable Drawable resource,
          @Nullable Transition<? super Drawable> transition) {
        // The placeholder is hidden and the logo shown only once a load succeeds; onLoadStarted
        // below makes the placeholder visible again for each new request.
        H.imgPlaceHolder.setVisibility(View.GONE);
        H.imgOrganisation.setVisibility(View.VISIBLE);
        H.imgOrganisation.setImageDrawable(resource);
      }

      @Override
      public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        H.imgPlaceHolder.setVisibility(View.VISIBLE);
      }
    }, null);
  }

  @Override
  public int getItemCount() {
    return organisationList.size();
  }

  /**
   * A non-static inner class, so the click handler can reach organisationList and mCallback.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    SegmentSearchOrganisationItemBinding binding;

    public ViewHolder(SegmentSearchOrganisationItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      V7ColorUtil colorUtil = Injection.provideColorUtil();
      // The placeholder tint and background are fixed once per holder, using colors read from the
      // adapter's context.
      this.binding.imgPlaceHolder.setColorFilter(mContext.getResources()
          .getColor(com.wellatia.main.R.color.colorBorder));
      this.binding.imgPlaceHolder.setBackgroundColor(mContext.getResources()
          .getColor(com.wellatia.main.R.color.colorFgSecondary));
      colorUtil.setNeutral300Color(this.binding.tvDescription);
      colorUtil.setNeutral500Color(this.binding.tvName);
      colorUtil.setForegroundColor(this.binding.root);

      this.binding.root.setOnClickListener(view -> onClick());
    }

    public void onClick() {
      // Taps are ignored while the holder has no valid adapter position, which would otherwise
      // index the list with -1.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
      if (mCallback != null) {
        mCallback.onItemClicked(organisationList.get(getAdapterPosition()), getAdapterPosition());
      }
    }

  }

  /**
   * Implemented by the fragment given to the constructor. It receives the tapped organisation and
   * its adapter position.
   */
  public interface OnItemClickedListener {
    void onItemClicked(V7Organisation organisation, int position);
  }
}
