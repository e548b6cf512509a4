/*
 * Supplies ViewPager2 pages from a list of fragments given at construction: page n shows list
 * element n, and the page count is the list size. The adapter stores the caller's list reference
 * without copying it, so later changes to that list show up in later calls.
 */
package com.wellatia.main.shared.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 counterpart of CFragmentPagerAdapter: pages over a given list of fragments, in list
 * order.
 */
public class CFragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public CFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public CFragmentStateAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment instance itself rather than creating a new one; position
        // must lie between 0 and size minus 1.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
