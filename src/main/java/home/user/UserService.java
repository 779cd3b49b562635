/*
 * Retrofit declarations of the user endpoints, each returning an Observable of the server's
 * ApiResponse wrapper, which UserApi unwraps.
 */
package home.user;

import com.selmetix.imlib.api.response.ApiResponse;

import io.reactivex.Observable;

import home.user.protocol.ProtocolConfig;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserService {

    @GET("/api/exclude/siteConfig/protocolConfig")
    Observable<ApiResponse<ProtocolConfig>> getProtocol();

    /**
     * This is sent as a POST, although its name starts with get.
     */
    @POST("/api/user/clientLogInRecord")
    Observable<ApiResponse<String>> getClientLogInRecord();

    @GET("/api/signIn/checkSignIn")
    Observable<ApiResponse<Boolean>> checkSignIn();

}
