/*
 * Observer for the phone-code verification request. On success it stores the entered code in the
 * view model's registration builder and opens the user-info screen with that builder; API errors
 * are shown as a message.
 */
package app.login.register;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.vm.RegisterPhoneCodeViewModel;
import com.selmetix.imlib.connect.http.error.ApiException;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterPhoneCodeObserver implements Observer<ApiResult<String>> {

    public final RegisterPhoneCodeViewModel viewModel;

    public RegisterPhoneCodeObserver(RegisterPhoneCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(ApiResult<String> value) {
        // The code is set before navigation because the builder is parcelled into the route at
        // that point.
        viewModel.requestBuilder.withPhoneCode(viewModel.code.get());
        ARouter.getInstance().build("/wind/kit/register/user/info")
                .withParcelable("builder", viewModel.requestBuilder)
                .navigation();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            viewModel.showMessage(((ApiException) e).getDisplayMessage());
        }
    }
}
