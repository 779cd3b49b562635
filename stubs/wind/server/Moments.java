/*
 * Stand-in for the app's backend, which can't be had: the moments (timeline) endpoints of the stand-in
 * server (com/evtaza/moments/api/MomentsService.java). Moments, likes and comments are held here; a
 * moment is seen by its poster and the poster's friends, newest first, a page at a time (momentId -1 is
 * the newest page, else the moments older than that id). Only the poster deletes a moment, only a
 * comment's author deletes the comment. PUT /api/user/background sets the user's timeline background.
 */
package wind.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static wind.server.Call.map;

public class Moments {

    static final int PAGE = 10;

    /** A moment as posted (ApiMomentPostRequest). */
    public static class Moment {
        public long id;
        public long userId;
        public String content;
        public String image;
        public String video;
        public int type;
        public long createTime;
        public final List<Long> likes = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    /** A comment; commentId is the comment it replies to (0: a comment on the moment). */
    public static class Comment {
        public long id;
        public long momentId;
        public long commentId;
        public long userId;
        public String content;
        public long createTime;
    }

    /** The moments by id, in posting order. */
    public final Map<Long, Moment> moments = new LinkedHashMap<>();
    private long nextMomentId = 1;
    private long nextCommentId = 1;

    static void install(WindServer server) {
        Moments m = new Moments();
        State s = server.state;

        server.route("POST", "/api/moment/create", c -> {
            Moment moment = new Moment();
            moment.id = m.nextMomentId++;
            moment.userId = c.userId;
            moment.content = c.str("content") == null ? "" : c.str("content");
            moment.image = c.str("image") == null ? "" : c.str("image");
            moment.video = c.str("video") == null ? "" : c.str("video");
            moment.type = c.num("type");
            moment.createTime = System.currentTimeMillis();
            m.moments.put(moment.id, moment);
            return m.bean(s, c.userId, moment);
        });
        server.route("GET", "/api/moment/moments", c -> {
            long before = Long.parseLong(c.query.get("momentId"));
            List<Long> visible = server.friends.friendIds(c.userId);
            visible.add(c.userId);
            List<Moment> all = new ArrayList<>(m.moments.values());
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0 && page.size() < PAGE; i--) {
                Moment moment = all.get(i);
                if (visible.contains(moment.userId) && (before == -1 || moment.id < before)) {
                    page.add(m.response(s, c.userId, moment));
                }
            }
            return page;
        });
        server.route("GET", "/api/moment/moments/{momentId}", c ->
                m.response(s, c.userId, m.visible(server, c.userId, c.pathLong("momentId"))));
        server.route("POST", "/api/moment/like/{momentId}", c -> {
            Moment moment = m.visible(server, c.userId, c.pathLong("momentId"));
            if (!moment.likes.remove(c.userId)) {
                moment.likes.add(c.userId);
            }
            return "";
        });
        server.route("POST", "/api/moment/comment", c -> {
            Moment moment = m.visible(server, c.userId, c.lng("momentId"));
            Comment comment = new Comment();
            comment.id = m.nextCommentId++;
            comment.momentId = moment.id;
            comment.commentId = c.lng("commentId");
            if (comment.commentId != 0 && m.comment(moment, comment.commentId) == null) {
                throw new Call.Fail(404, "no comment " + comment.commentId);
            }
            comment.userId = c.userId;
            comment.content = c.need("content");
            comment.createTime = System.currentTimeMillis();
            moment.comments.add(comment);
            return "";
        });
        server.route("DELETE", "/api/moment/comment/{momentCommentId}", c -> {
            long id = c.pathLong("momentCommentId");
            for (Moment moment : m.moments.values()) {
                Comment comment = m.comment(moment, id);
                if (comment != null) {
                    if (comment.userId != c.userId) {
                        throw new Call.Fail(403, "not your comment");
                    }
                    moment.comments.remove(comment);
                    return "";
                }
            }
            throw new Call.Fail(404, "no comment " + id);
        });
        server.route("DELETE", "/api/moment/{momentId}", c -> {
            Moment moment = m.visible(server, c.userId, c.pathLong("momentId"));
            if (moment.userId != c.userId) {
                throw new Call.Fail(403, "not your moment");
            }
            m.moments.remove(moment.id);
            return "";
        });
        server.route("PUT", "/api/user/background", c -> {
            State.User user = s.user(c.userId);
            user.background = c.need("background");
            return Accounts.mine(user);
        });
    }

    /** The moment when the viewer may see it (the poster or a friend of the poster). */
    Moment visible(WindServer server, long viewerId, long momentId) {
        Moment moment = moments.get(momentId);
        if (moment == null || (moment.userId != viewerId && !server.friends.friendIds(viewerId).contains(moment.userId))) {
            throw new Call.Fail(404, "no moment " + momentId);
        }
        return moment;
    }

    Comment comment(Moment moment, long commentId) {
        for (Comment comment : moment.comments) {
            if (comment.id == commentId) {
                return comment;
            }
        }
        return null;
    }

    /** MomentResponse.MomentBean. */
    Map<String, Object> bean(State s, long viewerId, Moment moment) {
        State.User poster = s.user(moment.userId);
        return map("id", moment.id, "userId", moment.userId, "name", poster.name, "avatar", poster.avatar,
                "content", moment.content, "image", moment.image, "video", moment.video,
                "createTime", moment.createTime, "send", moment.userId == viewerId);
    }

    /** MomentResponse: the moment, its likes and its comments. */
    Map<String, Object> response(State s, long viewerId, Moment moment) {
        List<Map<String, Object>> likes = new ArrayList<>();
        for (long userId : moment.likes) {
            likes.add(map("userId", userId, "name", s.user(userId).name));
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Comment comment : moment.comments) {
            State.User author = s.user(comment.userId);
            Comment replied = comment.commentId == 0 ? null : comment(moment, comment.commentId);
            comments.add(map("id", comment.id, "momentId", comment.momentId, "commentId", comment.commentId,
                    "userId", comment.userId, "name", author.name, "avatar", author.avatar,
                    "content", comment.content, "replyName", replied == null ? "" : s.user(replied.userId).name));
        }
        return map("moment", bean(s, viewerId, moment), "momentLikes", likes, "momentComments", comments);
    }
}
