/*
 * Replaces DownloadManager's methods for tests. enqueue registers a Download with a new id and
 * starts a thread that fetches the URL into the destination file and then posts the completion
 * broadcast. query, getUriForDownloadedFile and remove all read or change the same static
 * DOWNLOADS map, keyed by that id.
 */
package com.wellatia.main;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The device's download service for the calls the app makes: enqueue fetches the request's URL (over the JVM's
 * HTTPS) to the request's destination, then sends ACTION_DOWNLOAD_COMPLETE with EXTRA_DOWNLOAD_ID; query and
 * getUriForDownloadedFile answer for it (a file destination is answered with its file URI, as Android 9 and
 * earlier do), remove drops it. Robolectric's own DownloadManager keeps requests but downloads nothing.
 */
@Implements(DownloadManager.class)
public class HostDownloadManager {
    /**
     * Static, so ids keep rising across all tests in the JVM, starting at 1. Entries stay in
     * DOWNLOADS until remove is called.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, Download> DOWNLOADS = new ConcurrentHashMap<>();

    private static class Download {
        /**
         * The download thread writes status and reason while the main thread reads them in query,
         * hence volatile.
         */
        volatile int status = DownloadManager.STATUS_RUNNING;
        volatile int reason;
        File file;
    }

    @Implementation
    protected long enqueue(DownloadManager.Request request) {
        long id = NEXT_ID.getAndIncrement();
        // Reads the request's private URI fields by reflection. The request must have a
        // destination set, or destination.getPath() fails.
        Uri uri = ReflectionHelpers.getField(request, "mUri");
        Uri destination = ReflectionHelpers.getField(request, "mDestinationUri");
        Download download = new Download();
        download.file = new File(destination.getPath());
        DOWNLOADS.put(id, download);
        new Thread(() -> {
            fetch(uri, download);
            Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
            // Posting to the main looper makes receivers run on the main thread. They run only
            // when a test idles that looper, for example inside waitFor.
            new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(done));
        }, "download-" + id).start();
        return id;
    }

    private static void fetch(Uri uri, Download download) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            int code = connection.getResponseCode();
            // Anything outside 2xx fails with the HTTP code as the reason: 404 gives 4, so the
            // download fails with reason 404, while 204 gives 2 and is kept.
            if (code / 100 != 2) {
                download.reason = code;
                download.status = DownloadManager.STATUS_FAILED;
                return;
            }
            // Creates the missing parent directories so that the copy can create the file.
            download.file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, download.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            download.status = DownloadManager.STATUS_SUCCESSFUL;
        } catch (Exception e) {
            download.reason = DownloadManager.ERROR_HTTP_DATA_ERROR;
            download.status = DownloadManager.STATUS_FAILED;
        }
    }

    @Implementation
    protected Cursor query(DownloadManager.Query query) {
        long[] ids = ReflectionHelpers.getField(query, "mIds");
        // The status flags are a bit mask of STATUS_* values, which are distinct bits. Filtering
        // by STATUS_SUCCESSFUL skips running and failed downloads.
        Integer statuses = ReflectionHelpers.getField(query, "mStatusFlags");
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_LOCAL_URI});
        for (long id : ids) {
            Download download = DOWNLOADS.get(id);
            if (download == null || (statuses != null && (statuses & download.status) == 0)) continue;
            // The local URI is filled even for a running or failed download.
            cursor.addRow(new Object[]{id, download.status, download.reason, Uri.fromFile(download.file).toString()});
        }
        return cursor;
    }

    @Implementation
    protected Uri getUriForDownloadedFile(long id) {
        Download download = DOWNLOADS.get(id);
        // A missing download, or one not yet successful, gives null.
        return download == null || download.status != DownloadManager.STATUS_SUCCESSFUL ? null : Uri.fromFile(download.file);
    }

    @Implementation
    protected int remove(long... ids) {
        int removed = 0;
        for (long id : ids) {
            // Only ids that were still known are counted. An unknown or repeated id adds 0.
            if (DOWNLOADS.remove(id) != null) removed++;
        }
        return removed;
    }
}
