/*
 * Shows the info pages of one module as a swipe-to-refresh list, with a skeleton placeholder and
 * an empty state. On view creation it builds its own ArticlesPresenter, draws whatever pages are
 * already stored, then asks the presenter to fetch; the presenter calls renderData(false) once the
 * response is handled. Tapping a row with contents opens an InfoContentFragment, through the
 * bottom navigation host or as a slide-in fragment on the back stack. When exactly one page exists
 * on the first draw, the list is skipped and that page opens directly.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentArticlesBinding;
import com.wellatia.main.greendao.CDInfoPage;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;

public class ArticlesFragment extends CBaseFragment implements ArticlesContract.View, AbstractRoomAdapter.OnItemClickedListener<V7Article> {

    private CustomTextLoadingDialog loadingDialog;
    private Context mContext;
    private ArticlesContract.Presenter mPresenter;
    private FragmentArticlesBinding binding;
    private V7ColorUtil colorUtil;
    private ArticlesAdapter mAdapter;
    private List<V7Article> infoPages;
    private int moduleId = 0;

    /**
     * moduleId goes into the field and into the arguments; the field alone is lost when the system
     * recreates the fragment, and getArgumentsData reads it back from the arguments.
     */
    public static ArticlesFragment newInstance(int moduleId) {
        ArticlesFragment f = new ArticlesFragment();
        f.moduleId = moduleId;
        Bundle args = new Bundle();
        args.putInt("moduleId", moduleId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void setPresenter(ArticlesContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArticlesBinding.inflate(inflater, container, false);

        // Order matters: the presenter must exist before renderData and fetchPages, and colorUtil
        // must be set before initView reads its brand color. renderData(true) draws the stored
        // pages at once, and the first fetch passes request type 0.
        mPresenter = new ArticlesPresenter(this);
        getArgumentsData();
        initColor();
        initView();
        renderData(true);
        mPresenter.fetchPages(0);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is valid only between onCreateView and this point.
        binding = null;
    }

    @Override
    public void showLoading() {
        // loadingDialog is created in initView, so these calls expect onCreateView to have run;
        // isAdded keeps the dialog from showing while the fragment is detached.
        if (isAdded() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int stringId) {
        GeneralUtil.toastLong(stringId);
    }

    /**
     * Arguments override moduleId only when present; newInstance stores moduleId there as well,
     * so it is restored when the fragment is recreated.
     */
    private void getArgumentsData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            moduleId = arguments.getInt("moduleId", 0);
        }
    }

    private void initView() {

        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        // The user cannot cancel the dialog; only hideLoading closes it.
        loadingDialog.setCancelable(false);

        binding.rvArticle.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvArticle.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        // A pull-to-refresh fetch passes request type 1, unlike the 0 used on creation; renderData
        // stops the spinner through hideRefreshView.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchPages(1));

        GeneralUtil.setActionBarTitle(getActivity(), GeneralUtil.getTranslation(ModuleUtil.getModuleName("ipad_module_introduction", moduleId)));
        binding.llEmptyState.initEmptyState("ipad_module_introduction", moduleId);
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.llRoot);
    }

    /**
     * Opens the first stored page as content. renderData calls this only when exactly one page
     * exists on the initial draw, and the redirection is skipped when there is no fragment
     * manager.
     */
    private void enterSinglePage() {
        InfoContentFragment fragToAdd = InfoContentFragment.newInstance(infoPages.get(0).getInfoPage().getInfopageid().intValue(), 1, "page", moduleId);
        if (getFragmentManager() != null)
            GeneralUtil.handleFragmentRedirection(getFragmentManager(), fragToAdd, "ipad_module_introduction");
    }

    public void updateTitle() {
        GeneralUtil.setActionBarTitle(getActivity(), GeneralUtil.getTranslation(ModuleUtil.getModuleName("ipad_module_introduction", moduleId)));
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    /**
     * Reads the module's pages back from the database and chooses what to show. With zero pages,
     * the initial call leaves the skeleton up, and a later call fades the skeleton into the empty
     * state or shows the empty state directly. With one page, the initial call jumps into that
     * page. With three pages, the initial call swaps the skeleton for the list, and a later call
     * fades the skeleton out only if it is still visible.
     */
    @Override
    public void renderData(boolean isInitialCall) {
        infoPages = mPresenter.getInfoPages(moduleId);
        if (infoPages != null) {
            if (infoPages.size() == 0) {
                if (!isInitialCall) {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.llEmptyState});
                    } else {
                        showEmptyState();
                    }
                }
            } else {
                // The adapter is built on the first non-empty result and reused after that, so the
                // RecyclerView keeps its adapter and only the data changes.
                if (mAdapter == null) {
                    mAdapter = new ArticlesAdapter(infoPages, mContext, this);
                    binding.rvArticle.setAdapter(mAdapter);
                } else {
                    mAdapter.refresh(infoPages);
                }

                if (getFragmentManager() != null) { // with several pages, a lone content page on top is replaced by the list
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    // The topmost fragment is the last one the manager reports.
                    Fragment currentFragment = fragments.get(fragments.size() - 1);
                    if (infoPages.size() > 1 && (currentFragment instanceof InfoContentFragment)) {
                        getFragmentManager().beginTransaction().replace(R.id.activity_mainframe, ArticlesFragment.newInstance(moduleId)).commitAllowingStateLoss();
                    }
                }

                if (infoPages.size() == 1 && isInitialCall) {
                    enterSinglePage();
                } else {
                    if (isInitialCall) {
                        binding.rvArticle.setVisibility(View.VISIBLE);
                        binding.csvSkeletonView.setVisibility(View.GONE);
                    } else if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.rvArticle});
                    }
                }
                // Any non-empty result hides the empty state and shows the list, the single-page
                // case included.
                hideEmptyState();
            }

        }

        // The refresh spinner is stopped on every call, including a null or empty result.
        hideRefreshView();
    }

    private void hideRefreshView() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showEmptyState() {
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.rvArticle.setVisibility(View.GONE);
    }

    private void hideEmptyState() {
        binding.llEmptyState.setVisibility(View.GONE);
        binding.rvArticle.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping a row without contents does nothing. In tab-bar mode the host activity is cast to
     * BottomNavigationActivity, which adds the page itself. Otherwise the page is added over this
     * list with slide animations and a back-stack entry, so Back returns to the list.
     */
    @Override
    public void onItemClicked(V7Article item, int position) {
        if (getActivity() == null) return;

        if (item.getSizeOfContents() > 0) {

            CDInfoPage infoPage = item.getInfoPage();
            if (GeneralUtil.isTabBar()) {
                InfoContentFragment newFragment = InfoContentFragment.newInstance(infoPage.getInfopageid().intValue(), 1, "page", moduleId);
                ((BottomNavigationActivity) getActivity()).addFragment(newFragment, "InfoPages");
            } else {
                InfoContentFragment newFragment = InfoContentFragment.newInstance(infoPage.getInfopageid().intValue(), 1, "page", moduleId);

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                // Because the page is added rather than replaced, this list stays underneath it.
                // The state-loss commit lets the transaction run even after the activity has saved
                // its state.
                ft.add(R.id.activity_mainframe, newFragment).addToBackStack(null).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Returns an empty title; initView and updateTitle set the action bar title from the module
     * name.
     */
    @Override
    public String setTitle() {
        return "";
    }
}
