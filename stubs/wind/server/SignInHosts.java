/*
 * Stand-in for the sign-in services' token endpoints, which are host services and can't be had: WeChat's
 * sns/oauth2/access_token and sns/userinfo, and QQ's user/get_user_info. They answer raw JSON (no
 * {code, msg, data} envelope) and check no w-token, as those services do; the app reaches them when its
 * wind.host setting is present (HostOverrideInterceptor). The person signed in to the WeChat or QQ client
 * on the device is named by the client's part (the tests play it): weChatCode gives the one-time OAuth code
 * WeChat's client hands the app, qqAnswer the login answer QQ's client hands it. The open id is the same for
 * the same person and app id on every sign-in, the access token is derived from the open id; a missing,
 * used or mismatched parameter gets the service's error answer. The stand-in knows the person's name only,
 * so the nickname is that name and avatars come back empty.
 */
package wind.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInHosts {

    private static final Gson GSON = new Gson();
    /** The person each WeChat code was given for, until the code is used. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** The person behind each open id given out. */
    private static final Map<String, String> PERSONS = new ConcurrentHashMap<>();

    private SignInHosts() {
    }

    /** Adds the endpoints as contexts of their own, beside the enveloped routes of WindServer. */
    static void install(HttpServer http) {
        http.createContext("/sns/oauth2/access_token", exchange -> answer(exchange, weChatToken(query(exchange))));
        http.createContext("/sns/userinfo", exchange -> answer(exchange, weChatUserInfo(query(exchange))));
        http.createContext("/user/get_user_info", exchange -> answer(exchange, tencentUserInfo(query(exchange))));
    }

    /** The client's part: the one-time OAuth code WeChat's client hands the app for the person signed in to it. */
    public static String weChatCode(String person) {
        String code = UUID.randomUUID().toString().replace("-", "");
        CODES.put(code, person);
        return code;
    }

    /** The client's part: the login answer (JSON) QQ's client hands the app of this app id for the person signed in to it. */
    public static String qqAnswer(String appId, String person) {
        String openid = remember(digest("qq:" + appId + ":" + person).substring(0, 32).toUpperCase(), person);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ret", 0);
        body.put("openid", openid);
        body.put("access_token", accessToken(openid));
        body.put("pay_token", digest("pay:" + openid));
        body.put("expires_in", 7776000);
        body.put("msg", "");
        return GSON.toJson(body);
    }

    /** An open id (the same for the same person and app id), remembered with its person. */
    private static String remember(String openid, String person) {
        PERSONS.put(openid, person);
        return openid;
    }

    private static Map<String, Object> weChatToken(Map<String, String> q) {
        String code = q.get("code");
        if (isEmpty(q.get("appid"))) {
            return weChatError(41002, "appid missing");
        }
        if (isEmpty(code)) {
            return weChatError(41008, "missing code");
        }
        if (!"authorization_code".equals(q.get("grant_type"))) {
            return weChatError(40002, "invalid grant_type");
        }
        String person = CODES.remove(code);
        if (person == null) {
            return weChatError(40029, "invalid code");
        }
        String openid = remember("o" + digest(q.get("appid") + ":" + person).substring(0, 27), person);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", accessToken(openid));
        body.put("expires_in", 7200);
        body.put("refresh_token", digest("refresh:" + openid));
        body.put("openid", openid);
        body.put("scope", "snsapi_userinfo");
        return body;
    }

    private static Map<String, Object> weChatUserInfo(Map<String, String> q) {
        String openid = q.get("openid");
        if (isEmpty(openid)) {
            return weChatError(41009, "missing openid");
        }
        if (!accessToken(openid).equals(q.get("access_token"))) {
            return weChatError(40001, "invalid credential, access_token is invalid");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("openid", openid);
        body.put("nickname", PERSONS.getOrDefault(openid, ""));
        body.put("sex", 0);
        body.put("headimgurl", "");
        return body;
    }

    private static Map<String, Object> tencentUserInfo(Map<String, String> q) {
        Map<String, Object> body = new LinkedHashMap<>();
        if (isEmpty(q.get("access_token")) || isEmpty(q.get("oauth_consumer_key")) || isEmpty(q.get("openid"))) {
            body.put("ret", -1);
            body.put("msg", "client request's parameters are invalid");
            return body;
        }
        if (!accessToken(q.get("openid")).equals(q.get("access_token"))) {
            body.put("ret", 100016);
            body.put("msg", "access token check failed");
            return body;
        }
        body.put("ret", 0);
        body.put("msg", "");
        body.put("is_lost", 0);
        body.put("nickname", PERSONS.getOrDefault(q.get("openid"), ""));
        body.put("gender", "");
        body.put("figureurl_qq", "");
        return body;
    }

    private static Map<String, Object> weChatError(int errcode, String errmsg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errcode", errcode);
        body.put("errmsg", errmsg);
        return body;
    }

    private static String accessToken(String openid) {
        return digest("access:" + openid);
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void answer(HttpExchange exchange, Map<String, Object> body) throws IOException {
        try {
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }
}
