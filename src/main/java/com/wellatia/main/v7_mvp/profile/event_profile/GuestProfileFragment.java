/*
 * Builds a three-page profile screen, with guest fields, a QR code page and privacy settings, in a
 * ViewPager tied to a TabLayout. It colours the screen from the shared colour utility and manages
 * a Save action. The fields page reports edits through onAnswerChanged, which sets saveEnabled.
 * That flag decides whether Save can be clicked and whether back asks to discard changes or just
 * finishes the activity. onCreateView runs initView first because it creates the pager and tabs
 * that the colouring and listener steps then use.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentGuestProfileBinding;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDModuleIcon;
import com.wellatia.main.greendao.CDModuleIconDao;
import com.wellatia.main.shared.adapter.CFragmentPagerAdapter;
import com.wellatia.main.shared.dialog.DiscardChangesDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.profile.OnAnswerChangedListener;
import com.wellatia.main.v7_mvp.profile.event_profile.custom_fields.GuestFieldFragment;
import com.wellatia.main.v7_mvp.profile.event_profile.qrcode.QrCodeFragment;
import com.wellatia.main.v7_mvp.profile.event_profile.settings.PrivacySettingFragment;

import java.util.Objects;

public class GuestProfileFragment extends Fragment implements OnAnswerChangedListener {
    private Context mContext;
    /**
     * Starts false, so Save is unclickable and back finishes at once until the fields page reports
     * a change.
     */
    private boolean saveEnabled = false;

    private V7ColorUtil colorUtil;
    private DiscardChangesDialog discardChangesDialog;
    private GuestFieldFragment guestFieldFragment;
    /**
     * Valid only between onCreateView and onDestroyView, where it is cleared.
     */
    private FragmentGuestProfileBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGuestProfileBinding.inflate(inflater, container, false);
        // ADJUST_RESIZE resizes the window when the soft keyboard opens, so the screen's fields
        // are not hidden under it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
        initColor();
        initListeners();
        return binding.getRoot();
    }

    private void initView() {
        colorUtil = Injection.provideColorUtil();
        // Passes this fragment as the listener so edits on the fields page reach onAnswerChanged.
        guestFieldFragment = GuestFieldFragment.newInstance(false, false, false, this);
        // On recreation the pager shows the pages that the child manager brought back, so the
        // restored fields page is the one that saves.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof GuestFieldFragment)
                guestFieldFragment = (GuestFieldFragment) restored;
        }

        Fragment qrCodeFragment = QrCodeFragment.newInstance();
        Fragment privacySettingFragment = PrivacySettingFragment.newInstance();

        CFragmentPagerAdapter cFragmentPagerAdapter = new CFragmentPagerAdapter(
                getChildFragmentManager(), new Fragment[]{
                guestFieldFragment,
                qrCodeFragment,
                privacySettingFragment
        });

        binding.vpProfile.setAdapter(cFragmentPagerAdapter);
        // A limit of 3 keeps the views of all three pages alive while switching tabs, so fields
        // being edited are not rebuilt.
        binding.vpProfile.setOffscreenPageLimit(3);
        // Tabs are created from the adapter's pages here, which is why icons can only be set after
        // this call.
        binding.tlProfile.setupWithViewPager(binding.vpProfile);

        // Looks up the check-in module for the current instance so the QR tab can use that
        // module's icon.
        CDModule qr_code_module = Dao.daoSession.getCDModuleDao()
                .queryBuilder()
                .where(CDModuleDao.Properties.Settingname.eq("ipad_module_checkin"),
                        CDModuleDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                .limit(1).unique();

        // Stays 0 when no module or module icon is found, which makes the QR tab fall back to the
        // bundled QR drawable.
        int iconResId = 0;
        CDModuleIcon moduleIcon;
        if (qr_code_module != null &&
                (moduleIcon = Dao.daoSession.getCDModuleIconDao()
                        .queryBuilder()
                        .where(CDModuleIconDao.Properties.Id.eq(qr_code_module.getIconid()))
                        .unique()) != null) {
            iconResId = ModuleUtil.checkModuleIconExist(mContext, moduleIcon.getIcon_name());
        }

        for (int i = 0; i < binding.tlProfile.getTabCount(); i++) {
            // Tab 0 gets the profile icon, tab 1 the module icon if iconResId is non-zero or else
            // the default QR icon, and any later tab the settings icon; for example, with
            // iconResId 0 tab 1 shows the QR drawable.
            binding.tlProfile.getTabAt(i).setIcon(
                    i == 0 ? R.drawable.ic_tab_profile_24dp :
                            i == 1 ? iconResId != 0 ? iconResId : R.drawable.wellatia_icon_qrcode :
                                    R.drawable.ic_settings);
            // Only tab 0 starts in the full header colour because it is the page shown first; the
            // others stay faded until selected.
            binding.tlProfile.getTabAt(i).getIcon().setColorFilter(
                    i == 0 ? colorUtil.getHeaderFgColor() : colorUtil.getHeaderFgOpacityColor(),
                    PorterDuff.Mode.SRC_IN);
            binding.tlProfile.getTabAt(i).getIcon().setBounds(20, 20, 20, 20);
        }
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();
        // The status-bar colour and system bar background APIs exist only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
        }

        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setHeaderBgColor(binding.rlHeaderWrapper, binding.imgBack, binding.tvTitle);
        colorUtil.setHeaderBgColor(binding.tlProfile, binding.tlProfile);
        colorUtil.setHeaderFgOpacityColor(binding.tvSave);
    }

    private void initListeners() {
        binding.tlProfile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(
                            colorUtil.getHeaderFgColor(),
                            PorterDuff.Mode.SRC_IN);
                }

                // Save appears only on the fields tab; INVISIBLE rather than GONE keeps its space
                // in the header.
                binding.tvSave.setVisibility(binding.tlProfile.getSelectedTabPosition() == 0
                        ? View.VISIBLE : View.INVISIBLE);
                // Save is clickable only when the fields tab is showing and there are pending
                // changes.
                binding.tvSave.setClickable(binding.tlProfile.getSelectedTabPosition() == 0 && saveEnabled);
                GeneralUtil.hideKeyboard(mContext, getActivity());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(
                            colorUtil.getHeaderFgOpacityColor(),
                            PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setOnClickListener makes the view clickable, so the next line must follow it to restore
        // the saveEnabled state.
        binding.tvSave.setOnClickListener(v -> onSavedPressed());
        binding.tvSave.setClickable(saveEnabled);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    private void confirmChanges() {
        // The positive button discards edits by finishing the activity, while the negative button
        // only closes the dialog and keeps the user on the screen.
        discardChangesDialog = new DiscardChangesDialog(mContext);
        discardChangesDialog.setNegativeButton(v -> discardChangesDialog.dismiss());
        discardChangesDialog.setPositiveButton(v -> {
            discardChangesDialog.dismiss();
            getActivity().finish();
        });
        discardChangesDialog.show();
    }

    public void onSavedPressed() {
        // Saving is delegated to the fields page; saveEnabled changes only when that page reports
        // back through onAnswerChanged.
        guestFieldFragment.saveAnswers();
    }

    public void onBackPressed() {
        // With no pending changes, back closes the screen at once; otherwise the user must confirm
        // discarding them.
        if (!saveEnabled) {
            Objects.requireNonNull(getActivity()).finish();
        } else {
            confirmChanges();
        }
    }

    @Override
    public void onAnswerChanged(boolean changed) {
        // Clickability here follows only the flag, not the tab; the tab listener reapplies the
        // fields-tab check on the next tab change.
        saveEnabled = changed;
        binding.tvSave.setTextColor(saveEnabled
                ? colorUtil.getHeaderFgColor() : colorUtil.getHeaderFgOpacityColor());
        binding.tvSave.setClickable(saveEnabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment, which can outlive its view, does not hold the
        // destroyed view hierarchy.
        binding = null;
    }
}
