/*
 * Shows the annotations saved for one schedule in a pull-to-refresh list and handles the open,
 * edit, share and delete action of each row. The fragment is the view for
 * AgendaAnnotationPresenter: it keeps the schedule id, type, annotation list and the position to
 * delete, which the contract getters expose. setAnnotationList replaces the list, and
 * updateContent then redraws it. Opening a row shows its PDF from local storage; if the file is
 * not there, it asks for storage permission, downloads the file and repeats the open when the
 * download completes.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.BaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.databinding.FragmentAgendaAnnotationBinding;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.shared.dialog.DeleteAnnotationDialog;
import com.wellatia.main.shared.dialog.StoragePermissionDialog;
import com.wellatia.main.shared.model.AgendaAnnotation;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.webservice.DownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewAgendaAnnotationFragment extends BaseFragment implements
        AgendaAnnotationContract.View,
        AgendaAnnotationAdapter.OnListItemClickedListener,
        SwipeRefreshLayout.OnRefreshListener {
    //Holder variable
    private FragmentAgendaAnnotationBinding binding;

    //General variable
    private AgendaAnnotationAdapter mAdapter;
    private AgendaAnnotationContract.Presenter mPresenter;
    /**
     * posToRemove is set by onDeleteClicked before the confirmation dialog opens; selectedPos and
     * selectedAgendaAnnotation remember the last opened row so a finished download can open it
     * again.
     */
    private int scheduleId, type, posToRemove, selectedPos;
    /**
     * Id returned by DownloadUtil for the running download, passed to stopRemainingDownloads when
     * that download completes.
     */
    private long currentJobId;
    private List<AgendaAnnotation> annotations;
    private AgendaAnnotation selectedAgendaAnnotation;

    //Dialog
    private DeleteAnnotationDialog deleteAnnotationDialog;

    /**
     * Without arguments, scheduleId and type stay 0, because onCreate finds neither key in the
     * empty bundle.
     */
    public static NewAgendaAnnotationFragment newInstance() {
        NewAgendaAnnotationFragment fragment = new NewAgendaAnnotationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static NewAgendaAnnotationFragment newInstance(int type, int scheduleid) {
        NewAgendaAnnotationFragment fragment = new NewAgendaAnnotationFragment();
        Bundle args = new Bundle();
        args.putInt("scheduleid", scheduleid);
        args.putInt("type", type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scheduleId = getArguments().getInt("scheduleid");
            type = getArguments().getInt("type");
        }
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAgendaAnnotationBinding.inflate(inflater, container, false);
        // The binding is inflated before the presenter is created and started, since view
        // callbacks such as initView and updateContent work on it.
        mPresenter = new AgendaAnnotationPresenter(provideContext(), this);
        mPresenter.start();
        return binding.getRoot();
    }

    //region view and color lifecycle
    @Override
    public void initView() {
        // Starts with an empty list so the adapter has something to bind until the presenter
        // supplies data.
        annotations = new ArrayList<>();
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(provideContext()));
        mAdapter = new AgendaAnnotationAdapter(provideContext(), annotations, this);
        binding.mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initColor() {
        provideColorUtil().setNeutral50Color(binding.ivEmptyState);
        provideColorUtil().setNeutral200Color(binding.tvEmptyState);
        provideColorUtil().setBackgroundColor(binding.root, binding.mRecyclerView);
    }
    //endregion

    //region Mvp base
    @Override
    public void updateContent() {
        // A new adapter is built because setAnnotationList replaces the list reference, and the
        // previous adapter would still hold the old list.
        mAdapter = new AgendaAnnotationAdapter(provideContext(), annotations, this);
        binding.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void hideSwipeRefreshView() {
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyState() {
        binding.llEmptyState.setVisibility(View.VISIBLE);
        binding.mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        binding.llEmptyState.setVisibility(View.GONE);
        binding.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPostToRemove(int pos) {
        posToRemove = pos;
    }

    @Override
    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getPosToRemove() {
        return posToRemove;
    }

    @Override
    public List<AgendaAnnotation> getAnnotationList() {
        return annotations;
    }

    @Override
    public void setAnnotationList(List<AgendaAnnotation> annotationList) {
        // Replaces only the reference; the screen changes once updateContent runs.
        annotations = annotationList;
    }

    @Override
    public void setPresenter(AgendaAnnotationContract.Presenter presenter) {
        mPresenter = presenter;
    }
    //endregion

    //region pdf lifecycle
    private void downloadPDFFile(Context context, String pdfUrl) {
        // Both read and write storage must be granted, or the custom explanation dialog comes
        // first. When both are granted, the same Dexter check still runs, and it reaches
        // fireDownload once its report shows every permission granted.
        if (ContextCompat.checkSelfPermission(Constant.context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(Constant.context, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //Show dialog requesting the permission
            promptCustomPermissionDialog(context, pdfUrl);
        } else {
            //Already granted permission
            promptSystemPermissionDialog(context, pdfUrl);
        }
    }

    private void promptCustomPermissionDialog(Context context, final String pdfUrl) {
        final StoragePermissionDialog storagePermissionDialog = new StoragePermissionDialog(context);
        // Allow passes on to the system request. Deny closes the dialog and shows only the
        // rationale toast.
        storagePermissionDialog.setPositiveButton(R.string.allow, view -> {
            //System permission dialog
            promptSystemPermissionDialog(context, pdfUrl);
            storagePermissionDialog.dismiss();
        });
        storagePermissionDialog.setNegativeButton(R.string.deny, view -> {
            storagePermissionDialog.dismiss();
            GeneralUtil.toastLong(R.string.permission_storage_rationale);
        });
        storagePermissionDialog.show();
    }

    private void promptSystemPermissionDialog(Context context, final String pdfUrl) {
        // The context is cast to Activity because Dexter's withActivity takes one, so callers must
        // pass an Activity context.
        Dexter.withActivity((Activity) context)
                .withPermissions(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Both permissions must be granted before the download starts; any denial ends in
                // the rationale toast.
                if (report.areAllPermissionsGranted()) {
                    fireDownload(pdfUrl);
                } else {
                    GeneralUtil.toastLong(R.string.permission_storage_rationale);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // The custom dialog has already explained the need, so the request goes on to the
                // system prompt without another rationale.
                token.continuePermissionRequest();
            }
        }).check();
    }

    public void fireDownload(String pdfUrl) {
        try {
            // The job id is kept so the completion callback can stop the rest of this job's
            // downloads. The progress callback is left empty.
            currentJobId = DownloadUtil.normal()
                    .atUrl(pdfUrl)
                    .onFileDownloadedUpdateListener((uri, progress) -> {
                    }).onCompleteListener(() -> {
                        // The completion callback can arrive after the screen has closed, so
                        // reopening the row and hiding the loading happen only while the activity
                        // is still alive.
                        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                            // After a failed download the click is not replayed, or it would start
                            // the download again.
                            if (selectedAgendaAnnotation != null)
                                onContentClicked(selectedAgendaAnnotation, selectedPos);
                            DownloadUtil.stopRemainingDownloads(currentJobId);
                            hideLoading();
                        }
                    }).onErrorListener(throwable -> {
                        // The completion callback follows and hides the loading.
                        throwable.printStackTrace();
                        selectedAgendaAnnotation = null;
                        GeneralUtil.toastGenericRestError();
                    })
                    .start();
        } catch (Exception e) {
            // Failures while building or starting the download are logged, and they are recorded
            // in Crashlytics when the build enables it.
            e.printStackTrace();
            if (BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    //endregion

    //region Recyclerview listener
    @Override
    public void onContentClicked(AgendaAnnotation agendaAnnotation, int position) {
        // Stored so the completion callback in fireDownload can repeat this call with the same
        // row.
        selectedAgendaAnnotation = agendaAnnotation;
        selectedPos = position;
        CDContent cdContent = agendaAnnotation.getCdContent();

        Intent muPdfIntent = new Intent(Constant.context, MuPDFActivity.class);
        String remoteFilePath = cdContent.getFile();
        // The local name is the part after the last slash: "files/agenda/minutes.pdf" gives
        // "minutes.pdf". With no slash, lastIndexOf returns -1, so the whole path is kept.
        String remoteFile = remoteFilePath.substring(remoteFilePath.lastIndexOf("/") + 1);
        // Downloaded PDFs are looked up by that name in Constant.ImageDir.
        File localFile = new File(Constant.ImageDir, remoteFile);

        if (localFile.exists()) {
            Uri path = Uri.parse(localFile.getAbsolutePath());
            muPdfIntent.setAction(Intent.ACTION_VIEW);
            muPdfIntent.setData(path);
            // The viewer gets the page the annotation was made on and the content id. It also gets
            // canAnnotate, which is true only when getCanannotatenote() is 1.
            muPdfIntent.putExtra("pageNumber", agendaAnnotation.getContentPageNum());
            muPdfIntent.putExtra("contentId", cdContent.getId());
            muPdfIntent.putExtra("canAnnotate", cdContent.getCanannotatenote() == 1);
            Constant.context.startActivity(muPdfIntent);

        } else {
            // The loading stays up until the completion callback in fireDownload hides it.
            showLoading();
            downloadPDFFile(Constant.context, remoteFilePath);

        }
    }

    @Override
    public void onEditClicked(AgendaAnnotation agendaAnnotation, int position) {
        Intent intent = new Intent(provideContext(), AddAnnotationActivity.class);
        // The edit screen gets only the annotation id and the "edit" action.
        intent.putExtra("annotationid", agendaAnnotation.getAnnotationId());
        intent.putExtra("action", "edit");
        provideContext().startActivity(intent);
    }

    @Override
    public void onShareClicked(AgendaAnnotation agendaAnnotation, int position) {
        Intent sendIntent = new Intent();
        // Sends the annotation message as plain text to whichever app the user picks for
        // ACTION_SEND.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, agendaAnnotation.getMessage());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void onDeleteClicked(AgendaAnnotation agendaAnnotation, int position) {
        // deleteAnnotation takes no arguments, so the row position is stored first and exposed
        // through getPosToRemove.
        setPostToRemove(position);
        deleteAnnotationDialog = new DeleteAnnotationDialog(provideContext());
        deleteAnnotationDialog.setNegativeButton(view -> deleteAnnotationDialog.dismiss());
        // Only the positive button deletes, and both buttons close the dialog.
        deleteAnnotationDialog.setPositiveButton(view -> {
            if (mPresenter != null)
                mPresenter.deleteAnnotation();
            deleteAnnotationDialog.dismiss();
        });
        deleteAnnotationDialog.show();
    }
    //endregion

    //region Fragment lifecycle
    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including on return from the edit screen or the
        // PDF viewer.
        if (mPresenter != null)
            mPresenter.getAnnotation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter before the binding is cleared.
        if (mPresenter != null)
            mPresenter.onViewInactive();
        binding = null;
    }
    //endregion

    //region Swipe refresh listener
    @Override
    public void onRefresh() {
        if (isAdded()) {
            // An empty adapter clears the list at once while getAnnotationFromAPI fetches fresh
            // data.
            mAdapter = new AgendaAnnotationAdapter(provideContext(), new ArrayList<>(), this);
            binding.mRecyclerView.setAdapter(mAdapter);
            if (mPresenter != null)
                mPresenter.getAnnotationFromAPI();
        }
    }
    //endregion
}
