/*
 * Shows privacy switches for email, phone, chat and BM status, plus rows for BM interest and
 * language choice. Each view creation makes a new presenter, then applies colours and listeners
 * and starts it. initView uses instanceUser and languageList, so both must be set before it runs.
 * Switch changes are stored in the flags the presenter reads through the getters, and trigger
 * updateInstanceProfile unless initView is applying the profile. The interest row opens
 * RsvpOnboardActivity, and the language row stacks LanguageListFragment on the profile container.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentGuestPrivacyBinding;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.language.LanguageListFragment;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;

import java.util.ArrayList;

public class PrivacySettingFragment extends Fragment implements PrivacySettingContract.View {
    /**
     * Taken from onAttach. It is used for the presenter, for hiding the keyboard and for the
     * interest intent.
     */
    private Context mContext;
    private FragmentGuestPrivacyBinding binding;
    private PrivacySettingContract.Presenter mPresenter;

    /**
     * The module flags decide which rows are shown; the other four mirror the switch states.
     */
    private boolean isBmModuleEnabled;
    private boolean isBmEnabled;
    private boolean isChatModuleEnabled;
    private boolean isChatEnabled;
    private boolean isEmailEnabled;
    private boolean isContactEnabled;
    /**
     * True only while initView sets the switches from the profile.
     */
    private boolean isApplyingProfile;

    /**
     * initView dereferences both, so they must be set before it is called.
     */
    private V7InstanceUser instanceUser;
    private ArrayList<CDLanguage> languageList;

    public static PrivacySettingFragment newInstance() {
        return new PrivacySettingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuestPrivacyBinding.inflate(inflater, container, false);

        // A new presenter is made on every view creation. Listeners are attached before start, so
        // a setChecked call in initView that changes a switch fires its listener, which updates the
        // flags without calling updateInstanceProfile.
        mPresenter = new PrivacySettingPresenter(mContext, this);

        initColor();
        initListeners();
        mPresenter.start();

        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The chat row and phone divider depend only on the chat module. The BM status row needs
        // the module, while the interest row and BM divider also need isBmEnabled. Example: module
        // on and BM off shows the status row but hides the interest row.
        binding.vDividerPhone.setVisibility((!isChatModuleEnabled) ? View.GONE : View.VISIBLE);
        binding.vDividerBm.setVisibility((!isBmModuleEnabled||!isBmEnabled) ? View.GONE : View.VISIBLE);

        binding.rlChatStatus.setVisibility((!isChatModuleEnabled) ? View.GONE : View.VISIBLE);
        binding.rlBmStatus.setVisibility(!isBmModuleEnabled ? View.GONE : View.VISIBLE);
        binding.rlBmInterest.setVisibility((!isBmModuleEnabled||!isBmEnabled) ? View.GONE : View.VISIBLE);

        // The language row appears only when there is at least one language.
        binding.rlSwitchLanguage.setVisibility(languageList.size() > 0 ? View.VISIBLE : View.GONE);

        isApplyingProfile = true;
        // A switch is checked only when the profile field equals 1. If setChecked on csBm changes
        // its state, its listener overwrites isBmEnabled and recomputes the interest row and
        // divider.
        binding.csEmail.setChecked(instanceUser.getShowEmail() == 1);
        binding.csPhone.setChecked(instanceUser.getShowContact() == 1);
        binding.csChat.setChecked(instanceUser.getChatStatus() == 1);
        binding.csBm.setChecked(instanceUser.getBmstatus() == 1);
        isApplyingProfile = false;

        // The label comes from the shared Constant.languageLabel, not from the loaded list.
        binding.tvSelectedLanguage.setText(Constant.languageLabel);
    }

    @Override
    public void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setBackgroundColor(binding.root);

        colorUtil.setForegroundColor(
                binding.rlBmStatus, binding.rlChatStatus, binding.rlEmailStatus, binding.rlPhoneStatus,
                binding.rlBmInterest, binding.rlSwitchLanguage);

        colorUtil.setBrandBgColor(binding.csBm, binding.csChat, binding.csEmail, binding.csPhone);

        colorUtil.setBorderColor(binding.vDividerBm, binding.vDividerEmail, binding.vDividerPhone);

        colorUtil.setNeutral100Color(binding.imgBmInterest, binding.imgArrowLanguage);

        colorUtil.setNeutral300Color(binding.tvPrivacyInfo, binding.tvPrivacyLabel, binding.tvSelectedLanguage);

        colorUtil.setNeutral500Color(
                binding.tvBmStatus, binding.tvChatStatus, binding.tvEmailStatus, binding.tvPhoneStatus,
                binding.tvBMInterest, binding.tvLanguage);
    }

    @Override
    public void initListeners() {
        // Each listener first records the new state in its flag, which the presenter reads back.
        binding.csEmail.setOnCheckedChangeListener((compoundButton, b) -> {
            isEmailEnabled = b;
            if (!isApplyingProfile) mPresenter.updateInstanceProfile();
        });

        binding.csPhone.setOnCheckedChangeListener((compoundButton, b) -> {
            isContactEnabled = b;
            if (!isApplyingProfile) mPresenter.updateInstanceProfile();
        });

        binding.csBm.setOnCheckedChangeListener((compoundButton, b) -> {
            // Stops if the view is already destroyed, since this listener changes row visibility
            // through binding.
            if(binding == null) return;

            isBmEnabled = b;
            binding.rlBmInterest.setVisibility((!b||!isBmModuleEnabled) ? View.GONE : View.VISIBLE);
            binding.vDividerBm.setVisibility((!b||!isBmModuleEnabled) ? View.GONE : View.VISIBLE);

            if (!isApplyingProfile) mPresenter.updateInstanceProfile();
        });

        binding.csChat.setOnCheckedChangeListener((compoundButton, b) -> {
            isChatEnabled = b;
            if (!isApplyingProfile) mPresenter.updateInstanceProfile();
        });

        binding.rlBmInterest.setOnClickListener(view -> onInterestClicked());

        binding.rlSwitchLanguage.setOnClickListener(view -> onSwitchLanguageClicked());
    }

    @Override
    public void setUserProfile(V7InstanceUser user) {
        this.instanceUser = user;
    }

    @Override
    public void setLanguageList(ArrayList<CDLanguage> languageList) {
        this.languageList = languageList;
    }

    @Override
    public V7InstanceUser getInstanceUser() {
        return instanceUser;
    }

    @Override
    public boolean isBmModuleEnabled() {
        return isBmModuleEnabled;
    }

    @Override
    public void setBmModuleEnabled(boolean BmModuleEnabled) {
        isBmModuleEnabled = BmModuleEnabled;
    }

    @Override
    public boolean isBmEnabled() {
        return isBmEnabled;
    }

    @Override
    public void setBmEnabled(boolean BmEnabled) {
        isBmEnabled = BmEnabled;
    }

    @Override
    public boolean isChatModuleEnabled() {
        return isChatModuleEnabled;
    }

    @Override
    public void setChatModuleEnabled(boolean chatModuleEnabled) {
        isChatModuleEnabled = chatModuleEnabled;
    }

    @Override
    public boolean isChatEnabled() {
        return isChatEnabled;
    }

    @Override
    public void setChatEnabled(boolean chatEnabled) {
        isChatEnabled = chatEnabled;
    }

    @Override
    public boolean isEmailEnabled() {
        return isEmailEnabled;
    }

    @Override
    public void setEmailEnabled(boolean emailEnabled) {
        isEmailEnabled = emailEnabled;
    }

    @Override
    public boolean isContactEnabled() {
        return isContactEnabled;
    }

    @Override
    public void setContactEnabled(boolean contactEnabled) {
        isContactEnabled = contactEnabled;
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int stringId) {
        GeneralUtil.toastLong(stringId);
    }

    @Override
    public void setPresenter(PrivacySettingContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both extras are set to true for the onboarding activity.
     */
    public void onInterestClicked() {
        Intent intent = new Intent(mContext, RsvpOnboardActivity.class);
        intent.putExtra("isRedirectPrivacy", true);
        intent.putExtra("requiredBmOnboard", true);
        startActivity(intent);
    }

    public void onSwitchLanguageClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRedirectPrivacy", true);

        LanguageListFragment fragment = new LanguageListFragment();
        fragment.setArguments(bundle);

        // Adds the fragment rather than replacing, with a back-stack entry, so back removes the
        // language list and this screen stays underneath.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_profile, fragment, "TAG_PROFILE_SWITCH_LANGUAGE")
                .addToBackStack("")
                .commit();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The presenter is told the view is inactive before the binding is cleared.
        mPresenter.onViewInactive();
        binding = null;
    }
}
