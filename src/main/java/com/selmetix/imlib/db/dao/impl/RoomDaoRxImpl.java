/*
 * Deferred-result room queries and writes over roomDao, each adding the current account id from
 * AccountStore. removeRoomWithClearUnreadNum is the one composed method: it joins clearing a
 * room's unread count, a 100 ms step and the room removal into one a_2.
 * GroupRelationDaoImpl.insertGroupRelationRx builds on updateRoomMuteRx here.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.inner.GroupRoomExtra;
import com.selmetix.imlib.db.inner.RoomExtra;

import app.session.AccountStore;

import f.b.a_2;
import f.b.m_2;
import f.b.t;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomDaoRxImpl {

    public static m_2<List<RoomEntity>> getRoomsRx() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomsRx(AccountStore.getUserId());
    }

    public static t<RoomExtra> getUserRoomRx(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The t and m_2 variants take the same arguments; getUserRoomRx2 differs in calling
        // getRoomRx2 and in its parameter name.
        return windDatabase.roomDao().getRoomRx(AccountStore.getUserId(), roomId, false);
    }

    public static m_2<RoomExtra> getUserRoomRx2(long userId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The userId parameter fills the slot that getUserRoomRx fills with roomId, after the
        // account id, with group false.
        return windDatabase.roomDao().getRoomRx2(AccountStore.getUserId(), userId, false);
    }

    public static t<GroupRoomExtra> getGroupRoomRx(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomGroupRx(AccountStore.getUserId(), roomId, true);
    }

    public static m_2<GroupRoomExtra> getGroupRoomRx2(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomGroupRx2(AccountStore.getUserId(), roomId, true);
    }

    public static a_2 clearAllRoom() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().clearAllRoom(AccountStore.getUserId());
    }

    public static a_2 updateRoomMuteRx(long roomId, boolean group, boolean mute) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The group flag is a parameter here, unlike the getters above; GroupRelationDaoImpl
        // passes true.
        return windDatabase.roomDao().updateRoomMuteRx(roomId, group, mute, AccountStore.getUserId());
    }


    public static m_2<Integer> getRoomUnreadNum() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // One m_2<Integer> for the whole account, with no room argument.
        return windDatabase.roomDao().getRoomUnreadNum(AccountStore.getUserId());
    }

    public static a_2 removeRoomWithClearUnreadNum(long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Both clearRoomUnreadNumRx and removeRoomRx are called while this chain is built, with
        // the same roomId, group and account id; their results are then joined through `a`.
        return windDatabase.roomDao().clearRoomUnreadNumRx(roomId, group, AccountStore.getUserId())
                //清空未读数后延时100ms再移除房间
                .a(100L, TimeUnit.MILLISECONDS)
                .a(windDatabase.roomDao().removeRoomRx(roomId, group, AccountStore.getUserId()));
    }
}
