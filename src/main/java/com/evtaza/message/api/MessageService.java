/*
 * Retrofit interface for three endpoints, each returning an RxJava Observable of ApiResponse that
 * wraps the payload type. For the two GET calls, Retrofit substitutes the long argument into the
 * braced path segment, so id 42 becomes /api/wallet/getGroupRedPack/42.
 */
package com.evtaza.message.api;

import com.evtaza.message.api.request.MassMessageRequest;
import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 消息服务
 */
public interface MessageService {


    /**
     * Sends the request object as the POST body, and the wrapped payload is a plain String.
     */
    @POST(value = "/api/user/message/massFriendForTag")
    Observable<ApiResponse<String>> massSendMessage(@Body MassMessageRequest request);

    //获取群红包
    @GET(value = "/api/wallet/getGroupRedPack/{groupRedPackId}")
    Observable<ApiResponse<OpenGroupRedPackResponse>> getGroupRedPack(@Path("groupRedPackId") long groupRedPackId);


    //获取用户红包
    @GET(value = "/api/wallet/getUserRedPack/{userRedPackId}")
    Observable<ApiResponse<OpenUserRedPackResponse>> getUserRedPack(@Path("userRedPackId") long userRedPackId);

}
