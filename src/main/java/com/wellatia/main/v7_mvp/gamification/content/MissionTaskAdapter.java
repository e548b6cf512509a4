/*
 * Binds each mission task to a row showing its title, description, points earned, a progress
 * count, a progress percentage and a progress bar. The task's linked items are loaded from the
 * greenDAO session by mission task id, both when the row is bound and again when it is tapped. The
 * item count and the task type decide two things: whether a tap reports the row position to
 * OnMissionClickListener, or whether it expands and collapses a nested MissionTaskItemAdapter list
 * in place. Colours come from the injected V7ColorUtil and are applied once for each view holder.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentTaskBinding;
import com.wellatia.main.greendao.CDMissionTask;
import com.wellatia.main.greendao.CDMissionTaskItem;
import com.wellatia.main.greendao.CDMissionTaskItemDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;

import java.util.List;

public class MissionTaskAdapter extends RecyclerView.Adapter<MissionTaskAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CDMissionTask> missionTasks;
    private final OnMissionClickListener mCallback;

    /**
     * isAnyItem and isCompulsoryLink are shared by all rows and rewritten from the current task on
     * every bind and every click, so each one holds the value for the last task processed.
     */
    private boolean isAnyItem = false;
    private boolean isOpen = false;
    private boolean isCompulsoryLink = false;

    private final V7ColorUtil colorUtil;

    public MissionTaskAdapter(Context context, List<CDMissionTask> missionTasks, OnMissionClickListener listener) {
        mContext = context;
        this.missionTasks = missionTasks;
        mCallback = listener;
        colorUtil = Injection.provideColorUtil();
    }

    public interface OnMissionClickListener {
        /**
         * Method to send event on clicking a mission task item
         *
         * @param position takes in position of item clicked
         */
        void onMissionTaskClicked(int position);
    }

    @Override
    public MissionTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SegmentTaskBinding binding = SegmentTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MissionTaskAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MissionTaskAdapter.ViewHolder holder, int position) {
        SegmentTaskBinding binding = holder.binding;
        CDMissionTask item = missionTasks.get(position);
        if (item != null) {
            boolean showDetails = item.getShowdetails() == 1;
            isAnyItem = item.getIs_anyitem() == 1;
            // The types qrcode, poll, wordcloud and profilephoto count as compulsory links: the
            // more icon is forced visible and a tap opens the task, whatever showdetails says.
            isCompulsoryLink = (item.getType().equalsIgnoreCase("qrcode")) || (item.getType().equalsIgnoreCase("poll")) || (item.getType().equalsIgnoreCase("wordcloud")) || (item.getType().equalsIgnoreCase("profilephoto"));
            String progressString = "";
            // The number of items fetched here sets the denominator for item-list tasks, picks the
            // arrow icon and decides whether the nested list starts expanded.
            List<CDMissionTaskItem> missionTaskItems = Dao.daoSession.getCDMissionTaskItemDao().queryBuilder()
                    .where(CDMissionTaskItemDao.Properties.Missiontaskid.eq(item.getId())).list();
            int progress = item.getProgress();

            int totalCount = 0;
            // Count-based types take their total from capitem, which may be 0. Item-list types use
            // the number of linked items, and an empty list counts as 1, so a task with no items
            // reads "(0/1)".
            if (isAnyItem || item.getType().equalsIgnoreCase("login") ||
                    item.getType().equalsIgnoreCase("profilephoto") ||
                    item.getType().equalsIgnoreCase("discussion") || item.getType().equalsIgnoreCase("canvas")) {
                totalCount = item.getCapitem();
            } else {
                totalCount = (missionTaskItems.size() == 0) ? 1 : missionTaskItems.size();
            }

            int progressPercentage = 0;
            // Integer division truncates: 1 of 3 gives 33 and 3 of 4 gives 75. With a total of
            // zero, any progress shows 100% and no progress shows 0%.
            if (totalCount == 0 && progress > 0) {
                progressPercentage = 100;
            } else if (totalCount == 0) {
                progressPercentage = 0;
            } else {
                progressPercentage = progress * 100 / totalCount;
            }

            binding.tvTitle.setText(item.getTitle());
            binding.tvDescription.setText(item.getDescription());
            // The singular label is used only when the score is exactly 1; either resource string
            // goes through GeneralUtil.getTranslation.
            binding.tvPointsEarned.setText(item.getTotalScore() + " "
                    + GeneralUtil.getTranslation(item.getTotalScore() == 1 ?
                    mContext.getString(R.string.point_earned) :
                    mContext.getString(R.string.points_earned)));

            // With a zero total only the raw count appears, for example "(2)" rather than "(2/0)".
            if (totalCount != 0) {
                progressString = "(" + progress + "/" + totalCount + ")";
            } else {
                progressString = "(" + progress + ")";
            }
            binding.tvProgress.setText(progressString);
            binding.tvPercentage.setText(progressPercentage + "%");

            binding.pbProgress.setProgress(progressPercentage);
            binding.tvDescription.setVisibility(item.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
            // The icon is hidden for login tasks or when details are off, unless the type is a
            // compulsory link.
            binding.imgMore.setVisibility((item.getType().equalsIgnoreCase("login") || !showDetails) && !isCompulsoryLink ? View.GONE : View.VISIBLE);
            // The next icon marks rows whose tap goes to the listener, and the down arrow marks
            // rows whose tap expands the list. This condition matches the first branch in the
            // click handler.
            binding.imgMore.setImageDrawable(isAnyItem || missionTaskItems.size() <=1 || isCompulsoryLink ? mContext.getDrawable(R.drawable.ic_next) : mContext.getDrawable(R.drawable.ic_down_arrow));
            // Rows that open on tap show their items; rows with the down arrow start collapsed.
            binding.rvTaskItems.setVisibility(isAnyItem || missionTaskItems.size() <=1 || isCompulsoryLink ? View.VISIBLE : View.GONE);
            // A new layout manager and adapter are built on every bind. Clearing the adapter
            // otherwise stops a recycled holder from showing the items of its previous task.
            if ((showDetails || isCompulsoryLink) && !isAnyItem) {
                binding.rvTaskItems.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                MissionTaskItemAdapter missionTaskItemAdapter = new MissionTaskItemAdapter(mContext, missionTaskItems);
                binding.rvTaskItems.setAdapter(missionTaskItemAdapter);
            } else {
                binding.rvTaskItems.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return missionTasks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SegmentTaskBinding binding;

        /**
         * Colours, tints and the click listener are set once when the row is inflated. The
         * listener looks up the task by its adapter position at click time, so it still works
         * after the holder is rebound.
         */
        public ViewHolder(SegmentTaskBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Set background and border colors
            colorUtil.setForegroundColor(this.binding.root, this.binding.rvTaskItems);

            // Set text colours
            colorUtil.setNeutral100Color(this.binding.imgMore);
            colorUtil.setNeutral300Color(this.binding.tvProgress, this.binding.tvPointsEarned);
            colorUtil.setNeutral400Color(this.binding.tvPercentage, this.binding.tvDescription);
            colorUtil.setNeutral500Color(this.binding.tvTitle);

            // The progress drawable must be a LayerDrawable with at least three layers. SRC_ATOP
            // keeps each layer's shape and replaces its colour: layer 0 gets the neutral colour
            // and layer 2 the brand colour.
            LayerDrawable drawable = (LayerDrawable) binding.pbProgress.getProgressDrawable();
            Drawable progressDrawable = drawable.getDrawable(0);
            Drawable completedDrawable = drawable.getDrawable(2);

            progressDrawable.setColorFilter(colorUtil.getNeutral10Color(), PorterDuff.Mode.SRC_ATOP);
            completedDrawable.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

            // Taps that come within 1000 ms of the last one are ignored.
            binding.root.setOnClickListener(new DebouncedOnClickListener(1000L) {
                @Override
                public void onDebouncedClick(View v) {
                    CDMissionTask item = missionTasks.get(getAdapterPosition());
                    boolean showDetails = item.getShowdetails() == 1;
                    // Items and flags are recomputed from the database at click time instead of
                    // reusing the values from bind.
                    List<CDMissionTaskItem> missionTaskItems = Dao.daoSession.getCDMissionTaskItemDao().queryBuilder()
                            .where(CDMissionTaskItemDao.Properties.Missiontaskid.eq(item.getId())).list();
                    isAnyItem = item.getIs_anyitem() == 1;
                    isCompulsoryLink = (item.getType().equalsIgnoreCase("qrcode")) || (item.getType().equalsIgnoreCase("poll")) || (item.getType().equalsIgnoreCase("wordcloud")) || (item.getType().equalsIgnoreCase("profilephoto"));

                    // Nothing happens without a listener, or when details are off and the type is
                    // not a compulsory link. Otherwise the row either opens through the listener
                    // or toggles the nested list. The expanded state exists only in the view's
                    // visibility, so rebinding collapses a multi-item row again.
                    if ((showDetails || isCompulsoryLink) && mCallback != null) {
                        if (isAnyItem || missionTaskItems.size() <= 1 || isCompulsoryLink) {
                            mCallback.onMissionTaskClicked(getAdapterPosition());
                        } else if (binding.rvTaskItems.getVisibility() != View.VISIBLE) {
                            binding.imgMore.setImageDrawable(mContext.getDrawable(R.drawable.ic_up_arrow));
                            binding.rvTaskItems.setVisibility(View.VISIBLE);
                            isOpen = true;
                        } else {
                            binding.imgMore.setImageDrawable(mContext.getDrawable(R.drawable.ic_down_arrow));
                            binding.rvTaskItems.setVisibility(View.GONE);
                            isOpen = false;
                        }
                    }
                }
            });
        }
    }
}
