/*
 * Deferred-result versions of the group-member queries and inserts, each returning the
 * groupMemberDao result unchanged. Lookups that take an account id read it from AccountStore at
 * call time; getGroupMembersRx and the two insert methods pass none. getGroupMemberExtraOurselfRx
 * passes the current account id in the uid slot, so it looks up the signed-in user's own member
 * row.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import app.session.AccountStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class GroupMemberDaoRxImpl {

    public static Observable<GroupMemberExtra> getGroupMemberExtraRx(long roomId, long uid) {
        return WindClient.getInstance().getDatabase().groupMemberDao()
                .getGroupMemberExtraRx(roomId, uid, AccountStore.getUserId());
    }

    public static Observable<GroupMemberEntity> getGroupMemberExtraOurselfRx(long roomId) {
        return WindClient.getInstance().getDatabase().groupMemberDao()
                .getGroupMemberRx(roomId, AccountStore.getUserId());
    }

    public static Single<List<GroupMemberEntity>> getGroupMembersRx(long roomId) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMembersRx(roomId);
    }

    public static Completable insertGroupMembersRx(List<GroupMemberEntity> list) {
        return WindClient.getInstance().getDatabase().groupMemberDao().insertGroupMembersRx(list);
    }

    /**
     * Takes the same list as insertGroupMembersRx but goes to the DAO's insertOrUpdateIgnoreRx.
     */
    public static Completable insertOrUpdateIgnoreRx(List<GroupMemberEntity> list) {
        return WindClient.getInstance().getDatabase().groupMemberDao().insertOrUpdateIgnoreRx(list);
    }

    public static Single<GroupMemberEntity> getGroupMemberSingleRx(long gid, long uid) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberSingleRx(gid, uid, AccountStore.getUserId());
    }

    /**
     * Count for gid under the current account, handed back as the DAO's m_2<Integer>.
     */
    public static Observable<Integer> getGroupMemberCountRx(long gid) {
        return WindClient.getInstance().getDatabase().groupMemberDao().getGroupMemberCountRx(gid, AccountStore.getUserId());
    }

}
