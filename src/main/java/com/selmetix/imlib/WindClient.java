/*
 * Holds the IM client's process-wide state behind one instance: host and SSL settings, the
 * application context, the Room database and a connection built on first use. Callers pass the
 * context through init and set the host and callback, then call connect or onLoginSuccess; both
 * run ensureInit first. The connect method in force when getConnection first runs fixes the
 * connection type for the life of the instance, and an HTTP connection also hands its OkHttpClient
 * to OkGo. Every URL getter builds on getBaseUrl, and sends are routed by whether the entity is a
 * group message.
 */
package com.selmetix.imlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.lzy.okgo.OkGo;
import com.selmetix.core.client.callback.ConnectionCallback;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.connect.comm.IWindConnection;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;
import com.selmetix.imlib.db.WindDatabase;
import com.selmetix.imlib.db.entity.MessageEntity;

import app.chat.send.MessageSender;
import app.chat.send.GroupMessageSender;
import app.connection.http.HttpConnection;
import app.net.ping.PingProbe;
import app.session.AccountStore;
import app.session.listener.AuthListener;
import app.session.listener.ConnectListener;
import app.sync.callback.ResultCallback;
import chat.connection.ChatConnection;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * IM 客户端：配置（host / ssl / 连接方式）、Context、数据库、连接（Sync 轮询）、消息发送和各类地址
 *
 * 系统属性 wind.host / wind.ssl 设置时覆盖 WindApp 给出的 host 和 ssl（指向本机的替身服务器）
 */
public class WindClient {

    /**
     * Picks the transport getConnection builds: WS gives a ChatConnection, HTTP, the default, an
     * HttpConnection.
     */
    public enum ConnectMethod {
        HTTP, WS
    }

    private static volatile WindClient instance;

    /**
     * Static, so getContext and getAppContext work without the instance; it stays null until init
     * runs, and getDatabase, getFileProviderAuthority and ensureInit depend on it.
     */
    private static Context context;

    private ConnectMethod connectMethod = ConnectMethod.HTTP;
    private String host;
    private int port;
    private boolean ssl;
    /**
     * May be null; each use below checks it first, since events can arrive before a callback is
     * set.
     */
    private ConnectionCallback connectionCallback;

    private WindDatabase database;
    private IWindConnection connection;
    /**
     * Handle of the running ping loop; startPing checks it so that setting the callback again does
     * not start a second loop.
     */
    private Disposable pingDisposable;

    /**
     * Double-checked locking: the volatile field lets callers that see an instance skip the lock,
     * and the second check inside the lock stops two racing threads from each building one.
     */
    public static WindClient getInstance() {
        if (instance == null) {
            synchronized (WindClient.class) {
                if (instance == null) {
                    instance = new WindClient();
                }
            }
        }
        return instance;
    }

    /**
     * 由应用初始化时传入 Application
     */
    public void init(Context ctx) {
        // Keeps the application context so the static field does not hold a screen, and falls back
        // to ctx when there is none.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static WindClient getConfig() {
        return getInstance();
    }

    /**
     * Does nothing before init; after it, builds the database and the connection at once so later
     * calls find them ready.
     */
    public void ensureInit() {
        if (context == null) {
            return;
        }
        getDatabase();
        getConnection();
    }

    public void setConnectMethod(ConnectMethod connectMethod) {
        this.connectMethod = connectMethod;
    }

    public ConnectMethod getConnectMethod() {
        return connectMethod;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        // A non-empty wind.host property wins over the value from setHost; an empty one counts as
        // unset.
        String override = System.getProperty("wind.host");
        return TextUtils.isEmpty(override) ? host : override;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    public boolean isHttps() {
        String override = System.getProperty("wind.ssl");
        // Boolean.parseBoolean is true only for "true" in any letter case, so a property such as
        // "yes" turns SSL off instead of keeping the set value.
        return TextUtils.isEmpty(override) ? ssl : Boolean.parseBoolean(override);
    }

    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
        // Setting the callback also starts pinging, so setHost has to come first: with no host
        // yet, startPing returns and no delay is reported until the callback is set again.
        startPing();
    }

    public ConnectionCallback getConnectionCallback() {
        return connectionCallback;
    }

    public synchronized WindDatabase getDatabase() {
        if (database == null) {
            // One database per process, named wind-database; queries may run on the main thread,
            // and a version change with no migration drops and recreates the tables, losing what
            // they held.
            database = Room.databaseBuilder(context, WindDatabase.class, "wind-database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return database;
    }

    public synchronized IWindConnection getConnection() {
        if (connection == null) {
            // connectMethod is read only here, on the first build; changing it later leaves the
            // existing connection as it is.
            if (connectMethod == ConnectMethod.WS) {
                connection = new ChatConnection(this);
            } else {
                HttpConnection httpConnection = new HttpConnection(this);
                // OkGo 的上传 / 下载走同一个 OkHttpClient（同样的请求头和签名校验，按 tag 取消）
                OkGo.getInstance().setOkHttpClient(httpConnection.getHttpClient());
                connection = httpConnection;
            }
        }
        return connection;
    }

    /**
     * Http 连接（Retrofit / OkHttpClient 的持有者）
     */
    public HttpConnection getApiManager() {
        // The cast needs the connection to be an HttpConnection, which holds only when the method
        // was HTTP at the first build.
        return (HttpConnection) getConnection();
    }

    public HttpConnection getHttpManager() {
        return getApiManager();
    }

    public HttpConnection getNetwork() {
        return getApiManager();
    }

    public HttpConnection getApiClient() {
        return getApiManager();
    }

    public HttpConnection getApiModule() {
        return getApiManager();
    }

    public OkHttpClient getHttpClient() {
        return getApiManager().getHttpClient();
    }

    public String getBaseUrl() {
        if (isHttps()) {
            return "https://" + getHost();
        }
        return "http://" + getHost();
    }

    public String getImageBaseUrl() {
        return getBaseUrl();
    }

    public String getFileBaseUrl() {
        return getBaseUrl();
    }

    public String getFileServerUrl() {
        return getBaseUrl();
    }

    public String getUploadUrl() {
        return getBaseUrl() + "/api/file/upload";
    }

    public String getMultiUploadUrl() {
        return getBaseUrl() + "/api/file/uploads";
    }

    public String getFileProviderAuthority() {
        // Reads the package name from the stored context, so init must have run.
        return context.getPackageName() + ".fileprovider";
    }

    public void connect() {
        ensureInit();
        final IWindConnection windConnection = getConnection();
        windConnection.connect(new ConnectListener() {
            @Override
            public void onRetry(int times) {
                Timber.d("connect retry %s", times);
            }

            @Override
            public void onConnecting() {
                Timber.d("connecting");
            }

            @Override
            public void onConnected(ConnectMethod connectMethod) {
                if (connectionCallback != null) {
                    connectionCallback.onConnectSuccess(connectMethod);
                }
                windConnection.auth();
                if (connectionCallback != null) {
                    connectionCallback.onReady();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Connection failures reach the callback's onError; with no callback set, nothing
                // else reports them.
                if (connectionCallback != null) {
                    connectionCallback.onError(e);
                }
            }

            @Override
            public void onTokenInvalid(TokenInvalidException e) {
                if (connectionCallback != null) {
                    connectionCallback.onTokenInvalid(e);
                }
            }
        });
    }

    /**
     * 用 ping 探测服务器延迟，交给 ConnectionCallback.onPing；设置回调后开始，登录前后都在探测（登录页也显示延迟）
     */
    private void startPing() {
        // Returns while a loop is live; after an error RxJava disposes the subscription, so the
        // next callback set starts pinging again.
        if (pingDisposable != null && !pingDisposable.isDisposed()) {
            return;
        }
        String address = getHost();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // Strips a port: h:8443 pings h, and a host with no colon is used as it stands.
        final String ip = address.contains(":") ? address.substring(0, address.indexOf(':')) : address;
        // The first probe runs at once, then one every 30 seconds on the io scheduler, off the
        // main thread; onPing is called on that io thread.
        pingDisposable = Observable.interval(0, 30, TimeUnit.SECONDS, Schedulers.io())
                .map(tick -> PingProbe.pingAverage(ip, 3))
                .subscribe(delay -> {
                    if (connectionCallback != null) {
                        connectionCallback.onPing(delay);
                    }
                }, Timber::e);
    }

    public void logout() {
        // Disconnects only a connection that was built, then clears the stored session; the
        // database and instance are kept.
        if (connection != null) {
            connection.disconnect();
        }
        AccountStore.clearSession();
    }

    public void onLoginSuccess(ApiLoginResponse response) {
        ensureInit();
        // Only onAuthSuccess is handled here, so onReady fires after a successful auth and nothing
        // is reported from this listener otherwise.
        getConnection().onLoginResponse(response, new AuthListener() {
            @Override
            public void onAuthSuccess() {
                Timber.d("auth success");
                // ready as after connect(): WindApp binds the stored push token
                if (connectionCallback != null) {
                    connectionCallback.onReady();
                }
            }
        });
    }

    public void saveLoginInfo(ApiLoginResponse response) {
        onLoginSuccess(response);
    }

    public void sendMessage(MessageEntity entity, ResultCallback callback) {
        // Group entities go to GroupMessageSender and all others to MessageSender.
        if (entity.isGroup()) {
            sendGroupMessage(entity, callback);
        } else {
            sendPrivateMessage(entity, callback);
        }
    }

    public void resendMessage(MessageEntity entity, ResultCallback callback) {
        // A resend takes the same route as a first send, with the entity passed as it is.
        sendMessage(entity, callback);
    }

    public void sendGroupMessage(MessageEntity entity, ResultCallback callback) {
        GroupMessageSender.sendMessage(entity, callback);
    }

    public void sendPrivateMessage(MessageEntity entity, ResultCallback callback) {
        MessageSender.send(entity, callback);
    }

    public void sendFriendMessage(MessageEntity entity, ResultCallback callback) {
        sendPrivateMessage(entity, callback);
    }
}
