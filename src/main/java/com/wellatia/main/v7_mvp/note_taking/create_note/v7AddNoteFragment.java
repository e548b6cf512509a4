/*
 * Lets the user write, edit or delete a note (a CDAnnotation), which may be linked to a PDF
 * content item. onCreateView builds the presenter, starts it, and then fills the screen from the
 * presenter's annotation, or prepares a blank note with the keyboard shown. The host activity's
 * right text button acts as Save and calls back into onRightItemClicked. Saving creates or edits
 * depending on whether annotationId is 0. Tapping the linked content opens the PDF viewer, first
 * downloading the file after a storage-permission check if it is not on disk. Back compares the
 * text with the stored message and asks before discarding changes.
 */
package com.wellatia.main.v7_mvp.note_taking.create_note;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentAddNoteBinding;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.DeleteConfirmationDialog;
import com.wellatia.main.shared.dialog.DiscardChangesDialog;
import com.wellatia.main.shared.dialog.StoragePermissionDialog;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.webservice.DownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class v7AddNoteFragment extends CBaseFragment implements
        v7AddNoteContract.View,
        SmNavigationActivity.OnRightItemClickedListener {

    private final String ADD_NOTE = "Add Note";
    private final String EDIT_NOTE = "Edit Note";

    private FragmentAddNoteBinding binding;
    private v7AddNoteContract.Presenter mPresenter;
    /**
     * A value of 0 means a new, unsaved note. It decides the title, the timestamp colour, create
     * versus edit on save, and whether delete just closes the screen.
     */
    private int annotationId = 0;
    private Context mContext;
    private V7ColorUtil colorUtil;
    private DeleteConfirmationDialog deleteConfirmationDialog;
    private DiscardChangesDialog discardChangesDialog;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Holds the id of the latest download job, so that dismissing the loading dialog can stop that
     * job.
     */
    private long currentJobId;

    /**
     * The annotation id is stored in a field and also kept in the arguments bundle.
     */
    public static v7AddNoteFragment newInstance(int annotationId) {
        Bundle args = new Bundle();
        args.putInt("annotationId", annotationId);
        v7AddNoteFragment fragment = new v7AddNoteFragment();
        fragment.setArguments(args);
        // The field is set directly so the id is available right away, while the arguments copy is
        // what onCreate reads back after the fragment is recreated.
        fragment.setAnnotationId(annotationId);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("annotationId"))
            annotationId = getArguments().getInt("annotationId");
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddNoteBinding.inflate(inflater, container, false);

        colorUtil = Injection.provideColorUtil();

        loadingDialog = new CustomTextLoadingDialog(getActivity(), GeneralUtil.getTranslation(getString(R.string.loading)));
        // Setting the dialog as not cancelable stops back or an outside tap from closing it, so it
        // closes only through hideLoading; its dismiss listener stops any running download.
        loadingDialog.setCancelable(false);

        // Colours are applied before the presenter exists because they depend only on
        // annotationId, which onCreate has already set.
        initColor();
        initListener();

        // Under SmNavigationActivity, the right icon is swapped for a translated Save text button,
        // and taps on it arrive at onRightItemClicked.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightIcon();
            ((SmNavigationActivity) getActivity()).showRightTextButton();
            ((SmNavigationActivity) getActivity()).setRightTextButton(this, GeneralUtil.getTranslation("Save"));
        }

        // A new presenter is built here, replacing any presenter passed to setPresenter. start()
        // runs before getAnnotation is read, and that order must be kept.
        mPresenter = new v7AddNotePresenter(mContext, this);
        mPresenter.start();

        CDAnnotation annotation = mPresenter.getAnnotation();

        if (annotation != null) {
            binding.tvTimeStamp.setText(GeneralUtil.getDescriptiveTimeFrom(annotation.getTimestamp_updated().intValue()).toLowerCase() + "");
            binding.etContent.setText(annotation.getMessage());
            binding.etContent.setSelection(binding.etContent.length());
            binding.imgDelete.setVisibility(View.VISIBLE);

            CDContent content = mPresenter.getContent();

            if(content != null) {
                binding.llContent.setVisibility(View.VISIBLE);
                // If the title is empty, the name shown falls back to the file name taken from the
                // translated file path of the content.
                binding.tvFileName.setText(content.getTitle().equalsIgnoreCase("") ? FileUtils.getFileName(FileUtils.getTranslatedFileNameForContent(content)) : content.getTitle());
                // The stored page is shown plus one, so a stored page 0 is displayed as "Page 1".
                binding.tvPageNum.setText(mContext.getString(R.string.page) + " " + (annotation.getPage().intValue() + 1));
            } else {
                binding.llContent.setVisibility(View.GONE);
            }
        } else {
            binding.tvTimeStamp.setText(getString(R.string.create_note));
            binding.tvTimeStamp.setBold(true);
            binding.etContent.requestFocus();
            // Posting defers the keyboard request until the text field has been attached and laid
            // out; without it, the keyboard request can come too early and the keyboard does not
            // appear.
            binding.etContent.post(new Runnable() {
                @Override
                public void run() {
                    GeneralUtil.showKeyboard(mContext, binding.etContent);
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void setPresenter(v7AddNoteContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // The guard skips showing the dialog once the fragment is no longer attached to an
        // activity.
        if(!isAdded())
            return;
        if (!loadingDialog.isShowing()) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // Both dialogs belong to this view, so they are cancelled before the binding is released.
        if (deleteConfirmationDialog != null)
            deleteConfirmationDialog.cancel();
        if (discardChangesDialog != null)
            discardChangesDialog.cancel();

        binding = null;
    }

    @Override
    public void showToastMessage(int msg) {
        GeneralUtil.toastLong(msg);
    }

    @Override
    public String setTitle() {
        // An id of 0 gives the translated "Add Note"; any other id gives "Edit Note".
        return GeneralUtil.getTranslation(annotationId == 0 ? ADD_NOTE : EDIT_NOTE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        GeneralUtil.setActionBarTitle(getActivity(), setTitle());
    }

    public void showDeleteNote() {
        deleteConfirmationDialog = new DeleteConfirmationDialog(mContext);

        deleteConfirmationDialog.setNegativeButton(v -> deleteConfirmationDialog.dismiss());

        deleteConfirmationDialog.setPositiveButton(v -> {
            // A note that was never saved has nothing to delete, so confirming only closes the
            // screen; a saved note is deleted through the presenter.
            if (annotationId == 0) {
                deleteConfirmationDialog.dismiss();
                popBackStack();
            } else {
                if (mPresenter != null)
                    mPresenter.deleteAnnotation();
                deleteConfirmationDialog.dismiss();
            }
        });

        if (deleteConfirmationDialog != null) {
            deleteConfirmationDialog.show();
        }
    }

    private void showSaveNote() {
        // The text is trimmed first, so input of only spaces counts as empty and shows the
        // empty-note toast.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            GeneralUtil.toastShort(GeneralUtil.getTranslation(getString(R.string.msg_note_is_empty)));
        } else {
            hideKeyboard();
            // The Save button is hidden before the request is sent, so a second tap cannot send
            // the note again.
            hideRightTextButton();

            if (mPresenter == null)
                return;
            // An id of 0 creates the note; any other id edits the existing note.
            if (annotationId == 0)
                mPresenter.createAnnotation();
            else
                mPresenter.editAnnotation();
        }
    }

    private void initListener() {
        binding.etContent.setOnClickListener(view -> showContentClicked());

        binding.llContent.setOnClickListener(view -> onContentClick());

        binding.imgDelete.setOnClickListener(view -> showDeleteNote());
    }

    public void showContentClicked() {
        binding.etContent.requestFocus();
        binding.etContent.post(() -> GeneralUtil.showKeyboard(mContext, binding.etContent));
    }

    void onContentClick() {
        CDContent content = mPresenter.getContent();
        CDAnnotation annotation = mPresenter.getAnnotation();

        Intent intent = new Intent(mContext, MuPDFActivity.class);
        String filename = FileUtils.getTranslatedFileNameForContent(content);

        // Only the last path segment is used to build the local file, so "docs/a.pdf" is looked
        // for as "a.pdf" in Constant.ImageDir.
        File fileSrc = new File(Constant.ImageDir, filename.substring(filename.lastIndexOf("/") + 1));
        // If the file is on disk, the viewer opens now. Otherwise a download starts, and its
        // completion calls this method again, which then finds the file.
        if (fileSrc.exists()) {
            Uri targetUri = Uri.parse(fileSrc.getAbsolutePath());
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(targetUri);
            // The viewer receives the annotation's page, the content id, and whether the content
            // allows notes; annotating is allowed when canannotatenote equals 1.
            intent.putExtra("pageNumber", annotation.getPage());
            intent.putExtra("contentId", content.getId());
            intent.putExtra("canAnnotate", content.getCanannotatenote().intValue() == 1);
            Constant.context.startActivity(intent);
        } else {
            showLoading();
            // The same translated file name is passed on as the download URL.
            downloadPDFFile(mContext, filename);
        }
    }

    private void downloadPDFFile(Context context, String pdfUrl) {
        // If both storage permissions are already granted, the request goes straight to the Dexter
        // check and skips the explanatory dialog.
        if (ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            promptSystemPermissionDialog(context, pdfUrl);
        else
            promptCustomPermissionDialog(context, pdfUrl);
    }


    private void promptCustomPermissionDialog(Context context, String fileUrl) {
        StoragePermissionDialog storagePermissionDialog = new StoragePermissionDialog(context);
        // Allow moves on to the system permission request. Deny closes the loading dialog and
        // shows the rationale toast, so no download starts.
        storagePermissionDialog.setPositiveButton(R.string.allow, v -> {
            promptSystemPermissionDialog(context, fileUrl);
            storagePermissionDialog.dismiss();
        });
        storagePermissionDialog.setNegativeButton(R.string.deny, v -> {
            storagePermissionDialog.dismiss();
            hideLoading();
            GeneralUtil.toastLong(R.string.permission_storage_rationale);
        });
        storagePermissionDialog.show();
    }

    private void promptSystemPermissionDialog(Context context, String fileUrl) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Dexter.withActivity((Activity) context)
                .withPermissions(permissionList)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A download starts only when both storage permissions are granted.
                        if (report.areAllPermissionsGranted()) {
                            fireDownload(fileUrl);
                        } else {
                            // a permission was denied, explain why storage access is needed
                            hideLoading();
                            GeneralUtil.toastLong(R.string.permission_storage_rationale);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // The request continues without showing a custom rationale at this point,
                        // because promptCustomPermissionDialog is the screen's explanatory step.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Download Manager
    ///////////////////////////////////////////////////////////////////////////
    public void fireDownload(String pdfUrl){
        try {
            currentJobId = DownloadUtil.normal()
                    .atUrl(pdfUrl)
                    .onFileDownloadedUpdateListener((tag, file) -> { } )
                    .onCompleteListener(() -> {
                        // When the download finishes, onContentClick runs again to open the
                        // now-present file, but only while the host activity is still alive.
                        if (!getActivity().isDestroyed() && !getActivity().isFinishing()) {
                            onContentClick();
                            hideLoading();
                        }
                    }).onErrorListener(Throwable::printStackTrace)
                    .start();

            // The listener is attached after start() so that it refers to this job's id;
            // dismissing the loading dialog for any reason stops the download.
            loadingDialog.setOnDismissListener(dialog -> DownloadUtil.stopRemainingDownloads(currentJobId));

        }catch (Exception e) {
            e.printStackTrace();
            if(BuildConfig.enableCrashlytics)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // A saved note asks for confirmation only if the text differs from its stored message. A
        // new note asks if any text has been typed; otherwise the screen just closes.
        CDAnnotation annotation = mPresenter.getAnnotation();

        if(annotation != null) {
            if(annotation.getMessage() != null) {
                // This compares the untrimmed text, so added or removed spaces count as a change
                // even though saving trims them.
                if (!binding.etContent.getText().toString().equals(annotation.getMessage())) {
                    showConfirmationDialog();
                } else {
                    popBackStack();
                    hideRightTextButton();
                }
            }
        } else {
            if (binding.etContent.getText().toString().length() > 0) {
                showConfirmationDialog();
            } else {
                popBackStack();
                hideRightTextButton();
            }
        }
    }

    private void hideRightTextButton() {
        if (getActivity() instanceof SmNavigationActivity)
            ((SmNavigationActivity) getActivity()).hideRightTextButton();
    }

    @Override
    public void popBackStack() {
        // In tab-bar mode, closing goes through the BottomNavigationActivity left action;
        // otherwise it pops the SmNavigationActivity back stack.
        if (GeneralUtil.isTabBar()) {
            ((BottomNavigationActivity) mContext).onLeftActionClicked();
        } else {
            if (mContext instanceof SmNavigationActivity) {
                ((SmNavigationActivity) mContext).getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public String getNoteContent() {
        // The text is trimmed so that saved notes carry no leading or trailing whitespace.
        return binding.etContent.getText().toString().trim();
    }

    @Override
    public void showConfirmationDialog() {
        discardChangesDialog = new DiscardChangesDialog(mContext);
        discardChangesDialog.setNegativeButton(v -> {
            discardChangesDialog.dismiss();
        });
        // Confirming throws the edits away, closes the screen and hides the Save button.
        discardChangesDialog.setPositiveButton(v -> {
            discardChangesDialog.dismiss();
            popBackStack();
            hideRightTextButton();
        });

        discardChangesDialog.show();
    }

    @Override
    public void toastGenericError() {
        GeneralUtil.toastGenericRestError();
    }

    @Override
    public void showToastMessage(String msg) {
        GeneralUtil.toastLong(msg);
    }

    public void initColor() {
        colorUtil.setBackgroundColor(binding.llRoot, binding.llContent);
        colorUtil.setForegroundColor(binding.root, binding.svParentContent, binding.etContent);
        colorUtil.setErrorColor(binding.imgDelete);
        colorUtil.setInfoColor(binding.tvPageNum);
        colorUtil.setNeutral300Color(binding.tvFileName);
        binding.etContent.setTextColor(colorUtil.getNeutral500Color());
        // The timestamp line uses the darker neutral 500 for the bold "create note" label, and
        // neutral 300 for the descriptive timestamp of a saved note.
        binding.tvTimeStamp.setTextColor(annotationId == 0 ? colorUtil.getNeutral500Color() : colorUtil.getNeutral300Color());
        colorUtil.setTextViewDrawableColor(binding.tvFileName, colorUtil.getNeutral500Color());
        colorUtil.setTextViewDrawableColor(binding.tvPageNum, colorUtil.getNeutral500Color());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The keyboard and the loading dialog are closed when the fragment detaches, so neither is
        // left on screen after the editor is gone.
        hideKeyboard();
        hideLoading();
    }

    @Override
    public void onRightItemClicked() {
        showSaveNote();
    }

    @Override
    public int getAnnotationId() {
        return annotationId;
    }

    @Override
    public void setAnnotationId(int annotationId) {
        this.annotationId = annotationId;
    }
}
