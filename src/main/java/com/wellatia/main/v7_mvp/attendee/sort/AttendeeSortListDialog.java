/*
 * Lets the user choose how attendees are sorted: by name, company, title or, when the score
 * setting allows, ranking. Building the dialog creates its presenter and calls start, which
 * inflates the layout, sets the score flag, hides ranking if needed and renders the current
 * choice. A tap records the option's index, hands it to the listener and closes the dialog.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.AttendeeSortDialogBinding;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.Objects;

public class AttendeeSortListDialog extends Dialog implements AttendeeSortListContract.View {
    /**
     * False until the presenter's start sets it from the score setting; both the presenter and
     * renderView read it back.
     */
    private boolean showScoreEnabled = false;

    private final Context mContext;
    /**
     * The highlighted option, one of the constants below; it begins as the constructor value and
     * each tap overwrites it.
     */
    private int selectedIndex;
    private final AttendeeSortListListener mCallback;
    private AttendeeSortListContract.Presenter mPresenter;

    /**
     * These numbers are both the selectedOption the constructor accepts and the value sent back to
     * the listener, so callers must use the same numbering.
     */
    private static final int NAME = 0,
            COMPANY = 1,
            TITLE = 2,
            RANKING = 3;

    private AttendeeSortDialogBinding binding;
    private V7ColorUtil colorUtil;

    public AttendeeSortListDialog(Context mContext, int selectedOption, AttendeeSortListListener mCallback) {
        super(mContext, R.style.CustomDialogTheme);
        this.mContext = mContext;
        this.selectedIndex = selectedOption;
        this.mCallback = mCallback;

        // During start the presenter calls initView before hideRankingOption and renderView, so
        // the binding exists before either of them touches it.
        mPresenter = new AttendeeSortListPresenter(mContext, this);
        mPresenter.start();
    }

    @Override
    public void initView() {
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = AttendeeSortDialogBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
    }

    @Override
    public void renderView() {
        // set color
        colorUtil = Injection.provideColorUtil();
        initColor();

        // A value of -1 means nothing is chosen yet, so Name is highlighted by default.
        if (selectedIndex == -1)
            selectedIndex = NAME;

        // name
        binding.ivSortName.setVisibility(selectedIndex == NAME ? View.VISIBLE : View.GONE);
        binding.ivSortName.setColorFilter(selectedIndex == NAME ? colorUtil.getBrandBgColor() : Color.TRANSPARENT);
        binding.tvSortName.setTextColor(selectedIndex == NAME ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());

        // company
        binding.ivSortCompany.setVisibility(selectedIndex == COMPANY ? View.VISIBLE : View.GONE);
        binding.ivSortCompany.setColorFilter(selectedIndex == COMPANY ? colorUtil.getBrandBgColor() : Color.TRANSPARENT);
        binding.tvSortCompany.setTextColor(selectedIndex == COMPANY ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());

        // title
        binding.ivSortTitle.setVisibility(selectedIndex == TITLE ? View.VISIBLE : View.GONE);
        binding.ivSortTitle.setColorFilter(selectedIndex == TITLE ? colorUtil.getBrandBgColor() : Color.TRANSPARENT);
        binding.tvSortTitle.setTextColor(selectedIndex == TITLE ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());

        // ranking
        if (isShowScoreEnabled()) {
            binding.ivSortRanking.setVisibility(selectedIndex == RANKING ? View.VISIBLE : View.GONE);
            binding.ivSortRanking.setColorFilter(selectedIndex == RANKING ? colorUtil.getBrandBgColor() : Color.TRANSPARENT);
            binding.tvSortRanking.setTextColor(selectedIndex == RANKING ? colorUtil.getBrandBgColor() : colorUtil.getNeutral500Color());
        }

        // button listeners
        binding.tvSortName.setOnClickListener(this::sort);
        binding.tvSortCompany.setOnClickListener(this::sort);
        binding.tvSortTitle.setOnClickListener(this::sort);
        binding.tvSortRanking.setOnClickListener(this::sort);
    }

    private void initColor() {
        colorUtil.setForegroundColor(binding.llSortRanking, binding.llSortName, binding.llSortTitle, binding.llSortCompany);
        colorUtil.setBackgroundColor(binding.llDialog);
        colorUtil.setNeutral500Color(binding.tvSortBy, binding.tvSortName, binding.tvSortCompany, binding.tvSortTitle, binding.tvSortRanking);
    }

    @Override
    public void hideRankingOption() {
        binding.llSortRanking.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowScoreEnabled() {
        return showScoreEnabled;
    }

    @Override
    public void setScoreEnabled(boolean enabled) {
        showScoreEnabled = enabled;
    }

    @Override
    public void setPresenter(AttendeeSortListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Maps the tapped label to its index by view id; if nothing matches, the previous index is
     * reported unchanged. Tapping company, for instance, sends 1 to the listener before the dialog
     * closes.
     */
    public void sort(View v) {
        if (v.getId() == binding.tvSortName.getId()) {
            selectedIndex = NAME;

        } else if (v.getId() == binding.tvSortCompany.getId()) {
            selectedIndex = COMPANY;

        } else if (v.getId() == binding.tvSortTitle.getId()) {
            selectedIndex = TITLE;

        } else if (v.getId() == binding.tvSortRanking.getId()) {
            selectedIndex = RANKING;
        }

        mCallback.onReturnSelectedSortOption(selectedIndex);
        dismiss();
    }
}
