/*
 * Lets the user write a note for a spot on a content page and saves it as a new note, an edit of
 * the user's existing note, or a reply. onCreate reads the action, text, ids, coordinates and page
 * from the intent. It then looks for the user's stored annotation, first by annotation id and then
 * by content, page and coordinates, and fills the text field from what it finds. Save picks one of
 * three server calls made through RestUtil; on success each call writes to the local database in
 * an AsyncTask and finishes the activity only after that write. A failed create still stores the
 * note locally, marked unsynced, while a failed edit or reply shows an error toast and keeps the
 * screen open.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.artifex.mupdfdemo.AsyncTask;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.SegmentDialogAddannotationBinding;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.ModuleUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.V7ColorUtil;
import com.wellatia.main.webservice.parser.AnnotationParser;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAnnotationActivity extends CBaseActivity {
    private V7ColorUtil colorUtil;
    /**
     * The user's existing annotation found in onCreate, or null. When it is present, Save edits
     * instead of creating, unless the action is reply.
     */
    private CDAnnotation mAnnotation;
    private String action = "";
    /**
     * Read once when the activity object is built. It filters the stored-row queries and is parsed
     * to an int for new rows, where an empty value gives 0.
     */
    private final String instanceId = LocalStorageUtil.getStringVariable("instanceid");
    private int annotationid = 0;
    /**
     * -1 means the intent supplied no coordinates; the value goes unchanged into the fallback
     * query and into a new annotation.
     */
    private int x = -1;
    private int y = -1;
    private int page = 0;
    private int contentid = 0;
    private SegmentDialogAddannotationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralUtil.logCrashlytic(getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
        binding = SegmentDialogAddannotationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initColor must run before the code below, because the create-note branch further down
        // uses colorUtil.
        initColor();
        initListener();

        Intent intent = getIntent();

        action = intent.getStringExtra("action");
        String message = intent.getStringExtra("message");
        annotationid = intent.getIntExtra("annotationid", 0);
        x = intent.getIntExtra("x", -1);
        y = intent.getIntExtra("y", -1);
        page = intent.getIntExtra("page", 0);
        contentid = intent.getIntExtra("contentid", 0);
        // First lookup: the row with the intent's annotation id for this instance and user. The
        // default id of 0 matches only a row stored with id 0.
        mAnnotation = Dao.daoSession.getCDAnnotationDao().queryBuilder().where(
                CDAnnotationDao.Properties.Annotationid.eq(annotationid),
                CDAnnotationDao.Properties.Instanceid.eq(instanceId),
                CDAnnotationDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))
        ).unique();
        if (mAnnotation == null) {
            // Fallback: the user's note at the same content, page and x/y with parent id 0.
            // Ordering by id descending and limiting to one returns the newest such row.
            mAnnotation = Dao.daoSession.getCDAnnotationDao().queryBuilder().where(
                    CDAnnotationDao.Properties.Contentid.eq(contentid),
                    CDAnnotationDao.Properties.Instanceid.eq(instanceId),
                    CDAnnotationDao.Properties.X.eq(x),
                    CDAnnotationDao.Properties.Y.eq(y),
                    CDAnnotationDao.Properties.Page.eq(page),
                    CDAnnotationDao.Properties.Parentid.eq(0),
                    CDAnnotationDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid"))
            ).orderDesc(CDAnnotationDao.Properties.Id).limit(1).unique();
        }

        // The dialog title is the configured name of the note-taking module.
        binding.tvTitle.setText(ModuleUtil.getModuleName("ipad_module_notetaking"));

        // An edit action or a found row preloads the field with the translated intent text;
        // otherwise the "create note" subtitle is shown instead.
        if ("edit".equals(action) || mAnnotation != null) {
            binding.etNote.setText(GeneralUtil.getTranslation(message));
        } else {
            binding.tvSubTitle.setText(getString(R.string.create_note));
            binding.tvSubTitle.setVisibility(View.VISIBLE);
            colorUtil.setNeutral500Color(binding.tvSubTitle);
        }
        // For anything but a reply, the stored message replaces the intent text and the cursor
        // moves to its end.
        if (mAnnotation != null && !"reply".equals(action)) {
            String msgContent = GeneralUtil.getTranslation(mAnnotation.getMessage());
            binding.etNote.setText(msgContent);
            binding.etNote.setSelection(msgContent.length());
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A touch outside the window closes the activity directly, without the discard prompt that
        // Cancel shows.
        setFinishOnTouchOutside(true);
    }

    private void initColor() {
        colorUtil = Injection.provideColorUtil();
        colorUtil.setBackgroundColor(binding.rlHeaderWrapper);
        colorUtil.setForegroundColor(binding.root, binding.etNote);
        colorUtil.setInfoColor(binding.tvCancel, binding.tvSave);
        colorUtil.setNeutral500Color(binding.tvTitle, binding.etNote);
        binding.etNote.setHintTextColor(colorUtil.getNeutral200Color());
    }

    /**
     * Sends a new note with its page position and content id. The parameters shadow the fields of
     * the same names, which are the values onSaveClicked passes in.
     */
    private void createAnnotation(final int x, final int y, final int page, final int contentid, final String msg) {
        try {
            final String message = msg;
            RestUtil.post()
                    .atUrl(Urls.Annotation)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("x", x)
                    .putInputParams("y", y)
                    .putInputParams("page", page)
                    .putInputParams("message", message)
                    .putInputParams("contentid", contentid)
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            try {
                                JSONObject responseObj = (JSONObject) response;
                                // The server's "id" becomes both the annotation id and the local
                                // primary key of the new row. A response without it throws
                                // JSONException, which is only printed, and the activity stays
                                // open.
                                final int annotationId = responseObj.getInt("id");
                                final CDAnnotation fAnnotation = new CDAnnotation();
                                fAnnotation.setMessage(message);
                                fAnnotation.setPage(page);
                                fAnnotation.setUserid(LocalStorageUtil.getIntVariable("userid"));
                                fAnnotation.setContentid(contentid);
                                fAnnotation.setInstanceid(instanceId.isEmpty() ? 0 : Integer.parseInt(instanceId));
                                fAnnotation.setAnnotationid(annotationId);
                                fAnnotation.setId((long) annotationId);
                                fAnnotation.setX(x);
                                fAnnotation.setY(y);
                                fAnnotation.setParentid(0);
                                DateTime dt = new DateTime(DateTimeZone.getDefault());
                                // Stores whole seconds since the epoch, truncated:
                                // 1,700,000,000,999 ms becomes 1,700,000,000.
                                fAnnotation.setTimestamp_created((int) (dt.getMillis() / 1000));
                                fAnnotation.setTimestamp_shared(0);
                                fAnnotation.setType(0);
                                fAnnotation.setSharestatus(0);
                                fAnnotation.setIschosen(0);
                                // Marked synced because the server has already accepted this note.
                                fAnnotation.setIssynced(1);

                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... params) {
                                        // A row already stored under this id is replaced.
                                        Dao.daoSession.getCDAnnotationDao().insertOrReplaceInTx(fAnnotation);
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void result) {
                                        super.onPostExecute(result);
                                        // finish runs on the main thread only after the database
                                        // write, so the screen closes once the row is saved.
                                        finish();
                                    }
                                }.execute();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .onErrorListener(new RestUtil.ErrorListener() {
                        @Override
                        public void onErrorResponse(Exception ex, String errorMsg) {
                            ex.printStackTrace();
                            // Keep the note locally as unsynced when the request fails
                            final CDAnnotation fAnnotation = new CDAnnotation();
                            fAnnotation.setMessage(message);
                            fAnnotation.setPage(page);
                            fAnnotation.setUserid(LocalStorageUtil.getIntVariable("userid"));
                            fAnnotation.setContentid(contentid);
                            fAnnotation.setInstanceid(instanceId.isEmpty() ? 0 : Integer.parseInt(instanceId));
                            // Both ids stay null because the server returned none, so insertInTx
                            // adds a new row rather than replacing an existing one.
                            fAnnotation.setAnnotationid(null);
                            fAnnotation.setId(null);
                            fAnnotation.setX(x);
                            fAnnotation.setY(y);
                            fAnnotation.setParentid(0);
                            DateTime dt = new DateTime(DateTimeZone.getDefault());
                            fAnnotation.setTimestamp_created((int) (dt.getMillis() / 1000));
                            fAnnotation.setTimestamp_shared(0);
                            fAnnotation.setType(0);
                            fAnnotation.setSharestatus(0);
                            fAnnotation.setIschosen(0);
                            // Unsynced marks this row as never accepted by the server.
                            fAnnotation.setIssynced(0);

                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... params) {
                                    Dao.daoSession.getCDAnnotationDao().insertInTx(fAnnotation);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    finish();
                                }
                            }.execute();
                        }
                    })
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates an existing note on the server by its annotation id. Unlike create, this call does
     * not read the response body.
     */
    private void editAnnotation(CDAnnotation _annotation, final String msg) {
        try {
            final CDAnnotation annotation = _annotation;
            final String message = msg;
            RestUtil.post()
                    .atUrl(Urls.AnnotationEdit)
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("annotationid", annotation.getAnnotationid())
                    .putInputParams("message", message)
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            // Only the message changes on the local entity, and update writes it
                            // back to that entity's existing row.
                            annotation.setMessage(message);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... params) {
                                    Dao.daoSession.getCDAnnotationDao().update(annotation);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    finish();
                                }
                            }.execute();
                        }
                    })
                    .onErrorListener((ex, errorMsg) -> {
                        ex.printStackTrace();
                        // On failure nothing is stored locally and the activity stays open with
                        // the typed text.
                        GeneralUtil.toastGenericRestError();
                    })
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a reply to the note with the given id. No local row is built here; the returned JSON
     * is handed to AnnotationParser off the main thread.
     */
    private void replyAnnotation(int annotationId, final String msg) {
        try {
            final int aid = annotationId;
            final String message = msg;
            RestUtil.post()
                    .atUrl(Urls.AnnotationComment)
                    .forJsonObject()
                    .putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
                    .putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
                    .putInputParams("annotationid", aid)
                    .putInputParams("message", message)
                    .onResponseListener(new RestUtil.ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            JSONObject responseObj = (JSONObject) response;
                            // Logs the full server response at warning level.
                            Log.w("AddAnnotationActivity", responseObj.toString());
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... params) {
                                    new AnnotationParser().parse(responseObj);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    finish();
                                }
                            }.execute();
                        }
                    })
                    .onErrorListener((ex, errorMsg) -> {
                        ex.printStackTrace();
                        GeneralUtil.toastGenericRestError();
                    })
                    .callInBackground();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(view -> onCancelClicked());

        binding.tvSave.setOnClickListener(view -> onSaveClicked());
    }

    /**
     * Closes at once when the text is blank or equals the found annotation's message, such as a
     * stored "Hi" with "Hi" in the field. Any other text asks before discarding.
     */
    public void onCancelClicked() {
        String message = binding.etNote.getText().toString();
        if (message.trim().isEmpty() || (mAnnotation != null && message.equals(mAnnotation.getMessage()))) {
            finish();
        } else {
            new AlertDialog.Builder(AddAnnotationActivity.this)
                    .setMessage(GeneralUtil.getTranslation(getString(R.string.delete_changes)))
                    .setPositiveButton(GeneralUtil.getTranslation(getString(R.string.yes)), (dialogInterface, i) -> {
                        dialogInterface.cancel();
                        finish();
                    })
                    .setNegativeButton(GeneralUtil.getTranslation(getString(R.string.cancel)), (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
        }
    }

    public void onSaveClicked() {
        String message = binding.etNote.getText().toString();
        // Only an empty string is rejected here, so a note of just spaces passes even though
        // Cancel treats it as blank.
        if (message.length() > 0) {
            // Reply is checked first, so a reply goes to the server even when a stored annotation
            // was found.
            if ("reply".equals(action)) {
                replyAnnotation(annotationid, GeneralUtil.getTranslation(message));
            } else if ("edit".equals(action) || mAnnotation != null) {
                if (mAnnotation != null) {
                    editAnnotation(mAnnotation, GeneralUtil.getTranslation(message));
                } else {
                    // An edit action with no stored row has nothing to update, so only an error
                    // toast is shown.
                    GeneralUtil.toastGenericRestError();
                }
            } else {
                // Otherwise a new note is created at the intent's coordinates, page and content
                // id.
                createAnnotation(x, y, page, contentid, GeneralUtil.getTranslation(message));
            }
        } else {
            GeneralUtil.toastShort("Please enter your message.");
        }
    }
}
