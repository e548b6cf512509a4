package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.constant.Dao;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.greendao.CDAnnotation;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.webservice.parser.AnnotationParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the note list. The user's notes are fetched from the API and stored off the main
 * thread; the list is then always read from the local database, so a network error shows the
 * stored notes.
 */
public class v7NoteMainPresenter implements v7NoteMainContract.Presenter {
	private v7NoteMainContract.View mView;
	private Context mContext;

	private ParseAnnotationTask parseAnnotationTask;
	/**
	 * start() runs again on every forced refresh; the view is set up only the first time.
	 */
	private boolean viewInitialised;

	public v7NoteMainPresenter(Context context, v7NoteMainContract.View mView) {
		this.mContext = context;
		this.mView = mView;
	}

	@Override
	public void onViewActive(v7NoteMainContract.View view) {
		this.mView = view;
	}

	@Override
	public void onViewInactive() {
		this.mView = null;

		if (parseAnnotationTask != null)
			parseAnnotationTask.cancel(true);
	}

	@Override
	public void start() {
		if (mView == null) return;

		if (!viewInitialised) {
			mView.initView();
			viewInitialised = true;
		}
		getData();
	}

	/**
	 * Asks the server for the user's annotations in this event (contentid 0 means all of them).
	 */
	@Override
	public void getData() {
		if (mView == null) return;

		mView.showLoading();
		try {
			RestUtil.post().atUrl(Urls.GetAnnotations)
					.forJsonObject()
					.putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
					.putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
					.putInputParams("contentid", Integer.valueOf(0))
					.onResponseListener(new RestUtil.ResponseListener() {
						@Override
						public void onResponse(Object response) {
							parseAnnotationTask = new ParseAnnotationTask(response);
							parseAnnotationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					})
					.onErrorListener(new RestUtil.ErrorListener() {
						@Override
						public void onErrorResponse(Exception error, String type) {
							getAnnotation();
						}
					})
					.callInBackground();
		} catch (JSONException e) {
			e.printStackTrace();
			getAnnotation();
		}
	}

	/**
	 * Shows the user's own notes in this event, newest first; comments (rows with a parent) are
	 * left out.
	 */
	@Override
	public void getAnnotation() {
		if (mView == null) return;

		List<CDAnnotation> notes = Dao.daoSession.getCDAnnotationDao().queryBuilder()
				.where(CDAnnotationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
						CDAnnotationDao.Properties.Userid.eq(LocalStorageUtil.getIntVariable("userid")),
						CDAnnotationDao.Properties.Parentid.eq(0))
				.orderDesc(CDAnnotationDao.Properties.Timestamp_created).list();

		mView.setList(notes);
		mView.renderAdapter();
		if (notes.isEmpty()) {
			mView.showEmptyState();
		} else {
			mView.hideEmptyState();
		}
		mView.hideLoading();
	}

	private class ParseAnnotationTask extends AsyncTask<Void, Void, Void> {

		Object response;

		ParseAnnotationTask(Object response) {
			this.response = response;
		}

		@Override
		protected Void doInBackground(Void... voids) {
			try {
				JSONArray annotations = ((JSONObject) response).optJSONArray("annotations");
				if (annotations != null && annotations.length() > 0) {
					new AnnotationParser().parse(annotations);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			getAnnotation();
		}
	}
}
