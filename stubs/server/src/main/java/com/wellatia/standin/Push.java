package com.wellatia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static com.wellatia.standin.Store.clean;
import static com.wellatia.standin.Store.num;
import static com.wellatia.standin.Store.o;
import static com.wellatia.standin.Store.str;

/**
 * The stand-in's push side: the /ws websocket (answers "register" with "registered" and a
 * session id) and the command queue. A command (module, action, instanceid, params, broadcastid)
 * becomes due at once when queued through POST /standin/command, or, from commands.json,
 * "delay" seconds after a user first polls or registers in its event; for 60 s after that it is
 * sent over each of that user's sockets once and put in every getsocial "broadcast" array (the
 * app drops repeats by broadcastid). "userid" limits a command to one user.
 */
final class Push {
    private static final int WINDOW = 60;

    /** One open websocket and who registered on it. */
    private static final class Sock {
        final WebSocket ws;
        String iid = "";
        long uid;
        final Set<Long> sent = new HashSet<>();

        Sock(WebSocket ws) {
            this.ws = ws;
        }
    }

    private final Store s;
    private final List<JsonObject> cmds = new ArrayList<>();
    private final Map<String, Integer> firstSeen = new HashMap<>();
    private final List<Sock> socks = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService timer;
    private long broadcastId = System.currentTimeMillis() / 1000 * 1000;
    private int sessionId = 100;

    Push(Store s) {
        this.s = s;
        for (JsonObject c : s.commands)
            add(c, false);
    }

    void start() {
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-push");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        if (timer != null)
            timer.shutdownNow();
        for (Sock k : socks)
            k.ws.close(1001, "Stand-in stopping");
    }

    /** Queues a command now; answers it as it will be sent. */
    JsonObject queue(JsonObject c) {
        JsonObject cmd;
        synchronized (s) {
            cmd = add(c, true);
        }
        tick();
        return (JsonObject) clean(cmd);
    }

    private JsonObject add(JsonObject c, boolean now) {
        JsonElement pe = c.get("params");
        JsonObject params = pe == null || pe.isJsonNull() ? new JsonObject()
                : pe.isJsonObject() ? pe.getAsJsonObject().deepCopy() : StandinServer.parse(pe.getAsString()).getAsJsonObject();
        Store.Ev ev = s.evs.get(str(c, "instanceid"));
        if (ev != null && c.has("liveid") && !params.has("live"))
            params.addProperty("live", InteractApi.live(s, ev, InteractApi.liveRow(ev, num(c, "liveid")), 0).toString());
        if (ev != null && params.has("surveyid") && str(c, "module").equals("feedback") && !params.has("feedback")) {
            JsonObject survey = ev.find("surveys", "surveyid", str(params, "surveyid"));
            if (survey != null) {
                params.addProperty("surveyname", str(survey, "surveyName"));
                params.addProperty("feedback", clean(survey).toString());
            }
        }
        if (ev != null && now && (str(c, "module").equals("slides") || str(c, "module").equals("deactivate")))
            slides(ev, str(c, "module").equals("deactivate") ? "deactivate" : str(c, "action"), params);
        JsonObject cmd = o("module", str(c, "module"), "action", str(c, "action"), "instanceid", str(c, "instanceid"),
                "broadcastid", ++broadcastId, "timestamp_updated", Store.now(), "params", params);
        if (c.has("userid"))
            cmd.addProperty("_to", num(c, "userid"));
        if (now)
            cmd.addProperty("_at", Store.now());
        else
            cmd.addProperty("_delay", num(c, "delay"));
        cmds.add(cmd);
        return cmd;
    }

    /** Live-slide commands also move the state getLiveSlideStatus answers (event-ID.json "liveslide"). */
    private static void slides(Store.Ev ev, String action, JsonObject params) {
        if (!ev.x.has("liveslide"))
            ev.x.add("liveslide", o("isActivated", false, "pageNum", 1, "contentID", 0));
        JsonObject ls = ev.x.getAsJsonObject("liveslide");
        if (params.has("contentID"))
            ls.addProperty("contentID", num(params, "contentID"));
        if (params.has("pageNum")) {
            ls.addProperty("pageNum", num(params, "pageNum"));
            // the setting the slide screen takes the presenter's page from
            JsonObject sync = ev.find("settings", "variable", "live_syncpagenum");
            if (sync != null)
                sync.addProperty("value", str(params, "pageNum"));
        }
        if (action.equals("activate"))
            ls.addProperty("isActivated", true);
        if (action.equals("deactivate"))
            ls.addProperty("isActivated", false);
    }

    private void seen(String iid, long uid) {
        firstSeen.putIfAbsent(iid + "/" + uid, Store.now());
    }

    /** The second the command falls due for this user, or -1 while it doesn't. */
    private long due(JsonObject cmd, String iid, long uid) {
        if (!str(cmd, "instanceid").equals(iid) || (cmd.has("_to") && num(cmd, "_to") != uid))
            return -1;
        if (cmd.has("_at"))
            return num(cmd, "_at");
        Integer first = firstSeen.get(iid + "/" + uid);
        return first == null ? -1 : first + num(cmd, "_delay");
    }

    private boolean current(JsonObject cmd, String iid, long uid) {
        long due = due(cmd, iid, uid), n = Store.now();
        return due >= 0 && due <= n && n < due + WINDOW;
    }

    /** The commands for getsocial's "broadcast" array (the caller holds the store's lock). */
    List<JsonObject> forPoll(String iid, long uid) {
        seen(iid, uid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cmd : cmds)
            if (current(cmd, iid, uid))
                out.add((JsonObject) clean(cmd));
        return out;
    }

    /** Sends a frame to the sockets a user registered in an event (the caller holds the lock). */
    void sendTo(String iid, long uid, JsonObject frame) {
        for (Sock k : socks)
            if (k.uid == uid && k.iid.equals(iid))
                k.ws.send(clean(frame).toString());
    }

    private void tick() {
        synchronized (s) {
            for (Sock k : socks) {
                if (k.uid == 0)
                    continue;
                for (JsonObject cmd : cmds)
                    if (current(cmd, k.iid, k.uid) && k.sent.add(num(cmd, "broadcastid")))
                        k.ws.send(clean(cmd).toString());
            }
        }
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            Sock sock;

            @Override
            public void onOpen(WebSocket ws, Response response) {
                sock = new Sock(ws);
                socks.add(sock);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                JsonObject m;
                try {
                    m = StandinServer.parse(text).getAsJsonObject();
                } catch (RuntimeException bad) {
                    return;
                }
                if (!str(m, "action").equals("register"))
                    return;
                synchronized (s) {
                    JsonObject u = s.userByKey(str(m, "apikey"));
                    if (u == null) {
                        ws.send(o("module", "user", "action", "error", "error", "request is unauthorized").toString());
                        return;
                    }
                    sock.iid = str(m, "instanceid");
                    sock.uid = num(u, "userid");
                    seen(sock.iid, sock.uid);
                    ws.send(o("module", "user", "action", "registered", "params", o("wssessionid", ++sessionId)).toString());
                }
                tick();
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(code, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                socks.remove(sock);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                socks.remove(sock);
            }
        };
    }
}
