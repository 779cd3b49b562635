/*
 * Converts the ApiResponse streams produced by the Retrofit interfaces into either the bare data
 * or an ApiResult, turning failures into errors. Both main transformers first pass upstream errors
 * through ErrorMapper, which rewraps them with ApiErrorMapper.toApiException, and only then check
 * the response code: 200 succeeds, 401 becomes TokenInvalidException and any other code becomes
 * ApiException with the code and message. toResult, handleResult and toData are other names for
 * handleResponse and extractData.
 */
package app.api.rx;

import android.text.TextUtils;

import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;

import app.net.error.ApiErrorMapper;
import app.model.ApiResult;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ResultTransformers {

    public static <T> ObservableTransformer<ApiResponse<T>, T> extractData() {
        return new ObservableTransformer<ApiResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
                // onErrorResumeNext comes before flatMap, so only errors from upstream, such as
                // transport or parsing failures, are remapped; the TokenInvalidException and
                // ApiException that DataMapper raises reach the subscriber as they are.
                return upstream.onErrorResumeNext(new ErrorMapper()).flatMap(new DataMapper());
            }
        };
    }

    public static Observable observeResult(ApiResult result) {
        return createObservable(result);
    }

    /**
     * Each subscription emits the same captured result instance once and then completes; the try
     * only guards the emitter calls.
     */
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

    public static <T> ObservableTransformer<ApiResponse<T>, ApiResult<T>> handleResponse() {
        return new ObservableTransformer<ApiResponse<T>, ApiResult<T>>() {
            @Override
            public ObservableSource<ApiResult<T>> apply(Observable<ApiResponse<T>> upstream){
                return upstream.onErrorResumeNext(new ErrorMapper()).flatMap(new Function<ApiResponse<T>, ObservableSource<ApiResult<T>>>() {
                    @Override
                    public ObservableSource<ApiResult<T>> apply(ApiResponse<T> tApiResponse) throws Exception {
                        final int code = tApiResponse.getCode();
                        final String msg = tApiResponse.getMsg();
                        if (tApiResponse.getCode() == 200) {
                            // A code of 200 is emitted as the ApiResult from transform(), whatever
                            // its data; a code of 500 with msg "busy" instead ends the stream with
                            // ApiException(500, "busy").
                            return observeResult(tApiResponse.transform());
                        } else {
                            if (tApiResponse.getCode() == 401) {
                                return Observable.error(new TokenInvalidException(code , msg));
                            } else {
                                return Observable.error(new ApiException(code, msg));
                            }
                        }
                    }
                });
            }
        };
    }

    public static class DataMapper<T> implements Function<ApiResponse<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(ApiResponse<T> response) throws Exception {
            int code = response.getCode();
            String msg = response.getMsg();
            // TextUtils.isEmpty is true for both null and "", so a null message becomes "" before
            // it is read again for the exception below.
            if (TextUtils.isEmpty(response.getMsg())){
                response.setMsg("");
            }
            if (code == 200) {
                return Observable.just(response.getData());
            } else {
                if (code == 401){
                    return Observable.error(new TokenInvalidException(code, response.getMsg()));
                }else {
                    return Observable.error(new ApiException(code, response.getMsg()));
                }
            }
        }
    }

    /**
     * Never resumes with a response: it always re-emits an error built from the original
     * throwable, which is how extractData and handleResponse give upstream failures one exception
     * form.
     */
    public static class ErrorMapper<T> implements Function<Throwable, ObservableSource<? extends ApiResponse<T>>> {

        @Override
        public ObservableSource<? extends ApiResponse<T>> apply(Throwable throwable) throws Exception {

            return  Observable.error(ApiErrorMapper.toApiException(throwable));
        }
    }

    /**
     * Same transformer as handleResponse under another name, as is handleResult below.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, ApiResult<T>> toResult() {
        return handleResponse();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, ApiResult<T>> handleResult() {
        return handleResponse();
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> toData() {
        return extractData();
    }
}
