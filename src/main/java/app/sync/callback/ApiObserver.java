/*
 * Base r observer that sends both completion and errors to onFinish; on error it also passes an
 * ApiException to onApiError and hands every throwable to a_2.a.
 */
package app.sync.callback;

import com.selmetix.imlib.connect.http.error.ApiException;

import f.b.r;

import n.a.a_2;

public abstract class ApiObserver<T> implements r<T> {

    //完成或出错时调用
    public abstract void onFinish();

    public abstract void onApiError(ApiException apiException);

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // onFinish runs before onApiError and a_2.a on every error path.
        onFinish();

        if (e instanceof ApiException) {
            onApiError((ApiException) e);
        }

        a_2.a(e);
    }
}
