/*
 * Binds cached survey rows into list items on top of the shared AbstractRoomAdapter, which
 * supplies the item list, view holders, colors and click callback. Each row shows the survey's
 * name and description, plus a completion footer when the user has completed it.
 */
package com.wellatia.main.v7_mvp.survey.list;

import android.content.Context;
import android.view.View;

import com.wellatia.main.databinding.SegmentListItemsBinding;
import com.wellatia.main.greendao.CDSurvey;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends AbstractRoomAdapter<CDSurvey> {

    SurveyAdapter(List<CDSurvey> cdSurveys, Context context, AbstractRoomAdapter.OnItemClickedListener<CDSurvey> listener) {
        super(cdSurveys, context, listener);
    }

    @Override
    protected void bindItemToView(AbstractRoomAdapter<CDSurvey>.ViewHolder holder, int i) {
        // Null entries are skipped without touching the row's views.
        CDSurvey cdSurvey = listItems.get(i);
        if (cdSurvey != null) {
            SegmentListItemsBinding binding = holder.binding;
            binding.name.setText(cdSurvey.getSurveyName());
            binding.desc.setText(cdSurvey.getSurveyDescription());

            // Usercompleted is a boxed value, so it is null-checked before the comparison with 1;
            // null, 0 or any other value hides the footer.
            if (cdSurvey.getUsercompleted() != null && cdSurvey.getUsercompleted() == 1) {
                binding.llFooter.setVisibility(View.VISIBLE);
                binding.surveyCompletion.setVisibility(View.VISIBLE);
                binding.surveyCompletion.setTextColor(colorUtil.getInfoColor());
            } else {
                binding.llFooter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list don't
     * reach the adapter, then redraws every row.
     */
    public void updateList(List<CDSurvey> glist) {
        listItems = new ArrayList<>(glist);
        notifyDataSetChanged();
    }
}
