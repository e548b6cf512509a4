/*
 * Runs the search screen: saved search history shows until the box holds at least two characters,
 * then grouped results from the presenter replace it. Typing is debounced through RxBinding, while
 * the keyboard search action and text-item selections search at once. The presenter, created with
 * this fragment as its view, stores lists through the setters and then calls renderSearchHistory
 * or renderSearch. Those methods swap the recycler's adapter and toggle the history header, clear
 * link and empty state. Result taps open a module screen through ModuleUtil, and onDestroyView
 * disposes the text subscription before releasing the binding.
 */
package com.wellatia.main.v7_mvp.search_content;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSearchGlobalBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Search history UI
 * - search
 * - list history
 */
public class SearchContentFragment extends Fragment implements SearchContentContract.View, OnClickListener {

    private FragmentSearchGlobalBinding binding;
    /**
     * Text-change subscription, disposed in onDestroyView.
     */
    private Disposable textChangesDisposable;
    private Context mContext;

    /**
     * A new presenter is created with each new view in onCreateView.
     */
    private SearchContentPresenter mPresenter;

    /**
     * Last lists handed over by the presenter; the render methods read them, so they must be set,
     * and non-null, before rendering.
     */
    private List<SearchHistoryItem> searchHistoryItems;
    private ArrayList<SearchContentItem> searchContentItems;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchGlobalBinding.inflate(inflater, container,false);

        mPresenter = new SearchContentPresenter(this);
        // Starts in history mode, matching the empty search box.
        mPresenter.getSearchHistory();

        // colour
        initColor();

        // view
        initView();

        // listener
        initListener();

        return binding.getRoot();
    }

    private void initColor(){
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setNeutral100Color(binding.imgClear);
        colorUtil.setNeutral300Color(binding.imgSearch);
        colorUtil.setNeutral400Color(binding.tvSearchHistory);
        colorUtil.setNeutral500Color(binding.etSearch, binding.imgBack);
        colorUtil.setInfoColor(binding.tvClear);
        colorUtil.setShadowLayer(binding.clSearch);

        // set search hint color
        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());

        // search bar
        GradientDrawable drawable = (GradientDrawable) binding.clSearch.getBackground();
        // SRC_IN replaces the shape's colour with the foreground colour while keeping its outline;
        // the cast requires a GradientDrawable background.
        drawable.setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_IN);
    }

    private void initView() {
        // View > recyclerview
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvHistory.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        // View > empty state
        binding.llEmptyState.initEmptyState("eventSearch");
    }

    /**
     * The debounce timer runs on RxJava's computation scheduler, so observeOn moves each emission
     * back to the main thread before the subscriber touches views.
     */
    private void initListener() {
        // text change debounce
        textChangesDisposable = RxTextView.textChanges(binding.etSearch)
                // a search operation will only be fired 1 second after the user stops typing
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(typing -> {
                    // The handler reads the box directly rather than the emitted string; for
                    // example "a" shows the clear icon and loads history, "ab" runs a search, and
                    // an empty box hides the icon and loads history.
                    if (binding.etSearch.getText() != null){
                        binding.imgClear.setVisibility(
                                (binding.etSearch.getText().length() > 0)? View.VISIBLE : View.GONE);

                        if (mPresenter != null){

                            // display search suggestion
                            if (binding.etSearch.getText().length() >= 2){
                                mPresenter.searchEventObjects(
                                        binding.etSearch.getText().toString());
                            }
                            // display search history
                            else{
                                mPresenter.getSearchHistory();
                            }
                        }
                    }

                }, e -> {
                    // An error terminates the stream: it is logged and reported, and typing no
                    // longer triggers searches until a new view runs initListener again.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });

        // onclick > search on keyboard search
        binding.etSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the keyboard's search action is handled; it searches immediately at two or more
            // characters and is consumed even when the text is shorter.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.getText().length() >= 2){
                    mPresenter.searchEventObjects(
                            binding.etSearch.getText().toString());
                }
                return true; // consume.
            }
            return false; // pass on to other listeners.
        });

        binding.etSearch.setOnClickListener(view -> onSearchClicked());

        binding.imgBack.setOnClickListener(view -> onBackClicked());

        binding.imgClear.setOnClickListener(view -> onClearSearchClicked());

        binding.tvClear.setOnClickListener(view -> onClearClicked());
    }

    @Override
    public void setSearchHistoryItems(List<SearchHistoryItem> items) {
        // Stores only; renderSearchHistory does the drawing.
        searchHistoryItems = items;
    }

    @Override
    public void setSearchContentItems(ArrayList<SearchContentItem> items) {
        searchContentItems = items;
    }

    @Override
    public void renderSearchHistory() {

        // A fresh adapter on every render, which also replaces a results adapter because both
        // modes share rvHistory; the history header, list and clear link show only when there is
        // at least one entry.
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(searchHistoryItems, this);
        binding.rvHistory.setAdapter(adapter);

        // history section visibility
        if (searchHistoryItems.size() > 0) {
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvSearchHistory.setVisibility(View.VISIBLE);
            binding.tvClear.setVisibility(View.VISIBLE);
        } else {
            binding.rvHistory.setVisibility(View.GONE);
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.tvClear.setVisibility(View.GONE);
        }

        // The empty state belongs to search mode, so history mode always hides it, even with no
        // history.
        binding.llEmptyState.setVisibility(View.GONE);

        hideLoading();
    }

    @Override
    public void renderSearch() {

        // A non-empty result list swaps in a SearchContentAdapter; an empty one hides the list and
        // shows the empty state, leaving the previous adapter attached but invisible.
        if (searchContentItems.size() > 0){
            SearchContentAdapter adapter = new SearchContentAdapter(mContext, searchContentItems, this);
            binding.rvHistory.setAdapter(adapter);

            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.llEmptyState.setVisibility(View.GONE);
        }
        else{
            binding.rvHistory.setVisibility(View.GONE);
            binding.llEmptyState.setVisibility(View.VISIBLE);
        }

        // The history header and clear link are hidden whenever results are shown.
        binding.tvSearchHistory.setVisibility(View.GONE);
        binding.tvClear.setVisibility(View.GONE);

        hideLoading();
    }

    @Override
    public void onDeleteClicked(int position) {
        // Forwards the tapped row's position unchanged to the presenter.
        if (mPresenter != null)
            mPresenter.clearSearchHistory(position);
    }
    
    public void onSearchClicked(){
        // Posted to the view's queue so focus and the keyboard are requested after the current
        // click has been handled.
        binding.etSearch.post(() -> {
            binding.etSearch.requestFocus();
            GeneralUtil.showKeyboard(mContext, binding.etSearch);
        });
    }

    public void onBackClicked(){
        // getFragmentManager is null when detached; the keyboard is hidden after popping so it
        // does not stay over the previous screen.
        if (getFragmentManager() != null){
            getFragmentManager().popBackStack();
            GeneralUtil.hideKeyboard(mContext, getActivity());
        }
    }

    void onClearSearchClicked(){
        // Clearing the text also emits through the debounced stream, which requests history again
        // a second later; the explicit call shows history without waiting.
        binding.etSearch.setText("");

        mPresenter.getSearchHistory();
    }

    public void onClearClicked(){
        if (mPresenter != null)
            mPresenter.clearAllSearchHistory();
    }

    @Override
    public void onItemClicked(String text) {
        // Setting the text also feeds the debounced stream, which repeats this search a second
        // later if the text has two or more characters; the call below searches right away
        // whatever the length.
        binding.etSearch.setText(text);

        if (mPresenter != null)
            mPresenter.searchEventObjects(text);
    }

    @Override
    public void onItemClicked(String type, int id) {

        // A null intent leaves the tap without effect.
        Intent intent = ModuleUtil.getGeneralIntent(type, id);
        if (intent != null)
            startActivity(intent);
    }

    /**
     * The argument is ignored; the presenter is created directly in onCreateView.
     */
    @Override
    public void setPresenter(SearchContentContract.Presenter presenter) {

    }

    @Override
    public void showToastMessage(int resId) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Empty body, so the hideLoading calls in the render methods have no visible effect.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (textChangesDisposable != null) {
            // Disposing stops pending debounced emissions from reaching the binding, which is
            // cleared next.
            textChangesDisposable.dispose();
            textChangesDisposable = null;
        }

        binding = null;
    }
}
