/*
 * Immutable value holding a group flag and a room id, readable through both the public final
 * fields and the matching getters.
 */
package app.model.event;

/**
 * 会话变化事件（LiveEventBus room_update / room_delete）：群聊或单聊，以及会话 id
 */
public class RoomChangeEvent {
    public final boolean group;
    public final long roomId;

    /**
     * Nothing is checked, so any roomId, including zero or a negative number, is stored as given.
     */
    public RoomChangeEvent(boolean group, long roomId) {
        this.group = group;
        this.roomId = roomId;
    }

    public boolean isGroup() {
        return group;
    }

    public long getRoomId() {
        return roomId;
    }
}
