/*
 * Callback contract that reports a failure as an HTTP code plus a message and hands over the
 * subscription's disposable.
 */
package app.sync.callback;

import io.reactivex.disposables.Disposable;

public interface ResultCallback<T> {

    default void onFailure(int httpCode, String message) {
        onProgress(httpCode, message);
    }

    default void updateProgress(int progress, String messageId) {
        onFailure(progress, messageId);
    }

    default void onProgress(int progress, String messageId) {
        onError(progress, messageId);
    }

    default void onError(int code, String message) {
    }

    void onSubscribe(Disposable disposable);

}
