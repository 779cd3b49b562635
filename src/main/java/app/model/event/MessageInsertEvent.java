/*
 * Lists the user ids and group ids of conversations that just received messages; senders fill a
 * Builder and post the result on the message_insert channel.
 */
package app.model.event;

import java.util.ArrayList;
import java.util.List;

public class MessageInsertEvent {
    public List<Long> userIds;
    public List<Long> groupIds;


    public List<Long> getGroupIds() {
        return groupIds;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public void setGroupIds(List<Long> groupIds) {
        this.groupIds = groupIds;
    }

    /**
     * Ids are kept in the order they are added, duplicates included; nothing is removed or merged.
     */
    public static final class Builder {
        public List<Long> userIds = new ArrayList<>();
        public List<Long> groupIds = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder addUserId(long userId) {
            userIds.add(userId);
            return this;
        }

        public Builder addGroupId(long groupId) {
            groupIds.add(groupId);
            return this;
        }

        /**
         * The event receives the builder's own lists, not copies, so ids added to the builder
         * after build also appear in the event; when nothing was added, each list is empty rather
         * than null.
         */
        public MessageInsertEvent build() {
            MessageInsertEvent messageInsertEvent = new MessageInsertEvent();
            messageInsertEvent.setUserIds(userIds);
            messageInsertEvent.setGroupIds(groupIds);
            return messageInsertEvent;
        }
    }

    @Override
    public String toString() {
        return "MessageInsertEvent{" +
                "userIds=" + userIds +
                ", groupIds=" + groupIds +
                '}';
    }
}
