package com.evtaza.user.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.im.core.net.rx.observer.ApiCallback;
import app.model.ApiResult;
import kit.user.databinding.BR;
import user.friend.viewmodel.UserBillItemViewModel;

import com.evtaza.user.R;
import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiBillHistoryRequest;
import com.evtaza.user.api.response.ApiBillResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserBillTabViewModel extends BaseViewModel {
    public RefreshListener refreshListener;
    public ObservableList<UserBillItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<UserBillItemViewModel> itemBinding = ItemBinding.of(BR.billItem, R.layout.adapter_user_bill_tab_item);

    public UserBillTabViewModel(Application application) {
        super(application);
    }

    public void loadBills(int tab) {
        ApiBillHistoryRequest request = new ApiBillHistoryRequest();
        request.setSize(100000);
        request.setPage(0);
        if (tab == 0) {
            request.setBillTypes(Arrays.asList(
                    1, 2, 3, 4, 5,
                    6, 7, 8, 9, 10,
                    11, 12, 13, 14, 15, 16
            ));
        } else if (tab == 1) {
            request.setBillTypes(Arrays.asList(
                    4, 6
            ));
        } else if (tab == 2) {
            request.setBillTypes(Arrays.asList(
                    3, 5
            ));
        }

        UserApiClient.getBillHistory(request, new ApiCallback<ApiResult<ApiBillResponse>>() {
            @Override
            public void onApiError(ApiException e) {
                showError(e.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<ApiBillResponse> t) {
                for (ApiBillResponse.ContentBean contentBean : t.getData().getContent()) {
                    UserBillItemViewModel item = new UserBillItemViewModel(UserBillTabViewModel.this, contentBean);
                    items.add(item);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void refreshBills(int tab) {
        ApiBillHistoryRequest request = new ApiBillHistoryRequest();
        request.setSize(100000);
        request.setPage(0);
        if (tab == 0) {
            request.setBillTypes(Arrays.asList(
                    1, 2, 3, 4, 5,
                    6, 7, 8, 9, 10,
                    11, 12, 13, 14, 15, 16
            ));
        } else if (tab == 1) {
            request.setBillTypes(Arrays.asList(
                    4, 6
            ));
        } else if (tab == 2) {
            request.setBillTypes(Arrays.asList(
                    3, 5
            ));
        }

        UserApiClient.getBillHistory(request, new ApiCallback<ApiResult<ApiBillResponse>>() {
            @Override
            public void onApiError(ApiException e) {
                showError(e.getDisplayMessage());
                if (refreshListener != null) {
                    refreshListener.onRefreshFinish();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<ApiBillResponse> t) {
                List<ApiBillResponse.ContentBean> content = t.getData().getContent();
                List<UserBillItemViewModel> models = new ArrayList<>();
                for (ApiBillResponse.ContentBean contentBean : content) {
                    models.add(new UserBillItemViewModel(UserBillTabViewModel.this, contentBean));
                }
                items.clear();
                items.addAll(models);
                if (refreshListener != null) {
                    refreshListener.onRefreshFinish();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        public void onRefreshFinish();
    }
}
