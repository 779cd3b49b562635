/*
 * Stand-in for the app's backend, which can't be had: a small working server on loopback (the JDK's
 * HTTP server and Gson) with its state in memory (State) and uploaded files in a temp folder. It answers
 * the envelope the app reads, {code, msg, data} (200 success, 401 token invalid), with JSON keys equal to
 * the app's Java field names, and checks the w-token / w-userId headers on every call except
 * /api/exclude/* and the upload and file URLs (the app posts uploads through OkGo without its headers).
 * It never sends w-enable-mode. Each area adds its endpoints in a small class (Accounts, Messages,
 * Uploads ...) through route(); every reply is computed from the state and the request.
 *
 * Start: java wind.server.WindServer [port], or -Dwind.port=N (else a free port); it prints its URL and the
 * app's setting wind.host=...
 * In tests: new WindServer().start(0) returns the bound port; stop() ends it.
 */
package wind.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WindServer {

    /** One endpoint: returns the envelope's data (a File is sent as the file itself). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/");
            this.handler = handler;
        }

        /** The path's {name} values when the path fits this route, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    final State state;
    /** The friend relations (set by Friends.install), for the areas that need a user's friends. */
    Friends friends;
    /** The home screen's state (set by Home.install): discover sites, reports, version, notice. */
    public Home home;
    /** The wallet (set by Wallet.install): balances, red packets, transfers, bills; tests credit accounts here. */
    public Wallet wallet;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    public WindServer() {
        try {
            state = new State(Files.createTempDirectory("wind-server").toFile());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Accounts.install(this);
        Messages.install(this);
        Uploads.install(this);
        Friends.install(this);
        Chat.install(this);
        Home.install(this);
        Groups.install(this);
        Wallet.install(this);
        Moments.install(this);
    }

    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Binds to loopback (port 0: a free port) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        SignInHosts.install(http);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Test only: the last SMS code the server "sent" to this phone (null if none is pending). */
    public String phoneCode(String phone) {
        synchronized (state) {
            return state.phoneCodes.get(phone);
        }
    }

    /** The in-memory state, for tests that set the site's configuration. */
    public State state() {
        return state;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Route found = null;
            Map<String, String> params = null;
            for (Route route : routes) {
                params = route.match(method, path.substring(1).split("/"));
                if (params != null) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                send(exchange, 404, envelope(404, "no endpoint " + method + " " + path, null));
                return;
            }
            Call call = new Call(exchange, params, state.gson);
            Object data;
            byte[] json;
            synchronized (state) {
                if (!path.startsWith("/api/exclude/") && !path.startsWith("/api/file/") && !path.startsWith("/files/")) {
                    call.userId = state.userIdOf(call.header("w-token"), call.header("w-userId"));
                    if (call.userId == 0) {
                        send(exchange, 200, envelope(401, "token invalid", null));
                        return;
                    }
                }
                data = found.handler.handle(call);
                json = data instanceof File ? null : envelope(200, "success", data);
            }
            if (data instanceof File) {
                File file = (File) data;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 200, json);
            }
        } catch (Call.Fail fail) {
            send(exchange, 200, envelope(fail.code, fail.getMessage(), null));
        } catch (Exception e) {
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    private byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return state.gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        WindServer server = new WindServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("wind.port", 0));
        System.out.println("Wind stand-in server on http://127.0.0.1:" + port);
        System.out.println("point the app at it with -Dwind.host=127.0.0.1:" + port + " -Dwind.ssl=false");
        System.out.println("uploaded files in " + server.state.files);
    }
}
