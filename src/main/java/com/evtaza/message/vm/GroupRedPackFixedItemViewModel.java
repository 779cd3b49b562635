/*
 * Models one row of the group red packet detail list. itemType picks the row layout in the
 * parent's itemBinding. The row holds the packet, an optional receive record and the sender, who
 * is looked up by the packet's fromUserId. The lookup starts in the constructor, runs off the main
 * thread and sets sender on the main thread. Its subscription is handed to the parent view model,
 * so it is released together with it.
 */
package com.evtaza.message.vm;

import androidx.databinding.ObservableField;

import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import app.ui.base.viewmodel.ViewModelHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupRedPackFixedItemViewModel extends
    ViewModelHolder<GroupRedPackFixedViewModel> {

  /**
   * Only the parent's RedPackInfo row sets this, to the summary text; the other rows keep the
   * empty default.
   */
  public ObservableField<String> title = new ObservableField<>("");
  public ObservableField<FriendExtra> sender = new ObservableField<>();
  public ObservableField<OpenGroupRedPackResponse.GroupRedPackBean> redPack = new ObservableField<>();
  public ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean> receive = new ObservableField<>();

  public enum GroupRedPackFixedItemType {
    Head,                     //顶部项目
    RedPackInfo,   //红包信息
    RedPackDetail,  //单个领取明细的信息
  }

  /**
   * The parent builds Head and RedPackInfo rows with a null receive, and only RedPackDetail rows
   * carry one.
   */
  public GroupRedPackFixedItemType itemType;

  public GroupRedPackFixedItemViewModel(GroupRedPackFixedViewModel viewModel,
      GroupRedPackFixedItemType itemType,
      OpenGroupRedPackResponse.GroupRedPackBean redPackBean,
      OpenGroupRedPackResponse.GroupRedPackReceivesBean receiveBean) {
    super(viewModel);
    this.itemType = itemType;
    this.redPack.set(redPackBean);
    this.receive.set(receiveBean);
    // redPackBean must not be null, because its sender id is read at once. On error sender simply
    // stays unset.
    UserDaoImpl.getFriendRx(redPackBean.getFromUserId())
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<FriendExtra>() {
          @Override
          public void onSubscribe(Disposable d) {
            viewModel.addDisposable(d);
          }

          @Override
          public void onNext(FriendExtra friend) {
            sender.set(friend);
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {
          }
        });
  }

  public GroupRedPackFixedItemType getItemType() {
    return itemType;
  }
}
