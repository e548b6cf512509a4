/*
 * Shows the current instance's exhibitors as a searchable list that can be filtered by category,
 * inside either of two host activities. Each onCreateView builds a new presenter, renders whatever
 * is already stored, sets up the header, colors and search box, and then asks the presenter to
 * fetch fresh data. That data comes back through renderData(false) on both success and failure.
 * renderData refills exhibitorList, exhibitorCategory and allChoices from the presenter, the
 * filter dialog replaces selectedChoices, and showSearchResult combines these with the search text
 * to query the presenter again.
 */
package com.wellatia.main.v7_mvp.exhibitor.list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentExhibitorBinding;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsFragment;
import com.wellatia.main.v7_mvp.exhibitor.filter.ExhibitorFilterListDialog;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExhibitorListFragment extends Fragment implements ExhibitorListContract.View, ExhibitorListAdapter.ExhibitorListAdapterCallback,
        ExhibitorFilterListDialog.OnApplyClickedListener, SmNavigationActivity.OnRightItemClickedListener {
    // view
    private FragmentExhibitorBinding binding;
    // presenter
    private ExhibitorListContract.Presenter mPresenter;
    // other
    public static ExhibitorListFragment newInstance() {
        return new ExhibitorListFragment();
    }
    private Context mContext;
    private ExhibitorListAdapter adapter;
    private List<ExhibitorListItem> exhibitorList;
    // for search
    private List<CDExhibitorCategory> exhibitorCategory;
    /**
     * An empty list means no filter: showSearchResult then searches allChoices instead.
     * OnApplyClicked replaces this list with the dialog's result, and onRightItemClicked hands it
     * back to the next dialog as the current selection.
     */
    private List<Long> selectedChoices = new ArrayList<>();//All default to be selected
    /**
     * Refilled in renderData with the id of every category that has at least one exhibitor,
     * because getExhibitorCategory drops empty categories.
     */
    private final List<Long> allChoices = new ArrayList<>();//All default to be selected

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attached context is kept for the presenter, the adapter and the dialogs, and
        // onItemClicked casts it to FragmentActivity.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only between onCreateView and onDestroyView. Code that runs outside
        // that window must not touch it, so a fetch still running is cancelled first.
        mPresenter.onViewInactive();
        binding = null;
        // Clearing the adapter makes the next onCreateView's first non-empty renderData build a
        // new adapter and attach it to the new RecyclerView, instead of updating one bound to the
        // destroyed view.
        adapter = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        binding = FragmentExhibitorBinding.inflate(inflater, container, false);

        // Presenter always initiate before rendering data and initiating view
        mPresenter = new ExhibitorListPresenter(mContext, this);

        // Call Presenter to get data first and pass it to View
        exhibitorList = mPresenter.getExhibitorList();
        exhibitorCategory = mPresenter.getExhibitorCategory();

        // Main
        renderData(true);
        initView();
        initColor();
        initListener();

        // Call Presenter to send API call
        mPresenter.fetchExhibitorList(0, 0);

        return binding.getRoot();
    }

    private void initView(){
        // To set empty state text
        binding.llEmptyState.initEmptyState("ipad_module_exhibitor");

        // To set action bar title, right hand side icon and navigation header title
        GeneralUtil.setActionBarTitle(getActivity(), ModuleUtil.getModuleName("ipad_module_exhibitor"));
        // Registering this fragment for the right icon makes a tap call onRightItemClicked, which
        // opens the category filter dialog.
        if(getActivity() instanceof SmNavigationActivity){
            ((SmNavigationActivity) getActivity()).showRightIcon();
            ((SmNavigationActivity) getActivity()).showModuleTitle();
            ((SmNavigationActivity) getActivity()).hideNotificationView();
            ((SmNavigationActivity) getActivity()).setRightIcon(this, R.drawable.ic_filter);
        }else if(getActivity() instanceof ExhibitorListActivity){
            ((ExhibitorListActivity) getActivity()).showRightIcon();
            ((ExhibitorListActivity) getActivity()).setRightIcon(this, R.drawable.ic_filter);
        }
    }

    private void initColor(){
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setHeaderBgColor(binding.llSearchWrapper);
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setBorderColor(binding.vDivider);
        colorUtil.setNeutral100Color(binding.ivClear);
        colorUtil.setNeutral300Color(binding.ivSearch);
        colorUtil.setNeutral500Color(binding.etSearch);
        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());

        // To set pull to refresh color
        binding.swipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        // The spinner started by this gesture is stopped by hideRefreshView at the end of
        // renderData, which the presenter calls on both success and failure.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchExhibitorList(0, 1));

        // To set search box background color
        GradientDrawable gradientDrawable = (GradientDrawable)binding.rlSearch.getBackground();
        gradientDrawable.setColor(colorUtil.getForegroundColor());
        gradientDrawable.setStroke(1, colorUtil.getBorderColor());
    }

    private void initListener(){
        binding.ivClear.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, which hides this clear icon and reruns
            // the search with an empty word, so the full filtered list comes back.
            binding.etSearch.setText("");
            hideKeyboard();
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change runs a fresh database search through the presenter, and the
                // clear icon shows only while there is text.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if(mPresenter != null){
                    showSearchResult();
                }
            }
        });
    }

    /*
     * VIEW >>>
     * */
    @Override
    public void renderData(boolean isFunFirstTime) {
        exhibitorList = mPresenter.getExhibitorList();
        exhibitorCategory = mPresenter.getExhibitorCategory();
        allChoices.clear();
        for(int i = 0; i < exhibitorCategory.size(); i++){
            allChoices.add(exhibitorCategory.get(i).getId());
        }

        if(exhibitorList != null){
            // On the first call an empty cache changes nothing, so the skeleton stays up until the
            // network result calls back with isFunFirstTime false.
            if (exhibitorList.size() == 0) {
                if (!isFunFirstTime) {
                    // If the skeleton is still showing, this is the first real result, so it fades
                    // into the empty state. Only the SmNavigationActivity host also loses the
                    // filter icon and the search bar.
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        // Hide skeleton view and show empty state
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
                        if (getActivity() instanceof SmNavigationActivity) {
                            ((SmNavigationActivity) getActivity()).hideRightIcon();
                            binding.llSearchWrapper.setVisibility(View.GONE);
                        }
                    } else {
                        toggleEmptyState();
                    }
                }
            } else {
                // The adapter, layout manager and divider are set up once per view, on the first
                // non-empty render. Later renders only swap the list in.
                if (adapter == null) {
                    adapter = new ExhibitorListAdapter(mContext, exhibitorList, this);
                    binding.rvExhibitorList.setAdapter(adapter);
                    binding.rvExhibitorList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    binding.rvExhibitorList.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
                } else {
                    adapter.updateList(exhibitorList);
                    toggleEmptyState();
                }

                // Cached data on first render replaces the skeleton at once. A later render fades
                // the skeleton out only if it is still visible, for example when the cache was
                // empty at start.
                if (isFunFirstTime) {
                    binding.csvSkeletonView.setVisibility(View.GONE);
                    toggleEmptyState();
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        // Hide skeleton view and show the list
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvExhibitorList);
                    }
                }
            }
        }

        // Runs whatever the list size, so a refresh that returns nothing still stops the spinner.
        hideRefreshView();
    }

    @Override
    public void showErrorDialog(String errMsg) {
        CBaseCustomDialog selectedDialog = new CBaseCustomDialog(mContext, R.string.error, errMsg);
        selectedDialog.show();
        selectedDialog.setPositiveButton(R.string.ok, v -> selectedDialog.dismiss());
        // Closing the error dialog by any means leaves the screen: the standalone activity
        // finishes, and otherwise the fragment is popped off the back stack. requireNonNull throws
        // if the fragment is already detached.
        selectedDialog.setOnDismissListener(dialog -> {
            if(getActivity() instanceof ExhibitorListActivity){
                getActivity().finish();
            }else{
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void showSearchResult(){
        // Before the first non-empty render there is no adapter, so typing or applying a filter
        // does nothing.
        if (adapter != null) {
            // Handle category filter selection
            List<Long> selectedCategory;
            // For example, with no selection and allChoices holding [3, 5], typing "a" searches
            // categories 3 and 5 for booth names or names containing "a". If allChoices is empty
            // the result is empty.
            if(selectedChoices.size() == 0){
                selectedCategory = allChoices;
            }else{
                selectedCategory = selectedChoices;
            }

            // To search exhibitor via booth name and name
            String searchWord;
            if(binding.etSearch.getText() == null){
                searchWord = "";
            }else{
                searchWord = binding.etSearch.getText().toString().trim();
            }
            exhibitorList = mPresenter.searchExhibitorList(selectedCategory, searchWord);

            // Unlike toggleEmptyState, the search bar stays visible here, so the user can still
            // edit a search that matched nothing.
            binding.llEmptyState.setVisibility(exhibitorList.size() > 0 ? View.GONE : View.VISIBLE);
            binding.rvExhibitorList.setVisibility(exhibitorList.size() > 0 ? View.VISIBLE : View.GONE);
            adapter.updateList(exhibitorList);
        }
    }

    private void toggleEmptyState(){
        binding.llEmptyState.setVisibility(exhibitorList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.rvExhibitorList.setVisibility(exhibitorList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.llSearchWrapper.setVisibility(exhibitorList.size() > 0 ? View.VISIBLE : View.GONE);
        if(getActivity() instanceof SmNavigationActivity){
            // exhibitorCategory holds only categories that have exhibitors, so the filter icon
            // shows only when there are at least two to choose between.
            if(exhibitorCategory.size() > 1){
                ((SmNavigationActivity) getActivity()).showRightIcon();
            }else{
                ((SmNavigationActivity) getActivity()).hideRightIcon();
            }
        }
    }

    private void hideRefreshView(){
        if(binding.swipeRefreshLayout.isRefreshing()){
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int messageResId) {
        GeneralUtil.toastLong(messageResId);
    }

    @Override
    public void setPresenter(ExhibitorListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onItemClicked(ExhibitorListItem exhibitorListItem, int position) {
        if(getActivity() != null){
            Fragment newFragment = ExhibitorDetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            // The details fragment reads the exhibitor id under the key "id". intValue truncates
            // ids larger than an int.
            bundle.putInt("id", exhibitorListItem.getmExhibitor().getId().intValue());
            newFragment.setArguments(bundle);

            // The cast requires the attached context to be a FragmentActivity.
            GeneralUtil.addFragment((FragmentActivity) mContext, newFragment);
        }
    }

    @Override
    public void OnApplyClicked(List<Long> selectedChoices) {
        // The dialog's list becomes the shared selection. An empty list makes showSearchResult
        // fall back to all categories.
        this.selectedChoices = selectedChoices;
        showSearchResult();
    }

    /**
     * To open the category filter dialog
     * */
    @Override
    public void onRightItemClicked() {
        // Only categories that have exhibitors are offered, together with the current selection.
        ExhibitorFilterListDialog filterListDialog = new ExhibitorFilterListDialog(mContext,
                exhibitorCategory,
                selectedChoices,
                this);
        filterListDialog.show();
    }

    /*
     * <<< VIEW
     * */
}
