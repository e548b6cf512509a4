/*
 * Shows the documents under one parent folder, showing cached database rows first and then server
 * results. onCreateView builds a presenter, reads the parent id and any stored password, renders
 * the local rows, then asks the presenter to fetch. When the fetch succeeds the presenter rewrites
 * the database and calls renderData(false), which fades the skeleton into the list or the empty
 * state, or opens the only document directly. Pull-to-refresh refetches with fromAll set to 1 and
 * turns off that redirect. If the server asks for a password, the dialog's input is sent back
 * through the same fetch.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityProjectlistBinding;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.PasswordDialog;
import com.wellatia.main.shared.util.AnimationUtil;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.documents.content.DocumentContentFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;

import java.util.List;

public class DocumentListFragment extends Fragment implements DocumentListContract.View,
AbstractRoomAdapter.OnItemClickedListener<CDProject> {

    private Context mContext;
    private CDProject item;
    private int parentId, moduleId = 0;
    private DocumentListAdapter mAdapter;
    private DocumentListContract.Presenter mPresenter;
    /**
     * Becomes false once the user submits a password, so any later password dialog also shows the
     * invalid-password toast.
     */
    private boolean isFirstRequest = true;
    /**
     * While true, a server result with exactly one document opens it instead of listing it; a
     * swipe refresh clears it for the rest of the fragment's life.
     */
    private boolean isRedirect = true;
    /**
     * Sent with every fetch; it comes from storage in getArgs and is replaced by whatever the user
     * types into the password dialog.
     */
    private String password;

    private ActivityProjectlistBinding binding;

    public static DocumentListFragment newInstance() {
        return new DocumentListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = ActivityProjectlistBinding.inflate(inflater,container,false);
        // A new presenter is made on each view creation, bound to this fragment and the context
        // saved in onAttach.
        mPresenter = new DocumentListPresenter(this, mContext);

        // Must run before initView and the first fetch, because the folder lookup, the empty state
        // and the request all use parentId and moduleId.
        getArgs();
        initView();
        // Cached rows are shown immediately; with isFromDB true an empty cache neither shows the
        // empty state nor triggers a redirect.
        renderData(true);
        mPresenter.fetchDocument(0, parentId, password);

        return binding.getRoot();
    }

    @SuppressWarnings("GrazieInspection")
    public void initView() {

        binding.rvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvProjectList.addItemDecoration(new CBaseDividerItemDecoration(mContext,
                false));

        // Matches the folder by id and by the stored instance id; unique yields null when no row
        // matches, and the title is then left unchanged.
        CDProjectFolder currentFolder = Dao.daoSession.getCDProjectFolderDao
                ().queryBuilder().where(CDProjectFolderDao.Properties.Id.eq(parentId),
                CDProjectFolderDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable(
                        "instanceid"))).unique();
        if(currentFolder != null){
            GeneralUtil.setActionBarTitle(getActivity(), currentFolder.getName());
        }

        binding.llEmptyState.initEmptyState("ipad_module_project", moduleId);

        V7ColorUtil v7ColorUtil = Injection.provideColorUtil();
        v7ColorUtil.setBackgroundColor(binding.rvProjectList, binding.llRoot);
        v7ColorUtil.setBorderColor(binding.rvProjectList);
        binding.mSwipeRefreshLayout.setColorSchemeColors(v7ColorUtil.getBrandBgColor());

        // A user refresh must not jump into a single document, so the redirect flag is cleared
        // before refetching with fromAll 1.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            isRedirect = false;
            mPresenter.fetchDocument(1, parentId, password);
        });
    }

    @SuppressWarnings("GrazieInspection")
    private void getArgs() {
        Bundle bu = getArguments();
        if (bu != null) {
            parentId = bu.getInt("parentId");
            moduleId = bu.getInt("moduleId", 0);
        }
        // The key is built from the parent id, e.g. parentId 42 gives "Project_42", the same key
        // the presenter writes after a successful fetch with a non-empty password.
        password = LocalStorageUtil.getStringVariable("Project_" + parentId);
    }

    @Override
    public void renderData(boolean isFromDB) {

        // The presenter can call back after onDestroyView has set binding to null, so rendering
        // stops here.
        if (binding == null) {
            return;
        }

        // Always reads from the local database; after a fetch the presenter has already replaced
        // these rows.
        List<CDProject> list = mPresenter.getDocumentList(parentId);

        if(list != null) {
            // List is empty
            if (list.size() == 0) {
                // On the cache pass an empty list keeps the skeleton visible, so the server answer
                // decides whether the empty state appears.
                if (!isFromDB) {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.llEmptyState});
                    } else {
                        binding.llEmptyState.setVisibility(View.VISIBLE);
                        binding.rvProjectList.setVisibility(View.GONE);
                    }
                }
            }
            // Single document from the server: open it directly
            else if (list.size() == 1 && !isFromDB && isRedirect) {
                item = list.get(0);
                gotoContentList();
            }
            // Otherwise show the list
            else {
                // Refresh or initialize
                if (mAdapter == null) {
                    mAdapter = new DocumentListAdapter(list, mContext, DocumentListFragment.this);
                    binding.rvProjectList.setAdapter(mAdapter);
                } else {
                    mAdapter.refresh(list);
                }

                // Cached rows replace the skeleton instantly; server rows fade in over it if it is
                // still showing.
                if(isFromDB) {
                    binding.rvProjectList.setVisibility(View.VISIBLE);
                    binding.csvSkeletonView.setVisibility(View.GONE);
                } else {
                    if (binding.csvSkeletonView.getVisibility() == View.VISIBLE) {
                        AnimationUtil.fadeOutAndIn(binding.csvSkeletonView, new View[]{binding.rvProjectList});
                    } else {
                        binding.llEmptyState.setVisibility(View.GONE);
                        binding.rvProjectList.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Runs on every rendering path so a pull-to-refresh spinner never stays on after data
        // arrives.
        hideRefreshView();
    }

    @Override
    public void onItemClicked(CDProject item, int position) {
        // Stored in the field because gotoContentList reads the selected document from item.
        this.item = item;
        gotoContentList();
    }

    @SuppressWarnings("unused")
    private void addTabProjectList() {
        if (isAdded() && getActivity() != null) {
            Fragment fragment = DocumentContentFragment.newInstance();

            Bundle bundle = new Bundle();
            bundle.putInt("projectid", item.getId().intValue());
            bundle.putString("name", item.getName());
            fragment.setArguments(bundle);

            ((BottomNavigationActivity) getActivity()).addFragment(fragment,
                    "ProjectContentFragment");
        }
    }

    // Opens the content of the selected document.
    private void gotoContentList() {
        // Skipped when the fragment is detached, e.g. when a fetch finishes after the user has
        // left.
        if (isAdded() && getActivity() != null) {
            Fragment fragment = DocumentContentFragment.newInstance();
            Bundle bundle = new Bundle();

            // The document id is narrowed to int for the "projectid" argument, together with its
            // name.
            bundle.putInt("projectid", item.getId().intValue());
            bundle.putString("name", item.getName());
            fragment.setArguments(bundle);

            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                GeneralUtil.handleFragmentRedirection(fm, fragment, "ipad_module_project");
            }
        }
    }

    @Override
    public void hideRefreshView() {
        if (binding.mSwipeRefreshLayout.isRefreshing()) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setPresenter(DocumentListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public void hideKeyboard(){
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int messageId){
        GeneralUtil.toastLong(messageId);
    }

    @Override
    public void showErrorDialog() {
        // Any dismissal, including the OK button, leaves this screen: it goes back inside
        // SmNavigationActivity and finishes any other host activity.
        final CBaseCustomDialog dialog = new CBaseCustomDialog(mContext, R.string
                .error, R.string.no_content_available);
        dialog.show();
        dialog.setPositiveButton(R.string.ok, view -> dialog.dismiss());

        dialog.setOnDismissListener(dialog1 -> {
            if (getActivity() != null) {
                if (getActivity() instanceof SmNavigationActivity) {
                    getActivity().onBackPressed();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void showPasswordDialog(){
        PasswordDialog passwordDialog = new PasswordDialog(mContext);

        // An empty entry only shows a toast and keeps the dialog open; otherwise the fetch is
        // retried with fromAll 0 and the new password.
        passwordDialog.setPositiveButton(view -> {
                    password = passwordDialog.getPassword();
                    if (mPresenter != null) {
                        if (!password.isEmpty()) {
                            isFirstRequest = false;
                            mPresenter.fetchDocument(0, parentId, password);
                            passwordDialog.dismiss();
                        } else{
                            GeneralUtil.toastShort(R.string.login_error_emptypassword);
                        }
                    }
                }
        );

        // Cancelling closes the standalone activity, or pops back when the fragment sits on a back
        // stack; with an empty back stack in another host nothing else happens.
        passwordDialog.setNegativeButton(view -> {
            passwordDialog.dismiss();
            if (getActivity() instanceof DocumentListActivity) {
                getActivity().finish();
            } else if(getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0){
                getActivity().onBackPressed();
            }
        });

        passwordDialog.show();

        // The first time the dialog appears the password was simply missing; after a submitted
        // password it reappears only because the server rejected it, hence the toast.
        if(isFirstRequest == true) return;
        showToastMessage(R.string.login_error_invalid_pwd);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the inflated views are not held after the view is gone; renderData checks for
        // null.
        binding = null;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
