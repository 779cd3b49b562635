/*
 * Static wrappers over groupDao that fetch the WindDatabase from the WindClient singleton on every
 * call, so they hold no state of their own. Reads take a group id and add the current account id
 * from AccountStore, read at call time, so a result reflects whichever account is signed in when
 * the call runs. Writes come in two styles: the void methods call the DAO and return when it does,
 * while the a_2 methods hand the DAO's result back to the caller. The update methods pass only the
 * room id and the new value, with no account id.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.GroupEntity;
import com.selmetix.imlib.db.inner.GroupExtra;

import app.session.AccountStore;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public class GroupDaoImpl {

    /**
     * Synchronous lookup; getGroupEntityRx below takes the same arguments and returns the DAO's
     * m_2 instead.
     */
    public static GroupExtra getGroupEntity(long gid) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().getGroupEntity(gid, AccountStore.getUserId());
    }

    public static Observable<GroupExtra> getGroupEntityRx(long gid) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().getGroupEntityRx(gid, AccountStore.getUserId());
    }

    public static List<GroupExtra> getGroupEntitys() {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().getGroupEntitys(AccountStore.getUserId());
    }

    /**
     * role is forwarded as a plain int, so no check is made here that it matches a GroupRole
     * value.
     */
    public static Observable<List<GroupExtra>> getGroupsByRoleRx(int role) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().getGroupsByRoleRx(role, AccountStore.getUserId());
    }

    /**
     * Single-entity insert that returns nothing; insertGroupRx passes the same entity to the
     * a_2-returning DAO method instead.
     */
    public static void insertGroup(GroupEntity group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().insertGroupProfile(group);
    }

    public static Completable insertGroupRx(GroupEntity group) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().insertGroupProfileRx(group);
    }

    /**
     * Uses the same DAO method name as insertGroupRx, chosen by overload on the List argument.
     */
    public static Completable insertGroupsRx(List<GroupEntity> groups) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().insertGroupProfileRx(groups);
    }

    /**
     * Takes only roomId: unlike the reads above, no account id is passed.
     */
    public static void deleteGroupProfile(long roomId) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().deleteGroup(roomId);
    }

    public static void updateGroupShowQRCode(long roomId, boolean showQrcode) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().updateGroupAllowShowQRCode(roomId, showQrcode);
    }

    public static void updateGroupMute(long roomId, boolean mute) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().updateGroupMute(roomId, mute);
    }

    public static void updateGroupHideGroupMemberNumber(long roomId, boolean hide) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().updateGroupHideGroupMemberNumber(roomId, hide);
    }

    public static void updateGroupHideMembers(long roomId, boolean hide) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().updateGroupHideGroupMemberList(roomId, hide);
    }

    /**
     * Arguments keep the order (roomId, roomAnnouncement, sendNotify) when forwarded; sendNotify
     * goes to the DAO and nothing is sent from here.
     */
    public static void updateGroupAnnouncement(long roomId,String roomAnnouncement ,boolean sendNotify) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().updateGroupAnnouncement(roomId, roomAnnouncement,sendNotify);
    }

    public static void updateGroupAllowInviteFriend(long roomId, boolean invite) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        windDatabase.groupDao().updateGroupAllowInviteFriend(roomId, invite);
    }

    /**
     * The join-rule and reject-join updates return the DAO's a_2 rather than void, unlike the
     * other setters in this class.
     */
    public static Completable updateGroupJoinRule(long roomId, boolean check) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().updateGroupJoinRule(roomId, check);
    }

    public static Completable updateGroupRejectMemberJoin(long roomId, boolean check) {
        WindDatabase windDatabase = WindClient.getInstance().getDatabase();
        return windDatabase.groupDao().updateGroupRejectMemberJoin(roomId, check);
    }

}
