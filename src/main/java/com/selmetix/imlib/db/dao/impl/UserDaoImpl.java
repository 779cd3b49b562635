/*
 * Static facade over the userDao of the database that WindClient holds, covering users, friend
 * relations, friend groups and friend requests. Every method fetches the dao afresh through
 * WindClient.getInstance().getDatabase() and forwards its arguments. Most also add the current
 * account's id from AccountStore.getLoginId(), so reads and writes are scoped to the signed-in
 * account. Methods with plain return types run the dao call on the calling thread and return its
 * result. The reactive ones return Observable, Single or Completable, and other dao results are
 * converted with toObservable(). The class keeps no fields, so its methods can be called in any
 * order.
 */
package com.selmetix.imlib.db.dao.impl;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.entity.FriendRelationEntity;
import com.selmetix.imlib.db.entity.FriendRequestEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.db.inner.FriendExtraInGroup;

import app.session.AccountStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 个人信息数据库业务访问实现
 */
public class UserDaoImpl {

    /**
     * Looks up by uid alone and returns the bare UserEntity, unlike getUser(long) below, which
     * also passes the current login id and returns a FriendExtra.
     */
    public static UserEntity getUserByUid(long uid){
        return WindClient.getInstance().getDatabase().userDao().getUser(uid);
    }

    public static Observable<UserEntity> getUserRx(long uid){
        return WindClient.getInstance().getDatabase().userDao().getUserRx(uid).toObservable();
    }

    /**
     * The id comes from AccountStore at the moment of the call, so the result follows whichever
     * account is signed in then.
     */
    public static UserEntity getMine() {
        return WindClient.getInstance().getDatabase().userDao().getUser(AccountStore.getLoginId());
    }

    /**
     * The login id is read when this method runs, not when the Observable is subscribed, so an
     * Observable built before an account switch keeps using the old id.
     */
    public static Observable<UserEntity> getMineRx() {
        return WindClient.getInstance().getDatabase().userDao().getUserRx(AccountStore.getLoginId()).toObservable();
    }

    public static Single<UserEntity> getMineRxSingle() {
        return WindClient.getInstance().getDatabase().userDao().getUserRxSingle(AccountStore.getLoginId());
    }

    public static FriendExtra getUser(long uid){
        return WindClient.getInstance().getDatabase().userDao().getUser(uid, AccountStore.getLoginId());
    }

    /**
     * 获取好友的备注信息
     */
    public static FriendExtra getFriend(long uid) {
        // Passes the fixed relation value 2 along with uid and the login id; getFriendRx and
        // getFriendRxSingle below pass no relation value.
        return WindClient.getInstance().getDatabase().userDao().getFriend(uid, 2, AccountStore.getLoginId());
    }

    /**
     * 获取好友的备注信息
     */
    public static Observable<FriendExtra> getFriendRx(long uid) {
        return WindClient.getInstance().getDatabase().userDao().getFriendRx(uid, AccountStore.getLoginId()).toObservable();
    }

    public static Single<FriendExtra> getFriendRxSingle(long uid) {
        return WindClient.getInstance().getDatabase().userDao().getFriendRxSingle(uid, AccountStore.getLoginId());
    }

    /**
     * 获取所有的好友
     */
    public static List<FriendExtra> getFriends() {
        // Passes the same relation value 2 as getFriend, plus the current login id.
        return WindClient.getInstance().getDatabase().userDao().getFriends(2, AccountStore.getLoginId());
    }

    /**
     * 按关键字模糊查询好友
     */
    public static List<FriendExtra> getFriendExtraByKeyWord(String keyWord) {
        // Wraps the keyword in % on both sides, so "an" is sent as "%an%" and can match anywhere
        // in the text; a null keyword becomes "%null%" through string concatenation.
        return WindClient.getInstance().getDatabase().userDao().getFriendExtraByKeyWord("%" + keyWord + "%", 2, AccountStore.getLoginId());
    }

    public static void insertUser(UserEntity user) {
        WindClient.getInstance().getDatabase().userDao().insertUser(user);
    }

    public static void insertUsers(List<UserEntity> users) {
        WindClient.getInstance().getDatabase().userDao().insertUser(users);
    }

    public static void insertFriendRelation(List<FriendRelationEntity> friends) {
        WindClient.getInstance().getDatabase().userDao().insertFriends(friends);
    }

    public static void insertFriendRelation(FriendRelationEntity friend) {
        WindClient.getInstance().getDatabase().userDao().insertFriend(friend);
    }

    public static void deleteFriend(long uid) {
        // Removes no row; it updates the stored relation value for uid to 1 under the current
        // login id.
        WindClient.getInstance().getDatabase().userDao().updateUserRelation(uid, 1, AccountStore.getLoginId());
    }

    public static void updateUserAlias(long friendId, String alias) {
        WindClient.getInstance().getDatabase().userDao().updateUserAlias(friendId, alias, AccountStore.getLoginId());
    }

    public static Completable updateUserBackgroundRx(long friendId, String background) {
        // Unlike the other update methods here, passes no login id, so the background is set by
        // friendId alone.
        return WindClient.getInstance().getDatabase().userDao().updateUserBackgroundRx(friendId, background);
    }

    public static void updateUserTop(long friendId, boolean top) {
        // Stamps the current time in milliseconds as the top time, whether top is true or false.
        WindClient.getInstance().getDatabase().userDao().updateUserTop(friendId, top, System.currentTimeMillis(), AccountStore.getLoginId());
    }

    public static void updateFriendGroup(long uid, long groupId) {
        WindClient.getInstance().getDatabase().userDao().updateFriend2Group(uid, groupId, AccountStore.getLoginId());
    }

    public static Observable<List<FriendGroupEntity>> getAllFriendGroupsRx() {
        return WindClient.getInstance().getDatabase().userDao().getAllFriendGroupsRx(AccountStore.getLoginId()).toObservable();
    }

    public static Completable insertAllFriendGroupsRx(List<FriendGroupEntity> friendGroupEntities) {
        return WindClient.getInstance().getDatabase().userDao().insertAllFriendGroupsRx(friendGroupEntities);
    }

    /**
     * 更改好友的备注简介
     */
    public static void updateUserAliasDesc(long friendId, String aliasDesc) {
        WindClient.getInstance().getDatabase().userDao().updateUserAliasDesc(friendId, aliasDesc, AccountStore.getLoginId());
    }

    public static Completable insertFriendGroupRx(FriendGroupEntity friendGroupEntity) {
        return WindClient.getInstance().getDatabase().userDao().insertFriendGroupsRx(friendGroupEntity);
    }

    public static FriendGroupEntity getFriendGroup(long groupId) {
        return WindClient.getInstance().getDatabase().userDao().getFriendGroup(groupId, AccountStore.getLoginId());
    }

    public static Observable<FriendGroupEntity> getFriendGroupRx(long groupId) {
        return WindClient.getInstance().getDatabase().userDao().getFriendGroupRx(groupId, AccountStore.getLoginId()).toObservable();
    }

    public static Single<List<FriendGroupEntity>> getFriendGroupsRx(ArrayList<Integer> groupIds) {
        // Copies the ids into a long[] by unboxing and widening each Integer; an empty list gives
        // an empty array, and a null element throws NullPointerException.
        long[] longs = new long[groupIds.size()];
        for (int i = 0; i < groupIds.size(); i++) {
            longs[i] = groupIds.get(i);
        }
        return WindClient.getInstance().getDatabase().userDao().getFriendGroupsRx(longs, AccountStore.getLoginId());
    }

    public static Single<List<FriendExtra>> getFriendInFriendGroups(ArrayList<Integer> groupIds) {
        // Same id conversion as getFriendGroupsRx, with the same behaviour on empty and null.
        long[] longs = new long[groupIds.size()];
        for (int i = 0; i < groupIds.size(); i++) {
            longs[i] = groupIds.get(i);
        }
        // Passes relation value 2 and the login id along with the converted group ids.
        return WindClient.getInstance().getDatabase().userDao().getFriendInFriendGroupRx(longs, 2, AccountStore.getLoginId());
    }

    public static Completable updateFriendGroupNameRx(long groupId, String newName) {
        return WindClient.getInstance().getDatabase().userDao().updateFriendGroupNameRx(groupId, newName, AccountStore.getLoginId());
    }

    public static Observable<Integer> getFriendInFriendGroupCountRx(long groupId) {
        return WindClient.getInstance().getDatabase().userDao().getFriendInFriendGroupCountRx(groupId, AccountStore.getLoginId()).toObservable();
    }

    public static Completable deleteFriendGroupRx(long fid) {
        return WindClient.getInstance().getDatabase().userDao().deleteFriendGroupRx(fid, AccountStore.getLoginId());
    }

    public static void deleteFriendGroup(long fid) {
        WindClient.getInstance().getDatabase().userDao().deleteFriendGroup(fid, AccountStore.getLoginId());
    }

    public static Completable updateUserMuteRx(long uid, boolean isMute) {
        // andThen starts the room mute update only after the user mute update completes; if the
        // first Completable errors, the room update never runs and the error is passed on. The
        // room call gets uid, false and isMute.
        return WindClient.getInstance().getDatabase().userDao().updateUserMuteRx(uid, isMute, System.currentTimeMillis(), AccountStore.getLoginId()).andThen(RoomDaoRxImpl.updateRoomMuteRx(uid, false, isMute));
    }

    public static Completable deleteFriendGroupWithUpdateFriendRx(long fid) {
        // Calls only updateFriendsToDefaultGroupRx with fid and the login id; this method makes no
        // delete call itself.
        return WindClient.getInstance().getDatabase().userDao().updateFriendsToDefaultGroupRx(fid, AccountStore.getLoginId());
    }

    public static Completable deleteFriendGroupsNotInRx(List<FriendGroupEntity> friendGroupEntities) {
        // 获得传入的全部好友分组id
        long[] longs = new long[friendGroupEntities.size()];
        for (int i = 0; i < friendGroupEntities.size(); i++) {
            // Keys on nid, the group's unique id, not the local id field; groups with nid 10 and
            // 20 give {10, 20}.
            longs[i] = friendGroupEntities.get(i).getNid();
        }
        // Passes no login id, unlike deleteFriendGroupRx and deleteFriendGroup.
        return WindClient.getInstance().getDatabase().userDao().deleteFriendGroupsNotInRx(longs);
    }

    public static void insertFriendsRequest(List<FriendRequestEntity> friendRequestEntities) {
        WindClient.getInstance().getDatabase().userDao().insertFriendRequests(friendRequestEntities);
    }

    public static void updateFriendsRequest(long anotherId, boolean result) {
        // Sets the stored request from anotherId under the current login id to passed or not,
        // according to result.
        WindClient.getInstance().getDatabase().userDao().setFriendRequestIsPass(anotherId, result, AccountStore.getLoginId());
    }

    public static Completable insertUserRx(UserEntity user) {
       // Like insertUser, passes no login id; the entity carries its own.
       return WindClient.getInstance().getDatabase().userDao().insertUserRx(user);
    }

    public static Completable insertUsersRx(List<UserEntity> userEntities) {
        return WindClient.getInstance().getDatabase().userDao().insertUserRx(userEntities);
    }

    public static Observable<List<FriendExtra>> getFriendGroupFriendsFriendInGroupRx(long groupId){
        // Passes relation value 2 and the login id along with groupId.
        return WindClient.getInstance().getDatabase().userDao().getFriendGroupFriendsFriendInGroupRx(groupId, 2, AccountStore.getLoginId()).toObservable();
    }

    public static List<FriendExtraInGroup> getFriendInGroup(long id) {
        // Same relation value 2 as the other friend reads, with the row shape FriendExtraInGroup.
        return WindClient.getInstance().getDatabase().userDao().getFriendInGroup(id, 2, AccountStore.getLoginId());
    }
}
