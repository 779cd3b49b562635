/*
 * Stand-in for the app's backend, which can't be had: one request to the stand-in server (WindServer),
 * with the path's {name} values, the query, the JSON body read by the app's field names, the multipart
 * parts of an upload, and the user the w-token header stands for.
 */
package wind.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    /** A refused request: answered as {code, msg}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String filename;
        public byte[] data;
    }

    final HttpExchange exchange;
    final Map<String, String> params;
    final Map<String, String> query = new LinkedHashMap<>();
    final byte[] body;
    private final Gson gson;
    private JsonObject json;
    private List<Part> parts;
    /** The signed-in user (0 on /api/exclude/* and the file URLs). */
    long userId;

    Call(HttpExchange exchange, Map<String, String> params, Gson gson) throws IOException {
        this.exchange = exchange;
        this.params = params;
        this.gson = gson;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        body = out.toByteArray();
    }

    static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String param(String name) {
        return params.get(name);
    }

    public long pathLong(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw new Fail(400, "bad " + name);
        }
    }

    /** The JSON body (an empty object when there is none). */
    public JsonObject json() {
        if (json == null) {
            JsonObject parsed = body.length == 0 ? null : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            json = parsed == null ? new JsonObject() : parsed;
        }
        return json;
    }

    /** A body field as text; null when it is missing or null. */
    public String str(String key) {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public long lng(String key) {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    public int num(String key) {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A body field that must be present and not empty. */
    public String need(String key) {
        String value = str(key);
        if (value == null || value.isEmpty()) {
            throw new Fail(400, key + " is required");
        }
        return value;
    }

    /** The parts of a multipart/form-data body. */
    public List<Part> parts() {
        if (parts == null) {
            parts = new ArrayList<>();
            String type = String.valueOf(header("Content-Type"));
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!m.find()) {
                throw new Fail(400, "multipart body expected");
            }
            byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] b = new byte[body.length + 2];
            b[0] = '\r';
            b[1] = '\n';
            System.arraycopy(body, 0, b, 2, body.length);
            int at = indexOf(b, delimiter, 0);
            while (at >= 0 && at + delimiter.length + 2 <= b.length && b[at + delimiter.length] != '-') {
                int start = at + delimiter.length + 2;
                int headersEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(b, delimiter, start);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(b, start, headersEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.name = attribute(headers, "name");
                part.filename = attribute(headers, "filename");
                part.data = Arrays.copyOfRange(b, headersEnd + 4, next);
                parts.add(part);
                at = next;
            }
        }
        return parts;
    }

    /** The text of the first plain (non-file) part with this name. */
    public String field(String name) {
        for (Part part : parts()) {
            if (name.equals(part.name) && part.filename == null) {
                return new String(part.data, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** A JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (b[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
