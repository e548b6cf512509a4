package com.wellatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.wellatia.standin.StandinServer.ApiError;
import com.wellatia.standin.StandinServer.Upload;

/**
 * One request to the stand-in: its parameters merged from the query, a JSON, form or multipart
 * body (keys trimmed, so the app's "roomid " reads as "roomid"), its file parts, and the caller.
 */
final class Req {
    final Store s;
    final String path;
    final JsonObject p = new JsonObject();
    final Map<String, Upload> files = new HashMap<>();

    Req(Store s, String path, String contentType, byte[] body, String query) throws UnsupportedEncodingException {
        this.s = s;
        this.path = path;
        form(query);
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("multipart/"))
            multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0]);
        else if (ct.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : StandinServer.parse(text).getAsJsonObject().entrySet())
                    p.add(e.getKey().trim(), e.getValue());
            } else if (text.startsWith("["))
                p.add("_body", StandinServer.parse(text));
        } else
            form(text);
    }

    private void form(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty())
            return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8").trim();
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            put(k, v);
        }
    }

    private void put(String k, String v) {
        if (!p.has(k)) {
            p.addProperty(k, v);
        } else {
            JsonElement old = p.get(k);
            JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            if (!old.isJsonArray())
                a.add(old);
            a.add(v);
            p.add(k, a);
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            int next = indexOf(body, sep, start);
            if (next < 0)
                break;
            byte[] part = Arrays.copyOfRange(body, start, next);
            int head = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (head >= 0) {
                String headers = new String(part, 0, head, StandardCharsets.UTF_8);
                int end = part.length;
                if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n')
                    end -= 2;
                byte[] content = Arrays.copyOfRange(part, head + 4, Math.max(head + 4, end));
                String name = attr(headers, "name"), fileName = attr(headers, "filename");
                if (fileName != null) {
                    String type = "application/octet-stream";
                    for (String line : headers.split("\r\n"))
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:"))
                            type = line.substring(13).trim();
                    files.put(name, new Upload(fileName, type, content));
                } else if (name != null) {
                    put(name.trim(), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attr(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition"))
                continue;
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "="))
                    return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++)
                if (hay[i + j] != needle[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    boolean has(String k) {
        return p.has(k) && !p.get(k).isJsonNull();
    }

    /** The parameter as text ("" when absent); JSON objects and arrays as their JSON text. */
    String str(String k) {
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull())
            return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The parameter as a number (0 when absent or not a number; "true" counts 1). */
    long num(String k) {
        String v = str(k).trim();
        if (v.equalsIgnoreCase("true"))
            return 1;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The parameter as JSON: a nested value, or a JSON text sent as a string. */
    JsonElement json(String k) {
        JsonElement e = p.get(k);
        if (e instanceof JsonPrimitive && e.getAsJsonPrimitive().isString()) {
            try {
                return StandinServer.parse(e.getAsString());
            } catch (RuntimeException bad) {
                return e;
            }
        }
        return e;
    }

    /** The user whose apikey came with the call. */
    JsonObject user() {
        JsonObject u = s.userByKey(str("apikey"));
        if (u == null)
            throw new ApiError(400, "AUTH_ERROR", "Invalid apikey");
        return u;
    }

    /** The caller's user id, or 0 when the call came without a known apikey. */
    long uid() {
        JsonObject u = s.userByKey(str("apikey"));
        return u == null ? 0 : Store.num(u, "userid");
    }

    /** The event named by instanceid (or instanceId). */
    Store.Ev ev() {
        String id = has("instanceid") ? str("instanceid") : str("instanceId");
        Store.Ev ev = s.evs.get(id.trim());
        if (ev == null)
            throw new ApiError(400, "INVALID_INSTANCE_ID", "Invalid Instance");
        return ev;
    }
}
