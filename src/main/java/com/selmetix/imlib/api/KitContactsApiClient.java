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

import com.app.core.data.AccountStore;
import app.api.friend.FriendApi;
import app.api.rx.ResultTransformers;
import com.app.core.model.ApiResult;

import com.github.promeg.pinyinhelper.Pinyin;

import f.b.d0.h_2;
import f.b.i0.b_2;
import f.b.m_2;
import f.b.p;
import f.b.r;
import f.b.z.b.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人相关网络层数据获取
 */
public class KitContactsApiClient {
    
    //同意好友申请
    public static void acceptFriend(long userId, r<String> observer) {
        FriendApi friendApi = WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class);
        friendApi.acceptFriend(userId).a(ResultTransformers.toResult()).a((h_2) ((h_2<ApiResult, m_2>) apiResult -> {
            return friendApi.getUserProfile(userId).a(ResultTransformers.toResult());
        })).a((h_2) ((h_2<ApiResult, p>) apiResult -> {
            ApiUserProfileResponse apiUserProfileResponse = (ApiUserProfileResponse) apiResult.getData();
            UserEntity userEntity = UserEntity.fromResponse(apiUserProfileResponse);
            // 处理好友关系数据并插入
            UserDaoImpl.insertFriendRelation(FriendRelationEntity.FriendRelationEntityBuilder.aFriendRelationEntity().withCreateTime(apiUserProfileResponse.getCreateTime()).withVersion(apiUserProfileResponse.getVersion()).withFriendTagId(apiUserProfileResponse.getFriendTagId()).withRelation(apiUserProfileResponse.getRelation()).withLoginId(AccountStore.getLoginId()).withAlias(apiUserProfileResponse.getAlias()).withUid(apiUserProfileResponse.getId()).withaAiasDesc(apiUserProfileResponse.getLongAlias()).build());
            //处理用户数据插入
            UserDaoImpl.insertUser(userEntity);
            
            return m_2.b("");
        })).b(b_2.b()).c(b_2.b()).a(a_2.a()).a(observer);
    }
    
    //添加好友
    public static void addFriend(ApiAddFriendRequest friendRequest, r<ApiResult<String>> observer) {
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).addFriend(friendRequest).a(ResultTransformers.toResult()).b(b_2.b()).c(b_2.b()).a(a_2.a()).a(observer);
    }
    
    //获取申请成为好友的列别
    public static void getAddFriends(r<List<ApiGetAddFriendsResponse>> observer) {
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).getAddFriends().a(ResultTransformers.toData()).b(b_2.b())
                .c(b_2.b()).a(a_2.a()).a(observer);
    }
    
    //获取好友列表
    public static void getFriends(ApiFriendsRequest request, r<List<FriendExtra>> observer) {
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).getFriends(request).a(ResultTransformers.toResult()).a((h_2) ((h_2<ApiResult, p>) apiResult -> {
            List<UserEntity> userEntityList = new ArrayList<>();
            List<FriendRelationEntity> relationEntityList = new ArrayList<>();
            for (ApiFriendsResponse.UserProfileResponseListBean userProfileResponseListBean : ((ApiFriendsResponse) apiResult.getData()).getUserProfileResponseList()) {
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
                relationEntityList.add(FriendRelationEntity.FriendRelationEntityBuilder.aFriendRelationEntity().withCreateTime(userProfileResponseListBean.getCreateTime()).withVersion(userProfileResponseListBean.getVersion()).withFriendTagId(userProfileResponseListBean.getFriendTagId()).withRelation(userProfileResponseListBean.getRelation()).withTop(userProfileResponseListBean.getTop() == 1).withTopTime(userProfileResponseListBean.getTopTime()).withLoginId(AccountStore.getLoginId()).withMute(userProfileResponseListBean.getMute() == 1).withAlias(userProfileResponseListBean.getAlias()).withaAiasDesc(userProfileResponseListBean.getLongAlias()).withUid(userProfileResponseListBean.getId()).build());
                userEntityList.add(userEntity);
            }
            // 处理好友关系数据并插入
            UserDaoImpl.insertFriendRelation(relationEntityList);
            //处理用户数据插入
            UserDaoImpl.insertUsers(userEntityList);
            
            return m_2.b(UserDaoImpl.getFriends());
        })).b(b_2.b()).c(b_2.b()).a(a_2.a()).a(observer);
    }
    
    //搜索用户
    public static void searchUser(String account, r<ApiUserProfileResponse> observer) {
        WindClient.getInstance().getNetwork().getRetrofit().create(FriendApi.class).searchUser(account)//
                .a(ResultTransformers.toData()).b(b_2.b()).c(b_2.b())//
                .a(a_2.a()).a(observer);
    }
}
