/*
 * Paged RecyclerView adapter for the event list, built on PaginateBaseAdapter, which supplies
 * items, the footer flag and the listener fields. Each position gets one of three row types: a
 * footer when one was added and the position is last, a header for instances flagged as headers,
 * otherwise an event card. Card and image sizes are computed once in the constructor from the
 * screen width, in one of two layouts chosen by isHorizontal. The footer binding is kept when
 * bound so its loading and error states can be switched later.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.R;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.AdapterPaginateFooterBinding;
import com.wellatia.main.databinding.SegmentSearchEventItemBinding;
import com.wellatia.main.databinding.SegmentSearchEventItemHeaderBinding;
import com.wellatia.main.greendao.CDBanner;
import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.CDInstance;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

public class PaginateEventAdapter extends PaginateBaseAdapter<CDInstance> {

    /**
     * Null until the footer row is first bound, so the display*Footer methods do nothing before
     * then.
     */
    private AdapterPaginateFooterBinding footerViewHolder;
    private final Context mContext;
    private final boolean isHorizontal;

    private final LinearLayout.LayoutParams lp;
    /**
     * Set only in horizontal mode and read only when isHorizontal is true.
     */
    private LinearLayout.LayoutParams verticalImageLP;
    private final V7ColorUtil colorUtil;

    PaginateEventAdapter(Context context, boolean isHorizontal, Fragment fragment) {
        this.mContext = context;
        this.isHorizontal = isHorizontal;

        colorUtil = Injection.provideColorUtil();

        // Both casts throw ClassCastException unless the fragment implements both listener
        // interfaces.
        setOnItemClickListener((OnItemClickListener) fragment);
        setOnReloadClickListener((OnReloadClickListener) fragment);

        DisplayMetrics metrics = new DisplayMetrics();
        // The fragment must already be attached to an activity when the adapter is created.
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);

        // Horizontal items get a fixed width and a separate image size
        if(isHorizontal){
            // Cards are 85% of the screen width; e.g. a 1080px screen gives 918px cards with a 918
            // / 1.8 = 510px image.
            int itemWidth = (int)(metrics.widthPixels * 0.85);
            lp = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

            verticalImageLP = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth / 1.8));
            lp.setMargins(padding, 0, padding, 0);
            verticalImageLP.setMargins(0, 0, 0, padding);
        } else {
            // The width is the screen width minus a 10dp margin on each side; e.g. 1080px at
            // density 3 gives 1080 - 60 = 1020px and a height of 1020 / 2.2 truncated to 463px,
            // which is applied to the image.
            int itemWidth = metrics.widthPixels - padding*2;
            lp = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth / 2.2));
            lp.setMargins(0, 0, 0, 0);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        SegmentSearchEventItemHeaderBinding binding;

        public HeaderViewHolder(SegmentSearchEventItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        SegmentSearchEventItemBinding binding;

        public ContentViewHolder(SegmentSearchEventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        AdapterPaginateFooterBinding binding;

        public FooterViewHolder(AdapterPaginateFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(@NonNull ViewGroup parent) {

        SegmentSearchEventItemHeaderBinding binding = SegmentSearchEventItemHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new HeaderViewHolder(binding);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        SegmentSearchEventItemBinding binding = SegmentSearchEventItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        ContentViewHolder holder = new ContentViewHolder(binding);

        binding.cvEventView.setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after items move;
            // NO_POSITION means the row is leaving.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(items.get(position), position, holder.itemView);
            }
        });

        return holder;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(@NonNull ViewGroup parent) {

        AdapterPaginateFooterBinding binding = AdapterPaginateFooterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        FooterViewHolder holder = new FooterViewHolder(binding);
        binding.reloadTv.setOnClickListener(v -> {
            if (onReloadClickListener != null) {
                onReloadClickListener.onReloadClick();
            }
        });
        return holder;

    }

    @Override
    protected void bindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SegmentSearchEventItemHeaderBinding binding = ((HeaderViewHolder) holder).binding;
        CDInstance instance = items.get(position);
        // A null entry leaves the header with whatever text it already had.
        if (instance == null) return;

        binding.tvHeader.setText(instance.getHeaderTitle());
    }

    @Override
    protected void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SegmentSearchEventItemBinding mHolder = ((ContentViewHolder) holder).binding;
        CDInstance instance = items.get(position);
        if (instance == null) return;

        // In horizontal mode the card root gets the fixed width, the image gets its own size and
        // the texts are clamped to one line; in vertical mode only the image and the placeholder
        // get lp.
        if (isHorizontal) {
            mHolder.imgEvent.setLayoutParams(verticalImageLP);
            mHolder.llPlaceHolder.setLayoutParams(verticalImageLP);

            mHolder.root.setLayoutParams(lp);

            mHolder.tvName.setMaxLines(1);
            mHolder.tvName.setLines(1);
            mHolder.tvName.setEllipsize(TextUtils.TruncateAt.END);

            mHolder.tvVenue.setMaxLines(1);
            mHolder.tvVenue.setLines(1);
        } else {
            mHolder.imgEvent.setLayoutParams(lp);
            mHolder.llPlaceHolder.setLayoutParams(lp);
        }

        mHolder.tvName.setText(instance.getName());

        // Two zero timestamps mean there is no date, so the date block is hidden.
        if (instance.getTimestamp_start().intValue() == 0 && instance.getTimestamp_end().intValue() == 0) {
            mHolder.llDate.setVisibility(View.GONE);
        } else {
            mHolder.llDate.setVisibility(View.VISIBLE);
            mHolder.tvDay.setText(instance.getStartDateDayOfMonth());
            mHolder.tvMonth.setText(instance.getStartDateMonth());

            mHolder.tvDay.setTextColor(Color.WHITE);
            mHolder.tvMonth.setTextColor(Color.WHITE);
        }

        if (instance.getVenue() != null) {
            // An empty venue is made INVISIBLE rather than GONE, so the card keeps its line
            // height.
            mHolder.tvVenue.setVisibility(instance.getVenue().matches("") ? View.INVISIBLE : View.VISIBLE);
            mHolder.tvVenue.setText(instance.getVenue());
        } else {
            mHolder.tvVenue.setText("");
            mHolder.tvVenue.setVisibility(View.INVISIBLE);
        }

        colorUtil.setShadowLayer(mHolder.cvEventView);

        // pre-set the placeholder (icon)
        mHolder.imgPlaceHolder.setColorFilter(mContext.getResources().getColor(R.color.colorBorder));

        // An instance without a banner passes an empty path to the loader.
        ImageUtilX.loadImageWithGlide(mContext, getEventBanner(instance), Injection.provideImageUtil().getBannerRequestOption(),
                new ImageViewTarget<Drawable>(mHolder.imgEvent) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mHolder.imgEvent.setVisibility(View.VISIBLE);
                        mHolder.llPlaceHolder.setVisibility(View.GONE);

                        // setResource is empty, so this is the only place the image is set; after
                        // a failed load the placeholder stays visible.
                        mHolder.imgEvent.setImageBitmap(ImageUtilX.getScaledBitmap(mContext, resource));
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        mHolder.llPlaceHolder.setVisibility(View.VISIBLE);
                        mHolder.imgEvent.setVisibility(View.GONE);
                    }

                    @Override
                    public void setResource(@Nullable Drawable resource) { }
                }, null);
    }

    @Override
    protected void bindFooterViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        // Only the binding is stored here; the footer state is set later by displayLoadMoreFooter
        // or displayErrorFooter.
        this.footerViewHolder = ((FooterViewHolder) holder).binding;
    }

    @Override
    protected void displayLoadMoreFooter() {
        if (footerViewHolder != null) {
            footerViewHolder.errorRelativeLayout.setVisibility(View.GONE);
            footerViewHolder.loadingFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void displayErrorFooter() {
        if (footerViewHolder != null) {
            footerViewHolder.loadingFrameLayout.setVisibility(View.GONE);
            footerViewHolder.errorRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addFooter() {
        // The footer is a blank CDInstance appended to items, so the item count rises by one while
        // it is present.
        isFooterAdded = true;
        add(new CDInstance());
    }

    // 2 = footer, 0 = header, 1 = content
    @Override
    public int getItemViewType(int position) {
        // The footer check runs first, so the blank footer instance is never asked for
        // getIsHeader.
        return (isLastPosition(position) && isFooterAdded) ? 2 :
                ((items.get(position).getIsHeader()) ? 0 : 1);
    }

    /**
     * Returns the file path of the instance's banner with the lowest display order, or an empty
     * string if it has none; this runs one database query each time a card binds.
     */
    private String getEventBanner(CDInstance instance){
        String banner = "";

        CDBanner cdBanner = Dao.daoSession.getCDBannerDao().queryBuilder()
                .where(CDBannerDao.Properties.Instanceid.eq(instance.getInstanceid()))
                .orderAsc(CDBannerDao.Properties.Displayorder)
                .limit(1).unique();

        if (cdBanner != null) {
            banner = cdBanner.getFilepath();
        }

        return  banner;
    }
}
