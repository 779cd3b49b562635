/*
 * Carries two maps from room id to flag, one for group rooms and one for personal rooms; the sync
 * handler fills them with the rooms it touched, each set to true.
 */
package app.model.event;

import java.util.Map;

public class RoomListUpdate {
    public Map<Long, Boolean> groupRoomFlags;
    public Map<Long, Boolean> personalRoomFlags;

    public Map<Long, Boolean> getGroupRoomFlags() {
        return groupRoomFlags;
    }

    public void setGroupRoomFlags(Map<Long, Boolean> groupRoomFlags) {
        this.groupRoomFlags = groupRoomFlags;
    }

    public Map<Long, Boolean> getPersonalRoomFlags() {
        return personalRoomFlags;
    }

    public void setPersonalRoomFlags(Map<Long, Boolean> personalRoomFlags) {
        this.personalRoomFlags = personalRoomFlags;
    }
}
