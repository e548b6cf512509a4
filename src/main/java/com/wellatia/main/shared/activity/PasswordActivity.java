/*
 * Dialog-style screen that asks for a password and reports the outcome to the calling activity
 * through result codes. In the default mode the input is compared with the password extra; a match
 * records RoomUnlock_<id> locally and returns 31631 with id, moduleName, settingName and an
 * optional position. With the unlock extra it instead posts a login request, stores the
 * credentials and qrcode on success, and returns RESULT_OK. With isPassingOnly it returns the
 * typed text under 31632 without checking it. Exits that call the overridden finish take their
 * result from the intent and resultCode fields set just before.
 */
package com.wellatia.main.shared.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogPasswordBinding;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordActivity extends CBaseActivity {

  private boolean unlockingEvent;
  private String moduleName;

  private String password;
  private Intent intent;
  private int resultCode;
  private int id;
  private String name;
  private SegmentDialogPasswordBinding binding;
  /**
   * Blocks a second submission while one is being checked; every rejection path resets it through
   * enableOkButton.
   */
  private boolean okDisabled = false;
  private int position;
  private String regid;
  private boolean isPassingOnly = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);

    // Tapping outside the dialog finishes it through the overridden finish, with the result fields
    // as they stand at that moment.
    setFinishOnTouchOutside(true);
    V7ColorUtil clr = Injection.provideColorUtil();

    binding = SegmentDialogPasswordBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    clr.setInfoColor(binding.tvOkay, binding.tvCancel);
    clr.setBackgroundColor(binding.etPassword, binding.tvTitle, binding.root);
    clr.setForegroundColor(
        binding.llContent, binding.tvCancel, binding.tvOkay, binding.llBtmOptions);
    clr.setBorderColor(binding.vDivider, binding.vDividerMessage);
    clr.setNeutral400Color(binding.tvMessage);
    clr.setNeutral500Color(binding.tvTitle, binding.etPassword);
    binding.etPassword.setHintTextColor(clr.getNeutral200Color());

    intent = getIntent();

    isPassingOnly = intent.getBooleanExtra("isPassingOnly", false);
    password = intent.getStringExtra("password");
    // Falls back to the roomName extra when moduleName is absent.
    moduleName =
        (intent.getStringExtra("moduleName") != null)
            ? intent.getStringExtra("moduleName")
            : intent.getStringExtra("roomName");
    unlockingEvent = intent.getBooleanExtra("unlock", false);
    name = intent.getStringExtra("settingName");
    id = intent.getIntExtra("id", -1);
    regid = intent.getStringExtra("regid");
    position = intent.getIntExtra("position", -1);
    // A password extra is required except in pass-through mode.
    if (password == null && !isPassingOnly) {
      GeneralUtil.toastShort("Invalid Input");
      this.finish();
    }

    init();
    initListener();
  }

  private void init() {
    binding.etPassword.setImeActionLabel("Submit", EditorInfo.IME_ACTION_DONE);
    binding.etPassword.setOnEditorActionListener(
        (v, actionId, event) -> {
          if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.etPassword.clearFocus();
            InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Done on the keyboard behaves like the Okay button; returning false leaves the
            // editor's default Done handling in place.
            onOkayClicked();
          }
          return false;
        });
  }

  private void submitPassword(String editTextInput) {

    if ("".equals(editTextInput)) {
      GeneralUtil.toastShort("Please check your input");
      enableOkButton();
      return;
    }
    // A result can only reach an activity that started this one for a result, so without a caller
    // the dialog closes.
    if (getCallingActivity() == null) {
      GeneralUtil.toastShort("Invalid Process");
      enableOkButton();
      super.finish();
      return;
    }
    if (unlockingEvent) {
      unlockEvents(editTextInput);
    } else {

      // Plain string comparison with the password extra; a mismatch keeps the dialog open for
      // another try.
      if (password.equals(editTextInput)) {
        try {
          LocalStorageUtil.updateVariable("RoomUnlock_" + id, true);
          intent = new Intent();
          intent.putExtra("id", id);
          intent.putExtra("moduleName", moduleName);

          intent.putExtra("settingName", name);
          if (position != -1) {
            intent.putExtra("position", position);
          }
          // 31631 signals a successful unlock to the caller.
          resultCode = 31631;
          finish();
        } catch (Exception e) {
          enableOkButton();
          e.printStackTrace();
        } finally {
          // super.finish also runs when storing the unlock flag fails, after the Okay button is
          // re-enabled.
          super.finish();
        }
      } else {
        GeneralUtil.toastShort("Wrong password");
        enableOkButton();
      }
    }
  }

  private void passPassword(String editTextInput) {
    if (editTextInput.isEmpty()) {
      GeneralUtil.toastShort(getString(R.string.login_error_emptypassword));
      enableOkButton();
    } else {
      intent = new Intent();
      intent.putExtra("password", editTextInput);
      // Cancelling in this mode also returns 31632, so the caller tells the two cases apart by the
      // presence of the password extra.
      resultCode = 31632;
      finish();
    }
  }

  private void disableOkButton() {
    okDisabled = true;
    binding.tvOkay.setVisibility(View.GONE);
  }

  private void enableOkButton() {
    okDisabled = false;
    binding.tvOkay.setVisibility(View.VISIBLE);
  }

  private void unlockEvents(String editTextInput) {
    try {
      // The device's Firebase token and the stored apikey are sent with the credentials; the
      // password extra goes in as username and the typed text as password.
      String tkn = FirebaseInstanceId.getInstance().getToken();
      Log.d("Firebase", "Refreshed token received");
      String cmsid = GeneralUtil.getSharedPreferences().getString("apikey", "");
      RestUtil.post()
          .atUrl(Urls.Login)
          .forJsonObject()
          .putInputParams("username", password)
          .putInputParams("password", editTextInput)
          .putInputParams("apikey", cmsid)
          .putInputParams("devicetoken", tkn)
          .putInputParams("device", "Android " + Build.MODEL)
          .onResponseListener(
              new RestUtil.ResponseListener() {
                @Override
                public void onResponse(Object response) {
                  JSONObject obj = (JSONObject) response;
                  try {
                    // An absent or empty instance_list means the login was rejected, and the
                    // dialog stays open.
                    if (checkForIncorrectPassword(obj.optJSONArray("instance_list"))) return;
                    // A missing qrcode throws JSONException, which is handled below as a wrong
                    // password.
                    String qrCode = obj.getString("qrcode");

                    SharedPreferences.Editor editor = GeneralUtil.getSharedPreferences().edit();
                    editor.putString("user_email", password);
                    editor.putString("user_password", editTextInput);
                    editor.putString("qrcode", qrCode);
                    editor.apply();

                    intent = new Intent();
                    resultCode = RESULT_OK;
                    finish();
                  } catch (JSONException e) {
                    GeneralUtil.toastShort("Wrong password");
                    enableOkButton();
                    e.printStackTrace();
                  }
                }
              })
          .onErrorListener(
              new RestUtil.ErrorListener() {
                @Override
                public void onErrorResponse(Exception e, String errorMessage) {
                  // Any request failure is shown as a wrong password and allows another attempt.
                  GeneralUtil.toastShort("Wrong password");
                  enableOkButton();
                  e.printStackTrace();
                }
              })
          .callInBackground();
    } catch (JSONException e) {
      // Errors while building the request are only logged.
      e.printStackTrace();
    }
  }

  private boolean checkForIncorrectPassword(JSONArray jsonarray) {
    if (jsonarray == null || jsonarray.length() == 0) {
      // no valid instance
      GeneralUtil.toastShort(getString(R.string.login_error_invalidpassword));
      enableOkButton();
      return true;
    }
    return false;
  }

  private void initListener() {
    binding.tvCancel.setOnClickListener(v -> onCancelClicked());
    binding.tvOkay.setOnClickListener(v -> onOkayClicked());
  }

  public void onCancelClicked() {
    intent = new Intent();
    // In pass-through mode this returns 31632 with no password extra; otherwise it returns
    // RESULT_CANCELED.
    resultCode = (isPassingOnly) ? 31632 : RESULT_CANCELED;
    finish();
  }

  public void onOkayClicked() {
    // Ignores taps while a submission is pending.
    if (okDisabled) return;
    String pwdString = binding.etPassword.getText().toString();

    // Hidden before validating, so a slow login request cannot be sent twice.
    disableOkButton();
    if (isPassingOnly) {
      passPassword(pwdString);
    } else {
      submitPassword(pwdString);
    }
  }

  @Override
  public void finish() {
    // onCreate assigns intent from getIntent, so early exits return the launching intent with
    // resultCode still 0, which is RESULT_CANCELED. The 31632 branch covers a null intent.
    if (intent != null) setResult(resultCode, intent);
    else setResult(31632, new Intent());
    super.finish();
  }
}
