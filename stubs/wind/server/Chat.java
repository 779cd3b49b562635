/*
 * Stand-in for the app's backend, which can't be had: the chat endpoints of the stand-in server beside
 * send/sync/ack (MessageApi): withdraw a one-to-one or a group message, mark one-to-one messages read,
 * strong-remind a group message, mass send to every friend or to the friends picked from friend groups,
 * and each user's custom emoticons. What the other side must learn travels as a server event on its queue
 * (State.event / State.groupEvent, with the type codes of MessageEventType); every reply is computed from
 * the state and the request.
 */
package wind.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static wind.server.Call.map;

final class Chat {

    static final int USER_MESSAGE_WITHDRAW = 104;
    static final int USER_MESSAGE_READ = 107;
    static final int GROUP_MESSAGE_REMIND = 206;
    static final int GROUP_MESSAGE_WITHDRAW = 214;

    /** user id -> (emoticon id -> ApiCollectCustomEmotionResponse) */
    private final Map<Long, Map<Long, Map<String, Object>>> emoticons = new LinkedHashMap<>();
    private long nextEmoticonId = 1;

    private Chat() {
    }

    static void install(WindServer server) {
        final Chat chat = new Chat();
        final State s = server.state;
        server.route("POST", "/api/user/message/withdrawalMessage", c -> {
            long other = c.lng("toUserId");
            s.user(other);
            Map<String, Object> event = map("messageId", c.need("messageId"), "fromId", c.userId, "toId", other);
            s.event(c.userId, c.userId, USER_MESSAGE_WITHDRAW, event);
            s.event(other, c.userId, USER_MESSAGE_WITHDRAW, event);
            return "";
        });
        server.route("POST", "/api/user/message/messageRead", c -> {
            long other = c.lng("toId");
            s.user(other);
            List<Object> reads = new ArrayList<>();
            JsonElement ids = c.json().get("messageIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    reads.add(map("messageId", id.getAsString(), "fromId", c.userId, "toId", other));
                }
            }
            if (!reads.isEmpty()) {
                s.event(other, c.userId, USER_MESSAGE_READ, map("messageReads", reads));
            }
            return "";
        });
        server.route("POST", "/api/user/message/massFriend", c -> {
            int type = c.num("messageType");
            String body = c.need("body");
            for (long friendId : server.friends.friendIds(c.userId)) {
                s.sendPersonal(c.userId, friendId, "M-" + UUID.randomUUID(), type, body, "empty");
            }
            return "";
        });
        server.route("POST", "/api/user/message/massFriendForTag", c -> {
            int type = c.num("messageType");
            String body = c.need("body");
            JsonElement ids = c.json().get("userIds");
            List<Long> friends = server.friends.friendIds(c.userId);
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (!friends.contains(id.getAsLong())) {
                        throw new Call.Fail(400, id.getAsLong() + " is not a friend");
                    }
                }
                for (JsonElement id : ids.getAsJsonArray()) {
                    s.sendPersonal(c.userId, id.getAsLong(), "M-" + UUID.randomUUID(), type, body, "empty");
                }
            }
            return "";
        });
        server.route("POST", "/api/group/message/withdrawalMessage", c -> {
            State.Group group = member(s, c);
            s.groupEvent(group, GROUP_MESSAGE_WITHDRAW, map("groupId", group.id, "messageId", c.need("messageId"), "userId", c.userId));
            return "";
        });
        server.route("POST", "/api/group/message/strongAwake", c -> {
            State.Group group = member(s, c);
            s.groupEvent(group, GROUP_MESSAGE_REMIND, map("groupId", group.id, "fromId", c.userId, "messageId", c.need("messageId")));
            return "";
        });
        server.route("GET", "/api/customEmoticon/customEmoticon", c -> {
            List<Object> content = new ArrayList<>(chat.emoticonsOf(c.userId).values());
            int size = c.query.get("size") == null ? content.size() : Integer.parseInt(c.query.get("size"));
            int page = c.query.get("page") == null ? 0 : Integer.parseInt(c.query.get("page"));
            int from = Math.min(content.size(), page * size);
            return map("content", content.subList(from, Math.min(content.size(), from + size)));
        });
        server.route("POST", "/api/customEmoticon/customEmoticon", c -> {
            Map<String, Object> emoticon = map("id", chat.nextEmoticonId++, "imagePath", c.need("imagePath"),
                    "height", c.num("height"), "width", c.num("width"), "original", c.num("original"));
            chat.emoticonsOf(c.userId).put((Long) emoticon.get("id"), emoticon);
            return emoticon;
        });
        server.route("DELETE", "/api/customEmoticon/customEmoticon/{id}", c -> {
            if (chat.emoticonsOf(c.userId).remove(c.pathLong("id")) == null) {
                throw new Call.Fail(404, "no emoticon " + c.pathLong("id"));
            }
            return "";
        });
    }

    /** The group of the request's groupId; refused when the caller is not a member. */
    private static State.Group member(State s, Call c) {
        State.Group group = s.group(c.lng("groupId"));
        if (!group.members.contains(c.userId)) {
            throw new Call.Fail(400, "not a member of group " + group.id);
        }
        return group;
    }

    private Map<Long, Map<String, Object>> emoticonsOf(long userId) {
        Map<Long, Map<String, Object>> mine = emoticons.get(userId);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            emoticons.put(userId, mine);
        }
        return mine;
    }
}
