package home.user;

import com.selmetix.imlib.WindClient;

import app.api.result.ApiResult;
import app.api.rx.ResultTransformers;
import f.b.r;
import f.b.i0.b_2;
import f.b.z.b.a_2;
import home.user.protocol.ProtocolConfig;

public class UserApi {

    /**
     * 拉取用户协议
     */
    public static void fetchProtocolConfig(final r<ApiResult<ProtocolConfig>> observer) {
        WindClient.getInstance().getApiClient().getRetrofit().a(UserService.class)
                .getProtocol()
                .a(ResultTransformers.handleResponse())
                .b(b_2.b())
                .c(b_2.b())
                .a(a_2.a())
                .a(observer);
    }

    /**
     * 用户登录日记上传
     */
    public static void fetchClientLogInRecord(final r<ApiResult<String>> observer) {
        WindClient.getInstance().getApiClient().getRetrofit().a(UserService.class)
                .getClientLogInRecord()
                .a(ResultTransformers.handleResponse())
                .b(b_2.b())
                .c(b_2.b())
                .a(a_2.a())
                .a(observer);
    }

    /**
     * 用户签到
     */
    public static void checkSignIn(final r<ApiResult<Boolean>> observer) {
        WindClient.getInstance().getApiClient().getRetrofit().a(UserService.class)
                .checkSignIn()
                .a(ResultTransformers.handleResponse())
                .b(b_2.b())
                .c(b_2.b())
                .a(a_2.a())
                .a(observer);
    }

}
