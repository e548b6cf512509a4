/*
 * Loads a module's folders and documents from the server and replaces the locally stored copies
 * for that module. The request runs on the IO scheduler and its reply is handled on the main
 * thread, where the module's stored documents and folders are deleted and the response arrays are
 * handed to the parsers. It then tells the view to render from local storage, or shows a toast on
 * failure. The list getters read straight from the document helper, so the view sees whatever the
 * last stored response left.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import android.content.Context;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.data.Injection;
import com.wellatia.main.greendao.CDProject;
import com.wellatia.main.greendao.CDProjectFolder;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.webservice.parser.ProjectFolderParser;
import com.wellatia.main.webservice.parser.ProjectParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FolderListPresenter implements FolderListContract.Presenter {
    /**
     * Set to null by onViewInactive; the view must keep calling onViewInactive only after
     * fetchFolder, since dispose is called on the stored subscription.
     */
    private FolderListContract.View mView;
    /**
     * Holds the subscription from the most recent fetchFolder call.
     */
    private Disposable disposable;
    private Context mContext;

    FolderListPresenter(FolderListContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void onViewActive(FolderListContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;
        // Disposing stops the reply from reaching renderData on a view whose binding is being
        // released.
        disposable.dispose();
    }

    @Override
    public void start() {
    }

    @Override
    public void fetchFolder(int showWarningToast, int moduleId) {
        disposable = Injection.provideRetrofitService()
                .getProjectFolders(LocalStorageUtil.getStringVariable("apikey"), LocalStorageUtil.getStringVariable("instanceid"), Constant.languageid, moduleId, showWarningToast)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // With a null body nothing is stored or rendered, and the refresh indicator is
                    // left as it is.
                    if (responseBody.body() != null) {
                        // The body can be read only once, so it is turned into a string before
                        // JSON parsing.
                        String response = responseBody.body().string();
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray foldersArray = jsonObject.getJSONArray("folders");
                        JSONArray projectsArray = jsonObject.getJSONArray("projects");

                        // Folders and the documents in them are cleared only for this module
                        // before the response is parsed back in.
                        for (CDProjectFolder folder : getFolderList(moduleId))
                            Injection.provideDocumentHelper().deleteDocumentFromDB(folder.getId().intValue());
                        Injection.provideDocumentHelper().deleteFolderFromDB(moduleId);
                        new ProjectFolderParser().parse(foldersArray);
                        new ProjectParser().parse(projectsArray);

                        // The view rereads the folders from local storage, so this call passes no
                        // data.
                        mView.renderData(false);
                    }
                }, throwable -> {
                    // Also reached when the success lambda throws, such as a missing "folders" or
                    // "projects" key, because RxJava routes that exception to the error consumer.
                    throwable.printStackTrace();
                    mView.showToastMessage(R.string.error_message_rest);
                    mView.hideRefreshView();
                });
    }

    @Override
    public List<CDProjectFolder> getFolderList(int moduleId) {
        // Reads the stored folders for the module; the fragment checks the result for null before
        // using it.
        return Injection.provideDocumentHelper().getFolderList(moduleId);
    }

    @Override
    public List<CDProject> getDocumentList(int folderId) {
        return Injection.provideDocumentHelper().getDocumentList(folderId);
    }
}
