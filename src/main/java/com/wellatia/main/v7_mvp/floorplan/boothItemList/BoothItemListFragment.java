/*
 * Lists one booth's items in a vertical RecyclerView. onCreateView reads "boothid" from the
 * arguments, creates its own presenter, loads the booth and its items at once, and only then
 * builds the adapter from them, so these steps must run in this order. If the booth lookup finds
 * nothing, onResume leaves the screen through back navigation.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentBoothItemlistBinding;
import com.wellatia.main.greendao.CDBooth;
import com.wellatia.main.greendao.CDBoothItem;
import com.wellatia.main.shared.util.GeneralUtil;

import java.util.List;

public class BoothItemListFragment extends Fragment implements BoothItemListContract.View {

    private FragmentBoothItemlistBinding binding;

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int boothId;

    private CDBooth mBooth;
    private List<CDBoothItem> boothItems;

    private BoothItemListContract.Presenter mPresenter;

    public static BoothItemListFragment newInstance() {
        return new BoothItemListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentBoothItemlistBinding.inflate(inflater, container, false);
        // Replaces any presenter given earlier through setPresenter.
        mPresenter = new BoothItemListPresenter();

        getArgs();
        mBooth = mPresenter.getBooth(boothId);
        boothItems = mPresenter.getBoothItems(boothId);

        initView();
        initColor();

        return binding.getRoot();
    }

    private void getArgs() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            boothId = bundle.getInt("boothid");
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        // The adapter receives the list the presenter returned, so it shows that list as loaded
        // here.
        BoothItemAdapter boothItemAdapter = new BoothItemAdapter(getContext(), mBooth, boothItems);
        binding.rvItemList.setLayoutManager(linearLayoutManager);
        binding.rvItemList.setAdapter(boothItemAdapter);
    }

    private void initColor() { Injection.provideColorUtil().setBackgroundColor(binding.llItemList); }

    @Override
    public void onResume() {
        super.onResume();
        // A null booth, for example from an id that matches nothing in the current instance,
        // closes the screen each time it resumes.
        if (mBooth == null && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void setPresenter(BoothItemListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showToastMessage(int msgId) {
        GeneralUtil.toastLong(msgId);
    }

    @Override
    public void showLoading() {
        //stub
    }

    @Override
    public void hideLoading() {
        //stub
    }

    @Override
    public void hideKeyboard() {
        //stub
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the view hierarchy after its view is destroyed.
        binding = null;
    }
}
