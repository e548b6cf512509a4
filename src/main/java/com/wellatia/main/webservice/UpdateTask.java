/*
 * Brings the local greenDAO tables up to date from the server, and is run as an AsyncTask that
 * sends two POST requests, DownloadAll and GetSocial. Each response is parsed on a background
 * thread by a fixed run of parsers, which store records and return the file URLs those records
 * name. Once the DownloadAll parse finishes, the collected generic files are downloaded; zips are
 * unpacked into a folder of their own and .strings files are renamed to .txt. A three-count latch
 * shared by the handlers decides when the run is over, and the outcome then reaches the callback
 * once on the main thread, as success or as the last failure message recorded. In GetSocial-only
 * mode just the social request is sent, and its handlers report to the callback directly.
 */
package com.wellatia.main.webservice;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDBannerDao;
import com.wellatia.main.greendao.CDBmInterest;
import com.wellatia.main.greendao.CDBmInterestGroup;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.CDDelegateDao;
import com.wellatia.main.greendao.CDDelegateFieldDao;
import com.wellatia.main.greendao.CDDelegateFieldTextDao;
import com.wellatia.main.greendao.CDExhibitorCategoryDao;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.greendao.CDFileDao;
import com.wellatia.main.greendao.CDFileTranslationDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDGroup;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.CDMission;
import com.wellatia.main.greendao.CDMissionTask;
import com.wellatia.main.greendao.CDMissionTaskItem;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDModuleIconDao;
import com.wellatia.main.greendao.CDPersonnelCategoryDao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldDao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldTextDao;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDProductCategory;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.greendao.CDScheduleTagDao;
import com.wellatia.main.greendao.CDScreen;
import com.wellatia.main.greendao.CDSettingDao;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyResult;
import com.wellatia.main.greendao.CDSurveyStatus;
import com.wellatia.main.greendao.CDTagDao;
import com.wellatia.main.shared.misc.HttpCallback;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.RestUtil;
import com.wellatia.main.shared.util.threading.MainUiThread;
import com.wellatia.main.webservice.parser.AttachmentParser;
import com.wellatia.main.webservice.parser.BannerParser;
import com.wellatia.main.webservice.parser.BaseParser;
import com.wellatia.main.webservice.parser.BmInterestGroupParser;
import com.wellatia.main.webservice.parser.BmInterestParser;
import com.wellatia.main.webservice.parser.BmMeetingParser;
import com.wellatia.main.webservice.parser.BoothItemParser;
import com.wellatia.main.webservice.parser.BoothParser;
import com.wellatia.main.webservice.parser.ChatChannelParser;
import com.wellatia.main.webservice.parser.ChatMessageParser;
import com.wellatia.main.webservice.parser.ChatParticipantParser;
import com.wellatia.main.webservice.parser.CheckInParser;
import com.wellatia.main.webservice.parser.ContentParser;
import com.wellatia.main.webservice.parser.DayParser;
import com.wellatia.main.webservice.parser.DelegateFieldParser;
import com.wellatia.main.webservice.parser.DelegateFieldTextParser;
import com.wellatia.main.webservice.parser.DelegateParser;
import com.wellatia.main.webservice.parser.ExhibitorCategoryParser;
import com.wellatia.main.webservice.parser.ExhibitorParser;
import com.wellatia.main.webservice.parser.ExhibitorProductParser;
import com.wellatia.main.webservice.parser.FeedParser;
import com.wellatia.main.webservice.parser.FileParser;
import com.wellatia.main.webservice.parser.FileTranslationParser;
import com.wellatia.main.webservice.parser.FloorplanParser;
import com.wellatia.main.webservice.parser.GroupParser;
import com.wellatia.main.webservice.parser.InfoPageParser;
import com.wellatia.main.webservice.parser.LanguageParser;
import com.wellatia.main.webservice.parser.MissionParser;
import com.wellatia.main.webservice.parser.MissionTaskItemParser;
import com.wellatia.main.webservice.parser.MissionTaskParser;
import com.wellatia.main.webservice.parser.ModuleIconParser;
import com.wellatia.main.webservice.parser.ModuleParser;
import com.wellatia.main.webservice.parser.PersonnelCategoryFieldParser;
import com.wellatia.main.webservice.parser.PersonnelCategoryFieldTextParser;
import com.wellatia.main.webservice.parser.PersonnelCategoryParser;
import com.wellatia.main.webservice.parser.PersonnelParser;
import com.wellatia.main.webservice.parser.PollParser;
import com.wellatia.main.webservice.parser.ProductCategoryParser;
import com.wellatia.main.webservice.parser.ProfileParser;
import com.wellatia.main.webservice.parser.ProjectFolderParser;
import com.wellatia.main.webservice.parser.ProjectParser;
import com.wellatia.main.webservice.parser.QuizParser;
import com.wellatia.main.webservice.parser.QuizQuestionParser;
import com.wellatia.main.webservice.parser.RoomParser;
import com.wellatia.main.webservice.parser.ScheduleParser;
import com.wellatia.main.webservice.parser.SchedulePersonnelParser;
import com.wellatia.main.webservice.parser.ScheduleTagParser;
import com.wellatia.main.webservice.parser.ScreenParser;
import com.wellatia.main.webservice.parser.SettingParser;
import com.wellatia.main.webservice.parser.SurveyChoiceParser;
import com.wellatia.main.webservice.parser.SurveyItemParser;
import com.wellatia.main.webservice.parser.SurveyParser;
import com.wellatia.main.webservice.parser.SurveyResultParser;
import com.wellatia.main.webservice.parser.SurveySectionParser;
import com.wellatia.main.webservice.parser.SurveyStatusParser;
import com.wellatia.main.webservice.parser.TagParser;
import com.wellatia.main.webservice.parser.WordcloudAnswerParser;
import com.wellatia.main.webservice.parser.WordcloudQuestionParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTask extends AsyncTask<String, String, Boolean> {
	/**
	 * Receives success(null) or failure(message) when the run ends; when it is null, the outcome
	 * is not reported anywhere.
	 */
	private HttpCallback callback;
	private static String TAG = "UpdateTask";
	/**
	 * The three counts are the DownloadAll response handler, the file-download step that handler
	 * starts, and the GetSocial response handler.
	 */
	private CountDownLatch doneLatch = new CountDownLatch(NUM_TASKS_TO_WAIT);
	/**
	 * Holds the URLs returned by every parser that runs. It is a set, so a file named by several
	 * records is queued only once.
	 */
	private Set<String> filesToDownload = new HashSet<>();
	private static final int NUM_TASKS_TO_WAIT = 3;
	/**
	 * When true, only GetSocial is requested, and its response or error reports straight to the
	 * callback instead of going through the latch.
	 */
	private boolean runGetSocialOnly = false;
	/**
	 * The message of a request or parse that failed; the run then reports failure instead of success.
	 */
	private String failure;

	public UpdateTask(Context cxt, HttpCallback httpCallback) {
		this.callback = httpCallback;
	}

	public UpdateTask(Context cxt, HttpCallback httpCallback, boolean runGetSocialOnly) {
		this.callback = httpCallback;
		this.runGetSocialOnly = runGetSocialOnly;
	}

	/**
	 * Blocks the calling thread until all three counts reach zero. execute() alone does not wait;
	 * either way the last count reports the outcome.
	 */
	public void executeBlocking() {
		try {
			execute();
			this.doneLatch.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Boolean doInBackground(String... strings) {
		// The requests finish through their listeners, so the Boolean result carries nothing; the
		// caller learns the outcome only through the callback.
		Log.w(TAG, "Retrieving data from server");
		try {
			// GetSocial-only mode reports success from its own response handler, not from
			// the last count.
			if (this.runGetSocialOnly) {
				updateSocial();


			} else {
				// GetSocial is started right after DownloadAll is handed off. The latch, not this
				// order, decides when the full run counts as done.
				updateAllExceptProfile();
				updateSocial();
			}
		} catch (JSONException e) {
			onException("doInBackground", e);
		}
		return null;
	}

	private void extractAndParse(JSONObject source, String key, BaseParser<? extends AbstractDao<?, Long>, ?> parser) throws JSONException {
		// A missing key skips its parser without error. A present key has its value read as an
		// array and passed to the parser, and the URLs it returns are added to the shared set.
		if (source.has(key)) {
			this.filesToDownload.addAll(parser.parse(source.optJSONArray(key)));
		}
	}

	private void extractAndParse(JSONArray source, BaseParser<? extends AbstractDao<?, Long>, ?> parser) throws JSONException {
		this.filesToDownload.addAll(parser.parse(source));
	}

	private void updateAllExceptProfile() throws JSONException {
		Log.d(TAG, "updateAll: " + GeneralUtil.getMaxTimestampUpdated("DownloadAll"));
		// Both stored values must be non-empty (matches("") holds only for an empty string).
		// Otherwise the method returns without sending a request and without touching the latch.
		if (!LocalStorageUtil.getStringVariable("apikey").matches("") && !LocalStorageUtil.getStringVariable("instanceid").matches("")) {
			RestUtil
				.post()
				.atUrl(Urls.DownloadAll)
				.forJsonObject()
				.putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
				.putInputParams("timestamp", GeneralUtil.getMaxTimestampUpdated("DownloadAll"))
				.putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
				.putInputParams("allinstances", "no")
				.onResponseListener(new RestUtil.ResponseListener() {
					public void onResponse(final Object res) {
						GeneralUtil.runInBackground(new Runnable() {
							@Override
							public void run() {
								JSONObject json = (JSONObject) res;
								try {
									// The parsers run in this fixed order on one background
									// thread. A JSONException from any of them stops the rest of
									// the list and skips the timestamp save, the broadcast and the
									// downloads, so the next run sends the older timestamp again.
									extractAndParse(json, "languages", new LanguageParser());
									extractAndParse(json, "file_translation", new FileTranslationParser());
									extractAndParse(json, "modules", new ModuleParser());
									extractAndParse(json, "moduleIcons", new ModuleIconParser());
									extractAndParse(json, "settings", new SettingParser());
									extractAndParse(json, "surveys", new SurveyParser());
									extractAndParse(json, "surveyitems", new SurveyItemParser());
									extractAndParse(json, "surveychoices", new SurveyChoiceParser());
									extractAndParse(json, "surveysections", new SurveySectionParser());
									extractAndParse(json, "schedule", new ScheduleParser());
									extractAndParse(json, "contents", new ContentParser());
									extractAndParse(json, "quizzes", new QuizParser());
									extractAndParse(json, "quizquestions", new QuizQuestionParser());
									extractAndParse(json, "personnels", new PersonnelParser());
									extractAndParse(json, "speakercategory", new PersonnelCategoryParser());
									extractAndParse(json, "speakercategoryfield", new PersonnelCategoryFieldParser());
									extractAndParse(json, "speakercategoryfieldtext", new PersonnelCategoryFieldTextParser());
									extractAndParse(json, "attachments", new AttachmentParser());
									extractAndParse(json, "infopages", new InfoPageParser());
									extractAndParse(json, "projects", new ProjectParser());
									extractAndParse(json, "projectfolders", new ProjectFolderParser());
									extractAndParse(json, "rooms", new RoomParser());
									extractAndParse(json, "checkins", new CheckInParser());
									extractAndParse(json, "files", new FileParser());
									extractAndParse(json, "schedulepersonnel", new SchedulePersonnelParser());
									extractAndParse(json, "scheduletags", new ScheduleTagParser());
									extractAndParse(json, "tags", new TagParser());
									extractAndParse(json, "days", new DayParser());
									extractAndParse(json, "banners", new BannerParser());
									extractAndParse(json, "feeds", new FeedParser());
									extractAndParse(json, "floorplans", new FloorplanParser());
									extractAndParse(json, "booths", new BoothParser());
									extractAndParse(json, "boothitems", new BoothItemParser());
									extractAndParse(json, "exhibitors", new ExhibitorParser());
									extractAndParse(json, "exhibitorcategories", new ExhibitorCategoryParser());
									extractAndParse(json, "delegates", new DelegateParser());
									extractAndParse(json, "delegatefields", new DelegateFieldParser());
									extractAndParse(json, "delegatesfieldtexts", new DelegateFieldTextParser());
									extractAndParse(json, "surveyresult", new SurveyResultParser());
									extractAndParse(json, "surveystatus", new SurveyStatusParser());
									extractAndParse(json, "data_productcategory", new ProductCategoryParser());
									extractAndParse(json, "exhibitorproducts", new ExhibitorProductParser());
									extractAndParse(json, "groups", new GroupParser());
									extractAndParse(json, "bminterestgroup", new BmInterestGroupParser());
									extractAndParse(json, "bminterest", new BmInterestParser());
									extractAndParse(json, "missions", new MissionParser());
									extractAndParse(json, "missiontasks", new MissionTaskParser());
									extractAndParse(json, "missiontaskitems", new MissionTaskItemParser());
									extractAndParse(json, "screens", new ScreenParser());
									// The value saved here, computed from the listed classes, is
									// what getMaxTimestampUpdated("DownloadAll") returns and sends
									// on the next run.
									GeneralUtil.saveMaxTimestampUpdated("DownloadAll", new Class[]{
										CDLanguageDao.class,
										CDFileTranslationDao.class,
										CDModuleDao.class,
										CDModuleIconDao.class,
										CDSettingDao.class,
										CDSurveyDao.class,
										CDSurveyItemDao.class,
										CDScheduleDao.class,
										CDContentDao.class,
										CDQuizDao.class,
										CDQuizQuestionDao.class,
										CDPersonnelDao.class,
										CDPersonnelCategoryDao.class,
										CDPersonnelCategoryFieldDao.class,
										CDPersonnelCategoryFieldTextDao.class,
										CDAttachmentDao.class,
										CDInfoPageDao.class,
										CDProjectDao.class,
										CDProjectFolderDao.class,
										CDRoomDao.class,
										CDCheckinDao.class,
										CDFileDao.class,
										CDSchedulePersonnelDao.class,
										CDScheduleTagDao.class,
										CDTagDao.class,
										CDDayDao.class,
										CDBannerDao.class,
										CDFeedDao.class,
										CDFloorplanDao.class,
										CDBoothDao.class,
										CDBoothItemDao.class,
										CDExhibitorDao.class,
										CDExhibitorCategoryDao.class,
										CDDelegateDao.class,
										CDDelegateFieldDao.class,
										CDDelegateFieldTextDao.class,
										CDSurveyResult.class,
										CDSurveyStatus.class,
										CDProductCategory.class,
										CDGroup.class,
										CDBmInterestGroup.class,
										CDBmInterest.class,
										CDMission.class,
										CDMissionTask.class,
										CDMissionTaskItem.class,
										CDScreen.class
									});
									// Sent once all records are stored, but before any file is
									// downloaded.
									BroadcastUtil.send(BroadcastUtil.Type.DOWNLOAD_ALL);
									// downloadFiles releases the download-step count itself,
									// either at once or when DownloadUtil completes. The finally
									// block releases this handler's own count.
									downloadFiles(); // download files in background and countdown()
								} catch (JSONException e) {
									onException("updateAllExceptProfile", e);
									// Recording a message here makes doneWithDownloading report
									// failure even if the social request succeeds.
									failure = e.getMessage();
								} finally {
									countdown();
								}
							}
						});
					}
				})
				.onErrorListener(new RestUtil.ErrorListener() {
					@Override
					public void onErrorResponse(Exception e, String error) {
						Log.w("UpdateTask", "Error response: " + error);
						onException("updateAllExceptProfile", e);
						// The server's error text replaces any earlier message, so the callback
						// receives the last one written.
						failure = error;
						// An invalid user type cancels the task instead of counting down. Otherwise
						// both the response count and the download-step count are released.
						if (!error.contains("Auth Download Error: Invalid User Type")) {
							countdown();
							countdown();
						} else {
							cancel(true);
						}
					}
				})
				.callInBackground();
		}
	}

	// Fetch rooms, chat, profiles, polls, meetings and word cloud data
	private void updateSocial() throws JSONException {
		if (!LocalStorageUtil.getStringVariable("apikey").matches("") && !LocalStorageUtil.getStringVariable("instanceid").matches("")) {
			Log.d(TAG, "updateSocial: " + GeneralUtil.getSocialTimestamp());
			RestUtil
				.post()
				.atUrl(Urls.GetSocial)
				.forJsonObject()
				.putInputParams("apikey", LocalStorageUtil.getStringVariable("apikey"))
				.putInputParams("last_timestamp", runGetSocialOnly ? 0 : GeneralUtil.getSocialTimestamp())
				.putInputParams("instanceid", LocalStorageUtil.getStringVariable("instanceid"))
				.putInputParams("roomid", 0)
				.onResponseListener(new RestUtil.ResponseListener() {
					@Override
					public void onResponse(final Object res) {
						GeneralUtil.runInBackground(new Runnable() {
							@Override
							public void run() {
								JSONObject json = (JSONObject) res;
								try {
										// Rooms are parsed here as well as in the DownloadAll
										// handler, so a full run may store them twice; the file
										// URLs returned go into the same shared set.
										extractAndParse(json, "rooms", new RoomParser());
										extractAndParse(json, "channels", new ChatChannelParser());
										extractAndParse(json, "chatmessages", new ChatMessageParser());
										extractAndParse(json, "chatparticipants", new ChatParticipantParser());
										extractAndParse(json, "profiles", new ProfileParser());
										extractAndParse(json, "polls", new PollParser());
										extractAndParse(json, "bm_meetings", new BmMeetingParser());
										extractAndParse(json, "wordcloud_questions", new WordcloudQuestionParser());
										extractAndParse(json, "wordcloud_answers", new WordcloudAnswerParser());
										// A missing "time" field yields 0, and that 0 is then
										// saved as the next last_timestamp. The device clock is
										// recorded at the same moment, pairing the two readings.
										Constant.serverUnixTime = json.optInt("time", 0);
										Constant.timeSinceLastGetSocialInMillis = System.currentTimeMillis();
										GeneralUtil.saveSocialTimestamp(Constant.serverUnixTime);
								} catch (JSONException e) {
									onException("updateAllExceptProfile", e);
									failure = e.getMessage();
								} finally {
									// This runs even after a JSONException, so in GetSocial-only
									// mode the callback gets success(null) while failure holds the
									// message.
									if (runGetSocialOnly) {
										if (callback != null) {
											callback.success(null);
										}
									} else {
										countdown();
									}
								}
							}
						});
					}
				})
				.onErrorListener(new RestUtil.ErrorListener() {
					@Override
					public void onErrorResponse(Exception e, String error) {
						Log.w("UpdateTask", "Error response: " + error);
						onException("updateSocial", e);
						failure = error;
						// GetSocial-only mode reports the failure to the callback here, as it
						// reports success from the response handler.
						if (runGetSocialOnly && callback != null) {
							callback.failure(error);
						}
						// Outside the invalid-user-type case, this releases the GetSocial count.
						// In GetSocial-only mode that count is released too, but the latch cannot
						// reach zero there, because the DownloadAll counts are never released.
						if (!error.contains("Auth Download Error: Invalid User Type")) {
							countdown();
						} else {
							cancel(true);
						}
					}
				})
				.callInBackground();

		}
	}


	private void downloadFiles() {
		// Only URLs that FileUtils reports as neither an image nor a PDF are fetched here.
		Set<String> genericsToDownload = new HashSet<>();
		// Drops empty strings before filtering, so none is handed to the downloader.
		this.filesToDownload.remove("");
		for (String url : this.filesToDownload) {
			if (!FileUtils.isImageFile(url) && !FileUtils.isPDF(url)) {
				genericsToDownload.add(url);
			}
		}
		// With nothing to fetch, the download-step count is released straight away so the run can
		// still finish.
		if (genericsToDownload.isEmpty()) {
			countdown();
		} else {
			// Both storage permissions are required. If either is missing, all downloads are
			// skipped and the count is released so the run still completes.
			if (ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				countdown();
				return;
			}

			DownloadUtil.silent()
				.atUrl(genericsToDownload)
				.onFileDownloadedUpdateListener(new DownloadUtil.FileDownloadedUpdateListener() {
					@Override
					public void onFileDownloadedUpdate(Uri uri, long length) {
						// A null uri means there is no local file to work on, so that download is
						// ignored.
						if (uri == null) {
							return;
						}

						// The extension is the text after the last dot in the saved file's local
						// path; a path with no dot yields the whole path, which matches neither
						// branch below.
						String file_extension = getFileExt(FileUtils.getPath(Constant.context, uri));

						// Unzip downloaded file
						String Directory;
						// get file name with extension
						Directory = Constant.ImageDir + "/";
						String Filename = FileUtils.getPath(Constant.context, uri).substring(FileUtils.getPath(Constant.context, uri).lastIndexOf('/') + 1);

						// unzip all zip file to Directory
						if (file_extension.equals("zip")) {
							// Unpacks into Constant.ImageDir/<zip name without extension>/. The
							// zip is then deleted whatever unpackZip returns.
							unpackZip(Directory, Filename);

							// delete zip file from directory
							File file = new File(Directory, Filename);
							file.delete();
						}

						// rename all strings file to txt
						else if (file_extension.equals("strings")) {
							File file = new File(Directory, Filename);

							// Keeps the base name and swaps the extension, so
							// "Localizable.strings" becomes "Localizable.txt". An existing file of
							// that name decides whether renameTo succeeds.
							File renamed = new File(Directory, getFileNameWoExtension(Filename).concat(".txt"));

							file.renameTo(renamed);
						}
					}
				})
				.onCompleteListener(new DownloadUtil.CompleteListener() {
					@Override
					public void onComplete() {
						// Called once for the whole batch, not once per file, which releases the
						// single download-step count.
						countdown();
					}
				})
				.onErrorListener(new DownloadUtil.ErrorListener() {
					@Override
					public void onError(Exception e) {
						// Only logged here; this handler does not release any count.
						e.printStackTrace();
					}
				})
				.start();
		}
	}

	private void onException(String functionName, Exception e) {
		// Only logs; callers record the failure message themselves where it should change the
		// reported outcome.
		Log.e(TAG, "An Error has occurred in " + functionName);
		e.printStackTrace();
	}

	private void doneWithDownloading() {
		// Runs on the main thread, posted by countdown. In GetSocial-only mode it does nothing,
		// because that mode reports from the social handlers.
		if (this.callback != null && !this.runGetSocialOnly) {
			if (this.failure == null) {
				this.callback.success(null);
			} else {
				this.callback.failure(this.failure);
			}
		}
	}

	/**
	 * The count that reaches zero reports the outcome on the main thread, once both responses are
	 * parsed and the files fetched. GetSocial-only mode never reaches zero.
	 */
	private synchronized void countdown() {
		// The decrement and the zero check run under the object lock. Of two handlers finishing
		// together, only the one that moves the count from 1 to 0 sees zero and posts.
		this.doneLatch.countDown();
		if (this.doneLatch.getCount() == 0) {
			MainUiThread.getInstance().post(this::doneWithDownloading);
		}
	}

	/**
	 * Scans the zip for an entry whose base name, without folders or extension, is story_html5 or
	 * quiz_html5, and returns that entry's folder with a trailing slash. For example,
	 * "course/content/story_html5.html" gives "course/content/". A match at the zip root, no
	 * match, or any exception returns "".
	 */
	private String getStoryMain(String Directory, String Filename) {
		try (FileInputStream fis = new FileInputStream(Directory + Filename);
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis))) {
			ZipEntry ze;

			while ((ze = zis.getNextEntry()) != null) {
				String filename = ze.getName();
				Log.d("pulse", filename);
				filename = getFileNameWoExtension(filename);
				Log.d("pulse3", filename);
				// The "> 0" check means only a slash after the first character counts as a folder
				// separator.
				if (filename.lastIndexOf("/") > 0) {
					filename = filename.substring(filename.lastIndexOf('/') + 1);
				}
				Log.d("pulse3", filename);

				// The first matching entry in zip order wins; later matches are never seen.
				if (filename.equals("story_html5") || filename.equals("quiz_html5")) {
					filename = ze.getName();
					if (filename.lastIndexOf("/") > 0) {
						String folder = filename.substring(0, filename.lastIndexOf("/"));
						Log.d("pulse2", filename);
						Log.d("pulse2", folder);
						return folder + "/";
					} else {
						Log.d("pulse2", filename);
						return "";
					}
				}
			}
		} catch (Exception e) {

		}

		return "";
	}

	// function to get file extension
	private static String getFileExt(String fileName) {
		// Cuts after the last dot, so "a/b/pack.zip" gives "zip". With no dot, lastIndexOf returns
		// -1 and the whole string comes back.
		return fileName.substring(fileName.lastIndexOf(".") + 1);
	}

	private String getFileNameWoExtension(String fileName) {
		// Requiring i > 0 leaves a name that starts with its only dot, like ".hidden", unchanged;
		// "pack.zip" gives "pack".
		int i = fileName.lastIndexOf(".");

		if (i > 0) {
			fileName = fileName.substring(0, i);
		}
		return fileName;
	}

	/**
	 * Both paths are resolved to canonical form first, so ".." segments are settled before
	 * comparing. Appending the separator stops "/data/img" from matching "/data/images/x".
	 * Resolution can throw IOException, which ends unpackZip with false.
	 */
	private static boolean isWithinDirectory(String baseDir, String path) throws IOException {
		String basePath = new File(baseDir).getCanonicalPath();
		String targetPath = new File(path).getCanonicalPath();
		return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
	}

	// function to unzip file
	private boolean unpackZip(String Directory, String Filename) {
		InputStream is;
		ZipInputStream zis = null;
		String storyFolder;
		try {
			// Found in a separate pass over the zip first, because every entry below inside this
			// folder has its prefix cut off. The story then sits at the root of the extraction folder.
			storyFolder = getStoryMain(Directory, Filename);

			is = new FileInputStream(Directory + Filename);
			zis = new ZipInputStream(new BufferedInputStream(is));
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int size;

			while ((ze = zis.getNextEntry()) != null) {
				String filename = ze.getName();

				// Need to create directories if not exists, or it will generate an Exception...
				if (ze.isDirectory()) {
					// A directory entry is created under the download folder only if its resolved
					// path stays inside it. File entries do not depend on it, because each one
					// creates its own parent folders further down.
					if (!isWithinDirectory(Directory, Directory + filename)) {
						continue;
					}
					File fmd = new File(Directory + filename);
					fmd.mkdirs();
					continue;
				}

				//For Internal Reference
				String filenameonly = filename;
				// filenameonly feeds only the log lines below.
				if (filenameonly.lastIndexOf("/") > 0) {
					filenameonly = filenameonly.substring(filenameonly.lastIndexOf('/') + 1);
				}

				Log.d("pulse8", "storyFolder: " + storyFolder);
				Log.d("pulse8", "Only The Filename: " + filenameonly);
				Log.d("pulse8", "Old Filename: " + filename);
				// For example, with storyFolder "course/content/", the entry
				// "course/content/story_html5.html" becomes "story_html5.html". An entry outside
				// that folder, such as "course/other/a.js", keeps its full name.
				if (!storyFolder.equals("") && filename.startsWith(storyFolder)) {
					filename = filename.substring(storyFolder.length());
				}

				Log.d("pulse8", "New Filename: " + filename);
				// For Directory "/x/img/" and Filename "course.zip", this gives "/x/img/course/",
				// so the story example above is saved as "/x/img/course/story_html5.html".
				String finalDirectory = Directory + getFileNameWoExtension(Filename) + "/";
				Log.d("pulse8", "Final Directory: " + finalDirectory);
				String pathToSave = finalDirectory + filename;

				// An entry whose resolved path leaves the extraction folder, for example one named
				// "../x", is logged and skipped without writing anything.
				if (!isWithinDirectory(finalDirectory, pathToSave)) {
					Log.w(TAG, "Skipping zip entry outside target directory: " + ze.getName());
					zis.closeEntry();
					continue;
				}

				if (!finalDirectory.isEmpty()) {
					// Every file entry writes the same value. Across several zips, the one
					// unpacked last leaves its folder both in the constant and in the
					// "assetfolder" preference.
					Constant.assetFolder = finalDirectory + "assets/";
					Log.d("Constant.assetFolder", Constant.assetFolder);
					GeneralUtil.getSharedPreferences().edit().putString("assetfolder", Constant.assetFolder).apply();

					if (pathToSave.lastIndexOf("/") > 0) {
						// Takes everything before the last slash of the target path and creates
						// any missing folders, since FileOutputStream cannot create them itself.
						String fullpath = pathToSave.substring(0, pathToSave.lastIndexOf("/"));
						File folder = new File(fullpath);
						if (!folder.exists() && !folder.isDirectory()) {
							Log.d("pulse9", "Making Directory: " + fullpath);
							folder.mkdirs();
						}
					}
				}

				// reading and writing
				FileOutputStream fout = new FileOutputStream(pathToSave);

				try {
					// Copies the current entry in chunks of up to 1024 bytes; read returns -1 at
					// the end of the entry, not at the end of the zip.
					while ((size = zis.read(buffer)) != -1) {
						fout.write(buffer, 0, size);
					}
				} finally {
					// Closes the output even when a read or write throws, before the exception
					// reaches the outer catch.
					fout.close();
				}
				zis.closeEntry();
			}

			zis.close();
		} catch (IOException e) {
			// Any IOException, including one from opening the zip or resolving a path, stops
			// extraction part way through; files already written stay on disk.
			e.printStackTrace();
			return false;
		} finally {
			if (zis != null) {
				try {
					// Runs after the close in the try as well; closing a ZipInputStream that is
					// already closed does nothing.
					zis.close();
				} catch (IOException ignored) {
				}
			}
		}
		return true;
	}
}
