/*
 * Provides a connection that only pretends to connect. It installs a ChatConnectionListener as its
 * handler and reports a WebSocket connection as soon as connect is called, while reconnect,
 * disconnect, auth and sync do nothing.
 */
package chat.connection;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiSyncResponse;
import com.selmetix.imlib.connect.comm.IWindConnection;

import app.session.listener.AuthListener;
import app.session.listener.ConnectListener;

public class ChatConnection extends IWindConnection {

    public ChatConnection(WindClient im) {
        super(im);
        connectionHandler = new ChatConnectionListener(this);
    }

    @Override
    public void reconnect() {
        // do nothing
    }

    @Override
    public void disconnect() {
        // do nothing
    }


    @Override
    public void connect(ConnectListener listener) {
        super.connect(listener);
        IWindConnection.ConnectStatus status = IWindConnection.ConnectStatus.CONNECT;
        // The listener is called right after the base connect returns, so a null listener throws
        // here.
        listener.onConnected(WindClient.ConnectMethod.WS);
    }


    @Override
    public void auth(ApiLoginResponse response, AuthListener listener) {
        // not do auth
    }


    @Override
    public void sync(ApiSyncResponse result) {
        // do nothing
    }
}
