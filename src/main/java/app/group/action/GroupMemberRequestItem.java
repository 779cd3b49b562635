/*
 * Row model for a pending request to join a group. On construction it loads the group from the
 * local database on an io thread and, back on the main thread, sets a title naming that group.
 * Accept and reject call the same join endpoint and differ only in the pass value, 1 or 2. On
 * success a toast is shown and the view model removes this row; on failure only an error toast
 * appears. Every subscription's disposable is handed to the view model.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiAcceptUserJoinRequest;
import com.selmetix.imlib.api.response.ApiGroupMemberRequestResponse;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.evtaza.group.vm.GroupMemberRequestViewModel;

import app.model.ApiResult;
import app.ui.base.viewmodel.ViewModelHolder;
import app.ui.dialog.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupMemberRequestItem extends ViewModelHolder<GroupMemberRequestViewModel> {
    public ObservableField<ApiGroupMemberRequestResponse> request = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public GroupMemberRequestItem(GroupMemberRequestViewModel viewModel, ApiGroupMemberRequestResponse req) {
        super(viewModel);
        request.set(req);
        // The title stays unset until this lookup emits; errors and completion are ignored, so the
        // title stays null if the group never arrives.
        GroupDaoImpl.getGroupEntityRx(req.getGroupId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view model receives the handle, so cancelling this load is left to
                        // it.
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(GroupExtra groupExtra) {
                        // observeOn puts this on the main thread, so the bound title is updated on
                        // the UI thread.
                        title.set("申请加入" + groupExtra.getName() + "群");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public View.OnClickListener acceptClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // pass 1 is sent for accept. The request is keyed by the group id and the requesting
            // user's id, both read from the bound request when the tap happens.
            KitApiClient.acceptUserJoin(ApiAcceptUserJoinRequest.ApiAcceptUserJoinRequestBuilder.anApiAcceptUserJoinRequest()
                    .withGroupId(request.get().getGroupId())
                    .withRemoteId(request.get().getUserId())
                    .withPass(1).build(), new Observer<ApiResult<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    viewModel.addDisposable(d);
                }

                @Override
                public void onNext(ApiResult<String> stringApiResult) {
                    ToastUtils.showSuccess("操作成功");
                    // The row is removed only after a successful response.
                    viewModel.removeRequest(GroupMemberRequestItem.this);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the request row stays in the list and can be tapped again.
                    ToastUtils.showError("操作失败");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    };


    public View.OnClickListener rejectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This is the same call as accept, but with pass 2, the value sent to reject.
            KitApiClient.acceptUserJoin(ApiAcceptUserJoinRequest.ApiAcceptUserJoinRequestBuilder.anApiAcceptUserJoinRequest()
                    .withGroupId(request.get().getGroupId())
                    .withRemoteId(request.get().getUserId())
                    .withPass(2).build(), new Observer<ApiResult<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    viewModel.addDisposable(d);
                }

                @Override
                public void onNext(ApiResult<String> stringApiResult) {
                    ToastUtils.showSuccess("操作成功");
                    // As with accept, removal happens only after the server responds successfully.
                    viewModel.removeRequest(GroupMemberRequestItem.this);
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showError("操作失败");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    };
}
