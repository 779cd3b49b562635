/*
 * Declares storage access for group members. Members are inserted one at a time or in lists, and
 * read by group, member and login id as GroupMemberEntity or GroupMemberExtra values. A member's
 * speaking ban and role can be updated, and one member or all of a group's members can be deleted.
 * Queries come in plain, Single and Observable forms, and the paged ones take limit and offset.
 */
package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface GroupMemberDao {
    /**
     * 插入群组成员数据库
     */
    public void insertGroupMembers(List<GroupMemberEntity> entity);

    public void insertGroupMembers(GroupMemberEntity entity);

    public Completable insertGroupMembersRx(List<GroupMemberEntity> entity);

    public Completable insertOrUpdateIgnoreRx(List<GroupMemberEntity> entity);

    public List<GroupMemberExtra> getGroupMembers(long gid, long loginId);

    public List<GroupMemberExtra> getGroupMemberExtras(long gid, long loginId);

    public List<GroupMemberExtra> getGroupMemberExtrasNotContains(long gid, long loginId, long exceptIds);

    /**
     * 获取管理员列表
     */
    public List<GroupMemberExtra> getGroupMemberAdmins(long groupId, long loginId);

    /**
     * 获取管理员列表
     */
    public List<GroupMemberExtra> getGroupMemberManagers(long groupId, long loginId, int limit, int offset);


    /**
     * 获取禁言列表
     */
    public List<GroupMemberExtra> getGroupMemberBannedExtras(long groupId, boolean forbidden, int limit, long loginId);

    /**
     * 更新成员禁言状态
     */
    public void updateGroupMemberForbid(long gid, long memberId, boolean isForbid, long forbidExpires, long loginId);

    /**
     * Takes the same arguments as updateGroupMemberForbid, minus forbidExpires.
     */
    public void updateGroupMemberForbidSpeak(long gid, long memberId, boolean isForbid, long loginId);

    public void updateGroupMemberRole(long groupId, long userId, int role, long loginId);

    public GroupMemberEntity getGroupMember(long gid, long loginId);

    /**
     * Takes only gid, with no loginId, unlike most member queries here.
     */
    public Single<List<GroupMemberEntity>> getGroupMembersRx(long gid);


    /**
     * The following lookups come as Single, plain and Observable variants. Callers can pick a
     * one-shot, directly returned or streamed result.
     */
    public Single<GroupMemberEntity> getGroupMemberSingleRx(long groupId, long memberId, long loginId);

    public GroupMemberExtra getGroupMemberExtra(long groupId, long memberId, long loginId);

    public Observable<GroupMemberExtra> getGroupMemberExtraRx(long groupId, long memberId, long loginId);

    public Observable<GroupMemberEntity> getGroupMemberRx(long groupId, long loginId);

    public Observable<GroupMemberEntity> getGroupMemberObservableRx(long groupId, long memberId, long loginId);

    public void deleteGroupMember(long groupId, long memberId, long loginId);
    public void deleteGroupMembers(long groupId, long loginId);
    /**
     * Also takes no loginId, and pages through the result with limit and offset.
     */
    public List<GroupMemberExtra> getGroupMemberBelow(long gid, long memberId, int limit, int offset);
    public Observable<Integer> getGroupMemberCountRx(long gid, long loginId);

}
