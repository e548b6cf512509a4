/*
 * Fills a map from request path to handler lambda for surveys, quizzes, live polls and word
 * clouds, business-matching meetings, QR scans, event rooms and statistics. Each handler gets its
 * event through r.ev(), reads or changes its rows through the Store helpers, and answers with a
 * JSON object built by o(), or with a Reply where it needs a bare array or an empty 204. Shared
 * helpers do the repeated work. live() turns a lives row into an item whose vote rates are whole
 * percentages from counts(). slots() and busy() find free meeting times. meeting() and setStatus()
 * only act on a meeting the caller is part of.
 */
package com.wellatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.wellatia.standin.StandinServer.ApiError;
import com.wellatia.standin.StandinServer.Handler;
import com.wellatia.standin.StandinServer.Reply;
import com.wellatia.standin.Store.Ev;

import static com.wellatia.standin.ContentApi.filter;
import static com.wellatia.standin.ContentApi.found;
import static com.wellatia.standin.Store.el;
import static com.wellatia.standin.Store.num;
import static com.wellatia.standin.Store.o;
import static com.wellatia.standin.Store.stamp;
import static com.wellatia.standin.Store.str;
import static com.wellatia.standin.Store.view;

/**
 * Stand-in answers for surveys, quizzes (scored against the data's answers), live polls and
 * word clouds, business-matching meetings, QR check-in and scans, virtual event rooms and usage
 * statistics. Survey and quiz answers, votes, word-cloud answers, meetings and their ratings,
 * scans and statistics are kept.
 */
final class InteractApi {
    private InteractApi() {
    }

    static JsonObject liveRow(Ev ev, long id) {
        return ev.find("lives", "id", id);
    }

    /** Choices of a poll row (choice1..choice6), with ids pollid*10+n. */
    static List<JsonObject> choices(JsonObject poll) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 1; i <= 6; i++)
            if (!str(poll, "choice" + i).isEmpty())
                out.add(o("id", num(poll, "id") * 10 + i, "pollid", num(poll, "id"), "title", str(poll, "choice" + i), "displayorder", i));
        return out;
    }

    /** How many voters chose each choice id, and (under key 0) how many voted at all. */
    static Map<Long, Integer> counts(Ev ev, long pollId) {
        Map<Long, Integer> n = new java.util.HashMap<>();
        for (JsonObject v : ev.where("votes", "pollid", pollId)) {
            n.merge(0L, 1, Integer::sum);
            for (JsonElement c : StandinServer.parse(str(v, "choices")).getAsJsonArray())
                n.merge(c.getAsLong(), 1, Integer::sum);
        }
        return n;
    }

    /**
     * A live item (lives table: id, type poll|wordcloud, title, showResult, screenid, pollid or wcquestionid) as the
     * app's InteractiveItem; a word cloud's "poll" holds only its time allowed (its question's "timeallowed", else 0).
     */
    static JsonObject live(Store s, Ev ev, JsonObject row, long uid) {
        if (row == null)
            throw new ApiError(400, "INVALID_OBJECT", "Live item not found");
        JsonObject item = o("id", num(row, "id"), "type", str(row, "type"), "title", str(row, "title"),
                "showResult", num(row, "showResult"), "screenid", num(row, "screenid"));
        if (row.has("pollid")) {
            JsonObject poll = found(ev.find("polls", "id", num(row, "pollid")), "Poll");
            Map<Long, Integer> n = counts(ev, num(poll, "id"));
            int voters = n.getOrDefault(0L, 0);
            // "votes": the choice ids this user voted for (the app's userChoices)
            JsonObject mine = Store.mineWhere(ev, "votes", "pollid", num(poll, "id"), uid);
            List<JsonObject> choices = choices(poll);
            for (JsonObject c : choices)
                c.addProperty("voteRate", voters == 0 ? 0 : n.getOrDefault(num(c, "id"), 0) * 100 / voters);
            item.add("poll", o("id", num(poll, "id"), "timeallowed", num(poll, "timeallowed"), "remainSeconds", num(poll, "timeallowed"),
                    "isCountDown", num(poll, "timeallowed") > 0 ? 1 : 0, "minimum", num(poll, "minimum"), "multiple", num(poll, "multiple"),
                    "choices", choices, "votes", mine == null ? new JsonArray() : com.google.gson.JsonParser.parseString(str(mine, "choices"))));
            if (item.get("title").getAsString().isEmpty())
                item.addProperty("title", str(poll, "question"));
        }
        if (row.has("wcquestionid")) {
            JsonObject q = found(ev.find("wordcloud_questions", "id", num(row, "wcquestionid")), "Word cloud");
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject a : ev.where("wordcloud_answers", "wcquestionid", num(q, "id")))
                if (num(a, "userid") == uid)
                    answers.add(o("id", num(a, "id"), "wcquestionid", num(q, "id"), "answer", str(a, "answer")));
            item.add("wordCloud", o("id", num(q, "id"), "numwords", num(q, "numwords"), "numchars", num(q, "numchars"), "answers", answers));
            item.add("poll", o("timeallowed", num(q, "timeallowed"), "remainSeconds", num(q, "timeallowed")));
            if (item.get("title").getAsString().isEmpty())
                item.addProperty("title", str(q, "title"));
        }
        return item;
    }

    private static String hhmm(long t) {
        SimpleDateFormat f = new SimpleDateFormat("h:mm a", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t * 1000)).toLowerCase(Locale.ROOT);
    }

    /** Whether either person has a meeting (not cancelled or declined) overlapping the slot. */
    private static boolean busy(Ev ev, long a, long b, long start, long end) {
        for (JsonObject mt : ev.live("bm_meetings")) {
            if (num(mt, "status") < 0)
                continue;
            long who1 = num(mt, "requestor_userid"), who2 = num(mt, "requestee_userid");
            if ((who1 == a || who2 == a || who1 == b || who2 == b)
                    && start < num(mt, "timestamp_end") && num(mt, "timestamp_start") < end)
                return true;
        }
        return false;
    }

    /** Free slots of the meeting days (event-ID.json "bm": {venue, days: [{name, start, end}]}). */
    private static JsonArray slots(Ev ev, long me, long other, long minutes) {
        JsonArray days = new JsonArray();
        JsonObject bm = ev.x.has("bm") ? ev.x.getAsJsonObject("bm") : new JsonObject();
        long step = Math.max(5, minutes) * 60;
        for (JsonElement d : StandinServer.array(bm.get("days"))) {
            JsonObject day = d.getAsJsonObject();
            List<JsonObject> times = new ArrayList<>();
            for (long t = num(day, "start"); t + step <= num(day, "end"); t += step)
                if (!busy(ev, me, other, t, t + step) && t > Store.now())
                    times.add(o("start", t, "end", t + step, "startString", hhmm(t), "endString", hhmm(t + step)));
            days.add(o("name", str(day, "name"), "start", num(day, "start"), "timeslots", times));
        }
        return days;
    }

    private static JsonObject meeting(Req r) {
        JsonObject mt = r.ev().find("bm_meetings", "bmmeetingid", r.num("bmmeetingid"));
        long uid = num(r.user(), "userid");
        if (mt == null || (num(mt, "requestor_userid") != uid && num(mt, "requestee_userid") != uid))
            throw new ApiError(400, "INVALID_OBJECT", "Meeting not found");
        return mt;
    }

    private static Object setStatus(Req r, int status) {
        JsonObject mt = meeting(r);
        mt.addProperty("status", status);
        if (r.has("reason"))
            mt.addProperty("reason", r.str("reason"));
        stamp(mt);
        return o("message", "Success", "bmmeeting", mt.deepCopy());
    }

    static void register(Map<String, Handler> m) {
        // ---- surveys ----
        m.put("/api/sp2/getSurveys", r -> o("surveys", view(r.ev(), "surveys", num(r.user(), "userid"))));
        m.put("/api/sp2/getSurvey", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("surveyid");
            JsonObject survey = Store.dress(ev, "surveys", found(ev.find("surveys", "surveyid", id), "Survey"), uid);
            List<JsonObject> items = filter(view(ev, "surveyitems", uid), i -> num(i, "parentsurveyid") == id);
            List<String> itemIds = new ArrayList<>();
            for (JsonObject i : items)
                itemIds.add(str(i, "surveyitemid"));
            return o("survey", survey, "surveysections", filter(view(ev, "surveysections", uid), x -> num(x, "surveyid") == id),
                    "surveychoices", filter(view(ev, "surveychoices", uid), c -> itemIds.contains(str(c, "surveyitemid"))),
                    "surveyresults", filter(view(ev, "surveyresult", uid), x -> num(x, "surveyid") == id), "surveyitems", items);
        });
        m.put("/api/sp2/submitSurveyAnswers", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), id = r.num("surveyid");
            JsonObject survey = found(ev.find("surveys", "surveyid", id), "Survey");
            for (JsonObject old : ev.where("surveyresult", "surveyid", id))
                if (num(old, "userid") == uid)
                    Store.delete(old);
            int n = Store.now();
            JsonObject status = r.s.add(ev, "surveystatus", "id", o("instanceid", ev.intId(), "userid", uid, "surveyid", id,
                    "timestamp_started", r.has("timestamp_created") ? r.num("timestamp_created") : n, "timestamp_ended", n,
                    "istimetrustable", 1, "uuid", r.str("uuid"), "timestamp_updated", n));
            List<JsonObject> results = new ArrayList<>();
            JsonElement answers = r.json("answers");
            for (JsonElement a : StandinServer.array(answers)) {
                JsonObject ans = a.getAsJsonObject();
                results.add(r.s.add(ev, "surveyresult", "id", o("instanceid", ev.intId(), "surveystatusid", num(status, "id"), "userid", uid,
                        "surveyid", id, "surveyitemid", num(ans, "surveyitemid"), "type", str(ans, "type"), "choice", num(ans, "choice"),
                        "choice2", num(ans, "choice2"), "answer", str(ans, "answer"), "timestamp", n)).deepCopy());
            }
            return o("surveyresults", results, "surveystatus", status.deepCopy(), "survey", Store.dress(ev, "surveys", survey, uid));
        });

        // ---- quizzes ----
        m.put("/api/sp2/getQuizzes", r -> o("quizzes", view(r.ev(), "quizzes", num(r.user(), "userid"))));
        m.put("/api/sp2/getQuiz", r -> o("quiz", quiz(r)));
        m.put("/api/sp2/enterQuiz", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject quiz = quiz(r);
            ContentApi.password(str(quiz, "password"), r.str("password"));
            JsonObject st = Store.mineWhere(ev, "quizstatus", "quizid", num(quiz, "quizid"), uid);
            if (st == null || num(st, "completed") == 1)
                st = r.s.add(ev, "quizstatus", "id", o("userid", uid, "quizid", num(quiz, "quizid"), "timestamp_started", Store.now(),
                        "completed", 0, "score", 0));
            long left = num(quiz, "timeallowed") > 0 ? Math.max(0, num(st, "timestamp_started") + num(quiz, "timeallowed") - Store.now()) : 0;
            return o("quizquestions", filter(view(ev, "quizquestions", uid), q -> num(q, "parentquizid") == num(quiz, "quizid")),
                    "quiz", quiz, "quizstatusid", num(st, "id"), "usertimeremaining", left);
        });
        m.put("/api/sp2/submitQuizAnswers", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject quiz = quiz(r);
            Map<Long, String> given = new java.util.HashMap<>();
            for (JsonElement a : StandinServer.array(r.json("answers")))
                given.put(num(a.getAsJsonObject(), "questionid"), str(a.getAsJsonObject(), "answer"));
            long score = 0;
            List<JsonObject> questions = filter(view(ev, "quizquestions", uid), q -> num(q, "parentquizid") == num(quiz, "quizid"));
            for (JsonObject q : questions) {
                String a = given.getOrDefault(num(q, "questionid"), "");
                boolean mcq = str(q, "type").equals("mcq");
                boolean right = mcq ? a.equals(str(q, "answer")) : !a.trim().isEmpty() && a.trim().equalsIgnoreCase(str(q, "wordanswer").trim());
                if (right)
                    score += num(q, "points");
                q.addProperty("useranswer", a);
                q.addProperty("userchoice", mcq && a.trim().matches("\\d+") ? Integer.parseInt(a.trim()) : 0);
            }
            JsonObject st = ev.find("quizstatus", "id", r.num("quizstatusid"));
            if (st == null || num(st, "userid") != uid)
                st = Store.mineWhere(ev, "quizstatus", "quizid", num(quiz, "quizid"), uid);
            if (st == null || num(st, "completed") == 1)
                st = r.s.add(ev, "quizstatus", "id", o("userid", uid, "quizid", num(quiz, "quizid"), "timestamp_started", r.num("timestart")));
            st.addProperty("completed", 1);
            st.addProperty("score", score);
            st.addProperty("timestamp_ended", r.num("timeend"));
            st.add("answers", r.json("answers"));
            stamp(st);
            return o("quizquestions", questions, "quiz", Store.dress(ev, "quizzes", found(ev.find("quizzes", "quizid", num(quiz, "quizid")), "Quiz"), uid));
        });

        // ---- live polls and word clouds ----
        m.put("/api/sp2/getPolls", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), screen = r.num("screenId");
            List<Long> ids = AccountApi.ids(r, "liveIds");
            List<JsonObject> lives = new ArrayList<>();
            for (JsonObject row : ev.live("lives"))
                if (ids.isEmpty() ? num(row, "active") == 1 && (screen == 0 || num(row, "screenid") == screen) : ids.contains(num(row, "id")))
                    lives.add(live(r.s, ev, row, uid));
            return lives.isEmpty() ? new Reply(200, "[]", "application/json; charset=utf-8") : o("lives", lives);
        });
        m.put("/api/sp/multivote", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject poll = found(ev.find("polls", "id", r.num("pollid")), "Poll");
            JsonElement chosen = r.json("choices");
            JsonArray choices = chosen != null && chosen.isJsonArray() ? chosen.getAsJsonArray() : new JsonArray();
            if (choices.size() < num(poll, "minimum"))
                throw new ApiError(400, "INVALID_DATA_ERROR", "Please choose at least " + num(poll, "minimum"));
            JsonObject old = Store.mineWhere(ev, "votes", "pollid", num(poll, "id"), uid);
            if (old != null)
                Store.delete(old);
            r.s.add(ev, "votes", "id", o("userid", uid, "pollid", num(poll, "id"), "choices", choices.toString()));
            stamp(poll);
            return o("message", "Success");
        });
        m.put("/api/sp/getLivePollResult", r -> {
            Ev ev = r.ev();
            JsonObject poll = found(ev.find("polls", "id", r.num("pollid")), "Poll");
            Map<Long, Integer> n = counts(ev, num(poll, "id"));
            JsonObject votes = new JsonObject();
            List<JsonObject> choices = choices(poll);
            for (JsonObject c : choices)
                votes.addProperty("option" + num(c, "id"), n.getOrDefault(num(c, "id"), 0));
            return o("poll", o("dataLive", o("title", str(poll, "question")), "totalvoters", n.getOrDefault(0L, 0),
                    "pollChoices", choices, "votecount", votes));
        });
        m.put("/api/sp/submitWCAnswer", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            JsonObject q = found(ev.find("wordcloud_questions", "id", r.num("wcquestionid")), "Word cloud");
            int n = Store.now();
            JsonObject a = r.s.add(ev, "wordcloud_answers", "id", o("instanceid", ev.intId(), "wcquestionid", num(q, "id"), "userid", uid,
                    "displayid", ev.where("wordcloud_answers", "wcquestionid", num(q, "id")).size() + 1, "answer", r.str("answer"),
                    "timestamp_created", n, "timestamp_updated", n));
            return o("message", "Success", "id", num(a, "id"));
        });
        m.put("/api/sp/removeWCAnswer", r -> {
            Ev ev = r.ev();
            JsonObject a = ev.find("wordcloud_answers", "id", r.num("wcanswerid"));
            if (a == null || num(a, "userid") != num(r.user(), "userid"))
                throw new ApiError(400, "INVALID_OBJECT", "Answer not found");
            Store.delete(a);
            return o("message", "Success");
        });

        // ---- business matching ----
        m.put("/api/sp/getBMForm", r -> {
            Ev ev = r.ev();
            return o("selectedCount", filter(ev.where("formanswers", "userid", num(r.user(), "userid")),
                    a -> str(a, "formType").equals("bmform")).size());
        });
        m.put("/api/sp/getBMMeetingByRequestorID", r -> o("bm_meetings", view(r.ev(), "bm_meetings", num(r.user(), "userid"))));
        m.put("/api/sp/getBmTimeAvailable", r -> o("bmdays", slots(r.ev(), num(r.user(), "userid"), r.num("oppuserid"), r.num("duration"))));
        m.put("/api/sp/createBMMeeting", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid"), other = r.num("requesteeid"), start = r.num("starttime"), minutes = r.num("duration");
            found(r.s.userById(other), "Attendee");
            if (busy(ev, uid, other, start, start + minutes * 60)) {
                List<JsonObject> free = new ArrayList<>();
                for (JsonElement d : slots(ev, uid, other, minutes))
                    for (JsonElement t : d.getAsJsonObject().getAsJsonArray("timeslots"))
                        if (free.size() < 3)
                            free.add(o("start", num(t.getAsJsonObject(), "start")));
                return o("suggestions", free);
            }
            JsonObject bm = ev.x.has("bm") ? ev.x.getAsJsonObject("bm") : new JsonObject();
            int n = Store.now();
            JsonObject mt = r.s.add(ev, "bm_meetings", "bmmeetingid", o("instanceid", ev.intId(), "timestamp_start", start,
                    "timestamp_end", start + minutes * 60, "duration", minutes, "boothid", 0, "venue", str(bm, "venue"), "message", r.str("message"),
                    "matchinginterest", "", "requestor_userid", uid, "requestee_userid", other, "status", 0, "type", "meeting", "private", 0,
                    "reason", "", "timestamp_created", n, "timestamp_updated", n, "timestamp_expired", start));
            mt.addProperty("uniqueid", "bm-" + num(mt, "bmmeetingid"));
            return o("message", "Success", "bmmeeting", mt.deepCopy());
        });
        m.put("/api/sp/confirmBmMeeting", r -> setStatus(r, 1));
        m.put("/api/sp/cancelBmMeeting", r -> setStatus(r, -2));
        m.put("/api/sp/declineBmMeeting", r -> setStatus(r, -1));
        m.put("/api/sp/saveRating", r -> {
            Ev ev = r.ev();
            JsonObject mt = meeting(r);
            long uid = num(r.user(), "userid");
            int n = Store.now();
            JsonObject rating = r.s.add(ev, "bmratings", "bmratingid", o("bmmeetingid", num(mt, "bmmeetingid"), "ratingvalue", r.num("ratingvalue"),
                    "instanceid", ev.intId(), "userid", uid, "attended", 1, "comment", r.str("comment"), "timestamp_created", n, "timestamp_updated", n));
            mt.add("bmfeedback", rating.deepCopy());
            mt.addProperty("userrating", r.num("ratingvalue"));
            stamp(mt);
            return o("message", "Success");
        });
        m.put("/api/sp/getBmMeetingByMeetingId", r -> o("bmMeeting", meeting(r).deepCopy()));
        m.put("/api/web/getBMMatches", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            List<Long> mine = new ArrayList<>();
            for (JsonObject a : ev.where("formanswers", "userid", uid))
                if (str(a, "formType").equals("bmform"))
                    mine.add(num(a, "instanceFieldChoiceId"));
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject u : r.s.people(ev)) {
                long other = num(u, "userid");
                if (other == uid || num(r.s.iu(ev, other), "bmstatus") != 1)
                    continue;
                List<JsonObject> common = new ArrayList<>();
                for (JsonObject a : ev.where("formanswers", "userid", other))
                    if (str(a, "formType").equals("bmform") && mine.contains(num(a, "instanceFieldChoiceId")))
                        common.add(o("instancefieldchoiceid", num(a, "instanceFieldChoiceId"), "question", "", "choice", str(a, "answer")));
                JsonObject p = r.s.profile(u, ev);
                JsonObject match = o("userid", other, "matchedFieldChoices", common, "profile", o("id", other, "userid", other,
                        "fullName", str(p, "fullName"), "title", str(p, "title"), "photoPath", str(p, "photoPath"), "company", str(p, "company")));
                for (JsonObject mt : view(ev, "bm_meetings", uid))
                    if (num(mt, "requestor_userid") == other || num(mt, "requestee_userid") == other)
                        match.add("meeting", mt);
                matches.add(match);
            }
            return o("matches", matches);
        });

        // ---- QR check-in and scans ----
        m.put("/api/sp/readQRCode", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            String code = r.str("qrcode");
            int n = Store.now();
            JsonObject checkin = ev.find("checkins", "qrcode", code);
            if (checkin != null) {
                r.s.add(ev, "checkinrecords", "id", o("checkinid", num(checkin, "id"), "instanceid", ev.intId(), "userid", uid,
                        "timestamp_created", n, "timestamp_checkin", n, "timestamp_checkout", 0, "timestamp_lastseen", n, "type", "checkin",
                        "timestamp_deleted", 0, "deleted", 0, "objectDetails", str(checkin, "title")));
                return o("type", "checkin", "checkin", checkin.deepCopy());
            }
            for (JsonObject u : r.s.people(ev))
                if (str(r.s.iu(ev, num(u, "userid")), "qrcode").equals(code)) {
                    r.s.add(ev, "checkinrecords", "id", o("checkinid", num(u, "userid"), "instanceid", ev.intId(), "userid", uid,
                            "timestamp_created", n, "timestamp_checkin", n, "timestamp_checkout", 0, "timestamp_lastseen", n, "type", "businesscard",
                            "timestamp_deleted", 0, "deleted", 0, "objectDetails", (str(u, "firstname") + " " + str(u, "lastname")).trim()));
                    return o("type", "businesscard", "checkin", o("userid", num(u, "userid")));
                }
            throw new ApiError(400, "INVALID_OBJECT", "Invalid QRCode");
        });
        m.put("/api/sp/getScannedRecords", r -> o("records", view(r.ev(), "checkinrecords", num(r.user(), "userid"))));

        // ---- virtual event rooms ----
        m.put("/api/sp2/getVirtualHomeEventRoom", r -> {
            Ev ev = r.ev();
            r.user();
            if (!ev.x.has("virtual"))
                throw new ApiError(400, "INVALID_OBJECT", "This event has no virtual home");
            JsonObject v = ev.x.getAsJsonObject("virtual");
            return o("eventRoom", v.get("eventRoom"), "instance", v.has("instance") ? v.get("instance")
                    : o("eventName", str(ev.info, "name"), "eventDesc", str(ev.info, "idescription")));
        });
        m.put("/api/sp2/enterEventRoom", r -> {
            Ev ev = r.ev();
            long uid = num(r.user(), "userid");
            r.s.add(ev, "eventroomlog", "id", o("userid", uid, "action", "enter", "screenid", r.num("screenid"), "wsessionid", r.str("wsessionid")));
            JsonObject v = ev.x.has("virtual") ? ev.x.getAsJsonObject("virtual") : new JsonObject();
            // the video service's credentials for the room (event-ID.json "virtual"; only the video stand-in reads them)
            return o("chatchannelid", num(v, "chatchannelid"), "apikey", str(v, "apikey"), "token", str(v, "token"), "sessionid", str(v, "sessionid"),
                    "siToken", str(v, "siToken"), "siSessionId", str(v, "siSessionId"),
                    "isModerator", 0, "isTranslator", 0, "accessStatus", 1, "screenLanguages", new JsonArray());
        });
        for (String action : new String[]{"registerEventRoomConnection", "deregisterEventRoomConnection", "startRecordEventRoom",
                "stopRecordEventRoom", "changeStageStatus", "translateForScreenLanguage"})
            m.put("/api/sp2/" + action, r -> {
                JsonObject row = r.p.deepCopy();
                row.remove("apikey");
                row.addProperty("userid", num(r.user(), "userid"));
                row.addProperty("action", action);
                r.s.add(r.ev(), "eventroomlog", "id", row);
                return o("message", "Success");
            });

        // ---- usage statistics: only 204 counts as received ----
        m.put("/api/sp2/stats", r -> {
            Ev ev = r.s.evs.getOrDefault(r.str("instanceid"), r.s.global);
            long uid = r.uid();
            for (JsonElement st : StandinServer.array(r.json("stats"))) {
                JsonObject row = st.getAsJsonObject().deepCopy();
                row.addProperty("userid", uid);
                r.s.add(ev, "stats", null, row);
            }
            return new Reply(204, "", "");
        });
    }

    private static JsonObject quiz(Req r) {
        Ev ev = r.ev();
        return Store.dress(ev, "quizzes", found(ev.find("quizzes", "quizid", r.num("quizid")), "Quiz"), r.uid());
    }
}
