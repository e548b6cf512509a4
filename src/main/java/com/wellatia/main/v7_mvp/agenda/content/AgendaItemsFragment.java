/*
 * Shows the content items of one schedule in a pull-to-refresh list, with the schedule id and type
 * read from the fragment arguments. onCreateView inflates the binding and then starts
 * AgendaItemsPresenter. The presenter's start calls initView and then getContent, which stores the
 * list through setContentList and then calls updateContent and hideLoading. A refresh clears the
 * adapter and runs getContent again, and a read click updates that item's read status.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentAgendaDetailsBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class AgendaItemsFragment extends Fragment implements
        AgendaItemsContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        ContentAdapter.ContentAdapterListener {
    //Holder variable
    private FragmentAgendaDetailsBinding binding;

    //General variable
    private AgendaItemsContract.Presenter mPresenter;
    /**
     * Both are 0 when the arguments lack their keys, since onCreate reads them with a default of
     * 0.
     */
    private int scheduleId, type;
    private ContentAdapter contentAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so the presenter, loading dialog and layout
     * manager get this context.
     */
    private Context mContext;

    //V7 contents
    private List<CDContent> contents;

    //V7 Dialog
    private CustomTextLoadingDialog loadingDialog;

    public static AgendaItemsFragment newInstance() {
        AgendaItemsFragment fragment = new AgendaItemsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static AgendaItemsFragment newInstance(int type, int scheduleId) {
        AgendaItemsFragment fragment = new AgendaItemsFragment();
        Bundle args = new Bundle();
        args.putInt("scheduleid", scheduleId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            scheduleId = bundle.getInt("scheduleid", 0);
            type = bundle.getInt("type", 0);
        }
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAgendaDetailsBinding.inflate(inflater, container, false);
        // The binding must exist before start(), because start calls initView, which styles and
        // configures views through it.
        mPresenter = new AgendaItemsPresenter(mContext, this);
        mPresenter.start();
        return binding.getRoot();
    }

    @Override
    public void initView() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setForegroundColor(binding.mRecyclerView);
        colorUtil.setNeutral300Color(binding.tvEmptyStateTitle);
        colorUtil.setNeutral200Color(binding.tvEmptyStateSubTitle);
        binding.mSwipeRefreshLayout.setColorSchemeColors(colorUtil.getBrandBgColor());
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        // The dialog is built here, so showLoading and hideLoading skip it until initView has run.
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Log.e("ActivityFra", getActivity() + "");
    }

    @Override
    public void updateContent() {
        // A new adapter is built each time because setContentList replaces the list reference.
        contentAdapter = new ContentAdapter(getActivity(), getContentList(), this);
        binding.mRecyclerView.setAdapter(contentAdapter);
    }

    @Override
    public List<CDContent> getContentList() {
        return contents;
    }

    @Override
    public void setContentList(List<CDContent> contentList) {
        contents = contentList;
    }

    @Override
    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void showLoading() {
        if (isAdded() && loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (isAdded() && loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Also stops the pull-to-refresh spinner, so a refresh ends when getContent calls
        // hideLoading.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int messageResourceId) {
        GeneralUtil.toastLong(messageResourceId);
    }

    @Override
    public void setPresenter(AgendaItemsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onRefresh() {
        if (isAdded()) {
            // The empty adapter clears the list before getContent loads it again.
            contentAdapter = new ContentAdapter(getActivity(), new ArrayList<>(), this);
            binding.mRecyclerView.setAdapter(contentAdapter);
            if (mPresenter != null)
                mPresenter.getContent();
        }
    }

    @Override
    public void onReadClicked(CDContent content) {
        // Skipped when the fragment is no longer attached.
        if (isAdded())
            GeneralUtil.updateReadStatus(content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views go away with the fragment's view, so the binding is released here.
        binding = null;
    }
}
