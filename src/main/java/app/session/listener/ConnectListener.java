/*
 * Receives connection progress: retries with their attempt count, connecting, connected with the
 * method used, failures, and an invalid token.
 */
package app.session.listener;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;

public abstract class ConnectListener {

    public ConnectListener() {
    }
    public abstract void onRetry(int times);

    public abstract void onConnecting();

    public abstract void onConnected(WindClient.ConnectMethod connectMethod);

    public abstract void onFailure(Throwable e);

    public abstract void onTokenInvalid(TokenInvalidException e);
}
