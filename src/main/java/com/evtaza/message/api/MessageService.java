package com.evtaza.message.api;

import com.evtaza.message.api.request.MassMessageRequest;
import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import f.b.m_2;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 消息服务
 */
public interface MessageService {


    @POST(value = "/api/user/message/massFriendForTag")
    m_2<ApiResponse<String>> massSendMessage(@Body MassMessageRequest request);

    //获取群红包
    @GET(value = "/api/wallet/getGroupRedPack/{groupRedPackId}")
    m_2<ApiResponse<OpenGroupRedPackResponse>> getGroupRedPack(@Path("groupRedPackId") long groupRedPackId);


    //获取用户红包
    @GET(value = "/api/wallet/getUserRedPack/{userRedPackId}")
    m_2<ApiResponse<OpenUserRedPackResponse>> getUserRedPack(@Path("userRedPackId") long userRedPackId);

}
