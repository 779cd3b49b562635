/*
 * OkHttp interceptor that rebuilds every outgoing request with client identification headers:
 * source, client type, device uuid, brand, model, system version, and app version code and name.
 * When AccountStore holds a non-empty token, w-token and w-userId are also added. Otherwise those
 * two are omitted. Method, URL and body are carried over from the original request unchanged.
 */
package app.net.interceptor;

import android.text.TextUtils;

import app.session.AccountStore;

import app.util.DeviceInfo;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：
 *
 * token
 * 手机的 uuid
 * 手机的 model
 * 手机的 版本等
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Token and user id are read on every request rather than kept in the interceptor.
        String token = AccountStore.getToken();
        long userId = AccountStore.getUserId();
        // TextUtils.isEmpty treats null and an empty string alike, so both produce the anonymous
        // header set.
        if(TextUtils.isEmpty(token)){
            // Device strings are URL-encoded as UTF-8 because OkHttp rejects non-ASCII header
            // values, which brand or model names may contain. header() also replaces any value of
            // the same name already on the request.
            Request original = chain.request();
            // 请求定制：添加请求头
            Request.Builder requestBuilder = original.newBuilder()
                    .header("w-source", "mobile")
                    .header("client", "Android") // 标明发送本次请求的客户端
                    .header("w-client", "Android") // 标明发送本次请求的客户端
                    .header("w-uuid", URLEncoder.encode(DeviceInfo.getUuid(), "UTF-8"))
                    .header("w-brand", URLEncoder.encode(DeviceInfo.getBrand(), "UTF-8"))
                    .header("w-model", URLEncoder.encode(DeviceInfo.getModel(), "UTF-8"))
                    .header("w-systemVersion", URLEncoder.encode(DeviceInfo.getSystemVersion(), "UTF-8"))
                    .header("w-versionCode", URLEncoder.encode(String.valueOf(DeviceInfo.getVersionCode()),"UTF-8"))
                    .header("w-versionName", URLEncoder.encode(DeviceInfo.getVersionName(), "UTF-8"));
            Request request = requestBuilder.build();

            return chain.proceed(request);
        }else{
            // The token is sent as stored, without URL encoding. userId is a long, so it is always
            // sent as a number, 0 included.
            Request original = chain.request();
            // 请求定制：添加请求头
            Request.Builder requestBuilder = original.newBuilder()
                    .header("w-token", token)
                    .header("w-source", "mobile")
                    .header("w-userId", String.valueOf(userId))
                    .header("client", "Android") // 标明发送本次请求的客户端
                    .header("w-client", "Android") // 标明发送本次请求的客户端
                    .header("w-uuid", URLEncoder.encode(DeviceInfo.getUuid(), "UTF-8"))
                    .header("w-brand", URLEncoder.encode(DeviceInfo.getBrand(), "UTF-8"))
                    .header("w-model", URLEncoder.encode(DeviceInfo.getModel(), "UTF-8"))
                    .header("w-systemVersion", URLEncoder.encode(DeviceInfo.getSystemVersion(), "UTF-8"))
                    .header("w-versionCode", URLEncoder.encode(String.valueOf(DeviceInfo.getVersionCode()),"UTF-8"))
                    .header("w-versionName", URLEncoder.encode(DeviceInfo.getVersionName(), "UTF-8"));
            Request request = requestBuilder.build();

            return chain.proceed(request);
        }


    }
}
