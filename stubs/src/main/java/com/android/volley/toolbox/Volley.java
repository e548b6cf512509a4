package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;

/**
 * Stand-in for Google Volley 1.2.1's toolbox.Volley in this build: the same started request queue (disk cache in the
 * app's cache folder, BasicNetwork over HurlStack). Volley's own class also holds a branch for Android before 2.3
 * that names Apache HttpClient, which Android 15 and Robolectric no longer have, so it fails to load there.
 */
public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
