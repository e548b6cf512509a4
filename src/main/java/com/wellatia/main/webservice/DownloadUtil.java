/*
 * Runs a batch of Android DownloadManager downloads into Constant.ImageDir through a fluent
 * builder: a static factory picks the mode, the atUrl and listener methods fill a Config, and
 * start() launches the batch. start() registers a download-complete receiver and enqueues one
 * request per URL under a randomly numbered job kept in the static ongoingJobs map. Each
 * completion broadcast goes to onDownloadFinish, which removes that request id from the job and
 * reports the file or an error. Once no ids remain, it drops the job, unregisters the receiver and
 * fires the complete listener.
 */
package com.wellatia.main.webservice;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.shared.util.BroadcastUtil;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.RecurringTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadUtil {
    /**
     * Filled by the builder methods and read by start(); each builder call overwrites one field.
     */
    private Config config = new Config();

    private DownloadUtil() {}

    private DownloadUtil(Operation operation) {
        config.operation = operation;
    }

    /**
     * Only the modal factory passes a context; handleModal needs it to build the default progress
     * dialog, and the wrapped complete listener clears it again.
     */
    private DownloadUtil(Operation operation, Context context) {
        config.operation = operation;
        config.context = context;
    }

    /**
     * MODAL shows a non-cancellable progress dialog until the complete listener fires; SILENT and
     * MODAL hide the system download notification, while NORMAL keeps the request's default
     * visibility.
     */
    private enum Operation {
        NORMAL, MODAL, SILENT
    }

    public static DownloadUtil modal(Context context) {
        return new DownloadUtil(Operation.MODAL, context);
    }

    public static DownloadUtil silent() {
        return new DownloadUtil(Operation.SILENT);
    }

    public static DownloadUtil normal() {
        return new DownloadUtil(Operation.NORMAL);
    }

    public DownloadUtil atUrl(String url) {
        config.url = url;
        return this;
    }

    /**
     * Copies into a new HashSet, so duplicate URLs collapse to one request; a later atUrl call
     * replaces rather than extends the set.
     */
    public DownloadUtil atUrl(Collection<String> stringList) {
        config.urls = new HashSet<>(stringList);
        return this;
    }

    /**
     * Keeps the caller's set itself, so start() adds any single atUrl(String) value into that same
     * set.
     */
    public DownloadUtil atUrl(Set<String> stringSet) {
        config.urls = stringSet;
        return this;
    }

    public DownloadUtil onCompleteListener(CompleteListener completeListener) {
        config.completeListener = completeListener;
        return this;
    }

    public DownloadUtil onErrorListener(ErrorListener errorListener) {
        config.errorListener = errorListener;
        return this;
    }

    public DownloadUtil onFileDownloadedUpdateListener(FileDownloadedUpdateListener fileDownloadedUpdateListener) {
        config.fileDownloadedUpdateListener = fileDownloadedUpdateListener;
        return this;
    }

    public DownloadUtil onProgressUpdateListener(ProgressUpdateListener progressUpdateListener) {
        config.progressUpdateListener = progressUpdateListener;
        return this;
    }

    /**
     * Only read in MODAL mode; handleModal shows this dialog instead of building its default one
     * and dismisses it on completion.
     */
    public DownloadUtil withCustomProgressDialog(ProgressDialog pd) {
        config.pd = pd;
        return this;
    }

    /**
     * Returns the job id from startDownload, or 0 or -1 when it ends early; in those early cases
     * the complete listener still runs, so a modal dialog is dismissed. The single url is merged
     * into the url set, where a duplicate of an existing entry adds nothing.
     */
    public long start() {
        sanity();

        if (config.url != null) {
            if (config.urls == null) {config.urls = new HashSet<>();}
            config.urls.add(config.url);
        }

        // The dialog must be set up before startDownload, because the wrapped complete listener
        // installed here is the one startDownload and onDownloadFinish call.
        if (config.operation == Operation.MODAL) {handleModal();}

        return startDownload();
    }

    /**
     * Only writes log lines; it changes no config and does not affect what start() does next.
     */
    private void sanity() {
        if ((config.url == null || config.url.equals("")) && (config.urls == null || config.urls.isEmpty() || config.urls.contains(""))) {
            logWarning("Download Call ==> Cancelled due to invalid urls passed in");
            return;
        }
        logWarning("Download Call ==> "
                + "| operation: " + config.operation
                + " | url: " + config.url
                + " | urls: " + config.urls
                + " | completeListener: " + config.completeListener
                + " | errorListener: " + config.errorListener
                + " | updateListener: " + config.fileDownloadedUpdateListener
                + " | pd: " + config.pd
        );
    }

    /**
     * Wraps whatever complete listener was set, so completion first dismisses the dialog and drops
     * the context, then calls the caller's listener.
     */
    private void handleModal() {
        final ProgressDialog pdFinal;
        if (config.pd == null) {
            ProgressDialog pd = new ProgressDialog(config.context);
            pd.setIndeterminate(true);
            pd.setCanceledOnTouchOutside(false);
            pd.setMessage("Downloading...");
            pd.setCancelable(false);

            config.pd = pd;
        }

        pdFinal = config.pd;
        final CompleteListener original = config.completeListener;
        config.completeListener = new CompleteListener() {

            @Override
            public void onComplete() {
                if (pdFinal != null) {pdFinal.dismiss();}
                config.context = null;
                if (original != null) {original.onComplete();}
            }
        };

        config.pd.show();
    }

    /**
     * Returns 0 when the image directory path still contains "null" after rebuilding it, -1 when
     * storage permissions are missing or an empty URL is met, otherwise the job id. The job is
     * stored and the receiver registered before any request is enqueued, so a broadcast for a fast
     * download finds its job.
     */
    private long startDownload() {
        DownloadManager dm;

        // String concatenation of a null cache dir produces "null/<package>", so ImageDir is
        // rebuilt only while it contains "null".
        if (Constant.ImageDir.contains("null")) {
            Constant.ImageDir = Constant.context.getExternalCacheDir() + "/" + Constant.context.getPackageName();

            //In case something went wrong
            if (Constant.ImageDir.contains("null")) {
                if (config.completeListener != null) {config.completeListener.onComplete();}
                return 0L;
            }
        }

        // Both read and write external storage must be granted; otherwise the batch is abandoned
        // before any receiver or job exists.
        if (!(ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(Constant.context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            if (config.completeListener != null) {config.completeListener.onComplete();}
            return -1L;
        }

        FileUtils.recreateImageDir(Constant.context);
        dm = getDownloadManager();

        // The job id is a random long that keys ongoingJobs, the processed-buffer entries and the
        // progress task.
        final DownloadJob job = new DownloadJob(DownloadUtil.this);
        final long jobId = job.getJobId();
        ongoingJobs.put(jobId, job);

        // The receiver captures jobId, so every download-complete broadcast, including those for
        // other jobs' downloads, is checked against this job in onDownloadFinish.
        BroadcastUtil.register(DownloadUtil.this, DownloadManager.ACTION_DOWNLOAD_COMPLETE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onDownloadFinish(jobId, context, intent);
            }
        });

        List<DownloadManager.Request> requestList = new ArrayList<>();

        for (String url : config.urls) {
            String fileName;

            // An empty URL aborts the whole batch: nothing is enqueued yet, so
            // stopRemainingDownloads only unregisters the receiver and removes the job before
            // completion is reported.
            if (url.matches("")) {
                stopRemainingDownloads(jobId);
                if (config.completeListener != null) {config.completeListener.onComplete();}
                return -1;
            }

            // The local file keeps the raw last path segment; only the requested URL is encoded, as
            // a path segment that keeps its existing "%" escapes. For example, ".../a b.png" is saved
            // as "a b.png" and fetched as ".../a%20b.png", and ".../a%20b.png" is fetched unchanged.
            File requestedFile = new File(Constant.ImageDir, url.substring(url.lastIndexOf('/') + 1));

            try {
                fileName = Uri.encode(url.substring(url.lastIndexOf('/') + 1), "%");
                url = url.substring(0, url.lastIndexOf('/') + 1) + fileName;

            } catch (Exception e) {
                e.printStackTrace();
            }

            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Wi-Fi or mobile data are allowed, but not while roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            request.setAllowedOverRoaming(false);
            request.setTitle("Wellatia Download");
            request.setDescription("File for Wellatia");
            request.setDestinationUri(Uri.fromFile(requestedFile));
            request.setVisibleInDownloadsUi(false);
            // NORMAL has no case here and keeps DownloadManager's default notification visibility.
            switch (config.operation) {
                case SILENT: case MODAL:
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                    break;
            }
            requestList.add(request);
        }

        // The first update passes a null Uri and the total request count, for example 3 for three
        // URLs; later updates from onDownloadFinish pass the count still pending.
        if (config.fileDownloadedUpdateListener != null) {config.fileDownloadedUpdateListener.onFileDownloadedUpdate(null, requestList.size());}
        if (config.progressUpdateListener != null) {startProgressUpdate(jobId);}

        for (DownloadManager.Request request : requestList) {
            // Each enqueue returns a DownloadManager id that is added to the job; onDownloadFinish
            // removes them one by one.
            job.getRequestIds().add(dm.enqueue(request));
        }

        // With no URLs at all, no broadcast will ever arrive, so the job is closed and completion
        // is reported here.
        if (requestList.isEmpty()) {
            stopRemainingDownloads(jobId);
            if (config.completeListener != null) {config.completeListener.onComplete();}
        }

        return jobId;
    }

    private static final int DELAY_MILLI = 500;
    /**
     * Every DELAY_MILLI ms it queries the job's running requests and reports sizes from the first
     * matching row only. It continues when no row is running or the total is -1, and stops once
     * the job is gone from ongoingJobs or holds no ids.
     */
    private void startProgressUpdate(final long jobId) {

        RecurringTask task = RecurringTask.create(DELAY_MILLI, new Callable<RecurringTask.Status>() {
            @Override
            public RecurringTask.Status call() throws Exception {
                DownloadManager dm = getDownloadManager();

                DownloadJob currentJob = ongoingJobs.get(jobId);

                if (currentJob == null) {
                    logWarning("ProgressUpdate stopped: Current job not found. Was it cancelled?");
                    return RecurringTask.Status.STOP;
                }

                if (currentJob.getRequestIds() == null || currentJob.getRequestIds().isEmpty()) {
                    logWarning("ProgressUpdate stopped: No remaining requests in job");
                    return RecurringTask.Status.STOP;
                }

                // DownloadManager.Query takes a primitive long array, so the ids are copied out of
                // the list.
                long[] jobRequestIds = new long[currentJob.getRequestIds().size()];
                for (int i = 0; i < currentJob.getRequestIds().size(); i++) {
                    jobRequestIds[i] = currentJob.getRequestIds().get(i);
                }

                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(jobRequestIds)
                        .setFilterByStatus(DownloadManager.STATUS_RUNNING);

                Cursor cursor = dm.query(query);
                try {
                    if (!cursor.moveToFirst()) {
                        logWarning("ProgressUpdate skipped: No requests found with STATUS_RUNNING");
                        return RecurringTask.Status.CONTINUE;
                    }

                    int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    if (totalSize == -1) {
                        logWarning("ProgressUpdate skipped: Download not started yet");
                        return RecurringTask.Status.CONTINUE;
                    }

                    Uri uri = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                    int currentSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

                    if (config.progressUpdateListener != null) {config.progressUpdateListener.onProgressUpdate(uri, totalSize, currentSize);}
                } finally {
                    cursor.close();
                }

                return RecurringTask.Status.CONTINUE;
            }
        });

        task.start();
    }

    /**
     * Broadcasts without an id, already handled or not in this job are ignored; otherwise the id
     * is removed and recorded before the status is read, so a failed download still counts as
     * finished.
     */
    private void onDownloadFinish(long jobId, Context context, Intent intent) {
        DownloadManager dm = getDownloadManager();

        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadId == -1) {
            logWarning("requestId not returned");
            return;
        }
        // Guards against the same completion being handled twice for one job.
        if (isInProcessedBuffer(jobId, downloadId)) {
            logWarning("Skipping request: This requestId has already been processed. requestId: " + downloadId);
            return;
        }

        DownloadJob currentJob = ongoingJobs.get(jobId);

        if (currentJob == null) {
            logWarning("Current job not found. Was it cancelled?");
            return;
        }

        if (currentJob.getRequestIds() == null || !currentJob.getRequestIds().contains(downloadId)) {
            logWarning("Skipping request: requestId not found in associated job. This could be due to parallel running jobs.");
            return;
        }

        // The id is removed before the listeners run, so the remaining count excludes this
        // download: with 3 requests, the first finish reports 2 and the last reports 0.
        currentJob.getRequestIds().remove(downloadId);
        addToProcessedBuffer(jobId, downloadId);
        boolean noRemainingRequests = currentJob.getRequestIds().isEmpty();
        // Only the last finished request drops the job, unregisters the receiver and frees the
        // job.
        if (noRemainingRequests) {
            ongoingJobs.remove(jobId);
            try {
                BroadcastUtil.unregister(DownloadUtil.this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            currentJob.free();
        }

        // With no listener there is nothing to report, so the status query is skipped.
        if (config.errorListener == null && config.completeListener == null && config.fileDownloadedUpdateListener == null) {return;}

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = dm.query(query);
        String errorMessage;
        try {
            if (!cursor.moveToFirst()) {
                logWarning("requestId not found in DownloadManager.");
                return;
            }
            errorMessage = checkStatus(cursor);
        } finally {
            cursor.close();
        }

        // A failed download still completes the batch: after the error listener, the complete
        // listener fires if this was the last request.
        if (errorMessage != null) {
            logWarning(errorMessage);
            if (config.errorListener != null) {config.errorListener.onError(new DownloadException(errorMessage));}
            if (noRemainingRequests && config.completeListener != null) {config.completeListener.onComplete();}
            return;
        }

        if (config.completeListener == null && config.fileDownloadedUpdateListener == null) {return;}

        // Content Uri of the finished file as DownloadManager reports it.
        Uri fileLocation = dm.getUriForDownloadedFile(downloadId);

        if (config.fileDownloadedUpdateListener != null) {config.fileDownloadedUpdateListener.onFileDownloadedUpdate(fileLocation, currentJob.getRequestIds().size());}
        if (noRemainingRequests && config.completeListener != null) {config.completeListener.onComplete();}
    }

    /**
     * Maps status and reason codes to a message; STATUS_FAILED with ERROR_INSUFFICIENT_SPACE gives
     * "Download not successful: STATUS_FAILED: ERROR_INSUFFICIENT_SPACE", and a pause with an
     * unlisted reason ends in ": ".
     */
    private String checkStatus(Cursor cursor) {
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
        String statusString, reasonString;

        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            return null;
        }

        reasonString = "";
        statusString = "STATUS_FAILED";

        switch (status) {
            case DownloadManager.STATUS_FAILED:
                statusString = "STATUS_FAILED";
                switch (reason) {
                    case DownloadManager.ERROR_CANNOT_RESUME:
                        reasonString = "ERROR_CANNOT_RESUME";
                        break;
                    case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                        reasonString = "ERROR_DEVICE_NOT_FOUND";
                        break;
                    case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                        reasonString = "ERROR_FILE_ALREADY_EXISTS";
                        break;
                    case DownloadManager.ERROR_FILE_ERROR:
                        reasonString = "ERROR_FILE_ERROR";
                        break;
                    case DownloadManager.ERROR_HTTP_DATA_ERROR:
                        reasonString = "ERROR_HTTP_DATA_ERROR";
                        break;
                    case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                        reasonString = "ERROR_INSUFFICIENT_SPACE";
                        break;
                    case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                        reasonString = "ERROR_TOO_MANY_REDIRECTS";
                        break;
                    case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                        reasonString = "ERROR_UNHANDLED_HTTP_CODE";
                        break;
                    case DownloadManager.ERROR_UNKNOWN:
                        reasonString = "ERROR_UNKNOWN";
                        break;
                    // Unlisted failure reasons appear as their raw number.
                    default:
                        reasonString = String.valueOf(reason);
                        break;
                }
                break;
            case DownloadManager.STATUS_PAUSED:
                statusString = "STATUS_PAUSED";
                switch (reason) {
                    case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                        reasonString = "PAUSED_QUEUED_FOR_WIFI";
                        break;
                    case DownloadManager.PAUSED_UNKNOWN:
                        reasonString = "PAUSED_UNKNOWN";
                        break;
                    case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                        reasonString = "PAUSED_WAITING_FOR_NETWORK";
                        break;
                    case DownloadManager.PAUSED_WAITING_TO_RETRY:
                        reasonString = "PAUSED_WAITING_TO_RETRY";
                        break;
                }
                break;
            case DownloadManager.STATUS_PENDING:
                statusString = "STATUS_PENDING";
                break;
            case DownloadManager.STATUS_RUNNING:
                statusString = "STATUS_RUNNING";
                break;
            default:
                statusString = "Unknown Status";
        }

        return "Download not successful: " + statusString + ": " + reasonString;
    }

    private static void logWarning(String message) {
        Log.w("DownloadUtil", message);
    }

    private static void logError(String message) {
        Log.e("DownloadUtil", message);
    }

    /**
     * Keeps only the 26 most recent "jobId-requestId" keys, for example "42-7" for job 42 and
     * request 7; the 27th insertion evicts the oldest.
     */
    private void addToProcessedBuffer(long jobId, long requestId) {
        processedBuffer.offer(jobId + "-" + requestId);
        if (processedBuffer.size() > 26) {
            processedBuffer.poll();
        }
    }

    private boolean isInProcessedBuffer(long jobId, long requestId) {
        return processedBuffer.contains(jobId + "-" + requestId);
    }

    /**
     * Cancels every still-pending request of the job and closes it, returning the sum of
     * DownloadManager.remove counts, or -1 when the job is unknown.
     */
    public static int stopRemainingDownloads(long jobId) {
        DownloadJob job = ongoingJobs.get(jobId);
        if (job == null) {
            logWarning("Job not found. Has it already finished?");
            return -1;
        }

        DownloadManager downloadManager = getDownloadManager();
        int removedCount = 0;

        for (Long requestId : job.getRequestIds()) {
            removedCount += downloadManager.remove(requestId);
        }

        DownloadUtil downloadUtil = job.getDownloadUtil();

        BroadcastUtil.unregister(downloadUtil);
        ongoingJobs.remove(jobId);
        job.free(); // Clean up, allowing GC of the DownloadUtil instance
        logWarning("Job stopped: " + "jobId: " + jobId);

        return removedCount;
    }

    /**
     * Uses the static Constant.context rather than config.context, so it works from static methods
     * and after the modal context is cleared.
     */
    private static DownloadManager getDownloadManager() {
        DownloadManager dm = (DownloadManager) Constant.context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            throw new IllegalStateException("DownloadManager not available. Is Api Level > 9?");
        }
        return dm;
    }

    /**
     * These are static, so every DownloadUtil instance shares them; the concurrent collections let
     * the receiver, the progress task and stopRemainingDownloads use them without extra locking.
     */
    private static Queue<String> processedBuffer = new ConcurrentLinkedQueue<>();
    private static Map<Long, DownloadJob> ongoingJobs = new ConcurrentHashMap<>();

    private class Config {
        public Operation operation;
        public ProgressDialog pd;
        public CompleteListener completeListener;
        public Context context;
        public FileDownloadedUpdateListener fileDownloadedUpdateListener;
        public ProgressUpdateListener progressUpdateListener;
        public ErrorListener errorListener;
        public String url;
        public Set<String> urls;
    }

    /**
     * Links one batch of enqueued DownloadManager ids to the DownloadUtil whose config holds its
     * listeners.
     */
    private static class DownloadJob {
        private DownloadUtil downloadUtil;
        private List<Long> requestIds;
        private long jobId;

        public DownloadJob(DownloadUtil downloadUtil) {
            // A copy-on-write list lets the progress task copy the ids while onDownloadFinish
            // removes them.
            this.requestIds = new CopyOnWriteArrayList<>();
            this.downloadUtil = downloadUtil;
            this.jobId = new Random().nextLong();
        }

        public long getJobId() {
            return jobId;
        }

        public List<Long> getRequestIds() {
            return requestIds;
        }

        public DownloadUtil getDownloadUtil() {
            return downloadUtil;
        }

        /**
         * Drops the reference to the DownloadUtil, so a finished or stopped job no longer holds
         * its config and listeners.
         */
        public void free() {
            downloadUtil = null;
        }
    }

    /**
     * Carries the checkStatus message to the error listener.
     */
    public class DownloadException extends Exception {
        public DownloadException(String message) {
            super(message);
        }
    }

    public interface CompleteListener {
        void onComplete();
    }

    public interface ErrorListener {
        void onError(Exception e);
    }

    /**
     * filesRemaining counts the job's requests not yet finished; uri is null on the first call,
     * made from startDownload.
     */
    public interface FileDownloadedUpdateListener {
        void onFileDownloadedUpdate(Uri uri, long filesRemaining);
    }

    /**
     * Byte counts come from the first running request of the job on each poll.
     */
    public interface ProgressUpdateListener {
        void onProgressUpdate(Uri uri, long totalBytes, long bytesCurrent);
    }
}
