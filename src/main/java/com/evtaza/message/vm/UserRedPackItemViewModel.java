/*
 * Backs one row of the red-pack detail list. It holds the opened red-pack response, a row type
 * that picks the layout, and the sender and receiver profiles. On construction it starts two
 * asynchronous friend lookups, one for the response's from-user id and one for its to-user id.
 * Each runs on the io scheduler and delivers on the main thread into fromUser and toUser, and each
 * subscription is handed to the owning UserRedPackViewModel through addDisposable.
 */
package com.evtaza.message.vm;

import androidx.databinding.ObservableField;

import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;

import app.ui.base.viewmodel.ViewModelHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserRedPackItemViewModel extends ViewModelHolder<UserRedPackViewModel> {
    /**
     * The parent's itemBinding maps Head, RedPackInfo and RedPackDetail to one row layout each.
     */
    public enum UserRedPackFixedItemType {
        Head,
        RedPackInfo,
        RedPackDetail
    }

    /**
     * Only the RedPackInfo row gets a value, which the parent sets after construction; the other
     * rows keep the empty string.
     */
    public ObservableField<String> summaryText = new ObservableField<>("");
    /**
     * Null until the lookup for the from-user id emits; an error leaves it null.
     */
    public ObservableField<FriendExtra> fromUser = new ObservableField<>();
    public ObservableField<FriendExtra> toUser = new ObservableField<>();
    public ObservableField<OpenUserRedPackResponse> response = new ObservableField<>();
    public UserRedPackFixedItemType itemType;

    /**
     * response must be non-null, since its user ids are read right away. The lookups finish after
     * the constructor returns, so callers see empty profiles at first.
     */
    public UserRedPackItemViewModel(UserRedPackViewModel vm, UserRedPackFixedItemType type, OpenUserRedPackResponse response) {
        super(vm);
        this.itemType = type;
        this.response.set(response);
        UserDaoImpl.getFriendRx(response.getFromUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .subscribe(new Observer<FriendExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        vm.addDisposable(d);
                    }

                    @Override
                    public void onNext(FriendExtra friendExtra) {
                        UserRedPackItemViewModel.this.fromUser.set(friendExtra);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        UserDaoImpl.getFriendRx(response.getToUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .subscribe(new Observer<FriendExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        vm.addDisposable(d);
                    }

                    @Override
                    public void onNext(FriendExtra friendExtra) {
                        UserRedPackItemViewModel.this.toUser.set(friendExtra);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public UserRedPackFixedItemType getItemType() {
        return itemType;
    }
}
