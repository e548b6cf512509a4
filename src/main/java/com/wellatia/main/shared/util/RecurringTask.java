/*
 * Runs a Callable repeatedly on the main thread's Looper, with a fixed pause between runs. The
 * Callable's return value decides whether it runs again: CONTINUE schedules the next run, while
 * STOP, null or an exception ends the chain. create builds the task and its self-posting runnable.
 * start or startDelayed queues the first run, and stop clears whatever is pending. isPolling
 * becomes true only after a run has re-posted itself, and both start methods use it to avoid
 * opening a second chain.
 */
package com.wellatia.main.shared.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class RecurringTask {
    private Handler handler;
    private boolean isPolling;
    private long pollDelayInMs;
    private Runnable runnable;


    private RecurringTask() {

    }

    public static RecurringTask create(long pollDelayInMs, final Callable<Status> callable) {

        final RecurringTask task = new RecurringTask();

        task.handler = new Handler(Looper.getMainLooper());
        task.pollDelayInMs = pollDelayInMs;
        task.isPolling = false;

        task.runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Status status = callable.call();
                    if (status != null && status == Status.CONTINUE) {
                        // The same runnable posts itself again, so the chain stays single. The
                        // delay counts from the end of this run, so a slow callable stretches the
                        // period, for example 1000 ms of work plus a 5000 ms delay gives about 6 s
                        // between starts.
                        task.handler.postDelayed(this, task.pollDelayInMs);
                        task.isPolling = true;
                    }
                    else  {
                        task.isPolling = false;
                    }
                } catch (Exception e) {
                    task.isPolling = false;
                    e.printStackTrace();
                }
            }
        };

        return task;
    }


    public RecurringTask start() {
        if (isPolling == false) {
            handler.post(runnable);
        }
        return this;
    }

    public RecurringTask startDelayed(long delayInMs) {
        if (isPolling == false) {
            handler.postDelayed(runnable, delayInMs);
        }
        return this;
    }

    public RecurringTask stop() {
        // A null token removes every callback and message posted through this handler. Each task
        // creates its own Handler, so only this task's pending run is dropped.
        handler.removeCallbacksAndMessages(null);
        isPolling = false;
        return this;
    }

    public static enum Status {
        CONTINUE, STOP
    }
}
