package com.artifex.mupdfdemo;

/**
 * Stand-in for the MuPDF viewer's own copy of AsyncTask (the viewer is not served): the app's tasks run through
 * Android's android.os.AsyncTask, which has the same API.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
