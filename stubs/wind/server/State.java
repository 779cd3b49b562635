/*
 * Stand-in for the app's backend, which can't be had: the stand-in server's state, in memory. Users and
 * their tokens, the SMS codes it "sent", groups, the site's configuration, and each user's message
 * queues ("personal" and "group:<groupId>"), whose items carry rising versions until an ack drops them.
 * User ids and group ids lie in disjoint ranges (the app keys its rooms by id alone). Callers hold the
 * lock of this object (WindServer does, around every handler).
 */
package wind.server;

import com.google.gson.Gson;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {

    public static class User {
        public long id;
        public String account;
        public String password;
        public String phone;
        public String openid;
        public String name;
        public String avatar = "";
        public int sex;
        public int age;
        public String signature = "";
        public String background = "";
        public String invitationCode;
        public long createTime;
        /** The security question set by the user (0: none) and its answer. */
        public int questionId;
        public String answer;
        /** The vendor push token the app bound (ApiPushAuthRequest) and its PushType value. */
        public String pushToken;
        public int pushType;
        final Map<String, List<Queued>> queues = new LinkedHashMap<>();
        final Map<String, Integer> versions = new HashMap<>();
    }

    public static class Group {
        public long id;
        public String name;
        public String avatar = "";
        public long ownerId;
        public final Set<Long> members = new LinkedHashSet<>();
    }

    public static class Question {
        public int id;
        public String question;
        public long createTime;
    }

    /** A queue item as the app's ApiSyncResponse reads it (PersonalBean / GroupBean). */
    public static class Queued {
        public int id;
        public String messageId;
        public int receiveVersion;
        public long fromUserId;
        public int messageType;
        public String body;
        public long createTime;
        public String replyMessageId;
    }

    public static class Personal extends Queued {
        public long receiveUserId;
        public long toUserId;
        public int mine;
    }

    public static class GroupMessage extends Queued {
        public long groupId;
    }

    final Gson gson = new Gson();
    final File files;
    final Random random = new SecureRandom();

    // The site's configuration (the register chain, the agreement, the security questions).
    public int enableInviteCode;
    public int enableCheckPhone;
    public int enableCheckInviteCode;
    public String protocol = "";
    public String contactInformation = "";
    public final List<Question> questions = new ArrayList<>();
    /** The site's invite codes. */
    public final Set<String> inviteCodes = new LinkedHashSet<>();

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> phoneCodes = new HashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    private long nextUserId = 100001;
    private long nextGroupId = 1000000001;
    private int nextItemId = 1;

    State(File files) {
        this.files = files;
        for (String text : new String[]{"What was the name of your first school?", "In which city were you born?", "What is your favourite book?"}) {
            Question q = new Question();
            q.id = questions.size() + 1;
            q.question = text;
            q.createTime = System.currentTimeMillis();
            questions.add(q);
        }
    }

    public User newUser() {
        User user = new User();
        user.id = nextUserId++;
        user.createTime = System.currentTimeMillis();
        users.put(user.id, user);
        return user;
    }

    public Group newGroup(long ownerId, String name) {
        Group group = new Group();
        group.id = nextGroupId++;
        group.ownerId = ownerId;
        group.name = name;
        group.members.add(ownerId);
        groups.put(group.id, group);
        return group;
    }

    public User user(long id) {
        User user = users.get(id);
        if (user == null) {
            throw new Call.Fail(404, "no user " + id);
        }
        return user;
    }

    public User userBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            String v = field.equals("account") ? user.account : field.equals("phone") ? user.phone : user.openid;
            if (value.equals(v)) {
                return user;
            }
        }
        return null;
    }

    public Group group(long id) {
        Group group = groups.get(id);
        if (group == null) {
            throw new Call.Fail(404, "no group " + id);
        }
        return group;
    }

    public Question question(int id) {
        for (Question q : questions) {
            if (q.id == id) {
                return q;
            }
        }
        throw new Call.Fail(400, "no question " + id);
    }

    /** A new token for the user (each log-in gets its own; earlier ones stay valid). */
    public String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    /** The user the headers stand for, or 0 when the token is unknown or belongs to another user. */
    long userIdOf(String token, String userId) {
        Long id = token == null ? null : tokens.get(token);
        return id != null && String.valueOf(id).equals(userId) ? id : 0;
    }

    /** Puts an item on the user's queue with the queue's next version. */
    public void enqueue(User user, String queue, Queued item) {
        Integer last = user.versions.get(queue);
        item.receiveVersion = last == null ? 1 : last + 1;
        user.versions.put(queue, item.receiveVersion);
        item.id = nextItemId++;
        List<Queued> items = user.queues.get(queue);
        if (items == null) {
            items = new ArrayList<>();
            user.queues.put(queue, items);
        }
        items.add(item);
    }

    /** Drops the items of the user's queue up to and including the version. */
    public void ack(User user, String queue, int version) {
        List<Queued> items = user.queues.get(queue);
        if (items != null) {
            for (Iterator<Queued> it = items.iterator(); it.hasNext(); ) {
                if (it.next().receiveVersion <= version) {
                    it.remove();
                }
            }
        }
    }

    /** How many items wait on the user's queues: handed out by sync and not yet dropped by an ack. */
    public int queued(long userId) {
        int count = 0;
        for (List<Queued> items : user(userId).queues.values()) {
            count += items.size();
        }
        return count;
    }

    /** A one-to-one message (or, with a type above 100, an event) on the receiver's personal queue. */
    public void sendPersonal(long fromUserId, long toUserId, String messageId, int messageType, Object body, String replyMessageId) {
        User to = user(toUserId);
        Personal item = new Personal();
        item.messageId = messageId;
        item.receiveUserId = toUserId;
        item.fromUserId = fromUserId;
        item.toUserId = toUserId;
        item.messageType = messageType;
        item.body = body instanceof String ? (String) body : gson.toJson(body);
        item.createTime = System.currentTimeMillis();
        item.replyMessageId = replyMessageId;
        enqueue(to, "personal", item);
    }

    /** A server event (type above 100) on the user's personal queue. */
    public void event(long toUserId, long fromUserId, int type, Object body) {
        sendPersonal(fromUserId, toUserId, "E-" + UUID.randomUUID(), type, body, "");
    }

    /** A group message (or event) on the "group:<id>" queue of each member but the sender. */
    public void sendGroup(Group group, long fromUserId, String messageId, int messageType, Object body, String replyMessageId) {
        long now = System.currentTimeMillis();
        for (long memberId : group.members) {
            if (memberId == fromUserId) {
                continue;
            }
            GroupMessage item = new GroupMessage();
            item.messageId = messageId;
            item.fromUserId = fromUserId;
            item.groupId = group.id;
            item.messageType = messageType;
            item.body = body instanceof String ? (String) body : gson.toJson(body);
            item.createTime = now;
            item.replyMessageId = replyMessageId;
            enqueue(user(memberId), "group:" + group.id, item);
        }
    }

    /** A group event (type above 100) on every member's group queue. */
    public void groupEvent(Group group, int type, Object body) {
        sendGroup(group, 0, "E-" + UUID.randomUUID(), type, body, "");
    }
}
