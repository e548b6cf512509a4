/*
 * Shows each linked item of a mission task as an in-app link row. The icon, title and optional
 * subtitle come from the MpInAppLink preview built from the item's type and object id. A tap
 * starts the activity that ModuleUtil builds for that type and id. MissionTaskAdapter creates this
 * adapter on each bind, passing the list it queried, and this adapter keeps that list by
 * reference.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentInappBinding;
import com.wellatia.main.greendao.CDMissionTaskItem;
import com.wellatia.main.shared.model.MpInAppLink;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;

import java.util.List;

public class MissionTaskItemAdapter extends RecyclerView.Adapter<MissionTaskItemAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CDMissionTaskItem> dataMissionTaskItems;

    private final V7ColorUtil colorUtil;

    public MissionTaskItemAdapter(Context context, List<CDMissionTaskItem> data) {
        mContext = context;
        dataMissionTaskItems = data;
        colorUtil = Injection.provideColorUtil();
    }

    @Override
    public MissionTaskItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentInappBinding binding = SegmentInappBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MissionTaskItemAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MissionTaskItemAdapter.ViewHolder viewHolder, final int position) {
        SegmentInappBinding binding = viewHolder.binding;
        CDMissionTaskItem cdMissionTaskItem = dataMissionTaskItems.get(position);

        if (cdMissionTaskItem != null) {
            // getObjectid() is unboxed with intValue(), so it must not be null, and its value is
            // narrowed to int.
            MpInAppLink previewData = MpInAppLink.setContentPreviewForObjectType(cdMissionTaskItem.getType(), cdMissionTaskItem.getObjectid().intValue(), 0);

            ModuleUtil.setModuleIconImage(cdMissionTaskItem.getType(), previewData.moduleId, mContext, binding.ivInAppIcon);
            binding.tvInAppTitle.setText(!previewData.previewTitle.equalsIgnoreCase("") ?
                    previewData.previewTitle : "");
            // When the subtitle is empty, its text is cleared and the view hidden, so a recycled
            // row shows no stale subtitle. Exhibitor subtitles are passed through
            // formatHTMLtoString before display.
            if (!previewData.previewSubtitle.equalsIgnoreCase("")) {
                if (cdMissionTaskItem.getType().equalsIgnoreCase("exhibitor")) {
                    binding.tvInAppSubtitle.setText(GeneralUtil.formatHTMLtoString(previewData.previewSubtitle));
                } else {
                    binding.tvInAppSubtitle.setText(previewData.previewSubtitle);
                }
                binding.tvInAppSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvInAppSubtitle.setText("");
                binding.tvInAppSubtitle.setVisibility(View.GONE);
            }

            // Each bind replaces the previous listener. The handler reads the item at the position
            // captured at bind time, ignores repeat taps within 1000 ms, and starts nothing when
            // ModuleUtil returns no intent for the type.
            binding.root.setOnClickListener(new DebouncedOnClickListener(1000L) {
                @Override
                public void onDebouncedClick(View v) {
                    Intent intent = ModuleUtil.getGeneralIntent(dataMissionTaskItems.get(position).getType(), dataMissionTaskItems.get(position).getObjectid().intValue());
                    if (intent != null) {
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataMissionTaskItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentInappBinding binding;

        public ViewHolder(SegmentInappBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Set background and border colors
            colorUtil.setForegroundColor(this.binding.root);

            // Set text colours
            colorUtil.setNeutral100Color(this.binding.ivMore);
            colorUtil.setNeutral300Color(this.binding.tvInAppSubtitle);
            colorUtil.setNeutral400Color(this.binding.ivInAppIcon);
            colorUtil.setNeutral500Color(this.binding.tvInAppTitle);

            // The row background must be a GradientDrawable. It gets a 1 dp stroke in the border
            // colour and the foreground fill, once for each holder rather than on every bind.
            GradientDrawable shape = (GradientDrawable) this.binding.clInAppItem.getBackground();
            shape.setStroke(GeneralUtil.dipToPixels(1.0F), colorUtil.getBorderColor());
            shape.setColor(colorUtil.getForegroundColor());
        }
    }
}
