/*
 * Declares writes to group relation rows scoped by login id: inserts, deletes by gid or of every
 * gid not listed, and mute and top updates. Most are Completables, and two are plain methods.
 */
package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.GroupRelationEntity;

import io.reactivex.Completable;

import java.util.List;

public interface GroupRelationDao {
    /**
     * 插入群会话资料
     */
    public  Completable insertGroupRelationProfileRx(GroupRelationEntity entity);

    public  Completable insertGroupRelationProfilesRx(List<GroupRelationEntity> entities);

    public void deleteGroupRelation(long groupMainId, long loginId);

     Completable deleteGroupRelationNotInRx(long[] groupIds, long loginId);

    Completable updateGroupProfileMuteRx(long gid, boolean mute, long loginId);

    void updateGroupProfileTop(long gid, boolean top, long topTime, long loginId);
}
