/*
 * Keeps the bound chat room list: one-to-one rooms and group rooms are loaded from the local
 * database into RoomItem rows, sorted, and reported to the RoomListListener after every change.
 * Group rooms are copied into RoomExtra with isGroup set, so both kinds share one row type.
 * findItem matches on isGroup and roomId together, so a user room and a group room with the same
 * id stay apart. onRoomUpdate refreshes an existing row, or it looks up an unseen room off the
 * main thread and inserts it on the main thread. loadRooms runs in the constructor before
 * setListener can be called, so the first load notifies no one.
 */
package com.evtaza.message.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import message.databinding.BR;
import com.evtaza.message.R;
import message.item.RoomItem;
import app.model.event.RoomChangeEvent;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiFriendGroupCreateRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoRxImpl;
import com.selmetix.imlib.db.inner.GroupRoomExtra;
import com.selmetix.imlib.db.inner.RoomExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.Collections;
import java.util.List;

public class ChatRoomViewModel extends BaseViewModel {

  public interface RoomListListener {
    void onListChanged();

    void onAddClick();
  }

  /**
   * The binding library renders this list through adapter. Every change below is followed by
   * Collections.sort, so the order shown is the natural ordering of RoomItem.
   */
  public volatile ObservableList<RoomItem> items = new ObservableArrayList<>();

  public ItemBinding<RoomItem> adapter = ItemBinding.of(BR.chatRoomItem, R.layout.adapter_item_chat_room);

  public ChatRoomViewModel(Application application) {
    super(application);
    loadRooms();

  }

  /**
   * This is null until setListener is called, and every notification checks it first.
   */
  public RoomListListener listener;

  public ObservableBoolean showEmpty = new ObservableBoolean(true);
  public ObservableField<String> title = new ObservableField<>();

  public View.OnClickListener onAddClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (listener != null) {
        listener.onAddClick();
      }
    }
  };

  public View.OnClickListener onSearchFriendClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Opens the friend search screen through its route path.
      ARouter.getInstance()
          .build("/v29/user/search/friend/list")
          .navigation();
    }
  };

  public View.OnClickListener onMarqueeClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Posts on the "site_post_marquee_click" channel, so observers outside this class can react
      // to the click.
      LiveEventBus
          .get("site_post_marquee_click", String.class).post("");
    }
  };

  public void createGroup(String name) {
    ApiFriendGroupCreateRequest request = ApiFriendGroupCreateRequest.ApiFriendGroupCreateRequestBuilder
        .anApiFriendGroupCreateRequest().withName(name).build();

    // Success shows a message. Only an ApiException shows an error text, and any other failure
    // passes silently. The subscription is registered with addDisposable so it goes away with the
    // view model.
    KitApiClient.createFriendGroup(request, new CompletableObserver() {

      @Override
      public void onComplete() {
        showSuccess("创建成功");
      }

      @Override
      public void onError(Throwable e) {
        if (e instanceof ApiException) {
          showError(((ApiException) e).getDisplayMessage());
        }
      }

      @Override
      public void onSubscribe(Disposable d) {
        addDisposable(d);
      }
    });
  }

  public void loadRooms() {
    // The list is cleared first, so calling this again rebuilds the rows instead of adding
    // duplicates.
    items.clear();
    // The group rooms are appended to the list this call returns, so that list is changed in
    // place.
    List<RoomExtra> roomExtraList = RoomDaoImpl.getUserRooms();
    List<GroupRoomExtra> groupRoomExtraList = RoomDaoImpl.getGroupRooms();
    for (GroupRoomExtra extra : groupRoomExtraList) {
      // Group rows get an empty alias and isGroup true; the other fields are copied one to one
      // from the group extra.
      RoomExtra re = RoomExtra.RoomExtraBuilder.aRoomExtra()
          .withAvatar(extra.getAvatar())
          .withContent(extra.getContent())
          .withAlias("")
          .withIsGroup(true)
          .withState(extra.getState())
          .withMessage_time(extra.getMessage_time())
          .withRoomId(extra.getRoomId())
          .withType(extra.getType())
          .withName(extra.getName())
          .withMute(extra.isMute())
          .withTop(extra.isTop())
          .withUnreadNum(extra.getUnreadNum())
          .withFromId(extra.getFromId())
          .withToId(extra.getToId()).build();
      roomExtraList.add(re);
    }

    for (RoomExtra roomExtra : roomExtraList) {
      RoomItem roomItem = new RoomItem(this, roomExtra);
      roomItem.roomExtra.set(roomExtra);
      items.add(roomItem);
    }
    // The list is sorted once after all rows are added, not once per row.
    Collections.sort(items);
    if (listener != null) {
      listener.onListChanged();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }


  public void onRoomUpdate(RoomChangeEvent event) {
    RoomItem found = findItem(event.isGroup(), event.getRoomId());
    //刷新会话列表
    if (found != null) {
      // The row reloads its data, and the list is sorted again so the updated room moves to its
      // new position.
      found.refreshRoom();
      Collections.sort(items);
      if (listener != null) {
        listener.onListChanged();
      }
    } else {
      // The emitted boolean picks the lookup: a user room is read by id directly, and a group room
      // is read by id and mapped to RoomExtra with the same fields that loadRooms copies.
      Observable.just(event.isGroup())
          .map(new Function<Boolean, RoomExtra>() {
            @Override
            public RoomExtra apply(Boolean t) throws Exception {
              if (!t) {
                return RoomDaoRxImpl.getUserRoomRx(event.getRoomId()).blockingGet();
              }
              return RoomDaoRxImpl.getGroupRoomRx(event.getRoomId())
                  .map(new Function<GroupRoomExtra, RoomExtra>() {
                    @Override
                    public RoomExtra apply(GroupRoomExtra extra) throws Exception {
                      RoomExtra re = RoomExtra.RoomExtraBuilder.aRoomExtra()
                          .withAvatar(extra.getAvatar())
                          .withContent(extra.getContent())
                          .withAlias("")
                          .withIsGroup(true)
                          .withState(extra.getState())
                          .withMessage_time(extra.getMessage_time())
                          .withRoomId(extra.getRoomId())
                          .withType(extra.getType())
                          .withName(extra.getName())
                          .withTop(extra.isTop())
                          .withMute(extra.isMute())
                          .withUnreadNum(extra.getUnreadNum())
                          .withFromId(extra.getFromId())
                          .withToId(extra.getToId()).build();
                      return re;
                    }
                  }).blockingGet();
            }
          }).map(new Function<RoomExtra, RoomItem>() {
        @Override
        public RoomItem apply(RoomExtra roomExtra) throws Exception {
          timber.log.Timber.i(roomExtra.toString());
          return new RoomItem(ChatRoomViewModel.this, roomExtra);
        }
      })
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<RoomItem>() {
            @Override
            public void onNext(RoomItem item) {
              timber.log.Timber.i("ChatRoomItem insert:" + item.roomExtra.get().getRoomId());
              // An item already present is not added again, e.g. when two events for the same new
              // room both found nothing in findItem.
              if (!items.contains(item)) {
                items.add(item);
              }
              Collections.sort(items);
              if (listener != null) {
                listener.onListChanged();
              }
            }

            @Override
            public void onSubscribe(Disposable d) {
              addDisposable(d);
            }

            @Override
            public void onComplete() {
            }

            // A failed lookup is dropped, and the room does not appear until a later reload.
            @Override
            public void onError(Throwable e) {
            }
          });
    }
  }

  /**
   * Linear scan that returns the first row matching both the room kind and the id, or null.
   */
  public RoomItem findItem(boolean isGroup, long roomId) {
    for (RoomItem item : items) {
      if (item.roomExtra.get().isGroup() == isGroup && item.roomExtra.get().getRoomId() == roomId) {
        return item;
      }
    }
    return null;
  }

  /**
   * This does not notify listener. When the last row is removed, it posts "room_clear" on
   * LiveEventBus instead.
   */
  public void removeItem(RoomItem roomItem) {
    items.remove(roomItem);
    if (items.isEmpty()) {
      LiveEventBus.get("room_clear", String.class).post("");
    }
  }

  public void setListener(RoomListListener list) {
    this.listener = list;
  }

  /**
   * Only one-to-one rooms are looked up. The row is refreshed in place and is neither removed nor
   * re-sorted.
   */
  public void onUserRoomDeleted(long roomId) {
    RoomItem item = findItem(false, roomId);
    if (item != null) {
      item.refreshRoom();
    }
  }

}
