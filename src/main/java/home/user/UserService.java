package home.user;

import com.selmetix.imlib.api.response.ApiResponse;

import f.b.m_2;

import home.user.protocol.ProtocolConfig;
import m.x.e_2;
import m.x.l_2;

public interface UserService {

    @e_2("/api/exclude/siteConfig/protocolConfig")
    m_2<ApiResponse<ProtocolConfig>> getProtocol();

    @l_2("/api/user/clientLogInRecord")
    m_2<ApiResponse<String>> getClientLogInRecord();

    @e_2("/api/signIn/checkSignIn")
    m_2<ApiResponse<Boolean>> checkSignIn();

}
