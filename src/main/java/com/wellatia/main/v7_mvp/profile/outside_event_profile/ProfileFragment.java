/*
 * Shows the account screen with the signed-in email, the app version, a password change form and a
 * log out row. onCreateView builds the binding, creates and starts the presenter, then colours the
 * views and wires clicks. The presenter calls initView once the profile request finishes, and
 * initView creates the loading and error dialogs, so showLoading, hideLoading and showErrorDialog
 * depend on it having run. Text watchers on the three password fields recolour the save button,
 * and onSave hands the trimmed fields to the presenter, which validates them and reports back
 * through the view methods. onDestroyView restores the status bar and detaches the presenter.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentProfileEditBinding;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

public class ProfileFragment extends Fragment implements ProfileContract.View {

  private ProfileContract.Presenter mPresenter;
  private Context mContext;

  /**
   * Cleared in onDestroyView; view access after that point would fail.
   */
  private FragmentProfileEditBinding binding;

  /**
   * Created in initView, not in onCreateView, so it is null until the presenter has called
   * initView.
   */
  private CustomTextLoadingDialog loadingDialog;
  private V7ColorUtil colorUtil;

  /**
   * Error dialog, also created in initView; showErrorDialog relies on it existing.
   */
  private CBaseCustomDialog dialog;


  public ProfileFragment() { }

  @Override
  public void onAttach(Context context) {

    super.onAttach(context);

    mContext = context;

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);

  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = FragmentProfileEditBinding.inflate(inflater, container, false);
    // A new presenter is created each time the view is created, replacing any value given through
    // setPresenter.
    mPresenter = new ProfilePresenter(mContext, this);

    // start runs before initColor without harm: the profile response is observed on the main
    // thread and cannot run until onCreateView returns, so colorUtil is already set when initView
    // uses it.
    mPresenter.start();

    initColor();
    initListener();

    return binding.getRoot();

  }

  @Override
  public void setPresenter(ProfileContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void showLoading() {

    // Skipped when the fragment is detached; otherwise the dialog is shown at most once.
    if (!isAdded()) return;

    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }

  }

  @Override
  public void hideLoading() {

    // Unlike showLoading this has no isAdded check, so it can still dismiss the dialog while the
    // fragment is detaching.
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }

  }

  @Override
  public void hideKeyboard() {
    GeneralUtil.hideKeyboard(mContext, getActivity());
  }

  @Override
  public void showToastMessage(int msgResId) {
    GeneralUtil.toastLong(msgResId);
  }

  @Override
  public void showErrorDialog(String msg) {
    dialog.setMessage(msg);
    dialog.show();
  }

  @Override
  public void initView() {

    // The presenter calls this after its async request finishes, when the fragment may already be
    // detached.
    if(!isAdded()){
      return;
    }

    loadingDialog = new CustomTextLoadingDialog(mContext, GeneralUtil.getTranslation(getString(R.string.loading)));

    if(getActivity() != null) {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      // Status bar colours come from colorUtil, which initColor set earlier in onCreateView.
      getActivity().getWindow().setStatusBarColor(colorUtil.getHeaderBgColor());
      getActivity().getWindow().getDecorView().setSystemUiVisibility(colorUtil.getStatusBarIconState());
    }

    binding.tvVersion.setText("Wellatia " + BuildConfig.VERSION_NAME + "(" + BuildConfig.VERSION_CODE + ")");
    // The presenter writes this value just before calling initView, so a successful load shows the
    // fresh email and a failed one shows whatever was stored before.
    binding.tvEmail.setText(LocalStorageUtil.getStringVariable("user_email"));

    // The three watchers behave the same: only afterTextChanged acts, recomputing the save button
    // state.
    binding.etCurrentPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        validateSaveState();

      }
    });

    binding.etNewPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        validateSaveState();

      }
    });

    binding.etVerifyPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        validateSaveState();

      }
    });

    dialog = new CBaseCustomDialog(mContext);
    dialog.setTitle(R.string.error);
    // The single button only dismisses the dialog; the message is set on each showErrorDialog
    // call.
    dialog.setNeutralButton(R.string.ok, view -> dialog.dismiss());

  }
  private void initColor(){
    colorUtil = Injection.provideColorUtil();

    colorUtil.setHeaderFgOpacityColor(binding.tvSave);
    colorUtil.setHeaderFgColor(binding.imgBack, binding.tvTitle);
    colorUtil.setHeaderBgColor(binding.rlToolbar);
    colorUtil.setBackgroundColor(binding.root);
    colorUtil.setForegroundColor(binding.llPassword, binding.rlLogOut);
    colorUtil.setSecondaryForegroundColor(binding.llUserEmail);
    colorUtil.setNeutral300Color(binding.labelEmail, binding.labelCurrentPwd, binding.labelVerifyPwd, binding.labelNewPwd, binding.tvEmail);
    colorUtil.setNeutral400Color(binding.tvPasswordHint);
    colorUtil.setNeutral500Color(binding.etCurrentPwd, binding.etNewPwd, binding.etVerifyPwd);
    colorUtil.setErrorColor(binding.tvLogout);
    colorUtil.setShadowLayer(binding.rlLogOut, binding.llPassword, binding.rlToolbar);

  }
  @Override
  public void showKeyboard(android.view.View view) {

    view.requestFocus();

    // Posting defers the keyboard request until after the focus change has been handled.
    view.post(() -> GeneralUtil.showKeyboard(mContext, view));

  }
  @Override
  public void showToastMessage(String msg) {
    GeneralUtil.toastLong(msg);
  }

  @Override
  public void popBackStack() {

    // The keyboard is hidden before leaving so it does not stay open over the previous screen.
    if (getActivity() != null) {
      hideKeyboard();
      getActivity().getSupportFragmentManager().popBackStack();
    }

  }
  private void initListener(){

    // Tapping anywhere on a password row focuses its field and opens the keyboard.
    binding.llCurrentPassword.setOnClickListener((view -> onCurrentPwdClicked()));
    binding.llNewPassword.setOnClickListener((view -> onNewPwdClicked()));
    binding.llVerifyPassword.setOnClickListener((view -> onVerifyPwdClicked()));
    binding.tvSave.setOnClickListener(view -> onSave());
    binding.imgBack.setOnClickListener((view -> onBackPressed()));

    binding.rlLogOut.setOnClickListener((view -> onLogOutClicked()));

  }

  public void onCurrentPwdClicked() {
    showKeyboard(binding.etCurrentPwd);
  }

  public void onNewPwdClicked() {
    showKeyboard(binding.etNewPwd);
  }

  public void onVerifyPwdClicked() {
    showKeyboard(binding.etVerifyPwd);
  }

  public void onSave() {

    if(binding.etCurrentPwd.getText() == null || binding.etNewPwd.getText() == null || binding.etVerifyPwd.getText() == null){
      return;
    }

    // Values are trimmed here, so input of only spaces reaches the presenter as an empty string,
    // which it ignores.
    String currentPwd = binding.etCurrentPwd.getText().toString().trim();
    String newPwd = binding.etNewPwd.getText().toString().trim();
    String verifyPwd = binding.etVerifyPwd.getText().toString().trim();

    mPresenter.updatePassword(currentPwd, newPwd, verifyPwd);

  }

  public void onBackPressed() {
    popBackStack();
  }

  public void onLogOutClicked() {

    // The cast requires the host activity to be a LandingActivity; any other host throws
    // ClassCastException.
    LogoutUtil.logoffWithAlertV7((LandingActivity) mContext);

  }

  private void updateSaveButtonTextColor(boolean isEnabled){
    // The save button is never disabled; only its colour changes, and onSave still runs when it is
    // tapped.
    binding.tvSave.setTextColor(isEnabled ? colorUtil.getHeaderFgColor() : colorUtil.getHeaderFgOpacityColor());
  }

  private void validateSaveState(){

    if(binding.etCurrentPwd.getText() == null || binding.etNewPwd.getText() == null || binding.etVerifyPwd.getText() == null) {
      updateSaveButtonTextColor(false);
      return;
    }

    // Example: current "old", new "  ", verify "x" gives a trimmed new length of 0, so the faded
    // colour is used.
    boolean isEnable = binding.etCurrentPwd.getText().toString().trim().length() > 0
            && binding.etVerifyPwd.getText().toString().trim().length() > 0
            && binding.etNewPwd.getText().toString().trim().length() > 0;

    updateSaveButtonTextColor(isEnable);

  }

  @Override
  public void onDestroyView() {

    super.onDestroyView();

    // On API 23 and above the status bar goes back to the background colour with dark icons when
    // the screen is left.
    if(getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
      getActivity().getWindow().setStatusBarColor(colorUtil.getBackgroundColor());
      getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // The presenter is detached before the binding is cleared, so a late profile response finds no
    // view and returns.
    mPresenter.onViewInactive();
    binding = null;
    
  }
}
