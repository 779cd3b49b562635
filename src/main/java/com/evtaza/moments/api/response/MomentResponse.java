/*
 * Response shape for one moment: the moment itself plus its likes and its comments, each as a
 * plain public-field class with getters. MomentLikesBean compares by userId only, so collections
 * of likes treat two entries for the same user as equal. That lets code find or remove a user's
 * like without matching the name. MomentCommentsBean points a reply at its parent through
 * commentId, and CommentListView resolves that id against the same loaded list.
 */
package com.evtaza.moments.api.response;

import java.util.List;

/**
 * 朋友圈动态：动态本身、点赞列表、评论列表
 */
public class MomentResponse {

    public MomentBean moment;
    /**
     * Like the other list fields, it has no initialiser, so it stays null until something assigns
     * it.
     */
    public List<MomentLikesBean> momentLikes;
    public List<MomentCommentsBean> momentComments;

    public MomentBean getMoment() {
        return moment;
    }

    public List<MomentLikesBean> getMomentLikes() {
        return momentLikes;
    }

    public List<MomentCommentsBean> getMomentComments() {
        return momentComments;
    }

    /**
     * 动态；image 为图片路径的 JSON 数组，video 为 KitMomentVideo 的 JSON 或 ""，send 表示是自己发的
     */
    public static class MomentBean {
        public long id;
        public long userId;
        public String name;
        public String avatar;
        public String content;
        public String image;
        public String video;
        public long createTime;
        public boolean send;

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public long getCreateTime() {
            return createTime;
        }

        public boolean isSend() {
            return send;
        }
    }

    /**
     * 点赞的人；按 userId 判等
     */
    public static class MomentLikesBean {
        public long userId;
        public String name;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MomentLikesBean)) {
                return false;
            }
            // Only userId is compared. A like with the same user but a different name still counts
            // as equal.
            return userId == ((MomentLikesBean) o).userId;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit userId into 32 bits the way Long.hashCode does, keeping it
            // consistent with equals. For example, userId (1L << 32) | 5 gives 1 XOR 5 = 4.
            return (int) (userId ^ (userId >>> 32));
        }
    }

    /**
     * 评论；commentId 为被回复的评论 id（0 表示直接评论动态），replyName 为被回复的人的名字
     */
    public static class MomentCommentsBean {
        public long id;
        public long momentId;
        public long commentId;
        public long userId;
        public String name;
        public String avatar;
        public String content;
        public String replyName;

        public long getId() {
            return id;
        }

        public long getMomentId() {
            return momentId;
        }

        public long getCommentId() {
            return commentId;
        }

        public long getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getReplyName() {
            return replyName;
        }
    }
}
