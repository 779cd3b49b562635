/*
 * Singleton RxJava combiner that casts its inputs to an Integer code and an ApiResponse, hands
 * both to LoginByAccountViewModel.passResponse and emits the response unchanged. Other input types
 * throw a ClassCastException, which errors the stream.
 */
package app.login.register;

import com.jm.wind.vm.LoginByAccountViewModel;
import com.selmetix.imlib.api.response.ApiResponse;

import io.reactivex.functions.BiFunction;

public final class LoginResultCombiner implements BiFunction {

    public static final LoginResultCombiner INSTANCE = new LoginResultCombiner();

    private LoginResultCombiner() {
    }

    @Override
    public final Object apply(Object x, Object y) throws Exception {
        Integer code = (Integer) x;
        ApiResponse response = (ApiResponse) y;
        LoginByAccountViewModel.passResponse(code, response);
        return response;
    }
}
