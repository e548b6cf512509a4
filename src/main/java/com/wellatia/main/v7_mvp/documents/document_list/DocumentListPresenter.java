/*
 * Fetches the documents under one parent from the server on an IO thread and handles the reply on
 * the main thread. A successful body stores the password, replaces the parent's cached rows with
 * the parsed "projects" array and tells the view to re-read the database. Error bodies are mapped
 * to an error dialog, a password prompt or a toast. Thrown errors are reported to Crashlytics, and
 * the view re-renders the cached rows and shows a toast. getDocumentList reads the local database
 * directly and is what the view renders.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.shared.util.ErrorUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.ProjectParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentListPresenter implements DocumentListContract.Presenter {

    private DocumentListContract.View mView;
    private Context mContext;
    /**
     * Holds only the latest subscription; each fetchDocument call overwrites it.
     */
    private Disposable disposable;

    DocumentListPresenter(DocumentListContract.View view, Context ctx) {
        mView = view;
        mContext = ctx;
    }

    @Override
    public void start() {

    }

    @Override
    public void onViewActive(DocumentListContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive(){

        // Clearing the view first keeps callbacks from reaching a detached view; only the most
        // recent request is disposed.
        mView = null;
        disposable.dispose();
    }

    @Override
    public void fetchDocument(int fromAll, int parentId, String password) {

        disposable = Injection.provideRetrofitService()
                .getProjects(LocalStorageUtil.getStringVariable("apikey"),
                        LocalStorageUtil.getStringVariable("instanceid"),
                        Constant.languageid, parentId, fromAll, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // If request is successful
                    if (response.body() != null) {
                        // The password is persisted only after the server returned a body, so the
                        // fragment's next getArgs sends it without prompting.
                        if (!password.isEmpty()) {
                            LocalStorageUtil.updateVariable("Project_"+ parentId, password);
                        }
                        String jsonResponse = response.body().string();
                        // The reply must be an object with a "projects" array; a JSON exception
                        // thrown in this consumer is passed by RxJava to the error handler below.
                        JSONArray projectArr = new JSONObject(jsonResponse).getJSONArray("projects");

                        // Delete project data from DB before inserting the updated data
                        Injection.provideDocumentHelper().deleteDocumentFromDB(parentId);

                        // renderData(false) reads the list back from the database, so the parsed
                        // rows must be stored before the view is told to render.
                        new ProjectParser().parse(projectArr);

                        mView.renderData(false);
                    } else if(response.errorBody() != null){
                        // The error body is read once and classified: access problems end the
                        // screen through the error dialog, and password problems open the password
                        // dialog.
                        switch (ErrorUtil.getErrorType(response.errorBody().string())){

                            case UNAUTHORISED:
                            case INVALID_OBJECT_ACCESS:
                            case INVALID_OBJECT:
                                mView.showErrorDialog();
                                break;
                            case PASSWORD_REQUIRED:
                            case INVALID_OBJECT_PASSWORD:
                                mView.showPasswordDialog();
                                break;
                            default:
                                // Any other error type leaves the current rows in place and only
                                // shows a generic message.
                                mView.showToastMessage(R.string.error_message_rest);
                        }
                    }

                },
                        throwable -> {
            // Network and parsing failures are logged and reported to Crashlytics. The view shows
            // the cached rows and an error message.
            throwable.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(throwable);
            mView.renderData(false);
            mView.showToastMessage(R.string.error_message_rest);
                });
    }

    @Override
    public List<CDProject> getDocumentList(int parentId) {
        // Synchronous database read for the given parent, used by the view on both the cache pass
        // and after a fetch.
        return Injection.provideDocumentHelper().getDocumentList(parentId);
    }
}
