/*
 * Fetches incoming friend requests from the server, caches the requests and the requesting users
 * in the local database, and rebuilds the bound list of item view models from them. Each response
 * row yields one FriendRequestEntity and one UserEntity at the same index, and bindItems relies on
 * that pairing. The constructor does not fetch; loadNewFriends must be called by the host.
 */
package com.evtaza.user.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaza.user.R;
import com.selmetix.imlib.api.KitContactsApiClient;
import com.selmetix.imlib.api.response.ApiGetAddFriendsResponse;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendRequestEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import kit.user.databinding.BR;
import user.friend.viewmodel.NewFriendItemViewModel;
import app.session.AccountStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class NewFriendViewModel extends BaseViewModel {
  public ObservableList<NewFriendItemViewModel> items = new ObservableArrayList<>();

  /**
   * Each item inflates adapter_item_new_friend, with its NewFriendItemViewModel bound to the
   * layout's viewModel variable.
   */
  public ItemBinding<NewFriendItemViewModel> itemBinding =
      ItemBinding.of(BR.viewModel, R.layout.adapter_item_new_friend);

  public NewFriendViewModel(Application application) {
    super(application);
  }

  public void loadNewFriends() {
    KitContactsApiClient.getAddFriends(new Observer<List<ApiGetAddFriendsResponse>>() {

      @Override public void onSubscribe(Disposable d) {
        addDisposable(d);
      }

      @Override public void onNext(List<ApiGetAddFriendsResponse> responses) {
        List<FriendRequestEntity> requests = new ArrayList<>();
        List<UserEntity> users = new ArrayList<>();
        for (ApiGetAddFriendsResponse response : responses) {
          // Each request is stored under the current login id. A relation value of 2 marks it as
          // already passed.
          requests.add(FriendRequestEntity.FriendRequestEntityBuilder.aFriendRequestEntity()
              .withLoginId(AccountStore.getLoginId())
              .withAnotherId(response.getId())
              .withCreateTime(response.getCreateTime())
              .withPass(response.getRelation() == 2)
              .withDesc(response.getMessage())
              .build());
          users.add(UserEntity.fromResponse(response));
        }

        // Both lists are persisted before the UI list is rebuilt.
        UserDaoImpl.insertFriendsRequest(requests);
        UserDaoImpl.insertUsers(users);

        bindItems(requests, users);
      }

      // Errors are ignored, so items keeps whatever it showed before.
      @Override public void onError(Throwable e) {

      }

      @Override public void onComplete() {

      }
    });
  }

  private void bindItems(List<FriendRequestEntity> requests, List<UserEntity> users) {
    // Clearing first makes each load replace the list rather than append to it.
    items.clear();

    for (int i = 0; i < requests.size(); i++) {
      NewFriendItemViewModel vm = new NewFriendItemViewModel(this);
      // Index i pairs a user with a request because both lists were filled in the same loop order
      // and have equal length.
      vm.user.set(users.get(i));
      vm.request.set(requests.get(i));

      // verified mirrors the request's pass flag, which was set when relation is 2.
      vm.verified.set(requests.get(i).isPass());

      items.add(vm);
    }
  }
}
