/*
 * Binds a push token through one POST, whose path lacks a leading slash and so Retrofit resolves
 * it against the base URL's path.
 */
package app.api.friend;

import com.selmetix.imlib.api.request.ApiPushAuthRequest;
import com.selmetix.imlib.api.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushApi  {

    @POST("api/push/BindPushToken")
    Observable<ApiResponse<String>> bindPushToken(@Body ApiPushAuthRequest apiPushAuthRequest);


}
