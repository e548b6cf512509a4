/*
 * Shows the folders of one documents module and sends the user to a folder's document list or
 * straight to a document. On start it renders folders already stored locally, then asks the
 * presenter to fetch from the server; when the response is stored, the presenter calls
 * renderData(false) to render again. Each render swaps the list, the empty state and the skeleton
 * view. A fresh server result with exactly one folder can skip the list entirely. The isRedirect
 * flag, cleared by pull-to-refresh or a click, decides whether that skip happens and how the next
 * fragment is shown.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityProjectlistBinding;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.documents.content.DocumentContentFragment;
import com.wellatia.main.v7_mvp.documents.document_list.DocumentListFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.ArrayList;
import java.util.List;

/*
Documents
 */
public class FolderListFragment extends CBaseFragment implements FolderListContract.View, AbstractRoomAdapter.OnItemClickedListener<CDProjectFolder> {

    /**
     * Built in onCreateView with this fragment as its view; setPresenter can swap it.
     */
    private FolderListContract.Presenter mPresenter;
    private ActivityProjectlistBinding binding;
    /**
     * The folder passed to DocumentListFragment as "parentId"; set just before each
     * goToDocumentList call.
     */
    private int folderId;
    /**
     * Set in onAttach, which runs before onCreateView, so the presenter and layout managers
     * receive a non-null context.
     */
    private Context mContext;
    /**
     * Stays 0 when the no-argument newInstance was used, since no arguments are set; becomes -1 if
     * arguments exist without the key.
     */
    private int moduleId;
    /**
     * True only until the user refreshes or taps a folder; while true, a single fresh folder
     * triggers automatic navigation.
     */
    private boolean isRedirect = true;

    /**
     * Replaced on every render; onItemClicked indexes it by adapter position, so it must stay the
     * list the current adapter was given.
     */
    private List<CDProjectFolder> projectFolderList = new ArrayList<>();
    /**
     * Documents of the folder last checked; redirectToContent opens its first entry.
     */
    private List<CDProject> projectList = new ArrayList<>();

    public FolderListFragment() {
        // Required empty public constructor
    }

    public static FolderListFragment newInstance() {
        return new FolderListFragment();
    }

    /**
     * The module id travels in the arguments so it survives fragment recreation and is read back
     * in onCreateView.
     */
    public static FolderListFragment newInstance(int moduleId) {
        Bundle bundle = new Bundle();
        bundle.putInt("moduleId", moduleId);
        FolderListFragment fragment = new FolderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ActivityProjectlistBinding.inflate(inflater, container, false);

        mPresenter = new FolderListPresenter(this, mContext);

        Bundle args = getArguments();
        if (args != null) moduleId = args.getInt("moduleId", -1);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Renders the cached folders first, so the list can appear before the network reply
        // arrives.
        renderData(true);
        // Passes 0 here and 1 on pull-to-refresh; the presenter forwards it to the server request.
        mPresenter.fetchFolder(0, moduleId);
    }

    public void initView() {
        // setup toolbar
        if (getActivity() != null) {
            String moduleTitle = ModuleUtil.getModuleName("ipad_module_project", moduleId);
            GeneralUtil.setActionBarTitle(getActivity(), moduleTitle);
        }

        binding.rvProjectList.setLayoutManager(new LinearLayoutManager(mContext));

        binding.rvProjectList.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        // init empty state - attach a hierarchy that the empty state is in
        binding.llEmptyState.initEmptyState("ipad_module_project", moduleId);

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.rvProjectList, binding.llRoot);
        colorUtil.setBorderColor(binding.rvProjectList);

        // here we can set the colors for the pull-to-refresh elements
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Cleared so a refreshed result with one folder stays on this screen instead of
            // auto-redirecting.
            isRedirect = false;
            // in this case we don't have to show the progress view because we have provided a circle object to display itself in the app-bar
            mPresenter.fetchFolder(1, moduleId);
        });
    }

    /**
     * Rereads folders from local storage rather than taking them from the caller, so the cached
     * and server passes differ only in isCache. With zero folders it shows the empty state, but
     * only for server data. With one folder from the server while isRedirect holds, it navigates
     * away. Otherwise it shows the list. The refresh spinner is stopped at the end of every
     * non-null render.
     */
    @Override
    public void renderData(boolean isCache) {
        projectFolderList = mPresenter.getFolderList(moduleId);
        if (projectFolderList != null) {
            FolderListAdapter projectListAdapter = new FolderListAdapter(projectFolderList, mContext, this);
            binding.rvProjectList.setAdapter(projectListAdapter);

            if (getFragmentManager() != null) {
                List<Fragment> fragmentList = getFragmentManager().getFragments();
                // The most recently added fragment in this manager, checked to see whether a
                // document list sits above this screen.
                Fragment currentFragment = fragmentList.get(fragmentList.size() - 1);

                // refresh on resume
                if (projectFolderList.size() > 1 && currentFragment instanceof DocumentListFragment) {
                    // Replaces the screen with a new instance for the same module when there are
                    // several folders and a document list is on top.
                    getFragmentManager().beginTransaction().replace(R.id.activity_mainframe, FolderListFragment.newInstance(moduleId)).commit();
                }
            }

            // animation to show and hide recyclerview and empty state layut
            if (projectFolderList.size() == 0) {
                // For cached data nothing changes, so the skeleton keeps showing until the server
                // result decides between list and empty state.
                if (!isCache) {
                    /*
                     * to handle configuration changes. If there is UC, fadeOutAndIn() will be called and
                     * the skeleton view will still be there want to hide the skeleton view
                     */
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.llEmptyState);
                    } else {
                        binding.llEmptyState.setVisibility(View.VISIBLE);
                        binding.rvProjectList.setVisibility(View.GONE);
                        binding.csvSkeletonView.setVisibility(View.GONE);
                    }
                }

            } else if (projectFolderList.size() == 1 && !isCache && isRedirect) {
                // Example: one folder holding one document, with an empty password, leads to
                // redirectToContent(true); the same folder holding three documents opens the
                // document list with that folder as parentId.
                CDProjectFolder projectFolder = projectFolderList.get(0);
                projectList = mPresenter.getDocumentList(projectFolder.getId().intValue());
                // A password counts as satisfied when it is empty or equals the value stored under
                // "Project_" plus the folder id.
                if (projectList.size() == 1 && (projectFolderList.get(0).getPassword().isEmpty() ||
                        projectFolderList.get(0).getPassword().equals(LocalStorageUtil.getStringVariable("Project_" + projectFolderList.get(0).getId())))) {
                    redirectToContent(true);
                } else {
                    folderId = projectFolder.getId().intValue();
                    goToDocumentList();
                }
            } else {
                // Reached with several folders, or with one folder when the data is cached or
                // isRedirect is false.
                binding.llEmptyState.setVisibility(View.GONE);
                if (isCache) { // don't show skeleton view and show list view
                    binding.csvSkeletonView.setVisibility(View.GONE);
                    binding.rvProjectList.setVisibility(View.VISIBLE);
                } else {
                    // If the skeleton is already gone, the list is already visible from an earlier
                    // render, so nothing needs changing.
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) { // still showing skeleton view, should also show recyclerview concurrently.
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, binding.rvProjectList);
                    }
                }
            }
            hideRefreshView();
        }
    }

    @Override
    public void hideRefreshView() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Both the folder id and the module id go into the arguments so the document list knows its
     * parent and module.
     */
    private void goToDocumentList() {
        Fragment nextFragment = DocumentListFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("parentId", folderId);
        bundle.putInt("moduleId", moduleId);
        nextFragment.setArguments(bundle);

        if (getActivity() != null) {
            // In tab-bar mode the bottom navigation activity adds the fragment under its tag, and
            // isRedirect is not consulted.
            if (GeneralUtil.isTabBar()) {
                ((BottomNavigationActivity) getActivity()).addFragment(nextFragment, "v7DocumentListFragment");
            } else {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // A user-driven visit slides in and goes on the back stack, so Back returns to the
                // folders; an automatic redirect goes through handleFragmentRedirection instead.
                if (!isRedirect) {
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    transaction.add(R.id.activity_mainframe, nextFragment).addToBackStack("").commit();
                } else {
                    if (getFragmentManager() != null)
                        GeneralUtil.handleFragmentRedirection(getFragmentManager(), nextFragment, "ipad_module_project");
                }
            }
        }

    }

    @Override
    public void onItemClicked(CDProjectFolder item, int position) {
        // Documents are looked up by position in projectFolderList, which holds the same item the
        // adapter passed in.
        folderId = item.getId().intValue();
        projectList = mPresenter.getDocumentList(projectFolderList.get(position).getId().intValue());
        // Same rule as the automatic redirect, except this password comparison ignores case.
        if (projectList.size() == 1 && (item.getPassword().isEmpty() || item.getPassword().equalsIgnoreCase(LocalStorageUtil.getStringVariable("Project_" + item.getId())))) {
            redirectToContent(false);
        } else {
            // Cleared before navigating so goToDocumentList uses the animated back-stack path.
            isRedirect = false;
            goToDocumentList();
        }
    }

    /**
     * Opens the first entry of projectList; the automatic path replaces this screen, while a click
     * adds the content through GeneralUtil. Does nothing when the fragment is not added or has no
     * activity.
     */
    private void redirectToContent(boolean replace) {
        if (isAdded() && getActivity() != null) {
            Fragment nextFragment = DocumentContentFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("projectid", projectList.get(0).getId().intValue());
            nextFragment.setArguments(bundle);
            if (replace) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, nextFragment).commit();
            } else {
                GeneralUtil.addFragment(getActivity(), nextFragment);
            }
        }

    }

    @Override
    public void setPresenter(FolderListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void hideKeyboard() {
        // Delegates to the shared helper with the attached context and the current activity.
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    // ====================================================================
    //
    //                 Lifecycle of view and data
    //
    // ====================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs this fragment's class name as a transaction so the screen appears in crash reports.
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public void showToastMessage(int text) {
        GeneralUtil.toastLong(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view from the presenter and cancels its request, so a late reply does not
        // render into the released views.
        mPresenter.onViewInactive();
        // Cleared only after the presenter has dropped this view, since renderData and
        // hideRefreshView dereference the binding.
        binding = null;
    }

    @Override
    public void hideLoading() {
    }

    @Override // won't be used
    @Nullable
    public String setTitle() {
        return null;
    }

    @Override
    public void showLoading() {
    }
}
