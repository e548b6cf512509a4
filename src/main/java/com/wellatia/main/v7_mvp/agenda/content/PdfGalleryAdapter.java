/*
 * Supplies ViewPager pages, one per image URL, each inflating a header image item and loading its
 * URL through ImageUtilX with Glide request options built once in the constructor. Load results
 * switch each page between the image and an error placeholder and report to the optional
 * onLoadListener, passing the holder given at construction. When note taking is allowed, a touch
 * listener records the last touch position and a long press opens the annotation screen with that
 * position and the page index.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentHeaderImageItemBinding;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;

import java.util.ArrayList;

public class PdfGalleryAdapter extends PagerAdapter {

    private final Context mContext;
    private final ContentAdapter.PdfGalleryHolder viewHolder;
    /**
     * The page count is the size of this list, and each position indexes straight into it.
     */
    private final ArrayList<String> urls;
    private final onLoadListener mCallback;

    /**
     * One options object is shared by every page load.
     */
    RequestOptions option;
    /**
     * Holds only the most recently inflated page, because each instantiateItem call overwrites it;
     * the Glide callbacks therefore use their own captured page binding.
     */
    private SegmentHeaderImageItemBinding binding;
    /**
     * Set after the first reported success and never reset, so onLoadSuccess fires at most once
     * per adapter, whichever page loads first.
     */
    private boolean isHeightAdjusted = false;
    private boolean allowNoteTaking;

    private int contentId = 0;
    /**
     * The last touch position on any page, shared by all pages and read when a long press opens
     * the annotation screen.
     */
    private float tappedX = 0, tappedY = 0;

    public PdfGalleryAdapter(Context mContext, ArrayList<String> urls, ContentAdapter.PdfGalleryHolder viewHolder, onLoadListener listener,
                             int contentId, boolean allowNoteTaking) {
        this.mContext = mContext;
        this.urls = urls;
        this.viewHolder = viewHolder;
        this.mCallback = listener;
        this.contentId = contentId;
        this.allowNoteTaking = allowNoteTaking;

        // The same drawable serves as both placeholder and error image, and RGB_565 uses 2 bytes
        // per pixel instead of ARGB_8888's 4.
        option = new RequestOptions()
                .placeholder(R.drawable.image_eventbanner)
                .error(R.drawable.image_eventbanner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565);
        // With no listener the image is left untransformed; with a listener it is fit-centered
        // inside the view.
        if (mCallback == null)
            option = option.dontTransform();
        else
            option = option.fitCenter();

        // On API 26 and later, Glide is asked not to decode into hardware bitmaps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            option.disallowHardwareConfig();
        }

    }

    @Override
    public int getCount() {
        return urls.size();
    }

    /**
     * The coordinates come from the last recorded touch and are rounded, so a touch at 120.6 sends
     * 121; page is the pager position of the long-pressed item.
     */
    private void openAnnotationWindow(int page){
        Intent intent = new Intent(mContext, AddAnnotationActivity.class);
        intent.putExtra("x", Math.round(tappedX));
        intent.putExtra("y", Math.round(tappedY));
        intent.putExtra("page", page);
        intent.putExtra("contentid", contentId);
        intent.putExtra("action", "create");
        mContext.startActivity(intent);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without attaching it, because it is added to the container
        // explicitly after the load is started.
        binding = SegmentHeaderImageItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        initColor();
        // Captured per page so the asynchronous callbacks update this page even if later pages
        // replace the binding field first.
        final SegmentHeaderImageItemBinding pageBinding = binding;
        binding.bannerView.setVisibility(View.VISIBLE);

        // Zooming is enabled only when the pager is hosted by LiveSlideActivity.
        binding.bannerView.setZoomable(mContext instanceof LiveSlideActivity);

        if(allowNoteTaking) {
            // Returning false leaves the touch unconsumed, so long-press detection still runs and
            // sees the coordinates recorded here first.
            binding.root.setOnTouchListener((view, event) -> {
                tappedX = event.getX();
                tappedY = event.getY();
                return false;
            });
            binding.root.setOnLongClickListener(view -> {
                // The position captured at instantiation becomes the annotation's page number.
                openAnnotationWindow(position);
                return false;
            });
        }

        ImageUtilX.loadImageWithGlide(mContext, urls.get(position), option, binding.bannerView, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure the image is hidden and the placeholder is shown with its error icon
                // and text.
                pageBinding.bannerView.setVisibility(View.GONE);
                pageBinding.llPlaceHolder.setVisibility(View.VISIBLE);
                pageBinding.imgError.setVisibility(View.VISIBLE);
                pageBinding.tvError.setVisibility(View.VISIBLE);
                if (mCallback != null)
                    mCallback.onFailedLoad(viewHolder);
                // Returning false lets Glide go on to apply the error drawable to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pageBinding.bannerView.setVisibility(View.VISIBLE);
                pageBinding.llPlaceHolder.setVisibility(View.GONE);
                // Only the first successful load across all pages is reported, and only when a
                // listener exists.
                if (!isHeightAdjusted && null != mCallback) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                    mCallback.onLoadSuccess(viewHolder, bitmapDrawable);
                    isHeightAdjusted = true;
                }

                // Returning false lets Glide set the loaded drawable on the view as usual.
                return false;
            }
        });

        container.addView(binding.getRoot());
        // The root view is returned as the page key, which isViewFromObject matches by identity.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // The key is the root returned by instantiateItem, so the item layout's root must stay a
        // RelativeLayout or this cast throws.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Colors the current binding field, so it must run right after inflation and before another
     * page is inflated.
     */
    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setNeutral50Color(binding.imgError);
        colorUtil.setNeutral300Color(binding.tvError);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    /**
     * Lets the hosting list react to a page's load outcome; both calls receive the holder passed
     * to the adapter's constructor.
     */
    public interface onLoadListener{
        void onLoadSuccess(ContentAdapter.PdfGalleryHolder holder, BitmapDrawable resource);
        void onFailedLoad(ContentAdapter.PdfGalleryHolder holder);
    }

}
