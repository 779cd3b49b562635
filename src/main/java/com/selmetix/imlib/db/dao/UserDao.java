/*
 * Declares the data-access contract for the local store of users, friend relations, friend
 * requests and friend groups; the interface holds no code and no state of its own. Its methods
 * come in two styles. Plain methods take and return values directly. RxJava methods report through
 * a Completable, which signals only completion or an error; a Single, which delivers one value or
 * an error; or a Flowable, which can emit many values over time. Many methods also take a loginId
 * parameter beside the user or group ids.
 */
package com.selmetix.imlib.db.dao;

import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.entity.FriendRelationEntity;
import com.selmetix.imlib.db.entity.FriendRequestEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.db.inner.FriendExtraInGroup;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface UserDao {
    public void insertUser(List<UserEntity> friendEntities);

    /**
     * Overload for a single entity; the form above takes a whole list.
     */
    public void insertUser(UserEntity user);

    public void insertFriendsIgnore(List<UserEntity> friendEntities);

    public void insertFriend(FriendRelationEntity friendEntities);

    public void insertFriends(List<FriendRelationEntity> friendEntities);

    public void insertFriendRequests(List<FriendRequestEntity> friendRequestEntities);

    public Completable insertAllFriendGroupsRx(List<FriendGroupEntity> friendGroupEntities);

    public void delete(List<FriendGroupEntity> friendGroupEntities);

    public void deleteFriendGroup(long friendGroupId, long loginId);

    public void updateUserRelation(long uid, int relation, long loginId);

    public int setFriendRequestIsPass(long id, boolean isPass, long loginId);

    public void updateUserAlias(long uid, String alias, long loginId);

    public void updateMineAvatar(String avatar, long uid);

    public void updateUserTop(long uid, boolean top, long topTime, long loginId);

    public void updateFriend2Group(long uid, long groupId, long loginId);

    public void updateUserMute(long uid, boolean isMute, long topTime, long loginId);

    public void updateUserAliasDesc(long uid, String aliasDesc, long loginId);

    public FriendExtra getFriend(long uid, int relation, long loginId);

    public Single<FriendExtra> getFriendRxSingle(long uid, long loginId);

    public Flowable<List<FriendExtra>> getFriendGroupFriendsFriendInGroupRx(long groupId, int relation, long loginId);

    /**
     * Unlike getFriendRxSingle above, which yields one FriendExtra or an error, this Flowable may
     * emit again later, so pick by whether the caller needs one read or a stream.
     */
    public Flowable<FriendExtra> getFriendRx(long uid, long loginId);

    public Flowable<FriendExtra> getUserFriendRx(long uid, long loginId);

    public List<FriendExtra> getFriends(int relation, long loginId);

    /**
     * Shares its name with getUser(long) near the end: this two-argument form returns a
     * FriendExtra and the one-argument form a UserEntity, so the argument count picks the result
     * type.
     */
    public FriendExtra getUser(long uid, long loginId);

    public List<FriendExtra> getUserTop(boolean isTop, int relation, long loginId);

    public List<FriendExtra> getFriendExtraByKeyWord(String key, int relation, long loginId);

    public List<FriendGroupEntity> getAllFriendGroups();

    public FriendGroupEntity getFriendGroup(long friendGroupId, long loginId);

    public Flowable<List<FriendGroupEntity>> getAllFriendGroupsRx(long loginId);

    /**
     * Takes the ids as an array and yields the whole matching list once through the Single.
     */
    public Single<List<FriendGroupEntity>> getFriendGroupsRx(long[] groupIds, long loginId);

    public Flowable<FriendGroupEntity> getFriendGroupRx(long friendGroupId, long loginId);

    public List<FriendExtraInGroup> getFriendInGroup(long groupId, int relation, long loginId);

    public Flowable<Integer> getFriendInFriendGroupCountRx(long friendGroupId, long loginId);

    public Single<List<FriendExtra>> getFriendInFriendGroupRx(long[] ids, int relation, long loginId);

    public Completable deleteFriendGroupsNotInRx(long[] ids);

    /**
     * Same parameters as updateUserMute above, with the outcome reported through a Completable
     * instead of a void return.
     */
    public Completable updateUserMuteRx(long uid, boolean isMute, long topTime, long loginId);

    public Completable deleteFriendGroupRx(long nid, long loginId);

    public Completable updateFriendGroupNameRx(long nid, String name, long loginId);

    public Completable updateFriendsToDefaultGroupRx(long friendGroupId, long loginId);

    public Completable insertFriendGroupsRx(FriendGroupEntity friendGroupEntitie);

    public Completable updateUserBackgroundRx(long uid, String background);

    /**
     * Rx counterparts of the two insertUser overloads: same arguments, with completion or failure
     * reported through a Completable.
     */
    public Completable insertUserRx(List<UserEntity> friendEntities);

    public Completable insertUserRx(UserEntity user);

    public Single<UserEntity> getUserRxSingle(long uid);

    public UserEntity getUser(long uid);

    public Flowable<UserEntity> getUserRx(long uid);
}
