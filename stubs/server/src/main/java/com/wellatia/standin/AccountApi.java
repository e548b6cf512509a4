package com.wellatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.wellatia.standin.StandinServer.ApiError;
import com.wellatia.standin.StandinServer.Handler;
import com.wellatia.standin.StandinServer.Reply;
import com.wellatia.standin.Store.Ev;

import static com.wellatia.standin.Store.copy;
import static com.wellatia.standin.Store.el;
import static com.wellatia.standin.Store.num;
import static com.wellatia.standin.Store.o;
import static com.wellatia.standin.Store.stamp;
import static com.wellatia.standin.Store.str;

/**
 * Stand-in answers for accounts (login, OTP, sign-up, guest, QR login, profile, forms, version),
 * events and organisations, and the notification inbox. Passwords and one-time codes are
 * checked against users.json and server.json ("otp").
 */
final class AccountApi {
    private AccountApi() {
    }

    static JsonObject login(Store s, JsonObject u, String apikey) {
        return o("apikey", apikey, "userid", num(u, "userid"), "noPassword", !u.has("password"),
                "skipPassword", num(u, "skipPassword") == 1, "setupPassword", false, "onBoarded", 1,
                "userProfile", s.profile(u, null));
    }

    /** Ids sent as one value, a JSON array text or repeated form fields, under any of the keys. */
    static List<Long> ids(Req r, String... keys) {
        List<Long> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = r.has(k) ? r.json(k) : null;
            if (e == null)
                continue;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray())
                    out.add((long) Double.parseDouble(x.getAsString()));
            } else if (!r.str(k).trim().isEmpty()) {
                out.add(r.num(k));
            }
        }
        return out;
    }

    static void register(Map<String, Handler> m) {
        m.put("/api/sp/validateLoginUsername", r -> {
            JsonObject u = r.s.userByName(r.str("username"));
            if (u == null)
                throw new ApiError(404, "INVALID_OBJECT", "Email address not registered");
            return login(r.s, u, "pre-" + str(u, "userid"));
        });
        m.put("/api/sp/validateLoginPassword", r -> {
            JsonObject u = r.s.userById(r.num("userid"));
            if (u == null)
                throw new ApiError(400, "INVALID_OBJECT", "User not found");
            if (u.has("password") && !str(u, "password").equals(r.str("password")))
                throw new ApiError(400, "UNAUTHORISED", "Incorrect password");
            r.s.add(r.s.global, "devices", "id", o("userid", num(u, "userid"), "devicetoken", r.str("devicetoken"),
                    "device", r.str("device"), "package", r.str("package")));
            return login(r.s, u, Store.apikey(u));
        });
        m.put("/api/sp/sendOTP", r -> {
            r.s.add(r.s.global, "otps", "id", o("username", r.str("username")));
            return o("resendIn", 60, "message", "A code was sent");
        });
        m.put("/api/sp/validateLoginOTP", r -> {
            JsonObject u = r.s.userByName(r.str("username"));
            if (u == null || !r.str("code").equals(otp(r.s)))
                throw new ApiError(400, "INVALID_DATA_ERROR", "Invalid OTP");
            return login(r.s, u, Store.apikey(u));
        });
        m.put("/api/sp/validateSignupOTP", r -> {
            if (!r.str("code").equals(otp(r.s)))
                throw new ApiError(400, "INVALID_DATA_ERROR", "Invalid OTP");
            return o("message", "Success");
        });
        m.put("/api/sp/signUp", r -> {
            if (r.s.userByName(r.str("username")) != null)
                throw new ApiError(400, "INVALID_DATA_ERROR", "Email address already registered");
            JsonObject u = stamp(o("userid", r.s.nextId(), "email", r.str("username"), "firstname", r.str("name"),
                    "lastname", "", "password", r.str("password"), "phonenumber", r.str("code")));
            r.s.users.add(u);
            return o("userid", num(u, "userid"));
        });
        m.put("/api/sp/savePassword", r -> {
            // Sign-up by phone sets the password with the key that validateLoginUsername gave.
            String key = r.str("apikey");
            JsonObject u = key.matches("pre-\\d+") ? r.s.userById(Long.parseLong(key.substring(4))) : r.s.userByKey(key);
            if (u == null)
                throw new ApiError(400, "AUTH_ERROR", "Invalid apikey");
            u.addProperty("password", r.str("password"));
            stamp(u);
            return o("message", "Success");
        });
        m.put("/api/sp/adhocRegister", r -> {
            Ev ev = r.s.evs.get(r.str("instanceid"));
            if (ev == null || num(ev.info, "isAllowGuest") != 1)
                throw new ApiError(400, "INVALID_OBJECT_ACCESS", "Guests are not allowed");
            long id = r.s.nextId();
            String password = "guest" + (id * 7919 % 100000);
            JsonObject u = stamp(o("userid", id, "email", "guest-" + id + "@guest.example", "firstname", "Guest",
                    "lastname", String.valueOf(id), "password", password, "guest", 1));
            r.s.users.add(u);
            r.s.iu(ev, id).addProperty("registered", 1);
            return o("userid", id, "password", password);
        });
        m.put("/api/mp/queryQRCode", r -> {
            for (JsonObject q : r.s.qrcodes) {
                if (!str(q, "qrcode").equals(r.str("qrcode")))
                    continue;
                Ev ev = r.s.evs.get(str(q, "instanceid"));
                JsonObject params = o("instanceId", num(q, "instanceid"), "eventName", ev == null ? "" : str(ev.info, "name"));
                String action = str(q, "action");
                if (q.has("userid")) {
                    JsonObject u = r.s.userById(num(q, "userid"));
                    params.addProperty("apikey", Store.apikey(u));
                    params.addProperty("username", str(u, "email"));
                    params.addProperty("userId", num(u, "userid"));
                    JsonObject now = r.s.userByKey(r.str("apikey"));
                    action = now != null && now != u ? "eventDetailLogout" : "eventDetailLogin";
                }
                return o("action", action, "params", params);
            }
            throw new ApiError(404, "INVALID_OBJECT", "Invalid QRCode");
        });
        m.put("/api/sp/logout", r -> {
            r.s.add(r.s.global, "logouts", "id", o("userid", r.uid()));
            return o("message", "Success");
        });
        m.put("/api/sp/exitEvent", r -> {
            r.s.add(r.s.global, "exits", "id", o("userid", r.uid(), "instanceid", r.str("instanceid"), "device", r.str("device")));
            return o("message", "Success");
        });
        m.put("/api/sp/requestPasswordReset", r -> {
            JsonObject u = r.s.userByName(r.str("username"));
            if (u == null)
                return o("message", "Invalid username");
            r.s.add(r.s.global, "passwordresets", "id", o("userid", num(u, "userid"), "appUrl", r.str("appUrl")));
            return o("message", "Success");
        });
        m.put("/api/sp/getSessionUserProfile", r -> {
            JsonObject u = r.user();
            Ev ev = r.s.evs.get(r.str("instanceid"));
            return o("email", str(u, "email"), "onBoarded", 1, "instanceUserProfile", r.s.profile(u, ev));
        });
        m.put("/api/sp/changeUserPassword", r -> {
            JsonObject u = r.user();
            if (u.has("password") && !str(u, "password").equals(r.str("currentPassword")))
                throw new ApiError(400, "INVALID_DATA_ERROR", "Current password is incorrect");
            u.addProperty("password", r.str("password"));
            stamp(u);
            return o("message", "Success");
        });
        m.put("/api/sp/updateInstanceUser", r -> {
            JsonObject u = r.user();
            JsonObject iu = r.s.iu(r.ev(), num(u, "userid"));
            for (String k : new String[]{"chatstatus", "bmstatus", "showContact", "showEmail"})
                if (r.has(k))
                    iu.addProperty(k, r.num(k));
            stamp(iu);
            stamp(u);
            return o("message", "Success");
        });
        m.put("/api/sp/getForm", r -> form(r, r.uid(), r.str("formType")));
        m.put("/api/sp/updateFormAnswers", AccountApi::updateForm);
        m.put("/api/sp/updateInstanceProfilePhoto", r -> {
            JsonObject u = r.user();
            if (r.files.containsKey("media"))
                u.addProperty("photoPath", r.s.upload(r.files.get("media")));
            if (r.files.containsKey("businesscard"))
                u.addProperty("businessCardPath", r.s.upload(r.files.get("businesscard")));
            stamp(u);
            return o("photoPath", str(u, "photoPath"), "businessCardPath", str(u, "businessCardPath"));
        });
        m.put("/api/sp/registerDeviceToken", r -> {
            r.s.add(r.s.global, "devices", "id", o("userid", r.uid(), "devicetoken", r.str("devicetoken")));
            return o("message", "Success");
        });
        m.put("/api/mp/versionCheck", r -> o("version", r.s.conf.has("version") ? r.s.conf.get("version")
                : o("versionCode", 3283, "versionName", "8.16.4", "compulsory", 0, "url", "")));
        m.put("/api/sp/supportRequest", r -> {
            r.s.add(r.s.global, "supportrequests", "id", o("userid", r.uid(), "instanceid", r.str("instanceid"),
                    "subject", r.str("subject"), "message", r.str("message")));
            return o("message", "Success");
        });

        // ---- events and organisations ----
        m.put("/api/sp/eventsAvailable", r -> o("instances", r.s.upcomingAndPast(r.num("organizationid"), r.uid())));
        m.put("/api/mp/event", r -> {
            Ev ev = r.ev();
            long uid = r.uid();
            String password = str(ev.info, "password");
            if (!password.isEmpty() && !password.equals(r.str("password")))
                throw new ApiError(403, "ACCESS_FORBIDDEN", r.str("password").isEmpty() ? "This event needs a password" : "Invalid event password");
            JsonObject inst = r.s.instance(ev, uid);
            inst.add("account", r.s.account(num(ev.info, "accountid"), uid));
            inst.add("languages", el(Store.mine(ev, "languages", uid)));
            List<JsonObject> others = new ArrayList<>();
            for (Ev o : r.s.evs.values())
                if (o != ev && num(o.info, "accountid") == num(ev.info, "accountid"))
                    others.add(r.s.instance(o, uid));
            JsonObject out = o("instance", inst, "otherEvents", others);
            for (String k : new String[]{"isRegistered", "isActivated", "isAllowGuest", "isRegistrationOpened", "isLoginEnabled", "isPreviewAvailable"})
                out.addProperty(k, num(inst, k));
            return out;
        });
        m.put("/api/sp/enterEvent", r -> {
            JsonObject u = r.user();
            Ev ev = r.ev();
            long uid = num(u, "userid");
            boolean reg = r.s.registered(ev, uid);
            if (!reg && (num(ev.info, "privacy") == 1 || num(ev.info, "privacy") == 2)) {
                r.s.iu(ev, uid).addProperty("registered", 1);
                reg = true;
            }
            JsonObject enter = ev.info.has("enter") ? ev.info.getAsJsonObject("enter") : new JsonObject();
            JsonObject iu = r.s.iu(ev, uid);
            if (reg)
                r.s.add(ev, "entries", "id", o("userid", uid));
            return o("isRegisteredUser", reg, "authorisedForEvent", reg,
                    "settings", enter.has("settings") ? enter.get("settings") : new JsonObject(),
                    "userSettings", o("bmstatus", num(iu, "bmstatus"), "chatstatus", num(iu, "chatstatus"), "qrcode", str(iu, "qrcode"),
                            "timestamp_onboarded", num(iu, "timestamp_onboarded"), "timestamp_bmOnboarded", num(iu, "timestamp_bmOnboarded")),
                    "eventMode", ev.info.has("eventMode") ? str(ev.info, "eventMode") : "onsite",
                    "hasVirtualApp", num(ev.info, "hasVirtualApp") == 1);
        });
        m.put("/api/mp/search", r -> {
            String term = r.str("term").toLowerCase(Locale.ROOT);
            long uid = r.uid();
            List<JsonObject> events = new ArrayList<>(), orgs = new ArrayList<>();
            for (Ev ev : r.s.evs.values())
                if ((str(ev.info, "name") + " " + str(ev.info, "venue")).toLowerCase(Locale.ROOT).contains(term))
                    events.add(r.s.instance(ev, uid));
            for (JsonObject g : r.s.orgs)
                if (str(g, "name").toLowerCase(Locale.ROOT).contains(term))
                    orgs.add(r.s.account(num(g, "id"), uid));
            return o("instances", events, "organizations", orgs);
        });
        m.put("/api/mp/organization", r -> {
            long org = r.num("organizationid"), uid = r.uid();
            return o("instances", r.s.upcomingAndPast(org, uid), "account", r.s.account(org, uid),
                    "unreadNotificationCount", unread(r.s, uid, ""));
        });
        m.put("/api/sp/subscribeOrganization", r -> {
            String key = r.user().get("userid").getAsLong() + "/" + r.num("accountid");
            if (r.s.global.find("subscriptions", "key", key) == null)
                r.s.add(r.s.global, "subscriptions", "id", o("key", key, "userid", r.uid(), "accountid", r.num("accountid")));
            return o("message", "Success");
        });
        m.put("/api/sp/unsubscribeOrganization", r -> {
            JsonObject sub = r.s.global.find("subscriptions", "key", r.user().get("userid").getAsLong() + "/" + r.num("accountid"));
            if (sub != null)
                Store.delete(sub);
            return o("message", "Success");
        });

        // ---- notification inbox ----
        m.put("/api/sp/getUserNotifications", r -> {
            long uid = r.uid();
            List<JsonObject> all = inbox(r.s, uid, r.str("instanceId"), r.str("organizationId"));
            int page = (int) r.num("page"), size = 20;
            List<JsonObject> out = new ArrayList<>();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++)
                out.add(view(r.s, all.get(i), uid));
            return o("notifications", out);
        });
        m.put("/api/sp/getUserNotificationsCount", r -> o("unreadNotificationCount",
                unread(r.s, r.uid(), r.has("instanceid") ? r.str("instanceid") : r.str("instanceId"))));
        m.put("/api/sp/markPushNotificationAsRead", r -> {
            long uid = r.user().get("userid").getAsLong();
            List<Long> ids = ids(r, "notificationids", "notificationids[]");
            if (ids.isEmpty())
                for (JsonObject n : inbox(r.s, uid, "", ""))
                    ids.add(num(n, "id"));
            for (long id : ids)
                read(r.s, uid, id, false);
            return o("message", "Success");
        });
        m.put("/api/sp/markPushNotificationAsOpened", r -> {
            long uid = r.user().get("userid").getAsLong();
            for (long id : ids(r, "notificationids[]", "notificationids"))
                read(r.s, uid, id, true);
            return o("message", "Success");
        });
    }

    private static String otp(Store s) {
        return s.conf.has("otp") ? str(s.conf, "otp") : "123456";
    }

    // ---- forms ----

    /** The event's form of that type (forms in event-ID.json) with the user's kept answers. */
    static JsonObject form(Req r, long uid, String type) {
        Ev ev = r.ev();
        JsonObject forms = ev.x.has("forms") ? ev.x.getAsJsonObject("forms") : new JsonObject();
        JsonObject f = forms.has(type) ? forms.getAsJsonObject(type).deepCopy() : o("customFields", new JsonArray());
        if (!f.has("criteria"))
            f.add("criteria", new JsonArray());
        if (!f.has("countries"))
            f.add("countries", new JsonArray());
        for (JsonElement e : f.getAsJsonArray("customFields")) {
            JsonObject item = e.getAsJsonObject();
            long fieldId = num(item.getAsJsonObject("instanceField"), "id");
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject a : ev.where("formanswers", "userid", uid))
                if (str(a, "formType").equals(type) && num(a, "instanceFieldId") == fieldId)
                    answers.add(o("id", num(a, "id"), "instanceFieldId", fieldId, "instanceFieldChoiceId", num(a, "instanceFieldChoiceId"),
                            "answer", str(a, "answer"), "link", str(a, "link")));
            String photo = str(r.s.userById(uid), str(item, "type").equals("profilephoto") ? "photoPath" : "businessCardPath");
            if (answers.isEmpty() && (str(item, "type").equals("profilephoto") || str(item, "type").equals("businesscard")) && !photo.isEmpty())
                answers.add(o("id", 0, "instanceFieldId", fieldId, "instanceFieldChoiceId", 0, "answer", "", "link", photo));
            item.add("answers", el(answers));
            if (!answers.isEmpty())
                item.addProperty("answer", str(answers.get(0), "answer"));
        }
        return f;
    }

    private static Object updateForm(Req r) {
        JsonObject u = r.user();
        Ev ev = r.ev();
        long uid = num(u, "userid");
        String type = r.str("formType");
        JsonElement sent = r.json("answers");
        JsonArray answers = sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        List<Long> fields = new ArrayList<>();
        for (JsonElement a : answers)
            fields.add(num(a.getAsJsonObject(), "instanceFieldId"));
        // Validation as the app's GuestFieldFragment.showErrors reads it: HTTP 500 with
        // {"error":{"invalidAnswers":[{"id":<custom field id>,"error":<message>}]}}. A required field needs a
        // choice or some text (sent now or kept from before); an e-mail field's answer must be an address.
        JsonArray errors = new JsonArray();
        JsonObject f = form(r, uid, type);
        for (JsonElement e : f.getAsJsonArray("customFields")) {
            JsonObject item = e.getAsJsonObject();
            long fieldId = num(item.getAsJsonObject("instanceField"), "id");
            boolean answered = !fields.contains(fieldId) && item.getAsJsonArray("answers").size() > 0, wrong = false;
            for (JsonElement a : answers) {
                JsonObject ans = a.getAsJsonObject();
                if (num(ans, "instanceFieldId") != fieldId)
                    continue;
                answered |= num(ans, "instanceFieldChoiceId") > 0 || !str(ans, "answer").isEmpty();
                wrong |= str(item, "type").equals("email") && !str(ans, "answer").isEmpty() && !str(ans, "answer").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            }
            if (num(item, "compulsory") == 1 && !answered)
                errors.add(o("id", num(item, "id"), "error", "This field is required"));
            else if (wrong)
                errors.add(o("id", num(item, "id"), "error", "Please enter a valid e-mail address"));
        }
        if (errors.size() > 0)
            return Reply.json(500, o("error", o("invalidAnswers", errors)));
        for (JsonObject old : ev.where("formanswers", "userid", uid))
            if (str(old, "formType").equals(type) && fields.contains(num(old, "instanceFieldId")))
                Store.delete(old);
        for (JsonElement a : answers) {
            JsonObject row = copy(a.getAsJsonObject());
            row.addProperty("userid", uid);
            row.addProperty("formType", type);
            r.s.add(ev, "formanswers", "id", row);
        }
        JsonObject iu = r.s.iu(ev, uid);
        if (type.equals("apponboardingform"))
            iu.addProperty("timestamp_onboarded", Store.now());
        if (type.equals("bmform"))
            iu.addProperty("timestamp_bmOnboarded", Store.now());
        stamp(u);
        return o("message", "Success");
    }

    // ---- notifications ----

    /** notifications.json rows meant for the user ("userids" absent = everyone), newest first. */
    static List<JsonObject> inbox(Store s, long uid, String instanceId, String orgId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.notifications) {
            if (n.has("userids") && !n.getAsJsonArray("userids").contains(el(uid)))
                continue;
            if (!instanceId.isEmpty() && !str(n, "instanceid").equals(instanceId))
                continue;
            if (instanceId.isEmpty() && !orgId.isEmpty() && !str(n, "accountid").equals(orgId))
                continue;
            out.add(n);
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> num(n, "tsNotified")).reversed());
        return out;
    }

    private static boolean isRead(Store s, long uid, long id) {
        return s.global.find("notificationreads", "key", uid + "/" + id) != null;
    }

    private static void read(Store s, long uid, long id, boolean opened) {
        JsonObject r = s.global.find("notificationreads", "key", uid + "/" + id);
        if (r == null)
            r = s.add(s.global, "notificationreads", "id", o("key", uid + "/" + id, "userid", uid, "notificationid", id, "opened", 0));
        if (opened)
            stamp(r).addProperty("opened", 1);
    }

    static int unread(Store s, long uid, String instanceId) {
        int n = 0;
        for (JsonObject x : inbox(s, uid, instanceId, ""))
            if (!isRead(s, uid, num(x, "id")))
                n++;
        return n;
    }

    /** A notification as the app's inbox reads it, with its event and organisation. */
    static JsonObject view(Store s, JsonObject n, long uid) {
        JsonObject v = copy(n);
        v.remove("userids");
        boolean read = isRead(s, uid, num(n, "id"));
        v.addProperty("notificationStatusId", num(n, "id"));
        v.addProperty("isRead", read);
        v.addProperty("read", read);
        v.addProperty("organizationType", n.has("isOrganizationType") && n.get("isOrganizationType").getAsBoolean());
        v.addProperty("instanceId", num(n, "instanceid"));
        v.addProperty("objectId", num(n, "objectid"));
        v.addProperty("timestamp_notified", num(n, "tsNotified"));
        if (!v.has("params"))
            v.add("params", new JsonObject());
        Ev ev = s.evs.get(str(n, "instanceid"));
        if (ev != null)
            v.add("event", s.instance(ev, uid));
        long acc = n.has("accountid") ? num(n, "accountid") : ev == null ? 0 : num(ev.info, "accountid");
        if (acc != 0)
            v.add("account", s.account(acc, uid));
        return v;
    }
}
