/*
 * Hosts the personnel search screen, where a search box's debounced text changes ask the presenter
 * to search and a result list opens a personnel's detail screen on tap. onCreateView inflates the
 * binding, then creates the presenter and calls its start, which calls back into getArgs,
 * initView, initColor and initListeners. Results come back through setSearchedPersonnel and
 * renderPersonnelList, and the fragment holds the current result list that the adapter is built
 * from. onDestroyView releases the text-change subscription and the binding.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentPersonnelSearchBinding;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchPersonnelFragment extends CBaseFragment implements SearchPersonnelContract.View,
        SearchPersonnelAdapter.OnListItemClickedListener {

    private Context mContext;

    /**
     * Stays -1 when no arguments or no "moduleId" entry are supplied, and the presenter passes it
     * unchanged to the keyword search.
     */
    private int moduleId = -1;
    private List<PersonnelItem> personnelList;

    private FragmentPersonnelSearchBinding binding;
    private SearchPersonnelAdapter personnelAdapter;

    private SearchPersonnelContract.Presenter mPresenter;

    /**
     * Only one text-change subscription is kept; it is disposed before resubscribing and again
     * when the view is destroyed.
     */
    private Disposable textChangesDisposable;

    public static SearchPersonnelFragment newInstance() {
        return new SearchPersonnelFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPersonnelSearchBinding.inflate(inflater, container, false);
        // The presenter is created only after inflation because start immediately calls setup
        // methods that use binding.
        mPresenter = new SearchPersonnelPresenter(mContext, this);
        mPresenter.start();

        initListener();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
            textChangesDisposable = null;
        }
        // A null binding lets delayed callbacks, such as the one posted in initView, tell that the
        // view is gone.
        binding = null;
    }

    @Override
    public void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            moduleId = bundle.getInt("moduleId", -1);
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvPersonnels.setLayoutManager(layoutManager);

        binding.etSearch.requestFocus();
        // After 300 ms the keyboard is opened for the search box; the null check skips this if the
        // view was destroyed in the meantime.
        new Handler().postDelayed(() -> {
            if (binding != null) {
                onSearchClicked();
            }
        }, 300);
    }

    @Override
    public void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root, binding.rvPersonnels);
        colorUtil.setNeutral50Color(binding.ivEmptyState);
        colorUtil.setNeutral100Color(binding.ivClear);
        colorUtil.setNeutral200Color(binding.tvEmptyStateSubTitle);
        colorUtil.setNeutral300Color(binding.ivSearch, binding.tvEmptyStateTitle);
        colorUtil.setNeutral500Color(binding.etSearch);
        colorUtil.setHeaderBgColor(binding.rlSearchBoxFrame);
        binding.etSearch.setTextColor(colorUtil.getNeutral500Color());
        binding.etSearch.setHintTextColor(colorUtil.getNeutral200Color());
        // The search box background is expected to be a GradientDrawable; its border gets a 1
        // pixel stroke in the border color and its fill gets the foreground color.
        GradientDrawable drawable = (GradientDrawable) binding.rlSearch.getBackground();
        drawable.setStroke(1, colorUtil.getBorderColor());
        drawable.setColor(colorUtil.getForegroundColor());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListeners() {

        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        // RxBinding emits the current text on subscription as well as each change, so an initial
        // search runs once the 500 ms debounce passes. Fast typing restarts the timer, so three
        // letters typed quickly give a single search.
        textChangesDisposable = RxTextView.textChanges(binding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(
                        value -> {
                            // Any text, even spaces only, shows the clear icon, though the
                            // presenter treats spaces-only text as empty.
                            if (binding.etSearch.getText().length() > 0) {
                                binding.ivClear.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivClear.setVisibility(View.GONE);
                            }
                            if (mPresenter != null) {
                                mPresenter.searchPersonnel();
                            }
                        }, e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        });
    }

    @Override
    public void showEmptyState() {
        // Visibility changes only when it differs, so the calls made by every search leave the
        // view as it is.
        if (binding.llEmptyState.getVisibility() == View.GONE) {
            binding.llEmptyState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyState() {
        if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
            binding.llEmptyState.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        //have no implementation
    }

    @Override
    public void showLoading() {
        //have no implementation
    }

    @Override
    public void renderPersonnelList() {
        binding.rvPersonnels.setVisibility(View.VISIBLE);

        // The first render creates the adapter around the current result list, which the adapter
        // then keeps and refills; later renders diff the new list into it.
        if (personnelAdapter != null) {
            personnelAdapter.updateList(getSearchedPersonnel());
        } else {
            personnelAdapter = new SearchPersonnelAdapter(mContext, getSearchedPersonnel(), this);
            binding.rvPersonnels.setAdapter(personnelAdapter);
        }
    }

    private void initListener() {
        binding.ivClear.setOnClickListener(view -> onClearClicked());
        binding.etSearch.setOnClickListener(view -> onSearchClicked());
    }

    public void onClearClicked() {
        // Emptying the text also fires the text-change stream, which runs an empty-keyword search
        // after the debounce; the list is cleared here right away so it does not wait for that.
        binding.etSearch.setText("");
        hideEmptyState();

        setSearchedPersonnel(new ArrayList<>());
        renderPersonnelList();
    }

    public void onSearchClicked() {
        // Posting to the search box's queue defers focusing and opening the keyboard until pending
        // layout work has run.
        binding.etSearch.post(() -> {
            binding.etSearch.requestFocus();
            com.wellatia.main.shared.util.GeneralUtil.showKeyboard(mContext, binding.etSearch);
        });
    }

    @Override
    public void onPersonnelClicked(CDPersonnel personnel, int position) {
        try {
            hideKeyboard();

            Fragment fragment = V7PersonnelDetailFragment.newInstance();
            Bundle bundle = new Bundle();
            // The detail screen receives the personnel id, narrowed to int, under the
            // "personnelid" key.
            bundle.putInt("personnelid", personnel.getId().intValue());
            fragment.setArguments(bundle);

            // In tab bar mode the host activity adds the detail screen; otherwise it is added over
            // the main frame with slide animations and put on the back stack, so going back
            // returns to the results.
            if (GeneralUtil.isTabBar()) {
                ((BottomNavigationActivity) mContext).addFragment(fragment, "personnelDetail");
            } else {
                FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                fragment.setArguments(bundle);
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.addToBackStack(null);
                transaction.add(R.id.activity_mainframe, fragment).commit();
            }
        } catch (Exception e) {
            // Any failure, including a host activity of the wrong type for the casts, is printed
            // and, when the build config enables it, sent to Crashlytics.
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    @Override
    public String getKeyword() {
        // Trimmed here, so "  ann " searches as "ann".
        return binding.etSearch.getText().toString().trim();
    }

    @Override
    public List<PersonnelItem> getSearchedPersonnel() {
        return personnelList;
    }

    @Override
    public void setSearchedPersonnel(List<PersonnelItem> personnelList) {
        this.personnelList = personnelList;
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int messageId) {
        //have no implementation
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void setPresenter(SearchPersonnelContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
