/*
 * Shows a list of scan records in a RecyclerView, drawing each one either as a person's profile
 * (business card) or as a check-in entry. Every row uses the same inflated layout and view holder.
 * getItemViewType picks a branch in onBindViewHolder from the record's type string, and that
 * branch shows or hides parts of the layout. For check-in rows, the details are looked up in the
 * local database by check-in id and the stored "instanceid", then the title, subtitle and icon are
 * derived from the check-in's type and JSON params. Taps go to the hosting fragment, and refresh
 * replaces the whole list.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentQrcodeScannedBinding;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.greendao.CDCheckinRecords;
import com.wellatia.main.shared.model.MpInAppLink;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScannedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the fragment passed to the constructor. onRequestProfile receives the
     * record's check-in id for business-card rows, and onRequestCheckInIntent receives the
     * check-in looked up at tap time.
     */
    public interface OnItemClickedListener {
        void onRequestProfile(int id, int pos);
        void onRequestCheckInIntent(CDCheckin item, int pos);
    }

    /**
     * View type codes returned by getItemViewType; any record type other than "businesscard"
     * (ignoring case) maps to CHECK_IN.
     */
    private static final int BUSINESS_CARD = 0;
    private static final int CHECK_IN = 1;
    private final Context mContext;
    private final OnItemClickedListener mCallback;
    private final V7ColorUtil colorUtil;
    private List<CDCheckinRecords> scannedItemList;
    /**
     * Shared by binding and clicks: each check-in bind and each module tap overwrites it, so it
     * holds the last queried check-in rather than any particular row's.
     */
    private CDCheckin cdCheckin;

    ScannedItemAdapter(Context context, List<CDCheckinRecords> checkinList, Fragment fragment) {
        this.scannedItemList = checkinList;
        mContext = context;
        // Throws ClassCastException if the fragment does not implement OnItemClickedListener; a
        // null fragment leaves the callback null, which both click handlers check.
        mCallback = (OnItemClickedListener) fragment;
        colorUtil = Injection.provideColorUtil();
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference itself and redraws every row, since no per-item change is
     * reported.
     */
    public void refresh(List<CDCheckinRecords> updatedList) {
        this.scannedItemList = updatedList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentQrcodeScannedBinding binding = SegmentQrcodeScannedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The one holder type serves both view types; onBindViewHolder decides which parts of the
        // layout are visible.
        return new BookmarkVH(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String scan = GeneralUtil.getTranslation("Scanned");
        CDCheckinRecords record = scannedItemList.get(position);
        SegmentQrcodeScannedBinding binding = ((BookmarkVH) holder).binding;
        // Produces the translated "Scanned" word, a space, then the check-in time as a 12-hour
        // clock with AM/PM followed by day/month/two-digit year.
        final String time = GeneralUtil.getFormattedTimeFromUnix(record.getTimestamp_checkin(), "hh:mm a dd/MM/yy");
        final String checkIn = scan.concat(" ").concat(time);
        switch (getItemViewType(position)) {
            case CHECK_IN:
                binding.rlScannedModule.setVisibility(View.VISIBLE);
                binding.ptvProfile.setVisibility(View.GONE);
                binding.tvTimestamp.setText(checkIn);
                // Returns null when no check-in matches both the id and the current instance,
                // which leads to the blank branch below.
                cdCheckin = Dao.daoSession.getCDCheckinDao().queryBuilder()
                        .where(CDCheckinDao.Properties.Checkinid.eq(record.getCheckinid()), CDCheckinDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                        .limit(1).unique();
                if (cdCheckin != null) {
                    String type = cdCheckin.getType();
                    binding.tvScannedTitle.setText(cdCheckin.getTitle());
                    binding.imgModule.setVisibility(View.VISIBLE);
                    binding.imgArrow.setVisibility(View.VISIBLE);
                    binding.tvScannedDesc.setVisibility(View.GONE);
                    int moduleId = 0, roomType = 0;
                    String param = cdCheckin.getParams();
                    try {
                        // Only an empty string matches "", so an empty params value becomes an
                        // empty JSON object and both ids stay 0.
                        if (param.matches("")) {
                            param = "{}";
                        }
                        // Strings without both braces are skipped, leaving both ids at 0; on a
                        // JSONException the error is logged and any id read before it keeps its
                        // value.
                        if (param.contains("{") && param.contains("}")) {
                            JSONObject json;
                            json = new JSONObject(param);
                            moduleId = json.has("moduleid") ? json.getInt("moduleid") : 0;
                            roomType = json.has("roomType") ? json.getInt("roomType") : 0;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // room type 2 is a canvas, 1 and 3 are discussions
                    if (roomType == 2) {
                        type = "canvas";
                    } else if (roomType == 1 || roomType == 3) {
                        type = "discussion";
                    }

                    // Weblinks keep the stored title. Other types ask MpInAppLink for a preview,
                    // and its title or subtitle replaces the stored text only when non-blank after
                    // trimming; a non-blank subtitle also makes the description visible.
                    if (type.equalsIgnoreCase("weblink")) {
                        binding.tvScannedTitle.setText(cdCheckin.getTitle());
                    } else {
                        MpInAppLink webLink = MpInAppLink.setContentPreviewForObjectType(type, cdCheckin.getObjectid().intValue(), moduleId);
                        String title = webLink.previewTitle.trim();
                        String subtitle = webLink.previewSubtitle.trim();

                        if (!title.equalsIgnoreCase("")) {
                            binding.tvScannedTitle.setText(title);
                        }

                        if (!subtitle.equalsIgnoreCase("")) {
                            binding.tvScannedDesc.setText(subtitle);
                            binding.tvScannedDesc.setVisibility(View.VISIBLE);
                        }
                    }

                    // Announcements override the preview text with the stored title and message,
                    // lose the arrow and show the full title. The else branch restores the
                    // holder's original line limit, because a recycled holder may still carry the
                    // unlimited value.
                    if (type.equalsIgnoreCase("announcement")) {
                        binding.imgModule.setImageResource(R.drawable.ic_annoucement_32dp);
                        binding.tvScannedTitle.setText(cdCheckin.getTitle());
                        binding.tvScannedDesc.setText(cdCheckin.getMessage());
                        binding.tvScannedDesc.setVisibility(View.VISIBLE);
                        binding.imgArrow.setVisibility(View.GONE);
                        binding.tvScannedTitle.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        binding.tvScannedTitle.setMaxLines(((BookmarkVH) holder).defaultTitleMaxLines);
                        ModuleUtil.setModuleIconImage(type, moduleId, mContext, binding.imgModule);
                    }

                    // Runs after the icon is chosen so the brand tint applies to the newly set
                    // drawable as well as its background.
                    binding.imgModule.getDrawable().setColorFilter(colorUtil.getBrandFgColor(), PorterDuff.Mode.SRC_ATOP);
                    binding.imgModule.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    // No stored check-in: the title is blanked and the icon, arrow and description
                    // are hidden, while the timestamp set above stays.
                    binding.tvScannedTitle.setText("");
                    binding.tvScannedDesc.setVisibility(View.GONE);
                    binding.imgArrow.setVisibility(View.GONE);
                    binding.imgModule.setVisibility(View.GONE);
                }
                break;
            case BUSINESS_CARD:
                binding.imgModule.setVisibility(View.GONE);
                binding.ptvProfile.setVisibility(View.VISIBLE);
                // The record's check-in id is used as the user id here, and the formatted scan
                // text is passed along with it.
                binding.ptvProfile.setProfileByUserId(record.getCheckinid(), checkIn);
                binding.ptvProfile.setTappable(false);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return scannedItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type string decides the row layout, and onProfileClicked repeats the same
        // "businesscard" test.
        final String type = scannedItemList.get(position).getType();
        if (type.equalsIgnoreCase("businesscard"))
            return BUSINESS_CARD;
        else
            return CHECK_IN;
    }

    /**
     * Colors and listeners are set once per holder; the listeners read the current adapter
     * position at tap time, so they stay correct after recycling.
     */
    class BookmarkVH extends RecyclerView.ViewHolder {
        SegmentQrcodeScannedBinding binding;
        final int defaultTitleMaxLines;

        BookmarkVH(SegmentQrcodeScannedBinding newBinding) {
            super(newBinding.getRoot());
            binding = newBinding;
            // Captures the layout's line limit before any bind changes it, so announcement rows
            // can be undone when this holder is reused.
            defaultTitleMaxLines = binding.tvScannedTitle.getMaxLines();
            colorUtil.setBrandBgColor(binding.imgModule);
            colorUtil.setNeutral500Color(binding.tvScannedTitle);
            colorUtil.setNeutral200Color(binding.tvTimestamp);
            colorUtil.setNeutral100Color(binding.imgArrow);
            colorUtil.setForegroundColor(binding.rlScannedModule);

            binding.ptvProfile.setOnClickListener(view1 -> onProfileClicked());
            binding.rlScannedModule.setOnClickListener(view -> onScannedModuleClicked());
        }

        public void onProfileClicked() {
            int position = getAdapterPosition();
            // NO_POSITION means the row is being removed or the adapter has not laid it out yet,
            // so the tap is ignored.
            if (position == RecyclerView.NO_POSITION)
                return;
            CDCheckinRecords item = scannedItemList.get(position);
            if (item.getType().equalsIgnoreCase("businesscard") && mCallback != null)
                mCallback.onRequestProfile(item.getCheckinid(), getAdapterPosition());
        }

        public void onScannedModuleClicked() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            CDCheckinRecords item = scannedItemList.get(position);

            // Queries again instead of using the field, because the field holds whichever row was
            // bound last.
            cdCheckin = Dao.daoSession.getCDCheckinDao().queryBuilder()
                    .where(CDCheckinDao.Properties.Checkinid.eq(item.getCheckinid()), CDCheckinDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .limit(1).unique();

            // Announcements are not actionable, matching the arrow hidden for them at bind time;
            // the position is checked again after the query before the callback gets it.
            if (cdCheckin != null && !cdCheckin.getType().equalsIgnoreCase("announcement") && mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mCallback.onRequestCheckInIntent(cdCheckin, getAdapterPosition());
            }
        }
    }
}
