/*
 * Lets the user write and send a feed post from a dialog-styled screen. onPostClicked requires
 * non-blank text and no request in flight, then postButton shows progress, sets isPosting and
 * sends the message in a background POST. On success the keyboard is hidden, an OnFeedPostedEvent
 * is posted on EventBus and the screen closes. On a failure or a JSONException, the progress bar
 * is hidden and isPosting is cleared so the user can retry.
 */
package com.wellatia.main.v7_mvp.home.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityFeedUserpostBinding;
import com.wellatia.main.shared.event.OnFeedPostedEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PostFeedActivity extends CBaseActivity {

    private ActivityFeedUserpostBinding binding;
    /**
     * Set by postButton and cleared on each outcome path, so a second tap cannot send the same
     * post twice while a request runs.
     */
    private boolean isPosting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog theme is set before super.onCreate so it applies before any view is created.
        setTheme(R.style.CustomDialogTheme);
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        binding = ActivityFeedUserpostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A tap outside the dialog closes it, like Cancel.
        setFinishOnTouchOutside(true);
        initColor();
        initListener();
        binding.etFeedMessage.requestFocus();
    }

    private void initColor() {
        V7ColorUtil colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.tvDialogTitle, binding.llDialogContainer);
        colorUtil.setForegroundColor(binding.tvCancel, binding.tvPost, binding.etFeedMessage);
        colorUtil.setInfoColor(binding.tvCancel, binding.tvPost);
        colorUtil.setNeutral500Color(binding.tvDialogTitle, binding.etFeedMessage);

    }

    private void postButton(EditText editText) {
        binding.pbPost.setVisibility(View.VISIBLE);
        isPosting = true;
        try {
            // The regex removes a blank first line, with the whitespace around it, and a trailing
            // whitespace run that contains a newline. For example, "\n  hi \n " is sent as "hi",
            // while "hi  " with no newline keeps its trailing spaces.
            RestUtil.post()
                    .atUrl(Urls.PostFeedMessage)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("message", (editText.getText().toString()).replaceAll("^\\s*\\n\\s*|(?<!\\s)(?=\\s*\\n)\\s*+$", ""))
                    .putInputParams("parentid", 0)
                    .onResponseListener(response -> {
                        // The keyboard is hidden before finish so it does not stay open over the
                        // previous screen.
                        InputMethodManager inputMM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (null != inputMM)
                            inputMM.hideSoftInputFromWindow(binding.etFeedMessage.getWindowToken(), 0);
                        // Lets any EventBus subscriber react to the new post after this screen
                        // closes.
                        EventBus.getDefault().post(new OnFeedPostedEvent(true));
                        binding.pbPost.setVisibility(View.GONE);
                        GeneralUtil.toastShort(getResources().getString(R.string.userpost_successful));
                        isPosting = false;
                        finish();
                    })
                    .onErrorListener((error, errorMsg) -> {
                        // Mirrors the success path's reset without finishing, so the dialog stays
                        // open with the message for another attempt.
                        error.printStackTrace();
                        binding.pbPost.setVisibility(View.GONE);
                        GeneralUtil.toastGenericRestError();
                        isPosting = false;
                    })
                    .callInBackground();

        } catch (JSONException e) {
            // The request chain declares JSONException. When it is thrown, the same reset as the
            // error listener runs.
            e.printStackTrace();
            binding.pbPost.setVisibility(View.GONE);
            isPosting = false;
            GeneralUtil.toastGenericRestError();
        }
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(v -> onCancelClicked());
        binding.tvPost.setOnClickListener(v -> onPostClicked());
    }

    public void onCancelClicked() {
        finish();
    }

    public void onPostClicked() {
        // Only-whitespace text counts as empty. A tap while a post is in flight also falls to the
        // empty-message toast.
        if (binding.etFeedMessage.getText().toString().trim().length() > 0 && !isPosting) {
            postButton(binding.etFeedMessage);
        } else {
            GeneralUtil.toastShort(getResources().getString(R.string.userpost_empty));
        }
    }
}
