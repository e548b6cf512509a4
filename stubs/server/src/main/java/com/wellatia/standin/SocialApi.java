package com.wellatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.wellatia.standin.StandinServer.ApiError;
import com.wellatia.standin.StandinServer.Handler;
import com.wellatia.standin.Store.Ev;

import static com.wellatia.standin.Store.delta;
import static com.wellatia.standin.Store.num;
import static com.wellatia.standin.Store.o;
import static com.wellatia.standin.Store.stamp;
import static com.wellatia.standin.Store.str;
import static com.wellatia.standin.Store.view;

/**
 * Stand-in answers for the event's sync calls (download/all, getsocial, read receipts), the
 * side menu, the home feed and likes, Q&A rooms, the photo wall, live slides and chat. Posted
 * feed items, messages, photos, likes and chat messages are kept as rows of the event's tables,
 * so later reads and getsocial deltas carry them.
 */
final class SocialApi {
    private SocialApi() {
    }

    /** The arrays /api/download/all answers, in the app's parsing order. */
    static final List<String> DOWNLOAD = Arrays.asList("languages", "file_translation", "modules", "moduleIcons", "settings",
            "surveys", "surveyitems", "surveychoices", "surveysections", "schedule", "contents", "quizzes", "quizquestions",
            "personnels", "speakercategory", "speakercategoryfield", "speakercategoryfieldtext", "attachments", "infopages",
            "projects", "projectfolders", "rooms", "checkins", "files", "schedulepersonnel", "scheduletags", "tags", "days",
            "banners", "feeds", "floorplans", "booths", "boothitems", "exhibitors", "exhibitorcategories", "delegates",
            "delegatefields", "delegatesfieldtexts", "surveyresult", "surveystatus", "data_productcategory",
            "exhibitorproducts", "groups", "bminterestgroup", "bminterest", "missions", "missiontasks", "missiontaskitems", "screens");

    /** The arrays getsocial answers and the app stores. */
    static final List<String> SOCIAL = Arrays.asList("rooms", "channels", "chatmessages", "chatparticipants", "polls",
            "bm_meetings", "wordcloud_questions", "wordcloud_answers");

    /** The object arrays that feed, floor-plan, content and search answers carry (answer key, table). */
    static JsonObject objects(Ev ev, long uid, String... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2)
            out.add(pairs[i], Store.el(view(ev, pairs[i + 1], uid)));
        return out;
    }

    static String roomType(String type) {
        return type.equals("message") ? "1" : type.equals("canvas") ? "2" : type;
    }

    static void register(Map<String, Handler> m) {
        m.put("/api/download/all", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), ts = r.num("timestamp");
            if (!r.s.registered(ev, uid))
                throw new ApiError(400, "AUTH_ERROR", "Auth Download Error: Invalid User Type");
            JsonObject out = new JsonObject();
            for (String k : DOWNLOAD)
                out.add(k, Store.el(ts > 0 ? delta(ev, k, uid, ts) : view(ev, k, uid)));
            return out;
        });
        m.put("/api/sp/getsocial", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), since = r.num("last_timestamp");
            if (!r.s.registered(ev, uid))
                throw new ApiError(400, "AUTH_ERROR", "Auth Download Error: Invalid User Type");
            JsonObject out = o("time", Store.now());
            for (String k : SOCIAL)
                out.add(k, Store.el(delta(ev, k, uid, since)));
            out.add("profiles", Store.el(r.s.profiles(ev, since)));
            if (since > 0) {
                List<JsonObject> msgs = new ArrayList<>();
                for (JsonObject q : delta(ev, "messages", uid, since))
                    if (num(q, "approvalstatus") == 1 || num(q, "userid") == uid)
                        msgs.add(q);
                out.add("messages", Store.el(msgs));
                out.add("canvasMsg", Store.el(delta(ev, "canvas", uid, since)));
                out.add("feed", Store.el(delta(ev, "feeds", uid, since)));
            }
            out.add("broadcast", Store.el(r.s.push.forPoll(ev.id, uid)));
            return out;
        });
        m.put("/api/sp/updateReadStatus", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonElement data = r.json("data");
            if (data != null && data.isJsonArray())
                for (JsonElement d : data.getAsJsonArray())
                    if (Store.mineWhere(ev, "readstatus", "objectId", num(d.getAsJsonObject(), "objectId"), uid) == null)
                        r.s.add(ev, "readstatus", "id", o("userid", uid, "type", str(d.getAsJsonObject(), "type"),
                                "objectId", num(d.getAsJsonObject(), "objectId")));
            return o("message", "Success");
        });

        // ---- side menu and home ----
        m.put("/api/sp/getMenu", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            int chat = 0, meeting = 0;
            for (JsonObject c : view(ev, "chatmessages", uid))
                if (num(c, "userid") != uid && num(c, "timestamp_shallowread") == 0)
                    chat++;
            for (JsonObject b : view(ev, "bm_meetings", uid))
                if (num(b, "requestee_userid") == uid && num(b, "status") == 0)
                    meeting++;
            return o("unreads", o("message", 0, "canvas", 0, "chat", chat, "meeting", meeting),
                    "screens", screens(ev, uid, ""), "rooms", view(ev, "rooms", uid));
        });
        m.put("/api/sp2/getMenuItems", r -> o("modules", view(r.ev(), "modules", r.uid())));
        m.put("/api/sp2/getFeeds", r -> {
            Ev ev = r.ev();
            return objects(ev, num(r.user(), "userid"), "feeds", "feeds", "schedules", "schedule", "infopages", "infopages",
                    "personnels", "personnels", "rooms", "rooms", "surveys", "surveys", "quizzes", "quizzes", "projects", "projects",
                    "exhibitors", "exhibitors", "floorplans", "floorplans", "projectfolders", "projectfolders", "bmmeetings", "bm_meetings");
        });
        m.put("/api/sp/like", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("objectid");
            String type = r.str("type");
            String table = type.equals("feed") ? "feeds" : type.equals("canvas") ? "canvas" : "messages";
            JsonObject target = ev.find(table, "id", id);
            if (target == null)
                throw new ApiError(400, "INVALID_OBJECT", "Item not found");
            JsonObject mine = null;
            for (JsonObject l : ev.where("likes", "objectid", id))
                if (str(l, "type").equals(type) && num(l, "userid") == uid)
                    mine = l;
            if (mine != null)
                Store.delete(mine);
            else
                r.s.add(ev, "likes", "id", o("userid", uid, "type", type, "objectid", id));
            target.addProperty("likes", Math.max(0, num(target, "likes") + (mine != null ? -1 : 1)));
            stamp(target);
            return o("liked", mine != null ? 0 : 1, "totallikes", num(target, "likes"));
        });
        m.put("/api/sp/getLikeProfiles", r -> {
            Ev ev = r.ev();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : ev.where("likes", "objectid", r.num("objectid")))
                if (str(l, "type").equals(r.str("type")) && r.s.userById(num(l, "userid")) != null)
                    out.add(r.s.profile(r.s.userById(num(l, "userid")), ev));
            return o("profiles", out);
        });
        m.put("/api/sp/postFeedMessage", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            int n = Store.now();
            JsonObject feed = r.s.add(ev, "feeds", "id", o("instanceid", ev.intId(), "userid", uid, "objectid", 0, "refid", "",
                    "params", "{}", "title", "", "message", r.str("message"), "type", "userpost", "subtype", "",
                    "previewtitle", "", "previewmessage", "", "previewimage", "", "previewhidden", 1, "thumbnail", "",
                    "sharelink", "", "sharemessage", "", "parentid", r.num("parentid"), "likes", 0, "approvalstatus", 1, "displayorder", 0, "shareable", 1,
                    "groupid", 0, "privateid", 0, "deleted", 0, "timestamp_created", n, "timestamp_updated", n, "timestamp_published", n,
                    "timestamp_sticky", 0, "timestamp_moderated", 0, "sourcelikes", 0, "userread", 0, "expirytime", 0, "pushnotification", 0));
            return o("message", "Success", "feed", Store.dress(ev, "feeds", feed.deepCopy(), uid));
        });
        m.put("/api/sp/deleteFeedComment", r -> {
            JsonObject feed = r.ev().find("feeds", "id", r.num("feedid"));
            if (feed == null || num(feed, "userid") != num(r.user(), "userid"))
                throw new ApiError(400, "INVALID_OBJECT_ACCESS", "No permission to access content");
            Store.delete(feed);
            return o("message", "Success");
        });

        // ---- Q&A rooms, photo wall, screens, live slides ----
        m.put("/api/sp/getScreens", r -> o("screens", screens(r.ev(), r.uid(), roomType(r.str("type")))));
        m.put("/api/sp/getRooms", r -> {
            Ev ev = r.ev();
            String type = roomType(r.str("type"));
            long screen = r.num("screenid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : view(ev, "rooms", r.uid()))
                if ((type.isEmpty() || str(room, "type").equals(type)) && (screen == 0 || num(room, "screenid") == screen))
                    out.add(room);
            return o("rooms", out);
        });
        m.put("/api/sp/getRoom", r -> o("room", room(r, r.num("roomid"))));
        m.put("/api/sp/getMessages", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject room = room(r, r.num("roomid"));
            boolean canvas = str(room, "type").equals("2");
            String search = canvas ? r.str("roompassword").toLowerCase(Locale.ROOT) : "";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : delta(ev, canvas ? "canvas" : "messages", uid, r.num("last_timestamp")))
                if (num(x, "roomid") == num(room, "id") && (canvas ? num(x, "approvalstatus") != -1 : num(x, "approvalstatus") == 1 || num(x, "userid") == uid)
                        && (search.isEmpty() || num(x, "parentid") != 0 || str(x, "message").toLowerCase(Locale.ROOT).contains(search)))
                    out.add(x);
            return o("metadata", o("room", room), "messages", out, "timestamp", Store.now());
        });
        m.put("/api/sp2/getMessages", r -> {
            Ev ev = r.ev();
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : view(ev, "messages", uid))
                if (num(x, "roomid") == r.num("roomId") && (num(x, "approvalstatus") == 1 || num(x, "userid") == uid))
                    out.add(x);
            return o("messages", out);
        });
        m.put("/api/sp/msg", r -> message(r, r.num("roomid"), r.num("parentid")));
        m.put("/api/sp2/msg", r -> message(r, r.num("roomId"), r.num("parentId")));
        m.put("/api/sp/deleteMessage", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject x = ev.find("messages", "id", r.num("messageid"));
            if (x == null)
                x = ev.find("canvas", "id", r.num("messageid"));
            if (x == null || num(x, "userid") != uid)
                throw new ApiError(400, "INVALID_OBJECT_ACCESS", "No permission to access content");
            Store.delete(x);
            return o("message", "Success");
        });
        m.put("/api/sp/image", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject room = room(r, r.num("roomid"));
            String url = r.files.containsKey("media") ? r.s.upload(r.files.get("media")) : "";
            // Kept as the app reads a post's photos: a JSON list of {filename, thumbnail}.
            JsonArray photos = new JsonArray();
            if (!url.isEmpty())
                photos.add(o("filename", url, "thumbnail", url));
            String photo = photos.toString();
            int n = Store.now();
            JsonObject post = r.s.add(ev, "canvas", "id", o("instanceid", ev.intId(), "userid", uid, "roomid", num(room, "id"),
                    "message", r.str("message"), "likes", 0, "photos", photo, "parentid", 0, "approvalstatus", num(room, "moderated") == 1 ? 0 : 1,
                    "active", 1, "displayid", ev.where("canvas", "roomid", num(room, "id")).size() + 1,
                    "timestamp_created", n, "timestamp_moderated", n, "timestamp_updated", n));
            return o("message", "Success", "id", num(post, "id"), "photos", photo);
        });
        m.put("/api/sp/getLiveSlideStatus", r -> {
            Ev ev = r.ev();
            JsonObject ls = ev.x.has("liveslide") ? ev.x.getAsJsonObject("liveslide").deepCopy() : o("isActivated", false, "pageNum", 1, "contentID", 0);
            JsonObject content = ev.find("contents", "contentid", num(ls, "contentID"));
            if (content != null)
                ls.add("content", content.deepCopy());
            return o("liveSlideSettings", ls);
        });
        m.put("/api/sp/settings", r -> o("settings", view(r.ev(), "settings", r.uid())));

        // ---- chat ----
        m.put("/api/sp2/getChatChannels", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            List<JsonObject> parts = view(ev, "chatparticipants", uid);
            return o("chatchannels", view(ev, "channels", uid), "chatparticipants", parts,
                    "chatmessages", view(ev, "chatmessages", uid), "profiles", chatProfiles(r.s, ev, parts));
        });
        m.put("/api/sp2/getChatChannelMessages", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), ch = r.num("channelid");
            if (!Store.member(ev, ch, uid))
                throw new ApiError(400, "INVALID_OBJECT_ACCESS", "No permission to access content");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : view(ev, "chatmessages", uid))
                if (num(c, "channelid") == ch && (num(c, "timestamp_created") >= r.num("lasttimestamp") || num(c, "_t") >= r.num("lasttimestamp")))
                    out.add(c);
            return o("chatmessages", out, "profiles", chatProfiles(r.s, ev, ev.where("chatparticipants", "channelid", ch)));
        });
        m.put("/api/sp/createChatChannel", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), other = r.num("userid2");
            if (r.s.userById(other) == null)
                throw new ApiError(400, "INVALID_OBJECT", "User not found");
            for (JsonObject c : ev.live("channels"))
                if (num(c, "type") == 2 && Store.member(ev, num(c, "id"), uid) && Store.member(ev, num(c, "id"), other))
                    return o("chatchannel", c.deepCopy(), "chatparticipants", ev.where("chatparticipants", "channelid", num(c, "id")));
            int n = Store.now();
            JsonObject c = r.s.add(ev, "channels", "id", o("instanceid", ev.intId(), "name", "", "topic", "", "type", r.has("channeltype") ? r.num("channeltype") : 2,
                    "userid", uid, "userid2", other, "userjoined", 1, "timestamp_created", n, "timestamp_updated", n));
            List<JsonObject> parts = new ArrayList<>();
            for (long who : new long[]{uid, other})
                parts.add(r.s.add(ev, "chatparticipants", "id", o("instanceid", ev.intId(), "channelid", num(c, "id"), "userid", who,
                        "status", 1, "timestamp_created", n, "timestamp_updated", n, "timestamp_blocked", 0)));
            r.s.push.sendTo(ev.id, other, o("module", "chat", "action", "createdchannel", "instanceid", ev.id,
                    "params", o("chat_channel", c, "chat_participants", parts)));
            return o("chatchannel", c.deepCopy(), "chatparticipants", parts);
        });
        m.put("/api/sp/createChatMessage", SocialApi::chatMessage);
        m.put("/api/sp2/createChatMessage", SocialApi::chatMessage);
        m.put("/api/sp/blockChatChannel", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), ch = r.num("channelid");
            JsonObject mine = Store.mineWhere(ev, "chatparticipants", "channelid", ch, uid);
            if (mine == null)
                throw new ApiError(400, "INVALID_OBJECT_ACCESS", "No permission to access content");
            boolean block = r.num("blocked") == 1;
            mine.addProperty("timestamp_blocked", block ? Store.now() : 0);
            mine.addProperty("status", block ? 2 : 1);
            stamp(mine);
            for (JsonObject p : ev.where("chatparticipants", "channelid", ch))
                if (num(p, "userid") != uid)
                    r.s.push.sendTo(ev.id, num(p, "userid"), o("module", "chat", "action", block ? "blockedchannel" : "unblockedchannel",
                            "instanceid", ev.id, "params", o("chat_participant", mine)));
            return o("chatparticipant", mine.deepCopy());
        });
    }

    /** Screens (projector screens) with their rooms of a type counted and their colour settings. */
    static List<JsonObject> screens(Ev ev, long uid, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : view(ev, "screens", uid)) {
            int n = 0;
            for (JsonObject room : ev.where("rooms", "screenid", num(sc, "id")))
                if (type.isEmpty() || str(room, "type").equals(type))
                    n++;
            sc.addProperty("roomCount", n);
            if (!sc.has("screensetting"))
                sc.add("screensetting", new JsonArray());
            out.add(sc);
        }
        return out;
    }

    static JsonObject room(Req r, long id) {
        JsonObject room = r.ev().find("rooms", "id", id);
        if (room == null || num(room, "hidden") == 1)
            throw new ApiError(400, "INVALID_OBJECT", "Room not found");
        return room.deepCopy();
    }

    /** A Q&A question or reply, or a comment on a photo-wall post (canvas rooms). */
    private static Object message(Req r, long roomId, long parentId) {
        Ev ev = r.ev();
        long uid = num(r.user(), "userid");
        JsonObject room = room(r, roomId);
        if (num(room, "closed") == 1 || (num(room, "nocomment") == 1 && parentId != 0))
            throw new ApiError(400, "INVALID_OBJECT_ACCESS", "This room is closed");
        int n = Store.now();
        boolean canvas = str(room, "type").equals("2");
        String table = canvas ? "canvas" : "messages";
        JsonObject row = o("instanceid", ev.intId(), "userid", uid, "roomid", roomId, "message", r.str("message"), "parentid", parentId,
                "likes", 0, "active", 1, "displayid", ev.where(table, "roomid", roomId).size() + 1,
                "approvalstatus", num(room, "moderated") == 1 && !canvas ? 0 : 1, "timestamp_created", n, "timestamp_updated", n);
        if (canvas) {
            row.addProperty("timestamp_moderated", n);
            row.addProperty("photos", "");
        } else {
            row.addProperty("anonymous", r.num("anonymous"));
            row.addProperty("timestamp_answered", 0);
            JsonObject parent = ev.find("messages", "id", parentId);
            if (parent != null)
                stamp(parent).addProperty("timestamp_answered", n);
        }
        return Store.dress(ev, table, r.s.add(ev, table, "id", row).deepCopy(), uid);
    }

    private static Object chatMessage(Req r) {
        Ev ev = r.ev();
        long uid = num(r.user(), "userid"), ch = r.num("channelid");
        if (!Store.member(ev, ch, uid))
            throw new ApiError(400, "INVALID_OBJECT_ACCESS", "No permission to access content");
        long other = 0;
        for (JsonObject p : ev.where("chatparticipants", "channelid", ch)) {
            if (num(p, "userid") == uid)
                continue;
            other = num(p, "userid");
            if (num(p, "timestamp_blocked") > 0)
                throw new ApiError(400, "INVALID_OBJECT_ACCESS", "This chat is blocked");
        }
        JsonObject msg = r.s.add(ev, "chatmessages", "id", o("instanceid", ev.intId(), "channelid", ch, "message", r.str("message"),
                "mimetype", "plain/text", "userid", uid, "userid2", other, "timestamp_created", Store.now(), "timestamp_shallowread", 0));
        JsonObject channel = ev.find("channels", "id", ch);
        if (channel != null)
            stamp(channel);
        r.s.push.sendTo(ev.id, other, o("module", "chat", "action", "incomingmessage", "instanceid", ev.id,
                "params", o("chat_message", msg)));
        return o("message", "Success", "chatmessage", msg.deepCopy());
    }

    private static List<JsonObject> chatProfiles(Store s, Ev ev, List<JsonObject> parts) {
        List<JsonObject> out = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject p : parts) {
            JsonObject u = s.userById(num(p, "userid"));
            if (u != null && !seen.contains(num(p, "userid"))) {
                seen.add(num(p, "userid"));
                out.add(s.profile(u, ev));
            }
        }
        return out;
    }
}
