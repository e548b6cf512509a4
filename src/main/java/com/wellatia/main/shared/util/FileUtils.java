package com.wellatia.main.shared.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Dao;
import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDFileTranslation;
import com.wellatia.main.greendao.CDFileTranslationDao;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Files of the event on this device: the download folder (Constant.ImageDir), the unzipped asset
 * bundle, names and types of files, and downloads to the public Downloads folder.
 */
public class FileUtils {

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    /** Makes sure the download folder exists. */
    public static void recreateImageDir(Context context) {
        File dir = new File(Constant.ImageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** The local copy, in the download folder, of a file named by its name or its URL. */
    public static File getFile(String fileName) {
        return new File(Constant.ImageDir, getFileName(fileName));
    }

    /** Deletes the local copy of a file that the event no longer has. */
    public static void deleteFile(String fileName) {
        if (fileName == null || fileName.isEmpty()) return;
        File file = getFile(fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /** The image of the asset bundle with this name (with or without ".png"), or null. */
    public static Bitmap getAssetFile(String name) {
        for (String candidate : new String[]{name, name + ".png"}) {
            File file = new File(Constant.assetFolder, candidate);
            if (file.isFile()) {
                return BitmapFactory.decodeFile(file.getPath());
            }
        }
        return null;
    }

    /** The last part of a path or URL, e.g. "docs/guide.pdf" gives "guide.pdf". */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileNameWithoutExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    private static String getExtension(String path) {
        String name = getFileName(path);
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
    }

    public static boolean isImageFile(String path) {
        return IMAGE_EXTENSIONS.contains(getExtension(path));
    }

    public static boolean isPDF(String path) {
        return getExtension(path).equals("pdf");
    }

    /**
     * The file of the content in the selected language (Constant.languageid) when the event has
     * one, else the content's own file.
     */
    public static String getTranslatedFileNameForContent(CDContent content) {
        String fileName = content.getFile();
        CDFileTranslation translation = Dao.daoSession.getCDFileTranslationDao().queryBuilder()
                .where(CDFileTranslationDao.Properties.Instanceid.eq(LocalStorageUtil.getStringVariable("instanceid")),
                        CDFileTranslationDao.Properties.Type.eq("content"),
                        CDFileTranslationDao.Properties.Objectid.eq(content.getId()),
                        CDFileTranslationDao.Properties.Languageid.eq(Constant.languageid)).limit(1).unique();
        if (translation != null) {
            fileName = translation.getFilename();
        }
        return fileName;
    }

    /** The path on the device of a file Uri, or of a content Uri (e.g. a finished download). */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                for (String column : new String[]{"_data", DownloadManager.COLUMN_LOCAL_FILENAME}) {
                    int index = cursor.getColumnIndex(column);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }

    /** A new empty file in the app's cache, or null when it cannot be made. */
    public static File createTemporaryFile(String prefix, String extension, Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        try {
            return File.createTempFile(prefix, extension, dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Downloads the file to the public Downloads folder under the given name. */
    public static void fireDownload(Context context, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
