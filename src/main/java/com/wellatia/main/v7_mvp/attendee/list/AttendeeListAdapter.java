/*
 * Binds attendee profiles to card rows in a RecyclerView and supplies letter sections for a
 * fast-scroll index. The adapter keeps the list it was given and rewrites it in place in
 * updateList, then reports the differences so rows animate instead of all redrawing. Each card
 * shows photo, name, company and title, plus a rank badge and score when the attendee-score
 * setting is on. Card taps go through the ViewHolder back to the fragment. getSections must run
 * before getPositionForSection, since it fills the table that the latter reads.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentAttendeeCardBinding;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.diffUtil.AttendeeDiffUtil;

import java.util.ArrayList;
import java.util.List;

public class AttendeeListAdapter extends RecyclerView.Adapter<AttendeeListAdapter.ViewHolder>
        implements SectionIndexer{

    /**
     * This is the list passed to the constructor, not a copy, so updateList's in-place rewrite
     * also changes the caller's list.
     */
    private final List<V7Profile> profiles;
    private final OnListItemClickedListener mCallback;
    private final V7ColorUtil colorUtil;
    private final ImageUtilX imageUtilX;
    private final Context mContext;
    /**
     * Read once at construction, so a later change to the setting does not affect an existing
     * adapter.
     */
    private final boolean showRanking;
    private String symbols[] = {"#","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Filled by getSections: entry k is the first adapter position whose name starts with section
     * k.
     */
    private ArrayList<Integer> mSectionPositions;

    public AttendeeListAdapter(Context context, List<V7Profile> profiles, Fragment fragment) {
        this.mContext = context;
        this.profiles = profiles;
        this.colorUtil = Injection.provideColorUtil();
        // The fragment must implement OnListItemClickedListener, or this cast throws
        // ClassCastException.
        this.mCallback = (OnListItemClickedListener) fragment;
        this.imageUtilX = Injection.provideImageUtil();
        // matches needs the whole setting value to equal "1"; any other value hides ranks.
        this.showRanking = GeneralUtil.getSetting("option_attendee_showscore").matches("1");
    }

    @Override
    public Object[] getSections() {
        // Sections are the distinct uppercased first letters of names, in the order they first
        // appear, so they read alphabetically only when the list is sorted by name. Example: Amy,
        // anna, Bob gives sections A, B with positions 0, 2.
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);

        for (int i = 0; i < profiles.size(); i++) {
            String section = String.valueOf(profiles.get(i).getName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        // Reads the table built by the last getSections call; before any such call the table is
        // null and this throws.
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position maps to section 0.
        return 0;
    }

    public void updateList(List<V7Profile> data, int RecordCount) {
        // The diff has to be computed against the old contents before they are cleared; passing
        // true lets reordered items show as moves.
        AttendeeDiffUtil diffCallback = new AttendeeDiffUtil(this.profiles, data);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);
        this.profiles.clear();
        this.profiles.addAll(data);
        // Dispatched only after the list holds the new data, so rebinding rows read the new items.
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public AttendeeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SegmentAttendeeCardBinding binding =
                SegmentAttendeeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendeeListAdapter.ViewHolder holder, final int position) {
        V7Profile profile =profiles.get(position);
        SegmentAttendeeCardBinding b = holder.binding;
        String profilePic = "";
        String title = "";
        String company = "";
        String name = "";
        String rank = "";
        int id = 0;
        // A null profile still binds, with blank text, id 0 and an empty rank.
        if (profile != null) {
            profilePic = profile.getPhotoPath();
            title = profile.getTitle().trim();
            company = profile.getCompany().trim();
            name = profile.getName().trim();
            rank = profile.getRank() + "";
            id = profile.getId();
        }
        imageUtilX.displayProfileImage(id, name, profilePic, b.ivProfile, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP);
        b.tvRank.setVisibility(showRanking ? View.VISIBLE : View.GONE);

        //ranking
        if(showRanking) {
            b.tvRank.setText(rank);
            final int WHITE = Color.parseColor("#FFFFFF");
            final int DPP_1 = Color.parseColor("#CFB53B");
            final int DPP_2 = Color.parseColor("#C0C0C0");
            final int DPP_3 = Color.parseColor("#A57164");
            int bg = colorUtil.getBrandBgColor();
            int txt = colorUtil.getBrandFgColor();
            int convertedRank = -1;
            // Ranks "1" to "3" get fixed badge colors with white text. Any other rank, such as
            // "7", leaves convertedRank at -1 and keeps the brand colors.
            switch (rank) {
                case "1":
                    convertedRank = 0;
                    break;
                case "2":
                    convertedRank = 1;
                    break;
                case "3":
                    convertedRank = 2;
                    break;
            }

            switch (convertedRank) {
                case 0:
                    bg = DPP_1;
                    txt = WHITE;
                    break;
                case 1:
                    bg = DPP_2;
                    txt = WHITE;
                    break;
                case 2:
                    bg = DPP_3;
                    txt = WHITE;
                    break;

            }

            // The badge background is recoloured only when it is a GradientDrawable; otherwise
            // only the text color changes.
            final Drawable drawable = b.tvRank.getBackground();
            if (drawable instanceof GradientDrawable) ((GradientDrawable) drawable).setColor(bg);
            b.tvRank.setTextColor(txt);
            // Total score followed by the translated points label, or empty for a null profile.
            b.tvScore.setText(profile != null ? profile.getTotalScore() + " " + GeneralUtil.getTranslation(mContext.getString(R.string.points_)) : "");
        }
        b.tvName.setText(name);
        b.tvCompany.setText(company);
        b.tvTitle.setText(title);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onViewRecycled(@NonNull final ViewHolder holder) {
        SegmentAttendeeCardBinding b = holder.binding;
        // Resets visibility before the holder is reused, because a recycled card keeps whatever
        // state its previous row left.
        b.tvTitle.setVisibility(View.VISIBLE);
        b.tvCompany.setVisibility(View.VISIBLE);
        super.onViewRecycled(holder);
    }

    /**
     * Declared as an inner class so it can use the adapter's color util, callback and list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final SegmentAttendeeCardBinding binding;

        public ViewHolder(SegmentAttendeeCardBinding b) {
            super(b.getRoot());
            binding = b;
            // Colors are set once per holder, not on each bind, since they do not depend on the
            // row.
            b.root.setBackgroundColor(colorUtil.getForegroundColor());
            binding.root.setOnClickListener(this::onClick);
            //text colors for name, company and title
            colorUtil.setNeutral500Color(binding.tvName);
            colorUtil.setNeutral300Color(binding.tvCompany);
            colorUtil.setNeutral400Color(binding.tvTitle);
        }

        private void onClick(View view) {
                // The position is NO_POSITION when the item was removed or the adapter is
                // mid-update, and such taps are ignored.
                int position = getAdapterPosition();
                if (mCallback != null && position != RecyclerView.NO_POSITION)
                    mCallback.onListItemClicked(profiles.get(position), position);
        }
    }

    public interface OnListItemClickedListener {
        void onListItemClicked(V7Profile profile, int itemPosition);
    }
}
