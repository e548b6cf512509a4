/*
 * Feeds a ViewPager2 one survey page per list entry, returning the already-built page fragments in
 * list order rather than creating new ones.
 */
package com.wellatia.main.v7_mvp.survey.content;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SurveyPageAdapter extends FragmentStateAdapter {

    private List<SurveyPerPageQuestionSegment> fragmentList;

    SurveyPageAdapter(FragmentActivity fragmentActivity, List<SurveyPerPageQuestionSegment> list) {
        super(fragmentActivity);
        fragmentList = list;
    }

    @Override
    public SurveyPerPageQuestionSegment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * Scans every page and keeps the last matching index. An id found on no page returns 0, the
     * first page. Example: page ids [7, 9, 7] searched for 7 give 2.
     */
    int getQuestionPosition(int surveyItemId) {
        int position = 0;
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).getSurveyItemId() == surveyItemId) {
                position = i;
            }
        }
        return position;
    }
}
