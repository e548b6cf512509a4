/*
 * Loads and deletes the agenda annotations that a view shows for one schedule, keeping the view's
 * list in step with the local greenDAO store and the server. start sets up the view and requests
 * all annotations from the server. The response's annotations array goes to AnnotationParser on a
 * background task, and when that finishes, or when the request fails, getAnnotation rebuilds the
 * list from the local tables. Deletion removes the row from the view first, then asks the server,
 * and drops the local record only on success. onViewInactive detaches the view and cancels a
 * running parse, and each entry point returns early while no view is attached.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDFileTranslation;
import com.wellatia.main.greendao.CDFileTranslationDao;
import com.wellatia.main.shared.model.AgendaAnnotation;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.webservice.parser.AnnotationParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class AgendaAnnotationPresenter implements AgendaAnnotationContract.Presenter {

    /**
     * Null between onViewInactive and the next onViewActive; each public method that uses the view
     * checks it first.
     */
    private AgendaAnnotationContract.View mView;
    private Context mContext;

    /**
     * Held so onViewInactive can cancel the latest parse. A cancelled AsyncTask skips
     * onPostExecute, so getAnnotation is not run for a view that has left.
     */
    private ParseAnnotationTask parseAnnotationTask;

    public AgendaAnnotationPresenter(Context context, AgendaAnnotationContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onViewActive(AgendaAnnotationContract.View view) {
        mView = view;
    }

    @Override
    public void onViewInactive() {
        mView = null;

        if (parseAnnotationTask != null)
            parseAnnotationTask.cancel(true);
    }

    @Override
    public void start() {
        if (mView == null) return;

        mView.initView();
        mView.initColor();

        getAnnotationFromAPI();
    }

    @Override
    public void getAnnotation() {
        if (mView == null) return;

        List<AgendaAnnotation> annotations = new ArrayList<>();
        try {

            /* Get pdf content based on instance, schedule id and type */
            List<CDContent> contents = Dao.daoSession.getCDContentDao().queryBuilder()
                    .where(CDContentDao.Properties.Parentscheduleid.eq(mView.getScheduleId()))
                    .where(CDContentDao.Properties.Parenttype.eq(mView.getType()))
                    .where(CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                    .orderAsc(CDContentDao.Properties.Contentorder)
                    .where(CDContentDao.Properties.Type.eq("application/pdf"))
                    .where(CDContentDao.Properties.Hidden.eq(0)).list();

            // The result follows the content query: content order first, then the newest created
            // annotation first within each content.
            for (CDContent content : contents) {
                QueryBuilder<CDAnnotation> query = Dao.daoSession.getCDAnnotationDao().queryBuilder();
                // Only top-level annotations (parent id 0) of the current instance are taken, and
                // of those only the user's own or ones whose shared timestamp is above zero.
                List<CDAnnotation> cdAnnotations = query.where(CDAnnotationDao.Properties.Contentid.eq(content.getId()),
                        CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDAnnotationDao.Properties.Parentid.eq(0),
                        query.or(CDAnnotationDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")), CDAnnotationDao.Properties.Timestamp_shared.gt(0)))
                        .orderDesc(CDAnnotationDao.Properties.Timestamp_created).list();

                for (CDAnnotation cdAnnotation : cdAnnotations) {
                    AgendaAnnotation annotation = new AgendaAnnotation();

                    /* general info */
                    annotation.setContentId(content.getId().intValue());
                    annotation.setCdContent(content);
                    annotation.setContentPageNum(cdAnnotation.getPage());
                    // An empty title falls back to the translated file name for the current
                    // language, or to the raw file when no translation exists, reduced by
                    // FileUtils.getFileName.
                    annotation.setFileName(content.getTitle().equalsIgnoreCase("") ? FileUtils.getFileName(getTranslatedFileNameForContent(content)) : content.getTitle());

                    /* annotation info */
                    annotation.setAnnotationId(cdAnnotation.getId().intValue());
                    annotation.setUserId(cdAnnotation.getUserid());
                    // Shows the update time when one is set, otherwise the creation time.
                    annotation.setTimestamp(GeneralUtil.getShortDescriptiveTimeFrom(cdAnnotation.getTimestamp_updated() == null ? cdAnnotation.getTimestamp_created() : cdAnnotation.getTimestamp_updated()));
                    annotation.setMessage(GeneralUtil.getTranslation(cdAnnotation.getMessage()));

                    /* content permission */
                    annotation.setReplyEnabled(content.getCanreplynote().intValue() == 1);
                    // Sharing needs both the content's share flag set to 1 and the annotation to
                    // belong to the current user. Edit and delete need only ownership, and reply
                    // needs only the content's reply flag.
                    annotation.setShareEnabled(content.getCansharenote().intValue() == 1 && cdAnnotation.getUserid().intValue() == LocalStorageUtil.getIntVariable("userid"));
                    annotation.setEditEnabled(cdAnnotation.getUserid().intValue() == LocalStorageUtil.getIntVariable("userid"));
                    annotation.setDeleteEnabled(cdAnnotation.getUserid().intValue() == LocalStorageUtil.getIntVariable("userid"));

                    annotations.add(annotation);
                }
            }
        } catch (Exception ex) {
            // A failure in any query ends the loops, and whatever was built up to that point is
            // still handed to the view below.
            ex.printStackTrace();
        }

        // With no annotations the view's list is left as it is; only the empty state is shown.
        if (annotations.size() == 0){
            mView.showEmptyState();
        } else {
            mView.hideEmptyState();
            mView.setAnnotationList(annotations);
            mView.updateContent();
        }

        // Runs in both branches, so the refresh indicator stops whether or not annotations were
        // found.
        mView.hideSwipeRefreshView();

    }

    @Override
    public void getAnnotationFromAPI() {
        if (mView == null) return;

        try {
            RestUtil.post().atUrl(Urls.GetAnnotations)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("contentid", Integer.valueOf(0))
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            try {
                                // Parsing runs on the thread pool instead of in the response
                                // callback. The field keeps the newest task, which is the one
                                // onViewInactive would cancel.
                                parseAnnotationTask = new ParseAnnotationTask(response);
                                parseAnnotationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    })
                    .onErrorListener(new RestUtil.ErrorListener() {
                        @Override
                        public void onErrorResponse(Exception error, String type) {
                            // On a failed request the list is still built from whatever the local
                            // tables already hold.
                            getAnnotation();
                        }
                    })
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAnnotation() {
        if (mView == null) return;

        // The row is removed from the view's list and the screen is updated before the server is
        // asked, so the user does not wait for the response.
        List<AgendaAnnotation> annotations = mView.getAnnotationList();
        AgendaAnnotation annotation = annotations.get(mView.getPosToRemove());
        annotations.remove(mView.getPosToRemove());
        mView.setAnnotationList(annotations);
        if (annotations.size() == 0){
            mView.showEmptyState();
        } else {
            mView.updateContent();
        }

        // Copied into a final local that the response lambda reads after the entry has left the
        // list.
        final int annotationId = annotation.getAnnotationId();
        try {
            RestUtil.post().atUrl(Urls.AnnotationDelete)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("annotationid", Integer.valueOf(annotationId))
                    .onResponseListener(response -> {
                        // Only after the server accepts the delete is the matching local row,
                        // found by annotation id and instance, removed.
                        Dao.daoSession.delete(Dao.daoSession.getCDAnnotationDao().queryBuilder()
                                .where(CDAnnotationDao.Properties.Annotationid.eq(annotationId),
                                        CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
                                .unique());

                        // Clearing the session's identity cache makes later queries load rows from
                        // the database rather than return cached entities.
                        Dao.daoSession.clear();
                    })
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the content's file, unless a file translation of type content exists for this
     * content, instance and Constant.languageid; in that case the translation's file name is
     * returned.
     */
    private String getTranslatedFileNameForContent(CDContent cdContent) {
        String fileName = cdContent.getFile();
        long languageID = Constant.languageid;

        CDFileTranslation cdFileTranslation = Dao.daoSession.getCDFileTranslationDao().queryBuilder()
                .where(CDFileTranslationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDFileTranslationDao.Properties.Type.eq("content"),
                        CDFileTranslationDao.Properties.Objectid.eq(cdContent.getId()),
                        CDFileTranslationDao.Properties.Languageid.eq(languageID)).limit(1).unique();
        if (cdFileTranslation != null) {
            fileName = cdFileTranslation.getFilename();
        }
        return fileName;
    }

    /**
     * Runs the parse off the main thread, then reloads the list on the main thread through
     * getAnnotation.
     */
    private class ParseAnnotationTask extends AsyncTask<Void, Void, Void> {

        Object response;

        public ParseAnnotationTask(Object response) {
            this.response = response;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            List<AgendaAnnotation> annotations = new ArrayList<>();
            try {
                // If the response has no annotations array, optJSONArray returns null. The
                // resulting exception is caught, and onPostExecute still reloads from the local
                // tables.
                if (((JSONObject)response).optJSONArray("annotations").length() > 0) {
                    AnnotationParser annotationParser = new AnnotationParser();
                    annotationParser.parse(((JSONObject) response).optJSONArray("annotations"));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after parsing, whether or not it succeeded; getAnnotation
            // itself returns if the view has gone.
            getAnnotation();
        }
    }

}
