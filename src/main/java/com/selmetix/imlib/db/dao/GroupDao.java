/*
 * Declares access to stored groups. Group entities are saved one at a time or in a batch, read
 * back as GroupExtra values by gid and login id or by role, and deleted. Single settings on a
 * group, such as muting, join rules, the announcement and member-list visibility, are updated by
 * the group's main id.
 */
package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.GroupEntity;
import com.selmetix.imlib.db.inner.GroupExtra;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface GroupDao {
    /**
     * 插入群组资料
     */
    public void insertGroupProfile(GroupEntity entity);

    public Completable insertGroupProfileRx(GroupEntity entity);

    public Completable insertGroupProfileRx(List<GroupEntity> entity);

    public GroupExtra getGroupEntity(long gid, long loginId);

    public List<GroupExtra> getGroupEntitys(long loginId);

    public Observable<GroupExtra> getGroupEntityRx(long gid, long loginId);

    public void deleteGroup(long groupMainId);

    /**
     * None of the setting updates here takes a loginId; each takes the group's main id instead,
     * while the reads above take both gid and loginId.
     */
    void updateGroupMute(long groupMainId, boolean mute);

    Completable updateGroupRejectMemberJoin(long groupMainId, boolean isRejectMemberJoin);

    void updateGroupAnnouncement(long groupMainId, String announcement,boolean mustConfirm);

    void updateGroupHideGroupMemberList(long groupMainId, boolean hide);

    void updateGroupHideGroupMemberNumber(long groupMainId, boolean hide);

    Completable updateGroupJoinRule(long groupMainId, boolean doNeedAuthentication);

    void updateGroupAllowInviteFriend(long groupMainId, boolean allowInviteFriend);

    void updateGroupAllowShowQRCode(long groupMainId, boolean allowShowQRCode);

    void updateGroupMineRole(long groupMainId, int mineRole,long filterId);

    Observable<List<GroupExtra>> getGroupsByRoleRx(int role, long loginId);
}
