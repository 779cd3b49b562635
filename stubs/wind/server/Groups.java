/*
 * Stand-in for the app's backend, which can't be had: the group endpoints (/api/group/*) of the stand-in
 * server. A group (State.Group: owner, members) keeps here its roles, its seven management settings
 * (1 on / 2 off), its announcement, each member's mute end and chat settings (mute / top), its join
 * code and its join requests. What the other members must learn travels as a server event on the
 * group's queues (State.groupEvent, with the type codes of MessageEventType) or on a user's personal
 * queue (State.event); every reply is computed from the state and the request.
 */
package wind.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import static wind.server.Call.map;

public final class Groups {

    static final int MEMBER_JOIN = 201;
    static final int MEMBER_QUIT = 202;
    static final int DISMISS = 203;
    static final int FORBID_SPEAK = 204;
    static final int RESUME_SPEAK = 205;
    static final int ANNOUNCEMENT = 207;
    static final int SET_ADMIN = 208;
    static final int CANCEL_ADMIN = 209;
    static final int MEMBER_FORBID = 210;
    static final int MEMBER_FORBID_CANCEL = 211;
    static final int PROFILE_UPDATE = 212;
    static final int TRANSFER_OWNER = 213;
    static final int JOIN_REQUEST = 218;
    static final int USER_GROUP_CHANGE = 302;

    static final int OWNER = 1;
    static final int ADMIN = 2;
    static final int MEMBER = 3;

    /** What a group holds besides its owner and members. */
    public static class Info {
        public final Set<Long> admins = new LinkedHashSet<>();
        public String announcement = "";
        public int announcementTop = 2;
        public long createTime;
        public int version = 1;
        public int forbidSpeak = 2;
        public int hideGroupMemberList = 2;
        public int allowInviteFromNormalMember = 1;
        public int hideMemberNameWithNumber = 2;
        public int allowShowQRCode = 1;
        public int verifyJoinRequest = 2;
        public int rejectAddFriend = 2;
        public int rejectQuitGroup = 2;
        public String joinCode;
        /** member id -> end of the member's mute (epoch ms) */
        public final Map<Long, Long> forbidEnds = new LinkedHashMap<>();
        /** member id -> {mute, top, topTime} of the member's own chat settings */
        public final Map<Long, long[]> ships = new LinkedHashMap<>();
        /** user id -> the message of a pending join request */
        public final Map<Long, String> requests = new LinkedHashMap<>();
    }

    final State state;
    /** group id -> what the group holds, in the order the groups were made */
    public final Map<Long, Info> infos = new LinkedHashMap<>();

    private Groups(State state) {
        this.state = state;
    }

    private static final Map<State, Groups> INSTALLED = new WeakHashMap<>();

    /** The group state of a server (tests read what reached it). */
    public static Groups of(WindServer server) {
        synchronized (INSTALLED) {
            return INSTALLED.get(server.state);
        }
    }

    public Info info(long groupId) {
        state.group(groupId);
        Info info = infos.get(groupId);
        if (info == null) {
            info = new Info();
            info.createTime = System.currentTimeMillis();
            infos.put(groupId, info);
        }
        return info;
    }

    public int role(State.Group group, long userId) {
        return group.ownerId == userId ? OWNER : info(group.id).admins.contains(userId) ? ADMIN : MEMBER;
    }

    static void install(WindServer server) {
        final Groups g = new Groups(server.state);
        synchronized (INSTALLED) {
            INSTALLED.put(server.state, g);
        }
        final State s = server.state;

        server.route("GET", "/api/group/groups", c -> {
            List<Object> list = new ArrayList<>();
            for (State.Group group : s.groups.values()) {
                if (group.members.contains(c.userId)) {
                    list.add(g.groupResponse(group, c.userId));
                }
            }
            return list;
        });
        server.route("POST", "/api/group/create", c -> {
            State.Group group = s.newGroup(c.userId, c.need("name"));
            String avatar = c.str("avatar");
            group.avatar = avatar == null ? "" : avatar;
            g.info(group.id);
            return g.groupResponse(group, c.userId);
        });
        server.route("GET", "/api/group/profile/{groupId}", c -> g.profile(g.member(c, c.pathLong("groupId")), c.userId));
        server.route("PUT", "/api/group/profile", c -> {
            State.Group group = g.manager(c);
            String name = c.str("name");
            if (name != null && !name.isEmpty()) {
                group.name = name;
            }
            String avatar = c.str("avatar");
            if (avatar != null) {
                group.avatar = avatar;
            }
            return g.changed(group, c.userId, PROFILE_UPDATE);
        });
        server.route("PUT", "/api/group/updateGroupAnnouncement", c -> {
            State.Group group = g.manager(c);
            Info info = g.info(group.id);
            String text = c.str("announcement");
            info.announcement = text == null ? "" : text;
            info.announcementTop = c.num("announcementTop") == 1 ? 1 : 2;
            info.version++;
            s.groupEvent(group, ANNOUNCEMENT, map("groupId", group.id, "announcement", info.announcement, "top", info.announcementTop));
            return g.profile(group, c.userId);
        });
        server.route("POST", "/api/group/invite", c -> {
            State.Group group = g.member(c, c.lng("groupId"));
            Info info = g.info(group.id);
            if (g.role(group, c.userId) == MEMBER && info.allowInviteFromNormalMember != 1) {
                throw new Call.Fail(400, "only the owner and the admins may invite");
            }
            List<Long> added = new ArrayList<>();
            for (long id : g.ids(c, "remoteIds")) {
                s.user(id);
                if (group.members.add(id)) {
                    added.add(id);
                    info.requests.remove(id);
                }
            }
            // Every member, old and new, learns of each new one
            for (long id : added) {
                s.groupEvent(group, MEMBER_JOIN, map("groupId", group.id, "userId", id));
            }
            return added;
        });
        server.route("GET", "/api/group/members/{groupId}", c -> {
            State.Group group = g.member(c, c.pathLong("groupId"));
            Info info = g.info(group.id);
            List<Object> list = new ArrayList<>();
            for (long id : group.members) {
                State.User u = s.user(id);
                Long end = info.forbidEnds.get(id);
                list.add(map("userId", u.id, "account", u.account, "name", u.name, "avatar", u.avatar, "sex", u.sex,
                        "age", u.age, "signature", u.signature, "background", u.background, "role", g.role(group, id),
                        "forbidSpeak", end == null ? 2 : 1, "forbidSpeakEnd", end == null ? 0 : end, "level", 0));
            }
            return list;
        });
        server.route("POST", "/api/group/kick", c -> {
            State.Group group = g.manager(c);
            int own = g.role(group, c.userId);
            List<Long> kicked = new ArrayList<>();
            for (long id : g.ids(c, "remoteIds")) {
                if (!group.members.contains(id)) {
                    continue;
                }
                if (g.role(group, id) <= own) {
                    throw new Call.Fail(400, "cannot remove " + id);
                }
                g.leave(group, id, true);
                kicked.add(id);
            }
            return kicked;
        });
        server.route("PUT", "/api/group/setupAdmin", c -> {
            State.Group group = g.member(c, c.lng("groupId"));
            g.owner(group, c.userId);
            long id = g.target(group, c);
            boolean set = c.num("set") == 1;
            if (set ? g.info(group.id).admins.add(id) : g.info(group.id).admins.remove(id)) {
                s.groupEvent(group, set ? SET_ADMIN : CANCEL_ADMIN, map("groupId", group.id, "userId", id));
            }
            return "";
        });
        server.route("PUT", "/api/group/forbidSpeakMember", c -> {
            State.Group group = g.manager(c);
            long id = g.target(group, c);
            if (g.role(group, id) <= g.role(group, c.userId)) {
                throw new Call.Fail(400, "cannot mute " + id);
            }
            Info info = g.info(group.id);
            if (c.num("forbid") == 1) {
                // The member list sends the end (32503651200000: for ever); the chat sends a span, -1 for ever
                long end = c.lng("forbidTime");
                end = end == -1 ? 32503651200000L : end < 100000000000L ? System.currentTimeMillis() + end : end;
                info.forbidEnds.put(id, end);
                s.groupEvent(group, MEMBER_FORBID, map("groupId", group.id, "userId", id, "forbidTime", end, "endTime", end));
            } else if (info.forbidEnds.remove(id) != null) {
                s.groupEvent(group, MEMBER_FORBID_CANCEL, map("groupId", group.id, "userId", id));
            }
            return "";
        });
        server.route("DELETE", "/api/group/quit/{groupId}", c -> {
            State.Group group = g.member(c, c.pathLong("groupId"));
            if (group.ownerId == c.userId) {
                throw new Call.Fail(400, "the owner dismisses the group or hands it over first");
            }
            if (g.info(group.id).rejectQuitGroup == 1) {
                throw new Call.Fail(400, "this group does not allow quitting");
            }
            g.leave(group, c.userId, false);
            return "";
        });
        server.route("DELETE", "/api/group/dismiss/{groupId}", c -> {
            State.Group group = g.member(c, c.pathLong("groupId"));
            g.owner(group, c.userId);
            s.groupEvent(group, DISMISS, map("groupId", group.id));
            s.groups.remove(group.id);
            g.infos.remove(group.id);
            return "";
        });
        server.route("PUT", "/api/group/setupOwner", c -> {
            State.Group group = g.member(c, c.lng("groupId"));
            g.owner(group, c.userId);
            long id = g.target(group, c);
            Info info = g.info(group.id);
            group.ownerId = id;
            info.admins.remove(id);
            info.version++;
            s.groupEvent(group, TRANSFER_OWNER, map("groupId", group.id, "fromUserId", c.userId, "toUserId", id));
            s.event(c.userId, 0, USER_GROUP_CHANGE, map("groupId", group.id));
            s.event(id, 0, USER_GROUP_CHANGE, map("groupId", group.id));
            return "";
        });
        g.setting(server, "updateHideGroupMemberList", true);
        g.setting(server, "updateAllowInviteFromNormalMember", false);
        g.setting(server, "updateHideMemberNameWithNumber", false);
        g.setting(server, "updateAllowShowQRCode", false);
        g.setting(server, "updateVerifyJoinRequest", false);
        g.setting(server, "updateRejectQuitGroup", false);
        server.route("PUT", "/api/group/updateForbidSpeak", c -> {
            State.Group group = g.manager(c);
            Info info = g.info(group.id);
            info.forbidSpeak = c.num("change") == 1 ? 1 : 2;
            info.version++;
            s.groupEvent(group, info.forbidSpeak == 1 ? FORBID_SPEAK : RESUME_SPEAK, map("groupId", group.id));
            return g.profile(group, c.userId);
        });
        server.route("PUT", "/api/group/updateGroupShipMute", c -> {
            State.Group group = g.member(c, c.lng("groupId"));
            g.ship(group.id, c.userId)[0] = c.num("change") == 1 ? 1 : 2;
            return "";
        });
        server.route("PUT", "/api/group/updateGroupShipTop", c -> {
            State.Group group = g.member(c, c.lng("groupId"));
            long[] ship = g.ship(group.id, c.userId);
            ship[1] = c.num("change") == 1 ? 1 : 2;
            ship[2] = ship[1] == 1 ? System.currentTimeMillis() : 0;
            return "";
        });
        server.route("GET", "/api/group/verify", c -> {
            List<Object> list = new ArrayList<>();
            for (State.Group group : s.groups.values()) {
                if (!group.members.contains(c.userId) || g.role(group, c.userId) == MEMBER) {
                    continue;
                }
                for (Map.Entry<Long, String> r : g.info(group.id).requests.entrySet()) {
                    State.User u = s.user(r.getKey());
                    list.add(map("groupId", group.id, "userId", u.id, "name", u.name, "avatar", u.avatar, "message", r.getValue()));
                }
            }
            return list;
        });
        server.route("POST", "/api/group/verify", c -> {
            State.Group group = g.manager(c);
            long id = c.lng("remoteId");
            if (g.info(group.id).requests.remove(id) == null) {
                throw new Call.Fail(400, "no join request of " + id);
            }
            if (c.num("pass") == 1 && group.members.add(id)) {
                s.groupEvent(group, MEMBER_JOIN, map("groupId", group.id, "userId", id));
            }
            return "";
        });
        server.route("POST", "/api/group/verify/add", c -> {
            State.Group group = s.group(c.lng("groupId"));
            if (group.members.contains(c.userId)) {
                throw new Call.Fail(400, "already a member of group " + group.id);
            }
            g.ask(group, c.userId, c.str("message"));
            return "";
        });
        server.route("GET", "/api/group/groupQrCode/{groupId}", c -> {
            Info info = g.info(g.member(c, c.pathLong("groupId")).id);
            if (info.joinCode == null) {
                info.joinCode = UUID.randomUUID().toString().replace("-", "");
            }
            return info.joinCode;
        });
        server.route("GET", "/api/group/getGroupQrCode/{groupId}", c -> {
            State.Group group = g.member(c, c.pathLong("groupId"));
            Info info = g.info(group.id);
            if (info.joinCode == null || group.ownerId == c.userId) {
                info.joinCode = UUID.randomUUID().toString().replace("-", "");
            }
            return info.joinCode;
        });
        server.route("POST", "/api/group/groupQrCodeV2", c -> {
            String code = c.need("tempId");
            for (State.Group group : s.groups.values()) {
                Info info = g.info(group.id);
                if (code.equals(info.joinCode)) {
                    if (!group.members.contains(c.userId) && info.verifyJoinRequest != 1) {
                        group.members.add(c.userId);
                        s.groupEvent(group, MEMBER_JOIN, map("groupId", group.id, "userId", c.userId));
                    }
                    return map("groupId", group.id, "verify", info.verifyJoinRequest);
                }
            }
            throw new Call.Fail(404, "no group with this code");
        });
    }

    /** One of the six switches: PUT /api/group/<name> {groupId, change: 1 on / 2 off}. */
    private void setting(WindServer server, final String name, final boolean answersProfile) {
        server.route("PUT", "/api/group/" + name, c -> {
            State.Group group = manager(c);
            Info info = info(group.id);
            int v = c.num("change") == 1 ? 1 : 2;
            switch (name) {
                case "updateHideGroupMemberList": info.hideGroupMemberList = v; break;
                case "updateAllowInviteFromNormalMember": info.allowInviteFromNormalMember = v; break;
                case "updateHideMemberNameWithNumber": info.hideMemberNameWithNumber = v; break;
                case "updateAllowShowQRCode": info.allowShowQRCode = v; break;
                case "updateVerifyJoinRequest": info.verifyJoinRequest = v; break;
                default: info.rejectQuitGroup = v; break;
            }
            Object profile = changed(group, c.userId, PROFILE_UPDATE);
            return answersProfile ? profile : "";
        });
    }

    /** A join request (or, where the group lets anyone in, the join itself). */
    void ask(State.Group group, long userId, String message) {
        Info info = info(group.id);
        if (info.verifyJoinRequest != 1) {
            group.members.add(userId);
            state.groupEvent(group, MEMBER_JOIN, map("groupId", group.id, "userId", userId));
            return;
        }
        info.requests.put(userId, message == null ? "" : message);
        List<Long> managers = new ArrayList<>();
        managers.add(group.ownerId);
        managers.addAll(info.admins);
        for (long id : managers) {
            state.event(id, userId, JOIN_REQUEST, map("groupId", group.id, "userId", userId));
        }
    }

    /** The member leaves; every member (and he) learns it first. */
    void leave(State.Group group, long userId, boolean byKick) {
        state.groupEvent(group, MEMBER_QUIT, map("groupId", group.id, "userId", userId, "byKick", byKick));
        group.members.remove(userId);
        Info info = info(group.id);
        info.admins.remove(userId);
        info.forbidEnds.remove(userId);
        info.ships.remove(userId);
    }

    private Object changed(State.Group group, long userId, int type) {
        info(group.id).version++;
        state.groupEvent(group, type, map("groupId", group.id));
        return profile(group, userId);
    }

    private long[] ship(long groupId, long userId) {
        long[] ship = info(groupId).ships.get(userId);
        if (ship == null) {
            ship = new long[]{2, 2, 0};
            info(groupId).ships.put(userId, ship);
        }
        return ship;
    }

    Map<String, Object> profile(State.Group group, long userId) {
        Info info = info(group.id);
        long[] ship = ship(group.id, userId);
        Map<String, Object> m = map("groupId", group.id, "name", group.name, "avatar", group.avatar,
                "announcement", info.announcement, "announcementTop", info.announcementTop, "createTime", info.createTime,
                "version", info.version, "forbidSpeak", info.forbidSpeak, "groupMemberCount", group.members.size(),
                "hideGroupMemberList", info.hideGroupMemberList, "allowInviteFromNormalMember", info.allowInviteFromNormalMember,
                "hideMemberNameWithNumber", info.hideMemberNameWithNumber, "allowShowQRCode", info.allowShowQRCode,
                "verifyJoinRequest", info.verifyJoinRequest, "rejectAddFriend", info.rejectAddFriend,
                "rejectQuitGroup", info.rejectQuitGroup);
        m.put("userId", userId);
        m.put("role", role(group, userId));
        m.put("mute", ship[0]);
        m.put("top", ship[1]);
        m.put("topTime", ship[2]);
        return m;
    }

    private Map<String, Object> groupResponse(State.Group group, long userId) {
        Info info = info(group.id);
        long[] ship = ship(group.id, userId);
        Long end = info.forbidEnds.get(userId);
        Map<String, Object> relation = map("groupId", group.id, "userId", userId, "role", role(group, userId),
                "mute", ship[0], "top", ship[1], "topTime", ship[2], "createTime", info.createTime,
                "forbidSpeak", end == null ? 2 : 1, "forbidSpeakEnd", end == null ? 0 : end, "level", 0);
        return map("groupProfileResponse", profile(group, userId), "groupRelationShipResponse", relation);
    }

    /** The group; refused when the caller is not a member. */
    private State.Group member(Call c, long groupId) {
        State.Group group = state.group(groupId);
        if (!group.members.contains(c.userId)) {
            throw new Call.Fail(400, "not a member of group " + group.id);
        }
        return group;
    }

    /** The group of the body's groupId; refused unless the caller is its owner or an admin. */
    private State.Group manager(Call c) {
        State.Group group = member(c, c.lng("groupId"));
        if (role(group, c.userId) == MEMBER) {
            throw new Call.Fail(400, "only the owner and the admins may do this");
        }
        return group;
    }

    private void owner(State.Group group, long userId) {
        if (group.ownerId != userId) {
            throw new Call.Fail(400, "only the owner may do this");
        }
    }

    /** The body's remoteId, a member of the group. */
    private long target(State.Group group, Call c) {
        long id = c.lng("remoteId");
        if (!group.members.contains(id)) {
            throw new Call.Fail(400, id + " is not a member of group " + group.id);
        }
        return id;
    }

    private List<Long> ids(Call c, String key) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = c.json().get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsLong());
            }
        }
        return ids;
    }
}
