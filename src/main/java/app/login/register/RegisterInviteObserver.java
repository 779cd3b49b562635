/*
 * Observer for the invite-code submission. On success it records the entered code in the
 * registration builder and routes to the next registration step; API errors are shown as a
 * message.
 */
package app.login.register;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.vm.RegisterInviteViewModel;
import com.selmetix.imlib.connect.http.error.ApiException;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterInviteObserver implements Observer<ApiResult<String>> {

    public final RegisterInviteViewModel viewModel;

    public RegisterInviteObserver(RegisterInviteViewModel viewModel) {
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
    public void onNext(ApiResult<String> result) {
        //提交成功
        RegisterInviteViewModel.getBuilder(viewModel).withInvitationCode(viewModel.inviteCode.get());
        // The invite code is written into the builder first. The builder is then sent to phone
        // verification in phone mode, or otherwise to the user-info screen.
        ARouter.getInstance()
                .build(RegisterInviteViewModel.isPhoneMode(viewModel) ? "/wind/kit/register/phone" : "/wind/kit/register/user/info")
                .withParcelable("builder", RegisterInviteViewModel.getBuilder(viewModel))
                .navigation();
    }

    @Override
    public void onError(Throwable e) {
        // Only ApiException failures produce a message; other errors end the request with no
        // feedback.
        if (e instanceof ApiException) {
            viewModel.showMessage(((ApiException) e).getDisplayMessage());
        }
    }
}
