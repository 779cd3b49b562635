/*
 * Static helpers that each pair a server call with the local database, so that screens get a
 * callback only after both sides agree. Most methods get a Retrofit service from WindClient's
 * ApiManager, pass the reply through ResultTransformers (toResult or extractData), and on success
 * write the returned or requested values through the static DAO classes, sometimes also posting a
 * LiveEventBus event. Each chain subscribes on an io thread and delivers to the caller's observer
 * on the Android main thread. The two avatar methods first compress the picked file with Luban and
 * upload it with OkGo, then send the uploaded value in a profile update. The methods share no
 * fields; what they share is the local database and AccountStore's login id, stamped on the rows
 * they build.
 */
package com.selmetix.imlib.api;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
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

import app.session.AccountStore;
import app.session.AppFileUtils;
import app.api.friend.SiteApi;
import app.api.friend.FriendApi;
import app.api.friend.GroupApi;
import app.api.friend.MessageApi;
import app.api.friend.PushApi;
import app.sync.callback.ApiCallback;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;
import app.model.event.RoomChangeEvent;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Has no fields or instances, so calls do not depend on each other's order. Each method builds a
 * new service proxy through getRetrofit().create(...) and starts its request at once by
 * subscribing the caller's observer. Observer<String> methods emit an empty string as a bare
 * success signal. CompletableObserver methods only complete or fail. Methods typed with ApiResult
 * pass the server result through unchanged.
 */
public class KitApiClient {

  /**
   * Sends the new alias first. Only when toResult lets a result through does it write the same
   * alias into the local user row, so a rejected request leaves the stored alias as it was.
   */
  public static void setUserAlias(ApiUserUpdateFriendAliasRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateFriendAlias(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          // The alias and friend id come from the request object, not from the server reply. This
          // step sits upstream of observeOn(mainThread), so the DAO write is not moved onto the
          // main thread.
          UserDaoImpl.updateUserAlias(request.getFriendUserId(), request.getAlias());
          // The empty string only tells the observer the step is done. It carries no data.
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Compresses and uploads the picked image, then sends a full profile update with the uploaded
   * value as the avatar, then stores the profile the server returns. If the file does not exist,
   * the method returns before anything is subscribed, so the observer gets no callback at all, not
   * even onError.
   */
  public static void changeMineAvatar(File original, Observer<String> observer) {
    if (!original.exists()) {
      return;
    }
    // Observable.create bridges OkGo's callback-style upload into the Rx chain. Nothing here runs
    // until the chain below is subscribed, and subscribeOn(io) at the end places this blocking
    // work on an io thread.
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
        Luban.Builder builder = Luban.with(WindClient.getContext());
        builder.load(original);
        // Luban's ignoreBy takes a size in kilobytes. Images at or below 400 KB are not
        // compressed.
        builder.ignoreBy(400);
        builder.setTargetDir(AppFileUtils.getCacheDir().getPath());
        // filter: non-empty, non-GIF paths
        builder.filter((String path) -> !TextUtils.isEmpty(path) && !path.toLowerCase(Locale.ROOT).endsWith(".gif"));

        // builder.get() compresses synchronously and returns one file per loaded source. Only one
        // file was loaded, so index 0 is the result.
        File dstFile = builder.get().get(0);
        if (dstFile.exists()) {
          // Multipart POST to the upload URL with a fixed "pathName" field and the file under
          // "srcFile". tag(this) tags the request with this ObservableOnSubscribe instance. The
          // callbacks below feed the emitter, so the chain waits until the upload ends.
          OkGo.<ApiResponse<String>>post(WindClient.getInstance().getUploadUrl())
            .tag(this)
            .params("pathName", "Head")
            .params("srcFile", dstFile)
            .execute(new ApiCallback<String>() {


              // Turns an upload failure into onError on the chain. The profile update never runs,
              // and the caller's observer gets the OkGo exception.
              @Override public void onError(Response<ApiResponse<String>> response) {
                super.onError(response);
                Timber.i("上传文件失败");
                emitter.onError(response.getException());
              }

              @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                super.onStart(request);
                Timber.i("开始订阅上传文件");
              }

              @Override public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                // fraction runs from 0 to 1. For example 0.456 becomes 45.6, is cut to 45, and is
                // logged as "45%".
                Timber.i((int) (progress.fraction * 100f) + "%");
              }

              @Override public void onSuccess(Response<ApiResponse<String>> response) {
                super.onSuccess(response);
                // The data string of the upload reply becomes the avatar value for the next step.
                // onComplete follows because exactly one value is expected.
                emitter.onNext(response.body().getData());
                emitter.onComplete();
              }
            });
        } else {
          // Reached when the file from Luban is not on disk. The chain fails before any upload
          // request is made.
          emitter.onError(new Exception("文件压缩失败"));
        }
      }
    }).observeOn(Schedulers.io())
      .flatMap(new Function<String, ObservableSource<ApiResponse<ApiMineProfileResponse>>>() {
        @Override public ObservableSource<ApiResponse<ApiMineProfileResponse>> apply(String url) throws Exception {
          FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
          // The stored profile supplies age, name, signature and sex, so the request sends them
          // unchanged next to the new avatar.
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
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiMineProfileResponse>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          // Stores the profile from the server reply, not the values that were sent, so the local
          // row matches what the server accepted.
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Same read-modify-send pattern as changeMineAvatar, with only the name replaced. The service is
   * created and the stored profile read on the caller's thread when this method is called, before
   * subscribeOn(io) applies.
   */
  public static void changeMineName(String name, Observer<String> observer) {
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
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiMineProfileResponse>, ObservableSource<String>>() {
        // A success overwrites the local user with the server's reply. A failure leaves the stored
        // name as it was.
        @Override public ObservableSource<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Same as changeMineName, but the supplied sex value replaces the stored one and every other
   * field is copied from the stored profile.
   */
  public static void changeMineSex(int sex, Observer<String> observer) {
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
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiMineProfileResponse>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Same as changeMineName, but the supplied age replaces the stored one. The stored profile is
   * read synchronously on the calling thread.
   */
  public static void changeMineAge(int age, Observer<String> observer) {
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
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiMineProfileResponse>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Sends the alias and the long alias as two separate requests and joins them with zip. The
   * observer gets one true only when both succeed, and onError if either fails. Each request
   * writes its own local field as soon as it succeeds, so if one fails the other's local write may
   * already have happened.
   */
  public static void setUserAliasDescWithAlias(final ApiUserUpdateFriendAliasRequest request, final ApiUserUpdateFriendAliasDescRequest aliasDescRequest, Observer<Boolean> observer) {

    FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);

    Observable<String> desSingle = service.updateFriendLongAlias(aliasDescRequest)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          // The friend id is read from request, not from aliasDescRequest. The stored long alias
          // is the value that was sent.
          UserDaoImpl.updateUserAliasDesc(request.getFriendUserId(), aliasDescRequest.getLongAlias());
          return Observable.just("");
        }
      }).observeOn(Schedulers.io());
    // Built like desSingle. zip subscribes to nameSingle first and then to desSingle, and both run
    // under the outer subscribeOn(io).
    Observable<String> nameSingle = service.updateFriendAlias(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          UserDaoImpl.updateUserAlias(request.getFriendUserId(), request.getAlias());
          return Observable.just("");
        }
      }).observeOn(Schedulers.io());


    Observable.zip(nameSingle, desSingle, new BiFunction<String, String, Boolean>() {
      @Override public Boolean apply(String s, String s2) throws Exception {
        // Reached only when both sides emitted. A failure on either side goes to the observer as
        // onError, not as false.
        return true;
      }
    })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);


  }

  /**
   * change == 1 stores the friend as pinned (top). Any other value stores it as not pinned.
   */
  public static void topRelationUser(ApiUserUpdateFriendTopRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateFriendTop(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<?>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<?> result) throws Exception {
          UserDaoImpl.updateUserTop(request.getUserId(), request.getChange() == 1);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * The observer completes only after the local rename Completable from UserDaoImpl completes. A
   * server failure skips the local rename.
   */
  public static void changeFriendGroupNameRx(final ApiFriendGroupNameChangeRequest request, final CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .renameFriendGroup(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<String>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<String> result) throws Exception {
          return UserDaoImpl.updateFriendGroupNameRx(request.getFriendTagId(), request.getName());
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * After the server accepts the move, updates the friend's tag locally and reads the friend back.
   * The observer receives the refreshed FriendExtra, not the request.
   */
  public static void updateFriendToGroup(final ApiFriendGroupUpdateRequest request, Observer<FriendExtra> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateFriendGroup(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<FriendExtra>>() {
        @Override public ObservableSource<FriendExtra> apply(ApiResult<String> result) throws Exception {
          UserDaoImpl.updateFriendGroup(request.getFriendUserId(), request.getFriendTagId());
          return Observable.just(UserDaoImpl.getFriend(request.getFriendUserId()));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);

  }

  /**
   * Replaces the local friend-group list with the server's. Every tag in the reply becomes an
   * entity stamped with the current login id.
   */
  public static void getFriendGroupList(CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getFriendTags()
      .compose(ResultTransformers.extractData())
      .map(new Function<List<ApiFriendGroupResponse>, List<FriendGroupEntity>>() {
        @Override public List<FriendGroupEntity> apply(List<ApiFriendGroupResponse> apiFriendGroupResponses) throws Exception {
          List<FriendGroupEntity> entities = new ArrayList<>();
          // A null list from extractData would throw here and reach the observer as onError. An
          // empty list gives no entities.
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
      .flatMapCompletable(new Function<List<FriendGroupEntity>, CompletableSource>() {
        @Override public CompletableSource apply(List<FriendGroupEntity> friendGroupEntities) throws Exception {
          // Inserting runs before pruning, and both steps get the same list. For example, if the
          // server returns tags 3 and 5 while the local table has 3 and 4, the insert writes 3 and
          // 5, and the prune step is then given [3, 5].
          return UserDaoImpl.insertAllFriendGroupsRx(friendGroupEntities)
            .andThen(UserDaoImpl.deleteFriendGroupsNotInRx(friendGroupEntities));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Creates a tag on the server and stores it locally under the id and name the server returns.
   * The name is taken from the reply, not from the request.
   */
  public static void createFriendGroupRx(final ApiFriendGroupCreateRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .createFriendGroup(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiFriendGroupResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiFriendGroupResponse> result) throws Exception {
          ApiFriendGroupResponse response = result.getData();
          return UserDaoImpl.insertFriendGroupRx(FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
            .withLoginId(AccountStore.getLoginId())
            .withName(response.getName())
            .withNid(response.getId())
            .build());
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Same result as createFriendGroupRx: the reply is first mapped to a FriendGroupEntity and then
   * inserted. The observer completes once the insert completes.
   */
  public static void createFriendGroup(final ApiFriendGroupCreateRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .createFriendGroup(request)
      .compose(ResultTransformers.toResult())
      .map(new Function<ApiResult<ApiFriendGroupResponse>, FriendGroupEntity>() {
        @Override public FriendGroupEntity apply(ApiResult<ApiFriendGroupResponse> result) throws Exception {
          ApiFriendGroupResponse response = result.getData();
          return FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
            .withLoginId(AccountStore.getLoginId())
            .withName(response.getName())
            .withNid(response.getId())
            .build();
        }
      })
      .flatMapCompletable(new Function<FriendGroupEntity, CompletableSource>() {
        @Override public CompletableSource apply(FriendGroupEntity friendGroupEntity) throws Exception {
          return UserDaoImpl.insertFriendGroupRx(friendGroupEntity);
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Deletes the tag on the server, then runs two local Completables in order: the tag delete, then
   * deleteFriendGroupWithUpdateFriendRx.
   */
  public static void deleteFriendGroupRx(final long friendGroupId, final CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .deleteFriendTag(friendGroupId)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<String>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<String> result) throws Exception {
          return UserDaoImpl.deleteFriendGroupRx(friendGroupId);
        }
      })
      .andThen(UserDaoImpl.deleteFriendGroupWithUpdateFriendRx(friendGroupId))
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Blocking variant of deleteFriendGroupRx. After the server agrees, it calls only
   * UserDaoImpl.deleteFriendGroup and does not run deleteFriendGroupWithUpdateFriendRx.
   */
  public static void deleteFriendGroup(final long friendGroupId, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .deleteFriendTag(friendGroupId)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          // 本地处理
          UserDaoImpl.deleteFriendGroup(friendGroupId);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);

  }

  /**
   * Removes the friend on the server first, and only then removes the local record through
   * UserDaoImpl.deleteFriend.
   */
  public static void deleteFriend(final long userId, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .deleteFriend(userId)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<?>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<?> result) throws Exception {
          // 本地处理
          UserDaoImpl.deleteFriend(userId);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);

  }

  /**
   * Pass-through: the observer gets toResult's output for the secret-protection question
   * unchanged. Nothing is stored locally.
   */
  public static void getSafetyQuestion(Observer<ApiResult<ApiSafetyQuestionResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getSecretProtection()
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through. The password change is neither stored nor cached, and the observer decides what
   * to do with the ApiResult.
   */
  public static void changePassword(ApiSafetyChangePasswordRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .changePassword(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for saving the secret-protection answers. Nothing is written to the local
   * database.
   */
  public static void updateUserSafetyQuestion(UserSafetyQuestionRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateSecretProtection(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for verifying a secret-protection answer. Success or failure is read by the
   * caller from the ApiResult.
   */
  public static void verifySecretQuestion(ApiSecretProtectionVerifyRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .verifySecretProtection(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through. The website list is handed to the observer and not stored.
   */
  public static void getDiscoverWebs(Observer<ApiResult<List<ApiDiscoverWebResponse>>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(SiteApi.class)
      .listDiscoverWebsites()
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Fetches the discover page and resubscribes to the request after any failure. The observer gets
   * the data if it is present, and otherwise just onComplete.
   */
  public static void getDiscoverWebsV2(Observer<ApiDiscoverV2Response> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(SiteApi.class)
      .getDiscoverV2()
      // on any error, retry after 2 seconds
      .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
        @Override public ObservableSource<?> apply(Observable<Throwable> errors) throws Exception {
          return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override public ObservableSource<?> apply(Throwable throwable) throws Exception {
              return Observable.timer(2000L, TimeUnit.MILLISECONDS);
            }
          });
        }
      })
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiDiscoverV2Response>, ObservableSource<ApiDiscoverV2Response>>() {
        @Override public ObservableSource<ApiDiscoverV2Response> apply(ApiResult<ApiDiscoverV2Response> result) throws Exception {
          // getDataOrNull is used rather than getData, so a reply without data completes the
          // observer with no onNext and no error.
          ApiDiscoverV2Response apiDiscoverV2Response = result.getDataOrNull();
          if (apiDiscoverV2Response != null) {
            return Observable.just(apiDiscoverV2Response);
          }
          return Observable.empty();
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through. The site announcement goes to the observer and is not stored.
   */
  public static void getSitePost(Observer<ApiResult<ApiSitePostResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(SiteApi.class)
      .getSiteAnnouncement()
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for the V2 announcement. The observer gets the ApiResult unchanged.
   */
  public static void getSitePostV2(Observer<ApiResult<ApiSitePostResponseV2>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(SiteApi.class)
      .getSiteAnnouncementV2()
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for the version check. Deciding whether an update is offered is left to the
   * observer.
   */
  public static void checkUpdate(Observer<ApiResult<ApiUpdateResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(SiteApi.class)
      .checkVersionUpdate()
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Fetches the signed-in user's profile and stores it. The observer completes after insertUserRx
   * completes.
   */
  public static void getMineUserProfile(CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getMineProfile()
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiMineProfileResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          return UserDaoImpl.insertUserRx(UserEntity.fromResponse(result.getData()));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Fetches one user's profile and stores it both as a user row and as a friend-relation row. It
   * then posts room_update and friend_update for that id and emits the stored entity.
   */
  public static void getUserProfile(final long userId, Observer<UserEntity> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getUserProfile(userId)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiUserProfileResponse>, ObservableSource<UserEntity>>() {
        @Override public ObservableSource<UserEntity> apply(ApiResult<ApiUserProfileResponse> result) throws Exception {
          ApiUserProfileResponse apiUserProfileResponse = result.getDataOrNull();
          // A missing data object ends the chain with a NullPointerException instead of an entity.
          // No row is written and no event is posted.
          if (apiUserProfileResponse != null) {
            final UserEntity entity = UserEntity.fromResponse(apiUserProfileResponse);
            // The relation is built from the same profile reply. top and mute are true only when
            // the server value is 1, and the login id comes from AccountStore.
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
            // The relation is written before the user. Both writes finish before the events are
            // posted, so listeners reading after the event see the new data.
            UserDaoImpl.insertFriendRelation(resposne);
            UserDaoImpl.insertUser(entity);
            // room_update carries false and the user id. friend_update carries only the user id.
            LiveEventBus.get("room_update", RoomChangeEvent.class).post(new RoomChangeEvent(false, userId));
            LiveEventBus.get("friend_update", Long.class).post(userId);
            return Observable.just(entity);
          }
          return Observable.error(new NullPointerException());
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Brings the local group list in line with the server's. For each reply, the profile part
   * becomes a GroupEntity and the relationship part becomes a GroupRelationEntity.
   */
  public static void getGroups(CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .listGroups()
      .compose(ResultTransformers.extractData())
      .flatMapCompletable(new Function<List<ApiGroupResponse>, CompletableSource>() {
        @Override public CompletableSource apply(List<ApiGroupResponse> responses) throws Exception {
          List<GroupEntity> groupEntities = new ArrayList<>();
          List<GroupRelationEntity> groupRelationEntities = new ArrayList<>();
          // Has one slot per reply. For example, replies for groups 10 and 20 give ids = [10, 20].
          long[] ids = new long[responses.size()];
          for (int i = 0; i < responses.size(); i++) {
            ApiGroupResponse groupResponse = responses.get(i);
            ApiGroupProfileResponse profileResponse = groupResponse.getGroupProfileResponse();
            // Assumes every reply has a profile object. A null one throws a NullPointerException,
            // which fails the whole sync.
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
            // mute and top are true only for the value 1. The row is stamped with the current
            // login id.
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
          // Order: relations outside the ids array are deleted first, then groups are inserted,
          // then relations. With ids [10, 20], a local relation for group 30 is deleted before the
          // new rows are written.
          return GroupRelationDaoImpl.deleteGroupRelationNotInRx(ids)
            .andThen(GroupDaoImpl.insertGroupsRx(groupEntities))
            .andThen(GroupRelationDaoImpl.insertGroupRelationsRx(groupRelationEntities));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Kicks the listed members on the server. After success, each id in request.getRemoteIds() is
   * deleted locally from that group's members, one DAO call per id.
   */
  public static void kickMemberFromGroup(final ApiKickMemberRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .kickMembers(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<?>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<?> result) throws Exception {
          for (long id : request.getRemoteIds()) {
            GroupMemberDaoImpl.deleteGroupMember(request.getGroupId(), id);
          }
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * After the server accepts, sets the member's local role to Admin when getSet() is true and to
   * Member otherwise.
   */
  public static void setupGroupAdmin(final ApiSetupAdminRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .setupAdmin(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<?>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<?> result) throws Exception {
          GroupMemberDaoImpl.updateGroupMemberRole(request.getGroupId(), request.getRemoteId(),
            request.getSet() ? GroupRole.Admin : GroupRole.Member);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Stores the member as muted only when getForbid() is 1, together with the forbid time from the
   * request, not from the server.
   */
  public static void setupGroupMemberForbid(final ApiForbidSpeakRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .forbidSpeakMember(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<?>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<?> result) throws Exception {
          GroupMemberDaoImpl.forbidGroupMember(request.getGroupId(), request.getRemoteId(),
            request.getForbid() == 1, request.getForbidTime());
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Invites members, then reloads the group's full member list and stores it. The List<Long> from
   * the invite reply is not used, because the fresh member list replaces it.
   */
  public static void inviteFriend2Group(final ApiInviteFriendsRequest request, CompletableObserver observer) {
    final FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    service.inviteMembers(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<List<Long>>, ObservableSource<List<ApiGroupMembersResponse>>>() {
        @Override public ObservableSource<List<ApiGroupMembersResponse>> apply(ApiResult<List<Long>> result) throws Exception {
          // Runs only after the invite succeeds. A failure here fails the whole chain, so no users
          // or members are written.
          return service.getGroupMembers(request.getGroupId())
            .compose(ResultTransformers.toResult())
            .map(new Function<ApiResult<List<ApiGroupMembersResponse>>, List<ApiGroupMembersResponse>>() {
              @Override public List<ApiGroupMembersResponse> apply(ApiResult<List<ApiGroupMembersResponse>> membersResult) throws Exception {
                return membersResult.getData();
              }
            });
        }
      })
      .flatMapCompletable(new Function<List<ApiGroupMembersResponse>, CompletableSource>() {
        @Override public CompletableSource apply(List<ApiGroupMembersResponse> apiGroupMembersResponses) throws Exception {
          long loginId = AccountStore.getLoginId();
          List<UserEntity> userEntities = new ArrayList<>();
          List<GroupMemberEntity> groupMemberEntities = new ArrayList<>();
          for (ApiGroupMembersResponse response : apiGroupMembersResponses) {
            // Each member reply yields a user row and a group-member row. The role maps through
            // GroupRole.getRoleEnum, and forbidSpeak is true only for 1.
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
          // Users are inserted before group members. The observer completes only after both
          // inserts complete.
          return UserDaoImpl.insertUsersRx(userEntities)
            .andThen(GroupMemberDaoRxImpl.insertGroupMembersRx(groupMemberEntities));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Leaves the group on the server, then removes the local members, the relation and the room, and
   * posts room_delete. Unlike dismissGroup, it does not call GroupDaoImpl.deleteGroupProfile.
   */
  public static void quitGroup(final long gid, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .quitGroup(gid)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          GroupMemberDaoImpl.deleteGroupMembers(gid);
          GroupRelationDaoImpl.deleteGroupRelation(gid);
          // Called with true as its second argument, the same value dismissGroup passes.
          RoomDaoImpl.removeRoom(gid, true);
          LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(true, gid));
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Fetches all members of a group and stores them with blocking DAO calls inside flatMap, then
   * emits the empty-string success signal.
   */
  public static void getGroupMembers(final long groupId, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getGroupMembers(groupId)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<List<ApiGroupMembersResponse>>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<List<ApiGroupMembersResponse>> result) throws Exception {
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
          // Users are inserted before members, as in inviteFriend2Group, but here the inserts are
          // synchronous rather than Rx Completables.
          UserDaoImpl.insertUsers(userEntities);
          GroupMemberDaoImpl.insertGroupMembers(groupMemberEntities);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Fetches one group's profile and stores it as a group row plus a relation row. Role, mute, top
   * and top time are read from the profile reply itself.
   */
  public static void getGroupProfile(final long groupId, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .getGroupProfile(groupId)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiGroupProfileResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          ApiGroupProfileResponse profileResponse = result.getData();
          GroupRelationEntity relationEntity = GroupRelationEntity.GroupRelationEntityBuilder.aGroupRelationEntity()
            .withRole(profileResponse.getRole())
            .withLoginId(AccountStore.getLoginId())
            .withMute(profileResponse.getMute() == 1)
            .withTop(profileResponse.getTop() == 1)
            .withGid(profileResponse.getGroupId())
            .withTopTime(profileResponse.getTopTime())
            .build();
          // The group row is saved before the relation row. The observer completes after both.
          return saveGroupProfile(profileResponse).andThen(GroupRelationDaoImpl.insertGroupRelationRx(relationEntity));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Maps a profile reply to a GroupEntity and returns the DAO's insert Completable without
   * subscribing to it. Callers here either chain it with andThen or call blockingAwait.
   */
  public static Completable saveGroupProfile(ApiGroupProfileResponse profileResponse) {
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

  /**
   * Sends the profile update and stores the profile the server returns, building both the group
   * row and the relation row from that reply.
   */
  public static void updateGroupProfile(ApiGroupProfileUpdateRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateGroupProfile(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiGroupProfileResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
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

          // Here the relation row is written before the group row, the reverse of getGroupProfile
          // and createGroup.
          return GroupRelationDaoImpl.insertGroupRelationRx(relationEntity).andThen(GroupDaoImpl.insertGroupRx(entity));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Hands ownership to another member. After the server agrees, the local roles are switched: the
   * signed-in user's role becomes Member and the target member's role becomes Owner.
   */
  public static void translateGroupOwner(final ApiGroupTranslateRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .setupOwner(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          // Runs before the target's update, so for a short time no local member is Owner.
          // Reversing these two lines would instead leave two Owners for that time.
          GroupMemberDaoImpl.updateGroupMineRole(request.getGroupId(), GroupRole.Member);
          GroupMemberDaoImpl.updateGroupMemberRole(request.getGroupId(), request.getRemoteId(), GroupRole.Owner);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Toggles whether ordinary members may invite. change == 1 stores true, and any other value
   * stores false.
   */
  public static void updateGroupManagerInviteFriend(final ApiGroupInviteFriendRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateAllowInviteFromNormalMember(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          GroupDaoImpl.updateGroupAllowInviteFriend(request.getGroupId(), request.getChange() == 1);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * The server returns a profile here, but only the request's toggle is stored: change == 1 hides
   * the member list locally.
   */
  public static void updateGroupManagerShowMemberList(final ApiGroupShowMemberListRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateHideGroupMemberList(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiGroupProfileResponse>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          GroupDaoImpl.updateGroupHideMembers(request.getGroupId(), request.getChange() == 1);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Stores the hide-names flag from the request. A value of 1 turns it on, and anything else turns
   * it off.
   */
  public static void updateGroupManagerShowNumberName(final ApiGroupShowNumberNameRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateHideMemberNameWithNumber(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          GroupDaoImpl.updateGroupHideGroupMemberNumber(request.getGroupId(), request.getChange() == 1);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Unlike the other toggles, stores the whole profile the server returns, so every field in the
   * local group row is refreshed, not just the forbid flag.
   */
  public static void updateGroupManagerForbidSpeck(final ApiGroupForbidSpeckRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateForbidSpeak(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<ApiGroupProfileResponse>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          // blockingAwait holds this io thread until the insert finishes. An insert error is
          // thrown out of the flatMap function and reaches the observer as onError.
          saveGroupProfile(result.getData()).blockingAwait();
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * After the server accepts, calls GroupDaoImpl.updateGroupRejectMemberJoin with change == 1. The
   * observer completes when that Completable does.
   */
  public static void updateGroupRejectMemberQuit(final ApiGroupRejectMemberQuitRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateRejectQuitGroup(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<String>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<String> result) throws Exception {
          return GroupDaoImpl.updateGroupRejectMemberJoin(request.getGroupId(), request.getChange() == 1);
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pins or unpins the group in the local relation row. change == 1 means pinned.
   */
  public static void updateGroupProfileTop(final ApiGroupProfileTopRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateGroupTop(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          GroupRelationDaoImpl.updateGroupProfileTop(request.getGroupId(), request.getChange() == 1);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Stores the group's mute flag in the relation row as a Completable. The observer completes
   * after the update.
   */
  public static void updateGroupProfileMute(final ApiGroupProfileMuteRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateGroupMute(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<String>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<String> result) throws Exception {
          return GroupRelationDaoImpl.updateGroupProfileMute(request.getGroupId(), request.getChange() == 1);
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for sending a join request. Nothing is stored until some later sync.
   */
  public static void joinGroupCommit(ApiGroupJoinRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .addJoinRequest(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through. The QR-code join result goes to the observer, and no group rows are written
   * here.
   */
  public static void joinGroupByScanQRCode(ApiGroupJoinByScanQRCodeRequest request, Observer<ApiResult<ApiGroupQRCodeJoinResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .joinGroupByQRCode(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Stores the show-QR-code flag from the request. change == 1 means allowed.
   */
  public static void updateGroupShowQrCode(final ApiGroupShowQRCodeRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateAllowShowQRCode(request)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<String>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<String> result) throws Exception {
          GroupDaoImpl.updateGroupShowQRCode(request.getGroupId(), request.getChange() == 1);
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Uses extractData, so the flatMap receives the profile itself rather than an ApiResult. The
   * whole returned profile is saved, announcement included.
   */
  public static void updateGroupAnnouncement(ApiGroupAnnouncementUpdateRequest request, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateGroupAnnouncement(request)
      .compose(ResultTransformers.extractData())
      .flatMap(new Function<ApiGroupProfileResponse, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiGroupProfileResponse response) throws Exception {
          saveGroupProfile(response).blockingAwait();
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through. The list of pending join requests is not stored locally.
   */
  public static void getGroupMemberRequest(Observer<ApiResult<List<ApiGroupMemberRequestResponse>>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .listGroupVerifyRequests()
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Mutes or unmutes a friend, then updates both the user row and the matching room row. The room
   * update runs only after the user update completes.
   */
  public static void updateUserMute(final ApiUserUpdateMuteRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .updateFriendMute(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<String>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<String> result) throws Exception {
          return UserDaoImpl.updateUserMuteRx(request.getUserId(), request.getChange() == 1)
            .andThen(RoomDaoRxImpl.updateRoomMuteRx(request.getUserId(), false, request.getChange() == 1));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Creates a group and stores its profile and the signed-in user's relation to it from the server
   * reply.
   */
  public static void createGroup(ApiGroupCreateRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .createGroup(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiGroupResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiGroupResponse> result) throws Exception {
          ApiGroupResponse response = result.getData();
          ApiGroupProfileResponse profileResponse = response.getGroupProfileResponse();
          // Here the relation's group id is read from the relationship part of the reply, not from
          // profileResponse.
          GroupRelationEntity entity = GroupRelationEntity.GroupRelationEntityBuilder.aGroupRelationEntity()
            .withRole(response.getGroupRelationShipResponse().getRole())
            .withLoginId(AccountStore.getLoginId())
            .withMute(response.getGroupRelationShipResponse().getMute() == 1)
            .withTop(response.getGroupRelationShipResponse().getTop() == 1)
            .withTopTime(response.getGroupRelationShipResponse().getTop())
            .withGid(response.getGroupRelationShipResponse().getGroupId())
            .withTopTime(response.getGroupRelationShipResponse().getTopTime())
            .build();
          return saveGroupProfile(profileResponse).andThen(GroupRelationDaoImpl.insertGroupRelationRx(entity));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Dismisses the group on the server, then deletes all local traces: profile, relation, members
   * and room. Then it posts room_delete so open screens can react.
   */
  public static void dismissGroup(final long gid, Observer<String> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .dismissGroup(gid)
      .compose(ResultTransformers.toResult())
      .flatMap(new Function<ApiResult<?>, ObservableSource<String>>() {
        @Override public ObservableSource<String> apply(ApiResult<?> result) throws Exception {
          // 删除本地的数据
          GroupDaoImpl.deleteGroupProfile(gid);
          GroupRelationDaoImpl.deleteGroupRelation(gid);
          GroupMemberDaoImpl.deleteGroupMembers(gid);
          RoomDaoImpl.removeRoom(gid, true);
          LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(true, gid));
          return Observable.just("");
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Stores the verify-join flag from the request. change == 1 means join requests need approval.
   */
  public static void updateGroupJoinRule(ApiGroupJoinRuleRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .updateVerifyJoinRequest(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<String>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<String> result) throws Exception {
          return GroupDaoImpl.updateGroupJoinRule(request.getGroupId(), request.getChange() == 1);
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Loads the collected custom emoticons in a single request with the fixed arguments 0 and 10000,
   * maps each one to an entity, and saves the whole list.
   */
  public static void getCollectCustomEmotion(CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .listCustomEmoticons(0, 10000)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiGetCollectionResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiGetCollectionResponse> result) throws Exception {
          ApiGetCollectionResponse apiGetCollectionResponse = result.getData();
          List<CustomEmotionEntity> entities = new ArrayList<>();
          // An empty content list yields an empty list passed to saveCustomEmotions.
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
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Collects an emoticon and stores the single entity the server returns, using the server's id,
   * path and size.
   */
  public static void collectCustomEmotion(ApiCollectCustomEmotionRequest request, CompletableObserver observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .collectCustomEmoticon(request)
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiCollectCustomEmotionResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiCollectCustomEmotionResponse> result) throws Exception {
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
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Deletes the emoticon on the server by its stored id. The local row is removed only after that
   * succeeds.
   */
  public static void deleteCustomEmotion(final CustomEmotionEntity entity, CompletableObserver observer) {

    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .deleteCustomEmoticon(entity.getCustomEmotionId())
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<String>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<String> result) throws Exception {
          return CustomEmotionDaoImpl.deleteCustomEmotion(entity);
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for the group reminder request. The ApiResult goes straight to the observer.
   */
  public static void remindGroupMessage(ApiRemindGroupMessageRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .strongAwakeGroupMessage(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for withdrawing a message for both sides. Local message rows are not touched
   * here.
   */
  public static void withdrawEachotherMessage(ApiWithdrawEachMessageRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .withdrawMessageForBoth(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for withdrawing a group message. The local message store is not touched here.
   */
  public static void withdrawGroupMessage(ApiGroupMessageWithDrawRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .withdrawGroupMessage(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for accepting a join request. The member list is not refreshed by this method.
   */
  public static void acceptUserJoin(ApiAcceptUserJoinRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(GroupApi.class)
      .acceptUserJoin(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Sends the tag change and the alias change together and reads the raw ApiResponse codes without
   * toResult. Each side's local write depends only on its own code.
   */
  public static void updateUserAliasAndGroup(final long uid, final long friendGroupId, final String alias, Observer<Boolean> observer) {
    FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    Observable<ApiResponse<String>> groupSingle = service.updateFriendGroup(
      ApiFriendGroupUpdateRequest.ApiFriendGroupUpdateRequestBuilder.anApiFriendGroupUpdateRequest()
        .withFriendUserId(uid)
        .withFriendTagId(friendGroupId)
        .build());
    Observable<ApiResponse<String>> aliasSingle = service.updateFriendAlias(
      ApiUserUpdateFriendAliasRequest.ApiUserUpdateFriendAliasRequestBuilder.anApiUserUpdateFriendAliasRequest()
        .withFriendUserId(uid)
        .withAlias(alias)
        .build());
    // zip waits for both replies. If either call fails at the transport level, the observer gets
    // onError and neither local write happens.
    Observable.zip(groupSingle, aliasSingle, new BiFunction<ApiResponse<String>, ApiResponse<String>, Boolean>() {
      @Override public Boolean apply(ApiResponse<String> stringBaseResponse, ApiResponse<String> stringBaseResponse2) throws Exception {
        // For example, if the tag call returns 200 and the alias call returns 500, the tag is
        // stored locally and the alias is not, no friend_update is posted, and the observer gets
        // false.
        if (stringBaseResponse.getCode() == 200) {
          UserDaoImpl.updateFriendGroup(uid, friendGroupId);
        }
        if (stringBaseResponse2.getCode() == 200) {
          UserDaoImpl.updateUserAlias(uid, alias);
          // Posted only when the alias was stored, so a change of tag alone never triggers
          // friend_update.
          LiveEventBus.get("friend_update", Long.class).post(uid);
        }
        if (stringBaseResponse.getCode() == 200 && stringBaseResponse2.getCode() == 200) {
          return true;
        }
        return false;
      }
    })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Polls a user's online state. Every completed check is followed 60 seconds later by a new one,
   * so the observer gets a new onNext per poll until it disposes.
   */
  public static void checkUserOnline(long uid, Observer<ApiResult<ApiCheckUserOnlineResponse>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
      .checkUserOnline(uid)
      // after each completion, repeat the check 60 seconds later
      .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
        @Override public ObservableSource<?> apply(Observable<Object> completions) throws Exception {
          return completions.flatMap(new Function<Object, ObservableSource<?>>() {
            @Override public ObservableSource<?> apply(Object o) throws Exception {
              return Observable.timer(60L, TimeUnit.SECONDS);
            }
          });
        }
      })
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for registering the push token. The observer gets the ApiResult unchanged.
   */
  public static void apiPushAuth(ApiPushAuthRequest apiPushAuthRequest, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(PushApi.class)
      .bindPushToken(apiPushAuthRequest)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Same compress-and-upload flow as changeMineAvatar, but the uploaded value becomes the group
   * avatar. A missing file returns early with no callbacks to the observer.
   */
  public static void changeGroupAvatar(final File file, long groupId, CompletableObserver observer) {
    if (!file.exists()) {
      return;
    }
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
        Luban.Builder builder = Luban.with(WindClient.getContext());
        builder.load(file);
        builder.ignoreBy(400);
        builder.setTargetDir(AppFileUtils.getCacheDir().getPath());
        // filter: non-empty, non-GIF paths
        builder.filter((String path) -> !TextUtils.isEmpty(path) && !path.toLowerCase(Locale.ROOT).endsWith(".gif"));

        // Index 0 is the only result, since one file was loaded. Luban compresses synchronously on
        // the subscribing io thread.
        File dstFile = builder.get().get(0);
        if (dstFile.exists()) {
          // Uploads with the same "Head" pathName as the user avatar. The callbacks below turn the
          // upload into a single emission or an error.
          OkGo.<ApiResponse<String>>post(WindClient.getInstance().getUploadUrl())
            .tag(this)
            .params("pathName", "Head")
            .params("srcFile", dstFile)
            .execute(new ApiCallback<String>() {

              @Override public void onError(Response<ApiResponse<String>> response) {
                super.onError(response);
                Timber.i("上传文件失败");
                emitter.onError(response.getException());
              }

              @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                super.onStart(request);
                Timber.i("开始订阅上传文件");
              }

              @Override public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                // Logs whole percent values: a fraction of 0.72 becomes "72%".
                Timber.i((int) (progress.fraction * 100f) + "%");
              }

              @Override public void onSuccess(Response<ApiResponse<String>> response) {
                super.onSuccess(response);
                emitter.onNext(response.body().getData());
                emitter.onComplete();
              }
            });
        } else {
          emitter.onError(new Exception("文件压缩失败"));
        }
      }
    }).observeOn(Schedulers.io())
      .flatMap(new Function<String, ObservableSource<ApiResponse<ApiGroupProfileResponse>>>() {
        @Override public ObservableSource<ApiResponse<ApiGroupProfileResponse>> apply(final String s) throws Exception {
          FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
          // The group name is read from the local row so the request resends it unchanged. The
          // request carries only id, name and the new avatar.
          GroupExtra entity = GroupDaoImpl.getGroupEntity(groupId);
          return service.updateGroupProfile(ApiGroupProfileUpdateRequest.ApiGroupProfileUpdateRequestBuilder.anApiGroupProfileUpdateRequest()
            .withGroupId(groupId)
            .withName(entity.getName())
            .withAvatar(s)
            .build());
        }
      })
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiGroupProfileResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiGroupProfileResponse> result) throws Exception {
          ApiGroupProfileResponse response = result.getData();
          // Only the group row is rebuilt from the reply. The relation row is left as it was,
          // unlike in updateGroupProfile.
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
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for confirming a QR-code login. The observer interprets the ApiResult.
   */
  public static void loginByQRCode(ApiLoginByQRCodeRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(SiteApi.class)
      .checkQrCodeLogin(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Updates the signature. Avatar, age, name and sex come from the stored profile read when this
   * method is called, and only the signature is replaced.
   */
  public static void changeMineSign(final String sign, CompletableObserver observer) {
    final FriendApi service = WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class);
    final UserEntity entity = UserDaoImpl.getMine();
    // The request is sent only after getMineRxSingle emits. If that Single fails, no request is
    // made and the observer gets the error.
    UserDaoImpl.getMineRxSingle().map(new Function<UserEntity, ApiUpdateMineProfileRequest>() {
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
      .flatMapObservable(new Function<ApiUpdateMineProfileRequest, ObservableSource<ApiResponse<ApiMineProfileResponse>>>() {
        @Override public ObservableSource<ApiResponse<ApiMineProfileResponse>> apply(ApiUpdateMineProfileRequest request) throws Exception {
          return service.updateMineProfile(request);
        }
      })
      .compose(ResultTransformers.toResult())
      .flatMapCompletable(new Function<ApiResult<ApiMineProfileResponse>, CompletableSource>() {
        @Override public CompletableSource apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
          // Stores the profile the server returns. The observer completes after insertUserRx
          // completes.
          return UserDaoImpl.insertUserRx(UserEntity.fromResponse(result.getData()));
        }
      })
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  /**
   * Pass-through for withdrawing a one-to-one message. The observer gets the server's ApiResult
   * unchanged.
   */
  public static void withdrawUserMessage(ApiUserMessageWithdrawRequest request, Observer<ApiResult<String>> observer) {
    WindClient.getInstance().getApiManager().getRetrofit().create(MessageApi.class)
      .withdrawUserMessage(request)
      .compose(ResultTransformers.toResult())
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

}
