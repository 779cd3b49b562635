/*
 * Fetches the pending requests to join groups from the API and shows each one as a bound list
 * item. loadGroupMemberRequests replaces the whole list on each successful response. Each item
 * gets this view model so that it can call removeRequest and drop itself from the list.
 */
package com.evtaza.group.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.ObservableList;

import com.evtaza.group.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.response.ApiGroupMemberRequestResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.group.action.GroupMemberRequestItem;

import app.model.ApiResult;

import group.binding.BR;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class GroupMemberRequestViewModel extends BaseViewModel {

    public ObservableList<GroupMemberRequestItem> requests = new ObservableArrayList<>();

    public ItemBinding<GroupMemberRequestItem> requestItemBinding = ItemBinding.of(BR.requestItem, R.layout.kit_adapter_group_member_request_item);

    public GroupMemberRequestViewModel(Application application) {
        super(application);
    }

    /**
     * Has no effect if the item is not in the list.
     */
    public void removeRequest(GroupMemberRequestItem disposeRequest) {
        this.requests.remove(disposeRequest);
    }
    public void loadGroupMemberRequests() {

        KitApiClient.getGroupMemberRequest(new Observer<ApiResult<List<ApiGroupMemberRequestResponse>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(ApiResult<List<ApiGroupMemberRequestResponse>> listApiResult) {
                // This local variable hides the field, so the field is reached through the outer
                // instance below.
                List<ApiGroupMemberRequestResponse> requests = listApiResult.getData();
                // A response with null data leaves the current list as it is.
                if (requests == null) {
                    return;
                }
                // Cleared before adding so that calling this again does not duplicate rows.
                GroupMemberRequestViewModel.this.requests.clear();

                for (ApiGroupMemberRequestResponse request : requests) {
                    GroupMemberRequestItem item = new GroupMemberRequestItem(GroupMemberRequestViewModel.this, request);
                    GroupMemberRequestViewModel.this.requests.add(item);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors that are not API errors are ignored without any message.
                if (throwable instanceof ApiException) {
                    showError(((ApiException) throwable).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
