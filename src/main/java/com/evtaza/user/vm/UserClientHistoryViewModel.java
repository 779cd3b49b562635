package com.evtaza.user.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.sync.callback.ApiObserver;
import app.model.ApiResult;
import kit.user.databinding.BR;
import user.friend.viewmodel.ClientHistoryItemViewModel;

import com.evtaza.user.R;
import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.response.ApiClientHistoryResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class UserClientHistoryViewModel extends BaseViewModel {
    public ObservableList<ClientHistoryItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ClientHistoryItemViewModel> itemBinding = ItemBinding.of(BR.clientHistoryItem, R.layout.adapter_user_client_history_item);

    public UserClientHistoryViewModel(Application application) {
        super(application);
    }

    public void loadClientHistory() {
        UserApiClient.getClientHistory(new ApiObserver<ApiResult<List<ApiClientHistoryResponse>>>() {
            @Override
            public void onApiError(ApiException e) {
                showError(e.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onNext(ApiResult<List<ApiClientHistoryResponse>> result) {
                final List<ApiClientHistoryResponse> body = result.getData();
                if (body == null) {
                    return;
                }

                for (ApiClientHistoryResponse historyResponse : body) {
                    ClientHistoryItemViewModel vm = new ClientHistoryItemViewModel(UserClientHistoryViewModel.this, historyResponse);
                    items.add(vm);
                }
            }
        });
    }
}
