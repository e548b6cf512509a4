/*
 * Feeds banner images to a ViewPager, inflating one page per banner and removing it when the pager
 * releases it. Each page loads its image through Glide and shows a placeholder instead if loading
 * fails. Taps on the image or the placeholder go to the hosting fragment when it implements the
 * click interface. updateList refills the list passed in at construction and notifies the pager.
 */
package com.wellatia.main.v7_mvp.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentHeaderImageItemBinding;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * The caller's own list object is kept here, so updateList's clear and refill also change the
     * caller's reference.
     */
    private final List<CDBanner> banners;


    /**
     * Null when the fragment does not implement the interface, and clicks are then ignored.
     */
    private OnBannerItemClickedListener mCallbacks;


    public BannerAdapter(Context context, List<CDBanner> banners, Fragment fragment) {
        mContext = context;
        this.banners = banners;

        // A fragment that doesn't implement the listener makes the cast throw; the exception is
        // printed and mCallbacks stays null.
        try {
            mCallbacks = (OnBannerItemClickedListener) fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateList(List<CDBanner> banners){
        // The list is cleared first, so passing this adapter's own list would leave it empty.
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view, which instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SegmentHeaderImageItemBinding itemBinding = SegmentHeaderImageItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBorderColor(itemBinding.imgPlaceHolder);
        colorUtil.setSecondaryForegroundColor(itemBinding.getRoot());
        // The modulo maps any position onto the list; for example, position 5 with 3 banners shows
        // banner 2.
        CDBanner banner = banners.get(position % banners.size());
        itemBinding.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtilX.loadImageWithGlide(this.mContext, banner.getFilepath(), itemBinding.imageView, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling after the
                // placeholder is shown.
                itemBinding.imageView.setVisibility(View.GONE);
                itemBinding.llPlaceHolder.setVisibility(View.VISIBLE);
                itemBinding.imgPlaceHolder.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                itemBinding.imageView.setVisibility(View.VISIBLE);
                itemBinding.llPlaceHolder.setVisibility(View.GONE);
                itemBinding.imgPlaceHolder.setVisibility(View.GONE);

                // The drawable is set here, and returning false also lets Glide deliver it to its
                // target.
                itemBinding.imageView.setImageDrawable(resource);
                return false;
            }
        });
        // PagerAdapter expects the page to be added to the container before it is returned as the
        // key.
        container.addView(itemBinding.getRoot());

        // The image and the placeholder share one click path, so a page responds to taps whether
        // or not its image loaded.
        itemBinding.imageView.setOnClickListener(view -> onClick());
        itemBinding.imgPlaceHolder.setOnClickListener(view -> onClick());

        return itemBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page's root view, so it can be removed directly.
        container.removeView((View) object);
    }

    public void onClick() {
        if (mCallbacks != null) {
            mCallbacks.onBannerItemClicked();
        }
    }

    /**
     * Implemented by the fragment passed to the constructor.
     */
    public interface OnBannerItemClickedListener {
        void onBannerItemClicked();
    }
}
