package com.selmetix.imlib.api;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiAcceptUserJoinRequest;
import com.selmetix.imlib.api.request.ApiCollectCustomEmotionRequest;
import com.selmetix.imlib.api.request.ApiForbidSpeakRequest;
import com.selmetix.imlib.api.request.ApiFriendGroupCreateRequest;
import com.selmetix.imlib.api.request.ApiFriendGroupNameChangeRequest;
import com.selmetix.imlib.api.request.ApiFriendGroupUpdateRequest;
import com.selmetix.imlib.api.request.ApiGroupAnnouncementUpdateRequest;
import com.selmetix.imlib.api.request.ApiGroupCreateRequest;
import com.selmetix.imlib.api.request.ApiGroupForbidSpeckRequest;
import com.selmetix.imlib.api.request.ApiGroupInviteFriendRequest;
import com.selmetix.imlib.api.request.ApiGroupJoinByScanQRCodeRequest;
import com.selmetix.imlib.api.request.ApiGroupJoinRequest;
import com.selmetix.imlib.api.request.ApiGroupJoinRuleRequest;
import com.selmetix.imlib.api.request.ApiGroupMessageWithDrawRequest;
import com.selmetix.imlib.api.request.ApiGroupProfileMuteRequest;
import com.selmetix.imlib.api.request.ApiGroupProfileTopRequest;
import com.selmetix.imlib.api.request.ApiGroupProfileUpdateRequest;
import com.selmetix.imlib.api.request.ApiGroupRejectMemberQuitRequest;
import com.selmetix.imlib.api.request.ApiGroupShowMemberListRequest;
import com.selmetix.imlib.api.request.ApiGroupShowNumberNameRequest;
import com.selmetix.imlib.api.request.ApiGroupShowQRCodeRequest;
import com.selmetix.imlib.api.request.ApiGroupTranslateRequest;
import com.selmetix.imlib.api.request.ApiInviteFriendsRequest;
import com.selmetix.imlib.api.request.ApiKickMemberRequest;
import com.selmetix.imlib.api.request.ApiLoginByQRCodeRequest;
import com.selmetix.imlib.api.request.ApiPushAuthRequest;
import com.selmetix.imlib.api.request.ApiRemindGroupMessageRequest;
import com.selmetix.imlib.api.request.ApiSafetyChangePasswordRequest;
import com.selmetix.imlib.api.request.ApiSecretProtectionVerifyRequest;
import com.selmetix.imlib.api.request.ApiSetupAdminRequest;
import com.selmetix.imlib.api.request.ApiUpdateMineProfileRequest;
import com.selmetix.imlib.api.request.ApiUserMessageWithdrawRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendAliasDescRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendAliasRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendTopRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateMuteRequest;
import com.selmetix.imlib.api.request.ApiWithdrawEachMessageRequest;
import com.selmetix.imlib.api.request.UserSafetyQuestionRequest;
import com.selmetix.imlib.api.response.ApiCheckUserOnlineResponse;
import com.selmetix.imlib.api.response.ApiCollectCustomEmotionResponse;
import com.selmetix.imlib.api.response.ApiDiscoverV2Response;
import com.selmetix.imlib.api.response.ApiDiscoverWebResponse;
import com.selmetix.imlib.api.response.ApiFriendGroupResponse;
import com.selmetix.imlib.api.response.ApiGetCollectionResponse;
import com.selmetix.imlib.api.response.ApiGroupMemberRequestResponse;
import com.selmetix.imlib.api.response.ApiGroupMembersResponse;
import com.selmetix.imlib.api.response.ApiGroupProfileResponse;
import com.selmetix.imlib.api.response.ApiGroupQRCodeJoinResponse;
import com.selmetix.imlib.api.response.ApiGroupResponse;
import com.selmetix.imlib.api.response.ApiMineProfileResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiSafetyQuestionResponse;
import com.selmetix.imlib.api.response.ApiSitePostResponse;
import com.selmetix.imlib.api.response.ApiSitePostResponseV2;
import com.selmetix.imlib.api.response.ApiUpdateResponse;
import com.selmetix.imlib.api.response.ApiUserProfileResponse;
import com.selmetix.imlib.db.dao.impl.CustomEmotionDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.GroupRelationDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.entity.FriendRelationEntity;
import com.selmetix.imlib.db.entity.GroupEntity;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.entity.GroupRelationEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.protocol.value.GroupRole;

import app.kit.core.common.AccountStore;
import app.kit.core.common.AppFileUtils;
import app.kit.core.common.net.api.CommonApi;
import app.api.friend.FriendApi;
import app.kit.core.common.net.api.GroupApi;
import app.kit.core.common.net.api.MessageApi;
import app.kit.core.common.net.api.PushAuthApi;
import app.kit.core.common.net.callback.UploadCallback;
import app.api.rx.ResultTransformers;
import app.kit.core.model.ApiResult;
import app.kit.core.model.event.RoomChangeEvent;

import f.b.c_2;
import f.b.d0.h_2;
import f.b.i0.b_2;
import f.b.m_2;
import f.b.n_2;
import f.b.o_2;
import f.b.p;
import f.b.r;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KitApiClient {

  public static void setUserAlias(ApiUserUpdateFriendAliasRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateFriendAlias(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          UserDaoImpl.updateUserAlias(request.getFriendUserId(), request.getAlias());
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changeMineAvatar(File original, r<String> observer) {
    if (!original.exists()) {
      return;
    }
    m_2.a(new o_2<String>() {
      @Override public void subscribe(final n_2<String> emitter) throws Exception {
        o.a.a.e_2.a_2 builder = o.a.a.e_2.c(WindClient.getContext());
        builder.a(original);
        builder.a(400);
        builder.b(AppFileUtils.getCacheDir().getPath());
        // filter: non-empty, non-GIF paths
        builder.a((String path) -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));

        File dstFile = builder.b().get(0);
        if (dstFile.exists()) {
          e.q.a.a_2.<ApiResponse<String>>b(WindClient.getInstance().getUploadUrl())
            .tag(this)
            .params("pathName", "Head")
            .params("srcFile", dstFile)
            .execute(new UploadCallback<String>() {


              @Override public void onError(e.q.a.h.a_2<ApiResponse<String>> response) {
                super.onError(response);
                n.a.a_2.c("上传文件失败");
                emitter.onError(response.c());
              }

              @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                super.onStart(request);
                n.a.a_2.c("开始订阅上传文件");
              }

              @Override public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                n.a.a_2.c((int) (progress.fraction * 100f) + "%");
              }

              @Override public void onSuccess(e.q.a.h.a_2<ApiResponse<String>> response) {
                super.onSuccess(response);
                emitter.onNext(response.a().getData());
              }
            });
        } else {
          emitter.onError(new Exception("文件压缩失败"));
        }
      }
    }).a(b_2.b())
      .a(new h_2<String, p<ApiResponse<ApiMineProfileResponse>>>() {
        @Override public p<ApiResponse<ApiMineProfileResponse>> apply(String url) throws Exception {
          FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
          UserEntity mine = UserDaoImpl.getMine();
          return service.updateMineProfile(
            ApiUpdateMineProfileRequest.ApiUpdateMIneProfileRequestBuilder.anApiUpdateMIneProfileRequest()
              .withAvatar(url)
              .withAge(mine.getAge())
              .withName(mine.getName())
              .withSignature(mine.getSignature())
              .withSex(mine.getSex())
              .build());
        }
      })
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiMineProfileResponse>, p<String>>() {
        @Override public p<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changeMineName(String name, r<String> observer) {
    FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    UserEntity mine = UserDaoImpl.getMine();
    service.updateMineProfile(
      ApiUpdateMineProfileRequest.ApiUpdateMIneProfileRequestBuilder.anApiUpdateMIneProfileRequest()
        .withAvatar(mine.getAvatar())
        .withAge(mine.getAge())
        .withName(name)
        .withSignature(mine.getSignature())
        .withSex(mine.getSex())
        .build())
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiMineProfileResponse>, p<String>>() {
        @Override public p<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changeMineSex(int sex, r<String> observer) {
    FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    UserEntity mine = UserDaoImpl.getMine();
    service.updateMineProfile(
      ApiUpdateMineProfileRequest.ApiUpdateMIneProfileRequestBuilder.anApiUpdateMIneProfileRequest()
        .withAvatar(mine.getAvatar())
        .withAge(mine.getAge())
        .withName(mine.getName())
        .withSignature(mine.getSignature())
        .withSex(sex)
        .build())
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiMineProfileResponse>, p<String>>() {
        @Override public p<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changeMineAge(int age, r<String> observer) {
    FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    UserEntity mine = UserDaoImpl.getMine();
    service.updateMineProfile(
      ApiUpdateMineProfileRequest.ApiUpdateMIneProfileRequestBuilder.anApiUpdateMIneProfileRequest()
        .withAvatar(mine.getAvatar())
        .withAge(age)
        .withName(mine.getName())
        .withSignature(mine.getSignature())
        .withSex(mine.getSex())
        .build())
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiMineProfileResponse>, p<String>>() {
        @Override public p<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void setUserAliasDescWithAlias(final ApiUserUpdateFriendAliasRequest request, final ApiUserUpdateFriendAliasDescRequest aliasDescRequest, r<Boolean> observer) {

    FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);

    m_2<String> desSingle = service.updateFriendLongAlias(aliasDescRequest)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          UserDaoImpl.updateUserAliasDesc(request.getFriendUserId(), aliasDescRequest.getLongAlias());
          return m_2.b("");
        }
      }).a(b_2.b());
    m_2<String> nameSingle = service.updateFriendAlias(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          UserDaoImpl.updateUserAlias(request.getFriendUserId(), request.getAlias());
          return m_2.b("");
        }
      }).a(b_2.b());


    m_2.b(nameSingle, desSingle, new f.b.d0.c_2<String, String, Boolean>() {
      @Override public Boolean apply(String s, String s2) throws Exception {
        return true;
      }
    })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);


  }

  public static void topRelationUser(ApiUserUpdateFriendTopRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .topRelationUser(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<?>, p<String>>() {
        @Override public p<String> apply(ApiResult<?> result) throws Exception {
          UserDaoImpl.updateUserTop(request.getUserId(), request.getChange() == 1);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changeFriendGroupNameRx(final ApiFriendGroupNameChangeRequest request, final f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateFriendGroupName(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<String>, c_2>() {
        @Override public c_2 apply(ApiResult<String> result) throws Exception {
          return UserDaoImpl.updateFriendGroupNameRx(request.getFriendTagId(), request.getName());
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateFriendToGroup(final ApiFriendGroupUpdateRequest request, r<FriendExtra> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateFriendToGroup(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<FriendExtra>>() {
        @Override public p<FriendExtra> apply(ApiResult<String> result) throws Exception {
          UserDaoImpl.updateFriendGroup(request.getFriendUserId(), request.getFriendTagId());
          return m_2.b(UserDaoImpl.getFriend(request.getFriendUserId()));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);

  }

  public static void getFriendGroupList(f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getFriendGroupList()
      .a(ResultTransformers.extractData())
      .d(new h_2<List<ApiFriendGroupResponse>, List<FriendGroupEntity>>() {
        @Override public List<FriendGroupEntity> apply(List<ApiFriendGroupResponse> apiFriendGroupResponses) throws Exception {
          List<FriendGroupEntity> entities = new ArrayList<>();
          for (ApiFriendGroupResponse response : apiFriendGroupResponses) {
            entities.add(FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
              .withName(response.getName())
              .withLoginId(AccountStore.getLoginId())
              .withNid(response.getId())
              .build());
          }
          return entities;
        }
      })
      .b(new h_2<List<FriendGroupEntity>, c_2>() {
        @Override public c_2 apply(List<FriendGroupEntity> friendGroupEntities) throws Exception {
          return UserDaoImpl.insertAllFriendGroupsRx(friendGroupEntities)
            .a(UserDaoImpl.deleteFriendGroupsNotInRx(friendGroupEntities));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void createFriendGroupRx(final ApiFriendGroupCreateRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .createFriendGroup(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiFriendGroupResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiFriendGroupResponse> result) throws Exception {
          ApiFriendGroupResponse response = result.getData();
          return UserDaoImpl.insertFriendGroupRx(FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
            .withLoginId(AccountStore.getLoginId())
            .withName(response.getName())
            .withNid(response.getId())
            .build());
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void createFriendGroup(final ApiFriendGroupCreateRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .createFriendGroup(request)
      .a(ResultTransformers.toResult())
      .d(new h_2<ApiResult<ApiFriendGroupResponse>, FriendGroupEntity>() {
        @Override public FriendGroupEntity apply(ApiResult<ApiFriendGroupResponse> result) throws Exception {
          ApiFriendGroupResponse response = result.getData();
          return FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
            .withLoginId(AccountStore.getLoginId())
            .withName(response.getName())
            .withNid(response.getId())
            .build();
        }
      })
      .b(new h_2<FriendGroupEntity, c_2>() {
        @Override public c_2 apply(FriendGroupEntity friendGroupEntity) throws Exception {
          return UserDaoImpl.insertFriendGroupRx(friendGroupEntity);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void deleteFriendGroupRx(final long friendGroupId, final f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .deleteFriendGroup(friendGroupId)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<String>, c_2>() {
        @Override public c_2 apply(ApiResult<String> result) throws Exception {
          return UserDaoImpl.deleteFriendGroupRx(friendGroupId);
        }
      })
      .a(UserDaoImpl.deleteFriendGroupWithUpdateFriendRx(friendGroupId))
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void deleteFriendGroup(final long friendGroupId, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .deleteFriendGroup(friendGroupId)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          // 本地处理
          UserDaoImpl.deleteFriendGroup(friendGroupId);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);

  }

  public static void deleteFriend(final long userId, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .deleteFriend(userId)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<?>, p<String>>() {
        @Override public p<String> apply(ApiResult<?> result) throws Exception {
          // 本地处理
          UserDaoImpl.deleteFriend(userId);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);

  }

  public static void getSafetyQuestion(r<ApiResult<ApiSafetyQuestionResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getSafetyQuestion()
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changePassword(ApiSafetyChangePasswordRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .changePassword(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateUserSafetyQuestion(UserSafetyQuestionRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateUserSafetyQuestion(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void verifySecretQuestion(ApiSecretProtectionVerifyRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .verifySecretQuestion(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getDiscoverWebs(r<ApiResult<List<ApiDiscoverWebResponse>>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(CommonApi.class)
      .getDiscoverWebs()
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getDiscoverWebsV2(r<ApiDiscoverV2Response> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(CommonApi.class)
      .getDiscoveryUrl()
      // on any error, retry after 2 seconds
      .h(new h_2<m_2<Throwable>, p<?>>() {
        @Override public p<?> apply(m_2<Throwable> errors) throws Exception {
          return errors.a(new h_2<Throwable, p<?>>() {
            @Override public p<?> apply(Throwable throwable) throws Exception {
              return m_2.b(2000L, TimeUnit.MILLISECONDS);
            }
          });
        }
      })
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiDiscoverV2Response>, p<ApiDiscoverV2Response>>() {
        @Override public p<ApiDiscoverV2Response> apply(ApiResult<ApiDiscoverV2Response> result) throws Exception {
          ApiDiscoverV2Response apiDiscoverV2Response = result.getDataOrNull();
          if (apiDiscoverV2Response != null) {
            return m_2.b(apiDiscoverV2Response);
          }
          return m_2.i();
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getSitePost(r<ApiResult<ApiSitePostResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(CommonApi.class)
      .getSitePost()
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getSitePostV2(r<ApiResult<ApiSitePostResponseV2>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(CommonApi.class)
      .getSiteUrl()
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void checkUpdate(r<ApiResult<ApiUpdateResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(CommonApi.class)
      .checkUpdate()
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getMineUserProfile(f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getMineUserProfile()
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiMineProfileResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          return UserDaoImpl.insertUserRx(UserEntity.fromResponse(result.getData()));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getUserProfile(final long userId, r<UserEntity> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getUserProfile(userId)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiUserProfileResponse>, p<UserEntity>>() {
        @Override public p<UserEntity> apply(ApiResult<ApiUserProfileResponse> result) throws Exception {
          ApiUserProfileResponse apiUserProfileResponse = result.getDataOrNull();
          if (apiUserProfileResponse != null) {
            final UserEntity entity = UserEntity.fromResponse(apiUserProfileResponse);
            FriendRelationEntity resposne = FriendRelationEntity.FriendRelationEntityBuilder.aFriendRelationEntity()
              .withCreateTime(apiUserProfileResponse.getCreateTime())
              .withVersion(apiUserProfileResponse.getVersion())
              .withFriendTagId(apiUserProfileResponse.getFriendTagId())
              .withRelation(apiUserProfileResponse.getRelation())
              .withTop(apiUserProfileResponse.getTop() == 1)
              .withTopTime(apiUserProfileResponse.getTopTime())
              .withLoginId(AccountStore.getLoginId())
              .withMute(apiUserProfileResponse.getMute() == 1)
              .withAlias(apiUserProfileResponse.getAlias())
              .withaAiasDesc(apiUserProfileResponse.getLongAlias())
              .withUid(apiUserProfileResponse.getId())
              .build();
            UserDaoImpl.insertFriendRelation(resposne);
            UserDaoImpl.insertUser(entity);
            LiveEventBus.get("room_update", RoomChangeEvent.class).post(new RoomChangeEvent(false, userId));
            LiveEventBus.get("friend_update", Long.class).post(userId);
            return m_2.b(entity);
          }
          return m_2.a(new NullPointerException());
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getGroups(f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .getGroups()
      .a(ResultTransformers.extractData())
      .b(new h_2<List<ApiGroupResponse>, c_2>() {
        @Override public c_2 apply(List<ApiGroupResponse> responses) throws Exception {
          List<GroupEntity> groupEntities = new ArrayList<>();
          List<GroupRelationEntity> groupRelationEntities = new ArrayList<>();
          long[] ids = new long[responses.size()];
          for (int i = 0; i < responses.size(); i++) {
            ApiGroupResponse groupResponse = responses.get(i);
            ApiGroupProfileResponse profileResponse = groupResponse.getGroupProfileResponse();
            ids[i] = profileResponse.getGroupId();
            GroupEntity entity = GroupEntity.GroupEntityBuilder.aGroupEntity()
              .withGid(profileResponse.getGroupId())
              .withAvatar(profileResponse.getAvatar())
              .withName(profileResponse.getName())
              .withAllowInviteFromNormalMember(profileResponse.getAllowInviteFromNormalMember())
              .withForbidSpeak(profileResponse.getForbidSpeak())
              .withAnnouncementTop(profileResponse.getAnnouncementTop())
              .withAnnouncement(profileResponse.getAnnouncement())
              .withCreateTime(profileResponse.getCreateTime())
              .withVersion(profileResponse.getVersion())
              .withHideGroupMemberList(profileResponse.getHideGroupMemberList())
              .withHideMemberNameWithNumber(profileResponse.getHideMemberNameWithNumber())
              .withAllowShowQRCode(profileResponse.getAllowShowQRCode())
              .withVerifyJoinRequest(profileResponse.getVerifyJoinRequest())
              .withRejectAddFriend(profileResponse.getRejectAddFriend())
              .withRejectMemberQuit(profileResponse.getRejectQuitGroup())
              .build();
            GroupRelationEntity relationEntity = GroupRelationEntity.GroupRelationEntityBuilder.aGroupRelationEntity()
              .withRole(groupResponse.getGroupRelationShipResponse().getRole())
              .withLoginId(AccountStore.getLoginId())
              .withMute(groupResponse.getGroupRelationShipResponse().getMute() == 1)
              .withTop(groupResponse.getGroupRelationShipResponse().getTop() == 1)
              .withTopTime(groupResponse.getGroupRelationShipResponse().getTop())
              .withGid(groupResponse.getGroupProfileResponse().getGroupId())
              .withTopTime(groupResponse.getGroupRelationShipResponse().getTopTime())
              .build();
            groupRelationEntities.add(relationEntity);
            groupEntities.add(entity);
          }
          return GroupRelationDaoImpl.deleteGroupRelationNotInRx(ids)
            .a(GroupDaoImpl.insertGroupsRx(groupEntities))
            .a(GroupRelationDaoImpl.insertGroupRelationsRx(groupRelationEntities));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void kickMemberFromGroup(final ApiKickMemberRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .kickMemberFromGroup(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<?>, p<String>>() {
        @Override public p<String> apply(ApiResult<?> result) throws Exception {
          for (long id : request.getRemoteIds()) {
            GroupMemberDaoImpl.deleteGroupMember(request.getGroupId(), id);
          }
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void setupGroupAdmin(final ApiSetupAdminRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .setupGroupAdmin(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<?>, p<String>>() {
        @Override public p<String> apply(ApiResult<?> result) throws Exception {
          GroupMemberDaoImpl.updateGroupMemberRole(request.getGroupId(), request.getRemoteId(),
            request.getSet() ? GroupRole.Admin : GroupRole.Member);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void setupGroupMemberForbid(final ApiForbidSpeakRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .forbidGroupMemberSpeak(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<?>, p<String>>() {
        @Override public p<String> apply(ApiResult<?> result) throws Exception {
          GroupMemberDaoImpl.forbidGroupMember(request.getGroupId(), request.getRemoteId(),
            request.getForbid() == 1, request.getForbidTime());
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void inviteFriend2Group(final ApiInviteFriendsRequest request, f.b.b_2 observer) {
    final FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    service.inviteMembers(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<List<Long>>, p<List<ApiGroupMembersResponse>>>() {
        @Override public p<List<ApiGroupMembersResponse>> apply(ApiResult<List<Long>> result) throws Exception {
          return service.getGroupMembers(request.getGroupId())
            .a(ResultTransformers.toResult())
            .d(new h_2<ApiResult<List<ApiGroupMembersResponse>>, List<ApiGroupMembersResponse>>() {
              @Override public List<ApiGroupMembersResponse> apply(ApiResult<List<ApiGroupMembersResponse>> membersResult) throws Exception {
                return membersResult.getData();
              }
            });
        }
      })
      .b(new h_2<List<ApiGroupMembersResponse>, c_2>() {
        @Override public c_2 apply(List<ApiGroupMembersResponse> apiGroupMembersResponses) throws Exception {
          long loginId = AccountStore.getLoginId();
          List<UserEntity> userEntities = new ArrayList<>();
          List<GroupMemberEntity> groupMemberEntities = new ArrayList<>();
          for (ApiGroupMembersResponse response : apiGroupMembersResponses) {
            UserEntity userEntity = UserEntity.fromResponse(response);
            GroupMemberEntity groupMemberEntity = GroupMemberEntity.GroupMemberEntityBuilder.aGroupMemberEntity()
              .withGid(request.getGroupId())
              .withGroupRole(GroupRole.getRoleEnum(response.getRole()))
              .withForbidSpeak(response.getForbidSpeak() == 1)
              .withUid(response.getUserId())
              .withForbidSpeakEnd(response.getForbidSpeakEnd())
              .withLevel(response.getLevel())
              .withLoginId(loginId)
              .build();
            userEntities.add(userEntity);
            groupMemberEntities.add(groupMemberEntity);
          }
          return UserDaoImpl.insertUsersRx(userEntities)
            .a(GroupMemberDaoRxImpl.insertGroupMembersRx(groupMemberEntities));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void quitGroup(final long gid, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .quitGroup(gid)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          GroupMemberDaoImpl.deleteGroupMembers(gid);
          GroupRelationDaoImpl.deleteGroupRelation(gid);
          RoomDaoImpl.removeRoom(gid, true);
          LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(true, gid));
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getGroupMembers(final long groupId, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getGroupMembers(groupId)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<List<ApiGroupMembersResponse>>, p<String>>() {
        @Override public p<String> apply(ApiResult<List<ApiGroupMembersResponse>> result) throws Exception {
          long loginId = AccountStore.getLoginId();
          List<UserEntity> userEntities = new ArrayList<>();
          List<GroupMemberEntity> groupMemberEntities = new ArrayList<>();
          for (ApiGroupMembersResponse response : result.getData()) {
            UserEntity userEntity = UserEntity.fromResponse(response);
            GroupMemberEntity groupMemberEntity = GroupMemberEntity.GroupMemberEntityBuilder.aGroupMemberEntity()
              .withGid(groupId)
              .withGroupRole(GroupRole.getRoleEnum(response.getRole()))
              .withForbidSpeak(response.getForbidSpeak() == 1)
              .withUid(response.getUserId())
              .withForbidSpeakEnd(response.getForbidSpeakEnd())
              .withLevel(response.getLevel())
              .withLoginId(loginId)
              .build();
            userEntities.add(userEntity);
            groupMemberEntities.add(groupMemberEntity);
          }
          UserDaoImpl.insertUsers(userEntities);
          GroupMemberDaoImpl.insertGroupMembers(groupMemberEntities);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getGroupProfile(final long groupId, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getGroupProfile(groupId)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiGroupProfileResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          ApiGroupProfileResponse profileResponse = result.getData();
          GroupRelationEntity relationEntity = GroupRelationEntity.GroupRelationEntityBuilder.aGroupRelationEntity()
            .withRole(profileResponse.getRole())
            .withLoginId(AccountStore.getLoginId())
            .withMute(profileResponse.getMute() == 1)
            .withTop(profileResponse.getTop() == 1)
            .withGid(profileResponse.getGroupId())
            .withTopTime(profileResponse.getTopTime())
            .build();
          return saveGroupProfile(profileResponse).a(GroupRelationDaoImpl.insertGroupRelationRx(relationEntity));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static f.b.a_2 saveGroupProfile(ApiGroupProfileResponse profileResponse) {
    GroupEntity entity = GroupEntity.GroupEntityBuilder.aGroupEntity()
      .withGid(profileResponse.getGroupId())
      .withAvatar(profileResponse.getAvatar())
      .withName(profileResponse.getName())
      .withAllowInviteFromNormalMember(profileResponse.getAllowInviteFromNormalMember())
      .withForbidSpeak(profileResponse.getForbidSpeak())
      .withAnnouncementTop(profileResponse.getAnnouncementTop())
      .withAnnouncement(profileResponse.getAnnouncement())
      .withCreateTime(profileResponse.getCreateTime())
      .withVersion(profileResponse.getVersion())
      .withHideGroupMemberList(profileResponse.getHideGroupMemberList())
      .withHideMemberNameWithNumber(profileResponse.getHideMemberNameWithNumber())
      .withAllowShowQRCode(profileResponse.getAllowShowQRCode())
      .withVerifyJoinRequest(profileResponse.getVerifyJoinRequest())
      .withRejectAddFriend(profileResponse.getRejectAddFriend())
      .withRejectMemberQuit(profileResponse.getRejectQuitGroup())
      .build();
    return GroupDaoImpl.insertGroupRx(entity);
  }

  public static void updateGroupProfile(ApiGroupProfileUpdateRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateGroupProfile(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiGroupProfileResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          ApiGroupProfileResponse response = result.getData();
          GroupEntity entity = GroupEntity.GroupEntityBuilder.aGroupEntity()
            .withGid(response.getGroupId())
            .withAvatar(response.getAvatar())
            .withName(response.getName())
            .withAllowInviteFromNormalMember(response.getAllowInviteFromNormalMember())
            .withForbidSpeak(response.getForbidSpeak())
            .withAnnouncementTop(response.getAnnouncementTop())
            .withAnnouncement(response.getAnnouncement())
            .withCreateTime(response.getCreateTime())
            .withVersion(response.getVersion())
            .withHideGroupMemberList(response.getHideGroupMemberList())
            .withHideMemberNameWithNumber(response.getHideMemberNameWithNumber())
            .withAllowShowQRCode(response.getAllowShowQRCode())
            .withVerifyJoinRequest(response.getVerifyJoinRequest())
            .withRejectAddFriend(response.getRejectAddFriend())
            .withRejectMemberQuit(response.getRejectQuitGroup())
            .build();
          GroupRelationEntity relationEntity = GroupRelationEntity.GroupRelationEntityBuilder.aGroupRelationEntity()
            .withRole(response.getRole())
            .withLoginId(AccountStore.getLoginId())
            .withMute(response.getMute() == 1)
            .withTop(response.getTop() == 1)
            .withGid(response.getGroupId())
            .withTopTime(response.getTopTime())
            .build();

          return GroupRelationDaoImpl.insertGroupRelationRx(relationEntity).a(GroupDaoImpl.insertGroupRx(entity));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void translateGroupOwner(final ApiGroupTranslateRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .translateGroupOwner(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          GroupMemberDaoImpl.updateGroupMineRole(request.getGroupId(), GroupRole.Member);
          GroupMemberDaoImpl.updateGroupMemberRole(request.getGroupId(), request.getRemoteId(), GroupRole.Owner);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupManagerInviteFriend(final ApiGroupInviteFriendRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupAllowInveteFriend(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          GroupDaoImpl.updateGroupAllowInviteFriend(request.getGroupId(), request.getChange() == 1);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupManagerShowMemberList(final ApiGroupShowMemberListRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupShowMemberList(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiGroupProfileResponse>, p<String>>() {
        @Override public p<String> apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          GroupDaoImpl.updateGroupHideMembers(request.getGroupId(), request.getChange() == 1);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupManagerShowNumberName(final ApiGroupShowNumberNameRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupShowNumberName(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          GroupDaoImpl.updateGroupHideGroupMemberNumber(request.getGroupId(), request.getChange() == 1);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupManagerForbidSpeck(final ApiGroupForbidSpeckRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupForbidSpeck(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<ApiGroupProfileResponse>, p<String>>() {
        @Override public p<String> apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          saveGroupProfile(result.getData());
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupRejectMemberQuit(final ApiGroupRejectMemberQuitRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupRejectMemberQuit(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<String>, c_2>() {
        @Override public c_2 apply(ApiResult<String> result) throws Exception {
          return GroupDaoImpl.updateGroupRejectMemberJoin(request.getGroupId(), request.getChange() == 1);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupProfileTop(final ApiGroupProfileTopRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateGroupProfileTop(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          GroupRelationDaoImpl.updateGroupProfileTop(request.getGroupId(), request.getChange() == 1);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupProfileMute(final ApiGroupProfileMuteRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateGroupProfileMute(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<String>, c_2>() {
        @Override public c_2 apply(ApiResult<String> result) throws Exception {
          return GroupRelationDaoImpl.updateGroupProfileMute(request.getGroupId(), request.getChange() == 1);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void joinGroupCommit(ApiGroupJoinRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .joinGroupCommit(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void joinGroupByScanQRCode(ApiGroupJoinByScanQRCodeRequest request, r<ApiResult<ApiGroupQRCodeJoinResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .joinGroupByScanQRCode(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupShowQrCode(final ApiGroupShowQRCodeRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updategMangerShowQrCode(request)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<String>, p<String>>() {
        @Override public p<String> apply(ApiResult<String> result) throws Exception {
          GroupDaoImpl.updateGroupShowQRCode(request.getGroupId(), request.getChange() == 1);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupAnnouncement(ApiGroupAnnouncementUpdateRequest request, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupNotice(request)
      .a(ResultTransformers.extractData())
      .a(new h_2<ApiGroupProfileResponse, p<String>>() {
        @Override public p<String> apply(ApiGroupProfileResponse response) throws Exception {
          saveGroupProfile(response);
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getGroupMemberRequest(r<ApiResult<List<ApiGroupMemberRequestResponse>>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .getGroupMemberRequest()
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateUserMute(final ApiUserUpdateMuteRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateUserMute(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<String>, c_2>() {
        @Override public c_2 apply(ApiResult<String> result) throws Exception {
          return UserDaoImpl.updateUserMuteRx(request.getUserId(), request.getChange() == 1)
            .a(RoomDaoRxImpl.updateRoomMuteRx(request.getUserId(), false, request.getChange() == 1));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void createGroup(ApiGroupCreateRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .createGroup(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiGroupResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiGroupResponse> result) throws Exception {
          ApiGroupResponse response = result.getData();
          ApiGroupProfileResponse profileResponse = response.getGroupProfileResponse();
          GroupRelationEntity entity = GroupRelationEntity.GroupRelationEntityBuilder.aGroupRelationEntity()
            .withRole(response.getGroupRelationShipResponse().getRole())
            .withLoginId(AccountStore.getLoginId())
            .withMute(response.getGroupRelationShipResponse().getMute() == 1)
            .withTop(response.getGroupRelationShipResponse().getTop() == 1)
            .withTopTime(response.getGroupRelationShipResponse().getTop())
            .withGid(response.getGroupRelationShipResponse().getGroupId())
            .withTopTime(response.getGroupRelationShipResponse().getTopTime())
            .build();
          return saveGroupProfile(profileResponse).a(GroupRelationDaoImpl.insertGroupRelationRx(entity));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void dismissGroup(final long gid, r<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .dismissGroup(gid)
      .a(ResultTransformers.toResult())
      .a(new h_2<ApiResult<?>, p<String>>() {
        @Override public p<String> apply(ApiResult<?> result) throws Exception {
          // 删除本地的数据
          GroupDaoImpl.deleteGroupProfile(gid);
          GroupRelationDaoImpl.deleteGroupRelation(gid);
          GroupMemberDaoImpl.deleteGroupMembers(gid);
          RoomDaoImpl.removeRoom(gid, true);
          LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(true, gid));
          return m_2.b("");
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateGroupJoinRule(ApiGroupJoinRuleRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupJoinRule(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<String>, c_2>() {
        @Override public c_2 apply(ApiResult<String> result) throws Exception {
          return GroupDaoImpl.updateGroupJoinRule(request.getGroupId(), request.getChange() == 1);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void getCollectCustomEmotion(f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .getCollectionExpression(0, 10000)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiGetCollectionResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiGetCollectionResponse> result) throws Exception {
          ApiGetCollectionResponse apiGetCollectionResponse = result.getData();
          List<CustomEmotionEntity> entities = new ArrayList<>();
          for (ApiGetCollectionResponse.ContentBean bean : apiGetCollectionResponse.getContent()) {
            CustomEmotionEntity entity = CustomEmotionEntity.CustomEmotionEntityBuilder.aCustomEmotionEntity()
              .withImagePath(bean.getImagePath())
              .withHeight(bean.getHeight())
              .withOriginal(bean.getOriginal())
              .withWidth(bean.getWidth())
              .withCustomEmotionId(Long.valueOf(bean.getId()))
              .build();
            entities.add(entity);
          }
          return CustomEmotionDaoImpl.saveCustomEmotions(entities);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void collectCustomEmotion(ApiCollectCustomEmotionRequest request, f.b.b_2 observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .collectCustomEmotion(request)
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiCollectCustomEmotionResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiCollectCustomEmotionResponse> result) throws Exception {
          ApiCollectCustomEmotionResponse response = result.getData();
          CustomEmotionEntity entity = CustomEmotionEntity.CustomEmotionEntityBuilder.aCustomEmotionEntity()
            .withImagePath(response.getImagePath())
            .withHeight(response.getHeight())
            .withOriginal(response.getOriginal())
            .withWidth(response.getWidth())
            .withCustomEmotionId(response.getId())
            .build();
          return CustomEmotionDaoImpl.saveCustomEmotion(entity);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void deleteCustomEmotion(final CustomEmotionEntity entity, f.b.b_2 observer) {

    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .deleteCollectionExpression(entity.getCustomEmotionId())
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<String>, c_2>() {
        @Override public c_2 apply(ApiResult<String> result) throws Exception {
          return CustomEmotionDaoImpl.deleteCustomEmotion(entity);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void remindGroupMessage(ApiRemindGroupMessageRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .remindGroupMessage(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void withdrawEachotherMessage(ApiWithdrawEachMessageRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .remindEachMessageRequest(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void withdrawGroupMessage(ApiGroupMessageWithDrawRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .withedrawGroupmessage(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void acceptUserJoin(ApiAcceptUserJoinRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .groupMemberAccept(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void updateUserAliasAndGroup(final long uid, final long friendGroupId, final String alias, r<Boolean> observer) {
    FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    m_2<ApiResponse<String>> groupSingle = service.updateFriendToGroup(
      ApiFriendGroupUpdateRequest.ApiFriendGroupUpdateRequestBuilder.anApiFriendGroupUpdateRequest()
        .withFriendUserId(uid)
        .withFriendTagId(friendGroupId)
        .build());
    m_2<ApiResponse<String>> aliasSingle = service.updateFriendAlias(
      ApiUserUpdateFriendAliasRequest.ApiUserUpdateFriendAliasRequestBuilder.anApiUserUpdateFriendAliasRequest()
        .withFriendUserId(uid)
        .withAlias(alias)
        .build());
    m_2.b(groupSingle, aliasSingle, new f.b.d0.c_2<ApiResponse<String>, ApiResponse<String>, Boolean>() {
      @Override public Boolean apply(ApiResponse<String> stringBaseResponse, ApiResponse<String> stringBaseResponse2) throws Exception {
        if (stringBaseResponse.getCode() == 200) {
          UserDaoImpl.updateFriendGroup(uid, friendGroupId);
        }
        if (stringBaseResponse2.getCode() == 200) {
          UserDaoImpl.updateUserAlias(uid, alias);
          LiveEventBus.get("friend_update", Long.class).post(uid);
        }
        if (stringBaseResponse.getCode() == 200 && stringBaseResponse2.getCode() == 200) {
          return true;
        }
        return false;
      }
    })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void checkUserOnline(long uid, r<ApiResult<ApiCheckUserOnlineResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .checkUserOnline(uid)
      // after each completion, repeat the check 60 seconds later
      .g(new h_2<m_2<Object>, p<?>>() {
        @Override public p<?> apply(m_2<Object> completions) throws Exception {
          return completions.a(new h_2<Object, p<?>>() {
            @Override public p<?> apply(Object o) throws Exception {
              return m_2.b(60L, TimeUnit.SECONDS);
            }
          });
        }
      })
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void apiPushAuth(ApiPushAuthRequest apiPushAuthRequest, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(PushAuthApi.class)
      .apiPushAuth(apiPushAuthRequest)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changeGroupAvatar(final File file, long groupId, f.b.b_2 observer) {
    if (!file.exists()) {
      return;
    }
    m_2.a(new o_2<String>() {
      @Override public void subscribe(final n_2<String> emitter) throws Exception {
        o.a.a.e_2.a_2 builder = o.a.a.e_2.c(WindClient.getContext());
        builder.a(file);
        builder.a(400);
        builder.b(AppFileUtils.getCacheDir().getPath());
        // filter: non-empty, non-GIF paths
        builder.a((String path) -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));

        File dstFile = builder.b().get(0);
        if (dstFile.exists()) {
          e.q.a.a_2.<ApiResponse<String>>b(WindClient.getInstance().getUploadUrl())
            .tag(this)
            .params("pathName", "Head")
            .params("srcFile", dstFile)
            .execute(new UploadCallback<String>() {

              @Override public void onError(e.q.a.h.a_2<ApiResponse<String>> response) {
                super.onError(response);
                n.a.a_2.c("上传文件失败");
                emitter.onError(response.c());
              }

              @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                super.onStart(request);
                n.a.a_2.c("开始订阅上传文件");
              }

              @Override public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                n.a.a_2.c((int) (progress.fraction * 100f) + "%");
              }

              @Override public void onSuccess(e.q.a.h.a_2<ApiResponse<String>> response) {
                super.onSuccess(response);
                emitter.onNext(response.a().getData());
              }
            });
        } else {
          emitter.onError(new Exception("文件压缩失败"));
        }
      }
    }).a(b_2.b())
      .a(new h_2<String, p<ApiResponse<ApiGroupProfileResponse>>>() {
        @Override public p<ApiResponse<ApiGroupProfileResponse>> apply(final String s) throws Exception {
          FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
          GroupExtra entity = GroupDaoImpl.getGroupEntity(groupId);
          return service.updateGroupProfile(ApiGroupProfileUpdateRequest.ApiGroupProfileUpdateRequestBuilder.anApiGroupProfileUpdateRequest()
            .withGroupId(groupId)
            .withName(entity.getName())
            .withAvatar(s)
            .build());
        }
      })
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiGroupProfileResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          ApiGroupProfileResponse response = result.getData();
          GroupEntity entity = GroupEntity.GroupEntityBuilder.aGroupEntity()
            .withGid(response.getGroupId())
            .withAvatar(response.getAvatar())
            .withName(response.getName())
            .withAllowInviteFromNormalMember(response.getAllowInviteFromNormalMember())
            .withForbidSpeak(response.getForbidSpeak())
            .withAnnouncementTop(response.getAnnouncementTop())
            .withAnnouncement(response.getAnnouncement())
            .withCreateTime(response.getCreateTime())
            .withVersion(response.getVersion())
            .withHideGroupMemberList(response.getHideGroupMemberList())
            .withHideMemberNameWithNumber(response.getHideMemberNameWithNumber())
            .withAllowShowQRCode(response.getAllowShowQRCode())
            .withVerifyJoinRequest(response.getVerifyJoinRequest())
            .withRejectAddFriend(response.getRejectAddFriend())
            .withRejectMemberQuit(response.getRejectQuitGroup())
            .build();
          return GroupDaoImpl.insertGroupRx(entity);
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void loginByQRCode(ApiLoginByQRCodeRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(CommonApi.class)
      .loginByQRCode(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void changeMineSign(final String sign, f.b.b_2 observer) {
    final FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    final UserEntity entity = UserDaoImpl.getMine();
    UserDaoImpl.getMineRxSingle().c(new h_2<UserEntity, ApiUpdateMineProfileRequest>() {
      @Override public ApiUpdateMineProfileRequest apply(UserEntity userEntity) throws Exception {
        return ApiUpdateMineProfileRequest.ApiUpdateMIneProfileRequestBuilder.anApiUpdateMIneProfileRequest()
          .withAvatar(entity.getAvatar())
          .withAge(entity.getAge())
          .withName(entity.getName())
          .withSex(entity.getSex())
          .withSignature(sign)
          .build();
      }
    })
      .b(new h_2<ApiUpdateMineProfileRequest, p<ApiResponse<ApiMineProfileResponse>>>() {
        @Override public p<ApiResponse<ApiMineProfileResponse>> apply(ApiUpdateMineProfileRequest request) throws Exception {
          return service.updateMineProfile(request);
        }
      })
      .a(ResultTransformers.toResult())
      .b(new h_2<ApiResult<ApiMineProfileResponse>, c_2>() {
        @Override public c_2 apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          return UserDaoImpl.insertUserRx(UserEntity.fromResponse(result.getData()));
        }
      })
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

  public static void withdrawUserMessage(ApiUserMessageWithdrawRequest request, r<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .withedrawUserMessage(request)
      .a(ResultTransformers.toResult())
      .b(b_2.b())
      .c(b_2.b())
      .a(f.b.z.b.a_2.a())
      .a(observer);
  }

}
