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

import f.b.m_2;

import java.util.List;

import m.x.a_2;
import m.x.e_2;
import m.x.l_2;
import m.x.p;

/**
 * 描述：群组相关接口
 */
public interface GroupApi {

    @e_2("/api/group/verify")
    m_2<ApiResponse<List<ApiGroupMemberRequestResponse>>> listGroupVerifyRequests();

    @l_2("/api/group/verify")
    m_2<ApiResponse<String>> acceptUserJoin(@a_2 ApiAcceptUserJoinRequest request);

    @m.x.m_2("/api/group/updateGroupAnnouncement")
    m_2<ApiResponse<ApiGroupProfileResponse>> updateGroupAnnouncement(@a_2 ApiGroupAnnouncementUpdateRequest request);

    @l_2("/api/group/create")
    m_2<ApiResponse<ApiGroupResponse>> createGroup(@a_2 ApiGroupCreateRequest request);

    @m.x.m_2("/api/group/updateForbidSpeak")
    m_2<ApiResponse<ApiGroupProfileResponse>> updateForbidSpeak(@a_2 ApiGroupForbidSpeckRequest request);

    @m.x.m_2("/api/group/updateAllowInviteFromNormalMember")
    m_2<ApiResponse<String>> updateAllowInviteFromNormalMember(@a_2 ApiGroupInviteFriendRequest request);

    /**
     * 二维码加群
     */
    @l_2("/api/group/groupQrCodeV2")
    m_2<ApiResponse<ApiGroupQRCodeJoinResponse>> joinGroupByQRCode(@a_2 ApiGroupJoinByScanQRCodeRequest apiGroupJoinByScanQRCodeRequest);

    /**
     * 直接加群
     */
    @l_2("/api/group/verify/add")
    m_2<ApiResponse<String>> addJoinRequest(@a_2 ApiGroupJoinRequest apiGroupJoinRequest);

    @m.x.m_2("/api/group/updateVerifyJoinRequest")
    m_2<ApiResponse<String>> updateVerifyJoinRequest(@a_2 ApiGroupJoinRuleRequest apiGroupJoinRuleRequest);

    @m.x.m_2("/api/group/updateRejectQuitGroup")
    m_2<ApiResponse<String>> updateRejectQuitGroup(@a_2 ApiGroupRejectMemberQuitRequest apiGroupRejectMemberQuitRequest);

    @m.x.m_2("/api/group/updateHideGroupMemberList")
    m_2<ApiResponse<ApiGroupProfileResponse>> updateHideGroupMemberList(@a_2 ApiGroupShowMemberListRequest apiGroupShowMemberListRequest);

    @m.x.m_2("/api/group/updateHideMemberNameWithNumber")
    m_2<ApiResponse<String>> updateHideMemberNameWithNumber(@a_2 ApiGroupShowNumberNameRequest apiGroupShowNumberNameRequest);

    @m.x.m_2("/api/group/updateAllowShowQRCode")
    m_2<ApiResponse<String>> updateAllowShowQRCode(@a_2 ApiGroupShowQRCodeRequest apiGroupShowQRCodeRequest);


    @m.x.m_2("/api/group/setupOwner")
    m_2<ApiResponse<String>> setupOwner(@a_2 ApiGroupTranslateRequest apiGroupTranslateRequest);

    @e_2("/api/group/groupQrCode/{groupId}")
    m_2<ApiResponse<String>> fetchGroupQrCode(@p("groupId") String groupId);

    @e_2("/api/group/groups")
    m_2<ApiResponse<List<ApiGroupResponse>>> listGroups();

    @e_2("/api/group/getGroupQrCode/{groupId}")
    m_2<ApiResponse<String>> fetchGroupQrCodeLegacy(@p("groupId") String groupId);
}
