/*
 * Runs the login screen: it reads its arguments, sets up the e-mail field, buttons and links, and
 * hands a checked e-mail to LoginPresenter. The presenter calls back through the View methods to
 * flip the button progress, show errors, open the password or sign-up dialog, or finish the login.
 * After success the fragment either returns a result to its target fragment and pops the back
 * stack, or replaces the landing container with FeaturedFragment. Guest login, web registration
 * and password reset branch off the same screen, and the last submitted e-mail is kept in a field
 * that later dialogs receive.
 */
package com.wellatia.main.v7_mvp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentLoginBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.event.OnForceSubscribeOrganisation;
import com.wellatia.main.shared.event.OnUpdateLoginStatusEvent;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.util.CustomLinkMovementMethod;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.login.request_password.RequestPasswordDialog;
import com.wellatia.main.v7_mvp.login.reset_password.ResetPasswordDialog;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the LoginCallback that is passed as this to the request
 * and reset password dialogs.
 */
public class LoginFragment extends Fragment implements LoginContract.View, LoginCallback {

    /**
     * Created anew in each onCreateView; setPresenter can swap it.
     */
    private LoginContract.Presenter mPresenter;
    private FragmentLoginBinding binding;
    /**
     * False means the next toggleLoginButtonState call shows the progress bar; true means it hides
     * it.
     */
    private boolean showLoginProgressBar = false;
    /**
     * Decides in afterSuccessfulLogin whether to return a result and pop, or to open
     * FeaturedFragment.
     */
    private boolean isRedirect = false;
    private boolean isFromEventDetails = false;
    private boolean allowGuestLogin;
    private Context mContext;
    /**
     * Stays 0 when there is no arguments bundle and becomes -1 when the bundle lacks the key;
     * guest login sends it as text.
     */
    private int eventId;
    private CustomTextLoadingDialog loadingDialog;
    private ResetPasswordDialog resetPasswordDialog;
    private RequestPasswordDialog requestPasswordDialog;

    private String email = "";
    private V7ColorUtil colorUtil;
    private String registrationUrl = "";
    private boolean isShowRegShortcut; //show register button if a registration url is set

    /**
     * Result code passed to the target fragment's onActivityResult after a redirected login.
     */
    private final static int FRAGMENT_EVENT_DETAILS = 1001;
    /**
     * Set when the web registration page opens, so that onResume shows a notice once on return.
     */
    private boolean isRegisterClicked = false;
    /**
     * Set by the presenter before a guest's password login and sent back in the result intent.
     */
    private boolean isGuest = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialogs, resources and system services used after attachment.
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        // Keeps the keyboard hidden on entry and pans the window, instead of resizing it, when the
        // keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Each new view gets a new presenter bound to this fragment; onDestroyView detaches the
        // old one from its view.
        mPresenter = new LoginPresenter(this);
        //set init values
        getArgumentData();
        // Arguments are read first because initView uses allowGuestLogin and isShowRegShortcut;
        // initColor runs before initListeners because the listeners read colorUtil when they fire.
        initView();
        initColor();
        initListeners();

        return binding.getRoot();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        // isAdded stops a dialog from opening for a detached fragment; loadingDialog exists only
        // after initView, so this must not run before onCreateView.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Has no isAdded check, so it still works after detachment as long as the dialog was
        // created.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        GeneralUtil.hideKeyboard(mContext, getActivity());
    }

    @Override
    public void showToastMessage(int message) {
        GeneralUtil.toastLong(message);
    }

    private void initView() {
        //initiate the loading dialog
        loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));
        binding.imgMainLogo.setImageResource(R.drawable.web_hi_res_512);
        binding.root.setBackground(mContext.getResources().getDrawable(R.drawable.image_login_background));
        //hide logo on start
        onHideLogo();
        //set t&c clickable
        binding.tvTnc.setMovementMethod(new CustomLinkMovementMethod());
        // A transparent highlight means tapping a terms link draws no colored box.
        binding.tvTnc.setHighlightColor(Color.TRANSPARENT);

        // Replaces the link spans so the guest-login text shows no underline.
        stripUnderlines(binding.tvLoginAsGuest);
        binding.tvLoginAsGuest.setVisibility(allowGuestLogin ? View.VISIBLE : View.GONE);

        // show the register button if a registration url is set or guest login is allowed
        if (isShowRegShortcut || allowGuestLogin) {
            // The button shows for either flag, but onSignUpClicked opens the web form only when
            // both flags are set.
            binding.tvRegister.setVisibility(View.VISIBLE);
        }
        // The back button stays hidden on this screen even though a listener is attached to it.
        binding.imgBack.setVisibility(View.GONE);
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();

        colorUtil.setNeutral100Color(binding.imgClear);//close email button
        binding.tvInfo.setTextColor(mContext.getResources().getColor(R.color.colorFg));
        colorUtil.setInfoColor(binding.tvForgetPassword, binding.tvRegister, binding.tvLoginAsGuest);

        //set continue button appearance
        binding.cbLogin.setTextColor(colorUtil.getBrandFgColor());
        // The cast needs the button background to be a GradientDrawable; the tint starts neutral
        // and the e-mail watcher switches it to the brand color once text is entered.
        GradientDrawable loginBackground = (GradientDrawable) binding.cbLogin.getBackground();
        loginBackground.setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
    }

    private void initListeners() {
        binding.cbLogin.setOnClickListener(view -> onLoginClicked());
        binding.imgBack.setOnClickListener(view -> onBackPressed());
        binding.tvLoginAsGuest.setOnClickListener(view -> onLoginAsGuest());
        binding.tvRegister.setOnClickListener(view -> onSignUpClicked());
        // Clearing the text fires the watcher, which hides this button and puts the login button
        // back to the neutral tint.
        binding.imgClear.setOnClickListener(view -> binding.etEmail.getText().clear());
        binding.tvForgetPassword.setOnClickListener(view -> onForgetPasswordClicked());

        binding.etEmail.setOnFocusChangeListener((view, hasFocus) -> {
            // Only gaining focus is handled; losing focus leaves the brand outline as it is.
            if (hasFocus) {
                //change email outline color to the brand color
                binding.etEmail.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                //show close button if the email field has character
                binding.imgClear.setVisibility(binding.etEmail.getText().length() > 0 ? View.VISIBLE : View.GONE);
                //show keyboard
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        // The Done key submits like the login button, and returning false lets the IME also run
        // its default handling.
        binding.etEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginClicked();
            }
            return false;
        });

        //Listen to email field changes
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears an error that is showing: the label text, the label color and
                // the outline tint go back to their defaults.
                binding.tvInfo.setText(mContext.getText(R.string.email));
                binding.tvInfo.setTextColor(mContext.getResources().getColor(R.color.colorFg));
                binding.etEmail.getBackground().setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);

                // Example: typing the first character makes the length 1, which shows the clear
                // button and the brand tint; deleting back to 0 hides the button and restores the
                // neutral tint.
                if (charSequence.length() != 0) {
                    binding.imgClear.setVisibility(View.VISIBLE);
                    //set bg color to the brand color
                    GradientDrawable loginBackground = (GradientDrawable) binding.cbLogin.getBackground();
                    loginBackground.setColorFilter(colorUtil.getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    binding.imgClear.setVisibility(View.GONE);
                    //set bg color to the neutral color
                    GradientDrawable loginBackground = (GradientDrawable) binding.cbLogin.getBackground();
                    loginBackground.setColorFilter(colorUtil.getNeutral100Color(), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });

        // Runs after the listeners are attached so that the focus handler can react to this focus.
        binding.etEmail.requestFocus();
    }

    private void getArgumentData() {
        Bundle bundle = getArguments();
        // With no arguments every flag keeps its default and eventId stays 0.
        if (bundle != null) {
            isRedirect = bundle.getBoolean("isRedirect", false);
            isFromEventDetails = bundle.getBoolean("isFromEventDetails", false);
            // -1 marks a bundle that has no event id.
            eventId = bundle.getInt("eventId", -1);
            allowGuestLogin = bundle.getBoolean("allowGuestLogin", false);
            registrationUrl = bundle.getString("registrationUrl", "");
            // isShowRegShortcut changes only when the key exists; matches("") is true only for an
            // empty string, so any non-empty URL turns the shortcut on.
            if (bundle.containsKey("registrationUrl")) {
                isShowRegShortcut = !registrationUrl.matches("");
            }
        }
    }

    @Override
    public void toggleLoginButtonState() {
        //toggle the progress bar
        binding.cbLogin.setTextColor(showLoginProgressBar ? colorUtil.getButtonFgColor() : colorUtil.getHeaderFgOpacityColor());
        binding.pbLogin.setVisibility(showLoginProgressBar ? View.GONE : View.VISIBLE);
        showLoginProgressBar = !showLoginProgressBar;
    }

    @Override
    public void showErrorMessage(String message) {
        // Skipped while the fragment is not visible, so those messages are dropped and not queued.
        if (isVisible()) {
            binding.tvInfo.setText(message);
            binding.tvInfo.setVisibility(View.VISIBLE);
            //set color to red
            colorUtil.setErrorColor(binding.tvInfo);
            binding.etEmail.getBackground().setColorFilter(colorUtil.getErrorColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void showPasswordDialog(LoginResponse loginResponse) {
        hideLoading();
        hideKeyboard();
        // Dismisses any earlier password dialog so that only one is open at a time.
        if (requestPasswordDialog != null && requestPasswordDialog.isShowing()) {
            requestPasswordDialog.dismiss();
        }

        //create new bundle for data transfer
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRedirect", isRedirect);
        bundle.putBoolean("isFromEventDetails", isFromEventDetails);
        bundle.putString("email", email);
        // The user id becomes text by concatenation; the e-mail is the value captured in
        // onLoginClicked.
        bundle.putString("userId", loginResponse.getUserId() + "");
        if (loginResponse.getUserProfile() != null) {
            bundle.putParcelable("userProfile", loginResponse.getUserProfile());
        }
        requestPasswordDialog = new RequestPasswordDialog(mContext, loginResponse.getUserId() + "", isRedirect, loginResponse.isNoPassword(), bundle, this);
        requestPasswordDialog.show();
    }

    @Override
    public void showOnBoardView(LoginResponse loginResponse, boolean isSavePassword) {
        //create bundle to transfer data
        Bundle bundle = new Bundle();
        //set args
        bundle.putBoolean("isRedirect", isRedirect);
        bundle.putBoolean("isFromEventDetails", isFromEventDetails);
        bundle.putBoolean("isSavePassword", isSavePassword);
        bundle.putString("email", email);

        if (loginResponse.getUserProfile() != null) {
            bundle.putParcelable("userProfile", loginResponse.getUserProfile());
        }
        bundle.putInt("eventId", eventId);
        // The dialog is only constructed here with the bundle; on the presenter's no-password path
        // isSavePassword arrives as true.
        new SignUpDialog(mContext, bundle);
    }

    @Override
    public void isGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public void afterSuccessfulLogin(LoginResponse loginResponse) {
        //force subscribe to organisations
        EventBus.getDefault().post(new OnForceSubscribeOrganisation(true));

        hideLoading();
        hideKeyboard();
        // Redirect mode needs a target fragment set by the caller; that fragment receives result
        // code 1001 and an intent carrying isGuest, and then this fragment leaves the back stack.
        if (isRedirect) {
            EventBus.getDefault().post(new OnForceRefreshEvent(true));
            EventBus.getDefault().post(new OnUpdateLoginStatusEvent(true));
            // The intent only carries the extras handed to onActivityResult.
            Intent i = new Intent(mContext, LoginFragment.class);
            i.putExtra("isGuest", isGuest);
            getTargetFragment().onActivityResult(getTargetRequestCode(), FRAGMENT_EVENT_DETAILS, i);
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            // Without a redirect, the landing container is replaced by FeaturedFragment tagged
            // TAG_FEATURED.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_landing, new FeaturedFragment(), "TAG_FEATURED")
                    .commit();
        }

    }

    public void onLoginClicked() {
        // Returns early when the field has no Editable.
        if (binding.etEmail.getText() == null) {
            return;
        }
        //Restore to default font color
        binding.tvInfo.setTextColor(mContext.getResources().getColor(R.color.colorFg));
        binding.tvInfo.setText(mContext.getText(R.string.email));
        //get email
        email = binding.etEmail.getText().toString().trim();

        //check for validation
        if (!email.isEmpty()) {
            //now check for error
            if (GeneralUtil.isValidEmail(email)) {
                // Reached only for a trimmed, non-empty address that passes isValidEmail; an empty
                // field returns silently, and email keeps the trimmed text for later dialogs.
                mPresenter.validateUsername(email);
            } else {
                showErrorMessage(mContext.getString(R.string.login_error_invalid_email));
            }
        }
    }

    public void onBackPressed() {
        hideKeyboard();
        //go back to the previous fragment
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void onLoginAsGuest() {
        //register an ad hoc guest account for the event
        showLoading();
        // The loading dialog is hidden later by the presenter's error path or by
        // afterSuccessfulLogin; without an event argument this sends "-1", or "0" when there are
        // no arguments at all.
        mPresenter.loginAsGuest(String.valueOf(eventId));
    }

    @Override
    public void onSignUpClicked() {
        //if an event has link defined as online registration and allow guest login through mixed mode
        if (isShowRegShortcut && allowGuestLogin) {
            // Web registration needs both a URL and guest login; onResume then shows the
            // after-registration notice.
            isRegisterClicked = true;
            Intent intent = new Intent(mContext, FullWebView.class);
            intent.putExtra("url", registrationUrl);
            intent.putExtra("title", getString(R.string.event_registration));
            mContext.startActivity(intent);
        } else {
            //create bundle to transfer data
            Bundle bundle = new Bundle();
            //set args
            bundle.putBoolean("isFromEventDetails", isFromEventDetails);
            // Otherwise the sign-up dialog opens with the last submitted e-mail, which stays empty
            // until onLoginClicked runs.
            bundle.putBoolean("showEmailDialog", true);
            bundle.putString("email", email);
            bundle.putInt("eventId", eventId);
            new SignUpDialog(mContext, bundle);
        }
    }

    private void onForgetPasswordClicked() {
        // Replaces any open reset dialog; a new one is built every time but shown only while the
        // fragment is visible, and it gets email as last stored by onLoginClicked.
        if (resetPasswordDialog != null && resetPasswordDialog.isShowing()) {
            resetPasswordDialog.dismiss();
        }
        resetPasswordDialog = new ResetPasswordDialog(mContext, email, this);
        // Opens the keyboard together with the dialog.
        resetPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (isVisible()) {
            resetPasswordDialog.show();
        }
    }

    /**
     * Copies the text into a SpannableString and replaces each URLSpan with a URLSpanNoUnderline
     * over the same start and end, keeping the link target; text without links is set back as a
     * plain copy.
     */
    public static void stripUnderlines(AppCompatTextView textView) {
        Spannable spans = new SpannableString(textView.getText());
        URLSpan[] urls = spans.getSpans(0, spans.length(), URLSpan.class);
        for (URLSpan span : urls) {
            int start = spans.getSpanStart(span);
            int end = spans.getSpanEnd(span);
            spans.removeSpan(span);
            spans.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, 0);
        }
        textView.setText(spans);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter drops its view so that pending callbacks skip their view calls, and then
        // the binding is released; nothing may touch binding after this point.
        mPresenter.onViewInactive();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // True only after returning from the web registration page; clearing the flag makes
            // the notice appear once.
            if (isRegisterClicked) {
                new AlertDialog.Builder(mContext, R.style.AlertDialogCustom)
                        .setMessage(R.string.after_register)
                        .setPositiveButton(R.string.close, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
                isRegisterClicked = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //return url span without underline for text views
    public static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the link color and other drawing from URLSpan and turns off only the
            // underline.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onEmailTextChanged(String email) {
        // setText fires the TextWatcher, which resets the label and tints; the cursor then moves
        // to the end of the new text.
        binding.etEmail.setText(email);
        binding.etEmail.setSelection(email.length());
    }

    public void onHideLogo() {
        // The logo and the terms text are always hidden and shown together.
        binding.imgMainLogo.setVisibility(View.GONE);
        binding.tvTnc.setVisibility(View.GONE);
    }

    public void onShowLogo() {
        binding.imgMainLogo.setVisibility(View.VISIBLE);
        binding.tvTnc.setVisibility(View.VISIBLE);
    }
}
