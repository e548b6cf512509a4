/*
 * Shows a one-field dialog where the user types an email and asks for a password reset. The
 * constructor inflates the layout, keeps the starting email, and creates and starts a
 * ResetPasswordPresenter, which calls back into initDialogView to set texts, colours and
 * listeners. Submitting by button or by the keyboard's Done action hands control to the presenter.
 * The presenter reads getEmail, reports problems through showError, and flips the submit button
 * with toggleSubmitButtonState around its network call. On success the dialog pushes a
 * SuccessFragment into the host activity and closes itself, and the show and dismiss overrides
 * keep the presenter informed about the view.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gdata.util.common.base.Preconditions;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogRequestPasswordBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.login.LoginCallback;
import com.wellatia.main.v7_mvp.login.SuccessFragment;

public class ResetPasswordDialog extends Dialog implements ResetPasswordContract.View {

    private final Context mContext;
    private ResetPasswordContract.Presenter mPresenter;
    private final SegmentDialogRequestPasswordBinding binding;
    private final String email;
    private final LoginCallback mCallback;
    private CustomTextLoadingDialog loadingDialog;
    private CBaseCustomDialog showSuccessDialog;
    private V7ColorUtil colorUtil;
    /**
     * Records which look the submit button has, with false meaning normal. Each
     * toggleSubmitButtonState call flips it, so calls must come in pairs for the button to end
     * back at normal.
     */
    private boolean showLoginProgressBar = false;

    public ResetPasswordDialog(Context mContext, String email, LoginCallback callback) {
        super(mContext, R.style.CustomDialogTheme);
        this.mContext = mContext;
        this.mCallback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SegmentDialogRequestPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A null or empty email becomes "", so the email.isEmpty() check in initColor and the
        // setText in initDialogView always get a value.
        this.email = TextUtils.isEmpty(email) ? "" : email;
        // start() calls straight back into initDialogView, so the binding and email above must
        // already be set when it runs.
        mPresenter = new ResetPasswordPresenter(mContext, this);
        mPresenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceStatus) {
        super.onCreate(savedInstanceStatus);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    /**
     * Runs from the presenter's start, not from onCreate. It builds the loading and success
     * dialogs that showLoading, hideLoading and hideSuccess later use, hides the layout fields
     * this dialog does not need, then wires colours and listeners.
     */
    @Override
    public void initDialogView() {
        binding.tvTitle.setText(mContext.getString(R.string.forget_pwd));
        binding.etInput.setText(email);
        binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.etInput.setMaxLines(1);
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(mContext.getString(R.string.loading)));
        showSuccessDialog = new CBaseCustomDialog(mContext, R.string.password_reset_success, R.string.password_reset_success_msg);
        // The OK button of the success dialog only closes that dialog, through hideSuccess.
        showSuccessDialog.setNeutralButton(R.string.OK, v -> hideSuccess());
        binding.tvEmailLabel.setVisibility(View.GONE);
        binding.etEmail.setVisibility(View.GONE);
        binding.tvForgotPassword.setVisibility(View.GONE);
        binding.tvSecondaryInfo.setVisibility(View.GONE);
        binding.etSecondaryInput.setVisibility(View.GONE);
        binding.tvInfo.setText(mContext.getString(R.string.email));
        binding.cbSubmit.setText(mContext.getText(R.string.reset_pwd));
        initColor();
        initListener();
    }

    /**
     * The submit background starts grey (neutral 100) when the starting email is empty and
     * brand-coloured otherwise, which matches what onTextChanged sets once typing begins.
     */
    private void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root, binding.etInput);
        colorUtil.setForegroundColor(binding.clPopUpPassword);
        colorUtil.setNeutral100Color(binding.imgClear);
        colorUtil.setNeutral300Color(binding.tvInfo);
        colorUtil.setNeutral400Color(binding.tvTitle, binding.imgClose);
        binding.etInput.getBackground().setColorFilter(colorUtil.getNeutral300Color(), PorterDuff.Mode.SRC_ATOP);
        binding.cbSubmit.setTextColor(colorUtil.getBrandFgColor());
        ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(email.isEmpty() ? colorUtil.getNeutral100Color() : colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
    }

    private void initListener() {

        // Gaining focus turns the underline brand-coloured and shows the clear icon only if there
        // is text. Losing focus makes the underline neutral and always hides the icon.
        binding.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etInput.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                if (binding.etInput.getText() != null) {
                    binding.imgClear.setVisibility(binding.etInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
                }
            } else {
                binding.etInput.getBackground().setColorFilter(colorUtil.getNeutral300Color(), PorterDuff.Mode.SRC_ATOP);
                binding.imgClear.setVisibility(View.GONE);
            }
        });

        // Done on the soft keyboard submits just like the button. Returning false leaves the event
        // unconsumed, so the system's default handling of the action still runs.
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitRequest();
            }
            return false;
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit undoes a previous showError: the label goes back to the email caption
                // in neutral colour and the underline back to brand colour.
                binding.tvInfo.setText(mContext.getText(R.string.email));
                colorUtil.setNeutral300Color(binding.tvInfo);
                binding.etInput.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                // The submit background only signals whether the field is empty. For example,
                // typing "a" makes it brand-coloured and clearing to "" makes it neutral 100. The
                // button stays clickable, so empty input still reaches the presenter, which
                // reports it.
                if (s.length() != 0) {
                    binding.imgClear.setVisibility(View.VISIBLE);
                    ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    binding.imgClear.setVisibility(View.GONE);
                    ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
                }
                // The raw text, not lowercased, goes to the optional login callback on every
                // change.
                if (mCallback != null) {
                    mCallback.onEmailTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.imgClose.setOnClickListener(v -> onDismissDialog());
        binding.cbSubmit.setOnClickListener(v -> onSubmitRequest());
        binding.imgClear.setOnClickListener(v -> onClearClicked());
    }

    /**
     * Hides the keyboard using the dialog's current focus before dismissing. The dismiss override
     * then notifies the presenter.
     */
    public void onDismissDialog() {
        hideKeyboard();
        dismiss();
    }

    public void onSubmitRequest() {
        mPresenter.resetPassword();
    }

    /**
     * Clearing fires onTextChanged with empty text, which hides the clear icon and greys the
     * submit background.
     */
    public void onClearClicked() {
        binding.etInput.getText().clear();
    }

    @Override
    public void setPresenter(ResetPasswordContract.Presenter presenter) {
        // checkNotNull rejects null. The constructor has already set mPresenter, so this replaces
        // it.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        // The isShowing checks make repeated show or hide calls harmless. Both methods need
        // initDialogView to have created loadingDialog first.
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
    public void showSuccess() {
        SuccessFragment mFragment = new SuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSignUp", false);
        // This is the email the reset was requested for, as returned by getEmail.
        bundle.putString("email", getEmail());
        mFragment.setArguments(bundle);

        // The context must be a FragmentActivity for this cast to work. The fragment is added over
        // container_landing with a back-stack entry, so Back removes it again.
        FragmentTransaction mTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        mTransaction.addToBackStack("");
        // Enter and exit slide leftward; the pop animations reverse them when the entry is popped.
        mTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        mTransaction.add(R.id.container_landing, mFragment, "SuccessFragment").commit();
        // Closing after the commit leaves the new fragment visible and notifies the presenter
        // through the dismiss override.
        dismiss();
    }

    @Override
    public void hideSuccess() {
        if (showSuccessDialog.isShowing()) {
            showSuccessDialog.dismiss();
        }
    }

    @Override
    public void showError(int messageId) {
        // Colours the label and underline with the error colour and replaces the label text with
        // the message. The next text change restores all three.
        colorUtil.setErrorColor(binding.tvInfo);
        binding.tvInfo.setText(mContext.getString(messageId));
        binding.etInput.getBackground().setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboardForDialog(mContext, getCurrentFocus());
    }

    @Override
    public void showToastMessage(int resId) {
        // Any toast also closes the loading dialog first.
        hideLoading();
        GeneralUtil.toastLong(mContext.getString(resId));
    }

    @Override
    public void onDismiss() {
        // Close path used by the presenter. It goes through the dismiss override, so the presenter
        // is notified, but unlike onDismissDialog it does not hide the keyboard.
        this.dismiss();
    }

    // Switches the submit button between its normal and in-progress look
    @Override
    public void toggleSubmitButtonState() {
        // With the flag false, the text dims and the spinner shows. With it true, the text returns
        // to the button colour and the spinner hides. For example, the presenter's call before the
        // request moves the flag from false to true, and its call in the callback moves it back to
        // false.
        binding.cbSubmit.setTextColor(showLoginProgressBar ? colorUtil.getButtonFgColor() : colorUtil.getHeaderFgOpacityColor());
        binding.pbSubmit.setVisibility(showLoginProgressBar ? View.GONE : View.VISIBLE);
        showLoginProgressBar = !showLoginProgressBar;
    }

    @Override
    public String getEmail() {
        return binding.etInput.getText().toString().toLowerCase();
    }

    @Override
    public void show() {
        super.show();
        // Re-registers this view with the presenter each time the dialog appears.
        mPresenter.onViewActive(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The close icon, onDismiss and showSuccess all end here, so each of them informs the
        // presenter.
        mPresenter.onViewInactive();
    }
}
