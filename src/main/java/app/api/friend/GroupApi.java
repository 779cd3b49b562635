/*
 * Declares the group endpoints as a Retrofit service interface, where each method becomes one HTTP
 * call whose JSON reply is parsed into an ApiResponse wrapper and delivered through an RxJava
 * Observable. As with Retrofit's RxJava adapter in general, nothing is sent until the returned
 * Observable is subscribed. Setting changes go out as PUT with a request object as the JSON body,
 * creation and join actions as POST, and reads as GET.
 */
package app.api.friend;

import com.selmetix.imlib.api.request.ApiAcceptUserJoinRequest;
import com.selmetix.imlib.api.request.ApiGroupAnnouncementUpdateRequest;
import com.selmetix.imlib.api.request.ApiGroupCreateRequest;
import com.selmetix.imlib.api.request.ApiGroupForbidSpeckRequest;
import com.selmetix.imlib.api.request.ApiGroupInviteFriendRequest;
import com.selmetix.imlib.api.request.ApiGroupJoinByScanQRCodeRequest;
import com.selmetix.imlib.api.request.ApiGroupJoinRequest;
import com.selmetix.imlib.api.request.ApiGroupJoinRuleRequest;
import com.selmetix.imlib.api.request.ApiGroupRejectMemberQuitRequest;
import com.selmetix.imlib.api.request.ApiGroupShowMemberListRequest;
import com.selmetix.imlib.api.request.ApiGroupShowNumberNameRequest;
import com.selmetix.imlib.api.request.ApiGroupShowQRCodeRequest;
import com.selmetix.imlib.api.request.ApiGroupTranslateRequest;
import com.selmetix.imlib.api.response.ApiGroupMemberRequestResponse;
import com.selmetix.imlib.api.response.ApiGroupProfileResponse;
import com.selmetix.imlib.api.response.ApiGroupQRCodeJoinResponse;
import com.selmetix.imlib.api.response.ApiGroupResponse;
import com.selmetix.imlib.api.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.PUT;

/**
 * 描述：群组相关接口
 */
public interface GroupApi {

    /**
     * GET and POST share the /api/group/verify path, so only the HTTP verb separates listing
     * pending join requests from accepting one.
     */
    @GET("/api/group/verify")
    Observable<ApiResponse<List<ApiGroupMemberRequestResponse>>> listGroupVerifyRequests();

    /**
     * The accept result comes back only as a string payload inside ApiResponse, with no updated
     * member or group data.
     */
    @POST("/api/group/verify")
    Observable<ApiResponse<String>> acceptUserJoin(@Body ApiAcceptUserJoinRequest request);

    /**
     * Unlike most setting updates here, which return a string, this one returns the group profile
     * in its state after the change.
     */
    @PUT("/api/group/updateGroupAnnouncement")
    Observable<ApiResponse<ApiGroupProfileResponse>> updateGroupAnnouncement(@Body ApiGroupAnnouncementUpdateRequest request);

    /**
     * The created group comes back as ApiGroupResponse, the same type listGroups returns inside a
     * list.
     */
    @POST("/api/group/create")
    Observable<ApiResponse<ApiGroupResponse>> createGroup(@Body ApiGroupCreateRequest request);

    /**
     * Like updateGroupAnnouncement, this answers with the full group profile, not a string.
     */
    @PUT("/api/group/updateForbidSpeak")
    Observable<ApiResponse<ApiGroupProfileResponse>> updateForbidSpeak(@Body ApiGroupForbidSpeckRequest request);

    @PUT("/api/group/updateAllowInviteFromNormalMember")
    Observable<ApiResponse<String>> updateAllowInviteFromNormalMember(@Body ApiGroupInviteFriendRequest request);

    /**
     * 二维码加群
     */
    @POST("/api/group/groupQrCodeV2")
    Observable<ApiResponse<ApiGroupQRCodeJoinResponse>> joinGroupByQRCode(@Body ApiGroupJoinByScanQRCodeRequest apiGroupJoinByScanQRCodeRequest);

    /**
     * 直接加群
     */
    @POST("/api/group/verify/add")
    Observable<ApiResponse<String>> addJoinRequest(@Body ApiGroupJoinRequest apiGroupJoinRequest);

    /**
     * The join-rule, quit-rule, member-name and QR-visibility updates below each take their own
     * request type and all use PUT.
     */
    @PUT("/api/group/updateVerifyJoinRequest")
    Observable<ApiResponse<String>> updateVerifyJoinRequest(@Body ApiGroupJoinRuleRequest apiGroupJoinRuleRequest);

    @PUT("/api/group/updateRejectQuitGroup")
    Observable<ApiResponse<String>> updateRejectQuitGroup(@Body ApiGroupRejectMemberQuitRequest apiGroupRejectMemberQuitRequest);

    /**
     * This is the only visibility toggle that returns ApiGroupProfileResponse.
     */
    @PUT("/api/group/updateHideGroupMemberList")
    Observable<ApiResponse<ApiGroupProfileResponse>> updateHideGroupMemberList(@Body ApiGroupShowMemberListRequest apiGroupShowMemberListRequest);

    @PUT("/api/group/updateHideMemberNameWithNumber")
    Observable<ApiResponse<String>> updateHideMemberNameWithNumber(@Body ApiGroupShowNumberNameRequest apiGroupShowNumberNameRequest);

    @PUT("/api/group/updateAllowShowQRCode")
    Observable<ApiResponse<String>> updateAllowShowQRCode(@Body ApiGroupShowQRCodeRequest apiGroupShowQRCodeRequest);


    @PUT("/api/group/setupOwner")
    Observable<ApiResponse<String>> setupOwner(@Body ApiGroupTranslateRequest apiGroupTranslateRequest);

    /**
     * Retrofit substitutes groupId into the path and URL-encodes it by default, and the QR code
     * arrives as a string payload.
     */
    @GET("/api/group/groupQrCode/{groupId}")
    Observable<ApiResponse<String>> fetchGroupQrCode(@Path("groupId") String groupId);

    @GET("/api/group/groups")
    Observable<ApiResponse<List<ApiGroupResponse>>> listGroups();

    /**
     * Same path shape and string result as fetchGroupQrCode, but on the getGroupQrCode route.
     */
    @GET("/api/group/getGroupQrCode/{groupId}")
    Observable<ApiResponse<String>> fetchGroupQrCodeLegacy(@Path("groupId") String groupId);
}
