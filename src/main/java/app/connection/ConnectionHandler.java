/*
 * Base for code attached to one connection: it holds that connection and is told when it
 * authenticates or disconnects.
 */
package app.connection;

import com.selmetix.imlib.connect.comm.IWindConnection;

public abstract class ConnectionHandler {
    public IWindConnection connection;

    public ConnectionHandler(IWindConnection connection) {
        this.connection = connection;
    }

    public abstract void onAuth();

    public abstract void onDisconnect();
}
