/*
 * Shows a paginated list of notifications in a RecyclerView, building on the paging base adapter's
 * item list, footer flag and listeners. The constructor reads a fragment argument that picks the
 * colour scheme and registers the fragment as click and reload listener. Each row is coloured once
 * when its holder is created and filled with notification data on each bind. A placeholder
 * notification appended by addFooter becomes the footer row, whose stored binding lets the
 * load-more and error states be switched later.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.AdapterPaginateFooterBinding;
import com.wellatia.main.databinding.SegmentNotificationItemsBinding;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;

public class PaginateNotificationAdapter extends PaginateBaseAdapter<V7Notification> {

    private final Context mContext;

    /**
     * Read once in the constructor from the "isOutsideEvent" argument; it chooses fixed resource
     * colours over the injected colour utility in initColor.
     */
    private boolean isOutsideEvent = false;

    /**
     * Null until a footer row has been bound, so footer state calls before then do nothing.
     */
    private AdapterPaginateFooterBinding footerViewHolder;

    private V7ColorUtil colorUtil;

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        AdapterPaginateFooterBinding binding;

        public FooterViewHolder(AdapterPaginateFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        SegmentNotificationItemsBinding binding;
        boolean isRead;
        int id;

        public ContentViewHolder(SegmentNotificationItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public boolean isRead() {
            return isRead;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The fragment must implement both OnItemClickListener and OnReloadClickListener, otherwise
     * the casts below throw ClassCastException.
     */
    public PaginateNotificationAdapter(Context context, Fragment fragment) {
        super();
        mContext = context;

        if (fragment.getArguments() != null)
            isOutsideEvent = fragment.getArguments().getBoolean("isOutsideEvent", false);

        setOnItemClickListener((OnItemClickListener) fragment);
        setOnReloadClickListener((OnReloadClickListener) fragment);
    }

    @Override
    public void addFooter() {
        isFooterAdded = true;
        // An empty notification fills the last slot so that getItemViewType can report that
        // position as the footer.
        add(new V7Notification());
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks the footer row, 1 a regular notification item
        return isLastPosition(position) && isFooterAdded ? 2 : 1;
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        SegmentNotificationItemsBinding binding = SegmentNotificationItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Must be assigned before initColor runs, since the non-outside branch of initColor calls
        // it.
        colorUtil = Injection.provideColorUtil();
        ContentViewHolder contentViewHolder = new ContentViewHolder(binding);
        // Colours are applied once per holder here rather than on each bind, so a recycled holder
        // keeps the scheme chosen when it was created.
        initColor(contentViewHolder);

        // The position is read at click time, not at bind time, so it stays correct after rows
        // move; NO_POSITION is skipped because it occurs while the holder is being removed.
        contentViewHolder.itemView.setOnClickListener(view -> {
            int position = contentViewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null)
                onItemClickListener.onItemClick(getItem(position), position, contentViewHolder.itemView);
        });

        return contentViewHolder;
    }

    private void initColor(ContentViewHolder holder) {
        SegmentNotificationItemsBinding binding = holder.binding;

        // In this branch the new-item marker vNew keeps its layout colour, because only the
        // utility branch tints it.
        if (isOutsideEvent) {
            binding.getRoot().getBackground().setColorFilter(
                    mContext.getResources().getColor(R.color.colorFg),
                    PorterDuff.Mode.SRC_ATOP
            );

            binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorNeutral500));
            binding.tvEventName.setTextColor(mContext.getResources().getColor(R.color.colorNeutral400));
            binding.tvNotificationMessage.setTextColor(mContext.getResources().getColor(R.color.colorNeutral300));
            binding.tvDate.setTextColor(mContext.getResources().getColor(R.color.colorNeutral200));

        } else {
            colorUtil.setForegroundColor(binding.getRoot());
            colorUtil.setShadeColor(binding.vNew);

            colorUtil.setNeutral500Color(binding.tvTitle);
            colorUtil.setNeutral400Color(binding.tvEventName);
            colorUtil.setNeutral300Color(binding.tvNotificationMessage);
            colorUtil.setNeutral200Color(binding.tvDate);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        final AdapterPaginateFooterBinding binding =
                AdapterPaginateFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        RecyclerView.ViewHolder viewHolder = new FooterViewHolder(binding);
        binding.reloadTv.setOnClickListener(view -> {
            if (onReloadClickListener != null)
                onReloadClickListener.onReloadClick();
        });

        return viewHolder;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        SegmentNotificationItemsBinding binding = contentViewHolder.binding;

        // Id and read state are copied onto the holder so other code can query them from the view
        // holder without the list.
        V7Notification notification = getItem(position);
        contentViewHolder.setId(notification.getId());
        contentViewHolder.setRead(notification.isRead());
        binding.tvTitle.setText(notification.getTitle());
        // Reset to visible on each bind because a recycled holder may still have it hidden from an
        // earlier notification that had no event.
        binding.tvEventName.setVisibility(View.VISIBLE);
        // Organisation notifications show the account's name and logo; other notifications use the
        // event's banner and name, and hide the name row when there is no event.
        if (notification.isOrganizationType()) {
            /* Set current organization name and banner */
            binding.tvEventName.setText(notification.getAccount().getName());
            ImageUtilX.loadImageWithGlide(mContext, notification.getAccount().getLogoPath(), Injection.provideImageUtil().getBannerRequestOption(), binding.imgEvent, null);
        } else {
            ImageUtilX.loadImageWithGlide(mContext, getEventBanner(notification.getEvent()), Injection.provideImageUtil().getBannerRequestOption(), binding.imgEvent, null);
            if(notification.getEvent()!=null){
                binding.tvEventName.setText(notification.getEvent().getName());
            }else{
                binding.tvEventName.setVisibility(View.GONE);
            }
        }
        binding.tvNotificationMessage.setText(notification.getMessage());
        binding.tvDate.setText(GeneralUtil.getShortDescriptiveTimeFrom(notification.getTsNotified()));
        // The unread marker is visible only while the notification is unread.
        binding.vNew.setVisibility(notification.isRead() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        // Keeps the footer binding so that displayLoadMoreFooter and displayErrorFooter can toggle
        // its layouts after binding.
        footerViewHolder = ((FooterViewHolder) holder).binding;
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

    /**
     * Prefers the first banner's file path, falling back to the event's main logo when the list is
     * missing or empty or the path is empty or ends with "/". For example, a first path of "img/"
     * gives the main logo. A null event makes the calls throw, and the catch then returns the
     * initial value of bannerUrl.
     */
    public String getEventBanner(V7Event event) {
        String bannerUrl = "";
        try {
            if (event.getBanners() != null && event.getBanners().size() > 0 && !event.getBanners().get(0).getFilepath().equals("") && !(event.getBanners().get(0).getFilepath().endsWith("/"))) {
                bannerUrl = event.getBanners().get(0).getFilepath();
            } else {
                bannerUrl = event.getMainLogo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerUrl;
    }
}
