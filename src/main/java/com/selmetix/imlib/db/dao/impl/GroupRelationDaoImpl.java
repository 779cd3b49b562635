/*
 * Static helpers for the per-account group relation rows, covering top, mute and removal, built on
 * groupRelationDao with the account id from AccountStore. insertGroupRelationRx is the only method
 * that touches two DAOs: it pairs the relation insert with RoomDaoRxImpl.updateRoomMuteRx, passing
 * the relation's mute flag on to the group's room.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.GroupRelationEntity;

import app.session.AccountStore;

import io.reactivex.Completable;

import java.util.List;

public class GroupRelationDaoImpl {

    public static void updateGroupProfileTop(long gid, boolean top) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // The time is read here, so each call passes a fresh millisecond value alongside the top
        // flag.
        windDatabase.groupRelationDao().updateGroupProfileTop(gid, top, System.currentTimeMillis(), AccountStore.getUserId());
    }

    public static Completable updateGroupProfileMute(long gid, boolean muteNotification) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupRelationDao().updateGroupProfileMuteRx(gid, muteNotification, AccountStore.getUserId());
    }

    public static void deleteGroupRelation(long gid) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupRelationDao().deleteGroupRelation(gid, AccountStore.getUserId());
    }

    public static Completable deleteGroupRelationNotInRx(long[] gids) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // gids is passed as given; the DAO receives the array and the account id.
        return windDatabase.groupRelationDao().deleteGroupRelationNotInRx(gids, AccountStore.getUserId());
    }

    public static Completable insertGroupRelationRx(GroupRelationEntity list) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // `true` is the group argument of RoomDaoRxImpl.updateRoomMuteRx(roomId, group, mute), and
        // list.getGid() is the room id; that call is made while the chain is built and its result
        // is handed to `a`.
        return windDatabase.groupRelationDao().insertGroupRelationProfileRx(list)
                .andThen(RoomDaoRxImpl.updateRoomMuteRx(list.getGid(), true, list.isMute()));
    }

    public static Completable insertGroupRelationsRx(List<GroupRelationEntity> list) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        // Unlike the single-entity version, no room mute update is attached here.
        return windDatabase.groupRelationDao().insertGroupRelationProfilesRx(list);
    }

}
