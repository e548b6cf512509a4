/*
 * Hosts the category filter: it copies the caller's chosen ids, lets the adapter edit that copy,
 * and hands the result to the OnApplyClickedListener only when Apply is tapped. The constructor
 * builds the whole view in order, because initColor, initListener and renderView all use the
 * binding created by initView. The adapter reports every change through onListItemClicked, which
 * stores the list in tempChoices and redraws the clear button. Cancel dismisses without calling
 * back, so the caller's list is left unchanged.
 */
package com.wellatia.main.v7_mvp.exhibitor.filter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ExhibitorFilterDialogBinding;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filter through categories
 */
public class ExhibitorFilterListDialog extends Dialog implements ExhibitorFilterListAdapter.OnListItemClickedListener {
    // callback function to exhibitor fragment
    public interface OnApplyClickedListener {
        void OnApplyClicked(List<Long> tempChoices);
    }

    private final Context mContext;
    //UI
    private ExhibitorFilterDialogBinding binding;
    // logic
    private final List<CDExhibitorCategory> finalExhibitorField;
    private final List<Long> selectedChoices;
    /**
     * Points at the list the adapter is currently editing: first the copy made in the constructor,
     * later whatever list onListItemClicked receives, such as the new empty list from a clear.
     */
    private List<Long> tempChoices = new ArrayList<>();
    private ExhibitorFilterListAdapter mAdapter;
    // callback
    private final OnApplyClickedListener mCallback;

    public ExhibitorFilterListDialog(@NonNull Context context, List<CDExhibitorCategory> listItems, List<Long> selectedChoices, ExhibitorListFragment listener) {
        super(context, R.style.CustomDialogTheme);
        mContext = context;
        mCallback = listener;               // call back to parent
        finalExhibitorField = listItems;    // all categories
        // Copied so that ticking rows and then pressing Cancel never changes the list the caller
        // passed in.
        this.selectedChoices = new ArrayList<>(selectedChoices);// user selected categories
        tempChoices = this.selectedChoices;
        initView();
        initColor();
        initListener();
        renderView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    public void initView() {
        // requireNonNull throws at once if the dialog has no window; the transparent drawable
        // replaces the default window background behind the layout.
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // override dialog background
        binding = ExhibitorFilterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.tvTitle);
        colorUtil.setNeutral500Color(binding.tvTitle);

        colorUtil.setForegroundColor(binding.clDialog, binding.llBtmOptions, binding.tvApply, binding.tvCancel);
        colorUtil.setInfoColor(binding.tvApply, binding.tvCancel, binding.ivTick, binding.tvClear);
    }

    private void initListener() {
        binding.tvApply.setOnClickListener(view -> onApplyClicked());
        binding.tvClear.setOnClickListener(view -> onClearOptionClicked());
        binding.tvCancel.setOnClickListener(view -> onCancelClicked());
    }

    /**
     * initialize adapter and recycler view
     * connects categories and their user selected states to mAdapter
     */
    //mAdapter needs dataset(All categories, user selected categories) and callback from this class to update the GUI
    public void renderView() {
        mAdapter = new ExhibitorFilterListAdapter(finalExhibitorField, selectedChoices, this);
        // Sets the clear button from the starting selection, before any tap has triggered
        // onListItemClicked.
        renderClearButton(selectedChoices);
        binding.rvExhibitorCategory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvExhibitorCategory.setAdapter(mAdapter);
    } // end renderView

    /**
     * Do filtering search
     */
    public void onApplyClicked() {
        // With no listener the choices are dropped, but the dialog still closes.
        if (mCallback != null) {
            // tempChoices is the adapter's selection list, shared with the adapter and not
            // copied.
            mCallback.OnApplyClicked(tempChoices);
            // pass back list of category ids
        }
        dismiss();
    }

    public void onClearOptionClicked() {
        // The adapter answers by calling onListItemClicked with an empty list, which switches the
        // button back to the all state.
        mAdapter.clearSelection();  //call onListItemClicked
    }

    public void onCancelClicked() {
        dismiss();
    }

    //mAdapter callback
    @Override
    public void onListItemClicked(List<Long> selectedChoices) {
        tempChoices = selectedChoices;
        renderClearButton(selectedChoices);
    }

    /**
     * set visibility of clear button according to selected choices
     */
    private void renderClearButton(List<Long> selectedChoices) {
        // A non-empty selection makes the button offer to clear and hides the tick; an empty one
        // shows the all option with its tick, e.g. after Clear or after unticking the last row.
        if (selectedChoices.size() > 0) {
            binding.tvClear.setText(R.string.clear_selection);
            binding.ivTick.setVisibility(View.GONE);
        } else {
            binding.tvClear.setText(R.string.all);
            binding.ivTick.setVisibility(View.VISIBLE);
        }
    }

}
