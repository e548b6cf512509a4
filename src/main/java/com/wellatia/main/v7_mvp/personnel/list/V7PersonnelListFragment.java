/*
 * Shows a module's personnel as a horizontal category strip above a list filtered by the selected
 * category, with a search bar, swipe-to-refresh and taps that open a detail screen. When the view
 * is created, it first renders whatever is already stored, then asks the presenter to fetch from
 * the server. When the fetch finishes, the presenter calls renderCategories, renderPersonnelList
 * and initView again. renderCategories must run first because it settles categoryId, the filter
 * the list uses. The presenter drops this fragment on onPause and onDestroyView and takes it back
 * on onResume.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentPersonnelListBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.greendao.CDPersonnelCategory;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.StartSnapHelper;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.DebouncedOnClickListener;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.personnel.search.SearchPersonnelFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.ArrayList;
import java.util.List;

public class V7PersonnelListFragment extends CBaseFragment implements V7PersonnelListContract.View, PersonnelCategoryAdapter.OnListItemClickedListener, PersonnelAdapter.OnListItemClickedListener {
    private V7PersonnelListContract.Presenter mPresenter;
    /**
     * The speaker category the list is filtered by. It stays 0 until renderCategories picks one
     * from the stored categories.
     */
    private int categoryId;
    private Context mContext;
    private FragmentPersonnelListBinding binding;
    private CustomTextLoadingDialog loadingDialog;
    private PersonnelCategoryAdapter categoryAdapter;
    private PersonnelAdapter personnelAdapter;
    /**
     * Stays -1 when no module id was passed in the arguments.
     */
    private int moduleId = -1;

    public V7PersonnelListFragment() { /** Required empty public constructor*/ }

    public static V7PersonnelListFragment newInstance() {
        return new V7PersonnelListFragment();
    }

    /**
     * The id goes both into the field and into the arguments. getArgs reads the arguments back, so
     * the id survives when the system recreates the fragment from its arguments.
     */
    public static V7PersonnelListFragment newInstance(int moduleId) {
        V7PersonnelListFragment personnelListFragment = new V7PersonnelListFragment();
        personnelListFragment.moduleId = moduleId;
        Bundle args = new Bundle();
        args.putInt("moduleId", moduleId);
        personnelListFragment.setArguments(args);
        return personnelListFragment;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        this.mContext = mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = FragmentPersonnelListBinding.inflate(inflater,container,false);
        // Order matters: the presenter must exist and moduleId must be read before initView, which
        // uses both. The two render calls draw stored data with skipLoading true before
        // fetchPersonnels(0, ...) asks the server for fresh data.
        mPresenter = new V7PersonnelListPresenter(this);
        getArgs();
        initView();
        initListeners();
        initColor();
        renderCategories(true);
        renderPersonnelList(true);
        mPresenter.fetchPersonnels(0, moduleId);
        return binding.getRoot();
    }

    private void getArgs () {
        Bundle bundle = getArguments();
        if (bundle != null) {
            moduleId = bundle.getInt("moduleId", -1);
        }
    }

    /**
     * Runs once here and again after every fetch, so the steps that would pile up on repeat calls
     * are guarded.
     */
    @Override
    public void initView() {
        CDModule module = Injection.providePersonnelHelper().getModule(moduleId);
        String moduleName = module != null ? module.getModulename() : "";
        GeneralUtil.setActionBarTitle(getActivity(),moduleName);
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvPersonnel.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPersonnel.setItemViewCacheSize(-1);
        if (binding.rvPersonnel.getItemDecorationCount() == 0) binding.rvPersonnel.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        binding.llEmptyState.initEmptyState("ipad_module_personnel", moduleId);
        // Repeat calls add only one divider and attach the snap helper only while no fling
        // listener is set.
        if (binding.rvCategory.getOnFlingListener() == null) new StartSnapHelper().attachToRecyclerView(binding.rvCategory);
        // The search bar shows only when the module has at least one personnel, counting every
        // category.
        final List<CDPersonnel> list = mPresenter.getPersonnelListByModuleId(moduleId);
        binding.llSearchWrapper.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initListeners() {
        // Pull-to-refresh passes 1 as runonce, where the first fetch passes 0. renderPersonnelList
        // stops the spinner once new data is rendered.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> { if (mPresenter != null) mPresenter.fetchPersonnels(1, moduleId); });
        binding.llSearchWrapper.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                try {
                    Fragment fragment;
                    fragment = SearchPersonnelFragment.newInstance();
                    Bundle args = new Bundle();
                    args.putInt("moduleId", moduleId);
                    fragment.setArguments(args);
                    // add rather than replace keeps this list under the search screen, and the
                    // back stack entry lets Back return to it. If the context is not a
                    // FragmentActivity, the cast throws and the catch logs it.
                    FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    fragment.setArguments(args);
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,R.anim.slide_in_left, R.anim.slide_out_right);
                    transaction.addToBackStack(null);
                    transaction.add(R.id.activity_mainframe, fragment).commit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (BuildConfig.enableCrashlytics) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                }
            }
        });
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root,binding.rvPersonnel);
        colorUtil.setHeaderBgColor(binding.llSearchWrapper);
        colorUtil.setNeutral300Color(binding.ivSearch);
        colorUtil.setNeutral500Color(binding.tvSearch);
        binding.tvSearch.setHintTextColor(colorUtil.getNeutral200Color());
        // Requires llSearch's background to be a GradientDrawable; it is recoloured and given a 1
        // px border.
        GradientDrawable searchWrapperDrawable = (GradientDrawable) binding.llSearch.getBackground();
        searchWrapperDrawable.setColor(colorUtil.getForegroundColor());
        searchWrapperDrawable.setStroke(1, colorUtil.getBorderColor());
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        binding.rvCategory.setBackgroundColor(colorUtil.getHeaderBgColor());
    }


    @Override
    public void renderCategories(boolean skipLoading) {
        List<CDPersonnelCategory> categories = mPresenter.getCategories(moduleId);
        List<Integer> categoryIds = new ArrayList<>();
        if (categories != null) {
            for (CDPersonnelCategory category : categories) categoryIds.add(category.getSpeakercategoryid());
            // With no categories, the empty state appears only after a fetch; the first, cached
            // render leaves the skeleton in place.
            if (categories.size() == 0) {
                if (!skipLoading) showEmptyState();
        }
        else {
            // A single category needs no strip, so the strip is hidden and its adapter left
            // untouched.
            if (categories.size() == 1) {
                binding.rvCategory.setVisibility(View.GONE);
            } else {
                binding.rvCategory.setVisibility(View.VISIBLE);
                binding.rvPersonnel.setVisibility(View.VISIBLE);
                // Example: stored ids [7, 9, 12] with categoryId 9, then a fetch returns [7, 12].
                // Since 9 is missing, a new adapter is made with its selection at index 0, and the
                // fallback below sets categoryId to 7, so the strip and the filter agree.
                if (categoryAdapter != null && categoryIds.contains(categoryId)) categoryAdapter.refresh(categories);
                else {
                    categoryAdapter = new PersonnelCategoryAdapter(mContext, categories, this);
                    binding.rvCategory.setAdapter(categoryAdapter);
                }
            }
            // On the first render, or when the chosen category is gone, the filter resets to the
            // first category. This matches index 0 of a new adapter.
            if (skipLoading || !categoryIds.contains(categoryId)) categoryId = categories.get(0).getSpeakercategoryid(); // fall back to the first category
        }
        }
    }

    @Override
    public void renderPersonnelList(boolean skipLoading) {
        final List<CDPersonnel> personnels = mPresenter.getPersonnels(moduleId, categoryId);
        if (personnels != null) {
            // An empty result changes the screen only after a fetch. If the skeleton is still up,
            // it fades into the empty state; otherwise the empty state is shown directly.
            if (personnels.size() == 0) { if (!skipLoading) { binding.rvPersonnel.setVisibility(View.GONE); if (binding.csvSkeletonView.getVisibility() == View.VISIBLE)
                AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.llEmptyState});
            else showEmptyState(); } }
            else { if (personnelAdapter == null) {
            // The adapter is created once and after that only receives new lists.
            personnelAdapter = new PersonnelAdapter(mContext, personnels, this);
            binding.rvPersonnel.setAdapter(personnelAdapter);
        } else personnelAdapter.refresh(personnels);

            // On the cached first render, the list replaces the skeleton at once. After a fetch,
            // the skeleton fades into the list if it is still showing.
            if (skipLoading) {
                binding.rvPersonnel.setVisibility(View.VISIBLE);
                binding.csvSkeletonView.setVisibility(View.GONE);
            } else {
                if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.rvPersonnel});
            }
                hideEmptyState(); }
            // Any non-null result, empty or not, ends a running pull-to-refresh.
            stopRefresh(); }
    }

    private void showEmptyState() {
        if (binding.llEmptyState.getVisibility() == View.GONE) binding.llEmptyState.setVisibility(View.VISIBLE);
    }

    public void hideEmptyState() {
        // The list is made visible again only when the empty state was showing, which undoes the
        // GONE set for an empty result.
        if (binding.llEmptyState.getVisibility() == View.VISIBLE) {
            binding.llEmptyState.setVisibility(View.GONE);
            binding.rvPersonnel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() { loadingDialog.show(); }

    @Override
    public void hideLoading() { if (loadingDialog.isShowing()) loadingDialog.dismiss(); }

    @Override
    public void hideKeyboard() { GeneralUtil.hideKeyboard(mContext, getActivity()); }

    @Override
    public void showToastMessage(@StringRes int resId) { GeneralUtil.toastLong(resId); }

    @Override
    public void setPresenter(V7PersonnelListContract.Presenter presenter) { mPresenter = presenter; }

    private void stopRefresh() { if (binding.mSwipeRefreshLayout.isRefreshing()) binding.mSwipeRefreshLayout.setRefreshing(false); }

    @Override
    public void onCategoryClicked(CDPersonnelCategory category, int position) {
        // The category adapter does not track taps itself, so the selection is moved here and
        // every row is redrawn to move the indicator and text colour. The list is then re-filtered
        // with skipLoading false, so an empty category shows the empty state.
        categoryAdapter.setSelectedPosition(position);
        categoryAdapter.notifyDataSetChanged();
        categoryId = category.getSpeakercategoryid();
        if (mPresenter != null) renderPersonnelList(false);
    }

    @Override
    public void onPersonnelClicked(CDPersonnel personnel, int position) {
        try {
            Fragment fragment = V7PersonnelDetailFragment.newInstance();
            Bundle arguments = new Bundle();
            // The detail screen gets the id under the key personnelid, narrowed from Long with
            // intValue().
            arguments.putInt("personnelid", personnel.getId().intValue());
            fragment.setArguments(arguments);

            // In tab-bar mode the activity adds the detail screen itself. Otherwise it is added
            // over this list on activity_mainframe, with a back stack entry.
            if (GeneralUtil.isTabBar()) ((BottomNavigationActivity)mContext).addFragment(fragment, "personnelDetail");
            else {
                FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                fragment.setArguments(arguments);
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.addToBackStack(null);
                transaction.add(R.id.activity_mainframe, fragment, "PersonnelDetailsFragment").commit();

            }
        } catch (Exception ex) {
            // Failures here, such as a context that is not the expected activity type, are
            // printed. They are also sent to Crashlytics when the build config enables it.
            ex.printStackTrace();
            if (BuildConfig.enableCrashlytics) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaching here lets a fetch that finishes while the screen is visible redraw it.
        if (mPresenter != null) mPresenter.onViewActive(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While detached, the presenter discards fetch results instead of rendering them.
        if (mPresenter != null) mPresenter.onViewInactive();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before binding is released, so a fetch that finishes later
        // returns early instead of touching a null binding.
        if (mPresenter != null) mPresenter.onViewInactive();
        binding = null;
    }
}
