package com.evtaza.group.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupJoinRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.model.ApiResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.log.Logger;

public class GroupRequestJoinDescViewModel extends BaseViewModel {
    public long groupId;

    public GroupRequestJoinDescViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> message = new ObservableField<>("");

    public View.OnClickListener onSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KitApiClient.joinGroupCommit(ApiGroupJoinRequest.ApiGroupJoinRequestBuilder
                    .anApiGroupJoinRequest()
                    .withGroupId(groupId)
                    .withMessage(message.get())
                    .build(), new Observer<ApiResult<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(ApiResult<String> answer) {
                    showToast("");
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        showErrorToast(((ApiException) e).getDisplayMessage());
                    }
                    Logger.error(e, "");
                }

                @Override
                public void onComplete() {
                }
            });
        }
    };


    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
