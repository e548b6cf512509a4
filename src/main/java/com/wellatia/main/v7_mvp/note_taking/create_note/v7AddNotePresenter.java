/*
 * Presenter for the add/edit note screen. It loads an existing annotation and its linked content
 * from the local greenDAO database, sends create, edit or delete requests to the server, and then
 * mirrors the result into the local annotation table through a background AsyncTask. The task
 * closes the screen when it finishes. The fields annotation, annotationId and noteContent are
 * shared between the request callbacks and the tasks. start() must run before editAnnotation or
 * deleteAnnotation, because those two act on the annotation it loads. A create is stored locally
 * whether the request succeeds or fails; an edit or delete is stored locally only after the server
 * responds.
 */
package com.wellatia.main.v7_mvp.note_taking.create_note;

import android.content.Context;

import com.artifex.mupdfdemo.AsyncTask;
import com.wellatia.main.R;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.event.OnForceRefreshEvent;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class v7AddNotePresenter implements v7AddNoteContract.Presenter {
	private v7AddNoteContract.View mView;
	private Context mContext;

	private CDAnnotation annotation;
	/**
	 * Stays -1 until a create response supplies the server id; InsertAnnotationTask turns -1 into
	 * a null primary key.
	 */
	private int annotationId = -1;
	private CDContent content;
	private String noteContent;

	private InsertAnnotationTask insertAnnotationTask;
	private EditAnnotationTask editAnnotationTask;
	private DeleteAnnotationTask deleteAnnotationTask;

	public v7AddNotePresenter(Context context, v7AddNoteContract.View mView) {
		this.mContext = context;
		this.mView = mView;
	}

	@Override
	public void onViewActive(v7AddNoteContract.View v) {
		this.mView = v;
	}

	@Override
	public void onViewInactive() {
		this.mView = null;
	}

	@Override
	public void start() {
		if (mView == null) return;

		retrieveData(mView.getAnnotationId());
	}

	private void retrieveData(int annotationId) {
		// An id of 0 means a new note, as the listing's add button passes, so nothing is looked
		// up. When no row matches, annotation becomes null and content keeps its earlier value.
		if (annotationId != 0) {
			annotation = Dao.daoSession.getCDAnnotationDao().queryBuilder()
					.where(CDAnnotationDao.Properties.Annotationid.eq(annotationId))
					.unique();
			if (annotation != null && annotation.getContentid() != 0) {
				// The content lookup is limited to the current instance, so a content id from
				// another instance leaves content null.
				content = Dao.daoSession.getCDContentDao().queryBuilder()
						.where(CDContentDao.Properties.Id.eq(annotation.getContentid()))
						.where(CDContentDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")))
						.unique();
			}
		}
	}

	@Override
	public void createAnnotation() {
		if (mView == null || mView.getNoteContent() == null) return;

		mView.hideKeyboard();
		mView.showLoading();
		// The text is captured here because the tasks read noteContent in onPreExecute rather than
		// reading the view.
		noteContent = mView.getNoteContent();
		// A note made here has no position, page or content link, so all four values are 0.
		// InsertAnnotationTask repeats the same values for the local row.
		final int x = 0;
		final int y = 0;
		final int page = 0;
		final int contentid = 0;

		try {
			RestUtil.post()
					.atUrl(Urls.Annotation)
					.forJsonObject()
					.putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
					.putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
					.putInputParams("x", x)
					.putInputParams("y", y)
					.putInputParams("page", page)
					.putInputParams("message", mView.getNoteContent())
					.putInputParams("contentid", contentid)
					.onResponseListener(new RestUtil.ResponseListener() {
						@Override
						public void onResponse(Object object) {
							try {
								JSONObject jsonObject = (JSONObject) object;
								int id = jsonObject.getInt("id");
								// The server id becomes both the annotationid and the primary key
								// of the local row; for example, a response of {"id": 512} yields
								// Id 512.
								annotationId = id;
								insertAnnotationTask = new InsertAnnotationTask();
								insertAnnotationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					})
					.onErrorListener(new RestUtil.ErrorListener() {
						@Override
						public void onErrorResponse(Exception exception, String methodName) {
							exception.printStackTrace();
							// store the note locally even when the server call fails
							insertAnnotationTask = new InsertAnnotationTask();
							insertAnnotationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					})
					.callInBackground();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void editAnnotation() {
		// annotation must already have been loaded by start(); an annotation with a null
		// annotationid stops the edit before any request is made.
		if (mView == null || annotation.getAnnotationid() == null || mView.getNoteContent() == null) return;
		noteContent = mView.getNoteContent();

		mView.hideKeyboard();
		mView.showLoading();
		try {
			RestUtil.post()
					.atUrl(Urls.AnnotationEdit)
					.putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
					.putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
					.putInputParams("annotationid", annotation.getAnnotationid())
					.putInputParams("message", mView.getNoteContent())
					.onResponseListener(new RestUtil.ResponseListener() {
						@Override
						public void onResponse(Object object) {
							// The local row changes only after the server accepts the edit; on
							// error the row is left as it was and a toast is shown.
							editAnnotationTask = new EditAnnotationTask();
							editAnnotationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					})
					.onErrorListener(new RestUtil.ErrorListener() {
						@Override
						public void onErrorResponse(Exception exception, String methodName) {
							exception.printStackTrace();
							mView.toastGenericError();
						}
					}).callInBackground();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteAnnotation() {
		if (mView == null || annotation.getAnnotationid() == null) return;

		mView.hideKeyboard();
		mView.showLoading();
		try {
			RestUtil.post()
					.atUrl(Urls.AnnotationDelete)
					.putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
					.putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
					.putInputParams("annotationid", annotation.getAnnotationid())
					.onResponseListener(new RestUtil.ResponseListener() {
						@Override
						public void onResponse(Object object) {
							// As with edit, the local row is removed only after the server
							// responds.
							deleteAnnotationTask = new DeleteAnnotationTask();
							deleteAnnotationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					})
					.onErrorListener(new RestUtil.ErrorListener() {
						@Override
						public void onErrorResponse(Exception exception, String methodName) {
							exception.printStackTrace();
							mView.toastGenericError();
						}
					}).callInBackground();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Inserts the new note locally. onPreExecute runs on the main thread, so the note text captured
	 * with the request is set there, before doInBackground.
	 */
	private class InsertAnnotationTask extends AsyncTask<Void, Void, Void> {

		final int x = 0;
		final int y = 0;
		final int page = 0;
		final int contentid = 0;
		/**
		 * Built on the main thread in onPreExecute and written in doInBackground, so the
		 * background step reads no presenter state directly.
		 */
		CDAnnotation fAnnotation;

		@Override
		protected void onPreExecute() {
			fAnnotation = new CDAnnotation();
			fAnnotation.setMessage(noteContent);
			fAnnotation.setPage(page);
			fAnnotation.setUserid(LocalStorageUtil.getIntVariable("userid"));
			fAnnotation.setContentid(contentid);
			// The instance id is stored as a string and parsed here; a value that is not numeric
			// throws NumberFormatException on the main thread.
			fAnnotation.setInstanceid(Integer.valueOf(LocalStorageUtil.getStringVariable("instanceid")));

			fAnnotation.setAnnotationid(annotationId);
			// After a successful create with id 512, both annotationid and Id are 512. After the
			// error path, annotationid stays -1 and Id is null.
			fAnnotation.setId(annotationId == -1 ? null : (long) annotationId);
			fAnnotation.setX(x);
			fAnnotation.setY(y);
			fAnnotation.setParentid(0);
			// Epoch seconds narrowed to int; the default time zone has no effect on the
			// millisecond value.
			fAnnotation.setTimestamp_created((int) (new DateTime(DateTimeZone.getDefault()).getMillis() / 1000L));
			fAnnotation.setTimestamp_shared(0);
			fAnnotation.setType(0);
			fAnnotation.setSharestatus(0);
			fAnnotation.setIschosen(0);
			fAnnotation.setIssynced(1);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Insert-or-replace overwrites a row that already has the same key instead of failing.
			Dao.daoSession.getCDAnnotationDao().insertOrReplaceInTx(fAnnotation);

			return null;
		}

		@Override
		protected void onPostExecute(final Void result) {
			super.onPostExecute(result);
			if (mView == null) return;

			// In tab-bar mode the listing receives this event and restarts its presenter.
			// Otherwise the listing sits on the back stack, and popping back recreates its view,
			// which starts the presenter again.
			if (GeneralUtil.isTabBar()) {
				EventBus.getDefault().post(new OnForceRefreshEvent(true));
			}

			mView.popBackStack();
		}

	}

	/**
	 * Updates the loaded annotation in place. The message captured with the request is copied in on
	 * the main thread before the background update.
	 */
	protected class EditAnnotationTask extends AsyncTask<Void, Void, Void> {


		@Override
		protected void onPreExecute() {
			// The captured text is copied into the entity already loaded by start(), so every
			// other field keeps its stored value.
			annotation.setMessage(noteContent);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The update matches on the entity's primary key, so the entity must be one read from
			// the DAO.
			Dao.daoSession.getCDAnnotationDao().update(annotation);
			return null;
		}

		@Override
		protected void onPostExecute(final Void result) {
			super.onPostExecute(result);
			if (mView == null) return;

			if (GeneralUtil.isTabBar()) {
				EventBus.getDefault().post(new OnForceRefreshEvent(true));
			}

			mView.popBackStack();
		}


	}

	/**
	 * Removes the loaded annotation row once the server has confirmed the delete, then shows a
	 * toast and leaves the screen. It needs no onPreExecute because nothing is copied in.
	 */
	protected class DeleteAnnotationTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			Dao.daoSession.getCDAnnotationDao().delete(annotation);
			return null;
		}

		@Override
		protected void onPostExecute(final Void result) {
			super.onPostExecute(result);
			if (mView == null) return;
			mView.showToastMessage(R.string.msg_note_deleted);
			mView.popBackStack();
		}


	}


	@Override
	public CDAnnotation getAnnotation() {
		return annotation;
	}

	@Override
	public void setAnnotation(CDAnnotation annotation) {
		// Replaces the entity that editAnnotation and deleteAnnotation send and change.
		this.annotation = annotation;
	}

	@Override
	public CDContent getContent() {
		return content;
	}

	@Override
	public void setContent(CDContent content) {
		this.content = content;
	}


}
