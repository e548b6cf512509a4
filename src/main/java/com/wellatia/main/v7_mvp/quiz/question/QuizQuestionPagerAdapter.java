package com.wellatia.main.v7_mvp.quiz.question;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.wellatia.main.shared.adapter.CFragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a quiz's question pages and its closing submit page: CFragmentPagerAdapter fed from
 * a list. The tabs get their labels and icons from QuizMainFragment.
 */
public class QuizQuestionPagerAdapter extends CFragmentPagerAdapter {

    public QuizQuestionPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, fragments.toArray(new Fragment[0]));
    }
}
