/*
 * Retrofit declarations of the moments and user-background endpoints that ApiMomentsClient calls.
 * Each method returns an RxJava Observable of the server's ApiResponse wrapper, so the client can
 * compose handleResponse and chain further calls. Every path starts with a slash, so Retrofit
 * resolves it from the root of the base URL's host, not below any path the base URL has.
 */
package com.evtaza.moments.api;

import com.evtaza.moments.api.request.ApiMomentBackgroundRequest;
import com.evtaza.moments.api.request.ApiMomentCommentRequest;
import com.evtaza.moments.api.request.ApiMomentPostRequest;
import com.evtaza.moments.api.response.MomentResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiUserProfileResponse;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MomentsService {

    @PUT("/api/user/background")
    Observable<ApiResponse<ApiUserProfileResponse>> changeUserBackground(@Body ApiMomentBackgroundRequest request);

    @POST("/api/moment/create")
    Observable<ApiResponse<MomentResponse.MomentBean>> postNewMoments(@Body ApiMomentPostRequest request);

    @GET("/api/moment/moments")
    Observable<ApiResponse<List<MomentResponse>>> getMoments(@Query("momentId") long lastMomentId);

    /**
     * The same POST both likes and unlikes. Its data is only a string, so callers refetch the
     * moment to see the new state.
     */
    @POST("/api/moment/like/{momentId}")
    Observable<ApiResponse<String>> toggleMomentLick(@Path("momentId") long momentId);

    @GET("/api/moment/moments/{momentId}")
    Observable<ApiResponse<MomentResponse>> getMomentById(@Path("momentId") long momentId);

    /**
     * 评论
     */
    @POST("/api/moment/comment")
    Observable<ApiResponse<String>> commentMoment(@Body ApiMomentCommentRequest request);

    /**
     * 删除动态
     */
    @DELETE("/api/moment/{momentId}")
    Observable<ApiResponse<String>> deleteMoment(@Path("momentId") long momentId);

    /**
     * 删除动态评论
     */
    @DELETE("/api/moment/comment/{momentCommentId}")
    Observable<ApiResponse<String>> deleteComment(@Path("momentCommentId") long commentId);
}
