/*
 * Declares the HTTP endpoints for friends, friend tags, groups, account security and profiles as a
 * Retrofit interface, so each method only describes a request and the Retrofit instance built from
 * it does the work. Every method returns an Observable of ApiResponse, the wrapper with a code, a
 * message and a data value that the transformers in app.api.rx unwrap, so a call is normally
 * composed with one of them before subscribing. Path placeholders are filled from @Path arguments
 * and @Body objects are serialized by whatever converter that Retrofit instance has.
 */
package app.api.friend;

import com.selmetix.imlib.api.request.ApiAddFriendRequest;
import com.selmetix.imlib.api.request.ApiForbidSpeakRequest;
import com.selmetix.imlib.api.request.ApiFriendGroupCreateRequest;
import com.selmetix.imlib.api.request.ApiFriendGroupNameChangeRequest;
import com.selmetix.imlib.api.request.ApiFriendGroupUpdateRequest;
import com.selmetix.imlib.api.request.ApiFriendsRequest;
import com.selmetix.imlib.api.request.ApiGroupProfileMuteRequest;
import com.selmetix.imlib.api.request.ApiGroupProfileTopRequest;
import com.selmetix.imlib.api.request.ApiGroupProfileUpdateRequest;
import com.selmetix.imlib.api.request.ApiInviteFriendsRequest;
import com.selmetix.imlib.api.request.ApiKickMemberRequest;
import com.selmetix.imlib.api.request.ApiSafetyChangePasswordRequest;
import com.selmetix.imlib.api.request.ApiSecretProtectionVerifyRequest;
import com.selmetix.imlib.api.request.ApiSetupAdminRequest;
import com.selmetix.imlib.api.request.ApiUpdateMineProfileRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendAliasDescRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendAliasRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendTopRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateMuteRequest;
import com.selmetix.imlib.api.request.UserSafetyQuestionRequest;
import com.selmetix.imlib.api.response.ApiCheckUserOnlineResponse;
import com.selmetix.imlib.api.response.ApiFriendGroupResponse;
import com.selmetix.imlib.api.response.ApiFriendsResponse;
import com.selmetix.imlib.api.response.ApiGetAddFriendsResponse;
import com.selmetix.imlib.api.response.ApiGroupMembersResponse;
import com.selmetix.imlib.api.response.ApiGroupProfileResponse;
import com.selmetix.imlib.api.response.ApiMineProfileResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiSafetyQuestionResponse;
import com.selmetix.imlib.api.response.ApiUserProfileResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface FriendApi {

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the leading-slash paths below resolve from the host root; the two kinds only agree
     * when the base URL has no path segment.
     */
    @GET("api/user/add")
    Observable<ApiResponse<List<ApiGetAddFriendsResponse>>> getAddFriends();

    /**
     * The long id is written in decimal into {remoteId}, so deleteFriend(42) sends DELETE
     * /api/user/friend/42.
     */
    @DELETE("/api/user/friend/{remoteId}")
    Observable<ApiResponse<String>> deleteFriend(@Path("remoteId") long friendId);

    /**
     * Uses the same path text as getAddFriends; only the HTTP method, POST rather than GET, and
     * the body built from the request object tell the two calls apart.
     */
    @POST("/api/user/add")
    Observable<ApiResponse<String>> addFriend(@Body ApiAddFriendRequest request);


    /**--------------------------------------群聊------------------------------------- */
    /**-------群组-------------------------------------- */
    @DELETE("/api/group/dismiss/{groupId}")
    Observable<ApiResponse<String>> dismissGroup(@Path("groupId") long groupId);

    /**
     * As with dismissGroup, the group id travels only in the URL and the answer is just a String
     * payload inside ApiResponse.
     */
    @DELETE("/api/group/quit/{groupId}")
    Observable<ApiResponse<String>> quitGroup(@Path("groupId") long groupId);

    /**
     * 禁止发言
     */
    @PUT("/api/group/forbidSpeakMember")
    Observable<ApiResponse<String>> forbidSpeakMember(@Body ApiForbidSpeakRequest request);

    /**
     * 群聊资料
     */
    @PUT("/api/group/profile")
    Observable<ApiResponse<ApiGroupProfileResponse>> updateGroupProfile(@Body ApiGroupProfileUpdateRequest request);

    /**
     * 邀请好友并入群
     */
    @POST("/api/group/invite")
    Observable<ApiResponse<List<Long>>> inviteMembers(@Body ApiInviteFriendsRequest request);

    /**
     * 移除指定入群成员
     */
    @POST("/api/group/kick")
    Observable<ApiResponse<List<Long>>> kickMembers(@Body ApiKickMemberRequest request);

    /**
     * 设置管理员
     */
    @PUT("/api/group/setupAdmin")
    Observable<ApiResponse<String>> setupAdmin(@Body ApiSetupAdminRequest request);

    /**
     * The group mute and top flags are sent as PUT bodies, so the whole change, group included, is
     * in the request object rather than in the URL.
     */
    @PUT("/api/group/updateGroupShipMute")
    Observable<ApiResponse<String>> updateGroupMute(@Body ApiGroupProfileMuteRequest request);

    @PUT("/api/group/updateGroupShipTop")
    Observable<ApiResponse<String>> updateGroupTop(@Body ApiGroupProfileTopRequest request);

    /**
     * The data is one List per call, so extractData yields the whole member list as a single item,
     * not one item per member.
     */
    @GET("/api/group/members/{groupId}")
    Observable<ApiResponse<List<ApiGroupMembersResponse>>> getGroupMembers(@Path("groupId") long groupId);

    /**
     * Returns the same ApiGroupProfileResponse type as updateGroupProfile, so a fetched profile
     * and the profile returned after an update have the same shape.
     */
    @GET("/api/group/profile/{groupId}")
    Observable<ApiResponse<ApiGroupProfileResponse>> getGroupProfile(@Path("groupId") long groupId);


    /**--------------------------------------用户------------------------------------- */

    @PUT("/api/user/updatePassword")
    Observable<ApiResponse<String>> changePassword(@Body ApiSafetyChangePasswordRequest request);

    /**
     * This call sits under /api/exclude/, a separate path prefix from the /api/user/ calls around
     * it.
     */
    @POST("/api/exclude/secretProtectionVerify")
    Observable<ApiResponse<String>> verifySecretProtection(@Body ApiSecretProtectionVerifyRequest request);

    /**
     * Reads the stored security question data; updateSecretProtection below writes it with a
     * different type, UserSafetyQuestionRequest.
     */
    @GET("/api/user/secretProtection")
    Observable<ApiResponse<ApiSafetyQuestionResponse>> getSecretProtection();

    @POST("/api/user/updateSecretProtection")
    Observable<ApiResponse<String>> updateSecretProtection(@Body UserSafetyQuestionRequest request);


    /**
     * Sends no body: the friend request to accept is named only by remoteId in the URL, so
     * agreeFriend(7) posts to /api/user/agree/7.
     */
    @POST("/api/user/agree/{remoteId}")
    Observable<ApiResponse<String>> agreeFriend(@Path("remoteId") long remoteId);

    /**
     * GET and PUT share /api/user/mine and both return ApiMineProfileResponse, so the update's
     * data has the same shape as the fetched profile.
     */
    @GET("/api/user/mine")
    Observable<ApiResponse<ApiMineProfileResponse>> getMineProfile();

    /**
     * 我的信息修改
     */
    @PUT("/api/user/mine")
    Observable<ApiResponse<ApiMineProfileResponse>> updateMineProfile(@Body ApiUpdateMineProfileRequest request);

    /**
     * The long alias and the short alias of a friend are set through two separate endpoints, each
     * with its own request type.
     */
    @PUT("/api/user/updateFriendLongAlias")
    Observable<ApiResponse<String>> updateFriendLongAlias(@Body ApiUserUpdateFriendAliasDescRequest request);

    @PUT("/api/user/updateFriendAlias")
    Observable<ApiResponse<String>> updateFriendAlias(@Body ApiUserUpdateFriendAliasRequest request);

    /**
     * Friend top and mute flags mirror the group flag endpoints above but use per-friend request
     * types under /api/user/.
     */
    @PUT("/api/user/updateFriendTop")
    Observable<ApiResponse<String>> updateFriendTop(@Body ApiUserUpdateFriendTopRequest request);

    @PUT("/api/user/updateFriendMute")
    Observable<ApiResponse<String>> updateFriendMute(@Body ApiUserUpdateMuteRequest request);

    /**
     * Looks a user up by numeric id; getProfileByAccount below returns the same response type from
     * an account string.
     */
    @GET("/api/user/profile/{remoteId}")
    Observable<ApiResponse<ApiUserProfileResponse>> getUserProfile(@Path("remoteId") long remoteId);

    /**
     * Retrofit URL-encodes the account before placing it in the path, so a value containing '/' is
     * sent as %2F instead of adding a path segment.
     */
    @GET("api/user/profileByAccount/{account}")
    Observable<ApiResponse<ApiUserProfileResponse>> getProfileByAccount(@Path("account") String account);

    /**
     * Tags come back as ApiFriendGroupResponse, the same record type createFriendGroup returns, so
     * the tag and friend-group endpoints exchange one type.
     */
    @GET("api/user/friendTags")
    Observable<ApiResponse<List<ApiFriendGroupResponse>>> getFriendTags();

    /**
     * 好友分组
     */
    @POST("/api/user/friendTag")
    Observable<ApiResponse<ApiFriendGroupResponse>> createFriendGroup(@Body ApiFriendGroupCreateRequest request);

    /**
     * Renaming and updating a tag are separate PUTs with separate request types; deleteFriendTag
     * removes a tag by the id carried in its URL.
     */
    @PUT("/api/user/updateFriendTagName")
    Observable<ApiResponse<String>> renameFriendGroup(@Body ApiFriendGroupNameChangeRequest request);

    @PUT("/api/user/updateFriendTag")
    Observable<ApiResponse<String>> updateFriendGroup(@Body ApiFriendGroupUpdateRequest request);

    @DELETE("/api/user/deleteFriendTag/{friendTagId}")
    Observable<ApiResponse<String>> deleteFriendTag(@Path("friendTagId") long friendTagId);

    /**
     * Fetching friends is a POST, so its parameters travel in the ApiFriendsRequest body rather
     * than in a query string.
     */
    @POST("api/user/friends")
    Observable<ApiResponse<ApiFriendsResponse>> getFriends(@Body ApiFriendsRequest request);


    /** 检测用户在线状态 */
    @GET("/api/user/confirmSurvival/{userId}")
    Observable<ApiResponse<ApiCheckUserOnlineResponse>> checkUserOnline(@Path("userId") long userId);
}
