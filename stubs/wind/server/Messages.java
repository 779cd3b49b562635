/*
 * Stand-in for the app's backend, which can't be had: the stand-in server's message queues (MessageApi).
 * Sending puts the message on each receiver's queue ("personal", or "group:<groupId>" of every other
 * member) with the queue's next version; sync hands out what is queued as ApiSyncResponse
 * {personal, group, ackResponses, count}; ack drops each queue's items up to the acked version.
 * Server events (types above 100) travel the same queues (State.event, State.groupEvent).
 */
package wind.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static wind.server.Call.map;

final class Messages {

    /** The most items one sync hands out (SyncTask's countLimit). */
    static final int COUNT_LIMIT = 10000;

    private Messages() {
    }

    static void install(WindServer server) {
        final State s = server.state;
        server.route("POST", "/api/user/message/send", c -> {
            String messageId = c.need("messageId");
            s.sendPersonal(c.userId, c.lng("toUserId"), messageId, c.num("messageType"), c.need("body"),
                    c.str("replyMessageId"));
            return messageId;
        });
        server.route("POST", "/api/group/message/send", c -> {
            String messageId = c.need("messageId");
            State.Group group = s.group(c.lng("groupId"));
            if (!group.members.contains(c.userId)) {
                throw new Call.Fail(400, "not a member of group " + group.id);
            }
            s.sendGroup(group, c.userId, messageId, c.num("messageType"), c.need("body"), c.str("replyMessageId"));
            return messageId;
        });
        server.route("GET", "/api/receiveMessage/sync", c -> sync(s.user(c.userId)));
        server.route("POST", "/api/receiveMessage/ack", c -> {
            State.User user = s.user(c.userId);
            JsonElement acks = c.json().get("ackResponses");
            if (acks != null && acks.isJsonArray()) {
                for (JsonElement e : acks.getAsJsonArray()) {
                    JsonObject ack = e.getAsJsonObject();
                    s.ack(user, ack.get("queueName").getAsString(), ack.get("version").getAsInt());
                }
            }
            return map();
        });
    }

    /** ApiSyncResponse: what the user's queues hold, oldest first, up to COUNT_LIMIT items. */
    static Map<String, Object> sync(State.User user) {
        List<State.Queued> personal = new ArrayList<>();
        List<State.Queued> group = new ArrayList<>();
        List<Object> ackResponses = new ArrayList<>();
        int count = 0;
        for (Map.Entry<String, List<State.Queued>> queue : user.queues.entrySet()) {
            List<State.Queued> into = queue.getKey().equals("personal") ? personal : group;
            int version = 0;
            for (State.Queued item : queue.getValue()) {
                if (count == COUNT_LIMIT) {
                    break;
                }
                into.add(item);
                version = item.receiveVersion;
                count++;
            }
            if (version != 0) {
                ackResponses.add(map("queueName", queue.getKey(), "version", version));
            }
        }
        return map("personal", personal, "group", group, "ackResponses", ackResponses, "count", count);
    }
}
