package app.api.friend;

import com.selmetix.imlib.api.request.ApiLoginByQRCodeRequest;
import com.selmetix.imlib.api.response.ApiDiscoverV2Response;
import com.selmetix.imlib.api.response.ApiDiscoverWebResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiSitePostResponse;
import com.selmetix.imlib.api.response.ApiSitePostResponseV2;
import com.selmetix.imlib.api.response.ApiUpdateResponse;

import f.b.m_2;

import java.util.List;

import m.x.a_2;
import m.x.e_2;
import m.x.l_2;

public interface SiteApi {

    /**
     * 站点公告
     */
    @e_2("/api/siteAnnouncement")
    m_2<ApiResponse<ApiSitePostResponse>> getSiteAnnouncement();

    /**
     * 站点公告V2
     */
    @e_2("/api/siteAnnouncementV2")
    m_2<ApiResponse<ApiSitePostResponseV2>> getSiteAnnouncementV2();

    /**
     * 发现页网站
     */
    @e_2("/api/discoverWebsite/discoverWebsite")
    m_2<ApiResponse<List<ApiDiscoverWebResponse>>> listDiscoverWebsites();



    /**
     * 发现页查询V2接口
     */
    @e_2("/api/discoverWebsite/discoverWebsiteV2")
    m_2<ApiResponse<ApiDiscoverV2Response>> getDiscoverV2();

    /**
     * 检查更新
     */
    @e_2("/api/exclude/versionUpdate")
    m_2<ApiResponse<ApiUpdateResponse>> checkVersionUpdate();

    /**
     * 二维码登录接口
     */
    @l_2("/api/user/checkQrCode")
    m_2<ApiResponse<String>> checkQrCodeLogin(@a_2 ApiLoginByQRCodeRequest apiLoginByQRCodeRequest);

}
