/*
 * Backs a screen listing the user's friend groups. Groups are read from the local database on an
 * io thread, and a default group with id and nid 0 is put at the front. Each group is wrapped in a
 * FriendGroupItemViewModel, and the bound groups list is replaced on the main thread. Create,
 * rename and delete go to the server through KitApiClient and report either success or the
 * ApiException display message; none of them reloads the list here. Item taps come back through
 * onGroupClick to an optional GroupClickListener, and every subscription is registered with
 * addDisposable.
 */
package com.evtaza.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.user.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiFriendGroupCreateRequest;
import com.selmetix.imlib.api.request.ApiFriendGroupNameChangeRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.session.AccountStore;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kit.user.databinding.BR;

import user.friend.viewmodel.FriendGroupItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FriendGroupViewModel extends BaseViewModel {
    /**
     * Replaced as a whole on each loadGroups result, so item order follows the DAO order with the
     * default group first.
     */
    public ObservableList<FriendGroupItemViewModel> groups = new ObservableArrayList<>();
    /**
     * Binds each item to the groupItemViewModel variable of the adapter_friend_groups_item layout.
     */
    public ItemBinding<FriendGroupItemViewModel> itemBinding = ItemBinding.of(BR.groupItemViewModel, R.layout.adapter_friend_groups_item);
    /**
     * Optional; onGroupClick does nothing while it is null.
     */
    public GroupClickListener listener;

    public FriendGroupViewModel(@NonNull Application application) {
        super(application);
        // Shows the locally stored groups first, then asks the server for the group list. That
        // request's callbacks only register the disposable; success and failure are both ignored
        // here.
        loadGroups();
        KitApiClient.getFriendGroupList(new CompletableObserver() {
            @Override
            public void onError(Throwable e) {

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

    /**
     * Sends the new name keyed by the group's nid, not its id. A failure that is not an
     * ApiException is dropped without any message.
     */
    public void renameGroup(FriendGroupEntity entity, String newName) {
        ApiFriendGroupNameChangeRequest request = ApiFriendGroupNameChangeRequest.ApiFriendGroupNameChangeRequestBuilder
                .anApiFriendGroupNameChangeRequest()
                .withName(newName)
                .withFriendTagId(entity.getNid())
                .build();
        KitApiClient.changeFriendGroupNameRx(request, new CompletableObserver() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showErrorMessage(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {
                showMessage("修改成功");
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Called from the item view models; forwards the tapped group only when a listener is set.
     */
    public void onGroupClick(FriendGroupEntity entity) {
        if (listener != null) {
            listener.onGroupSelected(entity);
        }
    }

    /**
     * Creates a group on the server from just a name; the local list is not touched by this call.
     */
    public void createGroup(String groupName) {
        KitApiClient.createFriendGroupRx(
                ApiFriendGroupCreateRequest.ApiFriendGroupCreateRequestBuilder.anApiFriendGroupCreateRequest()
                        .withName(groupName).build(), new CompletableObserver() {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            showErrorMessage(((ApiException) e).getDisplayMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        showMessage("创建成功");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                }
        );
    }

    /**
     * Final because the constructor calls it. The DAO query and both map steps run on an io
     * thread, and the result is delivered on the main thread, where the bound list may be changed.
     */
    public final void loadGroups() {

        UserDaoImpl.getAllFriendGroupsRx()
                .map(new Function<List<FriendGroupEntity>, List<FriendGroupEntity>>() {
                    @Override
                    public List<FriendGroupEntity> apply(@NonNull List<FriendGroupEntity> friendGroupEntities) throws Exception {
                        return withDefaultGroup(friendGroupEntities);
                    }

                    private List<FriendGroupEntity> withDefaultGroup(List<FriendGroupEntity> friendGroupEntities) {
                        // Mutates the list the DAO returned by inserting at index 0, so two stored
                        // groups become three items with the default one first. Its id and nid of
                        // 0 are what renameGroup and openFriendList would send for this entry.
                        friendGroupEntities.add(0, FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
                                .withLoginId(AccountStore.getLoginId())
                                .withId(0)
                                .withNid(0)
                                .withName("我的好友").build());
                        return friendGroupEntities;
                    }
                })
                .map(new Function<List<FriendGroupEntity>, List<FriendGroupItemViewModel>>() {
                    @Override
                    public List<FriendGroupItemViewModel> apply(@NonNull List<FriendGroupEntity> friendGroupEntities) throws Exception {
                        List<FriendGroupItemViewModel> itemViewModels = new ArrayList<>();
                        for (FriendGroupEntity friendGroupEntity : friendGroupEntities) {
                            // Each item gets this view model as its parent, so item actions can
                            // reach methods such as onGroupClick.
                            FriendGroupItemViewModel viewModel = new FriendGroupItemViewModel(FriendGroupViewModel.this, friendGroupEntity);
                            itemViewModels.add(viewModel);
                        }
                        return itemViewModels;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FriendGroupItemViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull List<FriendGroupItemViewModel> friendGroupItemViewModels) {
                        // Clear then addAll replaces the contents, so a repeated emission does not
                        // pile up duplicate items.
                        groups.clear();
                        groups.addAll(friendGroupItemViewModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * The given id goes straight to the server; success only shows a message and the list is not
     * updated here.
     */
    public void deleteGroup(long groupId) {
        KitApiClient.deleteFriendGroupRx(groupId, new CompletableObserver() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showErrorMessage(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {
                showMessage("操作成功");
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public interface GroupClickListener {
        void onGroupSelected(FriendGroupEntity group);
    }

    public void setListener(GroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Routes with the group's nid as the friendGroupId extra; for the default group that value is
     * 0.
     */
    public void openFriendList(FriendGroupEntity group) {
        ARouter.getInstance().build("/v33/friend/group/friends/list")
                .withLong("friendGroupId", group.getNid())
                .navigation();
    }
}
