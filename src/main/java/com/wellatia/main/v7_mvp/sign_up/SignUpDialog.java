/*
 * A dialog runs a multi-step sign-up or set-password flow: optional email entry, then
 * one-time-code entry with a resend countdown, then password and, for sign-up, username entry. It
 * is the View for a SignUpPresenter it builds in onCreate. The current label of the submit button
 * decides which presenter call a tap makes. The presenter answers through the View methods, which
 * switch the layout to the next step, show errors, or, after the account is created, post EventBus
 * events and replace the fragment in the landing container before closing. One input field carries
 * the code and later the password, and the otp field keeps the code until signUp is called.
 */
package com.wellatia.main.v7_mvp.sign_up;

import android.annotation.SuppressLint;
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
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogRequestPasswordBinding;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.event.OnUpdateLoginStatusEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.SuccessFragment;

import org.greenrobot.eventbus.EventBus;

public class SignUpDialog extends Dialog implements SignUpContract.View {

    private boolean isRedirect = false;
    private boolean isFromEventDetails = false;
    /**
     * Tracks the state flipped by toggleSubmitButtonState: true while the submit progress bar is
     * showing.
     */
    private boolean showLoginProgressBar = false;
    private boolean isSavePassword = false;
    /**
     * True when the flow starts at the email step; initOTPView sets it to false when the code step
     * begins.
     */
    private boolean showEmailDialog = false;
    private String email = "";
    private String name = "";
    /**
     * Holds the code typed at the Continue step so signUp can send it later; null until then.
     */
    private String otp;
    /**
     * Stays -1 when the bundle has no eventId; it is passed on as the event details instanceId.
     */
    private int eventId;
    private final Context mContext;
    private final Bundle bd;
    private SignUpContract.Presenter mPresenter;
    private SegmentDialogRequestPasswordBinding binding;
    private V7ColorUtil colorUtil;

    /**
     * Calling show() here makes Android run onCreate on the first show, so building the dialog
     * also displays it.
     */
    public SignUpDialog(@NonNull Context context, Bundle bd) {
        super(context, R.style.CustomDialogTheme);
        this.mContext = context;
        this.bd = bd;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crashlytic
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

        binding = SegmentDialogRequestPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Marks the login as temporary; onCloseClicked clears local storage while this flag is
        // still 1.
        LocalStorageUtil.updateVariable("tempLogin", 1);
        mPresenter = new SignUpPresenter(this);

        // The order matters: getArgs sets showEmailDialog and email, which initView reads, and
        // initColor sets colorUtil, which initView and the listeners use.
        getArgs();
        initColor();
        initView();
        initListener();
    }

    /**
     * With a null bundle every field keeps its default, so email and name stay empty.
     */
    private void getArgs() {
        if (bd != null) {
            isRedirect = bd.getBoolean("isRedirect", false);
            isFromEventDetails = bd.getBoolean("isFromEventDetails", false);
            isSavePassword = bd.getBoolean("isSavePassword", false);
            showEmailDialog = bd.getBoolean("showEmailDialog", false);
            email = bd.getString("email", "");
            eventId = bd.getInt("eventId", -1);
            // The username defaults to the text before the first "@" of the email.
            name = email.split("@")[0];
        }
    }

    /**
     * Moves from the email step to the code step by rebuilding the view, which also requests a
     * code through onSendOTPClicked.
     */
    @Override
    public void initOTPView() {
        showEmailDialog = false;
        initView();
        initListener();
    }

    /**
     * Shows either the email step or the code step. The code step disables the email field,
     * prefills the username and sends a code at once.
     */
    private void initView() {
        if (showEmailDialog) {
            binding.tvInfo.setVisibility(View.GONE);
            binding.etInput.setVisibility(View.GONE);

            binding.etEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    binding.tvEmailLabel.setText(R.string.email);
                    colorUtil.setNeutral300Color(binding.tvEmailLabel);
                    if (binding.etEmail.getBackground() != null)
                        binding.etEmail.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                    // Tints the submit button with the brand colour only while the email field
                    // holds text.
                    if (s.length() != 0) {
                        ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // Code step: the email is shown read-only, and etInput is reused first for the code
            // and later for the password.
            binding.etEmail.setEnabled(false);
            binding.etEmail.setBackground(null);
            binding.etUsername.setText(name);
            binding.tvSecondaryInfo.setText(mContext.getString(R.string.sign_up_hint_confirm_password));
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.tvInfo.setText(R.string.otp);
            binding.etInput.setVisibility(View.VISIBLE);
            onSendOTPClicked();
        }

        binding.etEmail.setText(email);
        binding.tvTitle.setText(isSavePassword ? R.string.set_up_password : R.string.sign_up);
        binding.cbSubmit.setText(R.string.continue_);
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.root);
        colorUtil.setForegroundColor(binding.clPopUpPassword);

        colorUtil.setNeutral100Color(binding.imgClear,
                binding.imgSecondaryClear,
                binding.imgUsernameClear);

        colorUtil.setNeutral300Color(binding.tvEmailLabel,
                binding.tvInfo,
                binding.tvSecondaryInfo,
                binding.tvUsername,
                binding.tvOTPHint);

        colorUtil.setNeutral400Color(binding.tvTitle,
                binding.imgClose,
                binding.tvPasswordHint);

        colorUtil.setNeutral500Color(binding.etEmail);

        colorUtil.setInfoColor(binding.tvForgotPassword);
        colorUtil.setErrorColor(binding.tvError);

        // The cast requires the submit button's background to be a GradientDrawable, or it throws
        // ClassCastException; the later button tints in this dialog make the same cast.
        binding.cbSubmit.setTextColor(colorUtil.getBrandFgColor());
        ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Links the fields so the keyboard's Next action moves focus from username to the first input
     * and on to the second.
     */
    private void initListener() {
        setEditTextListener(binding.etInput, binding.imgClear, binding.tvInfo, R.string.otp);
        setEditTextListener(binding.etSecondaryInput, binding.imgSecondaryClear, binding.tvSecondaryInfo, R.string.sign_up_hint_confirm_password);

        binding.etUsername.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etUsername.clearFocus();
                binding.etInput.requestFocus();
            }
            // Returning false lets the keyboard's default handling of the action go on.
            return false;
        });

        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etInput.clearFocus();
                binding.etSecondaryInput.requestFocus();
            }
            return false;
        });

        binding.imgClose.setOnClickListener(v -> onCloseClicked());
        binding.cbSubmit.setOnClickListener(v -> onSignUpClicked());

        binding.imgClear.setOnClickListener(this::onClearClicked);
        binding.imgSecondaryClear.setOnClickListener(this::onClearClicked);
    }

    /**
     * On focus the field gets the brand tint and shows its clear icon only if it has text. Each
     * edit resets the label to titleText, hides the shared error and tints the submit button by
     * whether the field is empty. Each call adds another text watcher, while the focus listener
     * replaces the earlier one.
     */
    private void setEditTextListener(CEditText editText, View imgClear, MpTextView tvInfo, int titleText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                editText.getBackground().setColorFilter(colorUtil.getNeutral300Color(), PorterDuff.Mode.SRC_ATOP);
                imgClear.setVisibility(View.GONE);
            } else {
                editText.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                imgClear.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInfo.setText(titleText);
                colorUtil.setNeutral300Color(tvInfo);
                binding.tvError.setVisibility(View.GONE);
                editText.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                if (s.length() != 0) {
                    imgClear.setVisibility(View.VISIBLE);
                    ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    imgClear.setVisibility(View.GONE);
                    ((GradientDrawable) binding.cbSubmit.getBackground()).setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showToastMessage(String n) {
        GeneralUtil.toastLong(n);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, putting the error on that field's
     * label. In set-password mode the username field is hidden but still holds the name prefilled
     * by initView.
     */
    private boolean checkInfo(String name,
                              String email,
                              String password,
                              String password2) {
        // Only an empty string fails here; the caller trims the passwords but does not trim the
        // username.
        if (name.isEmpty()) {
            binding.tvUsername.setText(mContext.getString(R.string.error_username_required));
            binding.tvUsername.setTextColor(colorUtil.getErrorColor());
            return false;
        } else if (email.matches("")) {
            binding.tvEmailLabel.setText(mContext.getString(R.string.error_email_required));
            binding.tvEmailLabel.setTextColor(colorUtil.getErrorColor());
            return false;
        } else if (!GeneralUtil.isValidEmail(email)) {
            binding.tvEmailLabel.setText(mContext.getString(R.string.login_error_invalid_email));
            binding.tvEmailLabel.setTextColor(colorUtil.getErrorColor());
            return false;
        } else if (password.equalsIgnoreCase("")) {
            binding.tvInfo.setText(mContext.getString(R.string.error_pwd_invalid));
            binding.tvInfo.setTextColor(colorUtil.getErrorColor());
            return false;
        } else if (!password.equals(password2)) {
            binding.tvSecondaryInfo.setText(mContext.getString(R.string.error_pwd_not_matched));
            binding.tvSecondaryInfo.setTextColor(colorUtil.getErrorColor());
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void displayError(String errorMessage) {
        binding.tvError.setText(errorMessage);
        binding.tvError.setVisibility(View.VISIBLE);
        // Turns the progress state back off after the toggle that onSignUpClicked made before
        // calling signUp.
        toggleSubmitButtonState();
    }

    /**
     * Requires the context to be a LandingActivity. It pops the back stack three times, then opens
     * event details for eventId and closes the dialog.
     */
    @Override
    public void doublePopBackStack() {
        ((LandingActivity) mContext).getSupportFragmentManager().popBackStack();
        ((LandingActivity) mContext).getSupportFragmentManager().popBackStack();
        ((LandingActivity) mContext).getSupportFragmentManager().popBackStack();

        hideKeyboard();
        Bundle bd = new Bundle();
        bd.putInt("instanceId", eventId);
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        eventDetailsFragment.setArguments(bd);
        FragmentManager fm = ((LandingActivity) mContext).getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS")
                .commit();
        onCloseClicked();
    }

    /**
     * Shows SuccessFragment with isSignUp set and slide animations, then closes the dialog.
     */
    @Override
    public void redirectToSuccessFragment() {
        Fragment fragment = new SuccessFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSignUp", true);
        fragment.setArguments(args);

        FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.container_landing, fragment, "SuccessFragment")
                .commit();
        onCloseClicked();
    }

    /**
     * Each call flips the state, so calls must come in pairs. From false it fades the label, shows
     * the progress bar and sets true. From true it restores the label colour, hides the bar and
     * sets false.
     */
    @Override
    public void toggleSubmitButtonState() {
        binding.cbSubmit.setTextColor(showLoginProgressBar ? colorUtil.getButtonFgColor() : colorUtil.getHeaderFgOpacityColor());
        binding.pbSubmit.setVisibility(showLoginProgressBar ? View.GONE : View.VISIBLE);
        showLoginProgressBar = !showLoginProgressBar;
    }

    /**
     * duration is in milliseconds, and the label counts down once a second. When the timer ends,
     * the label becomes an underlined resend link.
     */
    @Override
    public void renderOTPView(int duration) {
        binding.tvSendOTP.setVisibility(View.VISIBLE);
        binding.tvSendOTP.setBold(true);
        binding.tvSendOTP.setPaintFlags(0);
        colorUtil.setNeutral400Color(binding.tvSendOTP);

        new CountDownTimer(duration, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 12500 ms shows " 12s".
                long x = millisUntilFinished / 1000;
                binding.tvSendOTP.setText(" " + x + "s");
            }

            public void onFinish() {
                colorUtil.setInfoColor(binding.tvSendOTP);
                binding.tvSendOTP.setPaintFlags(binding.tvSendOTP.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                binding.tvSendOTP.setBold(false);
                binding.tvSendOTP.setText(R.string.resend_code);
                // The link only works after the countdown; onSendOTPClicked removes it again.
                binding.tvSendOTP.setOnClickListener(view -> onSendOTPClicked());
                binding.tvResendOTP.setVisibility(View.GONE);
            }

        }.start();

    }

    /**
     * Switches to the password step: etInput now takes the password, and a second field takes the
     * confirmation.
     */
    @Override
    public void renderSignUpView() {
        // Text watchers run in the order they were added, so this later one writes the password
        // label after the earlier OTP one.
        setEditTextListener(binding.etInput, binding.imgClear, binding.tvInfo, R.string.password);
        binding.tvInfo.setText(R.string.password);
        binding.tvPasswordHint.setVisibility(View.VISIBLE);
        binding.tvSecondaryInfo.setVisibility(View.VISIBLE);
        binding.etSecondaryInput.setVisibility(View.VISIBLE);
        binding.tvResendOTP.setVisibility(View.GONE);
        binding.tvSendOTP.setVisibility(View.GONE);
        // The button label set here picks the signUp branch of onSignUpClicked; the username
        // fields show only for a new account.
        if (isSavePassword) {
            binding.cbSubmit.setText(R.string.submit);
            binding.tvUsername.setVisibility(View.GONE);
            binding.etUsername.setVisibility(View.GONE);
        } else {
            binding.cbSubmit.setText(R.string.sign_up);
            binding.tvUsername.setVisibility(View.VISIBLE);
            binding.etUsername.setVisibility(View.VISIBLE);
            binding.etUsername.requestFocus();
        }
    }

    @Override
    public void renderInvalidOTP() {
        binding.tvInfo.setText(R.string.invalid_otp);
        colorUtil.setErrorColor(binding.tvInfo);
    }

    /**
     * Reports the new login over EventBus, then picks a destination. With save-password and not
     * from event details it goes to FeaturedFragment. From event details it goes back to the
     * event. Otherwise it shows the success screen. Each path ends by closing the dialog.
     */
    @Override
    public void afterAccountCreated() {
        EventBus.getDefault().post(new OnUpdateLoginStatusEvent(true));
        // A redirect also asks listeners to force a refresh and posts the login-status event a
        // second time.
        if (isRedirect) {
            EventBus.getDefault().post(new OnForceRefreshEvent(true));
            EventBus.getDefault().post(new OnUpdateLoginStatusEvent(true));
        }

        if (isSavePassword && !isFromEventDetails) {
            hideKeyboard();
            FeaturedFragment featuredFragment = new FeaturedFragment();
            FragmentManager fm = ((LandingActivity) mContext).getSupportFragmentManager();
            fm.beginTransaction()
                    .replace(R.id.container_landing, featuredFragment)
                    .commit();
            onCloseClicked();
        } else if (isFromEventDetails) {
            doublePopBackStack();
        } else {
            redirectToSuccessFragment();
        }
    }

    /**
     * Resets the code step and asks the presenter for a new code for the current email.
     */
    private void onSendOTPClicked() {
        colorUtil.setNeutral300Color(binding.tvInfo);
        // Clearing the listener and text leaves the label empty and not clickable until a
        // renderOTPView countdown ends.
        binding.tvSendOTP.setOnClickListener(null);
        binding.tvSendOTP.setText("");
        binding.tvInfo.setText(R.string.otp);
        binding.cbSubmit.setText(R.string.continue_);
        binding.tvForgotPassword.setVisibility(View.GONE);
        binding.tvResendOTP.setVisibility(View.VISIBLE);
        binding.tvOTPHint.setVisibility(View.VISIBLE);

        mPresenter.sendOTP(email);
    }

    private void onCloseClicked() {
        // Local storage is cleared only while the temporary-login flag set in onCreate is still 1.
        if (LocalStorageUtil.getIntVariable("tempLogin") == 1)
            LocalStorageUtil.clearLocalStorage();

        hideKeyboard();
        dismiss();
    }

    /**
     * The step is chosen by comparing the button's shown text, ignoring case, with "Sign Up",
     * "Submit" and "Continue". A label whose resource text matches none of them does nothing.
     */
    private void onSignUpClicked() {
        String bt = binding.cbSubmit.getText().toString();
        // After renderSignUpView, etInput holds the password, not the code.
        String password = binding.etInput.getText().toString().trim();
        String password2 = binding.etSecondaryInput.getText().toString().trim();
        String username = binding.etUsername.getText().toString().trim();

        if (bt.equalsIgnoreCase("Sign Up") || bt.equalsIgnoreCase("Submit")) {
            if (!isRedirect) {
                binding.etEmail.setTextColor(ContextCompat.getColor(mContext, R.color.fontColor));
            }
            binding.tvError.setVisibility(View.GONE);

            // signUp runs only once every field passes; the toggle shows progress until
            // displayError or navigation follows.
            if (checkInfo(username, email, password, password2)){
                toggleSubmitButtonState();
                hideKeyboard();

                mPresenter.signUp(email, username, password, otp, isSavePassword);
            }
        } else if (bt.equalsIgnoreCase("Continue")) {
            // Email step: reads the typed email, takes the name from its text before the "@" and
            // asks the presenter to validate it.
            if (showEmailDialog) {
                email = binding.etEmail.getText().toString();
                name = email.split("@")[0];
                mPresenter.validateUsername(email);
            } else {
                // Code step: keeps the code in otp for the later signUp call before validating it.
                otp = binding.etInput.getText().toString();
                mPresenter.validateSignUpOTP(email, otp);
            }

            // Clearing etInput in both branches leaves it empty for the next step's value.
            binding.etInput.setText("");
        }
    }

    /**
     * Both clear icons share this handler, and each is told apart by its view id.
     */
    private void onClearClicked(View view) {
        if (view.getId() == binding.imgClear.getId()) {
            if (binding.etInput.getText() != null)
                binding.etInput.getText().clear();
        } else if (view.getId() == binding.imgSecondaryClear.getId()) {
            if (binding.etSecondaryInput.getText() != null)
                binding.etSecondaryInput.getText().clear();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Replaces the presenter built in onCreate.
     */
    @Override
    public void setPresenter(SignUpContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void hideKeyboard() {
        // Uses the dialog's focused view, which may be null when no field has focus.
        GeneralUtil.hideKeyboardForDialog(mContext, getCurrentFocus());
    }

    @Override
    public void showToastMessage(int stringId) {
        GeneralUtil.toastLong(stringId);
    }
}
