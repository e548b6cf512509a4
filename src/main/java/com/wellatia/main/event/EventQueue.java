/*
 * Holds events awaiting EventPoller in a static thread-safe FIFO queue. Only events whose
 * instanceid equals the stored instanceid are accepted, and events whose broadcastid is among the
 * recently seen ids are dropped as duplicates.
 */
package com.wellatia.main.event;

import android.util.Log;

import com.wellatia.main.shared.util.LocalStorageUtil;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventQueue {
    private static final Queue<Event> events = new ConcurrentLinkedQueue<Event>();
    //Max size of event id buffer, oldest ids removed when overflowed
    private static int BUFFER_SIZE = 50;
    //buffer of latest event ids in queue
    private static final Queue<Long> latestEventIds = new ConcurrentLinkedQueue<Long>();

    /**
     * Events without a broadcastid are never treated as duplicates and never recorded.
     */
    public static void enqueueEvent(Event event) {
        if (event.getInstanceid() != null &&
                event.getInstanceid().equals(LocalStorageUtil.getStringVariable("instanceid"))) {
            if (eventExists(event)) {
                return;
            }

            events.offer(event);
            if(event.getBroadcastid() != null) {
                latestEventIds.offer(event.getBroadcastid());
            }
            w("Event enqueued: " + event.getBroadcastid());
        }
    }

    public static Event getNextEvent() {
        // The id buffer is trimmed only here, so it can grow past BUFFER_SIZE between reads; with
        // 53 ids stored, the next call drops the 3 oldest.
        while (latestEventIds.size() > BUFFER_SIZE) {
            latestEventIds.poll();
        }
        return events.poll();
    }

    public static boolean eventExists(Event event) {
        if (event.getBroadcastid() != null) {
            return latestEventIds.contains(event.getBroadcastid().longValue());
        }
        return false;
    }

    /**
     * Seen ids are kept, so an event received before a stop is still rejected after a restart
     * while its id stays in the buffer.
     */
    public static void clearEvents() {
        events.clear();
    }

    public static boolean hasNewEvent() {
        return !events.isEmpty();
    }

    static void w(String msg) {
        Log.w("EventManager", msg);
    }

    private static void logError(String msg) {
        Log.e("EventManager", msg);
    }
}
