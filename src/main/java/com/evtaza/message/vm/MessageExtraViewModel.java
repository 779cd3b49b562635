/*
 * Builds the extras panel shown in a chat and relays entry clicks to one listener. loadItems
 * creates candidate entries, then adds only some of them to the bound list, depending on whether
 * the chat is a group and on the target id. Each entry calls back dispatchType, which forwards its
 * ExtraType to the listener if one is set.
 */
package com.evtaza.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import androidx.databinding.ObservableList;

import com.evtaza.message.R;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import message.databinding.BR;

public class MessageExtraViewModel extends BaseViewModel {

    public TypeSelectListener listener;


    public ObservableList<MessageExtraItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MessageExtraItemViewModel> itemBinding = ItemBinding.of(BR.extra, R.layout.adapter_item_message_extra);


    public MessageExtraViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Entries are appended to the existing list without clearing it first.
     */
    public void loadItems(long targetId, boolean isGroup) {

        MessageExtraItemViewModel item0 = new MessageExtraItemViewModel(this); // 红包
        item0.title.set("红包");
        item0.iconRes.set(R.mipmap.ic_message_extra_red_bag);
        item0.setType(MessageExtraItemViewModel.ExtraType.RedBag);
        MessageExtraItemViewModel item1 = new MessageExtraItemViewModel(this); // 转账
        item1.title.set("转账");
        item1.iconRes.set(R.mipmap.ic_message_extra_transfer);
        item1.setType(MessageExtraItemViewModel.ExtraType.Transfer);
        MessageExtraItemViewModel item2 = new MessageExtraItemViewModel(this); // 名片
        item2.title.set("名片");
        item2.iconRes.set(R.mipmap.ic_message_extra_business_card);
        item2.setType(MessageExtraItemViewModel.ExtraType.BusinessCard);
        MessageExtraItemViewModel item3 = new MessageExtraItemViewModel(this); // 文件
        item3.title.set("文件");
        item3.iconRes.set(R.mipmap.ic_message_extra_file);
        item3.setType(MessageExtraItemViewModel.ExtraType.File);
        MessageExtraItemViewModel item4 = new MessageExtraItemViewModel(this); // 收藏
        item4.title.set("收藏");
        item4.iconRes.set(R.mipmap.ic_message_extra_collect);
        item4.setType(MessageExtraItemViewModel.ExtraType.Collect);
        MessageExtraItemViewModel item5 = new MessageExtraItemViewModel(this); // 位置
        item5.title.set("位置");
        item5.iconRes.set(R.mipmap.ic_message_extra_location);
        item5.setType(MessageExtraItemViewModel.ExtraType.Location);
        MessageExtraItemViewModel item6 = new MessageExtraItemViewModel(this); // 视频
        item6.title.set("视频");
        item6.iconRes.set(R.mipmap.ic_message_extra_rtc);
        item6.setType(MessageExtraItemViewModel.ExtraType.Video);

        MessageExtraItemViewModel item7 = new MessageExtraItemViewModel(this); // 通讯录
        item7.title.set("通讯录");
        item7.iconRes.set(R.mipmap.ic_message_extra_address_book);
        item7.setType(MessageExtraItemViewModel.ExtraType.AddressBook);


        // Panel order follows insertion order. For a one-to-one chat with any other id the result
        // is red bag, transfer, business card, file, address book; a group chat leaves out
        // transfer.
        items.add(item0);
        if (!isGroup) {
            items.add(item1);
        }
        items.add(item2);
        items.add(item3);
        // Trace for a one-to-one chat whose targetId is -10000: after the adds above the list is
        // red bag, transfer, business card, file. Removing the first two leaves business card and
        // file, and address book is appended next.
        if (!isGroup && targetId == -10000L) {
            items.remove(item0);
            items.remove(item1);
        }
        items.add(item7);


    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called from each entry's click listener; with no listener set, the click is dropped.
     */
    public void dispatchType(MessageExtraItemViewModel.ExtraType type) {
        if (listener != null) {
            listener.onTypeSelected(type);
        }
    }

    public interface TypeSelectListener {
        void onTypeSelected(MessageExtraItemViewModel.ExtraType type);
    }
}
