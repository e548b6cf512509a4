package com.wellatia.main.v7_mvp.likes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentLikesBinding;
import com.wellatia.main.greendao.CDProfile;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.recyclerview.DividerItemDecoration.CBaseDividerItemDecoration;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.List;

public class LikesFragment extends Fragment implements LikesContract.View {
    private FragmentLikesBinding binding;
    LikesAdapter likesAdapter;
    LikesContract.Presenter mPresenter;

    List<CDProfile> cdProfiles;
    String objectType;
    int objectId;

    Context mContext;
    CustomTextLoadingDialog loadingDialog;
    V7ColorUtil colorUtil;
    boolean isFromCanvas;

    /**
     * The values go into plain fields, not the arguments bundle. A fragment the system recreates
     * through the no-argument constructor therefore starts with a null type, id 0 and a false
     * flag.
     */
    public static LikesFragment newInstance(String objectType, int objectId, boolean isFromCanvas) {
        LikesFragment fragment = new LikesFragment();
        fragment.objectType = objectType;
        fragment.objectId = objectId;
        fragment.isFromCanvas = isFromCanvas;

        return fragment;
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the presenter, layout manager, dialog and adapter that are created later.
        // onAttach runs before onCreateView, so it is set by then.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        binding = FragmentLikesBinding.inflate(inflater, container, false);

        // A new presenter is made for each created view. It holds this fragment as its view, so
        // start() goes straight to loading.
        mPresenter = new LikesPresenter(mContext, this);
        // initView has to run before start(). The presenter's first call is showLoadingDialog,
        // which needs the loadingDialog created in initView.
        initView();
        initColor();

        mPresenter.start();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shows the right icon again, the one initView hid, unless the list was opened from
        // canvas.
        if (getActivity() instanceof SmNavigationActivity) {
            if (!isFromCanvas) {
                ((SmNavigationActivity) getActivity()).showRightIcon();
            }
        }
        // A likes response arriving after this point no longer reaches the view.
        mPresenter.onViewInactive();
        // Cleared only after the presenter has dropped its view, so no pending callback can touch
        // the released binding.
        binding = null;
    }

    @Override
    public void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvUsersLiked.setLayoutManager(mLayoutManager);
        binding.rvUsersLiked.addItemDecoration(new CBaseDividerItemDecoration(mContext, false));

        // A new dialog for each view. show and hide check isShowing first, so repeated calls do
        // nothing extra.
        loadingDialog = new CustomTextLoadingDialog(mContext);

        GeneralUtil.setActionBarTitle(getActivity(), R.string.likes);
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightIcon();
        }
    }

    @Override
    public void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
    }

    @Override
    public void renderUsersList() {
        // A null or empty list sets no adapter, so the list stays blank.
        if (cdProfiles != null && cdProfiles.size() > 0) {
            // A fresh adapter each time, wrapping the same list object the presenter passed to
            // setUsers.
            likesAdapter = new LikesAdapter(mContext, cdProfiles);
            binding.rvUsersLiked.setAdapter(likesAdapter);
        }
    }

    @Override
    public void showLoadingDialog() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public List<CDProfile> getUsers() {
        return cdProfiles;
    }

    @Override
    public void setUsers(List<CDProfile> cdProfiles) {
        this.cdProfiles = cdProfiles;
    }

    @Override
    public String getObjectType() {
        return objectType;
    }

    @Override
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    @Override
    public int getObjectId() {
        return objectId;
    }

    @Override
    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    /**
     * onCreateView replaces anything set here with its own new presenter.
     */
    @Override
    public void setPresenter(LikesContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
