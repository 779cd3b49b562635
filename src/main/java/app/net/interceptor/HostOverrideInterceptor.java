/*
 * Redirects a request that carries a kit_host header. The header is removed, and the URL's scheme,
 * host and port are swapped while its path and query are kept. Requests without the header pass
 * through unchanged.
 */
package app.net.interceptor;

import android.text.TextUtils;

import com.selmetix.imlib.WindClient;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostOverrideInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> hosts = request.headers("kit_host");
        if (hosts != null && hosts.size() > 0) {
            builder.removeHeader("kit_host");
            //匹配获得新的BaseUrl
            String head = TextUtils.isEmpty(System.getProperty("wind.host")) ? hosts.get(0) : WindClient.getInstance().getBaseUrl();
            HttpUrl newUrl = HttpUrl.parse(head);
            HttpUrl url1 = url.newBuilder().scheme(newUrl.scheme())
                    .host(newUrl.host())
                    .port(newUrl.port()).build();
            return chain.proceed(builder.url(url1).build());
        }
        return chain.proceed(request);
    }
}
