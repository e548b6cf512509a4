/*
 * Shows a dialog-styled screen that takes an email address and asks the presenter to email
 * content, with an optional download row and disclaimer checkbox. onCreate reads intent extras and
 * stored values first so initView can prefill the field and pick which rows to show, then applies
 * colors and attaches listeners, and creates the presenter last. The remembered address lives in
 * two places: the "EmailMe" local variable, read when the screen opens and written on send, and a
 * "rememberedEmail" shared-preferences file written by the checkbox.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityEmailDialogBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

public class EmailDialogActivity extends CBaseActivity implements EmailDialogContract.View {
    private Context mContext;
    private ActivityEmailDialogBinding binding;
    private EmailDialogContract.Presenter mPresenter;

    private boolean isShowDownload;
    private boolean isRememberedEmailAddress;

    /**
     * -1 means no type arrived in the extras; the presenter sends nothing for any value other than
     * 1, 3, 4 or 5.
     */
    private int emailType = -1;
    private int contentId;

    private String emailAddress;
    private String disclaimerText;

    private CustomTextLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen name is logged before super.onCreate, so it is recorded even if later setup
        // throws.
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        super.onCreate(savedInstanceState);
        binding = ActivityEmailDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        // Order matters: initView reads emailAddress, isShowDownload and disclaimerText, which
        // only this call fills in.
        getArgumentsData();
        initView();
        initColor();
        initListeners();

        // The presenter is created after the listeners are attached; this is harmless because the
        // click handlers only run after onCreate returns and also check mPresenter for null.
        mPresenter = new EmailDialogPresenter(mContext, this);
        // Tapping outside the window closes the activity, so it behaves like a dialog.
        setFinishOnTouchOutside(true);
    }

    private void getArgumentsData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // Without extras, emailType stays -1 and contentId stays 0.
            emailType = data.getInt("type", -1);
            contentId = data.getInt("contentId");
        }

        // type 1 is content email, which also offers a download
        isShowDownload = emailType == 1;

        // An empty setting leaves the disclaimer checkbox hidden in initView.
        disclaimerText = GeneralUtil.getSettingForStringValue("email_disclaimer_body");

        // A remembered address wins; only when it is empty does the user's stored email serve as
        // the prefill.
        emailAddress = LocalStorageUtil.getStringVariable("EmailMe");
        if (!emailAddress.isEmpty()) {
            isRememberedEmailAddress = true;
        } else {
            emailAddress = LocalStorageUtil.getStringVariable("user_email");
            // don't prefill internal company email addresses
            if (emailAddress.endsWith("@vendor.example")) {
                emailAddress = "";
            }
        }
    }

    private void initView() {
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

        binding.etEmail.setText(emailAddress);
        // Puts the cursor after the prefilled text.
        binding.etEmail.setSelection(binding.etEmail.getText().length());

        //checkbox
        binding.chkRememberEmail.setChecked(isRememberedEmailAddress);
        binding.chkRememberEmail.setText(GeneralUtil.getTranslation(mContext.getString(R.string.rmb_email)));

        // Only type 1 shows the download row and divider; for other types they keep the visibility
        // from the layout.
        if (isShowDownload) {
            binding.llDownload.setVisibility(View.VISIBLE);
            binding.vDivider.setVisibility(View.VISIBLE);
        }

        // matches("") is true only for the empty string, so any non-empty text, even whitespace,
        // shows the checkbox.
        if (!disclaimerText.matches("")) {
            binding.chkDisclaimer.setText(disclaimerText);
            binding.chkDisclaimer.setVisibility(View.VISIBLE);
        }
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();

        colorUtil.setForegroundColor(binding.llRoot, binding.etEmail, binding.chkRememberEmail);
        colorUtil.setBackgroundColor(binding.rlHeaderWrapper);
        colorUtil.setInfoColor(binding.tvCancel, binding.tvSend);
        colorUtil.setNeutral300Color(binding.chkRememberEmail, binding.chkDisclaimer);
        colorUtil.setNeutral500Color(binding.tvTitle, binding.tvSubTitle, binding.ivDownload, binding.tvDownload);

        binding.etEmail.setTextColor(colorUtil.getNeutral500Color());
        binding.etEmail.setHintTextColor(colorUtil.getNeutral200Color());
        binding.etEmail.setHintTextColor(colorUtil.getNeutral200Color());

        // getButtonDrawable needs API 23, so the checkbox tint is applied only from that level up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (binding.chkRememberEmail.getButtonDrawable() != null) {
                binding.chkRememberEmail.getButtonDrawable().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
            }

            if (binding.chkDisclaimer.getButtonDrawable() != null) {
                binding.chkDisclaimer.getButtonDrawable().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    private void initListeners() {
        //handle checkbox check events
        binding.chkRememberEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //remember email to shared preference
            SharedPreferences pref = mContext.getSharedPreferences("rememberedEmail", Context.MODE_PRIVATE);
            // Checking saves emailAddress, the value loaded when the screen opened, not what is
            // currently typed. Unchecking clears the whole "rememberedEmail" file with a
            // synchronous commit and blanks "EmailMe", so the next open falls back to the user's
            // stored email.
            SharedPreferences.Editor editor = pref.edit();
            if (isChecked) {
                editor.putString("email", emailAddress);
                editor.apply();
            } else {
                //uncheck to forget the email from shared pref
                editor.clear();
                editor.commit();
                LocalStorageUtil.updateVariable("EmailMe", "");
            }
        });

        binding.tvCancel.setOnClickListener(v -> finish());

        binding.tvSend.setOnClickListener(v -> {
            // Trimmed text is checked, so whitespace-only input gets the error toast; no format
            // check is done here.
            if (binding.etEmail.getText().toString().trim().isEmpty()) {
                GeneralUtil.toastLong(getString(R.string.error_email_required));
            } else {
                if (mPresenter != null) {
                    // The success dialog appears before the request is sent and does not wait for
                    // the server; a failure shows up later as a toast from the presenter. Its OK
                    // button closes this activity.
                    showEmailSuccessDialog();
                    mPresenter.sendEmailRequest(binding.etEmail.getText().toString().trim(), contentId, emailType);

                    // The trimmed typed address goes to "EmailMe" only while the checkbox is
                    // ticked, so it prefills the next open.
                    if (binding.chkRememberEmail.isChecked()) {
                        LocalStorageUtil.updateVariable("EmailMe", binding.etEmail.getText().toString().trim());
                    }
                }
            }
        });

        // Listen download button click event
        binding.llDownload.setOnClickListener(v -> {
            if (mPresenter != null) {
                // The download uses the contentId from the extras, which is 0 if none was passed.
                mPresenter.downloadFile(contentId);
            }
        });
    }

    @Override
    public void showEmailSuccessDialog() {
        SuccessEmailDialog emailDialog = new SuccessEmailDialog(mContext);
        emailDialog.setTitle(mContext.getResources().getString(R.string.canvas_email_success_title));
        emailDialog.setMessage(mContext.getString(R.string.email_success_message));
        emailDialog.setNeutralButton(R.string.ok, v -> {
            emailDialog.dismiss();
            finish();
        });
        emailDialog.show();
    }

    @Override
    public void setPresenter(EmailDialogContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // The isShowing checks let repeated show or hide calls pass without showing or dismissing
        // twice.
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
        GeneralUtil.hideKeyboard(mContext, this);
    }

    @Override
    public void showToastMessage(int resId) {
        GeneralUtil.toastLong(resId);
    }

}
