package com.wellatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.wellatia.standin.StandinServer.ApiError;
import com.wellatia.standin.StandinServer.Handler;
import com.wellatia.standin.Store.Ev;

import static com.wellatia.standin.Store.el;
import static com.wellatia.standin.Store.num;
import static com.wellatia.standin.Store.o;
import static com.wellatia.standin.Store.stamp;
import static com.wellatia.standin.Store.str;
import static com.wellatia.standin.Store.view;

/**
 * Stand-in answers for the agenda (sessions, contents, workshops), info pages, documents, notes
 * (annotations), bookmarks, e-mail requests, attendees, speakers, delegates, exhibitors, floor
 * plans, in-event search and missions. Notes, bookmarks, workshop places, interests, speaker
 * edits, e-mail requests and search history are kept.
 */
final class ContentApi {
    private ContentApi() {
    }

    /** Content parent types by the app's getContents type, and the table and id of each parent. */
    private static final String[][] PARENTS = {{"schedule", "0", "schedule", "scheduleid"}, {"page", "1", "infopages", "infopageid"},
            {"project", "4", "projects", "id"}, {"mission", "5", "missions", "id"}, {"exhibitor", "6", "exhibitors", "exhibitorid"}};

    /** Refuses a protected object without its password the way the app's prompts expect. */
    static void password(String needed, String given) {
        if (needed.isEmpty() || needed.equals(given))
            return;
        if (given.isEmpty())
            throw new ApiError(400, "PASSWORD_REQUIRED", "Password required for requested object");
        throw new ApiError(400, "INVALID_OBJECT_PASSWORD", "Invalid password");
    }

    /**
     * Whether a row opens only with a password, so that only the call carrying it sends the row: a
     * protected folder's (or protected) project, the contents of a protected page or project.
     */
    static boolean locked(Ev ev, String table, JsonObject r) {
        if (table.equals("projects"))
            return !str(r, "password").isEmpty() || !str(ev.find("projectfolders", "projectfolderid", num(r, "parentid")), "password").isEmpty();
        for (String[] p : PARENTS)
            if (p[1].equals(str(r, "parenttype"))) {
                JsonObject parent = ev.find(p[2], p[3], num(r, "parentscheduleid"));
                return p[2].equals("projects") ? parent != null && locked(ev, p[2], parent) : !str(parent, "password").isEmpty();
            }
        return false;
    }

    static JsonObject found(JsonObject row, String what) {
        if (row == null)
            throw new ApiError(400, "INVALID_OBJECT", what + " not found");
        return row.deepCopy();
    }

    static List<JsonObject> filter(List<JsonObject> rows, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows)
            if (test.test(r))
                out.add(r);
        return out;
    }

    static List<JsonObject> bookmarks(Ev ev, long uid, String type) {
        return filter(view(ev, "bookmarks", uid), b -> type == null || str(b, "type").equals(type));
    }

    static void register(Map<String, Handler> m) {
        // ---- agenda ----
        m.put("/api/sp2/getSchedules", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            return o("schedules", view(ev, "schedule", uid), "scheduleTags", view(ev, "scheduletags", uid), "tags", view(ev, "tags", uid),
                    "schedulepersonnels", view(ev, "schedulepersonnel", uid), "schedulebookmarks", bookmarks(ev, uid, "schedule"),
                    "personnels", view(ev, "personnels", uid), "days", view(ev, "days", uid));
        });
        m.put("/api/sp2/getContents", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("objectid");
            String code = "";
            for (String[] p : PARENTS) {
                if (!p[0].equals(r.str("type")))
                    continue;
                code = p[1];
                password(str(found(ev.find(p[2], p[3], id), r.str("type")), "password"), r.str("password"));
            }
            String parentType = code;
            JsonObject out = SocialApi.objects(ev, uid, "schedules", "schedule", "infopages", "infopages", "personnels", "personnels",
                    "rooms", "rooms", "surveys", "surveys", "quizzes", "quizzes", "projects", "projects", "projectfolders", "projectfolders",
                    "exhibitors", "exhibitors", "floorplans", "floorplans");
            out.add("contents", el(filter(Store.mine(ev, "contents", uid), c -> num(c, "parentscheduleid") == id && str(c, "parenttype").equals(parentType))));
            return out;
        });
        m.put("/api/web2/getScheduleEventRoom", r -> {
            Ev ev = r.ev();
            JsonObject s = found(ev.find("schedule", "scheduleid", r.num("scheduleId")), "Session");
            JsonObject room = found(ev.find("eventrooms", "scheduleid", r.num("scheduleId")), "Event room");
            return o("eventRoom", o("settings", room.has("settings") ? room.get("settings") : new JsonObject(), "roomId", num(room, "roomId"),
                    "eventRoomId", num(room, "eventRoomId")), "schedule", o("description", str(s, "subtitle"), "name", str(s, "title"),
                    "starttime", num(s, "starttime"), "endtime", num(s, "endtime"),
                    "remainingTime", Math.max(0, at(ev, s, "endtime") - Store.now()), "waitingTime", Math.max(0, at(ev, s, "starttime") - Store.now())));
        });
        m.put("/api/sp/getGroupWorkshop", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            List<JsonObject> sessions = filter(view(ev, "schedule", uid), s -> num(s, "parentid") == r.num("scheduleid"));
            List<String> groupIds = new ArrayList<>();
            for (JsonObject s : sessions)
                groupIds.add(str(s, "groupid"));
            return o("groups", filter(view(ev, "groups", uid), g -> groupIds.contains(str(g, "id"))), "schedules", sessions);
        });
        m.put("/api/sp/joinGroupWorkshop", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), parent = r.num("parentscheduleid");
            JsonObject group = found(ev.find("groups", "id", r.num("selectedgroupid")), "Group");
            if (num(group, "max") > 0 && ev.where("groupmembers", "groupid", num(group, "id")).size() >= num(group, "max"))
                throw new ApiError(400, "INVALID_DATA_ERROR", "This group is full");
            leave(ev, uid, parent);
            r.s.add(ev, "groupmembers", "id", o("userid", uid, "groupid", num(group, "id"), "parentscheduleid", parent));
            stamp(ev.find("groups", "id", num(group, "id")));
            return o("message", "Success");
        });
        m.put("/api/sp/leaveGroupWorkshop", r -> {
            JsonObject session = r.ev().find("schedule", "scheduleid", r.num("scheduleid"));
            // the app sends the joined session's id; its members are kept under the workshop (its parent)
            leave(r.ev(), num(r.user(), "userid"), session != null && num(session, "parentid") > 0 ? num(session, "parentid") : r.num("scheduleid"));
            return o("message", "Success");
        });

        // ---- info pages and documents ----
        m.put("/api/sp2/getInfopages", r -> o("infopages", filter(view(r.ev(), "infopages", r.uid()),
                p -> r.num("moduleid") == 0 || num(p, "moduleid") == r.num("moduleid"))));
        m.put("/api/sp2/getProjectFolders", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            List<JsonObject> folders = filter(view(ev, "projectfolders", uid), f -> r.num("moduleid") == 0 || num(f, "moduleid") == r.num("moduleid"));
            List<String> ids = new ArrayList<>();
            for (JsonObject f : folders)
                ids.add(str(f, "projectfolderid"));
            return o("folders", folders, "projects", filter(view(ev, "projects", uid), p -> ids.contains(str(p, "parentid"))));
        });
        m.put("/api/sp2/getProjects", r -> {
            Ev ev = r.ev();
            JsonObject folder = found(ev.find("projectfolders", "projectfolderid", r.num("projectfolderid")), "Folder");
            password(str(folder, "password"), r.str("password"));
            return o("projects", filter(Store.mine(ev, "projects", num(r.user(), "userid")), p -> num(p, "parentid") == r.num("projectfolderid")));
        });
        m.put("/api/sp/annotations", r -> o("annotations", filter(view(r.ev(), "annotations", num(r.user(), "userid")),
                a -> r.num("contentid") == 0 || num(a, "contentid") == r.num("contentid"))));
        m.put("/api/sp/annotation", r -> {
            Ev ev = r.ev();
            JsonObject a = note(r, ev, 0, r.num("contentid"), r.num("page"));
            return o("id", num(a, "id"), "annotation", a.deepCopy());
        });
        m.put("/api/sp/editAnnotation", r -> {
            JsonObject a = ownNote(r);
            a.addProperty("message", r.str("message"));
            stamp(a);
            return o("message", "Success");
        });
        m.put("/api/sp/deleteAnnotation", r -> {
            Store.delete(ownNote(r));
            return o("message", "Success");
        });
        m.put("/api/sp/comment", r -> {
            JsonObject parent = ownNote(r);
            return note(r, r.ev(), num(parent, "id"), num(parent, "contentid"), num(parent, "page")).deepCopy();
        });
        m.put("/api/sp/bookmark", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject b = ownBookmark(ev, uid, r.str("type"), r.num("objectid"));
            if (b == null)
                b = r.s.add(ev, "bookmarks", "bookmarkid", o("checkinid", 0, "instanceid", ev.intId(), "userid", uid, "type", r.str("type"),
                        "objectid", r.num("objectid"), "page", r.num("page"), "comment", r.str("comment"), "tonotify", r.num("tonotify"),
                        "timestamp_updated", Store.now(), "timestamp_scanned", 0));
            return o("message", "Success", "bookmark", b.deepCopy());
        });
        m.put("/api/sp/removeBookmark", r -> {
            Ev ev = r.ev();
            JsonObject b = ownBookmark(ev, num(r.user(), "userid"), r.str("type"), r.num("objectid"));
            if (b != null)
                Store.delete(b);
            return o("message", "Success");
        });
        m.put("/api/sp2/getBookmarks", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject out = SocialApi.objects(ev, uid, "days", "days", "modules", "modules", "bookmarks", "bookmarks", "schedules", "schedule",
                    "personnels", "personnels", "projects", "projects", "projectfolders", "projectfolders", "tags", "tags",
                    "scheduletags", "scheduletags", "schedulepersonnels", "schedulepersonnel");
            out.add("profiles", el(r.s.profiles(ev, 0)));
            return out;
        });
        for (String kind : new String[]{"emailAllProjects", "emailContent", "emailScannedItems", "emailNotes"})
            m.put("/api/email/" + kind, r -> {
                Ev ev = r.ev();
                r.s.add(ev, "emails", "id", o("userid", num(r.user(), "userid"), "kind", kind, "email", r.str("email"), "contentid", r.num("contentid")));
                return o("message", "Success");
            });

        // ---- people ----
        m.put("/api/sp/getInstanceAttendees", r -> {
            Ev ev = r.ev();
            r.user();
            List<JsonObject> people = r.s.profiles(ev, 0);
            people.sort(Comparator.comparing(p -> str(p, "name").toLowerCase(Locale.ROOT)));
            return o("profiles", people);
        });
        m.put("/api/sp/getAppAttendeeFilters", r -> o("customFields", view(r.ev(), "attendeefilters", r.uid())));
        m.put("/api/sp/getInstanceAttendee", r -> o("profile", r.s.profile(found(r.s.userById(r.num("userid")), "Attendee"), r.ev())));
        m.put("/api/sp/getAttendeeForm", r -> {
            r.user();
            return AccountApi.form(r, r.num("userid"), "appform");
        });
        m.put("/api/sp/getUserProfileByUserId", r -> o("instanceUserProfile", r.s.profile(found(r.s.userById(r.num("userid")), "User"), r.ev())));
        m.put("/api/sp2/getPersonnels", r -> {
            Ev ev = r.ev();
            long uid = r.uid(), module = r.num("moduleid");
            return o("personnels", filter(view(ev, "personnels", uid), p -> module == 0 || num(p, "moduleid") == 0 || num(p, "moduleid") == module),
                    "categories", view(ev, "speakercategory", uid));
        });
        m.put("/api/sp2/getPersonnel", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("personnelid");
            JsonObject p = found(ev.find("personnels", "personnelid", id), "Speaker");
            List<JsonObject> links = filter(view(ev, "schedulepersonnel", uid), l -> num(l, "personnelid") == id);
            List<String> sessions = new ArrayList<>();
            for (JsonObject l : links)
                sessions.add(str(l, "scheduleid"));
            JsonObject survey = ev.find("surveys", "surveyid", num(p, "surveyid"));
            JsonObject mark = ownBookmark(ev, uid, "personnel", id);
            return o("personnel", p, "schedulepersonnels", links, "schedules", filter(view(ev, "schedule", uid), s -> sessions.contains(str(s, "scheduleid"))),
                    "days", view(ev, "days", uid), "speakercategoryfieldtexts", filter(view(ev, "speakercategoryfieldtext", uid), t -> num(t, "personnelid") == id),
                    "speakercategoryfields", view(ev, "speakercategoryfield", uid), "survey", survey == null ? JsonNull.INSTANCE : survey.deepCopy(),
                    "bookmark", mark == null ? JsonNull.INSTANCE : mark.deepCopy(), "schedulebookmarks", bookmarks(ev, uid, "schedule"));
        });
        m.put("/api/sp/getPersonnel", r -> {
            r.user();
            JsonObject p = found(r.ev().find("personnels", "personnelid", r.num("personnelid")), "Speaker"), u = r.s.userById(num(p, "userid"));
            if (u != null)
                p.add("instanceUser", r.s.profile(u, r.ev()).get("instanceUser"));
            return o("personnel", p);
        });
        m.put("/api/sp/updatePersonnel", ContentApi::updatePersonnel);
        m.put("/api/sp2/getDelegates", r -> SocialApi.objects(r.ev(), r.uid(), "delegates", "delegates", "delegatefields", "delegatefields",
                "delegatefieldtexts", "delegatesfieldtexts"));

        // ---- exhibitors and floor plans ----
        m.put("/api/sp2/getExhibitors", r -> SocialApi.objects(r.ev(), r.uid(), "exhibitors", "exhibitors", "exhibitorcategories", "exhibitorcategories"));
        m.put("/api/sp2/getExhibitor", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("exhibitorid");
            JsonObject ex = found(ev.find("exhibitors", "exhibitorid", id), "Exhibitor");
            ex.addProperty("remainingTime", 0);
            ex.addProperty("waitingTime", 0);
            JsonObject out = SocialApi.objects(ev, uid, "exhibitorproducts", "exhibitorproducts", "productcategories", "data_productcategory",
                    "booths", "booths", "boothitems", "boothitems", "floorplans", "floorplans");
            out.add("exhibitor", ex);
            out.addProperty("isInterested", Store.mineWhere(ev, "interests", "exhibitorid", id, uid) != null);
            List<JsonObject> reps = new ArrayList<>();
            for (JsonObject rep : view(ev, "representatives", uid)) {
                JsonObject u = r.s.userById(num(rep, "userid"));
                if (num(rep, "objectid") == id && u != null) {
                    rep.add("profile", r.s.profile(u, ev));
                    reps.add(rep);
                }
            }
            out.add("representatives", el(reps));
            JsonObject room = ev.find("eventrooms", "exhibitorid", id);
            out.add("eventRoom", o("settings", room != null && room.has("settings") ? room.get("settings") : new JsonObject(),
                    "roomId", num(room, "roomId"), "eventRoomId", num(room, "eventRoomId")));
            return out;
        });
        m.put("/api/web2/changeInterestOnExhibitor", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("exhibitorid");
            JsonObject mine = Store.mineWhere(ev, "interests", "exhibitorid", id, uid);
            boolean want = !r.str("isInterested").equalsIgnoreCase("false") && !r.str("isInterested").equals("0");
            if (want && mine == null)
                r.s.add(ev, "interests", "id", o("userid", uid, "exhibitorid", id));
            if (!want && mine != null)
                Store.delete(mine);
            return o("message", "Success", "isInterested", want);
        });
        m.put("/api/sp2/getFloorplans", r -> o("floorplans", view(r.ev(), "floorplans", r.uid())));
        m.put("/api/sp2/getFloorplan", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("floorplanid");
            JsonObject out = SocialApi.objects(ev, uid, "schedules", "schedule", "infopages", "infopages", "personnels", "personnels",
                    "rooms", "rooms", "surveys", "surveys", "quizzes", "quizzes", "exhibitors", "exhibitors", "floorplans", "floorplans",
                    "projectfolders", "projectfolders");
            out.add("floorplan", found(ev.find("floorplans", "floorplanid", id), "Floor plan"));
            List<JsonObject> booths = filter(view(ev, "booths", uid), b -> num(b, "floorplanid") == id);
            List<String> boothIds = new ArrayList<>();
            for (JsonObject b : booths)
                boothIds.add(str(b, "boothid"));
            out.add("booths", el(booths));
            out.add("boothItems", el(filter(view(ev, "boothitems", uid), i -> boothIds.contains(str(i, "boothid")))));
            return out;
        });

        // ---- search and missions ----
        m.put("/api/sp2/searchEventObjects", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            String term = r.str("term").toLowerCase(Locale.ROOT);
            r.s.add(ev, "searchhistory", "id", o("userid", uid, "term", r.str("term"), "timestamp_created", Store.now()));
            String[][] where = {{"schedules", "schedule", "title", "subtitle"},
                    {"infopages", "infopages", "pagetitle", "pagesubtitle"}, {"personnels", "personnels", "firstname", "lastname", "department"},
                    {"rooms", "rooms", "roomname", "roomdescription"}, {"projects", "projects", "name", "description"},
                    {"projectfolders", "projectfolders", "name", "description"}, {"quizzes", "quizzes", "title", "description"},
                    {"surveys", "surveys", "surveyName", "surveyDescription"}, {"exhibitors", "exhibitors", "name", "description"},
                    {"floorplans", "floorplans", "name", "description"}};
            // The app groups the matches under the event's modules (headers only), so all of them come along.
            JsonObject out = o("modules", view(ev, "modules", uid));
            for (String[] w : where)
                out.add(w[0], el(filter(view(ev, w[1], uid), row -> {
                    StringBuilder text = new StringBuilder();
                    for (int i = 2; i < w.length; i++)
                        text.append(str(row, w[i])).append(' ');
                    return !term.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(term);
                })));
            return out;
        });
        m.put("/api/sp2/searchHistory", r -> {
            List<JsonObject> h = view(r.ev(), "searchhistory", num(r.user(), "userid"));
            h.sort(Comparator.comparingLong((JsonObject x) -> num(x, "id")).reversed());
            return o("histories", h);
        });
        m.put("/api/sp2/clearSearchHistory", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            for (JsonObject h : ev.where("searchhistory", "userid", uid))
                if (!r.has("id") || num(h, "id") == r.num("id"))
                    Store.delete(h);
            return o("message", "Success");
        });
        m.put("/api/sp2/getMissions", r -> o("missions", view(r.ev(), "missions", r.uid())));
        m.put("/api/sp/getSessionMissionTasks", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonArray out = new JsonArray();
            for (JsonObject task : filter(view(ev, "missiontasks", uid), t -> num(t, "missionid") == r.num("missionid"))) {
                List<JsonObject> items = filter(view(ev, "missiontaskitems", uid), i -> num(i, "missiontaskid") == num(task, "id"));
                int done = 0;
                for (JsonObject i : items)
                    if (finished(ev, i, uid))
                        done++;
                long need = num(task, "is_anyitem") == 1 ? Math.max(1, num(task, "capitem")) : items.size();
                boolean complete = !items.isEmpty() && done >= need;
                task.addProperty("progress", done);
                task.addProperty("completed", complete ? 1 : 0);
                task.addProperty("totalScore", complete ? num(task, "capscore") : 0);
                task.add("missiontaskitem", el(items));
                out.add(task);
            }
            return out;
        });
    }

    /** Whether the user did what completes a mission task item: scanned its code, submitted its survey or read its content. */
    private static boolean finished(Ev ev, JsonObject item, long uid) {
        long id = num(item, "objectid");
        switch (str(item, "type")) {
            case "qrcode":
            case "checkin":
                return Store.mineWhere(ev, "checkinrecords", "checkinid", id, uid) != null;
            case "survey":
                return Store.mineWhere(ev, "surveystatus", "surveyid", id, uid) != null;
            default:
                return Store.mineWhere(ev, "readstatus", "objectId", id, uid) != null;
        }
    }

    private static void leave(Ev ev, long uid, long parent) {
        for (JsonObject g : ev.where("groupmembers", "parentscheduleid", parent))
            if (num(g, "userid") == uid) {
                Store.delete(g);
                JsonObject group = ev.find("groups", "id", num(g, "groupid"));
                if (group != null)
                    stamp(group);
            }
    }

    /** A session's time (hhmm) as epoch seconds on its day. */
    private static long at(Ev ev, JsonObject s, String key) {
        JsonObject day = ev.find("days", "dayid", num(s, "day"));
        long hhmm = num(s, key);
        return (day == null ? 0 : num(day, "timestamp_real")) + hhmm / 100 * 3600 + hhmm % 100 * 60;
    }

    private static JsonObject note(Req r, Ev ev, long parent, long contentId, long page) {
        int n = Store.now();
        return r.s.add(ev, "annotations", "id", o("instanceid", ev.intId(), "contentid", contentId, "parentid", parent, "sharestatus", 0,
                "userid", num(r.user(), "userid"), "page", page, "x", r.num("x"), "y", r.num("y"), "message", r.str("message"),
                "type", 0, "timestamp_shared", 0, "timestamp_created", n, "timestamp_updated", n));
    }

    private static JsonObject ownNote(Req r) {
        JsonObject a = r.ev().find("annotations", "id", r.num("annotationid"));
        if (a == null || num(a, "userid") != num(r.user(), "userid"))
            throw new ApiError(400, "INVALID_OBJECT", "Note not found");
        return a;
    }

    static JsonObject ownBookmark(Ev ev, long uid, String type, long objectId) {
        for (JsonObject b : ev.where("bookmarks", "objectid", objectId))
            if (str(b, "type").equals(type) && num(b, "userid") == uid)
                return b;
        return null;
    }

    /** A speaker editing the personnel row linked to their own user. */
    private static Object updatePersonnel(Req r) {
        Ev ev = r.ev();
        long uid = num(r.user(), "userid");
        JsonElement sent = r.json("personnel");
        JsonObject given = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        JsonObject p = ev.find("personnels", "personnelid", num(given, "personnelid"));
        if (p == null || num(p, "userid") != uid)
            throw new ApiError(400, "INVALID_OBJECT_ACCESS", "No permission to access content");
        for (String k : new String[]{"firstname", "lastname", "department", "office", "email", "address", "description"})
            if (given.has(k))
                p.addProperty(k, str(given, k));
        if (r.files.containsKey("media")) {
            String url = r.s.upload(r.files.get("media"));
            p.addProperty("photo", url);
            p.addProperty("thumbnail", url);
        }
        stamp(p);
        JsonElement texts = r.json("speakercategoryfieldtexts");
        if (texts != null && texts.isJsonArray())
            for (JsonElement e : texts.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                JsonObject row = null;
                for (JsonObject x : ev.where("speakercategoryfieldtext", "personnelid", num(p, "personnelid")))
                    if (num(x, "speakercategoryfieldid") == num(t, "speakercategoryfieldid"))
                        row = x;
                if (row == null)
                    r.s.add(ev, "speakercategoryfieldtext", "id", o("speakercategoryfieldid", num(t, "speakercategoryfieldid"),
                            "personnelid", num(p, "personnelid"), "instanceid", ev.intId(), "text", str(t, "text"),
                            "timestamp_created", Store.now(), "timestamp_updated", Store.now()));
                else
                    stamp(row).addProperty("text", str(t, "text"));
            }
        return o("message", "Success");
    }
}
