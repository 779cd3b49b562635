/*
 * Lists the groups from the local database as ForwardItemViewModel rows so one can be picked as a
 * forward target. A click goes to the OnGroupClickListener set with setView. Rows keep the order
 * the database returns, and this list is neither sorted nor filtered.
 */
package com.evtaza.message.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import message.databinding.BR;
import com.evtaza.message.R;
import message.item.ForwardItemViewModel;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ForwardGroupMessageViewModel extends BaseViewModel {

  public interface OnGroupClickListener {
    void onItemClick(GroupExtra group);
  }

  public ObservableList<ForwardItemViewModel> items = new ObservableArrayList<>();
  public ItemBinding<ForwardItemViewModel> adapter = ItemBinding.of(BR.forwardGroupItem,
      R.layout.adapter_forward_group_message);

  public OnGroupClickListener listener;

  public ForwardGroupMessageViewModel(Application application) {
    super(application);
    loadGroups();
  }

  public void setView(OnGroupClickListener listener) {
    this.listener = listener;
  }

  public final void loadGroups() {
    List<GroupExtra> dbList = GroupDaoImpl.getGroupEntitys();
    List<ForwardItemViewModel> sortedItems = new ArrayList<>();
    for (GroupExtra entity : dbList) {
      ForwardItemViewModel item = new ForwardItemViewModel(this, entity);
      sortedItems.add(item);
    }
    // items is not cleared here, so each call appends the full group list again.
    items.addAll(sortedItems);
  }

  /**
   * The click is ignored while no listener is set.
   */
  public void notifyItemClick(GroupExtra group) {
    if (listener != null) {
      listener.onItemClick(group);
    }
  }


}
