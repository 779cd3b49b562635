/*
 * Drives a friend's chat settings screen. It holds the friend loaded by loadUser and exposes click
 * and switch handlers for opening the profile, editing alias and group, withdrawing both sides'
 * messages, pinning, muting, clearing history and deleting. loadUser must run first, because the
 * handlers use the friendUserId it stores and deleteFriend reads the friend field it sets. Server
 * calls go through KitApiClient and report back with success or error messages. Clearing history
 * works only on local storage and then closes the screen.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendTopRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateMuteRequest;
import com.selmetix.imlib.api.request.ApiWithdrawEachMessageRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.model.ApiResult;
import app.model.event.RoomChangeEvent;
import app.ui.dialog.ActivityStack;
import app.ui.dialog.CommDialog;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class UserProfileSettingViewModel extends BaseViewModel {

    public interface DeleteListener {
        void onDelete();
    }

    public ObservableField<FriendExtra> friend = new ObservableField<>();
    /**
     * Stays 0 until loadUser runs, so handlers triggered earlier send requests or route with user
     * id 0.
     */
    private long friendUserId;
    private DeleteListener deleteListener;

    public View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v9/user/profile")
                    .withLong("uid", friendUserId).navigation();
        }
    };

    public View.OnClickListener aliasClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the same route and uid key as the alias click in UserProfileViewModel, so both
            // screens open the same alias/group settings page.
            ARouter.getInstance().build("/alias/group/setting/profile/user")
                    .withLong("uid", friendUserId).navigation();
        }
    };

    /**
     * Deletion does not start here. The click only reaches the listener, and the request itself is
     * made only by deleteFriend.
     */
    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (deleteListener != null) {
                deleteListener.onDelete();
            }
        }
    };

    public View.OnClickListener withdrawClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The withdraw request is sent only after the user confirms the dialog; cancel does
            // nothing.
            showConfirmDialog("双向撤回", "双向撤回会删除双方的所有消息，确定要撤回吗？", "确定", true, new CommDialog.Callback() {
                @Override
                public void onOk() {
                    KitApiClient.withdrawEachotherMessage(ApiWithdrawEachMessageRequest.ApiWithdrawEachMessageRequestBuilder.anApiWithdrawEachMessageRequest()
                            .withToUserId(friendUserId)
                            .build(), new Observer<ApiResult<String>>() {

                        @Override
                        public void onNext(ApiResult<String> stringApiResult) {
                            showSuccess("撤回成功");
                        }

                        @Override
                        public void onError(Throwable t) {
                            // ApiException carries its own display text; any other failure shows
                            // the throwable's message.
                            if (t instanceof ApiException) {
                                showError(((ApiException) t).getDisplayMessage());
                            } else {
                                showError(t.getMessage());
                            }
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

                @Override
                public void onCancel() {

                }
            });
        }
    };

    public CompoundButton.OnCheckedChangeListener topChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only changes made by the user pressing the switch count. A checked state set from
            // code, such as by binding the loaded friend, returns here with no local or server
            // change.
            if (!buttonView.isPressed()) {
                return;
            }
            // Writes the pin state locally before the request so it takes effect at once; onError
            // writes back the opposite value.
            UserDaoImpl.updateUserTop(friendUserId, isChecked);
            KitApiClient.topRelationUser(ApiUserUpdateFriendTopRequest.ApiUserUpdateFriendTopRequestBuilder.anApiUserUpdateFriendTopRequest()
                    .withUserId(friendUserId)
                    .withChange(isChecked ? 1 : 2)
                    .build(), new Observer<String>() {
                @Override
                public void onNext(String s) {
                    showSuccess("操作成功");
                }

                @Override
                public void onError(Throwable t) {
                    // Undoes the early local write. For example, a failed request to pin leaves
                    // the friend unpinned again.
                    UserDaoImpl.updateUserTop(friendUserId, !isChecked);
                    if (t instanceof ApiException) {
                        showError(((ApiException) t).getDisplayMessage());
                    } else {
                        showError(t.getMessage());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }
    };

    public View.OnClickListener clearHistoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showConfirmDialog("", "确定要清空与他的聊天记录吗？", "确认", true, new CommDialog.Callback() {
                @Override
                public void onOk() {
                    // Local only: the message history, the room and the room_delete event all use
                    // the friend's user id with the same false flag. That is the same id
                    // UserProfileViewModel passes as roomId when opening the chat.
                    MessageDaoImpl.deleteMessageHistory(false, friendUserId);
                    //删除房间
                    RoomDaoImpl.removeRoom(friendUserId, false);
                    LiveEventBus.get("room_delete", RoomChangeEvent.class)
                            .post(new RoomChangeEvent(false, friendUserId));
                    showSuccess("清空成功");
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    };

    public CompoundButton.OnCheckedChangeListener muteChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            // Unlike pinning, nothing is written locally before or after this request.
            KitApiClient.updateUserMute(ApiUserUpdateMuteRequest.ApiUserUpdateMuteRequestBuilder.anApiUserUpdateMuteRequest()
                    .withUserId(friendUserId)
                    .withChange(isChecked ? 1 : 2)
                    .build(), new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onComplete() {
                    showSuccess("操作成功");
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        showError(((ApiException) e).getDisplayMessage());
                    } else {
                        // Failures that are not ApiException are only logged, with no message to
                        // the user.
                        Timber.e(e, "更新好友免打扰");
                    }
                }
            });
        }
    };

    public UserProfileSettingViewModel(Application application) {
        super(application);
    }

    /**
     * Uses the uid of the friend set by loadUser, so friend must be non-null when this runs. On
     * success it closes the chat and profile screens by name through ActivityStack, then this
     * screen. An error that is not an ApiException shows nothing.
     */
    public void deleteFriend() {
        KitApiClient.deleteFriend(friend.get().getUid(), new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                ActivityStack.getInstance().finishActivityByName("KitUserMessageActivity");
                ActivityStack.getInstance().finishActivityByName("UserProfileActivity");
                finish();
            }

            @Override
            public void onError(Throwable t) {
                if (t instanceof ApiException) {
                    showError(((ApiException) t).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadUser(long friendUserId) {
        this.friendUserId = friendUserId;
        // A synchronous read on the calling thread. Its result is stored in friend even when it is
        // null.
        FriendExtra friendExtra = UserDaoImpl.getUser(friendUserId);
        friend.set(friendExtra);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

}
