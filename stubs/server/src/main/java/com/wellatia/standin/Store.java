package com.wellatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import com.wellatia.standin.StandinServer.Reply;
import com.wellatia.standin.StandinServer.Upload;

/**
 * The stand-in's data: users, organisations, events and notifications from the data folder,
 * each event's tables (rows keyed as the app's parsers read them) from event-ID.json, and all
 * that the app posts, kept as rows of the same tables. Each row changed here carries "_t" (the
 * second it changed); keys starting with "_" never leave the server.
 */
public final class Store {
    /** Tables whose rows belong to one user ("userid") and are only shown to that user. */
    static final Set<String> USER_TABLES = new HashSet<>(Arrays.asList("surveyresult", "surveystatus", "bookmarks",
            "annotations", "checkinrecords", "searchhistory", "quizstatus", "formanswers", "votes", "likes",
            "groupmembers", "interests", "readstatus", "notes"));

    /** One event: its row in events.json, its tables and its other settings (forms, liveslide...). */
    static final class Ev {
        final String id;
        final JsonObject info;
        final JsonObject x = new JsonObject();
        final Map<String, List<JsonObject>> t = new LinkedHashMap<>();

        Ev(String id, JsonObject info) {
            this.id = id;
            this.info = info;
        }

        List<JsonObject> t(String table) {
            return t.computeIfAbsent(table, k -> new ArrayList<>());
        }

        /** Rows not marked deleted. */
        List<JsonObject> live(String table) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : t(table))
                if (!deleted(r))
                    out.add(r);
            return out;
        }

        /** Live rows whose key k reads as v. */
        List<JsonObject> where(String table, String k, Object v) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : live(table))
                if (str(r, k).equals(String.valueOf(v)))
                    out.add(r);
            return out;
        }

        JsonObject find(String table, String k, Object v) {
            List<JsonObject> rows = where(table, k, v);
            return rows.isEmpty() ? null : rows.get(0);
        }

        int intId() {
            return Integer.parseInt(id);
        }
    }

    final Path dir;
    final JsonObject conf;
    final List<JsonObject> users, orgs, events, notifications, qrcodes, faults, commands;
    final Map<String, Ev> evs = new LinkedHashMap<>();
    /** Kept items that belong to no event (subscriptions, device tokens, support requests...). */
    final Ev global = new Ev("0", new JsonObject());
    final Map<String, Upload> uploads = new HashMap<>();
    /** The push side, for handlers that send to a user's websocket or fill getsocial's broadcast. */
    Push push;
    private long seq = 1_000_000;

    Store(Path dir) throws IOException {
        this.dir = dir;
        conf = read("server.json", "{}").getAsJsonObject();
        users = rows(read("users.json", "[]"));
        orgs = rows(read("organisations.json", "[]"));
        events = rows(read("events.json", "[]"));
        notifications = rows(read("notifications.json", "[]"));
        qrcodes = rows(read("qrcodes.json", "[]"));
        faults = rows(read("faults.json", "[]"));
        commands = rows(read("commands.json", "[]"));
        for (JsonObject e : events) {
            Ev ev = new Ev(str(e, "id"), e);
            for (Map.Entry<String, JsonElement> en : read("event-" + ev.id + ".json", "{}").getAsJsonObject().entrySet()) {
                if (en.getValue().isJsonArray())
                    ev.t.put(en.getKey(), rows(en.getValue()));
                else
                    ev.x.add(en.getKey(), en.getValue());
            }
            if (!ev.t.containsKey("languages"))
                ev.t.put("languages", rows(e.get("languages")));
            if (!ev.t.containsKey("banners"))
                ev.t.put("banners", rows(e.get("banners")));
            evs.put(ev.id, ev);
        }
    }

    private JsonElement read(String name, String otherwise) throws IOException {
        Path f = dir.resolve(name);
        return StandinServer.parse(Files.isRegularFile(f) ? new String(Files.readAllBytes(f), StandardCharsets.UTF_8) : otherwise);
    }

    private static List<JsonObject> rows(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray())
            for (JsonElement r : e.getAsJsonArray())
                out.add(r.getAsJsonObject());
        return out;
    }

    // ---- JSON helpers -------------------------------------------------------------------------

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** The value as text: "" when absent or null, JSON text for objects and arrays. */
    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull())
            return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The value as a number: 0 when absent or not numeric, 1 for true. */
    static long num(JsonObject o, String k) {
        String v = str(o, k).trim();
        if (v.equals("true"))
            return 1;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean deleted(JsonObject r) {
        return num(r, "deleted") == 1;
    }

    /** Builds an object from key, value pairs (values: JsonElement, String, Number, Boolean, Collection, null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2)
            o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null)
            return JsonNull.INSTANCE;
        if (v instanceof JsonElement)
            return (JsonElement) v;
        if (v instanceof String)
            return new JsonPrimitive((String) v);
        if (v instanceof Number)
            return new JsonPrimitive((Number) v);
        if (v instanceof Boolean)
            return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v)
                a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A deep copy without the server's own "_" keys, for sending. */
    static JsonElement clean(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_"))
                    c.add(en.getKey(), clean(en.getValue()));
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray())
                a.add(clean(x));
            return a;
        }
        return e;
    }

    static JsonObject copy(JsonObject r) {
        return r.deepCopy();
    }

    /** Copies of the rows that pass the test. */
    static List<JsonObject> pick(Collection<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows)
            if (test.test(r))
                out.add(r.deepCopy());
        return out;
    }

    // ---- rows ---------------------------------------------------------------------------------

    long nextId() {
        return ++seq;
    }

    /** Marks a row changed now: "_t", and timestamp_updated where the row has one (kept as text if text). */
    static JsonObject stamp(JsonObject r) {
        int n = now();
        r.addProperty("_t", n);
        JsonElement tu = r.get("timestamp_updated");
        if (tu != null && tu.isJsonPrimitive() && tu.getAsJsonPrimitive().isString())
            r.addProperty("timestamp_updated", String.valueOf(n));
        else if (tu != null)
            r.addProperty("timestamp_updated", n);
        return r;
    }

    /** Keeps a new row in a table, giving it the next id under idKey when it has none. */
    JsonObject add(Ev ev, String table, String idKey, JsonObject row) {
        if (idKey != null && !row.has(idKey))
            row.addProperty(idKey, nextId());
        ev.t(table).add(stamp(row));
        return row;
    }

    static void delete(JsonObject r) {
        JsonElement d = r.get("deleted");
        if (d != null && d.isJsonPrimitive() && d.getAsJsonPrimitive().isString())
            r.addProperty("deleted", "1");
        else
            r.addProperty("deleted", 1);
        stamp(r);
    }

    /** The caller's rows of a user table, or all rows of any other table (deleted ones left out). */
    static List<JsonObject> mine(Ev ev, String table, long uid) {
        return pick(ev.t(table), r -> !deleted(r) && (!USER_TABLES.contains(table) || num(r, "userid") == uid));
    }

    /** Rows changed at or after since (deleted ones too), for the delta calls. */
    static List<JsonObject> since(Ev ev, String table, long uid, long since) {
        return pick(ev.t(table), r -> num(r, "_t") >= since && (since > 0 || !deleted(r))
                && (!USER_TABLES.contains(table) || num(r, "userid") == uid));
    }

    /**
     * Rows a user may see: chat only in the user's channels, meetings only the user's own, and no
     * row that opens only with a password (those come only from the call that carries it).
     */
    static boolean visible(Ev ev, String table, JsonObject r, long uid) {
        switch (table) {
            case "projects":
            case "contents":
                return !ContentApi.locked(ev, table, r);
            case "channels":
                return member(ev, num(r, "id"), uid);
            case "chatparticipants":
            case "chatmessages":
                return member(ev, num(r, "channelid"), uid);
            case "bm_meetings":
                return num(r, "requestor_userid") == uid || num(r, "requestee_userid") == uid;
            default:
                return true;
        }
    }

    static boolean member(Ev ev, long channelId, long uid) {
        for (JsonObject p : ev.where("chatparticipants", "channelid", channelId))
            if (num(p, "userid") == uid)
                return true;
        return false;
    }

    /** Adds the user's own view to a copied row: likes, completion, scores, joined groups, votes. */
    static JsonObject dress(Ev ev, String table, JsonObject r, long uid) {
        switch (table) {
            case "feeds":
                r.addProperty("liked", liked(ev, "feed", num(r, "id"), uid) ? 1 : 0);
                break;
            case "messages":
                r.addProperty("liked", liked(ev, "message", num(r, "id"), uid));
                r.addProperty("numLikes", num(r, "likes"));
                break;
            case "canvas":
                r.addProperty("liked", liked(ev, "canvas", num(r, "id"), uid));
                r.addProperty("likeCount", num(r, "likes"));
                r.addProperty("commentCount", ev.where("canvas", "parentid", num(r, "id")).size());
                break;
            case "surveys":
                r.addProperty("usercompleted", mineWhere(ev, "surveystatus", "surveyid", num(r, "surveyid"), uid) != null ? 1 : 0);
                break;
            case "quizzes": {
                JsonObject st = mineWhere(ev, "quizstatus", "quizid", num(r, "quizid"), uid);
                r.addProperty("usercompleted", st != null && num(st, "completed") == 1 ? 1 : 0);
                r.addProperty("userscore", num(st, "score"));
                r.addProperty("questioncount", ev.where("quizquestions", "parentquizid", num(r, "quizid")).size());
                break;
            }
            case "groups": {
                int n = ev.where("groupmembers", "groupid", num(r, "id")).size();
                r.addProperty("userjoined", mineWhere(ev, "groupmembers", "groupid", num(r, "id"), uid) != null ? 1 : 0);
                r.addProperty("numusers", n);
                r.addProperty("vacancies", Math.max(0, num(r, "max") - n));
                break;
            }
            case "polls": {
                JsonObject v = mineWhere(ev, "votes", "pollid", num(r, "id"), uid);
                r.addProperty("voted", v != null ? 1 : 0);
                if (v != null)
                    r.addProperty("userChoices", str(v, "choices"));
                break;
            }
            default:
        }
        return r;
    }

    static boolean liked(Ev ev, String type, long id, long uid) {
        for (JsonObject l : ev.where("likes", "objectid", id))
            if (str(l, "type").equals(type) && num(l, "userid") == uid)
                return true;
        return false;
    }

    /** The user's latest live row of a user table whose key reads as v. */
    static JsonObject mineWhere(Ev ev, String table, String k, Object v, long uid) {
        JsonObject found = null;
        for (JsonObject r : ev.where(table, k, v))
            if (num(r, "userid") == uid)
                found = r;
        return found;
    }

    /** What the user sees of a table now. */
    static List<JsonObject> view(Ev ev, String table, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : mine(ev, table, uid))
            if (visible(ev, table, r, uid))
                out.add(dress(ev, table, r, uid));
        return out;
    }

    /** What changed for the user in a table since a second (everything when since is 0). */
    static List<JsonObject> delta(Ev ev, String table, long uid, long since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : since(ev, table, uid, since))
            if (visible(ev, table, r, uid))
                out.add(dress(ev, table, r, uid));
        return out;
    }

    // ---- users and events ---------------------------------------------------------------------

    static String apikey(JsonObject u) {
        return u.has("apikey") ? str(u, "apikey") : "key-" + str(u, "userid");
    }

    JsonObject userByKey(String key) {
        if (key == null || key.isEmpty())
            return null;
        for (JsonObject u : users)
            if (apikey(u).equals(key))
                return u;
        return null;
    }

    JsonObject userById(long id) {
        for (JsonObject u : users)
            if (num(u, "userid") == id)
                return u;
        return null;
    }

    JsonObject userByName(String name) {
        for (JsonObject u : users)
            if (str(u, "email").equalsIgnoreCase(name.trim()))
                return u;
        return null;
    }

    /** Whether the user is one of the event's people ("registered" in events.json; absent = everyone). */
    boolean registered(Ev ev, long uid) {
        if (uid == 0)
            return false;
        JsonObject iu = ev.find("instanceusers", "userid", uid);
        if (!ev.info.has("registered") || num(iu, "registered") == 1)
            return true;
        for (JsonElement e : ev.info.getAsJsonArray("registered"))
            if (e.getAsLong() == uid)
                return true;
        return false;
    }

    /** The user's settings in the event (chat, meetings, privacy, onboarding, own QR code). */
    JsonObject iu(Ev ev, long uid) {
        JsonObject r = ev.find("instanceusers", "userid", uid);
        if (r == null) {
            r = o("userid", uid, "chatstatus", 1, "bmstatus", 1, "showEmail", 1, "showContact", 1,
                    "timestamp_onboarded", 1, "timestamp_bmOnboarded", 1, "qrcode", "USER-" + ev.id + "-" + uid);
            ev.t("instanceusers").add(r);
        }
        return r;
    }

    List<JsonObject> people(Ev ev) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users)
            if (registered(ev, num(u, "userid")))
                out.add(u);
        return out;
    }

    /**
     * A user as the app reads people: the ProfileParser keys (userid, fullName, photoPath,
     * showEmail and isOnline as booleans...) together with the attendee model's (id, name,
     * instanceUser with chat and meeting status), so one object serves both readers.
     */
    JsonObject profile(JsonObject u, Ev ev) {
        long uid = num(u, "userid");
        JsonObject iu = ev == null ? o("chatstatus", 1, "bmstatus", 1, "showEmail", 1, "showContact", 1) : iu(ev, uid);
        String full = (str(u, "firstname") + " " + str(u, "lastname")).trim();
        boolean showEmail = num(iu, "showEmail") == 1, showContact = num(iu, "showContact") == 1;
        JsonObject inner = o("id", uid, "userId", uid, "userid", uid, "instanceid", ev == null ? 0 : ev.intId(),
                "chatStatus", num(iu, "chatstatus"), "chatstatus", num(iu, "chatstatus"), "bmstatus", num(iu, "bmstatus"),
                "showEmail", showEmail, "showContact", showContact);
        List<Long> choices = new ArrayList<>();
        if (ev != null)
            for (JsonObject a : ev.where("formanswers", "userid", uid))
                if (str(a, "formType").equals("bmform") && num(a, "instanceFieldChoiceId") > 0)
                    choices.add(num(a, "instanceFieldChoiceId"));
        return o("userid", uid, "id", uid, "userId", uid, "email", str(u, "email"), "firstname", str(u, "firstname"),
                "lastname", str(u, "lastname"), "fullName", full, "name", full, "title", str(u, "title"),
                "company", str(u, "company"), "biography", str(u, "biography"), "phonenumber", str(u, "phonenumber"),
                "photoPath", str(u, "photoPath"), "profilephoto", str(u, "photoPath"),
                "businessCardPath", str(u, "businessCardPath"), "instanceid", ev == null ? 0 : ev.intId(),
                "showEmail", showEmail, "showContact", showContact, "isOnline", num(u, "isOnline") == 1,
                "chatStatus", num(iu, "chatstatus"), "chatstatus", num(iu, "chatstatus"), "bmstatus", num(iu, "bmstatus"),
                "totalScore", num(u, "totalScore"), "rank", num(u, "rank"), "bmChoicesIds", choices, "instanceUser", inner);
    }

    List<JsonObject> profiles(Ev ev, long since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : people(ev))
            if (num(u, "_t") >= since || since == 0)
                out.add(profile(u, ev));
        return out;
    }

    JsonObject org(long id) {
        for (JsonObject g : orgs)
            if (num(g, "id") == id)
                return g;
        return null;
    }

    /** The organisation as the app reads it, with this user's subscription. */
    JsonObject account(long id, long uid) {
        JsonObject g = org(id);
        JsonObject out = g == null ? o("id", id, "name", "") : copy(g);
        out.addProperty("subscriptionStatus", global.find("subscriptions", "key", uid + "/" + id) != null ? 1 : 0);
        int n = 0;
        for (JsonObject e : events)
            if (num(e, "accountid") == id)
                n++;
        out.addProperty("numEvent", n);
        return out;
    }

    /**
     * An event as the app's Instance rows and event model read it: the events.json row without
     * its server-only keys (password, registered, languages, enter...), with the user's flags,
     * isOngoing/isPast from its times unless given, and its banners.
     */
    JsonObject instance(Ev ev, long uid) {
        JsonObject e = ev.info;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.entrySet())
            if (!Arrays.asList("password", "registered", "languages", "banners", "enter", "eventMode", "hasVirtualApp").contains(en.getKey()))
                out.add(en.getKey(), en.getValue().deepCopy());
        long start = num(e, "timestamp_start"), end = num(e, "timestamp_end"), n = now();
        if (!e.has("isPast"))
            out.addProperty("isPast", end < n ? 1 : 0);
        if (!e.has("isOngoing"))
            out.addProperty("isOngoing", start <= n && n <= end ? 1 : 0);
        boolean reg = registered(ev, uid);
        out.addProperty("isRegistered", reg ? 1 : 0);
        out.addProperty("isActivated", reg ? 1 : 0);
        for (String k : new String[]{"isAllowGuest", "isRegistrationOpened", "isPreviewAvailable"})
            if (!e.has(k))
                out.addProperty(k, 0);
        if (!e.has("isLoginEnabled"))
            out.addProperty("isLoginEnabled", 1);
        JsonObject acc = org(num(e, "accountid"));
        out.addProperty("mainLogo", str(e, "mainlogo"));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale.ENGLISH);
        day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        out.addProperty("startDate", day.format(new java.util.Date(start * 1000)));
        out.addProperty("endDate", day.format(new java.util.Date(end * 1000)));
        out.addProperty("startTimeMillis", start * 1000);
        out.addProperty("endTimeMillis", end * 1000);
        out.addProperty("organizerName", acc == null ? "" : str(acc, "name"));
        out.add("banners", el(mine(ev, "banners", uid)));
        return out;
    }

    /** Events of an organisation split as the app lists them. */
    JsonObject upcomingAndPast(long orgId, long uid) {
        List<JsonObject> up = new ArrayList<>(), past = new ArrayList<>();
        for (Ev ev : evs.values()) {
            if (orgId != 0 && num(ev.info, "accountid") != orgId)
                continue;
            JsonObject i = instance(ev, uid);
            (num(i, "isPast") == 1 ? past : up).add(i);
        }
        return o("upcoming", up, "past", past);
    }

    // ---- faults and the kept items ------------------------------------------------------------

    /** An answer faults.json asks for on this path (optionally only for one apikey or event). */
    Reply fault(String path, Req r) {
        for (JsonObject f : faults) {
            if (!str(f, "path").equals(path))
                continue;
            if (f.has("apikey") && !str(f, "apikey").equals(r.str("apikey")))
                continue;
            if (f.has("instanceid") && !str(f, "instanceid").equals(r.str("instanceid")))
                continue;
            JsonElement body = f.has("body") ? f.get("body") : o("error", "Refused", "type", "GENERAL");
            f.addProperty("hits", num(f, "hits") + 1);   // so that a test knows the refused call came in
            return Reply.json((int) num(f, "status"), body);
        }
        return null;
    }

    /** Every row changed or posted since the start, by event and table. */
    JsonObject kept() {
        JsonObject out = new JsonObject();
        List<Ev> all = new ArrayList<>(evs.values());
        all.add(global);
        for (Ev ev : all) {
            JsonObject tables = new JsonObject();
            for (Map.Entry<String, List<JsonObject>> t : ev.t.entrySet()) {
                List<JsonObject> rows = pick(t.getValue(), r -> num(r, "_t") > 0);
                if (!rows.isEmpty())
                    tables.add(t.getKey(), el(rows));
            }
            if (tables.size() > 0)
                out.add(ev.id, tables);
        }
        List<JsonObject> changedUsers = pick(users, u -> num(u, "_t") > 0);
        if (!changedUsers.isEmpty())
            out.add("users", el(changedUsers));
        List<JsonObject> uploaded = new ArrayList<>();
        for (Map.Entry<String, Upload> u : uploads.entrySet())
            uploaded.add(o("path", "/data/" + u.getKey(), "type", u.getValue().contentType, "size", u.getValue().bytes.length));
        if (!uploaded.isEmpty())
            out.add("uploads", el(uploaded));
        return out;
    }

    /** Keeps an uploaded file and gives the URL the app loads it from. */
    String upload(Upload up) {
        String name = "uploads/" + nextId() + "-" + up.name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, up);
        return "https://app.wellatia.co/data/" + name;
    }
}
