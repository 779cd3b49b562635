/*
 * Declares Retrofit endpoints for site-wide content: announcements and discover-page websites in
 * two versions each, the app update check, and QR-code login confirmation. Each one returns an
 * Observable of ApiResponse.
 */
package app.api.friend;

import com.selmetix.imlib.api.request.ApiLoginByQRCodeRequest;
import com.selmetix.imlib.api.response.ApiDiscoverV2Response;
import com.selmetix.imlib.api.response.ApiDiscoverWebResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiSitePostResponse;
import com.selmetix.imlib.api.response.ApiSitePostResponseV2;
import com.selmetix.imlib.api.response.ApiUpdateResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each V1 and V2 pair parses different response types, so moving a caller between versions also
 * changes the data type it receives.
 */
public interface SiteApi {

    /**
     * 站点公告
     */
    @GET("/api/siteAnnouncement")
    Observable<ApiResponse<ApiSitePostResponse>> getSiteAnnouncement();

    /**
     * 站点公告V2
     */
    @GET("/api/siteAnnouncementV2")
    Observable<ApiResponse<ApiSitePostResponseV2>> getSiteAnnouncementV2();

    /**
     * 发现页网站
     */
    @GET("/api/discoverWebsite/discoverWebsite")
    Observable<ApiResponse<List<ApiDiscoverWebResponse>>> listDiscoverWebsites();



    /**
     * 发现页查询V2接口
     */
    @GET("/api/discoverWebsite/discoverWebsiteV2")
    Observable<ApiResponse<ApiDiscoverV2Response>> getDiscoverV2();

    /**
     * 检查更新
     */
    @GET("/api/exclude/versionUpdate")
    Observable<ApiResponse<ApiUpdateResponse>> checkVersionUpdate();

    /**
     * 二维码登录接口
     */
    @POST("/api/user/checkQrCode")
    Observable<ApiResponse<String>> checkQrCodeLogin(@Body ApiLoginByQRCodeRequest apiLoginByQRCodeRequest);

}
