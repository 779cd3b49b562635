/*
 * Static entry points for the three user requests in UserService. Each one builds a service from
 * the shared client's Retrofit and passes the unwrapped result to the caller's observer.
 */
package home.user;

import com.selmetix.imlib.WindClient;

import app.model.ApiResult;
import app.api.rx.ResultTransformers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import home.user.protocol.ProtocolConfig;

public class UserApi {

    /**
     * 拉取用户协议
     */
    public static void fetchProtocolConfig(final Observer<ApiResult<ProtocolConfig>> observer) {
        // The steps run in this order: handleResponse unwraps the response, the request and its
        // disposal run on the io scheduler, and observeOn delivers the observer's callbacks on the
        // Android main thread.
        WindClient.getInstance().getApiClient().getRetrofit().create(UserService.class)
                .getProtocol()
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 用户登录日记上传
     */
    public static void fetchClientLogInRecord(final Observer<ApiResult<String>> observer) {
        // This uses the same chain as above. The request is a POST with no parameters, and only
        // its string result reaches the observer.
        WindClient.getInstance().getApiClient().getRetrofit().create(UserService.class)
                .getClientLogInRecord()
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 用户签到
     */
    public static void checkSignIn(final Observer<ApiResult<Boolean>> observer) {
        WindClient.getInstance().getApiClient().getRetrofit().create(UserService.class)
                .checkSignIn()
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
