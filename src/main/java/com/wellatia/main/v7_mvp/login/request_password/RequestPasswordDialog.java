/*
 * A dialog that logs in an email address already known to the caller, either by password or by a
 * one-time code, showing the address read-only above one input field. The constructor inflates the
 * layout, creates the presenter and calls start, which calls back into initDialogView to set
 * colours, listeners, the keyboard and the loading dialog. The submit button's label decides the
 * path: "Log In" validates the password, and any other label validates the entered code.
 * toggleSubmitButtonState flips a shared flag on each call, so calls must pair up around every
 * request. After a successful login, the presenter calls back to show featured content, open
 * onboarding, or pop the back stack.
 */
package com.wellatia.main.v7_mvp.login.request_password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.google.gdata.util.common.base.Preconditions;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogRequestPasswordBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.LoginCallback;
import com.wellatia.main.v7_mvp.login.reset_password.ResetPasswordDialog;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;

import java.util.Objects;

public class RequestPasswordDialog extends Dialog implements RequestPasswordContract.View, LoginCallback {
    private final Context mContext;
    private RequestPasswordContract.Presenter mPresenter;
    private final boolean isRedirect;
    private final boolean isRedirectOnboardScreen;
    private final String userId;
    private V7Profile userProfile;
    private V7ColorUtil colorUtil;
    private String username;
    private CustomTextLoadingDialog loadingDialog;
    private final SegmentDialogRequestPasswordBinding binding;
    /**
     * When false, the next toggle dims the button text and shows the progress bar; when true, the
     * next toggle restores the text colour and hides the bar.
     */
    private boolean showLoginProgressBar = false;
    private ResetPasswordDialog resetPasswordDialog;
    /**
     * Supplies the "email" entry in initDialogView, which reads it without a null check, and
     * receives "userProfile" before the onboarding dialog is built.
     */
    private final Bundle redirectBd;
    /**
     * Not used by this dialog itself; it is handed on to ResetPasswordDialog.
     */
    private final LoginCallback mCallback;

    public RequestPasswordDialog(Context mContext, String userId, boolean isRedirect, boolean isRedirectOnboardScreen, Bundle redirectBd, LoginCallback callback) {
        super(mContext, R.style.CustomDialogTheme);

        this.mContext = mContext;
        this.colorUtil = Injection.provideColorUtil();
        this.isRedirect = isRedirect;
        this.userId = userId;
        this.isRedirectOnboardScreen = isRedirectOnboardScreen;
        this.redirectBd = redirectBd;
        this.mCallback = callback;

        // Window features must be requested before setContentView, otherwise Android throws; hence
        // this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SegmentDialogRequestPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Presenter
        mPresenter = new RequestPasswordPresenter(this.mContext, this);
        mPresenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public void initDialogView() {
        initColor();
        initListener();

        // Falls back to "" when the bundle has no email. This value is shown, sent with OTP
        // requests and passed to the reset dialog.
        username = redirectBd.getString("email", "");

        binding.tvForgotPassword.setVisibility(View.VISIBLE);
        binding.tvSendOTP.setVisibility(View.VISIBLE);
        binding.tvSecondaryInfo.setVisibility(View.GONE);

        binding.etSecondaryInput.setVisibility(View.GONE);

        binding.etEmail.setText(username);
        binding.etEmail.setEnabled(false);
        binding.etEmail.setBackground(null);

        binding.tvTitle.setText(mContext.getString(R.string.login_header));

        // Masks the input as a password; the same field later takes the one-time code.
        binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etInput.setMaxLines(1);
        binding.etInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the focused input can be typed into right away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Built here, so showLoading and hideLoading only work after initDialogView has run.
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(mContext.getString(R.string.loading)));
    }

    private void initColor(){
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setForegroundColor(binding.clPopUpPassword);
        colorUtil.setNeutral100Color(binding.imgClear);
        colorUtil.setNeutral300Color(binding.tvEmailLabel, binding.tvInfo, binding.tvOTPHint);
        colorUtil.setNeutral400Color(binding.tvTitle, binding.imgClose);
        colorUtil.setNeutral500Color(binding.etEmail);
        colorUtil.setInfoColor(binding.tvForgotPassword, binding.tvSendOTP);
        // The input underline stays neutral until the field gains focus or the text changes.
        binding.etInput.getBackground().setColorFilter(colorUtil.getNeutral300Color(), PorterDuff.Mode.SRC_ATOP);
        binding.cbSubmit.setTextColor(colorUtil.getBrandFgColor());
        ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
    }

    private void initListener() {
        // On focus, the underline turns brand-coloured and the clear icon shows only if there is
        // text; losing focus reverts both.
        binding.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etInput.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                if (binding.etInput.getText() != null)
                    binding.imgClear.setVisibility(binding.etInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }else {
                binding.etInput.getBackground().setColorFilter(colorUtil.getNeutral300Color(), PorterDuff.Mode.SRC_ATOP);
                binding.imgClear.setVisibility(View.GONE);
            }
        });
        // Returning false still lets the IME run its default Done handling after the submit.
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE)
                onSubmitRequest();
            return false;
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit resets the info text to neutral, removing the error look left by
                // showError. The submit background becomes brand-coloured only for non-empty
                // input.
                colorUtil.setNeutral300Color(binding.tvInfo);
                binding.etInput.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                if (s.length() == 0) {
                    binding.imgClear.setVisibility(View.GONE);
                    ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    binding.imgClear.setVisibility(View.VISIBLE);
                    ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.imgClose.setOnClickListener(v -> onDismissDialog());
        binding.cbSubmit.setOnClickListener(v -> onSubmitRequest());
        binding.tvForgotPassword.setOnClickListener(v -> onForgotPassword());
        binding.tvSendOTP.setOnClickListener(v -> onSendOTPClicked());
        binding.imgClear.setOnClickListener(v -> onClearClicked());
    }

    @Override
    public void showError(String errorMsg) {
        colorUtil.setErrorColor(binding.tvInfo);
        binding.etInput.getBackground().setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_ATOP);
        binding.etInput.setText("");
        // A server message containing "Invalid password" is replaced by the localized string; any
        // other message is shown as received.
        errorMsg = errorMsg.contains("Invalid password") ? mContext.getString(R.string.login_error_invalid_pwd) : errorMsg;
        binding.tvInfo.setText(errorMsg);
        binding.etInput.getBackground().setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_ATOP);
        colorUtil.setErrorColor(binding.tvInfo);
        // The presenter calls this on a password error response, so this toggle is the second half
        // of the pair begun in validatePassword and hides the spinner.
        toggleSubmitButtonState();
    }

    @Override
    public void onEmailTextChanged(String emailFormat) {}

    @Override
    public void toggleSubmitButtonState() {
        // Trace: with the flag false, the text takes the header-opacity colour, the bar becomes
        // visible and the flag becomes true. The next call restores the button foreground colour
        // and hides the bar.
        binding.cbSubmit.setTextColor(showLoginProgressBar ? colorUtil.getButtonFgColor():colorUtil.getHeaderFgOpacityColor());
        binding.pbSubmit.setVisibility(showLoginProgressBar ? View.GONE: View.VISIBLE);
        showLoginProgressBar = !showLoginProgressBar;
    }

    @Override
    public void show() {
        super.show();
        // Re-attaches this view after every show, because dismiss clears it from the presenter.
        mPresenter.onViewActive(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaches the view; the presenter's null checks then drop results that arrive after
        // dismissal.
        mPresenter.onViewInactive();
    }

    private void onDismissDialog(){
        hideKeyboard();
        dismiss();
    }

    private void onSubmitRequest() {
        if (binding.etInput.getText() == null) return;
        if (!binding.etInput.getText().toString().isEmpty()) {
            // Compares the button label with the literal "Log In", ignoring case. After
            // onSendOTPClicked the label becomes the verify string, so submissions go to OTP
            // validation.
            if (binding.cbSubmit.getText().toString().equalsIgnoreCase("Log In")) {
                mPresenter.validatePassword();
            } else {
                mPresenter.validateLoginOTP(username, binding.etInput.getText().toString());
            }
        }
    }

    private void onForgotPassword(){
        showResetPasswordDialog();
    }

    private void onSendOTPClicked(){
        colorUtil.setNeutral300Color(binding.tvInfo);
        // Removes the listener so the link cannot be tapped during the countdown; renderOTPView's
        // onFinish puts it back.
        binding.tvSendOTP.setOnClickListener(null);
        binding.tvSendOTP.setText("");
        binding.tvInfo.setText(R.string.otp);
        binding.cbSubmit.setText(R.string.verify);
        binding.tvForgotPassword.setVisibility(View.GONE);
        binding.tvResendOTP.setVisibility(View.VISIBLE);
        binding.tvOTPHint.setVisibility(View.VISIBLE);
        // The presenter calls renderOTPView only when the response has a body.
        mPresenter.sendOTP(username);
    }

    private void onClearClicked(){
        // Throws NullPointerException if the field has no Editable.
        Objects.requireNonNull(binding.etInput.getText()).clear();
    }

    @Override
    public void renderOTPView() {
        // Shows the countdown in bold with no underline; onFinish restores the link look.
        binding.tvSendOTP.setBold(true);
        binding.tvSendOTP.setPaintFlags(0);
        colorUtil.setNeutral400Color(binding.tvSendOTP);

        // Runs for 30000 ms with a tick every 1000 ms. Integer division truncates, so 29500 ms
        // remaining shows " 29s".
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                binding.tvSendOTP.setText(" " + seconds + "s");
            }
            public void onFinish() {
                colorUtil.setInfoColor(binding.tvSendOTP);
                binding.tvSendOTP.setPaintFlags(binding.tvSendOTP.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                binding.tvSendOTP.setBold(false);
                binding.tvSendOTP.setText(R.string.resend_code);
                binding.tvSendOTP.setOnClickListener(v -> onSendOTPClicked());
                // Once the countdown ends, the resend hint hides and tvSendOTP again calls
                // onSendOTPClicked when tapped.
                binding.tvResendOTP.setVisibility(View.GONE);
            }
         }.start();
    }

    @Override
    public void renderInvalidOTP() {
        binding.tvInfo.setText(R.string.invalid_otp);
        colorUtil.setErrorColor(binding.tvInfo);
    }

    @Override
    public void setPresenter(RequestPasswordContract.Presenter presenter) {
        // Replaces the presenter created in the constructor; a null argument throws instead of
        // being stored.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        // Guarded so repeated calls neither show the loading dialog twice nor dismiss one that is
        // not showing.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboardForDialog(mContext, binding.etInput);
    }

    @Override
    public void showFeaturedFragment() {
        // The isJumpToEvent flag tells the new FeaturedFragment how it was reached. The cast on
        // the next line requires mContext to be a LandingActivity.
        Bundle bd = new Bundle();
        bd.putBoolean("isJumpToEvent", true);
        FeaturedFragment fragment = new FeaturedFragment();
        fragment.setArguments(bd);
        ((LandingActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container_landing, fragment, "TAG_FEATURED").commit();
        // Hides the keyboard and dismisses only after the fragment transaction is committed.
        onDismissDialog();
    }

    @Override
    public void showOnboardFragment() {
        if (redirectBd != null && getUserProfile() != null) {
            // Passes the logged-in profile on to the sign-up dialog through the shared bundle,
            // when both exist.
            redirectBd.putParcelable("userProfile", getUserProfile());
        }
        // The dialog is only constructed here; this method does not call show on it.
        new SignUpDialog(mContext, redirectBd);
        onDismissDialog();
    }

    @Override
    public void showResetPasswordDialog() {
        // Dismissing first also detaches this view from the presenter. Any reset dialog still
        // showing from an earlier tap is then replaced.
        dismiss();

        if (resetPasswordDialog != null && resetPasswordDialog.isShowing())
            resetPasswordDialog.dismiss();

        resetPasswordDialog = new ResetPasswordDialog(mContext, username, mCallback);
        // Asks for the keyboard to be visible as soon as the reset dialog opens.
        resetPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        resetPasswordDialog.show();
    }

    @Override
    public void onPopBackStack() {
        ((LandingActivity) mContext).getSupportFragmentManager().popBackStack();
        // Called after popping the landing back stack, so the dialog closes over the screen it
        // returns to.
        onDismissDialog();
    }

    @Override
    public void showToastMessage(int msg) {
        // Clears the loading dialog so the toast is not shown beneath it.
        hideLoading();
        GeneralUtil.toastShort(mContext.getString(msg));
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getPassword() {
        // The password is trimmed, so surrounding spaces are never sent; a null Editable throws.
        return Objects.requireNonNull(binding.etInput.getText()).toString().trim();
    }

    @Override
    public boolean isRedirect() {
        return isRedirect;
    }

    @Override
    public boolean isRedirectOnboardScreen() {
        return isRedirectOnboardScreen;
    }

    @Override
    public V7Profile getUserProfile() {
        return userProfile;
    }

    @Override
    public void setUserProfile(V7Profile userProfile) {
        this.userProfile = userProfile;
    }

}
