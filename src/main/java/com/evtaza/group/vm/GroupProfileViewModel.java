package com.evtaza.group.vm;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.group.action.GroupProfileItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.group.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupProfileMuteRequest;
import com.selmetix.imlib.api.request.ApiGroupProfileTopRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.ui.dialog.CommDialog;
import app.session.AccountStore;
import app.model.event.RoomChangeEvent;
import group.binding.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.log.Logger;

import java.io.File;
import java.util.List;

public class GroupProfileViewModel extends BaseViewModel {
    public long groupId;

    public ObservableList<GroupProfileItem> members = new ObservableArrayList<>();

    public ItemBinding<GroupProfileItem> memberItemBinding = ItemBinding.of(BR.profileMember, R.layout.kit_adapter_item_group_profile_member);

    // 自己在群里面的身份
    public ObservableField<GroupMemberExtra> selfMember = new ObservableField<>();
    // 群成员数量
    public ObservableField<String> memberCount = new ObservableField<>();
    // 群信息
    public ObservableField<GroupExtra> groupExtra = new ObservableField<>();

    public AvatarListener avatarListener;

    public GroupProfileViewModel(Application application) {
        super(application);
    }

    /***********************************群成员操作区***************************************************************************/
    public View.OnClickListener onInviteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v3/group/invite/from/friends").withLong("gid", groupId).navigation();
        }
    };

    public View.OnClickListener onKickClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v4/group/kick/member").withLong("gid", groupId).navigation();
        }
    };

    public final void loadManagers() {
        List<GroupMemberExtra> adminList = GroupMemberDaoImpl.getGroupMemberExtraManagers(groupId, 5);
        members.clear();
        for (GroupMemberExtra admin : adminList) {
            if (admin.getUid() == AccountStore.getCurrentUid()) {
                selfMember.set(admin);
            }
            GroupProfileItem item = new GroupProfileItem(this, admin);
            members.add(item);
        }
    }

    /***********************************群信息操作区***************************************************************************/
    public interface AvatarListener {
        public void changeGroupAvatar();
    }

    public View.OnClickListener onAvatarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (avatarListener != null) {
                avatarListener.changeGroupAvatar();
            }
        }
    };

    public View.OnClickListener onQuitOrDismissClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selfMember.get() == null) {
                showQuitDialog();
            } else
                if (selfMember.get().getGroupRole() == GroupRole.Owner.getRole()) {
                    // 群主
                    showDismissDialog();
                } else {
                    // 群成员
                    showQuitDialog();
                }

        }
    };

    public View.OnClickListener onMemberListClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 成员列表
            ARouter.getInstance().build("/v5/group/member/list").withLong("gid", groupId).navigation();
        }
    };

    public View.OnClickListener onManagerClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v8/group/manager").withLong("gid", groupId).navigation();
        }
    };

    public View.OnClickListener onQrCodeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v21/group/qr/code").withLong("roomId", groupId).navigation();
        }
    };

    public View.OnClickListener onChangeNameClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (groupExtra.get() != null && groupExtra.get().getRole() < GroupRole.Member.getRole()) {
                ARouter.getInstance().build("/v6/group/change/name").withLong("gid", groupId).navigation();
            }
        }
    };

    public View.OnClickListener onAnnouncementClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v7/group/announcement").withLong("gid", groupId).navigation();
        }
    };

    /***********************************其他操作区***************************************************************************/

    public View.OnClickListener onClearHistoryClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showConfirmDialog("", "确定要清空本群聊天记录吗？", "", true, new CommDialog.Callback() {
                @Override
                public void onOk() {
                    MessageDaoImpl.deleteMessageHistory(true, groupId);
                    RoomDaoImpl.removeRoom(groupId, true);
                    LiveEventBus.get("room_delete", RoomChangeEvent.class).post(new RoomChangeEvent(true, groupId));
                    showToast("");
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    };

    public final void showQuitDialog() {
        showConfirmDialog("", "退出后，该群组将不再出现在您的通讯录和消息列表中，您确定退出吗？", "", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                quitGroup();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void quitGroup() {
        KitApiClient.quitGroup(groupId, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                showToast("");
                LiveEventBus.get("group_delete").post(groupId);
                ARouter.getInstance().build("/home/kit/").navigation();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showErrorToast(((ApiException) e).getDisplayMessage());
                } else {
                    showErrorToast(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void loadGroup(long groupId) {
        this.groupId = groupId;

        GroupDaoImpl.getGroupEntityRx(groupId)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GroupExtra groupExtra) {
                        GroupProfileViewModel.this.groupExtra.set(groupExtra);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        GroupMemberDaoRxImpl.getGroupMemberCountRx(groupId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer memberCount) {
                        GroupProfileViewModel.this.memberCount.set(memberCount + "");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        loadManagers();
    }

    public final void showDismissDialog() {
        showConfirmDialog("", "解散群组后，群组将会解散且不可恢复，您确定解散该群组吗？", "", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                dismissGroup();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void dismissGroup() {
        KitApiClient.dismissGroup(groupId, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                showToast("");

                LiveEventBus.get("group_delete").post(groupId);
                ARouter.getInstance().build("/home/kit/").navigation();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showErrorToast(((ApiException) e).getDisplayMessage());
                } else {
                    showErrorToast(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /***********************************群设置相关操作区***************************************************************************/
    public void uploadAvatar(File file) {
        KitApiClient.changeGroupAvatar(file, groupId, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                showToast("");
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showErrorToast(((ApiException) e).getDisplayMessage());
                } else {
                    Logger.error(e, "");
                }
            }
        });
    }

    public void setAvatarListener(AvatarListener avatarListener) {
        this.avatarListener = avatarListener;
    }

    public CompoundButton.OnCheckedChangeListener onMuteChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            ApiGroupProfileMuteRequest request = ApiGroupProfileMuteRequest.ApiGroupProfileMuteRequestBuilder
                    .anApiGroupProfileMuteRequest()
                    .withGroupId(groupId)
                    .withChange(isChecked ? 1 : 2)
                    .build();
            KitApiClient.updateGroupProfileMute(request, new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onComplete() {
                    showToast("");
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        showErrorToast(((ApiException) e).getDisplayMessage());
                    } else {
                        Logger.error(e);
                    }
                }
            });
        }
    };

    public CompoundButton.OnCheckedChangeListener onTopChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            ApiGroupProfileTopRequest request = ApiGroupProfileTopRequest.ApiGroupProfileTopRequestBuilder
                    .anApiGroupProfileTopRequest()
                    .withGroupId(groupId)
                    .withChange(isChecked ? 1 : 2)
                    .build();
            KitApiClient.updateGroupProfileTop(request, new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    showToast("");
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        showErrorToast(((ApiException) e).getDisplayMessage());
                    } else {
                        showErrorToast(e.getMessage());
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    };
}
