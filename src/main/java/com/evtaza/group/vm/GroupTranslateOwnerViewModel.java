package com.evtaza.group.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.group.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupTranslateRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.group.action.GroupTranslateOwnerItem;
import app.ui.dialog.CommDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import group.binding.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupTranslateOwnerViewModel extends BaseViewModel {
    public long groupId;

    public List<GroupMemberExtra> allAdmins = new ArrayList<>();

    public GroupTranslateOwnerViewModel(Application application) {
        super(application);
    }

    public ObservableList<GroupTranslateOwnerItem> members = new ObservableArrayList<>();

    public ItemBinding<GroupTranslateOwnerItem> memberItemBinding = ItemBinding.of(BR.translateMember, R.layout.kit_adapter_item_group_translate_member);


    public void filterMembers(String text) {
        if (TextUtils.isEmpty(text)) {
            showMembers(allAdmins);
        } else {
            List<GroupMemberExtra> adminList = new ArrayList<>();
            for (GroupMemberExtra admin : this.allAdmins) {
                if (admin.getName().toLowerCase().contains(text.toLowerCase())
                        || admin.getLatin().toLowerCase().contains(text.toLowerCase())
                        ) {
                    adminList.add(admin);
                }
            }
            showMembers(adminList);
        }
    }

    public void loadAdmins(long groupId) {
        this.groupId = groupId;
        List<GroupMemberExtra> adminList = GroupMemberDaoImpl.getGroupAdmins(groupId);
        showMembers(adminList);
        allAdmins.clear();
        allAdmins.addAll(adminList);
    }

    public final void showMembers(List<GroupMemberExtra> members) {
        this.members.clear();
        for (GroupMemberExtra member : members) {
            GroupTranslateOwnerItem item = new GroupTranslateOwnerItem(this);
            item.member.set(member);
            this.members.add(item);
        }
    }

    public void confirmTransfer(GroupMemberExtra member) {
        showConfirmDialog("", "转让群组后，您将不再是该群的群主，确定将群主转让给" + (TextUtils.isEmpty(member.getAlias()) ? member.getName() : member.getAlias()) + "", "", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                ApiGroupTranslateRequest request = new ApiGroupTranslateRequest();
                request.setGroupId(groupId);
                request.setRemoteId(member.getUid());
                KitApiClient.translateGroupOwner(request, new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String str) {
                        showToast("");
                        ARouter.getInstance().build("/home/kit/").navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            showErrorToast(((ApiException) e).getDisplayMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
