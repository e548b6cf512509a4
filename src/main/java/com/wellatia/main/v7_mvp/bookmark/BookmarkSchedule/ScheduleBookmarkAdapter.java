/*
 * Drives a RecyclerView of bookmarked agenda items, where list position 0 is rendered as a header,
 * items flagged as headers become plain subheader text rows, and every other item becomes a
 * schedule card. The header shows a count badge and an Edit/Done toggle that flips mEdit and
 * rebinds everything, so each card swaps its info icon for a cancel icon. Tapping cancel removes
 * the bookmark, drops an orphaned subheader, refreshes the badge and fires OnLastBookmarkDeleted
 * once only position 0 is left. The items list, mEdit and the bound header and footer bindings are
 * shared state across these methods, and inflater and colorUtil only exist after
 * onCreateViewHolder has run.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkSchedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.PaginateBaseAdapter;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.AdapterPaginateFooterBinding;
import com.wellatia.main.databinding.SegmentBookmarkHeaderBinding;
import com.wellatia.main.databinding.SegmentBriefcaseScheduleBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.Bookmarker;
import com.wellatia.main.shared.util.CalendarUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.bookmark.BookmarkAttendee.AttendeeBookmarkAdapter;
import com.wellatia.main.v7_mvp.personnel.list.PersonnelAdapter;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;

import java.util.List;

public class ScheduleBookmarkAdapter extends PaginateBaseAdapter<AgendaItem>
        implements PersonnelAdapter.OnListItemClickedListener {
    /**
     * Custom view types that getItemViewType substitutes for the base ITEM type, chosen per item
     * by its isHeader flag.
     */
    private static final int SCHEDULE_SUBHEADER = -2;
    private static final int SCHEDULE_ITEM = -3;

    /**
     * Assigned in onCreateViewHolder, so every create and bind method below depends on at least
     * one view holder having been created first.
     */
    private V7ColorUtil colorUtil;

    private LayoutInflater inflater;

    /**
     * Header binding captured in bindHeaderViewHolder; refreshHeader reads it, so the header must
     * be bound before any cancel click.
     */
    private SegmentBookmarkHeaderBinding headerViewHolder;
    private AdapterPaginateFooterBinding footerViewHolder;

    /**
     * Visible schedule count: set when the header binds and decremented on each cancel.
     */
    private int scheduleCount;

    /**
     * 1 means edit mode (cancel icons shown), 0 means normal mode; read by setupScheduleView on
     * every bind.
     */
    private int mEdit;

    private final Context mContext;
    private final OnLastBookmarkDeleted mCallback;

    /**
     * The list is stored by reference and later changed in place by cancel clicks, so it must be
     * mutable and the caller sees the removals.
     */
    public ScheduleBookmarkAdapter(Context context, List<AgendaItem> items, OnLastBookmarkDeleted callback) {
        super();
        this.mContext = context;
        this.items = items;
        this.mCallback = callback;
    }

    /**
     * Swaps the list reference and redraws everything, which also recomputes the header badge.
     */
    public void updateList(List<AgendaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Counts position 0 (the header slot) and, when a footer is added, the last slot as well,
     * since both are taken from the items list itself.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because createHeaderViewHolder, createItemViewHolder and
        // createFooterViewHolder read these fields rather than building their own.
        inflater = LayoutInflater.from(mContext);
        colorUtil = Injection.provideColorUtil();

        switch (viewType) {
            case SCHEDULE_SUBHEADER:
                return new ScheduleSubHeaderHolder(getScheduleHeaderView());
            case SCHEDULE_ITEM:
                return new ScheduleHolder(
                        SegmentBriefcaseScheduleBinding.inflate(inflater, parent, false));
        }

        // Header and footer types fall through to the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        // Both custom types go through bindItemViewHolder, which dispatches on the holder class;
        // header and footer types go to the base adapter.
        if (itemViewType == SCHEDULE_SUBHEADER || itemViewType == SCHEDULE_ITEM) {
            bindItemViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        SegmentBookmarkHeaderBinding headerBinding = SegmentBookmarkHeaderBinding.inflate(inflater, parent, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerBinding);

        headerBinding.root.setBackgroundColor(colorUtil.getBackgroundColor());
        headerBinding.tvEdit.setTextColor(colorUtil.getButtonFgColor());
        // SRC_ATOP tints only the drawn pixels of the button background, keeping its shape.
        headerBinding.tvEdit.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        headerBinding.tvSavedType.setTextColor(colorUtil.getNeutral500Color());

        return headerViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        SegmentBriefcaseScheduleBinding scheduleBinding = SegmentBriefcaseScheduleBinding.inflate(inflater, parent, false);
        ScheduleHolder scheduleHolder = new ScheduleHolder(scheduleBinding);

        // Schedule cards are clickable through onItemClickListener here; setupScheduleView later
        // replaces the root listener on bind.
        colorUtil.setForegroundColor(scheduleBinding.root);

        // Set click listener
        scheduleHolder.itemView.setOnClickListener((v) -> {
            int position = scheduleHolder.getAdapterPosition();
            // NO_POSITION is returned while the holder is being removed or the adapter is
            // mid-update, so clicks then are ignored.
            if (position != RecyclerView.NO_POSITION
                    && onItemClickListener != null) {
                onItemClickListener.onItemClick(getItem(position), position, scheduleHolder.itemView);
            }
        });

        return scheduleHolder;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        AdapterPaginateFooterBinding footerBinding = AdapterPaginateFooterBinding.inflate(inflater, parent, false);
        FooterViewHolder footerViewHolder = new FooterViewHolder(footerBinding);

        footerBinding.reloadTv.setOnClickListener((v) -> {
            if (onReloadClickListener != null) {
                onReloadClickListener.onReloadClick();
            }
        });

        return footerViewHolder;
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        headerViewHolder = ((HeaderViewHolder) holder).binding;

        headerViewHolder.tvSavedType.setText(GeneralUtil.getTranslation("Saved") + " " + GeneralUtil.getTranslation("Schedule"));

        // Subtracts 1 for the slot at position 0, then 1 per subheader; for example [slot, H1, s1,
        // s2, H2, s3] gives 6 - 1 - 2 = 3.
        scheduleCount = items.size() - 1;

        for (AgendaItem schedule: items)
            if (schedule.isHeader()) scheduleCount--;

        headerViewHolder.tvCount.setBadge(scheduleCount);

        // The listener is re-attached on every header bind; the selected flag lives on the view
        // itself, so the Edit/Done state survives the rebinds that setEdit triggers.
        headerViewHolder.tvEdit.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());

            // Click edit
            if (v.isSelected()) {
                headerViewHolder.tvEdit.setText(R.string.done);
                headerViewHolder.tvEdit.setTextColor(colorUtil.getButtonFgColor());
                // Darker button
                headerViewHolder.tvEdit.getBackground().setColorFilter(ColorUtils.blendARGB(colorUtil.getButtonBgColor(), Color.BLACK, 0.15F), PorterDuff.Mode.SRC_ATOP);
                // setEdit rebinds all rows so every card updates its cancel and info icon
                // visibility.
                setEdit(1);
            } else {
                // Click done
                headerViewHolder.tvEdit.setText(R.string.edit);
                headerViewHolder.tvEdit.setTextColor(colorUtil.getButtonFgColor());
                headerViewHolder.tvEdit.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
                setEdit(0);
            }
        });
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        setupScheduleHolder(holder, position);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        // Kept so the display*Footer methods can switch the footer state later without a holder
        // reference.
        footerViewHolder = ((FooterViewHolder) holder).binding;
    }

    @Override
    protected void displayLoadMoreFooter() {
        // Both footer methods do nothing until a footer has been bound.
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
     * Only sets the flag without notifying, so the footer appears on the next rebind; the last
     * list slot is then drawn as the footer instead of an item.
     */
    @Override
    public void addFooter() {
        isFooterAdded = true;
    }

    @Override
    public int getItemViewType(int position) {

        int viewType = 0;

        // The footer check comes first, so with a footer added and a single item, position 0 is
        // the footer rather than the header.
        if (isLastPosition(position) && isFooterAdded) {
            viewType = FOOTER;
        } else if (position == 0) {
            viewType = HEADER;
        } else {
            viewType = ITEM;
        }

        // Get sub item headers
        if (viewType == ITEM) {
            viewType = getScheduleHolderType(position);
        }

        return viewType;
    }

    @Override
    public boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }

    private int getScheduleHolderType(int position) {
        if (items.get(position).isHeader()) return SCHEDULE_SUBHEADER;

        return SCHEDULE_ITEM;
    }

    private void setupScheduleHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScheduleSubHeaderHolder) {
            setupSubscheduleHeaderView((ScheduleSubHeaderHolder)holder, position);

        } else if (holder instanceof ScheduleHolder) {
            setupScheduleView((ScheduleHolder)holder, position);
        }
    }

    /**
     * Subheaders are built in code rather than inflated: full width, 15dp horizontal padding, 8dp
     * top padding and no bottom padding.
     */
    private TextView getScheduleHeaderView() {
        MpTextView header = new MpTextView(mContext);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setTextColor(colorUtil.getNeutral500Color());
        header.setBackgroundColor(colorUtil.getBackgroundColor());
        header.setTypeface(true);
        header.setPadding(GeneralUtil.dipToPixels(15), GeneralUtil.dipToPixels(8), GeneralUtil.dipToPixels(15), 0);

        return header;
    }

    private void setupSubscheduleHeaderView(ScheduleSubHeaderHolder holder, int position) {
        // Set the header details
        AgendaItem schedule = items.get(position);
        TextView header = holder.tvHeader;
        header.setText(GeneralUtil.getTranslation(schedule.getHeaderTitle()));
    }

    /**
     * Receives clicks from the nested PersonnelAdapter created in setupScheduleView and opens the
     * speaker's detail fragment.
     */
    @Override
    public void onPersonnelClicked(CDPersonnel personnel, int adapterPosition) {
        try {
            Fragment fragment = V7PersonnelDetailFragment.newInstance();

            Bundle extras = new Bundle();
            // The personnel id is narrowed from its boxed long to an int for the fragment
            // arguments.
            extras.putInt("personnelid", personnel.getId().intValue());
            extras.putBoolean("isFromAgenda", true);
            fragment.setArguments(extras);

            // In tab-bar mode the context must be a BottomNavigationActivity; otherwise a
            // FragmentActivity with an activity_mainframe container, with the transaction added to
            // the back stack so Back closes it.
            if (GeneralUtil.isTabBar()) {
                ((BottomNavigationActivity) mContext).addFragment(fragment, "personnelDetail");

            } else {
                FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();

                fragment.setArguments(extras);
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.addToBackStack(null);
                transaction.add(R.id.activity_mainframe, fragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Only report to Crashlytics if enabled
            if(BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private void setupScheduleView(ScheduleHolder holder, int position) {
        final AgendaItem schedule = getItem(position);
        SegmentBriefcaseScheduleBinding binding = holder.binding;

        // Colors and listeners are reapplied on every bind because recycled holders keep whatever
        // the previous item set.
        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral100Color(binding.imgInfo);
        colorUtil.setNeutral300Color(binding.tvDescription);
        colorUtil.setNeutral400Color(binding.tvLocation);
        colorUtil.setNeutral500Color(binding.tvTitle, binding.tvTime);
        colorUtil.setErrorColor(binding.imgCancel);

        binding.imgCalendar.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.imgLocation.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

        // Title
        if (!schedule.getTitle().isEmpty()) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(schedule.getTitle());
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        // Time
        if(!schedule.getTime().isEmpty()) {
            binding.imgCalendar.setVisibility(View.VISIBLE);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(schedule.getTime());
        } else {
            binding.imgCalendar.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.GONE);
        }

        // Set description
        if(!schedule.getSubTitle().isEmpty()) {
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(GeneralUtil.getTranslation(schedule.getSubTitle()));

        } else {
            binding.tvDescription.setVisibility(View.GONE);
        }


        // Set personnels
        if (schedule.getSpeakerList().size() > 0) {
            binding.vDivider.setVisibility(View.VISIBLE);
            binding.rvPersonnels.setVisibility(View.VISIBLE);
            binding.rvPersonnels.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvPersonnels.setItemAnimator(null);
            // The divider is added only once per RecyclerView; adding it on every rebind would
            // stack duplicate dividers.
            if (binding.rvPersonnels.getItemDecorationCount() == 0) {
                binding.rvPersonnels.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
            }

            PersonnelAdapter personnelAdapter = new PersonnelAdapter(mContext, schedule.getSpeakerList(), this);
            binding.rvPersonnels.setAdapter(personnelAdapter);

        } else {
            binding.vDivider.setVisibility(View.GONE);
            binding.rvPersonnels.setVisibility(View.GONE);
        }

        // Set cancel & info icon
        binding.imgCancel.setVisibility(mEdit == 1 ? View.VISIBLE : View.GONE);
        // This visibility can be overridden below: an item with no content always hides the info
        // icon, so the order of these two steps matters.
        binding.imgInfo.setVisibility(mEdit == 1 ? View.GONE : View.VISIBLE);

        // The position captured here stays valid only because every removal calls
        // notifyDataSetChanged, which rebinds all rows with fresh positions.
        binding.imgCancel.setOnClickListener(v -> {
            // Drop the sub header too when this was its last schedule
            if(items.get(position - 1).isHeader() && (items.size() == position + 1
                    || items.get(position + 1).isHeader())) {
                items.remove(position - 1);
            }
            
            Bookmarker.remove("schedule", schedule.getScheduleId());
            // Removed by object rather than index because dropping the subheader shifted the
            // indices; continuing the example, the list ends as [slot, H2, s2].
            items.remove(schedule);
            notifyDataSetChanged();

            scheduleCount--;
            // refreshHeader recomputes the badge from the list size instead of reading
            // scheduleCount.
            refreshHeader();
        });

        // The context is cast to Activity, so the adapter must be created with an Activity context
        // for the calendar intent.
        binding.imgCalendar.setOnClickListener(v -> {
            if (mContext != null) {
                CalendarUtil.addEventsIntent((Activity) mContext, schedule);
            }
        });

        // Only items with content open the details screen; the debounce of 1000 ms drops repeated
        // taps that would launch it twice.
        if (schedule.getContentCount() > 0) {
            binding.root.setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    Intent intent = new Intent(mContext, AgendaDetailsActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("scheduleid", schedule.getScheduleId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            binding.imgInfo.setVisibility(View.GONE);
            // Clearing the listener matters for recycled holders that previously showed an item
            // with content.
            binding.root.setOnClickListener(null);
        }

        setupScheduleLocation(schedule, holder);
        setupScheduleTags(schedule, holder);
    }

    private void setupScheduleLocation(AgendaItem schedule, ScheduleHolder holder) {
        SegmentBriefcaseScheduleBinding binding = holder.binding;

        if (schedule.getBoothName().isEmpty()) {
            binding.imgLocation.setVisibility(View.GONE);
            binding.tvLocation.setVisibility(View.GONE);

        } else {
            binding.imgLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(GeneralUtil.getTranslation(schedule.getBoothName()));

            // A booth id of 0 means no map target, so the listeners are cleared instead of left
            // over from a recycled holder.
            if (schedule.getBoothId() != 0) {
                binding.imgLocation.setOnClickListener((v) -> {
                    Intent navigationIntent = new Intent(mContext, ExhibitorMapActivity.class);
                    navigationIntent.putExtra("boothid", schedule.getBoothId());
                    mContext.startActivity(navigationIntent);
                });

                binding.tvLocation.setOnClickListener((v) -> {
                    Intent navigationIntent = new Intent(mContext, ExhibitorMapActivity.class);
                    navigationIntent.putExtra("boothid", schedule.getBoothId());
                    mContext.startActivity(navigationIntent);
                });
            } else {
                binding.imgLocation.setOnClickListener(null);
                binding.tvLocation.setOnClickListener(null);
            }
        }
    }

    private void setupScheduleTags(AgendaItem schedule, ScheduleHolder holder) {
        SegmentBriefcaseScheduleBinding binding = holder.binding;

        // Cleared first so a recycled card does not keep the previous item's tags.
        binding.flAgendaTags.removeAllViews();

        if (schedule.getTagView().size() == 0) {
            binding.flAgendaTags.setVisibility(View.GONE);

        } else {
            binding.flAgendaTags.setVisibility(View.VISIBLE);

            // Tag views belong to the AgendaItem and are reused across binds; a View can have only
            // one parent, so each is detached from any earlier card before addView, which would
            // otherwise throw.
            for (View channelTagView : schedule.getTagView()) {
                ViewGroup tagParent = (ViewGroup) channelTagView.getParent();

                if (tagParent != null) {
                    tagParent.removeView(channelTagView);
                }

                binding.flAgendaTags.addView(channelTagView);
            }
        }
    }

    public int getEdit() {
        return mEdit;
    }

    /**
     * Triggers a full rebind so the header and every card reflect the new mode.
     */
    public void setEdit(int edit) {
        mEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Uses items.size() - 1 to skip the position 0 slot; once that reaches 0 the header is hidden
     * and the callback fires.
     */
    private void refreshHeader() {
        // If there is still more than 1 item in the list, keep refreshing header
        if (items.size() - 1 > 0)
            headerViewHolder.tvCount.setBadge(items.size() - 1);

        else {
            headerViewHolder.root.setVisibility(View.GONE);
            // Notify the listener that the last bookmark was removed
            mCallback.onLastBookmarkDeleted();
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder{
        SegmentBookmarkHeaderBinding binding;
        public HeaderViewHolder(SegmentBookmarkHeaderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * The description click listener is attached once at construction, so binds do not need to
     * re-add it.
     */
    public static class ScheduleHolder extends RecyclerView.ViewHolder {
        SegmentBriefcaseScheduleBinding binding;
        private ScheduleHolder(SegmentBriefcaseScheduleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            binding.tvDescription.setOnClickListener((v) -> onDescriptionClicked());
        }

        void onDescriptionClicked() {
            binding.tvDescription.toggle();
        }
    }

    public static class ScheduleSubHeaderHolder extends RecyclerView.ViewHolder {
        MpTextView tvHeader;

        /**
         * The view must be an MpTextView, as produced by getScheduleHeaderView, or the cast fails.
         */
        private ScheduleSubHeaderHolder(View itemView) {
            super(itemView);
            tvHeader = (MpTextView) itemView;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        AdapterPaginateFooterBinding binding;
        public FooterViewHolder(AdapterPaginateFooterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Called from refreshHeader when a cancel leaves only the position 0 slot in the list.
     */
    public interface OnLastBookmarkDeleted {
        void onLastBookmarkDeleted();
    }
}
