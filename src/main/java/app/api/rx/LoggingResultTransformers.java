/*
 * Unwraps ApiResponse values into ApiResult values in an Rx chain, logging server failures instead
 * of surfacing them. extractDataLogged turns a code of 200 into the response's transformed result,
 * a 401 into a TokenInvalidException error, and any other code into a logged throwable plus an
 * empty source, so the subscriber gets no item for that response and the stream goes on.
 * createObservable wraps one ApiResult as a one-item Observable.
 */
package app.api.rx;

import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;

import app.model.ApiResult;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import timber.log.Timber;

public class LoggingResultTransformers {

    /**
     * Raw-typed entry point that lets the generic result of transform() be returned without casts;
     * it only delegates to createObservable.
     */
    public static Observable observeResult(ApiResult result) {
        return createObservable(result);
    }

    public static <T> Observable<ApiResult<T>> createObservable(ApiResult<T> result) {
        return Observable.create( new ObservableOnSubscribe<ApiResult<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ApiResult<T>> emitter) throws Exception {
                try {
                    emitter.onNext(result);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        } );
    }
    public static <T> ObservableTransformer<ApiResponse<T>, ApiResult<T>> extractDataLogged() {
        return new ObservableTransformer<ApiResponse<T>, ApiResult<T>>() {
            @Override
            public ObservableSource<ApiResult<T>> apply(Observable<ApiResponse<T>> upstream){
                return upstream.flatMap(new Function<ApiResponse<T>, ObservableSource<ApiResult<T>>>() {
                    @Override
                    public ObservableSource<ApiResult<T>> apply(ApiResponse<T> tApiResponse) throws Exception {
                        final int code = tApiResponse.getCode();
                        final String msg = tApiResponse.getMsg();
                        // Upstream errors such as network failures are not intercepted here and
                        // reach the subscriber unchanged, unlike ResultTransformers, which remaps
                        // them first.
                        if (tApiResponse.getCode() == 200) {
                            return observeResult(tApiResponse.transform());
                        } else {
                            if (tApiResponse.getCode() == 401) {
                                return Observable.error(new TokenInvalidException(code , msg));
                            } else {
                                Timber.e(new Throwable(msg));
                                return Observable.empty();
                            }
                        }
                    }
                });
            }
        };
    }


}
