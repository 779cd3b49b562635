/*
 * Runs a WindServer in the same JVM and drives its HTTP JSON API end to end: two accounts
 * register, one sends the other two personal messages, and the receiver syncs, acks the first
 * message and syncs again. Every request goes through call, which needs port set from start first
 * and returns the parsed reply body.
 */
package wind.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

public class WindServerTest {

    private int port;

    /**
     * Sends one request to the local server and parses the reply as a JSON object. The auth
     * headers go out only when token is non-null, and a body, when given, is written as UTF-8
     * JSON.
     */
    private JsonObject call(String method, String path, String token, long userId, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("w-token", token);
            c.setRequestProperty("w-userId", String.valueOf(userId));
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws an IOException here on an HTTP error status, so the test can
        // check a refusal only if it comes back as a code field inside the JSON body.
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** A message reaches the receiver's queue; a wrong token gets 401; an ack drops exactly what was acked. */
    @Test
    public void ackDropsWhatWasAckedAndWrongTokenIsRefused() throws Exception {
        WindServer server = new WindServer();
        // start returns the port it bound, and call reads it from the field.
        port = server.start(0);
        try {
            JsonObject a = call("POST", "/api/exclude/registerAccount", null, 0, "{\"account\":\"amy\",\"password\":\"secret1\"}").getAsJsonObject("data");
            JsonObject b = call("POST", "/api/exclude/registerAccount", null, 0, "{\"account\":\"bob\",\"password\":\"secret2\"}").getAsJsonObject("data");
            String aToken = a.get("token").getAsString();
            long aId = a.get("userId").getAsLong();
            String bToken = b.get("token").getAsString();
            long bId = b.get("userId").getAsLong();
            for (String text : new String[]{"one", "two"}) {
                // body is itself a JSON document sent as a string, hence the double escaping. The
                // loop sends message ids A-one and A-two, in that order.
                call("POST", "/api/user/message/send", aToken, aId, "{\"messageId\":\"A-" + text + "\",\"messageType\":1,\"toUserId\":" + bId
                        + ",\"body\":\"{\\\"content\\\":\\\"" + text + "\\\",\\\"at\\\":[]}\"}");
            }

            // A's token paired with B's id must be refused, so the server checks a token against
            // the user id the request claims.
            assertEquals(401, call("GET", "/api/receiveMessage/sync", aToken, bId, null).get("code").getAsInt());

            JsonObject sync = call("GET", "/api/receiveMessage/sync", bToken, bId, null).getAsJsonObject("data");
            assertEquals(2, sync.get("count").getAsInt());
            assertEquals(0, sync.getAsJsonArray("group").size());
            JsonObject first = sync.getAsJsonArray("personal").get(0).getAsJsonObject();
            assertEquals(aId, first.get("fromUserId").getAsLong());
            // Acks only the personal-queue entry at the first message's receiveVersion. The next
            // sync then expects a count of 1 with A-two left, which shows the later message was
            // kept.
            call("POST", "/api/receiveMessage/ack", bToken, bId,
                    "{\"ackResponses\":[{\"queueName\":\"personal\",\"version\":" + first.get("receiveVersion").getAsInt() + "}]}");

            sync = call("GET", "/api/receiveMessage/sync", bToken, bId, null).getAsJsonObject("data");
            assertEquals(1, sync.get("count").getAsInt());
            assertEquals("A-two", sync.getAsJsonArray("personal").get(0).getAsJsonObject().get("messageId").getAsString());
        } finally {
            server.stop();
        }
    }
}
