/*
 * Base Observer that sends both completion and errors to onFinish; on error it also passes an
 * ApiException to onApiError and hands every throwable to Timber.e.
 */
package app.sync.callback;

import com.selmetix.imlib.connect.http.error.ApiException;

import io.reactivex.Observer;

import timber.log.Timber;

public abstract class ApiObserver<T> implements Observer<T> {

    //完成或出错时调用
    public abstract void onFinish();

    public abstract void onApiError(ApiException apiException);

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // onFinish runs before onApiError and Timber.e on every error path.
        onFinish();

        if (e instanceof ApiException) {
            onApiError((ApiException) e);
        }

        Timber.e(e);
    }
}
