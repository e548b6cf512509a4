package com.wellatia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static com.wellatia.standin.Store.o;

/**
 * Stand-in for the event platform's server, for tests and the start; not the real backend.
 * Serves the app's REST paths (POST /api/...), its websocket (/ws) and the files its data names
 * (GET /data/...) over HTTPS from a data folder, keeping what the app posts in memory.
 * Data folder: users.json, organisations.json, events.json (event rows plus password,
 * registered user ids, languages, banners, enter.settings), event-ID.json (that event's tables
 * under the app's download/all and getsocial keys, plus messages, canvas, lives, forms,
 * liveslide, bm...), notifications.json, qrcodes.json, commands.json (queued pushes, "delay"
 * seconds), server.json (otp, version), optional faults.json ([{path, status, body, apikey?,
 * instanceid?}]: the only source of 401/403 besides event passwords) and files/ (else images
 * and PDFs are plain placeholders).
 * Control calls for tests: POST /standin/command (a push command: instanceid, module, action,
 * params, optional userid; "liveid" fills a live/startLive, params.surveyid a feedback/display)
 * and GET /standin/kept (everything posted or changed so far).
 */
public final class StandinServer {

    /** One REST path's answer: a JsonElement (HTTP 200), a String (text) or a Reply. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with its own status, body and content type. */
    static final class Reply {
        final int status;
        final String body;
        final String type;

        Reply(int status, String body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, body.toString(), "application/json; charset=utf-8");
        }
    }

    /** An error answer: {"error": text, "type": one of the app's ErrorUtil.ErrorType names}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, String type, String error) {
            super(error);
            this.status = status;
            this.body = o("error", error, "type", type);
        }
    }

    /** A file part of a multipart body, or a file kept from one. */
    static final class Upload {
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** MockWebServer logs every request at INFO; the app polls every few seconds. */
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    static {
        QUIET.setLevel(Level.WARNING);
    }

    final Store store;
    final Push push;
    private final Map<String, Handler> routes = new HashMap<>();
    private final MockWebServer web = new MockWebServer();
    private final Map<String, String> hosts = new java.util.concurrent.ConcurrentHashMap<>();

    private StandinServer(Path dataDir) throws IOException {
        store = new Store(dataDir);
        push = new Push(store);
        store.push = push;
        AccountApi.register(routes);
        SocialApi.register(routes);
        ContentApi.register(routes);
        InteractApi.register(routes);
    }

    /** Loads the data folder and serves it over HTTPS on the address that the app's host name has here (hosts file). */
    public static StandinServer start(Path dataDir, int port, Path keyStore) throws Exception {
        StandinServer s = new StandinServer(dataDir);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        s.web.useHttps(ssl.getSocketFactory(), false);
        s.web.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.web.start(InetAddress.getByName("app.wellatia.co"), port);
        s.push.start();
        return s;
    }

    public int port() {
        return web.getPort();
    }

    public Store store() {
        return store;
    }

    /** The host name (Host header) that the app last asked this path on. */
    public String host(String path) {
        return hosts.get(path);
    }

    /** The answers that faults.json gives ({path, status, body, apikey?, instanceid?}); tests add and remove rows. */
    public java.util.List<JsonObject> faults() {
        return store.faults;
    }

    /** Queues a push command (as POST /standin/command does) and returns it as sent. */
    public JsonObject command(JsonObject command) {
        return push.queue(command);
    }

    public void stop() throws IOException {
        push.stop();
        web.shutdown();
    }

    /** Usage: StandinServer DATA_DIR [PORT (443)] [KEYSTORE (target/standin/standin.p12)]. */
    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        Path ks = Paths.get(args.length > 2 ? args[2] : "target/standin/standin.p12");
        StandinServer s = start(data, port, ks);
        System.out.println("Stand-in server (not the real backend) on port " + s.port() + ", data " + data.toAbsolutePath());
    }

    private MockResponse dispatch(RecordedRequest rq) {
        String path = rq.getPath() == null ? "/" : rq.getPath();
        String query = "";
        int q = path.indexOf('?');
        if (q >= 0) {
            query = path.substring(q + 1);
            path = path.substring(0, q);
        }
        hosts.put(path, String.valueOf(rq.getHeader("Host")));
        try {
            if (path.equals("/ws"))
                return new MockResponse().withWebSocketUpgrade(push.listener());
            if (path.startsWith("/data/"))
                return file(path.substring("/data/".length()));
            Req r = new Req(store, path, rq.getHeader("Content-Type"), rq.getBody().readByteArray(), query);
            if (path.equals("/standin/command"))
                return send(Reply.json(200, push.queue(r.p)));
            if (path.equals("/standin/kept"))
                synchronized (store) {
                    return send(Reply.json(200, store.kept()));
                }
            Handler h = routes.get(path);
            if (h == null)
                return send(Reply.json(404, new ApiError(404, "INVALID_OBJECT", "Unknown path " + path).body));
            synchronized (store) {
                Reply fault = store.fault(path, r);
                if (fault != null)
                    return send(fault);
                Object out = h.handle(r);
                if (out instanceof Reply)
                    return send((Reply) out);
                if (out instanceof JsonElement)
                    return send(Reply.json(200, Store.clean((JsonElement) out)));
                return send(new Reply(200, String.valueOf(out), "text/plain; charset=utf-8"));
            }
        } catch (ApiError e) {
            return send(Reply.json(e.status, e.body));
        } catch (Exception e) {
            e.printStackTrace();
            return send(Reply.json(500, o("error", String.valueOf(e), "type", "GENERAL")));
        }
    }

    private static MockResponse send(Reply reply) {
        MockResponse m = new MockResponse().setResponseCode(reply.status);
        if (reply.status == 204)
            return m;
        return m.setHeader("Content-Type", reply.type).setBody(reply.body);
    }

    /** A kept upload, a file of the data folder's files/, or a placeholder for images and PDFs. */
    private MockResponse file(String name) throws IOException {
        name = URLDecoder.decode(name, "UTF-8");
        Upload up;
        synchronized (store) {
            up = store.uploads.get(name);
        }
        if (up != null)
            return bytes(up.bytes, up.contentType);
        Path f = store.dir.resolve(name).normalize();
        if (f.startsWith(store.dir.resolve("files")) && Files.isRegularFile(f))
            return bytes(Files.readAllBytes(f), Files.probeContentType(f) == null ? "application/octet-stream" : Files.probeContentType(f));
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg") || ext.equals("gif")) {
            // One solid shape: a filled card whose colour follows the file name.
            BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xEEEEEE));
            g.fillRect(0, 0, 320, 200);
            g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.55f, 0.75f));
            g.fillRoundRect(20, 20, 280, 160, 24, 24);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return bytes(png.toByteArray(), "image/png");
        }
        if (ext.equals("pdf"))
            return bytes(pdf(name), "application/pdf");
        return send(Reply.json(404, o("error", "No file " + name)));
    }

    private static MockResponse bytes(byte[] b, String type) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(b));
    }

    /** A one-page PDF that shows the file's name. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[()\\\\]", " ");
        String stream = "BT /F1 24 Tf 60 760 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at)
            sb.append(String.format("%010d 00000 n \n", a));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Parses a JSON text into an element; for data files and bodies. */
    static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
