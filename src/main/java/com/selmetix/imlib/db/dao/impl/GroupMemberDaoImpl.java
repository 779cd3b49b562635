/*
 * Static helpers for group members, each fetching groupMemberDao from the WindClient database on
 * every call. Most calls add AccountStore.getUserId() as the last argument, so results and changes
 * are tied to the signed-in account; insertGroupMember(s), getGroupMember and
 * updateGroupMemberForbidSpeak pass no account id. Role-based queries turn GroupRole values into
 * ints with getRole() before the DAO sees them. All calls are synchronous and return the DAO's
 * value or nothing.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;

import app.session.AccountStore;

import java.util.List;

public class GroupMemberDaoImpl {


    /**
     * One entity goes to the DAO's insertGroupMembers, the same name the list version uses, picked
     * by overload.
     */
    public static void insertGroupMember(GroupMemberEntity member) {
        WindClient.getInstance().getDatabase().groupMemberDao().insertGroupMembers(member);
    }

    public static void insertGroupMembers(List<GroupMemberEntity> member) {
        WindClient.getInstance().getDatabase().groupMemberDao().insertGroupMembers(member);
    }

    public static GroupMemberEntity getGroupMember(long roomId, long uid) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMember(roomId, uid);
    }

    public static List<GroupMemberExtra> getGroupMemberExtras(long roomId) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberExtras(roomId, AccountStore.getUserId());
    }

    public static GroupMemberExtra getGroupMemberExtra(long roomId, long uid) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberExtra(roomId, uid, AccountStore.getUserId());
    }

    /**
     * Passes no account id; forbidGroupMember below passes the same values plus the account id to
     * updateGroupMemberForbid instead.
     */
    public static void updateGroupMemberForbidSpeak(long groupId, long uid, boolean forbidSpeaking, long expired) {
        WindClient.getInstance().getDatabase().groupMemberDao().updateGroupMemberForbidSpeak(groupId, uid, forbidSpeaking, expired);
    }

    public static List<GroupMemberExtra> getGroupMemberBannedExtra(long roomId) {
        // The query is fixed to the flag true and GroupRole.Member's role value, so only roomId
        // varies with the caller.
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberBannedExtras(roomId, true, GroupRole.Member.getRole(), AccountStore.getUserId());
    }

    /**
     * The current account id fills the uid argument of getGroupMember, so this equals
     * getGroupMember(roomId, ownUid) and returns a GroupMemberEntity, not an extra.
     */
    public static GroupMemberEntity getGroupMemberExtraOurself(long roomId) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMember(roomId, AccountStore.getUserId());
    }

    public static void deleteGroupMember(long roomId, long memberUid) {
        WindClient.getInstance().getDatabase().groupMemberDao().deleteGroupMember(roomId, memberUid, AccountStore.getUserId());
    }

    public static void deleteGroupMembers(long roomId) {
        WindClient.getInstance().getDatabase().groupMemberDao().deleteGroupMembers(roomId, AccountStore.getUserId());
    }

    public static void updateGroupMemberRole(long groupRoom, long uid, GroupRole role) {
        WindClient.getInstance().getDatabase().groupMemberDao().updateGroupMemberRole(groupRoom, uid, role.getRole(), AccountStore.getUserId());
    }

    public static void updateGroupMineRole(long roomId, GroupRole role) {
        // Goes through groupDao rather than groupMemberDao; the role int and account id are passed
        // with roomId.
        WindClient.getInstance().getDatabase().groupDao().updateGroupMineRole(roomId, role.getRole(), AccountStore.getUserId());
    }


    public static void forbidGroupMember(long roomId, long uid, boolean forbidSpeaking, long expired) {
        WindClient.getInstance().getDatabase().groupMemberDao().updateGroupMemberForbid(roomId, uid, forbidSpeaking, expired, AccountStore.getUserId());
    }

    public static List<GroupMemberExtra> getGroupAdmins(long roomId) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberAdmins(roomId, AccountStore.getUserId());
    }

    public static List<GroupMemberExtra> getGroupMemberExtraManagers(long roomId, int maxRole) {
        // GroupRole.Admin's role value and the caller's maxRole are passed as the last two
        // arguments, in that order, after the account id.
        return WindClient.getInstance().getDatabase().groupMemberDao()
                .getGroupMemberManagers(roomId, AccountStore.getUserId(), GroupRole.Admin.getRole(), maxRole);
    }

    public static List<GroupMemberExtra> getGroupMemberExtraBelow(long roomId, int role) {
        // Same shape as the managers query, with the caller's role in the third slot and
        // Integer.MAX_VALUE fixed in the fourth.
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberBelow(roomId, AccountStore.getUserId(), role, Integer.MAX_VALUE);
    }

    public static List<GroupMemberExtra> getGroupMemberExtraNotContains(long roomId, long pervUid) {
        // pervUid is forwarded as given, ahead of the account id.
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberExtrasNotContains(roomId, pervUid, AccountStore.getUserId());
    }

}
