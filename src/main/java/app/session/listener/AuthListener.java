/*
 * Notified once a login response has been stored, before re-authentication.
 */
package app.session.listener;

public interface AuthListener {
    void onAuthSuccess();
}
