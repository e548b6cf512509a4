/*
 * Screen for sending a meeting request to another user, for a duration and start time already
 * chosen and passed in the arguments bundle. onCreateView reads those arguments, styles the views,
 * wires the buttons and fills the form, and Send stays disabled until the message has non-blank
 * text. Sending posts the request in the background. A reply holding a created meeting shows a
 * confirmation that clears the back stack and opens that meeting. A reply holding alternative
 * start times opens MeetingSuggestionActivity, whose chosen time returns through onActivityResult
 * and replaces selectedTime for the next send.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.wellatia.main.shared.util.ImageUtilX;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentBusinessmatchingNewmeetingsBinding;
import com.wellatia.main.shared.dialog.CAlertDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.shared.util.WIP;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsFragment;
import com.wellatia.main.webservice.parser.BmMeetingParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BMNewMeetingsFragment extends CBaseFragment {
    /**
     * Request code passed to startActivityForResult when MeetingSuggestionActivity is opened.
     */
    private static final int MEETING_SUGGESTION = 1;

    /**
     * binding is null between onDestroyView and the next onCreateView, so delayed callbacks must
     * check it before use.
     */
    private FragmentBusinessmatchingNewmeetingsBinding binding;

    private CustomTextLoadingDialog loadingDialog;
    /**
     * The requestee's user id, read from the "userId" argument, or 0 when that argument is absent.
     */
    private int mUserId;

    private V7ColorUtil colorUtil;
    /**
     * Only the start field is read here. onActivityResult swaps in a new object that holds only
     * start.
     */
    private BMSelectionTime selectedTime;

    private Context mContext;
    private CAlertDialog alertDialog;
    private BMSelectionDay selectedDay;
    /**
     * Duration from the "selectedDuration" argument, or 0 when missing. It is sent unchanged and
     * shown through TimeUtil.
     */
    private int selectedDuration;

    /**
     * Only "type" and "userId" are put here, but onCreateView also reads "selectedDuration",
     * "selectedDay" and "selectedTime" from the same bundle. A caller must therefore add at least
     * "selectedTime" before the fragment is shown, because setupNewMeetingRequest reads its start
     * field.
     */
    public static BMNewMeetingsFragment newInstance(int otherUserId){
        Bundle bundle = new Bundle();
        bundle.putString("type", "bm");
        bundle.putInt("userId", otherUserId);
        BMNewMeetingsFragment fragment = new BMNewMeetingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the loading and alert dialogs, the keyboard and the suggestion intent.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBusinessmatchingNewmeetingsBinding.inflate(inflater, container, false);

        GeneralUtil.setActionBarTitle(getActivity(), "Request Meeting");
        // getArguments() must be non-null here, which holds when the fragment is built by
        // newInstance.
        mUserId = getArguments().getInt("userId", 0);
        selectedDuration = getArguments().getInt("selectedDuration", 0);
        selectedDay = (BMSelectionDay) getArguments().getSerializable("selectedDay");
        selectedTime = (BMSelectionTime) getArguments().getSerializable("selectedTime");
        colorUtil = Injection.provideColorUtil();

        initColor();
        initListener();
        // Created before any click can reach createBmMeeting, which shows and dismisses this
        // dialog.
        loadingDialog = new CustomTextLoadingDialog(mContext, getString(R.string.loading));
        setupNewMeetingRequest();
        return binding.getRoot();
    }

    private void initColor(){
        colorUtil.setBackgroundColor(binding.llBmNewMeetingWrapper);
        colorUtil.setForegroundColor(binding.llBmNewMeeting);

        colorUtil.setNeutral500Color(binding.tvDateTime, binding.tvDuration, binding.etMessage);
        colorUtil.setNeutral300Color(binding.lblDate, binding.lblDuration, binding.lblMessage);

        binding.tvDateTime.setHintTextColor(colorUtil.getNeutral200Color());
        binding.tvDuration.setHintTextColor(colorUtil.getNeutral200Color());
        binding.etMessage.setHintTextColor(colorUtil.getNeutral200Color());

        // SRC_ATOP tints the existing background drawable with the theme colour and keeps its
        // shape.
        binding.btnSend.getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        binding.btnSend.setTextColor(colorUtil.getButtonFgColor());
        binding.btnCancel.getBackground().setColorFilter(colorUtil.getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        binding.btnCancel.setTextColor(colorUtil.getInfoColor());

    }

    private void initListener(){
        binding.btnSend.setOnClickListener(view -> {
            // matches("") is true only for an exactly empty string. toggleSendButton already
            // disables the button when the trimmed text is empty.
            if(binding.etMessage.getText().toString().matches("")) {
                GeneralUtil.toastLong(GeneralUtil.getTranslation(getString(R.string.bm_empty_field_warning)));
            } else {
                // Sends the start held in selectedTime, which may by now be a suggestion picked in
                // MeetingSuggestionActivity.
                createBmMeeting(selectedTime.start, selectedDuration, mUserId, binding.etMessage.getText().toString());
            }
        });

        binding.btnCancel.setOnClickListener(view -> {
            popToRootFragment();
        });
    }

    private void setupNewMeetingRequest() {
        binding.pvProfile.setProfileByUserId(mUserId, ImageUtilX.PROFILE_IMAGE_SIZE_MEDIUM_40SP);
        binding.tvDuration.setText(TimeUtil.convertDurationToString(selectedDuration));
        binding.tvDateTime.setText(TimeUtil.getFullDateTimeFromTimeMillis(selectedTime.start, true));

        // Runs once now so the button starts disabled. The watcher is added after setText(""), so
        // that reset does not trigger it.
        toggleSendButton();

        binding.etMessage.setText("");
        binding.etMessage.setEnabled(true);
        binding.etMessage.setFocusable(true);
        binding.etMessage.setHint("  " + getString(R.string.hint_bm_message));
        binding.etMessage.setFocusableInTouchMode(true);
        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checked after every edit, so Send turns on as soon as the trimmed text is
                // non-empty.
                toggleSendButton();
            }
        });

        // Focus and keyboard are deferred by 300 ms. If the view is destroyed before then, binding
        // is null and the callback does nothing.
        new Handler().postDelayed(() -> {
            if (binding == null) return;
            binding.etMessage.requestFocus();
            GeneralUtil.showKeyboard(mContext, binding.etMessage);
        }, 300);
    }

    @Override
    public String setTitle() {
        return GeneralUtil.getTranslation(getString(R.string.bm_request_meeting));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data counts. A missing or zero "suggestion" extra leaves the
        // current time unchanged, while any positive value becomes the new start.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int suggestedTiming = data.getIntExtra("suggestion", 0);
            if (suggestedTiming > 0) {
                // The new object sets only start, leaving end and the strings at their defaults.
                // This is enough because this class reads only start.
                selectedTime = new BMSelectionTime();
                selectedTime.start = suggestedTiming;

                binding.tvDateTime.setText(TimeUtil.getFullDateTimeFromTimeMillis(selectedTime.start, true));
            }
        }
    }

    // Helpers
    private void createBmMeeting(int starttime, int duration, int requesteeid, String message) {
        // Guard inside the send path itself, using its own translation key and a short toast.
        if (message.isEmpty()) {
            GeneralUtil.toastShort(GeneralUtil.getTranslation(getString(R.string.bm_warning_emptymessage)));
            return;
        }

        // Every later path dismisses the dialog: the created-meeting path, the empty-suggestions
        // return, the end of the response listener, the error listener and processError.
        loadingDialog.show();
        try {
            // putInputParams can throw JSONException while the body is being built. The catch
            // below turns that into a generic error toast.
            RestUtil.post()
                    .atUrl(Urls.CreateBmMeeting).forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("starttime", starttime)
                    .putInputParams("duration", duration)
                    .putInputParams("requesteeid", requesteeid)
                    .putInputParams("message", message)
                    .onResponseListener(response -> {
                        JSONObject jsonObject = (JSONObject) response;
                        // The reply carries either the created meeting under "bmmeeting" or
                        // alternative slots under "suggestions". A reply with neither key only
                        // closes the loading dialog at the end of the listener.
                        if (jsonObject.has("bmmeeting")) {
                            JSONObject bmMeetingJsonObject = jsonObject.optJSONObject("bmmeeting");
                            if (bmMeetingJsonObject != null)
                                processCreatedBmMeeting(bmMeetingJsonObject);
                        } else if (jsonObject.has("suggestions")) {
                            JSONArray suggestions = jsonObject.optJSONArray("suggestions");
                            // An empty list shows an error and returns early, so the dialog is
                            // dismissed before the return.
                            if (suggestions.length() == 0) {
                                GeneralUtil.toastLong(GeneralUtil.getTranslation("Error: No available meeting time slot."));
                                loadingDialog.dismiss();
                                return;
                            }

                            ArrayList<Integer> timings = new ArrayList<>();
                            for (int i = 0; i < suggestions.length(); i++) {
                                try {
                                    // Only each entry's "start" is kept. An entry without it is
                                    // printed and skipped, so timings can be shorter than the
                                    // array.
                                    int suggestion = suggestions.getJSONObject(i).getInt("start");
                                    timings.add(suggestion);
                                } catch (JSONException e) {

                                    e.printStackTrace();
                                }
                            }
                            Intent intent = new Intent(mContext, MeetingSuggestionActivity.class);
                            intent.putIntegerArrayListExtra("suggestedTimings", timings);
                            intent.putExtra("duration", duration);

                            // onActivityResult reads the chosen start from the "suggestion" extra.
                            startActivityForResult(intent, MEETING_SUGGESTION);
                        }
                        loadingDialog.dismiss();
                    }).onErrorListener((exception, errorMessage) -> {
                // Falls back to the raw error text. If that text parses as JSON, its "message"
                // field is used instead, which is empty when absent.
                String mMessage = errorMessage;
                try {
                    // Dismissed before the parse, so a parse failure still closes the dialog.
                    loadingDialog.dismiss();

                    JSONObject json = new JSONObject(errorMessage);
                    mMessage = json.optString("message", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                processError(exception, mMessage);
            }).callInBackground();
        } catch (JSONException e) {
            processError(e);
        }
    }

    private void processCreatedBmMeeting(JSONObject jsonObject) {
        try {
            // A meeting without an id is sent to processError, which shows the generic toast.
            if (!jsonObject.has("bmmeetingid"))
                throw new JSONException("Unable to find MeetingId");

            BmMeetingParser bmMeetingParser = new BmMeetingParser();
            bmMeetingParser.parse(jsonObject);

            WIP.l(jsonObject.toString());

            int meetingId = jsonObject.getInt("bmmeetingid");

            // Stores the new id in a static field of BMMeetingsFragment, so it is shared by all
            // instances of that class.
            BMMeetingsFragment.bmMeetingId = meetingId;
            loadingDialog.dismiss();
            try {
                alertDialog = new CAlertDialog(mContext);
                alertDialog.setMessage(R.string.message_meeting_request_sent);
                // Clearing the back stack is requested before the meeting screen is added.
                alertDialog.setNeutralButton(dialog -> {
                    popToRootFragment();

                    BMMeetingsFragment bmMeetingsFragment = BMMeetingsFragment.newInstance(meetingId);
                    GeneralUtil.addFragment(getActivity(), bmMeetingsFragment);
                });
                alertDialog.show();
            } catch (Exception e) {
                // A failure while building or showing the dialog is only printed. The loading
                // dialog has already been dismissed.
                e.printStackTrace();
            }
        } catch (JSONException e) {
            processError(e);
        }
    }

    private void popToRootFragment() {
        // popBackStack is asynchronous, so the count stays fixed during the loop and one pop is
        // queued per entry. For example, three entries queue three pops.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    private void processError(Exception e) {
        processError(e, "");
    }

    private void processError(Exception e, String errorMessage) {
        e.printStackTrace();

        loadingDialog.dismiss();
        // An empty message, or one starting with "{" (JSON the error listener could not read),
        // gets the generic toast. Any other text, such as "Slot taken", is translated and shown.
        if (errorMessage.isEmpty() || errorMessage.startsWith("{")) {
            GeneralUtil.toastGenericRestError();
        } else {
            GeneralUtil.toastShort(GeneralUtil.getTranslation(errorMessage));
        }
    }

    public void toggleSendButton() {
        // Alpha and enabled use the same test on the trimmed text. For example, "   " gives alpha
        // 0.5 and a disabled button.
        binding.btnSend.setAlpha(binding.etMessage.getText().toString().trim().length() > 0 ? 1f : 0.5f);
        binding.btnSend.setEnabled(binding.etMessage.getText().toString().trim().length() > 0 ? true : false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the confirmation dialog from outliving the view.
        if (alertDialog != null) {
            alertDialog.cancel();
        }

        // Cleared so the delayed focus callback and later code can detect that the view is gone.
        binding = null;
    }
}
