/*
 * Observer for the final registration request. It shows loading on subscribe. On success it asks
 * the activity stack to finish activities other than RegisterUserInfoActivity, saves the returned
 * login info, opens the home route and finishes the view model's screen. On error it hides loading
 * and shows any API message.
 */
package app.login.register;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.activity.RegisterUserInfoActivity;
import com.jm.wind.vm.RegisterUserInfoViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.connect.http.error.ApiException;

import app.ui.dialog.ActivityStack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterUserInfoObserver implements Observer<ApiLoginResponse> {

    public final RegisterUserInfoViewModel viewModel;

    public RegisterUserInfoObserver(RegisterUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.showLoading();
    }

    @Override
    public void onNext(ApiLoginResponse response) {
        e.i.a.a_2.b();
        ActivityStack.getInstance().finishOthers(RegisterUserInfoActivity.class.getSimpleName());
        // Login info is saved before the home route is opened.
        WindClient.getInstance().saveLoginInfo(response);
        ARouter.getInstance().build("/home/kit/").navigation();
        viewModel.finish();
    }

    @Override
    public void onError(Throwable e) {
        // In this class, loading is dismissed only here; the success path leaves through finish()
        // instead.
        viewModel.dismissLoading();
        if (e instanceof ApiException) {
            viewModel.showMessage(((ApiException) e).getDisplayMessage());
        }
    }

    @Override
    public void onComplete() {

    }
}
