/*
 * Stand-in for the app's backend, which can't be had: the friend, friend-tag (friend group) and user
 * profile endpoints of the stand-in server (app/api/friend/FriendApi.java, the friend calls of
 * MessageApi and com/evtaza/user/api/UserService.java). Each user's view of another user is a Relation
 * (1 stranger, 2 friend) with the alias, description, tag, top and mute the owner set; a friend request
 * stays in the receiver's list (as passed once the two are friends) until the sender asks again. A
 * request, its acceptance and a deletion reach the accounts concerned as server events on their personal
 * queues (State.event, with the type codes of MessageEventType). Every reply is computed from this state
 * and the request.
 */
package wind.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static wind.server.Call.map;

public class Friends {

    static final int FRIEND_REQUEST = 101;
    static final int ACCEPT_FRIEND = 102;
    static final int DELETE_FRIEND = 103;
    static final int USER_FRIEND_CHANGE = 301;

    /** How the owner sees the other user. */
    static class Relation {
        int relation = 1;
        long friendTagId;
        String alias = "";
        String longAlias = "";
        int top = 2;
        long topTime;
        int mute = 2;
        long createTime;
        long version;
    }

    /** A request from one user to another, with the alias and tag the sender gave the receiver. */
    static class Request {
        long fromId;
        long toId;
        String message;
        String alias;
        long friendTagId;
        long createTime;
    }

    static class Tag {
        long id;
        long ownerId;
        String name;
    }

    final State state;
    /** owner id -> (other id -> relation) */
    final Map<Long, Map<Long, Relation>> relations = new LinkedHashMap<>();
    final List<Request> requests = new ArrayList<>();
    final Map<Long, Tag> tags = new LinkedHashMap<>();
    /** A device the user logged in from, as the first call under its token named it (the app's w-* headers). */
    static class Client {
        long time;
        String brand;
        String model;
        String systemVersion;
    }

    /** user id -> (token -> the device first seen with the token) */
    final Map<Long, Map<String, Client>> clients = new LinkedHashMap<>();
    private long nextTagId = 1;
    private long nextVersion = 1;

    Friends(State state) {
        this.state = state;
    }

    private static final Map<State, Friends> INSTALLED = new WeakHashMap<>();

    /** The friend state of a server (tests read what reached it). */
    public static Friends of(WindServer server) {
        synchronized (INSTALLED) {
            return INSTALLED.get(server.state);
        }
    }

    static void install(WindServer server) {
        Friends f = new Friends(server.state);
        synchronized (INSTALLED) {
            INSTALLED.put(server.state, f);
        }
        server.friends = f;
        State s = server.state;
        server.route("GET", "/api/user/profile/{remoteId}", c -> f.profile(c.userId, s.user(c.pathLong("remoteId"))));
        server.route("GET", "/api/user/profileByAccount/{account}", c -> {
            State.User user = s.userBy("account", c.param("account"));
            if (user == null) {
                throw new Call.Fail(404, "no user " + c.param("account"));
            }
            return f.profile(c.userId, user);
        });
        server.route("GET", "/api/user/confirmSurvival/{userId}", c -> {
            State.User user = s.user(c.pathLong("userId"));
            boolean online = s.tokens.containsValue(user.id);
            return map("status", online, "lastOnlineTime", online ? String.valueOf(System.currentTimeMillis()) : "0");
        });
        server.route("POST", "/api/user/add", c -> {
            long remoteId = c.lng("remoteId");
            s.user(remoteId);
            if (remoteId == c.userId) {
                throw new Call.Fail(400, "cannot add yourself");
            }
            if (f.relation(c.userId, remoteId).relation == 2 && f.relation(remoteId, c.userId).relation == 2) {
                throw new Call.Fail(400, "already friends");
            }
            f.dropRequests(c.userId, remoteId);
            Request r = new Request();
            r.fromId = c.userId;
            r.toId = remoteId;
            r.message = c.str("message");
            r.alias = c.str("alias");
            r.friendTagId = f.ownTag(c.userId, c.lng("friendTagId"));
            r.createTime = System.currentTimeMillis();
            f.requests.add(r);
            s.event(remoteId, c.userId, FRIEND_REQUEST, map("userId", c.userId));
            return "";
        });
        server.route("GET", "/api/user/add", c -> {
            List<Object> list = new ArrayList<>();
            for (Request r : f.requests) {
                if (r.toId == c.userId) {
                    Map<String, Object> item = f.profile(c.userId, s.user(r.fromId));
                    item.put("message", r.message);
                    item.put("createTime", r.createTime);
                    list.add(item);
                }
            }
            return list;
        });
        server.route("POST", "/api/user/agree/{remoteId}", c -> {
            long remoteId = c.pathLong("remoteId");
            Request request = null;
            for (Request r : f.requests) {
                if (r.fromId == remoteId && r.toId == c.userId) {
                    request = r;
                }
            }
            if (request == null) {
                throw new Call.Fail(400, "no request from " + remoteId);
            }
            long now = System.currentTimeMillis();
            Relation mine = f.relation(c.userId, remoteId);
            mine.relation = 2;
            mine.createTime = now;
            mine.version = f.nextVersion++;
            Relation theirs = f.relation(remoteId, c.userId);
            theirs.relation = 2;
            theirs.createTime = now;
            theirs.alias = request.alias == null ? "" : request.alias;
            theirs.friendTagId = request.friendTagId;
            theirs.version = f.nextVersion++;
            s.event(remoteId, c.userId, ACCEPT_FRIEND, map("userId", c.userId));
            return "";
        });
        server.route("DELETE", "/api/user/friend/{remoteId}", c -> {
            long remoteId = c.pathLong("remoteId");
            f.friend(c.userId, remoteId);
            f.relations.get(c.userId).remove(remoteId);
            Map<Long, Relation> theirs = f.relations.get(remoteId);
            if (theirs != null) {
                theirs.remove(c.userId);
            }
            s.event(remoteId, c.userId, DELETE_FRIEND, map("userId", c.userId));
            s.event(c.userId, c.userId, DELETE_FRIEND, map("userId", remoteId));
            return "";
        });
        server.route("POST", "/api/user/friends", c -> {
            List<Object> list = new ArrayList<>();
            Map<Long, Relation> mine = f.relations.get(c.userId);
            if (mine != null) {
                for (Map.Entry<Long, Relation> e : mine.entrySet()) {
                    if (e.getValue().relation == 2) {
                        list.add(f.profile(c.userId, s.user(e.getKey())));
                    }
                }
            }
            return map("deleteList", new ArrayList<>(), "userProfileResponseList", list);
        });
        server.route("PUT", "/api/user/updateFriendAlias", c -> {
            f.friend(c.userId, c.lng("friendUserId")).alias = c.str("alias");
            return "";
        });
        server.route("PUT", "/api/user/updateFriendLongAlias", c -> {
            f.friend(c.userId, c.lng("friendUserId")).longAlias = c.str("longAlias");
            return "";
        });
        server.route("PUT", "/api/user/updateFriendTag", c -> {
            f.friend(c.userId, c.lng("friendUserId")).friendTagId = f.ownTag(c.userId, c.lng("friendTagId"));
            return "";
        });
        server.route("PUT", "/api/user/updateFriendTop", c -> {
            Relation r = f.friend(c.userId, c.lng("userId"));
            r.top = c.num("change");
            r.topTime = r.top == 1 ? System.currentTimeMillis() : 0;
            return "";
        });
        server.route("PUT", "/api/user/updateFriendMute", c -> {
            f.friend(c.userId, c.lng("userId")).mute = c.num("change");
            return "";
        });
        server.route("GET", "/api/user/friendTags", c -> {
            List<Object> list = new ArrayList<>();
            for (Tag t : f.tags.values()) {
                if (t.ownerId == c.userId) {
                    list.add(map("id", t.id, "name", t.name));
                }
            }
            return list;
        });
        server.route("POST", "/api/user/friendTag", c -> {
            Tag t = new Tag();
            t.id = f.nextTagId++;
            t.ownerId = c.userId;
            t.name = c.need("name");
            f.tags.put(t.id, t);
            return map("id", t.id, "name", t.name);
        });
        server.route("PUT", "/api/user/updateFriendTagName", c -> {
            f.tag(c.userId, c.lng("friendTagId")).name = c.need("name");
            return "";
        });
        server.route("DELETE", "/api/user/deleteFriendTag/{friendTagId}", c -> {
            Tag t = f.tag(c.userId, c.pathLong("friendTagId"));
            f.tags.remove(t.id);
            Map<Long, Relation> mine = f.relations.get(c.userId);
            if (mine != null) {
                for (Relation r : mine.values()) {
                    if (r.friendTagId == t.id) {
                        r.friendTagId = 0;
                    }
                }
            }
            return "";
        });
        server.route("POST", "/api/user/message/withdrawalMessage/eachOther", c -> {
            long other = c.lng("toUserId");
            f.friend(c.userId, other);
            f.dropMessages(s.user(c.userId), other);
            f.dropMessages(s.user(other), c.userId);
            return "";
        });
        server.route("GET", "/api/user/clientLogInRecord", c -> {
            List<Object> list = new ArrayList<>();
            for (Client client : f.client(c).values()) {
                list.add(map("brand", client.brand, "client", "android", "createTime", client.time, "model", client.model,
                        "systemVersion", client.systemVersion, "updateTime", client.time));
            }
            return list;
        });
    }

    /** The user's devices by token, with the call's own device added the first time its token is seen. */
    Map<String, Client> client(Call c) throws Exception {
        Map<String, Client> seen = clients.get(c.userId);
        if (seen == null) {
            seen = new LinkedHashMap<>();
            clients.put(c.userId, seen);
        }
        if (!seen.containsKey(c.header("w-token"))) {
            Client client = new Client();
            client.time = System.currentTimeMillis();
            client.brand = decoded(c, "w-brand");
            client.model = decoded(c, "w-model");
            client.systemVersion = decoded(c, "w-systemVersion");
            seen.put(c.header("w-token"), client);
        }
        return seen;
    }

    /** A header the app sends URL-encoded; empty when the call has none. */
    private static String decoded(Call c, String header) throws Exception {
        return c.header(header) == null ? "" : Call.decode(c.header(header));
    }

    /** The owner's relation to the other user (a stranger when none is stored yet). */
    Relation relation(long ownerId, long otherId) {
        Map<Long, Relation> mine = relations.get(ownerId);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            relations.put(ownerId, mine);
        }
        Relation r = mine.get(otherId);
        if (r == null) {
            r = new Relation();
            mine.put(otherId, r);
        }
        return r;
    }

    /** The owner's relation to a friend; refused when the other user is not a friend. */
    Relation friend(long ownerId, long otherId) {
        Map<Long, Relation> mine = relations.get(ownerId);
        Relation r = mine == null ? null : mine.get(otherId);
        if (r == null || r.relation != 2) {
            throw new Call.Fail(400, otherId + " is not a friend");
        }
        return r;
    }

    /** The ids of the owner's friends. */
    List<Long> friendIds(long ownerId) {
        List<Long> ids = new ArrayList<>();
        Map<Long, Relation> mine = relations.get(ownerId);
        if (mine != null) {
            for (Map.Entry<Long, Relation> e : mine.entrySet()) {
                if (e.getValue().relation == 2) {
                    ids.add(e.getKey());
                }
            }
        }
        return ids;
    }

    /** The names of the owner's friend groups by id. */
    public Map<Long, String> tagNames(long ownerId) {
        Map<Long, String> names = new LinkedHashMap<>();
        for (Tag t : tags.values()) {
            if (t.ownerId == ownerId) {
                names.put(t.id, t.name);
            }
        }
        return names;
    }

    Tag tag(long ownerId, long id) {
        Tag t = tags.get(id);
        if (t == null || t.ownerId != ownerId) {
            throw new Call.Fail(404, "no friend group " + id);
        }
        return t;
    }

    /** A tag id of the owner's, 0 (the default group) when it names none of them. */
    long ownTag(long ownerId, long id) {
        Tag t = tags.get(id);
        return t != null && t.ownerId == ownerId ? id : 0;
    }

    void dropRequests(long fromId, long toId) {
        for (Iterator<Request> it = requests.iterator(); it.hasNext(); ) {
            Request r = it.next();
            if (r.fromId == fromId && r.toId == toId) {
                it.remove();
            }
        }
    }

    /** Drops the queued personal messages between the user and the other one from the user's queue. */
    void dropMessages(State.User user, long otherId) {
        List<State.Queued> items = user.queues.get("personal");
        if (items == null) {
            return;
        }
        for (Iterator<State.Queued> it = items.iterator(); it.hasNext(); ) {
            State.Queued q = it.next();
            if (q instanceof State.Personal && (q.fromUserId == otherId || ((State.Personal) q).toUserId == otherId)) {
                it.remove();
            }
        }
    }

    /** A user's profile as the viewer sees it (ApiUserProfileResponse / a friends-list item). */
    public Map<String, Object> profile(long viewerId, State.User user) {
        Relation r = viewerId == user.id ? null : relation(viewerId, user.id);
        Map<String, Object> m = map("id", user.id, "account", user.account, "name", user.name,
                "avatar", user.avatar, "sex", user.sex, "age", user.age, "signature", user.signature,
                "background", user.background);
        m.put("createTime", r == null ? user.createTime : r.createTime);
        m.put("version", r == null ? 0 : r.version);
        m.put("friendTagId", r == null ? 0 : r.friendTagId);
        m.put("relation", r == null ? 2 : r.relation);
        m.put("top", r == null ? 2 : r.top);
        m.put("topTime", r == null ? 0 : r.topTime);
        m.put("mute", r == null ? 2 : r.mute);
        m.put("alias", r == null ? "" : r.alias);
        m.put("longAlias", r == null ? "" : r.longAlias);
        m.put("userRelationShipCreateTime", r == null ? 0 : r.createTime);
        return m;
    }
}
