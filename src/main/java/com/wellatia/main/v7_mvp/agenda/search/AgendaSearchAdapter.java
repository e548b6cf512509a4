/*
 * Shows agenda search results in a RecyclerView with three kinds of row: section headers, workshop
 * cards and regular schedule rows. getItemViewType picks the kind for each position from flags on
 * each AgendaItem. The adapter keeps the list it was given, and updateList replaces that list's
 * contents in place after computing a DiffUtil diff, so stable schedule ids and the diff drive row
 * changes. Holders read the same shared list by adapter position and pass row, location, bookmark
 * and register taps to the OnListItemClickedListener, while speaker taps open the personnel detail
 * screen directly. Colors are applied once when a holder is created, and binding only sets content
 * and visibility.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentAgendaHeaderBinding;
import com.wellatia.main.databinding.SegmentAgendaItemBinding;
import com.wellatia.main.databinding.SegmentAgendaWorkshopBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.AgendaDiffUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.agenda.AgendaProfileAdapter;
import com.wellatia.main.v7_mvp.agenda.AgendaType;
import com.wellatia.main.v7_mvp.personnel.list.PersonnelAdapter;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;

import java.util.List;
import java.util.Objects;

public class AgendaSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PersonnelAdapter.OnListItemClickedListener {

    private final Context mContext;
    /**
     * The list passed to the constructor is stored without copying and is mutated by updateList,
     * so the caller's list and the adapter's data are the same object; holders index into it by
     * adapter position.
     */
    private final List<AgendaItem> agenda;
    /**
     * May be null; every tap handler checks it and silently drops the tap when it is missing.
     */
    private final OnListItemClickedListener mCallback;
    /**
     * Read once at construction; when false, the bookmark icon stays hidden on both workshop and
     * schedule rows whatever the item's state.
     */
    private final boolean isBookmarkEnabled;
    /**
     * One instance shared by all holders; the holder constructors use it to tint views once, so
     * binding never re-applies colors.
     */
    private final V7ColorUtil colorUtil;

    /**
     * View type values; workshop rows use the literal 41 instead, which must stay different from
     * these two so the switch cases in onCreateViewHolder and onBindViewHolder do not clash.
     */
    private final int ITEM_HEADER = 1;
    private final int ITEM_SCHEDULE = 2;

    AgendaSearchAdapter(Context mContext, List<AgendaItem> agenda, OnListItemClickedListener listener) {
        this.mContext = mContext;
        this.mCallback = listener;

        // Stable ids come from getItemId, which returns each item's schedule id, so ids must be
        // unique across the list, headers included.
        setHasStableIds(true);
        this.agenda = agenda;
        isBookmarkEnabled = GeneralUtil.hasModule("bookmark");
        colorUtil = Injection.provideColorUtil();
    }

    public void updateList(List<AgendaItem> agendaItems) {
        // The diff must be computed before the clear below, because AgendaDiffUtil is built over
        // the same list object and would otherwise compare the new items against an emptied list;
        // detectMoves is on, so reordered items are reported as moves.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AgendaDiffUtil(agenda, agendaItems), true);
        agenda.clear();
        agenda.addAll(agendaItems);
        // Dispatching after the contents are swapped means the rebinds the diff triggers read the
        // new items at the reported positions.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        switch (i) {
            case ITEM_HEADER:
                SegmentAgendaHeaderBinding headerBinding = SegmentAgendaHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                viewHolder = new VhHeader(headerBinding);
                break;

            // workshop schedule type
            case 41:
                SegmentAgendaWorkshopBinding workshopBinding = SegmentAgendaWorkshopBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                viewHolder = new VhWorkshop(workshopBinding);
                break;

            case ITEM_SCHEDULE:
            default:
                SegmentAgendaItemBinding binding = SegmentAgendaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                viewHolder = new VhSchedule(binding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts below rely on the holder having been created for the same view type that
        // getItemViewType returns for this position.
        AgendaItem item = agenda.get(position);

        switch (getItemViewType(position)) {
            case ITEM_HEADER:
                VhHeader headerHolder = (VhHeader) viewHolder;
                headerHolder.binding.tvHeaderTitle.setText(item.getHeaderTitle());
                break;

            case 41:
                VhWorkshop workshopHolder = (VhWorkshop) viewHolder;
                SegmentAgendaWorkshopBinding wb = workshopHolder.binding;

                // Hidden when the module is off or the item is a TITLE entry; the icon image is
                // still set on every bind so a recycled holder never shows the previous item's
                // state.
                wb.imgBookmark.setVisibility(isBookmarkEnabled && item.getScheduleType() != AgendaType.TITLE ? View.VISIBLE : View.GONE);
                wb.imgBookmark.setImageResource(item.isBookmark() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);

                wb.tvStartTime.setText(item.getTime());
                // An empty time hides both the time wrapper and its divider; getTime must not
                // return null because equals is called on it.
                wb.llTimeWrapper.setVisibility(item.getTime().equals("") ? View.GONE : View.VISIBLE);
                wb.vDividerTitle.setVisibility(item.getTime().equals("") ? View.GONE : View.VISIBLE);

                // -1 marks an item without a break image; the else branch clears the drawable so a
                // recycled holder does not keep the previous item's icon.
                if (item.getBreakImageResource() != -1) {
                    wb.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, item.getBreakImageResource()), null, null, null);
                } else {
                    wb.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                wb.tvTitle.setText(item.getTitle());
                wb.tvTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);

                wb.tvSubtitle.setText(item.getSubTitle());
                wb.tvSubtitle.setVisibility(item.getSubTitle().equals("") ? View.GONE : View.VISIBLE);

                // The text is only set when the booth name is non-empty; otherwise the view is
                // hidden, so stale text from a recycled row is never visible.
                wb.tvLocation.setVisibility(item.getBoothName().equals("") ? View.GONE : View.VISIBLE);
                if (!item.getBoothName().equals("")) {
                    wb.tvLocation.setText(item.getBoothName());
                }

                if (item.getSpeakerList().size() > 0) {
                    wb.rvSpeakers.setVisibility(View.VISIBLE);
                    // A new speaker adapter is built on every bind; with no speakers the list is
                    // only hidden and keeps whatever adapter it had.
                    wb.rvSpeakers.setAdapter(new AgendaProfileAdapter(mContext, item.getSpeakerList(), true));
                } else {
                    wb.rvSpeakers.setVisibility(View.GONE);
                }

                // The arrow appears only for items with at least one piece of content.
                wb.imgArrow.setVisibility(item.getContentCount() > 0 ? View.VISIBLE : View.GONE);
                break;

            case ITEM_SCHEDULE:
            default:
                VhSchedule scheduleHolder = (VhSchedule) viewHolder;
                SegmentAgendaItemBinding b = scheduleHolder.binding;

                b.tvStartTime.setText(item.getTime());
                b.tvStartTime.setVisibility(item.getTime().equals("") ? View.GONE : View.VISIBLE);
                b.vDividerTitle.setVisibility(item.getTime().equals("") ? View.GONE : View.VISIBLE);

                // The break image slot is hidden for TITLE entries and visible for all others,
                // even when the image is cleared below.
                b.ivBreakImage.setVisibility(item.getScheduleType() == AgendaType.TITLE ? View.GONE : View.VISIBLE);

                if (item.getBreakImageResource() != -1) {
                    b.ivBreakImage.setImageResource(item.getBreakImageResource());
                } else {
                    b.ivBreakImage.setImageDrawable(null);
                }

                b.tvTitle.setText(item.getTitle());
                b.tvTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);

                // Tags are removed first because a recycled holder can still hold tag views from
                // an earlier item; the tag views themselves come ready-made from the item.
                b.llTags.removeAllViews();
                if (!item.getTagView().isEmpty()) {
                    b.llTags.setVisibility(View.VISIBLE);
                    for (View view : item.getTagView()) {
                        b.llTags.addView(view);
                    }
                } else {
                    b.llTags.setVisibility(View.GONE);
                }

                b.tvSubtitle.setText(item.getSubTitle());
                b.tvSubtitle.setVisibility(item.getSubTitle().equals("") ? View.GONE : View.VISIBLE);

                b.tvLocation.setVisibility(item.getBoothName().equals("") ? View.GONE : View.VISIBLE);
                // The register button shows only for items that allow registration, and its label
                // is then chosen below: "change" when already registered, "register" otherwise.
                b.llRegister.setVisibility(item.isAllowRegister() ? View.VISIBLE : View.GONE);

                if (!item.getBoothName().equals("")) {
                    b.tvLocation.setText(item.getBoothName());
                }

                if (item.isAllowRegister()) {
                    b.tvRegister.setText(mContext.getString(item.isRegistered() ? R.string.change : R.string.register));
                }

                if (item.getSpeakerList().size() > 0) {
                    b.vDividerSpeaker.setVisibility(View.VISIBLE);
                    // Passing this adapter as listener routes speaker taps to onPersonnelClicked.
                    b.rvSpeakers.setAdapter(new PersonnelAdapter(mContext, item.getSpeakerList(), this));
                } else {
                    b.vDividerSpeaker.setVisibility(View.GONE);
                }

                b.rvSpeakers.setVisibility(item.getSpeakerList().size() > 0 ? View.VISIBLE : View.GONE);

                b.imgArrow.setVisibility(item.getContentCount() > 0 ? View.VISIBLE : View.GONE);

                b.imgBookmark.setVisibility(isBookmarkEnabled && item.getScheduleType() != AgendaType.TITLE ? View.VISIBLE : View.GONE);
                b.imgBookmark.setImageResource(item.isBookmark() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);

                // The arrow's padding depends on whether the bookmark is shown: with the bookmark
                // hidden it becomes (0,0,0,0), otherwise the padding captured from the layout in
                // the holder's constructor is restored, so a row that once zeroed it gets it back
                // when rebound to a bookmarkable item.
                if (b.imgBookmark.getVisibility() == View.GONE) {
                    b.imgArrow.setPadding(0, 0, 0, 0);
                } else {
                    b.imgArrow.setPadding(scheduleHolder.arrowPadding[0], scheduleHolder.arrowPadding[1], scheduleHolder.arrowPadding[2], scheduleHolder.arrowPadding[3]);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return agenda.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header flag is tested first, so an item flagged both as header and workshop is shown
        // as a header; items with neither flag become schedule rows.
        return agenda.get(position).isHeader()
                ? ITEM_HEADER
                : agenda.get(position).isWorkshop()
                    ? 41
                    : ITEM_SCHEDULE;
    }

    @Override
    public void onPersonnelClicked(CDPersonnel personnel, int position) {
        // Opens the personnel detail screen with the personnel id under "personnelid"; the Long id
        // is narrowed to int with intValue.
        Intent i = new Intent(mContext, V7PersonnelDetailActivity.class);
        i.putExtra("personnelid", personnel.getId().intValue());
        mContext.startActivity(i);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears tag views when a schedule row leaves the screen so the views are detached from
        // it; any exception is printed and swallowed so recycling carries on.
        try {
            if (holder instanceof VhSchedule) {
                ((VhSchedule) holder).binding.llTags.removeAllViews(); //remove tags dynamically
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The schedule id serves as the stable id that setHasStableIds in the constructor enables.
        return agenda.get(position).getScheduleId();
    }

    /**
     * Header row holder; colors are applied once here, and binding only sets the title text.
     */
    class VhHeader extends RecyclerView.ViewHolder {
        SegmentAgendaHeaderBinding binding;

        VhHeader(SegmentAgendaHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            colorUtil.setBackgroundColor(this.binding.tvHeaderTitle);
            colorUtil.setNeutral500Color(this.binding.tvHeaderTitle);
        }
    }

    class VhWorkshop extends RecyclerView.ViewHolder {

        SegmentAgendaWorkshopBinding binding;

        VhWorkshop(SegmentAgendaWorkshopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The debounced listener ignores repeat taps within 1000 ms; the NO_POSITION check
            // skips taps on a row that is being removed or is not yet laid out.
            this.binding.root.setOnClickListener(new DebouncedOnClickListener(1000L) {
                @Override
                public void onDebouncedClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (mCallback != null) {
                        mCallback.onListItemClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });

            // Workshop rows are drawn as cards with the secondary foreground color; the remaining
            // tints below are also set once per holder.
            this.binding.cardView.setCardBackgroundColor(colorUtil.getSecondaryForegroundColor());

            colorUtil.setForegroundColor(this.binding.root);

            colorUtil.setNeutral50Color(this.binding.vDividerTitle);
            colorUtil.setNeutral500Color(this.binding.tvStartTime, this.binding.tvTitle);
            colorUtil.setNeutral400Color(this.binding.tvLocation);
            colorUtil.setNeutral300Color(this.binding.tvSubtitle);
            colorUtil.setNeutral100Color(this.binding.imgArrow);
            colorUtil.setBrandBgColor(this.binding.imgBookmark);

            colorUtil.setTextViewDrawableColor(this.binding.tvStartTime, colorUtil.getBrandBgColor());
            colorUtil.setTextViewDrawableColor(this.binding.tvLocation, colorUtil.getBrandBgColor());

            // Speakers are listed vertically; the change-animation setting is wrapped in a try
            // because getItemAnimator may be null or not a SimpleItemAnimator, and the animator is
            // then removed entirely.
            this.binding.rvSpeakers.setLayoutManager(new LinearLayoutManager(mContext));
            try {
                ((SimpleItemAnimator) Objects.requireNonNull(this.binding.rvSpeakers.getItemAnimator())).setSupportsChangeAnimations(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.binding.rvSpeakers.setItemAnimator(null);
            this.binding.llTimeWrapper.setBackgroundResource(android.R.color.transparent);

            this.binding.tvLocation.setOnClickListener(view -> onLocationClicked());

            this.binding.imgBookmark.setOnClickListener(view -> onBookmarkClicked());
        }

        /**
         * Forwards a location tap with the item and its current position; nothing happens without
         * a position or a listener.
         */
        public void onLocationClicked() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            if (mCallback != null) {
                mCallback.onBoothClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        /**
         * The listener receives the item before its bookmark flag is flipped, so a
         * not-yet-bookmarked item reports isBookmark() false and then becomes true with the
         * selected icon; the icon is updated directly without notifying the adapter.
         */
        public void onBookmarkClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            AgendaItem item = agenda.get(getAdapterPosition());
            if (mCallback != null) {
                mCallback.onBookmark(item, getAdapterPosition());
            }

            item.setBookmark(!item.isBookmark());
            binding.imgBookmark.setImageResource(item.isBookmark() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);
        }
    }

    /**
     * Regular schedule row holder; like the workshop holder, it wires listeners and colors once
     * and resolves the item by adapter position at tap time.
     */
    public class VhSchedule extends RecyclerView.ViewHolder {

        SegmentAgendaItemBinding binding;
        final int[] arrowPadding;

        VhSchedule(SegmentAgendaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured from the inflated layout before any bind can zero it, so onBindViewHolder
            // can restore it (left, top, right, bottom) later.
            arrowPadding = new int[]{binding.imgArrow.getPaddingLeft(), binding.imgArrow.getPaddingTop(), binding.imgArrow.getPaddingRight(), binding.imgArrow.getPaddingBottom()};

            this.binding.root.setOnClickListener(new DebouncedOnClickListener(1000L) {
                @Override
                public void onDebouncedClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mCallback != null) {
                        mCallback.onListItemClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });

            // hooking up on location clicked event
            this.binding.tvLocation.setOnClickListener(view -> onLocationClicked());

            this.binding.imgBookmark.setOnClickListener(view -> onBookmarkClicked());
            // The register view is only visible for items that allow registration, so this tap
            // only happens for those items.
            this.binding.llRegister.setOnClickListener(view -> onRegisterClicked());

            colorUtil.setForegroundColor(this.binding.root);

            colorUtil.setNeutral500Color(this.binding.tvStartTime, this.binding.tvTitle);
            colorUtil.setNeutral300Color(this.binding.tvSubtitle, this.binding.tvLocation);
            colorUtil.setNeutral100Color(this.binding.imgArrow);
            colorUtil.setButtonBgColor(this.binding.tvRegister);
            colorUtil.setBorderColor(this.binding.vDividerTitle, this.binding.vDividerSpeaker);
            colorUtil.setBrandBgColor(this.binding.imgBookmark, this.binding.ivBreakImage);

            colorUtil.setTextViewDrawableColor(this.binding.tvLocation, colorUtil.getBrandBgColor());

            this.binding.rvSpeakers.setLayoutManager(new LinearLayoutManager(mContext));
            this.binding.rvSpeakers.setItemAnimator(null);
            // The divider decoration is added once per holder here; binding only swaps the
            // adapter, so decorations do not pile up.
            this.binding.rvSpeakers.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        }

        public void onLocationClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (mCallback != null) {
                mCallback.onBoothClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        /**
         * Same flow as in the workshop holder: the listener sees the old bookmark state, then the
         * flag is flipped locally and the icon redrawn.
         */
        public void onBookmarkClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            AgendaItem item = agenda.get(getAdapterPosition());
            if (mCallback != null) {
                mCallback.onBookmark(item, getAdapterPosition());
            }

            item.setBookmark(!item.isBookmark());
            binding.imgBookmark.setImageResource(item.isBookmark() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);
        }

        /**
         * Forwards the register tap with the item and its current position; the label shown
         * depends on isRegistered.
         */
        void onRegisterClicked() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }

            if (mCallback != null) {
                mCallback.onRegisterWorkshopClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    /**
     * Callbacks from the holders; each one receives the tapped item and its adapter position at
     * the time of the tap.
     */
    public interface OnListItemClickedListener {
        void onListItemClicked(AgendaItem item, int position);

        void onBoothClicked(AgendaItem item, int position);

        void onBookmark(AgendaItem item, int position);

        void onRegisterWorkshopClicked(AgendaItem item, int position);
    }
}
