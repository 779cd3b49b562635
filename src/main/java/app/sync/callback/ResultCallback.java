/*
 * Callback contract that reports a failure as an HTTP code plus a message and hands over the
 * subscription's disposable.
 */
package app.sync.callback;

import f.b.a0.b_2;

public interface ResultCallback<T> {

    void onFailure(int httpCode, String message);

    void onSubscribe(b_2 disposable);

}
