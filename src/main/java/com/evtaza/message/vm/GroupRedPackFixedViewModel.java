/*
 * Opens a group red packet through MessageApiClient and turns the response into the rows of the
 * detail screen: a head row, an info row, then one detail row for each receive record. bindRedPack
 * also sets the tip text from the packet status, keeps the current user's own receive record in
 * myReceive, and writes the received and total amounts into the info row's title. A progress
 * indicator shows from subscription until onFinish.
 */
package com.evtaza.message.vm;

import static com.evtaza.message.vm.GroupRedPackFixedItemViewModel.GroupRedPackFixedItemType.Head;
import static com.evtaza.message.vm.GroupRedPackFixedItemViewModel.GroupRedPackFixedItemType.RedPackDetail;
import static com.evtaza.message.vm.GroupRedPackFixedItemViewModel.GroupRedPackFixedItemType.RedPackInfo;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.api.MessageApiClient;
import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import app.model.ApiResult;
import app.session.AccountStore;
import app.sync.callback.ApiObserver;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.text.NumberFormat;

public class GroupRedPackFixedViewModel extends BaseViewModel {

  public ObservableField<String> tipText = new ObservableField<>("");
  public ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean> myReceive = new ObservableField<>();

  public ObservableList<GroupRedPackFixedItemViewModel> items = new ObservableArrayList<>();
  /**
   * The layout is chosen by row type, and every row layout binds the row to the same redPackItem
   * variable.
   */
  public final OnItemBind<GroupRedPackFixedItemViewModel> itemBinding = (binding, position, item) -> {
    if (item.getItemType() == Head) {
      binding.set(BR.redPackItem, R.layout.adapter_item_group_red_pack_head);
    } else if (item.getItemType() == RedPackInfo) {
      binding.set(BR.redPackItem, R.layout.adapter_item_group_red_pack_info);
    } else if (item.getItemType() == RedPackDetail) {
      binding.set(BR.redPackItem, R.layout.adapter_item_group_red_pack_detail);
    }
  };

  public GroupRedPackFixedViewModel(Application application) {
    super(application);
  }

  public View.OnClickListener onWalletClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ARouter.getInstance()
          .build("/user/wallet")
          .navigation();
    }
  };

  /**
   * A failed API call shows its display message, and a successful response goes straight to
   * bindRedPack.
   */
  public void openRedPack(long groupRedPackId) {
    MessageApiClient.openGroupRedPack(groupRedPackId,
        new ApiObserver<ApiResult<OpenGroupRedPackResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {
            showProgress();
            addDisposable(d);
          }

          @Override
          public void onFinish() {
            dismissProgress();
          }

          @Override
          public void onApiError(ApiException e) {
            showError(e.getDisplayMessage());
          }

          @Override
          public void onNext(ApiResult<OpenGroupRedPackResponse> result) {
            OpenGroupRedPackResponse response = result.get();
            bindRedPack(response);
          }
        });
  }

  /**
   * Rows are appended and items is never cleared, so the order is head, info, then the receives in
   * response order.
   */
  public final void bindRedPack(OpenGroupRedPackResponse response) {
    GroupRedPackFixedItemViewModel groupRedPackHead = new GroupRedPackFixedItemViewModel(this, Head,
        response.getGroupRedPack(), null);
    GroupRedPackFixedItemViewModel groupRedPackInfo = new GroupRedPackFixedItemViewModel(this,
        RedPackInfo, response.getGroupRedPack(), null);
    items.add(groupRedPackHead);
    items.add(groupRedPackInfo);
    // Status 2 shows the all-taken tip and status 3 the expired tip; any other status leaves
    // tipText as it was.
    if (response.getGroupRedPack().getStatus() == 2) {
      tipText.set("你来晚了，红包已经被抢光了");
    }
    if (response.getGroupRedPack().getStatus() == 3) {
      tipText.set("红包已过期");
    }
    // With no receive list this returns before the summary, so the info row's title stays empty.
    if (response.getGroupRedPackReceives() == null) {
      return;
    }
    long totalReceive = 0;
    for (OpenGroupRedPackResponse.GroupRedPackReceivesBean bean : response.getGroupRedPackReceives()) {
      // Amounts are summed as whole minor units, and formatMoney divides by 100 only for display.
      totalReceive += bean.getMoney();
      if (AccountStore.getUserId() == bean.getUserId()) {
        this.myReceive.set(bean);
      }
      GroupRedPackFixedItemViewModel item = new GroupRedPackFixedItemViewModel(this, RedPackDetail,
          response.getGroupRedPack(), bean);

      items.add(item);
    }
    timber.log.Timber.i("%s个红包 ，共9.90/15.00元",
        response.getGroupRedPack().getCount());
    // Example: count 3, receives of 300, 450 and 240 (total 990) and a packet of 1500 give "3个红包
    // ，共9.90/15.00元".
    groupRedPackInfo.title.set(
        String.format("%s个红包 ，共%s/%s元", response.getGroupRedPack().getCount(), formatMoney(totalReceive),
            formatMoney(response.getGroupRedPack().getMoney())));
  }

  /**
   * Always shows two decimals and at least one integer digit, with the default locale's grouping;
   * e.g. 5 gives "0.05" and, in an English locale, 123456 gives "1,234.56".
   */
  public String formatMoney(long amount) {
    NumberFormat format = NumberFormat.getInstance();
    format.setMinimumFractionDigits(2);
    format.setMaximumFractionDigits(2);
    format.setMaximumIntegerDigits(100);
    format.setMinimumIntegerDigits(1);
    return format.format(amount / 100.0);
  }

}
