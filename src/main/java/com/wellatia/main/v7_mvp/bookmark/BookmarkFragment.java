/*
 * Shows bookmarks as tabs, one page per module. On view creation it builds a presenter, asks it to
 * fetch bookmarks, takes the module list and applies theme colours. initView then creates a
 * BookmarkContentFragment for each module, hands them to a ViewPager2 and links the pager to the
 * tab bar, so tab and page positions both follow the order of the module list.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentBookmarkBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.shared.adapter.CFragmentStateAdapter;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class BookmarkFragment extends Fragment implements BookmarkContract.View {
    // presenter
    private BookmarkContract.Presenter mPresenter;

    // view binding
    private FragmentBookmarkBinding binding;

    // custom variables
    private List<CDModule> moduleList;
    /**
     * Starts empty, so onDestroyView can loop over it even if initView never ran.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public BookmarkFragment() { /* required empty constructor*/ }

    public static BookmarkFragment newInstance() {
        return new BookmarkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBookmarkBinding.inflate(getLayoutInflater(), container, false);

        mPresenter = new BookmarkPresenter(this);
        mPresenter.fetchBookmark();
        moduleList = mPresenter.getModules();

        initColor();

        return binding.getRoot();
    }

    @Override
    public void setPresenter(BookmarkContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Reads moduleList, so it must run only after getModules in onCreateView has set it. Each
     * module's setting name becomes its page's module type, and its id becomes the module id.
     */
    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < moduleList.size(); i++) {
            fragmentList.add(BookmarkContentFragment.newInstance(moduleList.get(i).getSettingname(), moduleList.get(i).getId().intValue()));
        }

        // Keeps up to three pages on each side of the current one alive, so nearby module lists
        // are not rebuilt while swiping.
        binding.vpBookmark.setOffscreenPageLimit(3);
        CFragmentStateAdapter fragmentStateAdapter = new CFragmentStateAdapter(getActivity(), fragmentList);
        binding.vpBookmark.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.vpBookmark.setAdapter(fragmentStateAdapter);

        // Tab labels are looked up by the same position as the pages, so the tab at index 2 shows
        // the name of moduleList.get(2), whose fragment is page 2; attach is what fills in the
        // tabs.
        new TabLayoutMediator(binding.tlBookmark, binding.vpBookmark, (tab, position) ->
                tab.setText(moduleList.get(position).getModulename())
        ).attach();

        binding.vpBookmark.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        AnimationUtil.fadeOut(binding.csvBookmark);
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        // tabs
        binding.tlBookmark.setTabTextColors(colorUtil.getHeaderFgColor(), colorUtil.getHeaderFgColor());
        binding.tlBookmark.setSelectedTabIndicatorColor(colorUtil.getHeaderFgColor());
        binding.tlBookmark.setTabRippleColor(null);

        colorUtil.setBackgroundColor(binding.vpBookmark);
        colorUtil.setHeaderBgColor(binding.tlBookmark);
    }

    @Override
    public void showLoading() { }

    @Override
    public void hideLoading() { }

    @Override
    public void hideKeyboard() { }

    @Override
    public void showToastMessage(int stringId) { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onViewInactive();

        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentList.get(i).onDestroyView();
        }

        // Cleared because the views it holds no longer exist after onDestroyView.
        binding = null;
    }


}
