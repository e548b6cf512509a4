/*
 * Shows a themed dialog that previews one exhibitor's logo, booth, name and HTML description, with
 * a link to the full profile and a close button. The constructor does all the work in order: it
 * inflates and colours the layout, wires the two click listeners, creates its own presenter, loads
 * the exhibitor once and fills the views. Because of this, the shown data is fixed when the dialog
 * is built. Tapping the profile link opens ExhibitorDetailsActivity with the same id and then
 * dismisses the dialog.
 */
package com.wellatia.main.v7_mvp.exhibitor.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.DialogExhibitorPreviewBinding;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;

import java.util.Objects;

public class ExhibitorPopUpDialog extends Dialog implements ExhibitorPopUpContract.View {

    private ExhibitorPopUpContract.Presenter mPresenter;
    private final Context mContext;

    private final int exhibitorId;
    private final CDExhibitor cdExhibitor;
    private final ImageUtilX imageUtil;
    private DialogExhibitorPreviewBinding binding;

    public ExhibitorPopUpDialog(Context context, int exhibitorId) {
        super(context, R.style.CustomDialog80Theme);
        this.mContext = context;
        this.exhibitorId = exhibitorId;
        imageUtil = Injection.provideImageUtil();
        // initView creates binding, so it must run before initListener and renderData, which both
        // use it.
        initView();
        initListener();
        mPresenter = new ExhibitorPopUpPresenter(mContext);
        // Holds null when no row matches the id in the current instance. renderData then leaves
        // the layout's fields as they are.
        cdExhibitor = mPresenter.getExhibitorProfile(exhibitorId);
        renderData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Related Crashlytic Code
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    public void initView() {
        // Clears the window background so only the layout's own shape shows; requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogExhibitorPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.llRoot, binding.tvTitle);
        colorUtil.setForegroundColor(binding.clDetailsWrapper, binding.tvViewProfile);
        colorUtil.setInfoColor(binding.tvViewProfile);
        colorUtil.setNeutral200Color(binding.tvBoothNumber);
        colorUtil.setNeutral300Color(binding.ivClose);
        colorUtil.setNeutral500Color(binding.tvTitle, binding.tvName, binding.tvDescription);
    }

    /**
     * Replaces the presenter, but cdExhibitor was already loaded in the constructor, so a later
     * presenter does not change what is shown.
     */
    @Override
    public void setPresenter(ExhibitorPopUpContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void initListener() {
        binding.tvViewProfile.setOnClickListener(view -> onViewProfileClicked());
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    public void onViewProfileClicked() {
        try {
            Intent intent = new Intent(mContext, ExhibitorDetailsActivity.class);
            // Passes the exhibitor id under the "id" extra. dismiss runs only when startActivity
            // does not throw, so a failed launch leaves the dialog open.
            intent.putExtra("id", exhibitorId);
            mContext.startActivity(intent);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void renderData() {
        if (cdExhibitor == null) return;
        // A null or empty logo hides the image view instead of loading it.
        if (cdExhibitor.getLogo() != null && !cdExhibitor.getLogo().equalsIgnoreCase("")) {
            imageUtil.loadProfileImage(cdExhibitor.getName(), cdExhibitor.getLogo(), binding.imgLogo, ImageUtilX.PROFILE_IMAGE_SIZE_LARGE_50SP, true);
        } else {
            binding.imgLogo.setVisibility(View.GONE);
        }
        binding.tvBoothNumber.setText(cdExhibitor.getBoothname());
        binding.tvName.setText(cdExhibitor.getName());
        // Android N and later take a mode flag for Html.fromHtml; older versions use the
        // one-argument form, and both set the description as styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvDescription.setText(Html.fromHtml(cdExhibitor.getDescription(), Html.FROM_HTML_MODE_COMPACT), TextView.BufferType.SPANNABLE);
        } else {
            binding.tvDescription.setText(Html.fromHtml(cdExhibitor.getDescription()), TextView.BufferType.SPANNABLE);
        }
    }
}
