/*
 * Supplies the click handlers for the contacts header and two badge flags. showBadge and showCount
 * are the very same ObservableBoolean objects as newFriend and groupJoinRequest, so a change
 * through either name reaches the views bound to both. Opening the new-friend list or the
 * join-request screen first clears its flag. Scanning is handed to a ContactsListener that the
 * screen registers; most other actions open ARouter routes.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.group.ui.GroupMemberRequestActivity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

/**
 * 通讯录: the header actions above the friends / groups pager and the two notice badges (new friend
 * requests, group join requests).
 */
public class ContactsViewModel extends BaseViewModel {
    public ObservableBoolean newFriend = new ObservableBoolean(false);
    public ObservableBoolean groupJoinRequest = new ObservableBoolean(false);
    /**
     * An alias, not a copy: after newFriend.set(true), showBadge.get() is true as well.
     */
    public ObservableBoolean showBadge = newFriend;
    /**
     * Also an alias, so clearing groupJoinRequest hides whatever is bound to showCount.
     */
    public ObservableBoolean showCount = groupJoinRequest;
    public ContactsListener listener;

    public ContactsViewModel(@NonNull Application application) {
        super(application);
    }

    public interface ContactsListener {
        void openScan();
    }

    public void setContactsListener(ContactsListener listener) {
        this.listener = listener;
    }

    // 添加好友
    public View.OnClickListener onClick1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/search/account/user/kit").navigation();
        }
    };

    // 创建群聊
    public View.OnClickListener onClick2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/create/group/kit").navigation();
        }
    };

    // 扫一扫
    public View.OnClickListener onClick3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener registered, tapping scan does nothing.
            if (listener != null) {
                listener.openScan();
            }
        }
    };

    // 新的好友
    public View.OnClickListener onClick4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cleared before the list opens, so the badge is already gone when the user comes
            // back.
            newFriend.set(false);
            ARouter.getInstance().build("/v30/friend/new/list").navigation();
        }
    };

    // 入群申请
    public View.OnClickListener onClick5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            groupJoinRequest.set(false);
            // Starting an activity from the application context rather than from an activity needs
            // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
            getApplication().startActivity(new Intent(getApplication(), GroupMemberRequestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    // 登录设备
    public View.OnClickListener onClick6 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/user/client/history").navigation();
        }
    };

    public View.OnClickListener onClick7 = null;

    // 签到
    public View.OnClickListener onClick8 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/home/sign/in").navigation();
        }
    };

    public View.OnClickListener onClick9 = null;

    public View.OnClickListener onClick10 = null;

    // 搜索好友
    public View.OnClickListener onRightClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v29/user/search/friend/list").navigation();
        }
    };
}
