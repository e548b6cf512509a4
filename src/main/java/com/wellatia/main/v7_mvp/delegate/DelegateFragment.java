/*
 * Shows the searchable, sortable list of delegates for the current instance, with an index bar, a
 * skeleton while loading and an empty state. On view creation it builds a DelegatePresenter and
 * renders the sort options and the delegates already stored locally. It then asks the presenter to
 * fetch fresh data, which calls back into renderSort, setDelegates and renderDelegates. Search
 * text is debounced and filtered through the presenter. The sort dialog opens from the activity's
 * right icon, and choosing a field re-renders the list with it. The field delegates holds the
 * unfiltered list, while the adapter holds the filtered, sorted list on screen.
 */
package com.wellatia.main.v7_mvp.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragmentActivity;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentDelegateBinding;
import com.wellatia.main.shared.dialog.CBaseListDialog;
import com.wellatia.main.shared.model.V7Delegate;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.FontUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DelegateFragment extends Fragment implements DelegateContract.View, SmNavigationActivity.OnRightItemClickedListener, SortListAdapter.DelegateSortListListener {
    private FragmentDelegateBinding binding;
    private DelegateContract.Presenter mPresenter;
    private DelegateAdapter delegateAdapter;

    private CBaseListDialog sortDialog;
    private SortListAdapter sortAdapter;
    /**
     * Name of the field the list is sorted by; set by renderSort and by the sort dialog, and read
     * by renderDelegates.
     */
    private String sortBy;

    /**
     * Source list for searching and for clearing the search; stays null until the presenter's
     * fetch succeeds and calls setDelegates.
     */
    private List<V7Delegate> delegates;
    private Context mContext;
    private Disposable searchDisposable;

    public static DelegateFragment newInstance() {
        return new DelegateFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDelegateBinding.inflate(inflater, container, false);

        initView();
        initColor();
        initListener();

        // The presenter must exist before renderSort, which asks it for the sort fields.
        mPresenter = new DelegatePresenter(this);

        // Runs before the first renderDelegates so that sortBy holds a field name when the list is
        // sorted.
        renderSort(true);
        // Shows what is already stored locally at once; with true, a non-empty list replaces the
        // skeleton, while an empty one leaves the skeleton until the fetch answers.
        renderDelegates(mPresenter.getDelegates(), true);

        // Fetches from the server with changed id 0; the result arrives later through the view
        // methods.
        mPresenter.fetchDelegates(0, sortBy);

        binding.imgClear.setOnClickListener(v -> {
            binding.etSearch.setText("");
            // renderDelegates re-reads the now empty search text, so the full list is shown
            // unfiltered.
            renderDelegates(delegates, false);
        });

        return binding.getRoot();
    }

    private void initView() {
        binding.rvDelegate.setIndexBarColor(getString(R.color.material_blue));
        binding.rvDelegate.setIndexBarVisibility(true);
        binding.rvDelegate.setTypeface(FontUtil.getTypeface("regular"));
        binding.rvDelegate.setIndexBarTransparentValue(0f);
        binding.rvDelegate.setIndexbarMargin(20);
        binding.rvDelegate.setIndexBarStrokeVisibility(false);
        binding.rvDelegate.setIndexTextSize(10);

        binding.llEmptyState.initEmptyState("ipad_module_delegate");
        binding.rvDelegate.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvDelegate.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setHeaderBgColor(binding.llSearchWrapper);
        colorUtil.setNeutral100Color(binding.imgClear);
        colorUtil.setNeutral300Color(binding.imgSearch, binding.tvDelegateNo);
        colorUtil.setNeutral500Color(binding.etSearch);

        binding.rvDelegate.setIndexBarTextColor(colorUtil.getColorStr(colorUtil.getBrandBgColor()));
        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());
    }

    private void initListener() {
        binding.swipeRefreshLayout.setEnabled(false);
        // Filtering waits for 500 ms without a change, so fast typing filters once; results are
        // handled on the main thread because they touch views.
        searchDisposable = RxTextView.textChanges(binding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(s -> {
                    binding.imgClear.setVisibility(Objects.requireNonNull(binding.etSearch.getText()).length() > 0 ? View.VISIBLE : View.GONE);
                    // Before the first successful fetch delegates is null and typing filters
                    // nothing.
                    if (mPresenter != null && delegates != null) {
                        List<V7Delegate> filteredDelegates = mPresenter.filterDelegates(delegates, s);
                        if (filteredDelegates != null) {
                            renderDelegates(filteredDelegates, false);
                        }
                    }
                }, e -> {
                    // An error terminates this stream; it is printed and reported to Crashlytics.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    @Override
    public void setDelegates(List<V7Delegate> delegates) {
        this.delegates = delegates;
    }

    @Override
    public void renderDelegates(List<V7Delegate> delegates, boolean isFromCallback) {
        // A null list changes nothing but the refresh indicator below.
        if (delegates != null)
        {
            if (delegates.size() == 0)
            {
                binding.tvDelegateNo.setVisibility(View.GONE);
                if (delegateAdapter != null) {
                    delegateAdapter.refresh(delegates);
                }
                // The empty state is shown only when isFromCallback is false; the initial local
                // render passes true and leaves the skeleton in place.
                if (!isFromCallback)
                {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE)
                    {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.llEmptyState});
                    }
                    else
                    {
                        showEmptyState();
                    }
                }

                // The sort icon is hidden in whichever host activity type is present, since there
                // is nothing to sort.
                if (getActivity() instanceof SmNavigationActivity) {
                    SmNavigationActivity activity = (SmNavigationActivity) getActivity();
                    activity.hideRightIcon();
                } else if (getActivity() instanceof CBaseFragmentActivity) {
                    CBaseFragmentActivity activity = (CBaseFragmentActivity) getActivity();
                    activity.hideRightIcon();
                }
            }
            else
            {
                // The current search text is applied to every non-empty list, so data arriving
                // from the fetch keeps the user's filter.
                List<V7Delegate> filteredDelegates = Objects.requireNonNull(binding.etSearch.getText()).length() > 0 ? mPresenter.filterDelegates(delegates, binding.etSearch.getText().toString()) : delegates;
                // sortList sorts in place and returns the same list, so with no search text the
                // list passed in is reordered too.
                List<V7Delegate> sortedDelegates = mPresenter.sortList(filteredDelegates, sortBy);

                binding.tvDelegateNo.setVisibility(View.VISIBLE);
                // For example, 12 matches give "12 Delegates".
                binding.tvDelegateNo.setText(sortedDelegates.size() + " Delegates");

                // The adapter is created on the first non-empty render and refreshed after that.
                if (delegateAdapter != null) {
                    delegateAdapter.refresh(sortedDelegates);
                } else {
                    delegateAdapter = new DelegateAdapter(sortedDelegates);
                    binding.rvDelegate.setAdapter(delegateAdapter);
                }

                // On the initial render the skeleton is swapped for the list at once; later
                // renders fade it out only if it is still showing.
                if (isFromCallback)
                {
                    binding.rvDelegate.setVisibility(View.VISIBLE);
                    binding.csvSkeletonView.setVisibility(View.GONE);
                }
                else if (binding.csvSkeletonView.getVisibility() == View.VISIBLE)
                {
                    AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.rvDelegate});
                }

                if (getActivity() instanceof SmNavigationActivity)
                {
                    SmNavigationActivity activity = (SmNavigationActivity) getActivity();
                    activity.showRightIcon();
                    // Passes this fragment as the listener, so tapping the icon calls
                    // onRightItemClicked.
                    activity.setRightIcon(this, R.drawable.ic_filter);
                }
                else if (getActivity() instanceof CBaseFragmentActivity)
                {
                    CBaseFragmentActivity activity = (CBaseFragmentActivity) getActivity();
                    activity.showRightIcon();
                    activity.setRightIcon(this, R.drawable.ic_filter);
                }

                hideEmptyState();
            }
        }
        // Runs on every path, including a null list.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void renderSort(boolean isFromCallback) {
        // getSortFields always starts with "First Name" and "Last Name", so fields.get(0) exists.
        List<String> fields = mPresenter.getSortFields();
        if(sortAdapter == null) {
            sortAdapter = new SortListAdapter(fields, this);
            sortBy = fields.get(0);

            sortDialog = new CBaseListDialog(mContext, R.string.sort_by, sortAdapter);
        } else {
            // Keeps the chosen sort unless a refetch removed that custom field, in which case it
            // falls back to the first field.
            if(!fields.contains(sortBy)) sortBy = fields.get(0);
            sortAdapter.refresh(fields, sortBy);
        }
    }

    private void showEmptyState() {
        // The visibility checks make both helpers do nothing when the screen already shows the
        // wanted state.
        if (binding.llEmptyState.getVisibility() == View.GONE) {
            binding.llEmptyState.setVisibility(View.VISIBLE);
            binding.rvDelegate.setVisibility(View.GONE);
        }
    }

    public void hideEmptyState() {
        if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
            binding.llEmptyState.setVisibility(View.GONE);
            binding.rvDelegate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter is built in onCreateView, so one passed in here is not stored.
     */
    @Override
    public void setPresenter(DelegateContract.Presenter presenter) {
    }

    @Override
    public void showToastMessage(int messageId) {
        GeneralUtil.toastShort(messageId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onRightItemClicked() {
        sortDialog.show();
    }

    @Override
    public void onReturnSelectedSortOption(String field) {
        if (mPresenter != null)
        {
            sortBy = field;
            // The icon that opens this dialog is shown only after a non-empty render, which
            // creates delegateAdapter. The shown list is copied because renderDelegates sorts in
            // place.
            renderDelegates(new ArrayList<>(delegateAdapter.getCurrentList()), false);

            sortDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops search results from reaching a destroyed view; clearing binding releases
        // the view tree.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        binding = null;
    }
}
