/*
 * Builds a list of friend groups the user can tick and reports the ticked group ids to a listener
 * on confirm. The constructor loads all groups from the local DAO on an IO thread and puts an
 * extra entry with id and nid 0 at the front. It then rebuilds items on the main thread. The
 * confirm handler reads each item's selected and friendCount fields. If no listener has been set
 * with setFinishListener, a valid selection is dropped without any message.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.session.AccountStore;
import kit.user.databinding.BR;
import user.friend.viewmodel.FriendGroupSelectItemViewModel;

import com.evtaza.user.R;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class UserFriendGroupSelectViewModel extends BaseViewModel {

    public interface FriendGroupSelectListener {
        void onUserFriendGroupFinish(ArrayList<Integer> selectedGroupIds);
    }

    public ObservableList<FriendGroupSelectItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each row's layout to its viewModel variable, so the row reads its state from a
     * FriendGroupSelectItemViewModel.
     */
    public ItemBinding<FriendGroupSelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.adapter_item_user_friend_group_select);

    private FriendGroupSelectListener finishListener;

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayList<Integer> selectedGroupIds = new ArrayList<>();
            long sumFriendCount = 0;
            // Collects nids in list order, narrowed to int. Example: selecting the front entry
            // (nid 0) with 0 friends and a group with nid 7 and 3 friends gives ids [0, 7] and a
            // sum of 3, which passes both checks below.
            for (FriendGroupSelectItemViewModel item : items) {
                if (item.selected.get()) {
                    selectedGroupIds.add((int) item.group.get().getNid());
                    sumFriendCount += item.friendCount.get();
                }
            }

            // An empty selection returns with no message, unlike the zero-friend case below.
            if (selectedGroupIds.isEmpty()) {
                return;
            }

            // Groups were ticked but hold no friends between them, for example only groups whose
            // friendCount is 0, so an error is shown and the listener is not called.
            if (sumFriendCount == 0) {
                showError("请选择存在好友的分组");
                return;
            }

            if (finishListener != null) {
                finishListener.onUserFriendGroupFinish(selectedGroupIds);
            }
        }
    };

    public UserFriendGroupSelectViewModel(Application application) {
        super(application);
        Observable<List<FriendGroupEntity>> queryObservable = UserDaoImpl.getAllFriendGroupsRx().map(new Function<List<FriendGroupEntity>, List<FriendGroupEntity>>() {
            @Override
            public List<FriendGroupEntity> apply(List<FriendGroupEntity> groupEntities) throws Exception {
                // Inserting at index 0 changes the list the DAO emitted, so that list must be
                // modifiable. The entry uses nid 0, the same tag value the alias/group view model
                // shows under this fixed name.
                groupEntities.add(0, FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
                        .withLoginId(AccountStore.getLoginId())
                        .withId(0)
                        .withNid(0)
                        .withName("我的好友")
                        .build());
                return groupEntities;
            }
        });
        // The query and its unsubscription run on the IO scheduler, while items is changed only on
        // the main thread.
        queryObservable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<FriendGroupEntity>>() {

                    @Override
                    public void onNext(List<FriendGroupEntity> friendGroupEntities) {
                        replaceItems(friendGroupEntities);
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

    /**
     * Clears the list before adding, so each emission of the query replaces the list instead of
     * appending to it. Every item gets this view model as its parent.
     */
    private void replaceItems(List<FriendGroupEntity> groups) {
        items.clear();
        for (FriendGroupEntity group : groups) {
            FriendGroupSelectItemViewModel item = new FriendGroupSelectItemViewModel(this, group);
            items.add(item);
        }
    }

    public void setFinishListener(FriendGroupSelectListener listener) {
        this.finishListener = listener;
    }

    /**
     * Applies to every item, including the synthetic front entry, and does not run the confirm
     * checks.
     */
    public void setAllSelected(boolean isSelect) {
        for (FriendGroupSelectItemViewModel item : items) {
            item.selected.set(isSelect);
        }
    }

}
