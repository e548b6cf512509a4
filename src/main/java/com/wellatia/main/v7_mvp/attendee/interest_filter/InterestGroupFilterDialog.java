/*
 * Presents one attendee filter group's choices in a searchable list where tapping a row toggles
 * it, and on Apply hands the result back through InterestGroupListener. The constructor creates
 * the presenter and calls start, which runs initView, initListener and renderView in that order,
 * so the binding exists before listeners attach and the adapter is built last. Selection state
 * lives in two lists the caller passes in, which this dialog changes in place; the adapter reads
 * the same choice list to draw check icons.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogInterestGroupFilterBinding;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.attendee.AttendeeFilter;
import com.wellatia.main.v7_mvp.attendee.FieldChoice;

import java.util.List;
import java.util.Objects;

public class InterestGroupFilterDialog extends Dialog implements InterestGroupFilterContract.View, InterestAdapter.OnListItemClickedListener {
    private final Context mContext;
    /**
     * Not used for layout; returned unchanged as the first argument of onInterestSelected.
     */
    private final int adapterPos;
    /**
     * The caller's own list of chosen ids, toggled in step with selectedBmInterest.
     */
    private final List<Integer> allSelectedIds;
    private final InterestGroupListener mCallback;
    private final AttendeeFilter group;
    private final List<FieldChoice> selectedBmInterest;
    private DialogInterestGroupFilterBinding binding;
    private InterestGroupFilterContract.Presenter mPresenter;
    private InterestAdapter interestAdapter;
    private V7ColorUtil colorUtil;

    public InterestGroupFilterDialog(Context context, int adapterPos, AttendeeFilter group, List<FieldChoice> selectedBmInterest, List<Integer> allSelectedIds, InterestGroupListener callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        this.adapterPos = adapterPos;
        this.group = group;
        this.selectedBmInterest = selectedBmInterest;
        this.allSelectedIds = allSelectedIds;
        // start runs the whole setup during construction, before the dialog is shown.
        mPresenter = new InterestGroupFilterPresenter(context, this);
        mPresenter.start();
    }

    @Override
    public void initView() {
        colorUtil = Injection.provideColorUtil();
        if (Objects.requireNonNull(getWindow()) != null) {
            // A transparent window background leaves only the inflated layout's own backgrounds
            // visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the list and the Apply and
        // Cancel row stay on screen while typing.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DialogInterestGroupFilterBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        colorUtil = Injection.provideColorUtil();

        colorUtil.setBackgroundColor(binding.tvTitle, binding.rlSearch);
        colorUtil.setForegroundColor(binding.llRoot, binding.llBtmOptions, binding.tvCancel, binding.tvApply);

        colorUtil.setNeutral500Color(binding.tvTitle);
        colorUtil.setNeutral500Color(binding.etSearch);

        colorUtil.setInfoColor(binding.tvCancel, binding.tvApply);

        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());

        binding.imgSearch.setColorFilter(colorUtil.getNeutral300Color(), android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.imgClear.setColorFilter(colorUtil.getNeutral300Color(), android.graphics.PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void renderView() {
        // The adapter gets the very list this dialog mutates on clicks, so a refresh is enough to
        // update check icons.
        interestAdapter = new InterestAdapter(mContext, group.fieldChoices, selectedBmInterest, this);
        binding.rvInterest.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvInterest.setAdapter(interestAdapter);
    }

    @Override
    public void onListItemClicked(FieldChoice choice, int pos) {
        // Each tap flips membership: an id already present is removed, otherwise added, and the
        // choice list below is flipped the same way.
        if (allSelectedIds.contains(choice.id)) {
            allSelectedIds.remove(choice.id);
        } else {
            allSelectedIds.add(choice.id);
        }

        if (selectedBmInterest.contains(choice)) {
            selectedBmInterest.remove(choice);
        } else {
            selectedBmInterest.add(choice);
        }
        // One tap can change any row's icon, so the whole list is refreshed.
        interestAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        final Handler handler = new Handler();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                binding.imgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Filtering runs asynchronously, so the item count is not yet updated when this
                // call returns.
                interestAdapter.getFilter().filter(s.toString());
                // The Apply color is decided 300 ms later from the shown row count: blue when rows
                // remain, a pale neutral when the search matched nothing.
                handler.postDelayed(() -> binding.tvApply.setTextColor(interestAdapter.getItemCount() > 0 ? ContextCompat.getColor(mContext, R.color.material_blue) : colorUtil.getNeutral50Color()), 300);
            }
        });

        // Clearing the text fires afterTextChanged with an empty string, which hides this icon and
        // restores the full list.
        binding.imgClear.setOnClickListener(v -> binding.etSearch.setText(""));

        binding.tvApply.setOnClickListener(v -> {
            // Apply does nothing while the search shows zero rows, matching its pale color.
            if (interestAdapter.getItemCount() > 0) {
                if (mCallback != null)
                    mCallback.onInterestSelected(adapterPos, group, selectedBmInterest.size(), selectedBmInterest, allSelectedIds);
                dismiss();
            }
        });

        // Cancel only dismisses; toggles already made remain in the caller's lists.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setPresenter(InterestGroupFilterContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
