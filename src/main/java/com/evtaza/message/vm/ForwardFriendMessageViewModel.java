/*
 * Lists the user's friends from the local database so one can be picked as a forward target, and
 * filters them by text in memory. loadFriends runs from the constructor: it builds sorted
 * ForwardFriendItem rows and copies them once into allFriends. filterFriends then rebuilds items
 * from that copy. Clicks reach the screen through notifyItemClick and the listener set with
 * setView.
 */
package com.evtaza.message.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import message.databinding.BR;
import com.evtaza.message.R;
import message.item.ForwardFriendItem;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForwardFriendMessageViewModel extends BaseViewModel {

  public interface OnFriendClickListener {
    void onItemClick(FriendExtra friend);
  }

  public ObservableList<ForwardFriendItem> items = new ObservableArrayList<>();
  public ItemBinding<ForwardFriendItem> adapter = ItemBinding.of(BR.forwardFriendItem,
      R.layout.adapter_forward_friend_message);

  public OnFriendClickListener listener;

  public ForwardFriendMessageViewModel(Application application) {
    super(application);
    loadFriends();
  }

  public void setView(OnFriendClickListener listener) {
    this.listener = listener;
  }

  public List<ForwardFriendItem> allFriends = new ArrayList<>();

  public void filterFriends(String text) {
    // A null or empty query restores the full list.
    if (TextUtils.isEmpty(text)) {
      items.clear();
      items.addAll(allFriends);
    } else {
      items.clear();
      for (ForwardFriendItem item : allFriends) {
        FriendExtra friend = item.friend.get();
        if (friend == null) {
          continue;
        }
        // Name and latin are matched without case and alias text with case; e.g. "AL" matches name
        // "Alice" but not alias "alice".
        if (friend.getName().toLowerCase().contains(text.toLowerCase()) ||
            friend.getLatin().toLowerCase().contains(text.toLowerCase()) ||
            friend.getAliasDesc().contains(text)) {
          items.add(item);
        }
      }
    }
  }

  public final void loadFriends() {
    List<FriendExtra> dbList = UserDaoImpl.getFriends();
    List<ForwardFriendItem> sortedItems = new ArrayList<>();
    for (FriendExtra entity : dbList) {
      ForwardFriendItem item = new ForwardFriendItem(this, entity);
      sortedItems.add(item);
    }
    Collections.sort(sortedItems);
    items.addAll(sortedItems);
    // allFriends is filled only on the first load, so later loads grow items but leave the filter
    // source unchanged.
    if (allFriends.isEmpty()) {
      allFriends.addAll(items);
    }
  }

  public void notifyItemClick(FriendExtra friend) {
    if (listener != null) {
      listener.onItemClick(friend);
    }
  }
}
