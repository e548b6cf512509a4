/*
 * Builds a multipart/form-data body of the text parts, then the files read whole from disk with a
 * type guessed from the file name, split by a boundary made from System.nanoTime(). A repeated
 * name replaces the earlier value, and an unreadable file throws UncheckedIOException.
 */
package com.android.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the unserved VolleyPlus fork's MultiPartRequest: a request whose body is multipart/form-data made of
 * the text parts and files added to it. Subclasses turn the answer into T. Sent by Google Volley 1.2.1.
 */
public abstract class MultiPartRequest<T> extends Request<T> {

    private final String boundary = "----VolleyMultipart" + System.nanoTime();
    private final Map<String, String> stringParams = new LinkedHashMap<>();
    private final Map<String, String> fileParams = new LinkedHashMap<>();

    public MultiPartRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    public void addStringParam(String name, String value) {
        stringParams.put(name, value);
    }

    public void addFile(String name, String filePath) {
        fileParams.put(name, filePath);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /** Text parts first, then the files, each file read whole from disk. */
    @Override
    public byte[] getBody() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> part : stringParams.entrySet()) {
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + part.getValue() + "\r\n");
            }
            for (Map.Entry<String, String> part : fileParams.entrySet()) {
                File file = new File(part.getValue());
                String type = URLConnection.guessContentTypeFromName(file.getName());
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                body.write(Files.readAllBytes(file.toPath()));
                write(body, "\r\n");
            }
            write(body, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
