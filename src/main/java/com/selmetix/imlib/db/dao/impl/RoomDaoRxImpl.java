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

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomDaoRxImpl {

    public static Observable<List<RoomEntity>> getRoomsRx() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomsRx(AccountStore.getUserId());
    }

    public static Single<RoomExtra> getUserRoomRx(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The t and m_2 variants take the same arguments; getUserRoomRx2 differs in calling
        // getRoomRx2 and in its parameter name.
        return windDatabase.roomDao().getRoomRx(AccountStore.getUserId(), roomId, false);
    }

    public static Observable<RoomExtra> getUserRoomRx2(long userId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The userId parameter fills the slot that getUserRoomRx fills with roomId, after the
        // account id, with group false.
        return windDatabase.roomDao().getRoomRx2(AccountStore.getUserId(), userId, false);
    }

    public static Single<GroupRoomExtra> getGroupRoomRx(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomGroupRx(AccountStore.getUserId(), roomId, true);
    }

    public static Observable<GroupRoomExtra> getGroupRoomRx2(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().getRoomGroupRx2(AccountStore.getUserId(), roomId, true);
    }

    public static Completable clearAllRoom() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.roomDao().clearAllRoom(AccountStore.getUserId());
    }

    public static Completable updateRoomMuteRx(long roomId, boolean group, boolean mute) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The group flag is a parameter here, unlike the getters above; GroupRelationDaoImpl
        // passes true.
        return windDatabase.roomDao().updateRoomMuteRx(roomId, group, mute, AccountStore.getUserId());
    }


    public static Observable<Integer> getRoomUnreadNum() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // One m_2<Integer> for the whole account, with no room argument.
        return windDatabase.roomDao().getRoomUnreadNum(AccountStore.getUserId());
    }

    public static Completable removeRoomWithClearUnreadNum(long roomId, boolean group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Both clearRoomUnreadNumRx and removeRoomRx are called while this chain is built, with
        // the same roomId, group and account id; their results are then joined through `a`.
        return windDatabase.roomDao().clearRoomUnreadNumRx(roomId, group, AccountStore.getUserId())
                //清空未读数后延时100ms再移除房间
                .delay(100L, TimeUnit.MILLISECONDS)
                .andThen(windDatabase.roomDao().removeRoomRx(roomId, group, AccountStore.getUserId()));
    }
}
