/*
 * Base for one client connection bound to a WindClient. connect only stores the listener, and
 * reconnect calls disconnect and then connect again with that stored listener. Login and sync
 * replies pass through override hooks: auth with a response calls onLoginResponse, and
 * handleSyncResponse calls onSync, which calls sync; the base bodies of onLoginResponse and sync
 * do nothing. auth with no arguments goes to connectionHandler, and connection errors are reported
 * through the WindClient's callback.
 */
package com.selmetix.imlib.connect.comm;

import com.selmetix.core.client.callback.ConnectionCallback;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiSyncResponse;

import app.connection.ConnectionHandler;
import app.session.listener.AuthListener;
import app.session.listener.ConnectListener;

/**
 * 连接的基类：HttpConnection（轮询 Sync）和 ChatConnection（WS）
 */
public abstract class IWindConnection {

    public enum ConnectStatus {
        CONNECT, DISCONNECT
    }

    public enum ConnectAuthStatus {
        AUTH
    }

    public final WindClient windClient;

    public ConnectionHandler connectionHandler;

    public ConnectListener connectListener;

    /**
     * volatile, so a change made through setSyncFinished on one thread is seen by reads on other
     * threads.
     */
    public volatile boolean syncFinished;

    public IWindConnection(WindClient windClient) {
        this.windClient = windClient;
    }

    public void connect(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public abstract void disconnect();

    public void reconnect() {
        // If connect was never called, the listener passed back here is null.
        disconnect();
        connect(connectListener);
    }

    public void auth() {
        // connectionHandler has no default value, so it must be assigned before this call or a
        // NullPointerException is thrown.
        connectionHandler.onAuth();
    }

    public void auth(ApiLoginResponse response, AuthListener listener) {
        onLoginResponse(response, listener);
    }

    public void onLoginResponse(ApiLoginResponse response, AuthListener listener) {
    }

    public void handleSyncResponse(ApiSyncResponse sync) {
        onSync(sync);
    }

    public void onSync(ApiSyncResponse sync) {
        sync(sync);
    }

    public void sync(ApiSyncResponse sync) {
    }

    public void setSyncFinished(boolean syncFinished) {
        this.syncFinished = syncFinished;
    }


    public ConnectionCallback getErrorHandler() {
        return windClient.getConnectionCallback();
    }
}
