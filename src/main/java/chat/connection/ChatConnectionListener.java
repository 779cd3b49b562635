/*
 * Handles events for the given connection but leaves auth and disconnect empty, so those two
 * events are ignored and everything else is left to ConnectionHandler.
 */
package chat.connection;

import com.selmetix.imlib.connect.comm.IWindConnection;

import app.connection.ConnectionHandler;

/**
 * Connection handler that does not do auth.
 */
public class ChatConnectionListener extends ConnectionHandler {
    public ChatConnectionListener(IWindConnection connection) {
        super(connection);
    }

    @Override
    public void onAuth() {
        // do nothing
    }

    @Override public void onDisconnect() {
        // do nothing
    }
}
