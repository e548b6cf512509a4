/*
 * Binds stored events to cards in a RecyclerView in one of two layouts fixed at construction: a
 * horizontal strip of narrower cards or a full-width vertical list. The constructor measures the
 * screen once and builds the image sizes and Glide options that every bind reuses. Each bind fills
 * in the name, date and venue, then looks up the event's first banner in the local database,
 * falling back to its main logo. The image is loaded through a custom target that swaps a
 * placeholder for a scaled copy. Taps go to the hosting fragment, which must implement
 * OnItemClickedListener.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.databinding.SegmentSearchEventItemBinding;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.shared.util.ImageUtilX;

import java.util.List;

/**
 * RecyclerView adapter to show a collection of events in a list
 *
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder>
{
    //region Fields
    private final Context mContext;
    /**
     * Held by reference, so later changes to this list need a matching notify call before the
     * RecyclerView sees them.
     */
    private final List<CDInstance> instanceList;
    /**
     * Also decides, on every bind, the card width and whether name and venue are cut to one
     * ellipsized line.
     */
    private final boolean isHorizontal;
    private final OnItemClickedListener mCallback;
    private final RequestOptions requestOptions;

    /**
     * Only one of these two is built, matching isHorizontal; the other stays null.
     */
    private LinearLayout.LayoutParams verticalImageLP;
    private LinearLayout.LayoutParams lp;
    /**
     * Image width in pixels; bind also uses it as the horizontal card width.
     */
    private final int width;
    //endregion

    //region Constructor
    public EventListAdapter(Context context, List<CDInstance> instanceList, Fragment fragment, boolean isHorizontal)
    {
        mContext = context;
        this.instanceList = instanceList;
        // The cast throws ClassCastException if the fragment does not implement
        // OnItemClickedListener.
        mCallback = (OnItemClickedListener) fragment;
        this.isHorizontal = isHorizontal;

        DisplayMetrics dm = new DisplayMetrics();
        // The fragment must be attached, since its activity supplies the display metrics.
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (isHorizontal)
        {
            int cardViewPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm);
            // Horizontal cards take 80% of the screen width less 20dp, with a 1.8:1 image; a
            // 1080px screen at density 3 gives 60px padding, width (1080 - 60) * 0.8 = 816 and
            // height 453.
            width = (int) ((dm.widthPixels - cardViewPadding) * 0.8);
            int height = (int) (width / 1.8);
            verticalImageLP = new LinearLayout.LayoutParams(width, height);
            verticalImageLP.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, dm), 0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, dm), 0);
            verticalImageLP.setMargins(0, 0, 0, 0);
        }
        else
        {
            int cardViewPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm);
            // Vertical cards span the screen less 20dp at a 2.2:1 ratio; the same screen gives
            // 1020 by 463.
            width = dm.widthPixels - cardViewPadding;
            int height = (int) (width / 2.2);
            lp = new LinearLayout.LayoutParams(width, height);
            lp.setMargins(0, 0, 0, 0);
        }

        // Built once and shared by every bind. The wide banner drawable serves for both loading
        // and failure, and RGB_565 uses half the memory per pixel of ARGB_8888.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.image_eventbanner_wide)
                .error(R.drawable.image_eventbanner_wide)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.HIGH)
                .centerCrop();

    }
    //endregion

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        SegmentSearchEventItemBinding binding = SegmentSearchEventItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        final CDInstance instance = instanceList.get(position);
        final SegmentSearchEventItemBinding mHolder = holder.binding;

        if (isHorizontal)
        {
            // These margins and paddings are raw pixels, unlike the dp-based sizes from the
            // constructor.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(16, 10, 16, 10);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginLayoutParams);

            mHolder.cvEventView.setLayoutParams(layoutParams);
            mHolder.cvEventView.setPadding(0, 0, 0, 15);
            mHolder.imgEvent.setLayoutParams(verticalImageLP);
            mHolder.llPlaceHolder.setLayoutParams(verticalImageLP);

            mHolder.tvName.setMaxLines(1);
            mHolder.tvName.setLines(1);
            mHolder.tvVenue.setMaxLines(1);
            mHolder.tvVenue.setLines(1);
            mHolder.tvName.setEllipsize(TextUtils.TruncateAt.END);
            mHolder.tvVenue.setEllipsize(TextUtils.TruncateAt.END);
        }
        else
        {
            mHolder.imgEvent.setLayoutParams(lp);
            mHolder.llPlaceHolder.setLayoutParams(lp);
        }

        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mHolder.cvEventView.setElevation(0);

        mHolder.tvName.setText(instance.getName());
        mHolder.tvName.setPadding(7, 0, 0, 0);
        mHolder.tvDay.setText(instance.getStartDateDayOfMonth());
        mHolder.tvMonth.setText(instance.getStartDateMonth());
        mHolder.tvDay.setTextColor(Color.WHITE);
        mHolder.tvMonth.setTextColor(Color.WHITE);

        mHolder.imgPlaceHolder.setColorFilter(mContext.getResources().getColor(R.color.colorBorder));
        // matches("") is true only for an empty venue; INVISIBLE rather than GONE keeps the row's
        // space in the card.
        mHolder.tvVenue.setVisibility(instance.getVenue().matches("") ? View.INVISIBLE : View.VISIBLE);
        mHolder.tvVenue.setText(" " + instance.getVenue());

        // Picks the banner with the lowest display order, the same rule as the presenter's
        // getEventBanner.
        CDBanner queryBanner = Dao.daoSession.getCDBannerDao().queryBuilder()
                .where(CDBannerDao.Properties.Instanceid.eq(instance.getInstanceid()))
                .orderAsc(CDBannerDao.Properties.Displayorder)
                .limit(1).unique();
        // Falls back to the event's main logo when no banner is stored.
        String url = (queryBanner != null) ? queryBanner.getFilepath() : instance.getMainlogo();

        ImageViewTarget<Drawable> imageViewTarget = new ImageViewTarget<Drawable>(mHolder.imgEvent)
        {
            @Override
            public void onLoadStarted(Drawable placeholder)
            {
                // The base class keeps its own start handling before the placeholder layout is
                // shown.
                super.onLoadStarted(placeholder);

                // Show placeholder while loading
                mHolder.llPlaceHolder.setVisibility(View.VISIBLE);
                mHolder.imgEvent.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
            {
                // Proceed to show image
                mHolder.imgEvent.setVisibility(View.VISIBLE);
                mHolder.llPlaceHolder.setVisibility(View.GONE);

                // The drawable is scaled by ImageUtilX and set as a bitmap; super is not called,
                // so the base class never applies the unscaled drawable.
                Bitmap scaledBitmap = ImageUtilX.getScaledBitmap(mContext, resource);
                mHolder.imgEvent.setImageBitmap(scaledBitmap);
            }

            // Required by the abstract base class; left empty because onResourceReady sets the
            // image itself.
            @Override
            public void setResource(Drawable resource)
            {

            }
        };

        ImageUtilX.loadImageWithGlide(mContext, url, requestOptions, imageViewTarget, null);
    }

    @Override
    public int getItemCount()
    {
        return instanceList.size();
    }

    /**
     * The contract for interaction with RecyclerView
     *
     */
    public interface OnItemClickedListener
    {
        /**
         * position is the holder's adapter position at the moment of the tap.
         */
        void onItemClicked(CDInstance instance, int position);
    }

    /**
     * ViewHolder class to represent the properties in the item row
     *
     */

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Generated view binding for the item layout; bind reads every child view through it.
         */
        SegmentSearchEventItemBinding binding;

        public ViewHolder(SegmentSearchEventItemBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;

            // The listener sits on the root view, so a tap anywhere on the card counts.
            binding.root.setOnClickListener(view -> onClick());
        }

        public void onClick()
        {
            if (mCallback != null) {
                // getAdapterPosition() is read at tap time, so the item still matches its event
                // after the list shifts.
                mCallback.onItemClicked(instanceList.get(getAdapterPosition()), getAdapterPosition());
            }

        }
    }
}
