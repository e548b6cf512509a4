/*
 * Hosts the language list screen. It builds the presenter when its view is created, and the
 * presenter calls back into it for setup, data and prompts. A row click stores the chosen language
 * in fields that the presenter then reads to apply it. When storage access is missing, a custom
 * dialog leads to the system permission request through Dexter. If all permissions are granted,
 * the presenter's apply step runs again. Back navigation depends on an argument flag.
 */
package com.wellatia.main.v7_mvp.language;

import android.Manifest;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentLanguageListBinding;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.StoragePermissionDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LanguageListFragment extends Fragment implements LanguageListContract.View, LanguageListAdapter.OnItemClickedListener {

    private FragmentLanguageListBinding binding;
    private Context mContext;
    private LanguageListContract.Presenter mPresenter;
    private LanguageListAdapter mAdapter;

    /**
     * Stays -1 until a row is clicked.
     */
    private int selectedLanguageId = -1;
    private CDLanguage cdLanguage;
    private List<CDLanguage> languageList;

    private CustomTextLoadingDialog loadingDialog;
    private StoragePermissionDialog storagePermissionDialog;

    /**
     * Written once by the presenter's `start` from the current permission state.
     */
    private boolean isRWPermissionGranted = false;
    /**
     * When true, back goes through the activity's own back handling instead of popping this
     * fragment.
     */
    private boolean isRedirectPrivacy = false;

    public static LanguageListFragment newInstance() {
        return new LanguageListFragment();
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
        binding = FragmentLanguageListBinding.inflate(inflater, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        binding.root.setBackgroundColor(colorUtil.getBackgroundColor());

        binding.rlToolbar.setBackgroundColor(colorUtil.getHeaderBgColor());
        binding.imgBack.setColorFilter(colorUtil.getHeaderFgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.tvToolbarTitle.setTextColor(colorUtil.getHeaderFgColor());

        binding.imgBack.setOnClickListener(v -> onBackPressed());

        // A new presenter is made for each view creation. Its `start` calls `initView` before
        // requesting the list, and `showLoading` depends on that order.
        mPresenter = new LanguageListPresenter(mContext, this);
        mPresenter.start();
        return binding.getRoot();
    }

    @Override
    public void setPresenter(LanguageListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // `loadingDialog` exists only after `initView`. `isAdded` avoids showing it once the
        // fragment is detached.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int stringRes) {
        GeneralUtil.toastLong(stringRes);
    }

    @Override
    public void getArgumentData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A missing key gives false.
            isRedirectPrivacy = bundle.getBoolean("isRedirectPrivacy", false);
        }
    }

    @Override
    public void initView() {
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        storagePermissionDialog = new StoragePermissionDialog(mContext);

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts empty, so the adapter shows zero rows until the presenter sets the loaded list
        // and calls `updateData`.
        languageList = new ArrayList<>();
        mAdapter = new LanguageListAdapter(mContext, getLanguageList(), this);
        binding.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateData() {
        if (mAdapter != null) {
            // Passes whatever list `setLanguageList` last stored, so the stored list and the
            // adapter stay in step.
            mAdapter.updateList(getLanguageList());
        }
    }

    @Override
    public void promptCustomPermissionDialog() {
        storagePermissionDialog.setMessage(R.string.permission_storage_rationale);
        // Allow moves on to the system permission request. Deny only repeats the rationale as a
        // toast.
        storagePermissionDialog.setPositiveButton(R.string.allow, v -> {
            promptStoragePermissionDialog();
            storagePermissionDialog.dismiss();
        });
        storagePermissionDialog.setNegativeButton(R.string.deny, v -> {
            GeneralUtil.toastLong(R.string.permission_storage_rationale);
            storagePermissionDialog.dismiss();
        });
        storagePermissionDialog.show();
    }

    @Override
    public void promptStoragePermissionDialog() {
        // Asks for read and write storage together. Only when both are granted does the
        // presenter's apply step run again, using the language already stored in this fragment.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            if (mPresenter != null) {
                                mPresenter.updateSelectedLanguage(getActivity());
                            }
                        } else {
                            GeneralUtil.toastLong(R.string.permission_storage_rationale);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system dialog without extra rationale UI.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public int getSelectedLanguageId() {
        return selectedLanguageId;
    }

    @Override
    public void setSelectedLanguageId(int id) {
        this.selectedLanguageId = id;
    }

    @Override
    public CDLanguage getSelectedLanguage() {
        return cdLanguage;
    }

    @Override
    public void setSelectedLanguage(CDLanguage cdLanguage) {
        this.cdLanguage = cdLanguage;
    }

    @Override
    public List<CDLanguage> getLanguageList() {
        return languageList;
    }

    @Override
    public void setLanguageList(List<CDLanguage> languageList) {
        this.languageList = languageList;
    }

    @Override
    public boolean isStoragePermissionGranted() {
        return isRWPermissionGranted;
    }

    @Override
    public void setStoragePermissionGranted(boolean isGranted) {
        isRWPermissionGranted = isGranted;
    }

    @Override
    public void onItemClicked(CDLanguage cdLanguage, int pos) {
        // Both the id and the object are stored first, because `updateSelectedLanguage` reads them
        // back through the view getters.
        setSelectedLanguageId(cdLanguage.getId().intValue());
        setSelectedLanguage(cdLanguage);

        if (mPresenter != null) {
            mPresenter.updateSelectedLanguage(getActivity());
        }
    }

    public void onBackPressed() {
        if (isRedirectPrivacy) {
            // `requireNonNull` throws if the fragment is no longer attached to an activity.
            Objects.requireNonNull(getActivity()).onBackPressed();
        } else {
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the view makes the presenter ignore later interactor and download callbacks.
        // The binding is released because the view is gone.
        mPresenter.onViewInactive();
        binding = null;
    }
}
