/*
 * Turns any Throwable from a request pipeline into an ApiException with a numeric code and a
 * user-facing message, so callers deal with one error type. Parse failures become 1001,
 * connection, unknown-host and timeout failures become 1002, and all else becomes 1000.
 */
package app.net.error;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.selmetix.imlib.connect.http.error.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 描述：将  Throwable 异常映射转化为 ApiException ,这里主要是转换异常信息
 */
public class ApiErrorMapper {
    public static ApiException toApiException(Throwable throwable) {
        ApiException exception;
        // ParseException is the android.net class, so a java.text.ParseException falls through to
        // the 1000 branch.
        if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            exception = new ApiException(1001, "数据异常，请更新版本");
        } else if (throwable instanceof ConnectException) {
            exception = new ApiException(1002, "网络连接失败(ConnectException)");
        } else if (throwable instanceof UnknownHostException) {
            exception = new ApiException(1002, "网络连接失败，检查本机网络状态");
        } else if (throwable instanceof SocketTimeoutException) {
            exception = new ApiException(1002, "网络连接超时");
        } else {
            // The fallback reuses the original message, which is null for exceptions built without
            // one.
            exception = new ApiException(1000, throwable.getMessage());
        }

        return exception;
    }
}
