/*
 * Pager adapter that serves a fixed array of fragments by index, with optional tab titles taken
 * from a parallel array of names.
 */
package com.wellatia.main.shared.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class CFragmentPagerAdapter extends FragmentStatePagerAdapter {
    int tabCount = 0;
    String[] fragmentName;
    Fragment[] fragments;

    public CFragmentPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager);

        this.fragments = fragments;
        // The page count is fixed when the adapter is built, from the length of the array.
        this.tabCount = fragments.length;
    }

    /**
     * fragmentName is indexed by the same position as fragments, so it must be at least as long,
     * or getPageTitle throws.
     */
    public CFragmentPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments,
            String[] fragmentName) {
        super(fragmentManager);

        this.fragments = fragments;
        this.fragmentName = fragmentName;
        this.tabCount = fragments.length;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments[position];
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title when the adapter was built with the two-argument constructor.
        if (fragmentName == null) {
            return "";
        }
        return fragmentName[position];
    }
}
