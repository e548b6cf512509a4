/*
 * Drains EventQueue on a recurring task, handing at most one event per run to CommandManager by
 * module, action and params. The task keeps running only while the EventManager instance exists
 * and reports a live websocket or normal poller; otherwise it stops itself.
 */
package com.wellatia.main.event;

import android.util.Log;

import com.wellatia.main.shared.util.RecurringTask;

import java.util.concurrent.Callable;

public class EventPoller {
    /**
     * Delay between runs of the recurring task, passed as is to RecurringTask.create.
     */
    private static final long POLL_DELAY = 200L;

    private static RecurringTask recur = RecurringTask.create(POLL_DELAY,
        new Callable<RecurringTask.Status>() {
            @Override
            public RecurringTask.Status call() throws Exception {
                // Polling happens before the liveness check, so one queued event is still handled
                // on the run that stops the task.
                pollQueue();

                EventManager mgr = EventManager.getInstance();
                if (mgr != null && mgr.hasActivePollers()) return RecurringTask.Status.CONTINUE;

                logWarning("No more active server pollers; stopping polling");
                return RecurringTask.Status.STOP;
            }
        }
    );

    public static void startPolling() {
        recur.start();
        logWarning("Started polling");
    }

    public static void stopPolling() {
        logWarning("Stopped polling");
        recur.stop();
        // Clearing drops events not yet handled.
        EventQueue.clearEvents();
    }

    private static void pollQueue() {
        if (!EventQueue.hasNewEvent()) return;

        Event event = EventQueue.getNextEvent();
        logWarning("Handling event: " + event.getBroadcastid());
        final String starterLog = "module: " + event.getModule() +
                "\naction: " + event.getAction() +
                "\nparams: " + event.getParams().toString();
        logWarning(starterLog);
        CommandManager.handleCommand(event.getModule(), event.getAction(), event.getParams());
    }

    private static void logWarning(String msg) {
        Log.w("EventManager", msg);
    }

    private static void logError(String msg) {
        Log.e("EventManager", msg);
    }
}
