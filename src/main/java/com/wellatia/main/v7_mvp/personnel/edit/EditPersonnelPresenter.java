/*
 * Loads a personnel record into the edit screen and submits its changes. start drives the view's
 * setup in a fixed order, then reads the record with RxJava on the io scheduler and delivers it on
 * the main thread; onNext stores it and onComplete renders it and builds the custom field views,
 * so custom fields always follow the main render. updatePersonnel checks the view's save flag and
 * the email, then runs an AsyncTask that posts a multipart form with the personnel JSON, the
 * custom field texts and an optional picture, and reports success with a dialog or failure with a
 * toast. A null mView means no attached view, and most callbacks check it before touching the
 * screen.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDPersonnel;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.view.CPersonnelCustomEditText;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditPersonnelPresenter implements EditPersonnelContractor.Presenter{
    private final Context mContext;
    private EditPersonnelContractor.View mView;
    /**
     * Holds the most recently started save task; each tap on Save replaces it.
     */
    private EditPersonnelPresenter.UpdatePersonnelProfileTask updatePersonnelProfileTask;


    /**
     * The view is given directly, so start works without a prior onViewActive call.
     */
    public EditPersonnelPresenter(Context mContext, EditPersonnelContractor.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void onViewActive(EditPersonnelContractor.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
    }

    @Override
    public void start() {
        if (mView == null) {
            return;
        }
        // Order matters: the arguments supply the personnel id used by the load, and initView
        // creates the loading dialog and image utility that later rendering and saving use.
        mView.getArgumentsData();
        mView.initView();
        mView.initStyle();
        mView.initSuccessDialog();
        getCdPersonnel();
    }

    @Override
    public void getCdPersonnel() {
        if (mView == null) {
            return;
        }

        // The read runs on the io scheduler and results are observed on the main thread, so every
        // view call below happens on the UI thread.
        Injection.providePersonnelHelper()
                .getPersonnelByIdAsync(mView.getPersonnelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CDPersonnel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CDPersonnel personnel) {
                        if (mView == null) {
                            return;
                        }
                        mView.setCdPersonnel(personnel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is logged and recorded to Crashlytics, a toast
                        // appears only if a view is attached, and neither renderData nor the
                        // custom fields run.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        if (mView != null) {
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView == null) {
                            return;
                        }
                        // Custom fields are built only after the record has been rendered, because
                        // they need its speaker value.
                        mView.renderData();
                        getCustomFields();
                    }
                });
    }

    @Override
    public void getCustomFields() {
        if (mView == null) {
            return;
        }

        // This lookup runs synchronously on the calling thread, which is the main thread when
        // reached from onComplete.
        mView.setCustomField(Injection.providePersonnelHelper().getCustomFields(mView.getPersonnelId(), mView.getCdPersonnel().getSpeaker()));
        List<CPersonnelCustomEditText> cPersonnelCustomEtList = new ArrayList<>();
        for (CustomPersonnelField customPersonnelField : mView.getCustomField()) {
            // A field's own content is the default; any category text with the same id overrides
            // it, and when several match the last one wins, e.g. id 7 with "B" then "C" gives "C".
            String content = customPersonnelField.getContent();
            if (mView.getCategoryFieldText() != null && mView.getCategoryFieldText().size() > 0) {
                for (PersonnelCategoryFieldText personnelCategoryFieldText : mView.getCategoryFieldText()) {
                    if (personnelCategoryFieldText.getCategoryFieldId() == customPersonnelField.getId()) {
                        content = personnelCategoryFieldText.getText();
                    }
                }
            }

            CPersonnelCustomEditText cPersonnelCustomEt = new CPersonnelCustomEditText(mContext, customPersonnelField.getId(), customPersonnelField.getLabel(), content);
            cPersonnelCustomEtList.add(cPersonnelCustomEt);
        }
        mView.setCustomFieldViews(cPersonnelCustomEtList);
        mView.renderCustomField();
    }

    @Override
    public void updatePersonnel() {
        if (mView == null) {
            return;
        }

        // No request is made unless validateSaveState found a change, and an invalid email stops
        // it with a toast.
        if (!mView.isSaveEnabled()) {
            return;
        }

        if (!GeneralUtil.isValidEmail(mView.getEmail())) {
            mView.showToastMessage(R.string.error_email_invalid);
            return;
        }

        try {
            updatePersonnelProfileTask = new UpdatePersonnelProfileTask();
            // The thread pool executor lets this task run alongside other AsyncTasks instead of
            // queueing behind them.
            updatePersonnelProfileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected class UpdatePersonnelProfileTask extends AsyncTask<Void, Void, Response> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground starts.
            mView.showLoading();
        }

        @Override
        protected Response doInBackground(Void... params) {
            // Stays null if building the request or the network call throws, which onPostExecute
            // reports as an error.
            Response response = null;
            try {
                JSONObject speakerObject = new JSONObject();
                // Field values are read from the view here, at send time, not when Save was
                // tapped.
                speakerObject.put("personnelid", mView.getCdPersonnel().getId());
                speakerObject.put("userid", mView.getCdPersonnel().getUserid());
                speakerObject.put("speaker", mView.getCdPersonnel().getSpeaker());
                speakerObject.put("firstname", mView.getFirstName());
                speakerObject.put("lastname", mView.getLastName());
                speakerObject.put("department", mView.getCompany());
                speakerObject.put("office", mView.getPhoneNum());
                speakerObject.put("email", mView.getEmail());
                speakerObject.put("address", mView.getAddress());
                speakerObject.put("description", mView.getDescription());

                // One entry per custom field view with its id and trimmed text; the array is empty
                // when there are none.
                JSONArray speakerCategoryFieldTextJsonArray = new JSONArray();
                if (mView.getCustomFieldViews() != null && mView.getCustomFieldViews().size() > 0) {
                    for (CPersonnelCustomEditText c : mView.getCustomFieldViews()) {
                        JSONObject speakerCategoryFieldTextJson = new JSONObject();
                        speakerCategoryFieldTextJson.put("speakercategoryfieldid", c.getId());
                        speakerCategoryFieldTextJson.put("text", c.getEditText().getText().toString().trim());
                        speakerCategoryFieldTextJsonArray.put(speakerCategoryFieldTextJson);
                    }
                }

                JSONObject bodyObject = new JSONObject();
                bodyObject.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
                bodyObject.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
                bodyObject.put("personnel", speakerObject);
                bodyObject.put("speakercategoryfieldtexts", speakerCategoryFieldTextJsonArray);

                // The picture is always labelled image/png and named profile.png, whatever file
                // was picked.
                MediaType mediaType = MediaType.parse("image/png");
                // Credentials come from local storage, and the JSON object and array are sent as
                // plain string form fields.
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                        .addFormDataPart("apikey", LocalStorageUtil.getStringVariable("apikey"))
                        .addFormDataPart("personnel", speakerObject.toString())
                        .addFormDataPart("speakercategoryfieldtexts", speakerCategoryFieldTextJsonArray.toString());
                if (mView.getProfilePictureFile() != null) {
                    multipartBodyBuilder.addFormDataPart("media", "profile.png", RequestBody.create(mediaType, mView.getProfilePictureFile()));
                }
                MultipartBody multipartBody = multipartBodyBuilder.build();
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(Urls.UpdateSpeakerProfile)
                        .post(multipartBody)
                        .build();

                // The body is closed straight away; onPostExecute needs only the status, which
                // remains available after closing.
                response = client.newCall(request).execute();
                response.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(Response response) {
            super.onPostExecute(response);

            try {
                // If the view was detached meanwhile, nothing is shown.
                if (mView == null) {
                    return;
                }

                mView.hideLoading();

                // Only a 2xx status counts as success and opens the dialog whose Close button
                // finishes the activity.
                if (response != null && response.isSuccessful()) {
                    mView.showSuccessDialog();
                } else {
                    mView.showToastMessage(R.string.error_message_rest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
