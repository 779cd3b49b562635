/*
 * Backs a user's profile page. loadProfile starts a local friend query, a profile request and an
 * online-status request in parallel. Their results fill the observable fields the layout binds to.
 * The friend's relation value decides what the action button does, and loadProfile rewrites it to
 * 100 when the page is opened from a pending request. The click handlers dereference friend, so
 * they assume the local query has already emitted.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.KitContactsApiClient;
import com.selmetix.imlib.api.response.ApiCheckUserOnlineResponse;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import app.model.ApiResult;
import im.kit.util.TimeFormatter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class UserProfileViewModel extends BaseViewModel {

    public interface AvatarOpenListener {
        void onAvatarOpen(String avatar);
    }

    public ObservableField<FriendExtra> friend = new ObservableField<>();
    /**
     * Stays false until the online check returns data with a true status.
     */
    public ObservableBoolean online = new ObservableBoolean(false);
    public ObservableField<String> lastOnlineTime = new ObservableField<>();
    /**
     * alias is the same ObservableField object as lastOnlineTime, so anything bound to alias shows
     * the last-online text set in loadProfile.
     */
    public ObservableField<String> alias = lastOnlineTime;
    private AvatarOpenListener avatarListener;
    private long friendUserId;

    public View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (avatarListener != null) {
                avatarListener.onAvatarOpen(friend.get().getAvatar());
            }
        }
    };

    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Relation 1 opens the friend request page and 2 opens the chat with the friend's user
            // id as roomId. Relation 100, which only loadProfile sets, accepts the request. Any
            // other value does nothing.
            if (friend.get().getRelation() == 1) {
                //发起好友申请
                openFriendRequestPage();
            } else if (friend.get().getRelation() == 2) {
                //进入聊天
                ARouter.getInstance().build("/u2/message/kit")
                        .withLong("roomId", friendUserId).navigation();
            } else if (friend.get().getRelation() == 100) {
                //同意好友申请
                acceptFriend();
            }
        }
    };

    public View.OnClickListener aliasClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/alias/group/setting/profile/user")
                    .withLong("uid", friendUserId).navigation();
        }
    };
    /**
     * The same listener instance as aliasClickListener, so it also opens the alias/group page.
     */
    public View.OnClickListener ageClickListener = aliasClickListener;

    public View.OnLongClickListener copyNameListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            KitKeyBoardUtils.copyText(friend.get().getName());
            showSuccess("复制成功");
            // Returning false leaves the long click unconsumed, so the view's normal click
            // handling may still run.
            return false;
        }
    };

    public View.OnLongClickListener copyAccountListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            KitKeyBoardUtils.copyText(friend.get().getAccount());
            showSuccess("复制成功");
            return false;
        }
    };

    public UserProfileViewModel(Application application) {
        super(application);
    }

    private void openFriendRequestPage() {
        ARouter.getInstance().build("/v12/friend/request/")
                .withLong("uid", friendUserId).navigation();
    }

    private void acceptFriend() {
        // The request takes the uid from the loaded friend, while the event and route below use
        // friendUserId.
        KitContactsApiClient.acceptFriend(friend.get().getUid(), new Observer<String>() {
            @Override
            public void onNext(String s) {
                //修改本地状态
                UserDaoImpl.updateFriendsRequest(friend.get().getUid(), true);
                //发出通知 更新联系人状态
                LiveEventBus.get("friend_update", Long.class).post(friendUserId);
                // After the local update and the friend_update event carrying friendUserId, opens
                // the verify page and closes this one.
                ARouter.getInstance().build("/v11/friend/verify/")
                        .withLong("uid", friendUserId).navigation();
                finish();
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void loadProfile(long uid, boolean fromPending) {
        this.friendUserId = uid;
        //获取用户信息
        Observable<FriendExtra> queryObservable = UserDaoImpl.getFriendRx(uid).map(new Function<FriendExtra, FriendExtra>() {
            @Override
            public FriendExtra apply(FriendExtra friendExtra) throws Exception {
                //非好友时标记为待同意
                if (fromPending && friendExtra.getRelation() != 2) {
                    friendExtra.setRelation(100);
                }
                return friendExtra;
            }
        });
        // The local query runs on IO and sets friend on the main thread. The two server calls
        // below start without waiting for it.
        queryObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendExtra>() {

                    @Override
                    public void onNext(FriendExtra friendExtra) {
                        friend.set(friendExtra);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
        //请求用户信息
        KitApiClient.getUserProfile(uid, new Observer<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserEntity userEntity) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
            }
        });
        //获取用户状态
        KitApiClient.checkUserOnline(uid, new Observer<ApiResult<ApiCheckUserOnlineResponse>>() {

            @Override
            public void onNext(ApiResult<ApiCheckUserOnlineResponse> stringApiResult) {
                ApiCheckUserOnlineResponse checkUserOnlineResponse = stringApiResult.getData();
                // Without data, online and lastOnlineTime keep their current values.
                if (checkUserOnlineResponse == null) {
                    return;
                }
                online.set(checkUserOnlineResponse.isStatus());
                String lastTime = checkUserOnlineResponse.getLastOnlineTime();
                try {
                    // Example: "0" shows the no-data text. A non-numeric or null value throws
                    // NumberFormatException, which is caught below and shows the same text. Any
                    // other value is passed to TimeFormatter.
                    long time = Long.parseLong(lastTime);
                    if (time == 0) {
                        lastOnlineTime.set("暂无数据");
                        return;
                    }
                    lastOnlineTime.set(TimeFormatter.format(time));
                } catch (Exception e) {
                    e.printStackTrace();
                    lastOnlineTime.set("暂无数据");
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void setAvatarListener(AvatarOpenListener avatarListener) {
        this.avatarListener = avatarListener;
    }
}
