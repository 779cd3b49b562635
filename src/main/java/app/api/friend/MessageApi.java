package app.api.friend;

import com.selmetix.imlib.api.request.ApiAckRequest;
import com.selmetix.imlib.api.request.ApiCollectCustomEmotionRequest;
import com.selmetix.imlib.api.request.ApiGroupMessageWithDrawRequest;
import com.selmetix.imlib.api.request.ApiRemindGroupMessageRequest;
import com.selmetix.imlib.api.request.ApiSendGMessageRequest;
import com.selmetix.imlib.api.request.ApiSendMassMessageRequest;
import com.selmetix.imlib.api.request.ApiSendMessageRequest;
import com.selmetix.imlib.api.request.ApiUserMessageReadRequest;
import com.selmetix.imlib.api.request.ApiUserMessageWithdrawRequest;
import com.selmetix.imlib.api.request.ApiWithdrawEachMessageRequest;
import com.selmetix.imlib.api.response.ApiAckResponse;
import com.selmetix.imlib.api.response.ApiCollectCustomEmotionResponse;
import com.selmetix.imlib.api.response.ApiGetCollectionResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiSyncResponse;

import f.b.m_2;

import m.x.a_2;
import m.x.b_2;
import m.x.e_2;
import m.x.l_2;
import m.x.p;
import m.x.q;

public interface MessageApi {

    @e_2("/api/receiveMessage/sync")
    m_2<ApiResponse<ApiSyncResponse>> syncMessages();

    @e_2("/api/customEmoticon/customEmoticon")
    m_2<ApiResponse<ApiGetCollectionResponse>> listCustomEmoticons(@q("page") int page, @q("size") int size);

    @b_2("/api/customEmoticon/customEmoticon/{id}")
    m_2<ApiResponse<String>> deleteCustomEmoticon(@p("id") long imageId);

    @l_2("/api/receiveMessage/ack")
    m_2<ApiResponse<ApiAckResponse>> ackMessage(@a_2 ApiAckRequest ackRequest);

    @l_2("/api/customEmoticon/customEmoticon")
    m_2<ApiResponse<ApiCollectCustomEmotionResponse>> collectCustomEmoticon(@a_2 ApiCollectCustomEmotionRequest collectCustomEmotionRequest);

    @l_2("/api/group/message/withdrawalMessage")
    m_2<ApiResponse<String>> withdrawGroupMessage(@a_2 ApiGroupMessageWithDrawRequest groupMessageWithDrawRequest);

    @l_2("/api/group/message/strongAwake")
    m_2<ApiResponse<String>> strongAwakeGroupMessage(@a_2 ApiRemindGroupMessageRequest remindGroupMessageRequest);

    @l_2("/api/group/message/send")
    m_2<ApiResponse<String>> sendGroupMessage(@a_2 ApiSendGMessageRequest groupMessageRequest);

    @l_2("/api/user/message/massFriend")
    m_2<ApiResponse<String>> sendMassMessage(@a_2 ApiSendMassMessageRequest massMessageRequest);

    @l_2("/api/user/message/send")
    m_2<ApiResponse<String>> sendMessage(@a_2 ApiSendMessageRequest sendMessageRequest);

    @l_2("/api/user/message/messageRead")
    m_2<ApiResponse<String>> markMessageRead(@a_2 ApiUserMessageReadRequest apiMessageReadRequest);

    @l_2("/api/user/message/withdrawalMessage")
    m_2<ApiResponse<String>> withdrawUserMessage(@a_2 ApiUserMessageWithdrawRequest apiUserMessageWithdrawRequest);


    @l_2("/api/user/message/withdrawalMessage/eachOther")
    m_2<ApiResponse<String>> withdrawMessageForBoth(@a_2 ApiWithdrawEachMessageRequest apiWithdrawEachMessageRequest);
}
