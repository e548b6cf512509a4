/*
 * Shows a support form with a subject dropdown, an editable message and a read-only block of
 * device and app details that is visible for the first subject and hidden for the second.
 * Submitting checks the message, shows a loading dialog and posts the stored API key, instance id,
 * subject and message in the background. On success the text is cleared, the form is rebuilt and a
 * dialog is shown whose OK button, when hosted by SupportActivity, opens the landing screen. The
 * view binding is set in onCreateView and cleared in onDestroyView, so the response callback
 * checks it before touching views.
 */
package com.wellatia.main.view.support_wellatia;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseFragment;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.FragmentSupportWellatiaBinding;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import java.util.Objects;

import org.json.JSONException;

public class SupportFragment extends CBaseFragment {

    private FragmentSupportWellatiaBinding binding;
    /**
     * Index of the chosen subject, kept current by the spinner listener; submitRequest uses it to
     * pick the validation rule, and 0 matches the first option.
     */
    private int selectedPos = 0;
    private V7ColorUtil colorUtil;
    /**
     * Loading dialog shown on submit and dismissed by the error-message helpers and by both
     * request callbacks.
     */
    private CustomTextLoadingDialog dialog;


    /**
     * Attaches an empty arguments bundle; nothing is read back from it here.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        SupportFragment fragment = new SupportFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSupportWellatiaBinding.inflate(inflater,container,false);

        // Created on each view creation so the same instance can be shown on submit and dismissed
        // from the callbacks; requireNonNull fails at once if the fragment is not attached.
        dialog = new CustomTextLoadingDialog(Objects.requireNonNull(getActivity()), GeneralUtil.getTranslation(getString(R.string.loading)));

        colorUtil = Injection.provideColorUtil();
        // Must run after dialog and colorUtil are set, since it wires the submit button to the
        // dialog and applies the colours.
        initialise();

        return binding.getRoot();
    }

    @Override
    public String setTitle() {
        return GeneralUtil.getTranslation(getString(R.string.support_title));
    }

    private void setupSpinner(){
        //Set up subject dropdown
        Spinner spinner = binding.spinnerSupportObject;

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Objects.requireNonNull(getContext()), R.array.support_subject_options, R.layout.segment_dropdown_item_1line);
        adapter.setDropDownViewResource(R.layout.segment_dropdown_item_1line);
        spinner.setAdapter(adapter);
        // Position 0 shows the info block and refreshes it from getSystemInfo, position 1 hides
        // it, and any other position only updates selectedPos; both branches move the cursor to
        // the end of the message.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPos = position;
                if(position==0) {
                    binding.tvSuppportContent.setVisibility(View.VISIBLE);
                    binding.tvSuppportContent.setText(getSystemInfo());
                    binding.etSupportContent.setSelection(Objects.requireNonNull(binding.etSupportContent.getText()).length());
                }else if (position == 1){
                    binding.tvSuppportContent.setVisibility(View.GONE);
                    binding.etSupportContent.setSelection(Objects.requireNonNull(binding.etSupportContent.getText()).length());

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Starts on the first subject, matching the initial value of selectedPos.
        spinner.setSelection(0);
    }

    /**
     * Runs on view creation and again after a successful send, so it resets the info text,
     * installs a fresh adapter and listeners, and reapplies the colours; setting a listener
     * replaces the old one rather than adding another.
     */
    private void initialise(){
        binding.tvSuppportContent.setText(getSystemInfo());
        binding.etSupportContent.setSelection(Objects.requireNonNull(binding.etSupportContent.getText()).length());
        binding.tvSupportSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                submitRequest();
            }
        });

        setupSpinner();

        colorUtil.setForegroundColor(binding.llSpinner, binding.rlSupportContent, binding.etSupportContent);
        colorUtil.setBackgroundColor(binding.llRoot,binding.etSupportContent);
        colorUtil.setButtonBgColor(binding.tvSupportSubmit);
        colorUtil.setButtonFgColor(binding.tvSupportSubmit);
        colorUtil.setNeutral200Color(binding.tvSuppportContent);
        colorUtil.setNeutral500Color(binding.etSupportContent);
        colorUtil.setErrorColor(binding.tvEmptyMessage);
    }

    private void submitRequest(){
        // Reads the subject from the row view the spinner currently shows; the cast expects that
        // row's root to be a TextView.
        String subject = ((TextView)binding.spinnerSupportObject.getSelectedView()).getText().toString();
        String message = Objects.requireNonNull(binding.etSupportContent.getText()).toString();

        // For subject 1 only a truly empty message is rejected, while for subject 0
        // whitespace-only text is rejected too; for example, a message of two spaces is sent under
        // subject 1 but shows the error under subject 0.
        if(message.isEmpty()&&selectedPos==1){
            //incomplete info
            showErrorMessage();
            return;
        }else if (selectedPos==0&& message.trim().isEmpty()){
            //sys info deleted
            showErrorMessage();
            return;
        }else if (message.equalsIgnoreCase("please crash me")){
            throw new RuntimeException("Intentional crash as instructed.");
        }

        try {
            // The callbacks below run after the request finishes, which can be after the user has
            // left the screen.
            RestUtil.post().forString().atUrl(Urls.SupportRequest)
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("subject",subject)
                    .putInputParams("message", message)
                    .onResponseListener(response -> {
                        // The view may have been destroyed while the request was running, and
                        // onDestroyView sets binding to null.
                        if (binding == null) {
                            return;
                        }
                        // Clears the typed message only once the send has succeeded.
                        binding.etSupportContent.setText("");
                        // Rebuilding puts the dropdown back on the first subject and refills the
                        // system info text.
                        initialise();
                        hideErrorMessage();
                        showSuccessDialog();
                        dialog.dismiss();
                    })
                    .onErrorListener((error, errorMessage) -> {
                        error.printStackTrace();
                        GeneralUtil.toastGenericRestError();
                        dialog.dismiss();
                    }).callInBackground();
        } catch (JSONException e) {
            // Building the parameters can throw JSONException; it is reported with the same
            // generic toast as a failed request.
            e.printStackTrace();
            GeneralUtil.toastGenericRestError();
        }

    }
    /**
     * Builds "label\t: value" lines for the Android API level and its name, the package name, the
     * version name and code, and the device model, then adds a blank line and the help prompt; for
     * example, version name 2.1 with code 45 gives "Wellatia Version\t: 2.1 (45)".
     */
    private String getSystemInfo()
    {
        StringBuilder sb = new StringBuilder();

        try
        {
            // For example, with SDK_INT 30 this appends "30", then reads the VERSION_CODES field
            // at index 30.
            sb.append("Android Version\t: ").append(Build.VERSION.SDK_INT);
            sb.append(" ").append(Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName()).append("\n");
        }
        catch (Exception ex)
        {
            // Reached after the version number was appended, so only the line end is added.
            sb.append("\n");
        }

        // Throws if called while the fragment has no context.
        sb.append("Wellatia Build\t: ").append(Objects.requireNonNull(getContext()).getPackageName()).append("\n");
        sb.append("Wellatia Version\t: ").append(BuildConfig.VERSION_NAME).append(" (").append(BuildConfig.VERSION_CODE).append(")").append("\n");
        sb.append("Phone Type\t: ").append("Android ".concat(Build.MODEL)).append("\n");
        sb.append("\n").append(getString(R.string.support_help_prompt)).append("\n");
        return sb.toString();
    }

    private void showErrorMessage(){
        // Also dismisses the loading dialog, so a failed check does not leave it on screen.
        dialog.dismiss();
        binding.tvEmptyMessage.setVisibility(View.VISIBLE);
    }

    private void hideErrorMessage(){
        dialog.dismiss();
        binding.tvEmptyMessage.setVisibility(View.GONE);
    }

    /**
     * OK only navigates when the host is SupportActivity, starting the landing screen and
     * finishing this activity; in any other host it just closes the dialog.
     */
    private void showSuccessDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.message_sent))
                .setMessage(R.string.get_back_to_you)
                .setPositiveButton(R.string.ok, (dialog,which)->{
                    if(getActivity()instanceof SupportActivity){
                        startActivity(new Intent(getActivity(), LandingActivity.class));
                        getActivity().finish();
                    }
                });
        builder.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the view be released, and gives the pending response callback the null it checks
        // for.
        binding = null;
    }
}
