/*
 * Holds the data for showing one user transfer: the transfer message body, the user id, the amount
 * and that user's friend profile. loadTransfer sets the first three synchronously, then looks up
 * the friend record for userId on the io scheduler and publishes it on the main thread into
 * friend.
 */
package com.evtaza.message.vm;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.protocol.MessageBodyUserTransfer;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class UserTransferViewModel extends BaseViewModel {
    public ObservableField<MessageBodyUserTransfer> transfer = new ObservableField<>();
    public ObservableLong userId = new ObservableLong();
    /**
     * Stored exactly as passed; this class does no conversion or formatting.
     */
    public ObservableLong amount = new ObservableLong();
    public ObservableField<FriendExtra> friend = new ObservableField<>();

    public UserTransferViewModel(Application application) {
        super(application);
    }

    public void loadTransfer(long userId, long amount, MessageBodyUserTransfer transfer) {
        this.transfer.set(transfer);
        this.userId.set(userId);
        this.amount.set(amount);
        // The subscription is registered with this view model through addDisposable. friend stays
        // null until the lookup emits, and a failure is only logged with the user id.
        UserDaoImpl.getFriendRx(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .subscribe(new Observer<FriendExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        UserTransferViewModel.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(FriendExtra friendExtra) {
                        UserTransferViewModel.this.friend.set(friendExtra);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "getFriendRx failed for user " + userId);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
