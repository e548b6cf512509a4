/*
 * Shows the details of the current virtual event, with tab and live-video child fragments below
 * them. A presenter is created with each new view, and every onResume asks it to fetch the event
 * room. The reply arrives through renderVirtualHome, which fills the title, time and description
 * and swaps in fresh child fragments, or through showErrorDialog and showToastMessage.
 * LiveFragment reports back through the OnFragmentRendered callbacks, which show or hide the live
 * frame, and onDestroyView detaches the presenter and drops the binding.
 */
package com.wellatia.main.v7_mvp.virtual.virtual_home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentVirtualHomeBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.virtual.shared.LiveDetails;
import com.wellatia.main.v7_mvp.virtual.shared.LiveSettings;
import com.wellatia.main.v7_mvp.virtual.shared.live.LiveFragment;
import com.wellatia.main.v7_mvp.virtual.shared.tab_dialog.TabFragment;

import java.util.Objects;

/**
 * This is the page where user views meeting details for virtual meetings.
 * It hosts a {@link TabFragment} and, for virtual attendance, a {@link LiveFragment}
 * as child fragments.
 */
public class VirtualHomeFragment extends Fragment implements VirtualHomeContract.View, LiveFragment.OnFragmentRendered {

    private Context mContext;
    private VirtualHomeContract.Presenter mPresenter;

    private FragmentVirtualHomeBinding binding;

    public static VirtualHomeFragment newInstance() {
        return new VirtualHomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVirtualHomeBinding.inflate(inflater, container, false);
        // A new presenter is made for each view, so a fetch left over from an earlier view stays
        // with the presenter that onDestroyView detached and never reaches this one.
        mPresenter = new VirtualHomePresenter(this);

        initColor();

        return binding.getRoot();
    }

    /**
     * Applies the injected colour scheme: foreground to the description block, background to the
     * root, and two neutral shades to the texts.
     */
    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setForegroundColor(binding.llEventDesc);
        colorUtil.setBackgroundColor(binding.clRoot);
        colorUtil.setNeutral500Color(binding.tvTitle, binding.tvDesc);
        colorUtil.setNeutral300Color(binding.tvTime);
    }

    @Override
    public void renderVirtualHome(LiveDetails liveDetails, LiveSettings liveSettings, int roomId, int eventRoomId, int moderated) {
        binding.tvTitle.setText(liveDetails.eventName);
        binding.tvTime.setText(liveDetails.eventTime);
        binding.tvDesc.setText(liveDetails.eventDesc);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        // The tab fragment is only queued here, so until commit it is not among getFragments() and
        // the removal loop below cannot take it out. The separate removal transactions are
        // committed first and therefore run before this one.
        fragmentTransaction.add(R.id.tabDialog, TabFragment.newInstance(liveSettings, roomId, eventRoomId));

        // Remove previously added live and tab fragments before adding new ones
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LiveFragment || fragment instanceof TabFragment)
                getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        // The live video is added into flLive only when the stored onsite value is "virtual" in
        // any letter case, with this fragment as its render callback; otherwise flLive gets
        // nothing.
        if (LocalStorageUtil.getStringVariable("onsite")
                .equalsIgnoreCase("virtual")) {
            fragmentTransaction.add(R.id.flLive, LiveFragment.newInstance(liveSettings, liveDetails, eventRoomId, moderated, this));
        }

        // Back then undoes this transaction, removing the tab and live fragments it added. The answer
        // may arrive after the state was saved (app in the background); the page refetches and
        // renders again on each resume and restore, so nothing is lost by allowing that.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

        binding.llEventDesc.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        CBaseCustomDialog alertDialog = new CBaseCustomDialog(mContext, R.string.error, errorMessage);
        alertDialog.show();

        alertDialog.setPositiveButton(R.string.ok, v -> alertDialog.dismiss());
        // Dismissing the dialog, by the OK button or otherwise, pops the activity's fragment back
        // stack. getActivity() must still be non-null at that point or requireNonNull throws.
        alertDialog.setOnDismissListener(dialog -> Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack());
    }

    @Override
    public void showToastMessage(int id) {
        GeneralUtil.toastLong(id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        mContext = context;
    }

    @Override
    public void setPresenter(VirtualHomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onFragmentRenderFail() {
        // Collapses the live frame (GONE takes no layout space) when LiveFragment reports that it
        // could not render.
        binding.flLive.setVisibility(View.GONE);
    }

    @Override
    public void onFragmentRenderSuccess() {
        binding.flLive.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetching on every resume keeps the page current and renders it again after the app
        // returns from the background.
        mPresenter.getVirtualHomeEventRoom();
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
    public void onDestroyView() {
        super.onDestroyView();
        // A reply arriving after this point no longer reaches this view.
        mPresenter.onViewInactive();
        binding = null;
    }
}
