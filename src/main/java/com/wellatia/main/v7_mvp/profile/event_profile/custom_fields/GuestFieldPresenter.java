/*
 * Loads a server-defined custom-field form and computes, for each field, its visibility, the
 * stored text of chosen options, whether it counts as compulsory, and its starting validity, then
 * gives the result to the attached view. It also submits the view's answers and uploads a profile
 * or business-card photo. All three flows read the apikey and instanceid from local storage and
 * run the request on the io scheduler, handling results on the Android main thread. The view
 * reference is the only shared state; start and getCustomFields do nothing while it is null. A
 * finished photo upload reloads the form by calling getCustomFields again.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.util.CriteriaUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.network.ApiInterface;
import com.wellatia.main.v7_mvp.profile.Answer;
import com.wellatia.main.v7_mvp.profile.Criteria;
import com.wellatia.main.v7_mvp.profile.FieldChoice;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Loads the custom-field form for the attached view and submits its answers. The form type comes
 * from the view's flags: event onboarding first, then BM onboarding or a privacy redirect,
 * otherwise "appform".
 */
public class GuestFieldPresenter implements GuestFieldContract.Presenter {

    /**
     * Set by the constructor and onViewActive and cleared by onViewInactive; every result is shown
     * through it.
     */
    private GuestFieldContract.View mView;

    public GuestFieldPresenter(GuestFieldContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        if(mView == null) return;

        getCustomFields();
    }

    @Override
    public void onViewActive(GuestFieldContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewInactive() {
        this.mView = null;
    }

    @Override
    public void submitAnswers(JSONArray answers) {
        // The request body is one JSON object holding apikey, instanceid, the answers array and a
        // formType picked by the same priority as getCustomFields, so answers go back to the form
        // that was loaded.
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", LocalStorageUtil.getStringVariable("apikey"));
            jsonObject.put("instanceid", LocalStorageUtil.getStringVariable("instanceid"));
            jsonObject.put("answers", answers);

            ApiInterface apiService = Injection.provideRetrofitService();
            // Example: if isEventOnboarding and isBmOnboarding are both true, the type is
            // "apponboardingform", because the event check comes first.
            if(mView.isEventOnboarding()) jsonObject.put("formType", "apponboardingform");
            else if(mView.isBmOnboarding() || mView.isRedirectPrivacy()) jsonObject.put("formType", "bmform");
            else jsonObject.put("formType", "appform");

            String str_data = jsonObject.toString();

            apiService.updateFormAnswers(RequestBody.create(MediaType.parse("application/json"), str_data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Old errors are cleared and loading is hidden before the status is
                        // checked, so each response starts from a clean form state.
                        mView.resetErrorMessages();
                        mView.hideLoading();
                        // Only status 500 is read as a validation failure, with an "error" object
                        // in the body passed to showErrors. Any other failing status code shows the
                        // REST error message.
                        if(response.code() == 500){
                            ResponseBody errorBody = response.errorBody();
                            if(errorBody != null) {
                                String str = errorBody.string();
                                JSONObject errObj = new JSONObject(str).getJSONObject("error");
                                mView.showErrors(errObj);
                            }
                        }
                        else if(response.isSuccessful()) {
                            mView.submissionSuccessful();
                            // Save is turned off after a successful submit until the view turns it
                            // back on.
                            mView.setSaveEnabled(false);
                        }
                        else {
                            mView.showToastMessage(R.string.error_message_rest);
                        }

                    }, throwable -> {
                        // This also runs when the success handler throws, for example when a 500
                        // body has no "error" object and getJSONObject throws. In that case the
                        // user sees the generic REST toast.
                        throwable.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        if(mView != null) {
                            mView.hideLoading();
                            mView.showToastMessage(R.string.error_message_rest);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSettings() {
        return;
    }

    @Override
    public void getCustomFields() {
        // The form type follows the same flag priority as submitAnswers: event onboarding, then BM
        // onboarding or privacy redirect, otherwise "appform".
        if(mView == null) return;

        ApiInterface apiService = Injection.provideRetrofitService();
        Observable<Response<ResponseBody>> query;

        if(mView.isEventOnboarding()){
            query = apiService.getForm(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), "apponboardingform");
        }
        else if(mView.isBmOnboarding() || mView.isRedirectPrivacy())
            query = apiService.getForm(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), "bmform");
        else query = apiService.getForm(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), "appform");

        query.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    // Retrofit gives a null body for a non-2xx response. In that case nothing is
                    // rendered and no message is shown.
                    if (response.body() == null) return;

                    GuestItems guestItems = LoganSquare.parse(response.body().string(), GuestItems.class);

                    // Distinct objectIds of all criteria. Duplicates are skipped, so objectIds [5,
                    // 5, 9] give [5, 9]. The view also receives this list in the non-photo branch.
                    List<Integer> criteriaObjectIds = new ArrayList<>();
                    for(Criteria criteria : guestItems.criteria){
                        if(!criteriaObjectIds.contains(criteria.objectId)){
                            criteriaObjectIds.add(criteria.objectId);
                        }
                    }

                    for(GuestItem guestItem : guestItems.guestItems){
                        // A field named by a criterion is shown only when
                        // CriteriaUtil.checkIfValid passes for it; any other field is always
                        // shown. With [5, 9], field 9 may be hidden, while field 3 is always
                        // visible.
                        boolean isValidCriteria = criteriaObjectIds.contains(guestItem.id.intValue());
                        if(isValidCriteria){
                            if(CriteriaUtil.checkIfValid(guestItems, guestItem)){
                                guestItem.visibility = 1;
                            }
                            else guestItem.visibility = 0;
                        }
                        else guestItem.visibility = 1;

                        // For choice fields, each stored answer's text is copied onto the choice
                        // whose id equals the answer's instanceFieldChoiceId.
                        if(guestItem.type.equals("mcq") || guestItem.type.equals("checkbox")){
                            for(Answer answer : guestItem.answers){
                                for(FieldChoice fieldChoice : guestItem.choices){
                                    if(fieldChoice.id == answer.instanceFieldChoiceId){
                                        fieldChoice.answer = answer.answer;
                                    }
                                }
                            }
                        }

                        // A hidden field never counts as compulsory; a visible one keeps its
                        // compulsory value.
                        guestItem.tempCompulsory = (guestItem.visibility == 0) ? false : guestItem.compulsory;
                        // Initial validity of each field from its existing answers
                        if(guestItem.type.equalsIgnoreCase("checkbox")||guestItem.type.equalsIgnoreCase("mcq")) {
                            // Each answer in turn marks the field valid, until an answer with
                            // instanceFieldChoiceId 0 sets validity to !compulsory and stops the
                            // loop. Example: answer ids [4, 0] on a compulsory field end as false.
                            // With no answers, only a compulsory field is set to false; an
                            // optional one keeps its parsed value.
                            if (guestItem.answers != null && guestItem.answers.size() > 0) {
                                for (Answer a : guestItem.answers) {
                                    if (a.instanceFieldChoiceId == 0) {
                                        guestItem.isValid = !guestItem.compulsory;
                                        break;
                                    }
                                    guestItem.isValid = true;
                                }
                            } else if (guestItem.compulsory) {
                                guestItem.isValid = false;
                            }
                        }
                        else if(guestItem.type.equalsIgnoreCase("country")){
                            // Same walk as for choice fields, but an empty answer text marks a
                            // blank answer. With no answers, isValid is left as parsed.
                            if (guestItem.answers != null && guestItem.answers.size() > 0) {
                                for(Answer a : guestItem.answers){
                                    if(a.answer.isEmpty()){
                                        guestItem.isValid = !guestItem.compulsory;
                                        break;
                                    }
                                    guestItem.isValid = true;
                                }
                            }
                        }
                        else {
                            // Valid when the field is optional or has at least one answer. This
                            // checks compulsory, not tempCompulsory.
                            guestItem.isValid = !guestItem.compulsory || guestItem.answers.size() > 0;
                        }
                    }

                    // In photo-upload mode, only the parsed items are handed over and the picture
                    // is rendered; otherwise the view gets the items plus the criteria ids and
                    // builds the form.
                    if(mView.isUploadPhoto()){
                        mView.setGuestItem(guestItems);
                        mView.renderPicture();
                    } else {
                        mView.setGuestItems(guestItems, criteriaObjectIds);
                        mView.initView();
                    }
                },
                (e) ->{
                    // Load failures are only logged and recorded; the view is not told.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    @Override
    public void updatePicture() {
        if(mView == null) return;

        // The multipart field is named "media" for a profile photo and "businesscard" otherwise.
        // The file name and content both come from the view's photo file.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData((mView.isProfile()) ? "media" : "businesscard",
                mView.getProfilePhoto().getName(),
                RequestBody.create(MediaType.parse("image/*"), mView.getProfilePhoto()));

        ApiInterface apiService = Injection.provideRetrofitService();
        apiService.updateInstanceProfilePhoto(RequestBody.create(MediaType.parse("text/plain"), LocalStorageUtil.getStringVariable("apikey")),
                RequestBody.create(MediaType.parse("text/plain"), LocalStorageUtil.getStringVariable("instanceid")),
                filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    // After the upload, the form is fetched again so the view redraws from server
                    // data.
                    getCustomFields();
                }, e ->{
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if(mView != null) mView.showToastMessage(R.string.error_message_rest);
                });
    }
}
