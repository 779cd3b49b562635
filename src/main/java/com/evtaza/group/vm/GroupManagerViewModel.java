/*
 * Backs the group management screen: it loads one group's stored settings into bindable flags, and
 * turns each user toggle into a server request. The constructor reads the group from the local
 * database and copies its seven settings into ObservableBoolean fields for the switches. Each
 * CompoundButton listener builds a request carrying groupId and the new checked state. It passes
 * the request to KitApiClient and reports the outcome through the success and error messages. Two
 * click listeners route to the banned member list and the owner transfer screen, both keyed by
 * groupId.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupForbidSpeckRequest;
import com.selmetix.imlib.api.request.ApiGroupInviteFriendRequest;
import com.selmetix.imlib.api.request.ApiGroupJoinRuleRequest;
import com.selmetix.imlib.api.request.ApiGroupRejectMemberQuitRequest;
import com.selmetix.imlib.api.request.ApiGroupShowMemberListRequest;
import com.selmetix.imlib.api.request.ApiGroupShowNumberNameRequest;
import com.selmetix.imlib.api.request.ApiGroupShowQRCodeRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GroupManagerViewModel extends BaseViewModel {

    /**
     * Every request and navigation built below uses this id.
     */
    public long groupId;

    public ObservableField<GroupExtra> group = new ObservableField<>();

    /**
     * The seven flags mirror the stored group settings. They are filled only in the constructor;
     * the toggle listeners send requests but never write back to them.
     */
    public ObservableBoolean hideMemberList = new ObservableBoolean();

    public ObservableBoolean allowInviteFromMember = new ObservableBoolean();

    public ObservableBoolean hideMemberNameWithNumber = new ObservableBoolean();

    public ObservableBoolean allowShowQrCode = new ObservableBoolean();

    public ObservableBoolean verifyJoinRequest = new ObservableBoolean();

    public ObservableBoolean rejectMemberQuit = new ObservableBoolean();

    public ObservableBoolean forbidSpeak = new ObservableBoolean();


    public GroupManagerViewModel(Application application, long groupId) {
        super(application);
        this.groupId = groupId;
        // Synchronous database read on the constructor's thread. When it returns null, group holds
        // null and every flag keeps its false default.
        GroupExtra GroupExtra = GroupDaoImpl.getGroupEntity(groupId);
        group.set(GroupExtra);
        if (GroupExtra == null) {
            return;
        }
        hideMemberList.set(GroupExtra.isHideGroupMemberList());
        allowInviteFromMember.set(GroupExtra.isAllowInviteFromNormalMember());
        hideMemberNameWithNumber.set(GroupExtra.isHideMemberNameWithNumber());
        allowShowQrCode.set(GroupExtra.isAllowShowQRCode());
        verifyJoinRequest.set(GroupExtra.isVerifyJoinRequest());
        forbidSpeak.set(GroupExtra.isForbidSpeak());
        rejectMemberQuit.set(GroupExtra.isRejectMemberQuit());
    }

    /**
     * Shared by the four toggles whose API returns an Observer<String>: show member list, invite,
     * member name, QR code and forbid speak. Any onNext shows the success message. An ApiException
     * shows its display message; any other error shows getMessage(), which may be null.
     */
    public Observer<String> resultCallback = new Observer<String>() {
        @Override
        public void onNext(String s) {
            showSuccessMessage("操作成功");
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof ApiException) {
                showErrorMessage(((ApiException) e).getDisplayMessage());
            } else {
                showErrorMessage(e.getMessage());
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }
    };

    public CompoundButton.OnCheckedChangeListener showMemberListListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed filters out checked changes the user did not make. For example, when
            // binding sets a switch to its loaded value, no request is sent.
            if (!buttonView.isPressed()) return;
            ApiGroupShowMemberListRequest request =
                    ApiGroupShowMemberListRequest.ApiGroupShowMemberListRequestBuilder.anApiGroupShowMemberListRequest()
                            .withGroupId(groupId)
                            .withChange(isChecked)
                            .build();
            // Each tap sends the new state at once. Several quick taps send several requests, and
            // each is reported separately.
            KitApiClient.updateGroupManagerShowMemberList(request, resultCallback);
        }
    };

    public CompoundButton.OnCheckedChangeListener inviteFriendListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) return;
            ApiGroupInviteFriendRequest request =
                    ApiGroupInviteFriendRequest.ApiGroupInviteFriendRequestBuilder.anApiGroupInviteFriendRequest()
                            .withChange(isChecked)
                            .withGroupId(groupId)
                            .build();
            KitApiClient.updateGroupManagerInviteFriend(request, resultCallback);
        }
    };

    public CompoundButton.OnCheckedChangeListener showNumberNameListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) return;
            ApiGroupShowNumberNameRequest request = ApiGroupShowNumberNameRequest.ApiGroupShowNumberNameRequestBuilder.anApiGroupShowNumberNameRequest()
                    .withChange(isChecked)
                    .withGroupId(groupId)
                    .build();
            KitApiClient.updateGroupManagerShowNumberName(request, resultCallback);
        }
    };

    public CompoundButton.OnCheckedChangeListener showQrCodeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) return;
            ApiGroupShowQRCodeRequest request = ApiGroupShowQRCodeRequest.ApiGroupShowQRCodeRequestBuilder.anApiGroupShowQRCodeRequest()
                    .withChange(isChecked)
                    .withGroupId(groupId)
                    .build();
            KitApiClient.updateGroupShowQrCode(request, resultCallback);
        }
    };

    public CompoundButton.OnCheckedChangeListener joinRuleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) return;
            ApiGroupJoinRuleRequest request = ApiGroupJoinRuleRequest.ApiGroupJoinRuleRequestBuilder.anApiGroupJoinRuleRequest()
                    .withChange(isChecked)
                    .withGroupId(groupId)
                    .build();
            // The join rule API completes without a value, so it takes its own
            // CompletableObserver. That observer repeats the success and error reporting of
            // resultCallback.
            KitApiClient.updateGroupJoinRule(request, new CompletableObserver() {
                @Override
                public void onComplete() {
                    showSuccessMessage("操作成功");
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        showErrorMessage(((ApiException) e).getDisplayMessage());
                    } else {
                        showErrorMessage(e.getMessage());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
        }
    };

    public CompoundButton.OnCheckedChangeListener rejectMemberQuitListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) return;
            ApiGroupRejectMemberQuitRequest request = ApiGroupRejectMemberQuitRequest.ApiGroupRejectMemberQuitRequestBuilder.anApiGroupRejectMemberQuitRequest()
                    .withChange(isChecked ? 1 : 2)
                    .withGroupId(groupId)
                    .build();
            KitApiClient.updateGroupRejectMemberQuit(request, new CompletableObserver() {
                @Override
                public void onComplete() {
                    showSuccessMessage("操作成功");
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        showErrorMessage(((ApiException) e).getDisplayMessage());
                    } else {
                        showErrorMessage(e.getMessage());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }
            });
        }
    };

    public CompoundButton.OnCheckedChangeListener forbidSpeckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) return;
            ApiGroupForbidSpeckRequest request = ApiGroupForbidSpeckRequest.ApiGroupForbidSpeckRequestBuilder.anApiGroupForbidSpeckRequest()
                    .withGroupId(groupId)
                    .withChange(isChecked)
                    .build();
            // Uses the shared resultCallback like the other boolean toggles.
            KitApiClient.updateGroupManagerForbidSpeck(request, resultCallback);
        }
    };

    public View.OnClickListener bannedListClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The group id travels as the "roomId" extra, the same key the group list uses when
            // opening a chat.
            ARouter.getInstance()
                    .build("/v26/group/member/banned/list")
                    .withLong("roomId", groupId)
                    .navigation();
        }
    };

    public View.OnClickListener translateOwnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the owner transfer screen for this group, again keyed by "roomId".
            ARouter.getInstance()
                    .build("/v27/group/translate/owner")
                    .withLong("roomId", groupId)
                    .navigation();
        }
    };

}
