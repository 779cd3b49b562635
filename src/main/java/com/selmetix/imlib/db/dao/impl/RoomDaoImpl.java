/*
 * Synchronous room helpers over roomDao, where the room kind is chosen by a boolean group flag
 * that the getters fix to true for group rooms and false for user rooms. The two methods that
 * clear unread counts or delete all rooms also post to LiveEventBus after the writes, on the
 * "room_clear" and "room_update" keys, so observers are told only once the DAO calls have
 * returned. insertRooms, removeRoom and insertRoom pass no account id.
 */
package com.selmetix.imlib.db.dao.impl;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.inner.GroupRoomExtra;
import com.selmetix.imlib.db.inner.RoomExtra;

import app.model.event.RoomChangeEvent;
import app.session.AccountStore;

import java.util.List;

public class RoomDaoImpl {

    public static void insertRooms(List<RoomEntity> rooms) {
        WindClient.getInstance().getDatabase().roomDao().insertRooms(rooms);
    }


    public static void removeRoom(long roomId, boolean group) {
        WindClient.getInstance().getDatabase().roomDao().removeRoom(roomId,group);
    }

    public static void deleteAllMessage() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Unread counts are cleared before the rooms are deleted, both for the current account.
        windDatabase.roomDao().clearAllRoomUnreadNum(AccountStore.getUserId());
        windDatabase.roomDao().deleteAllRoom(AccountStore.getUserId());
        // Posted only after both DAO calls return, with a String payload.
        LiveEventBus.get("room_clear", String.class).post("");
    }

    public static void clearRoomUnreadNum(long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.roomDao().clearRoomUnreadNum(roomId,group, AccountStore.getUserId());
        // The event carries the same group flag and roomId that were just cleared, so a listener
        // can match the room.
        LiveEventBus.get("room_update", RoomChangeEvent.class).post(new RoomChangeEvent(group, roomId));
    }

    public static GroupRoomExtra getGroupRoom(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Arguments go as (account id, roomId, true); getUserRoom uses the same shape with false.
        return windDatabase.roomDao().getRoomGroup(AccountStore.getUserId(), roomId, true);
    }

    public static List<GroupRoomExtra> getGroupRooms() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomsGroup(AccountStore.getUserId(), true);
    }


    public static RoomExtra getUserRoom(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoom(AccountStore.getUserId(), roomId, false);
    }

    public static List<RoomExtra> getUserRooms() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRooms(AccountStore.getUserId(), false);
    }

    public static RoomEntity getRoomByRoomId(long roomId, boolean isGroup) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomByRoomId(AccountStore.getUserId(), roomId, isGroup);
    }

    public static long insertRoom(RoomEntity roomEntity) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Returns the DAO's long result; the entity is passed without an account id.
        return windDatabase.roomDao().insertRoom(roomEntity);
    }

}
