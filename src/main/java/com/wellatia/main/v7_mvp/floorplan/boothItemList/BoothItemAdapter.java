/*
 * Shows one booth as a vertical list. Row 0 is a header with the booth's name, its description and
 * a button that opens the exhibitor map. Each later row shows one booth item, read from the items
 * list at the row position minus one. onCreateViewHolder and onBindViewHolder both branch on
 * getItemViewType, so header and item rows stay paired with the matching binding type. Item rows
 * read a module id, room type and URL from the item's params JSON, then choose the icon, title and
 * subtitle from them. Each item row also gets a debounced click that asks ModuleUtil for an Intent
 * and starts it from the stored context.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentBoothHeaderBinding;
import com.wellatia.main.databinding.SegmentInappBinding;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.shared.model.MpInAppLink;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class BoothItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final Context mContext; //Set to be non-null.
    /**
     * May be null; the header then keeps its inflated content, and the map button does nothing.
     */
    private final CDBooth mBooth;
    /**
     * Must be non-null, because getItemCount reads its size; index i is shown at row i + 1.
     */
    protected List<CDBoothItem> items;
    /**
     * Fetched once in the constructor and reused for every bind, so all rows share one color
     * source.
     */
    private final V7ColorUtil colorUtil;

    /**
     * HEADER is returned only for position 0; every other position is ITEM.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    BoothItemAdapter(@NonNull Context context, CDBooth booth, List<CDBoothItem> boothItems) {
        this.items = boothItems;
        this.mContext = context;
        this.mBooth = booth;

        colorUtil = Injection.provideColorUtil();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == HEADER ? createHeaderViewHolder(parent) : createItemViewHolder(parent);
    }

    private RecyclerView.ViewHolder createHeaderViewHolder(@NonNull ViewGroup parent) {
        SegmentBoothHeaderBinding binding = SegmentBoothHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BoothHeaderVH(binding);
    }

    private RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        SegmentInappBinding binding = SegmentInappBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BoothItemVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case HEADER:
                bindHeaderViewHolder(holder);
                break;
            case ITEM:
                bindItemViewHolder(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty list still shows the header, and 3 items give 4
        // rows.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : ITEM;
    }

    private void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        SegmentBoothHeaderBinding binding = ((BoothHeaderVH) holder).binding;
        // With no booth, the recycled header gets neither text nor colors.
        if (mBooth == null) return;

        // Only an exact empty string hides the title; a null name does not match, so the title
        // stays visible.
        if ("".equals(mBooth.getName())) {
            binding.tvHeaderTitle.setVisibility(View.GONE);
        } else {
            binding.tvHeaderTitle.setVisibility(View.VISIBLE);
            binding.tvHeaderTitle.setText(mBooth.getName());
        }

        if ("".equals(mBooth.getDescription())) {
            binding.tvHeaderSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvHeaderSubtitle.setVisibility(View.VISIBLE);
            binding.tvHeaderSubtitle.setText(mBooth.getDescription());
        }

        colorUtil.setForegroundColor(binding.layoutBoothName);
        colorUtil.setNeutral500Color(binding.tvHeaderTitle);
        colorUtil.setNeutral300Color(binding.tvHeaderSubtitle);
        binding.tvView.setTextColor(colorUtil.getInfoColor());
        binding.tvView.setBackgroundColor(colorUtil.getForegroundColor());
    }

    private void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SegmentInappBinding binding = ((BoothItemVH) holder).binding;
        binding.tvInAppSubtitle.setEllipsize(TextUtils.TruncateAt.END);

        // Subtracts one for the header row, so position 3 reads item index 2.
        final CDBoothItem cdBoothItem = items.get(position - 1);

        colorUtil.setForegroundColor(binding.root);
        colorUtil.setNeutral500Color(binding.tvInAppTitle, binding.ivInAppIcon);
        colorUtil.setNeutral300Color(binding.tvInAppSubtitle);
        colorUtil.setNeutral100Color(binding.ivMore);
        // Assumes the item background is a GradientDrawable, which gets a 1dp border and a fill in
        // the current colors.
        GradientDrawable drawable = ((GradientDrawable) binding.clInAppItem.getBackground());
        drawable.setStroke(GeneralUtil.dipToPixels(1), colorUtil.getBorderColor());
        drawable.setColor(colorUtil.getForegroundColor());

        int moduleid = 0;
        int roomType = 0;
        String type = cdBoothItem.getType();
        String url = "";
        String param = cdBoothItem.getParams();
        // Only params containing both braces are parsed; any other params string leaves moduleid
        // 0, roomType 0 and url "".
        if(param.contains("{")&&param.contains("}")) {
            try {
                // If parsing throws, only the stack trace is printed, and the defaults above stay
                // in use.
                JSONObject params = new JSONObject(cdBoothItem.getParams());
                if (params.has("moduleid")) {
                    moduleid = params.optInt("moduleid");
                }

                if (params.has("roomType")) {
                    roomType = params.optInt("roomType");
                }

                if (params.has("url")) {
                    url = params.optString("url");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The room type overrides the type used for the title lookup: 1 or 3 gives "discussion", 2
        // gives "canvas", and any other value keeps the item's own type. For example, params
        // {"roomType":3} give "discussion".
        if(roomType==1||roomType==3){
            type = "discussion";
        } else if(roomType==2){
            type = "canvas";
        }

        //Set icon according to cdboothitem's "type".
        String typeName =  cdBoothItem.getType();
        // The icon uses the item's own type, not the type overridden by roomType.
        ModuleUtil.setModuleIconImage(typeName, moduleid, mContext, binding.ivInAppIcon);

        // An object id of 0 means no record is linked: weblinks show the URL from params, and
        // other types show a module name.
        if (cdBoothItem.getObjectidid() == 0) {
            if(cdBoothItem.getType().equalsIgnoreCase("weblink")){
                binding.tvInAppTitle.setVisibility(View.GONE);
                binding.tvInAppSubtitle.setText(url);
                binding.tvInAppSubtitle.setVisibility(View.VISIBLE);
                colorUtil.setInfoColor(binding.tvInAppSubtitle);
            } else {
                String moduleName = MpInAppLink.getTypeModuleName(type);
                String newItemText = ModuleUtil.getModuleName(moduleName,moduleid);
                binding.tvInAppTitle.setText(newItemText);
                binding.tvInAppTitle.setVisibility(View.VISIBLE);
                binding.tvInAppSubtitle.setVisibility(View.GONE);
            }

            // The click passes the raw params along with the type and the id; when the Intent
            // builder returns null, nothing opens.
            binding.getRoot().setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    Intent hyperlinkIntent = ModuleUtil.getGeneralIntent(cdBoothItem.getType(),cdBoothItem.getObjectidid(), cdBoothItem.getParams());
                    if (hyperlinkIntent == null) return;

                    mContext.startActivity(hyperlinkIntent);
                }
            });
        } else {
            // Live DB link
            //Set title.
            MpInAppLink mpInAppLink = MpInAppLink.setContentPreviewForObjectType(type, cdBoothItem.getObjectidid(),moduleid);
            // An empty preview title is cleared as well as hidden, so a recycled row does not keep
            // an earlier title.
            if (!mpInAppLink.previewTitle.equalsIgnoreCase("")) {
                binding.tvInAppTitle.setText(mpInAppLink.previewTitle);
                binding.tvInAppTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvInAppTitle.setText("");
                binding.tvInAppTitle.setVisibility(View.GONE);
            }

            //set subtitle.
            if (!mpInAppLink.previewSubtitle.equalsIgnoreCase("")) {
                // For exhibitors, the subtitle is converted from HTML to plain text; other types
                // show it as it is.
                if(cdBoothItem.getType().equalsIgnoreCase("exhibitor"))
                    binding.tvInAppSubtitle.setText(GeneralUtil.formatHTMLtoString(mpInAppLink.previewSubtitle));
                else
                    binding.tvInAppSubtitle.setText(mpInAppLink.previewSubtitle);
                binding.tvInAppSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvInAppSubtitle.setText("");
                binding.tvInAppSubtitle.setVisibility(View.GONE);
            }

            // Unlike the branch for object id 0, this Intent is built from the type and the id
            // only, without params.
            binding.getRoot().setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    Intent inAppLinkIntent = ModuleUtil.getGeneralIntent(cdBoothItem.getType(), cdBoothItem.getObjectidid());
                    if (inAppLinkIntent == null) return;

                    mContext.startActivity(inAppLinkIntent);
                }
            });
        }
    }

    /**
     * Static, because it only holds the item binding.
     */
    static class BoothItemVH extends RecyclerView.ViewHolder {
        SegmentInappBinding binding;

        BoothItemVH(SegmentInappBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Not static, because goToExhibitorMap reads the adapter's mBooth and mContext.
     */
    class BoothHeaderVH extends RecyclerView.ViewHolder {
        SegmentBoothHeaderBinding binding;

        BoothHeaderVH(SegmentBoothHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once, when the holder is created, and checks mBooth only at
            // click time.
            binding.tvView.setOnClickListener((view) -> goToExhibitorMap());
        }

        void goToExhibitorMap() {
            if (mBooth == null) return;
            Intent intent = new Intent(mContext, ExhibitorMapActivity.class);
            // Sends the booth's getBoothid value under "boothid", the same key the fragment reads
            // from its arguments.
            intent.putExtra("boothid", mBooth.getBoothid());
            mContext.startActivity(intent);
        }
    }
}
