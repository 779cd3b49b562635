/*
 * Opens a user red pack through the message API and turns the result into the rows of a data-bound
 * list. On success, openRedPack stores the response, appends a Head row and a RedPackInfo row, and
 * fills the info row's summary. It appends a RedPackDetail row only when the response status is 2.
 * itemBinding then picks a layout for each row type, and formatMoney renders amounts held in
 * hundredths as two-decimal strings.
 */
package com.evtaza.message.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.api.MessageApiClient;
import com.evtaza.message.api.response.OpenUserRedPackResponse;
import app.model.ApiResult;
import com.selmetix.imlib.connect.http.error.ApiException;
import app.sync.callback.ApiObserver;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

public class UserRedPackViewModel extends BaseViewModel {
    public ObservableField<OpenUserRedPackResponse> response = new ObservableField<>();
    public ObservableList<UserRedPackItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the row layout from the item type; every layout binds the row under the viewModel
     * variable.
     */
    public final OnItemBind<UserRedPackItemViewModel> itemBinding = (itemBinding1, pos, item) -> {
        if (item.getItemType() == UserRedPackItemViewModel.UserRedPackFixedItemType.Head) {
            itemBinding1.set(BR.viewModel, R.layout.adapter_item_user_red_pack_head);
        } else if (item.getItemType() == UserRedPackItemViewModel.UserRedPackFixedItemType.RedPackInfo) {
            itemBinding1.set(BR.viewModel, R.layout.adapter_item_user_red_pack_info);
        } else if (item.getItemType() == UserRedPackItemViewModel.UserRedPackFixedItemType.RedPackDetail) {
            itemBinding1.set(BR.viewModel, R.layout.adapter_item_user_red_pack_detail);
        }
    };
    public UserRedPackViewModel(Application application) {
        super(application);
    }
    public View.OnClickListener walletClickListener = view -> ARouter.getInstance().build("/user/wallet").navigation();


    /**
     * API errors are shown as a toast of the exception's display message, and onFinish hides the
     * loading indicator. Rows are appended to items without clearing it first.
     */
    public void openRedPack(long redPackId) {
        MessageApiClient.openUserRedPack(redPackId, new ApiObserver<ApiResult<OpenUserRedPackResponse>>() {
            @Override
            public void onApiError(ApiException e) {
                UserRedPackViewModel.this.showToast(e.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                UserRedPackViewModel.this.addDisposable(d);
            }

            @Override
            public void onFinish() {
                UserRedPackViewModel.this.hideLoading();
            }

            @Override
            public void onNext(ApiResult<OpenUserRedPackResponse> openUserRedPackResponseApiResult) {
                OpenUserRedPackResponse response = openUserRedPackResponseApiResult.getData();
                UserRedPackViewModel.this.response.set(response);

                UserRedPackItemViewModel head = new UserRedPackItemViewModel(UserRedPackViewModel.this, UserRedPackItemViewModel.UserRedPackFixedItemType.Head, response);
                UserRedPackItemViewModel info = new UserRedPackItemViewModel(UserRedPackViewModel.this, UserRedPackItemViewModel.UserRedPackFixedItemType.RedPackInfo, response);
                items.add(head);
                items.add(info);
                // The first amount is the full money when status is 2 and zero otherwise, and the
                // second is always the full money. For example, money 500 with status 2 gives
                // 5.00/5.00, and with any other status it gives 0.00/5.00.
                info.summaryText.set(String.format("1个红包 ，共%s/%s元", formatMoney(response.getStatus() == 2 ? response.getMoney() : 0L), formatMoney(response.getMoney())));

                if (response.getStatus() == 2) {
                    UserRedPackItemViewModel detail = new UserRedPackItemViewModel(UserRedPackViewModel.this, UserRedPackItemViewModel.UserRedPackFixedItemType.RedPackDetail, response);
                    items.add(detail);
                }
            }
        });
    }

    /**
     * Divides by 100 and always prints exactly two fraction digits and at least one integer digit,
     * using the default locale's separators. For example, 5 becomes 0.05, and 123456 becomes
     * 1,234.56 in an English locale.
     */
    public String formatMoney(long money) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        formatter.setMaximumIntegerDigits(100);
        formatter.setMinimumIntegerDigits(1);
        return formatter.format(money / 100.0);
    }
}
