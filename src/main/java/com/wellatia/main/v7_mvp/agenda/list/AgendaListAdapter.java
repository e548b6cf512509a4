/*
 * Binds a list of AgendaItem objects to a RecyclerView as two kinds of row, workshop and schedule,
 * chosen per item by isWorkshop(); each kind has its own binding and view holder. Each holder
 * wires its clicks once, in its constructor, and finds the item at click time by looking up its
 * adapter position in the shared agenda list; it then passes that item to the
 * OnListItemClickedListener given at construction. A bookmark tap notifies the listener and also
 * flips the item's flag on the spot, so the icon changes without a rebind. Schedule rows list
 * their speakers through a PersonnelAdapter that reports back to this adapter, which then opens
 * the personnel detail screen. Recycled holders have their text and nested speaker adapters
 * cleared before reuse.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentAgendaItemBinding;
import com.wellatia.main.databinding.SegmentAgendaWorkshopBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.agenda.AgendaProfileAdapter;
import com.wellatia.main.v7_mvp.agenda.AgendaType;
import com.wellatia.main.v7_mvp.personnel.list.PersonnelAdapter;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;
import java.util.Objects;

/******************************************************
 * @desc    : agenda (schedule&workshop) list adapter, for recyclerview
 * def: view holder, init ui & event, adapter, local OnListItemClickedListener & function,
 ******************************************************/
public class AgendaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PersonnelAdapter.OnListItemClickedListener{

    /**
     * Read once in the constructor from GeneralUtil.hasModule("bookmark"), so a later change to
     * that module only takes effect in a new adapter. Together with the item's schedule type, it
     * decides whether the bookmark icon is shown on a row.
     */
    private final boolean isBookmarkEnabled;

    /**
     * Every callback receives the item together with its adapter position at the moment of the
     * tap. Callers may pass a null listener, since each holder checks mCallback before calling it.
     */
    public interface OnListItemClickedListener {
        void onListItemClicked(AgendaItem agendaItem, int position);
        void onBoothClicked(AgendaItem agendaItem, int position);
        void onBookmark(AgendaItem agendaItem, int position);
        void onRegisterWorkshopClicked(AgendaItem agendaItem, int position);
    }

    private final Context mContext;
    private final OnListItemClickedListener mCallback;
    private final V7ColorUtil colorUtil;
    /**
     * The same list backs getItemCount, getItemViewType, binding and every click lookup, so it
     * must not change size without updateList or a notify call. Otherwise a position can point
     * past its end.
     */
    private List<AgendaItem> agenda;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up here on
     * the next bind.
     */
    AgendaListAdapter(Context context, List<AgendaItem> workshop, OnListItemClickedListener onListItemClickList) {
        mContext = context;
        mCallback = onListItemClickList;
        this.agenda = workshop;
        colorUtil = Injection.provideColorUtil();
        isBookmarkEnabled = GeneralUtil.hasModule("bookmark");
    }

    /**
     * Swaps the backing list and rebinds every visible row. Holders already created keep their
     * listeners, which read the new list by position on the next tap.
     */
    public void updateList(List<AgendaItem> newWorkshop){
        this.agenda = newWorkshop;
        notifyDataSetChanged();
    }

    public class VhWorkshop extends RecyclerView.ViewHolder {
        SegmentAgendaWorkshopBinding binding;

        VhWorkshop(SegmentAgendaWorkshopBinding theBinding) {
            super(theBinding.getRoot());
            binding = theBinding;

            binding.root.setOnClickListener(new DebouncedOnClickListener(1000L) {
                @Override
                public void onDebouncedClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while a holder is being removed
                    // or awaits layout after a data change; without this guard, agenda.get(-1)
                    // would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (mCallback != null)
                        mCallback.onListItemClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            // Location and bookmark taps run without the debounce wrapper that the row click uses.
            binding.tvLocation.setOnClickListener(v -> onLocationClicked());
            binding.imgBookmark.setOnClickListener(v -> onBookmarkClicked());

            // Colours are applied once per holder here, not in onBindViewHolder, because they do
            // not depend on the item.
            binding.cardView.setCardBackgroundColor(colorUtil.getSecondaryForegroundColor());
            colorUtil.setForegroundColor(binding.root);

            colorUtil.setNeutral50Color(binding.vDividerTitle);
            colorUtil.setNeutral500Color(binding.tvStartTime, binding.tvTitle);
            colorUtil.setNeutral400Color(binding.tvLocation);
            colorUtil.setNeutral300Color(binding.tvSubtitle);
            colorUtil.setNeutral100Color(binding.imgArrow);
            colorUtil.setBrandBgColor(binding.imgBookmark);
            colorUtil.setTextViewDrawableColor(binding.tvStartTime, colorUtil.getBrandBgColor());
            colorUtil.setTextViewDrawableColor(binding.tvLocation, colorUtil.getBrandBgColor());

            binding.rvSpeakers.setLayoutManager(new LinearLayoutManager(mContext));
            // If the speaker list has no animator, requireNonNull throws, and a
            // non-SimpleItemAnimator fails the cast; either way the exception is only printed and
            // construction goes on.
            try {
                ((SimpleItemAnimator) Objects.requireNonNull(binding.rvSpeakers.getItemAnimator())).setSupportsChangeAnimations(false);
            } catch (Exception e) { e.printStackTrace(); }

            // Removes item animations from the nested speaker list entirely.
            binding.rvSpeakers.setItemAnimator(null);
            binding.llTimeWrapper.setBackgroundResource(android.R.color.transparent);
        }

        /**********************************************
         * desc: Receive callback when booth component is clicked.
         * def : Run on main thread
         * p.s. :
         **********************************************/
        public void onLocationClicked() {
            // Same stale-position guard as the row click; the booth callback gets the item
            // currently at this holder's position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (mCallback != null) mCallback.onBoothClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
        }

        /**********************************************
         * desc: Receive callback when bookmark component is clicked.
         * def : Run on main thread
         * p.s. : binding.imgBookmark
         **********************************************/
        public void onBookmarkClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The item is fetched before the callback, so the listener sees the bookmark state
            // from before the toggle. For example, an unbookmarked item reaches onBookmark with
            // isBookmark() false and is set true only afterwards.
            AgendaItem theAgendaItem = agenda.get(getAdapterPosition());
            if (mCallback != null) mCallback.onBookmark(theAgendaItem, getAdapterPosition());
            theAgendaItem.setBookmark(!theAgendaItem.isBookmark());
            // The icon is set directly from the new flag, so the row updates without
            // notifyItemChanged. Unlike schedule rows, no toggle animation is played here.
            binding.imgBookmark.setImageResource(theAgendaItem.isBookmark() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 41: workshop row, otherwise schedule row
        if (viewType == 41) {
            // Both row layouts inflate against the parent without attaching, as RecyclerView
            // requires; it adds the row itself.
            return new VhWorkshop(SegmentAgendaWorkshopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new VhSchedule(SegmentAgendaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // getTime, getTitle, getSubTitle and getBoothName are compared with equals(""), so each
        // must be non-null or binding throws.
        AgendaItem theAgendaItem= this.agenda.get(position);
        
        // The view type is recomputed from isWorkshop(), so it matches the holder class that
        // onCreateViewHolder built for this position.
        switch (getItemViewType(position)) {
            case 41: {
                SegmentAgendaWorkshopBinding binding = ((VhWorkshop) viewHolder).binding;

                // The bookmark shows only when the module is enabled and the item is not of
                // AgendaType.TITLE. A title entry therefore never shows a bookmark, even with the
                // module on.
                binding.imgBookmark.setVisibility(isBookmarkEnabled && theAgendaItem.getScheduleType() != AgendaType.TITLE ? View.VISIBLE : View.GONE);
                binding.imgBookmark.setImageResource(!theAgendaItem.isBookmark() ? R.drawable.ic_bookmark_deselect : R.drawable.ic_bookmark_selected);

                binding.tvStartTime.setText(theAgendaItem.getTime());
                // An empty time hides both the time block and the divider under it, so an untimed
                // row starts directly with its title.
                binding.llTimeWrapper.setVisibility(theAgendaItem.getTime().equals("") ? View.GONE : View.VISIBLE);
                binding.vDividerTitle.setVisibility(theAgendaItem.getTime().equals("") ? View.GONE : View.VISIBLE);

                // -1 marks an item with no break image; in that case the left drawable is cleared,
                // so a recycled row cannot keep another item's icon.
                if (theAgendaItem.getBreakImageResource() != -1){
                    binding.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, theAgendaItem.getBreakImageResource()), null, null, null);
                } else {
                    binding.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                binding.tvTitle.setText(theAgendaItem.getTitle());
                binding.tvTitle.setVisibility(theAgendaItem.getTitle().equals("") ? View.GONE : View.VISIBLE);
                binding.tvSubtitle.setText(theAgendaItem.getSubTitle());
                binding.tvSubtitle.setVisibility(theAgendaItem.getSubTitle().equals("") ? View.GONE : View.VISIBLE);
                binding.tvLocation.setVisibility(theAgendaItem.getBoothName().equals("") ? View.GONE : View.VISIBLE);
                // The booth text is only replaced when non-empty; when empty, the view is hidden
                // instead.
                if (!theAgendaItem.getBoothName().equals(""))
                    binding.tvLocation.setText(theAgendaItem.getBoothName());

                // The speaker adapter is only set when there are speakers. onViewRecycled resets
                // it to null, so a recycled row starts with no speaker list.
                if (theAgendaItem.getSpeakerList().size() > 0) {
                    AgendaProfileAdapter personnelAdapter = new AgendaProfileAdapter(mContext, theAgendaItem.getSpeakerList(), true);
                    binding.rvSpeakers.setAdapter(personnelAdapter);
                }

                // The arrow appears only when getContentCount() is above zero, for example 1 or
                // more attached contents.
                binding.imgArrow.setVisibility(theAgendaItem.getContentCount() > 0 ? View.VISIBLE : View.GONE);
                break;
            }

            case 1: {
                SegmentAgendaItemBinding binding = ((VhSchedule) viewHolder).binding;

                // Same bookmark rule as workshop rows: module enabled and not a TITLE item.
                binding.imgBookmark.setVisibility(isBookmarkEnabled && theAgendaItem.getScheduleType() != AgendaType.TITLE ? View.VISIBLE : View.GONE);
                binding.imgBookmark.setImageResource(!theAgendaItem.isBookmark() ? R.drawable.ic_bookmark_deselect : R.drawable.ic_bookmark_selected);

                binding.tvStartTime.setText(theAgendaItem.getTime());
                binding.llTimeWrapper.setVisibility(theAgendaItem.getTime().equals("") ? View.GONE : View.VISIBLE);
                binding.vDividerTitle.setVisibility(theAgendaItem.getTime().equals("") ? View.GONE : View.VISIBLE);

                // The register block is shown only for items that allow registration. Its label
                // reads "change" once the item is registered and "register" before that.
                binding.llRegister.setVisibility(theAgendaItem.isAllowRegister() ? View.VISIBLE : View.GONE);
                if(theAgendaItem.isAllowRegister()) {
                    binding.tvRegister.setText(mContext.getString(theAgendaItem.isRegistered() ? R.string.change : R.string.register));
                }

                // Here the break image fills a separate ImageView instead of a drawable on the
                // time text. Setting a null drawable clears it for items with the -1 marker.
                if (theAgendaItem.getBreakImageResource() != -1) {
                    binding.ivBreakImage.setImageResource(theAgendaItem.getBreakImageResource());
                } else {
                    binding.ivBreakImage.setImageDrawable(null);
                }

                binding.tvTitle.setText(theAgendaItem.getTitle());
                binding.tvTitle.setVisibility(theAgendaItem.getTitle().equals("") ? View.GONE : View.VISIBLE);
                // Any failure while moving tag views into the row is printed and skipped, and
                // binding goes on with the subtitle.
                try {
                    // The tag views are View objects owned by the item itself, not created per
                    // bind.
                    if (!theAgendaItem.getTagView().isEmpty()) {
                        binding.llTags.setVisibility(View.VISIBLE);
                        binding.llTags.removeAllViews();
                        for (View tcSubTag : theAgendaItem.getTagView()) {
                            // A View can have only one parent, so a tag still attached to another
                            // row's llTags is detached first; without this, addView throws
                            // IllegalStateException.
                            if (tcSubTag.getParent() != null)
                                ((ViewGroup) tcSubTag.getParent()).removeView(tcSubTag);
                            binding.llTags.addView(tcSubTag);
                        }
                    } else {
                        binding.llTags.setVisibility(View.GONE);
                    }
                } catch (Exception e) { e.printStackTrace(); }
                binding.tvSubtitle.setText(theAgendaItem.getSubTitle());
                binding.tvSubtitle.setVisibility(theAgendaItem.getSubTitle().equals("") ? View.GONE : View.VISIBLE);
                binding.tvLocation.setVisibility(theAgendaItem.getBoothName().equals("") ? View.GONE : View.VISIBLE);
                if (!theAgendaItem.getBoothName().equals("")) binding.tvLocation.setText(theAgendaItem.getBoothName());

                // Passing this adapter as the listener routes speaker taps in schedule rows to
                // onPersonnelClicked. Workshop rows use AgendaProfileAdapter and do not get this
                // listener.
                if (theAgendaItem.getSpeakerList().size() > 0) {
                    binding.vDividerSpeaker.setVisibility(View.VISIBLE);
                    PersonnelAdapter personnelAdapter = new PersonnelAdapter(mContext, theAgendaItem.getSpeakerList(), this);
                    binding.rvSpeakers.setAdapter(personnelAdapter);
                }

                VhSchedule scheduleHolder = (VhSchedule) viewHolder;
                // With the bookmark hidden, the arrow loses its padding. Otherwise it gets back
                // the padding captured from the layout in the constructor. Restoring it matters
                // because a reused holder may still carry the zero padding from an earlier row.
                if (binding.imgBookmark.getVisibility() == View.GONE) binding.imgArrow.setPadding(0, 0, 0, 0);
                else binding.imgArrow.setPadding(scheduleHolder.arrowPaddingLeft, scheduleHolder.arrowPaddingTop, scheduleHolder.arrowPaddingRight, scheduleHolder.arrowPaddingBottom);
                // The arrow appears only when getContentCount() is above zero.
                binding.imgArrow.setVisibility(theAgendaItem.getContentCount() > 0 ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    public class VhSchedule extends RecyclerView.ViewHolder {
        SegmentAgendaItemBinding binding;
        /**
         * Captured from the freshly inflated layout before any bind can zero them, so they always
         * hold the XML padding.
         */
        private final int arrowPaddingLeft, arrowPaddingTop, arrowPaddingRight, arrowPaddingBottom;

        VhSchedule(SegmentAgendaItemBinding theBinding) {
            super(theBinding.getRoot());
            binding = theBinding;
            arrowPaddingLeft = binding.imgArrow.getPaddingLeft();
            arrowPaddingTop = binding.imgArrow.getPaddingTop();
            arrowPaddingRight = binding.imgArrow.getPaddingRight();
            arrowPaddingBottom = binding.imgArrow.getPaddingBottom();

            // Row taps go through a DebouncedOnClickListener built with 1000L. The guard inside it
            // skips taps on a holder that has no adapter position.
            binding.root.setOnClickListener(new DebouncedOnClickListener(1000L) {
                @Override
                public void onDebouncedClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (mCallback != null)
                        mCallback.onListItemClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            binding.tvLocation.setOnClickListener(v -> onLocationClicked());
            // The register control only reaches the listener; registration state and the label
            // change only when the item is bound again.
            binding.llRegister.setOnClickListener(v -> onRegisterClicked());
            binding.imgBookmark.setOnClickListener(v -> onBookmarkClicked());

            colorUtil.setForegroundColor(binding.root, binding.llTimeWrapper);
            colorUtil.setNeutral500Color(binding.tvStartTime, binding.tvTitle);
            colorUtil.setNeutral400Color(binding.tvLocation);
            colorUtil.setNeutral300Color(binding.tvSubtitle);
            colorUtil.setBorderColor(binding.vDividerTitle, binding.vDividerSpeaker);
            colorUtil.setNeutral100Color(binding.imgArrow);
            colorUtil.setBrandBgColor(binding.imgBookmark, binding.ivBreakImage);
            colorUtil.setButtonBgColor(binding.tvRegister);
            colorUtil.setTextViewDrawableColor(binding.tvLocation, colorUtil.getBrandBgColor());

            binding.rvSpeakers.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvSpeakers.setItemAnimator(null);
            // Schedule speaker lists get a divider decoration. It is added once here, since adding
            // it on every bind would stack decorations.
            binding.rvSpeakers.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        }

        /**********************************************
         * desc: Receive callback when booth component is clicked.
         * def : Run on main thread
         * p.s. :
         **********************************************/
        public void onLocationClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (mCallback != null) mCallback.onBoothClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
        }

        /**********************************************
         * desc: Receive callback when workshop register component is clicked.
         * def : Run on main thread
         * p.s. :
         **********************************************/
        void onRegisterClicked(){
            // The same stale-position guard as the other click handlers applies before the
            // register callback.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (mCallback != null) mCallback.onRegisterWorkshopClicked(agenda.get(getAdapterPosition()), getAdapterPosition());
        }

        /**********************************************
         * desc: Receive callback when bookmark component is clicked.
         * def : Run on main thread
         * p.s. : binding.imgBookmark
         **********************************************/
        public void onBookmarkClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            AgendaItem theAgendaItem = agenda.get(getAdapterPosition());
            if (mCallback != null) mCallback.onBookmark(theAgendaItem, getAdapterPosition());
            // As in workshop rows, the listener receives the item before its flag is flipped.
            theAgendaItem.setBookmark(!theAgendaItem.isBookmark());
            binding.imgBookmark.setImageResource(theAgendaItem.isBookmark() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);

            // A new AnimatorSet is inflated on every tap and aimed at the bookmark icon, so
            // repeated taps each run their own animation.
            AnimatorSet animation = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.state_toggle);
            animation.setTarget(binding.imgBookmark);
            animation.start();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clears per-item content so that a reused holder shows nothing stale before its next
        // bind. Any exception during the reset is only printed.
        super.onViewRecycled(holder);
        try{
            if (holder instanceof VhSchedule) {
                SegmentAgendaItemBinding binding = ((VhSchedule) holder).binding;

                binding.tvStartTime.setText("");
                binding.llTimeWrapper.setVisibility(View.GONE);
                binding.vDividerTitle.setVisibility(View.GONE);
                binding.tvTitle.setText("");
                binding.llTags.removeAllViews();
                binding.tvSubtitle.setText("");
                // Detaching the nested adapter means onBindViewHolder must set a new one for rows
                // with speakers. Rows without speakers are left with no adapter.
                binding.rvSpeakers.setAdapter(null);
                // The speaker divider is only made visible again in onBindViewHolder when the next
                // item has speakers.
                binding.vDividerSpeaker.setVisibility(View.GONE);

            } else if (holder instanceof VhWorkshop) {
                SegmentAgendaWorkshopBinding binding = ((VhWorkshop) holder).binding;

                binding.tvStartTime.setText("");
                binding.llTimeWrapper.setVisibility(View.GONE);
                binding.vDividerTitle.setVisibility(View.GONE);
                binding.tvTitle.setText("");
                binding.tvSubtitle.setText("");
                binding.rvSpeakers.setAdapter(null);
            }
        } catch (Exception e) { e.printStackTrace();}
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 41 for items whose isWorkshop() is true and 1 for the rest; onCreateViewHolder
        // and onBindViewHolder both branch on these two values.
        return this.agenda.get(position).isWorkshop() ? 41 : 1;
    }

    @Override
    public int getItemCount() {
        return this.agenda.size();
    }

    /**********************************************
     * desc: Receive callback when Agenda speakers list item is clicked.
     * def : Run on main thread, show personnel detail page
     * p.s. :
     **********************************************/
    @Override
    public void onPersonnelClicked(CDPersonnel thePersonnel, int position) {
        try{
            // The detail screen reads the personnel id and an isFromAgenda flag from its
            // arguments. The Long id is narrowed with intValue(), so an id above the int range
            // would wrap.
            Fragment fragment = V7PersonnelDetailFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("personnelid", thePersonnel.getId().intValue());
            bundle.putBoolean("isFromAgenda", true);
            fragment.setArguments(bundle);

            // In tab-bar mode the context must be a BottomNavigationActivity, which adds the
            // fragment under the tag "personnelDetail". Otherwise the context must be a
            // FragmentActivity. A wrong context type throws ClassCastException, which the catch
            // below handles.
            if (GeneralUtil.isTabBar()) {
                ((BottomNavigationActivity) mContext).addFragment(fragment, "personnelDetail");
            } else {
                // The detail fragment is added on top of activity_mainframe, not in place of it,
                // and put on the back stack, so Back removes it and shows the list again. The
                // custom animations slide it in from the right and back out to the right.
                FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                fragment.setArguments(bundle);
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                ft.addToBackStack(null);
                ft.add(R.id.activity_mainframe, fragment).commit();
            }
        } catch (Exception e) {
            // Any failure while opening the detail screen, such as a null personnel id or a wrong
            // context type, is printed. It is sent to Crashlytics only when BuildConfig enables
            // it, and the tap is then ignored.
            e.printStackTrace();
            if(BuildConfig.enableCrashlytics) FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it belongs to the slot rather than the item and changes
        // when items shift.
        return position;
    }
}
