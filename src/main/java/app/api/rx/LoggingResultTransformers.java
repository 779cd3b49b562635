package app.api.rx;

import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;

import app.common.ApiResult;

import f.b.d0.Function;
import f.b.Observable;
import f.b.ObservableEmitter;
import f.b.ObservableOnSubscribe;
import f.b.ObservableSource;
import f.b.ObservableTransformer;

import n.a.a_2;

public class LoggingResultTransformers {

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
                return upstream.a(new Function<ApiResponse<T>, ObservableSource<ApiResult<T>>>() {
                    @Override
                    public ObservableSource<ApiResult<T>> apply(ApiResponse<T> tApiResponse) throws Exception {
                        final int code = tApiResponse.getCode();
                        final String msg = tApiResponse.getMsg();
                        if (tApiResponse.getCode() == 200) {
                            return observeResult(tApiResponse.transform());
                        } else {
                            if (tApiResponse.getCode() == 401) {
                                return Observable.error(new TokenInvalidException(code , msg));
                            } else {
                                a_2.a(new Throwable(msg));
                                return Observable.i();
                            }
                        }
                    }
                });
            }
        };
    }


}
