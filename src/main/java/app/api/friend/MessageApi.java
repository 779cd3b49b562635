/*
 * Declares the messaging endpoints as a Retrofit service interface. It covers syncing and
 * acknowledging received messages, sending to one user, a group or many friends, marking messages
 * read, withdrawing, group reminders, and collecting custom emoticons. Each method returns an
 * Observable of ApiResponse, and the request runs when that Observable is subscribed.
 */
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageApi {

    /**
     * Sync sends no query or body, so the request URL and headers alone decide what comes back in
     * ApiSyncResponse.
     */
    @GET("/api/receiveMessage/sync")
    Observable<ApiResponse<ApiSyncResponse>> syncMessages();

    /**
     * page and size are added as query parameters, so page 2 with size 20 gives ?page=2&size=20.
     * Nothing here fixes whether pages start at 0 or 1.
     */
    @GET("/api/customEmoticon/customEmoticon")
    Observable<ApiResponse<ApiGetCollectionResponse>> listCustomEmoticons(@Query("page") int page, @Query("size") int size);

    /**
     * The list, collect and delete calls share one resource path, split by verb: GET lists, POST
     * collects, and DELETE removes the emoticon whose long id fills the path.
     */
    @DELETE("/api/customEmoticon/customEmoticon/{id}")
    Observable<ApiResponse<String>> deleteCustomEmoticon(@Path("id") long imageId);

    @POST("/api/receiveMessage/ack")
    Observable<ApiResponse<ApiAckResponse>> ackMessage(@Body ApiAckRequest ackRequest);

    @POST("/api/customEmoticon/customEmoticon")
    Observable<ApiResponse<ApiCollectCustomEmotionResponse>> collectCustomEmoticon(@Body ApiCollectCustomEmotionRequest collectCustomEmotionRequest);

    /**
     * There are three withdrawal calls, one for group messages, one for user messages and an
     * eachOther variant, and each has its own request type.
     */
    @POST("/api/group/message/withdrawalMessage")
    Observable<ApiResponse<String>> withdrawGroupMessage(@Body ApiGroupMessageWithDrawRequest groupMessageWithDrawRequest);

    @POST("/api/group/message/strongAwake")
    Observable<ApiResponse<String>> strongAwakeGroupMessage(@Body ApiRemindGroupMessageRequest remindGroupMessageRequest);

    @POST("/api/group/message/send")
    Observable<ApiResponse<String>> sendGroupMessage(@Body ApiSendGMessageRequest groupMessageRequest);

    /**
     * The single-user, group and mass-friend send calls all return only a string payload.
     */
    @POST("/api/user/message/massFriend")
    Observable<ApiResponse<String>> sendMassMessage(@Body ApiSendMassMessageRequest massMessageRequest);

    @POST("/api/user/message/send")
    Observable<ApiResponse<String>> sendMessage(@Body ApiSendMessageRequest sendMessageRequest);

    @POST("/api/user/message/messageRead")
    Observable<ApiResponse<String>> markMessageRead(@Body ApiUserMessageReadRequest apiMessageReadRequest);

    @POST("/api/user/message/withdrawalMessage")
    Observable<ApiResponse<String>> withdrawUserMessage(@Body ApiUserMessageWithdrawRequest apiUserMessageWithdrawRequest);


    @POST("/api/user/message/withdrawalMessage/eachOther")
    Observable<ApiResponse<String>> withdrawMessageForBoth(@Body ApiWithdrawEachMessageRequest apiWithdrawEachMessageRequest);
}
