/*
 * Wraps the friend endpoints of FriendApi in RxJava chains that run on the io scheduler and
 * deliver results to the caller's Observer on the Android main thread. Each call creates a fresh
 * FriendApi proxy from the Retrofit instance held by WindClient. Accepting a request and fetching
 * the friend list also write users and friend relations to the local database through UserDaoImpl
 * before emitting. The other calls pass the server payload straight through without storing it.
 */
package com.selmetix.imlib.api;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiAddFriendRequest;
import com.selmetix.imlib.api.request.ApiFriendsRequest;
import com.selmetix.imlib.api.response.ApiFriendsResponse;
import com.selmetix.imlib.api.response.ApiGetAddFriendsResponse;
import com.selmetix.imlib.api.response.ApiUserProfileResponse;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendRelationEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.FriendExtra;

import app.session.AccountStore;
import app.api.friend.FriendApi;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;

import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人相关网络层数据获取
 */
public class KitContactsApiClient {
    
    //同意好友申请
    public static void acceptFriend(long userId, Observer<String> observer) {
        FriendApi friendApi = WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class);
        // The profile request is chained with flatMap, so it is sent only after the agree call
        // emits. An error from the agree call reaches the observer with no second request and no
        // database write.
        friendApi.agreeFriend(userId).compose(ResultTransformers.toResult()).flatMap((Function) ((Function<ApiResult, Observable>) apiResult -> {
            return friendApi.getUserProfile(userId).compose(ResultTransformers.toResult());
        })).flatMap((Function) ((Function<ApiResult, ObservableSource>) apiResult -> {
            // The relation row and the user row are both derived from this one profile payload.
            ApiUserProfileResponse apiUserProfileResponse = (ApiUserProfileResponse) apiResult.getData();
            UserEntity userEntity = UserEntity.fromResponse(apiUserProfileResponse);
            // 处理好友关系数据并插入
            UserDaoImpl.insertFriendRelation(FriendRelationEntity.FriendRelationEntityBuilder.aFriendRelationEntity().withCreateTime(apiUserProfileResponse.getCreateTime()).withVersion(apiUserProfileResponse.getVersion()).withFriendTagId(apiUserProfileResponse.getFriendTagId()).withRelation(apiUserProfileResponse.getRelation()).withLoginId(AccountStore.getLoginId()).withAlias(apiUserProfileResponse.getAlias()).withUid(apiUserProfileResponse.getId()).withaAiasDesc(apiUserProfileResponse.getLongAlias()).build());
            //处理用户数据插入
            UserDaoImpl.insertUser(userEntity);
            
            // After both inserts finish, the observer gets a single empty string that only signals
            // success.
            return Observable.just("");
        })).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    
    //添加好友
    public static void addFriend(ApiAddFriendRequest friendRequest, Observer<ApiResult<String>> observer) {
        // The observer receives the ApiResult produced by toResult rather than an unwrapped
        // payload, and nothing is stored locally.
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).addFriend(friendRequest).compose(ResultTransformers.toResult()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    
    //获取申请成为好友的列别
    public static void getAddFriends(Observer<List<ApiGetAddFriendsResponse>> observer) {
        // Because of toData, the Observer type takes the list of requests itself instead of an
        // ApiResult wrapper. The list is not stored.
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).getAddFriends().compose(ResultTransformers.toData()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    
    //获取好友列表
    public static void getFriends(ApiFriendsRequest request, Observer<List<FriendExtra>> observer) {
        // Every returned profile becomes one user entity and one relation entity. Relations are
        // inserted before users, and the observer then receives what UserDaoImpl.getFriends()
        // returns, not the raw response.
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).getFriends(request).compose(ResultTransformers.toResult()).flatMap((Function) ((Function<ApiResult, ObservableSource>) apiResult -> {
            // Both lists are filled in the same loop, so the i-th user and the i-th relation come
            // from the same profile. An empty profile list still runs both inserts, with empty
            // lists.
            List<UserEntity> userEntityList = new ArrayList<>();
            List<FriendRelationEntity> relationEntityList = new ArrayList<>();
            for (ApiFriendsResponse.UserProfileResponseListBean userProfileResponseListBean : ((ApiFriendsResponse) apiResult.getData()).getUserProfileResponseList()) {
                // latin holds Pinyin.toPinyin of the name with an empty separator, so the
                // per-character pinyin is joined with no spaces.
                UserEntity userEntity = UserEntity.UserEntityBuilder.anUserEntity()//
                        .withUid(userProfileResponseListBean.getId())//
                        .withAccount(userProfileResponseListBean.getAccount())//
                        .withName(userProfileResponseListBean.getName())//
                        .withSex(userProfileResponseListBean.getSex()) //
                        .withAge(userProfileResponseListBean.getAge()) //
                        .withAvatar(userProfileResponseListBean.getAvatar()) //
                        .withLatin(Pinyin.toPinyin(userProfileResponseListBean.getName(), "")) //
                        .withSignature(userProfileResponseListBean.getSignature()) //
                        .withBackground(userProfileResponseListBean.getBackground()) //
                        .build();
                // top and mute arrive as ints and are stored as booleans: only 1 becomes true, so
                // 0, 2 or any other value is false. Each relation is stamped with the current
                // login id from AccountStore.
                relationEntityList.add(FriendRelationEntity.FriendRelationEntityBuilder.aFriendRelationEntity().withCreateTime(userProfileResponseListBean.getCreateTime()).withVersion(userProfileResponseListBean.getVersion()).withFriendTagId(userProfileResponseListBean.getFriendTagId()).withRelation(userProfileResponseListBean.getRelation()).withTop(userProfileResponseListBean.getTop() == 1).withTopTime(userProfileResponseListBean.getTopTime()).withLoginId(AccountStore.getLoginId()).withMute(userProfileResponseListBean.getMute() == 1).withAlias(userProfileResponseListBean.getAlias()).withaAiasDesc(userProfileResponseListBean.getLongAlias()).withUid(userProfileResponseListBean.getId()).build());
                userEntityList.add(userEntity);
            }
            // 处理好友关系数据并插入
            UserDaoImpl.insertFriendRelation(relationEntityList);
            //处理用户数据插入
            UserDaoImpl.insertUsers(userEntityList);
            
            // The emitted list is read from storage after the inserts, so it is whatever
            // getFriends returns, not only this response's profiles.
            return Observable.just(UserDaoImpl.getFriends());
        })).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    
    //搜索用户
    public static void searchUser(String account, Observer<ApiUserProfileResponse> observer) {
        // toData unwraps the result, so the observer gets the profile itself, and it is not stored
        // locally.
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).getProfileByAccount(account)//
                .compose(ResultTransformers.toData()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
