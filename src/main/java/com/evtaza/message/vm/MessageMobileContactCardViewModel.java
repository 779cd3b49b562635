/*
 * Lists the device's phone contacts for picking cards. loadContacts queries the contacts provider,
 * wraps each row in an avatar item and sorts the bound list. setAllChecked toggles every item, and
 * the confirm listener collects the selected cards for the select listener. An empty selection
 * shows a prompt instead of calling the listener.
 */
package com.evtaza.message.vm;

import android.app.Application;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import androidx.databinding.ObservableList;

import com.evtaza.message.R;
import com.evtaza.message.bean.MobileContactCard;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import message.databinding.BR;
import message.item.AvatarItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageMobileContactCardViewModel extends BaseViewModel {
    public ObservableList<AvatarItemViewModel> contacts = new ObservableArrayList<>();
    public ItemBinding<AvatarItemViewModel> itemBinding = ItemBinding.of(BR.mobileContactCard, R.layout.adapter_message_mobile_contact_card_item);
    public SelectListener selectListener;


    public MessageMobileContactCardViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 点击事件
     */
    public View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Selected cards keep the bound list's sorted order.
            ArrayList<MobileContactCard> cards = new ArrayList<>();
            for (AvatarItemViewModel item : contacts) {
                if (item.selected.get()) {
                    cards.add(item.contactCard.get());
                }
            }

            if (cards.isEmpty()) {
                showMessage("请选择联系人");
                return;
            }

            if (selectListener != null) {
                selectListener.onSelectFinished(cards);
            }
        }
    };

    /**
     * Compares the number against each item's section key and returns the first match's position;
     * returns -1 for an empty list, an empty number or no match.
     */
    public int indexOfPhone(String phoneNumber) {
        if (contacts == null || contacts.isEmpty() || TextUtils.isEmpty(phoneNumber)) {
            return -1;
        }
        for (int i = 0; i < contacts.size(); i++) {
            String phone = contacts.get(i).getSectionKey();
            if (phoneNumber.equals(phone)) {
                return i;
            }
        }
        return -1;
    }

    public void loadContacts() {
        final List<MobileContactCard> cards = new ArrayList<>();
        // The projection order fixes the column indexes read below: 1 is display_name and 2 is
        // data1, the number. A contact with several numbers yields one row per number.
        Cursor cursor = WindClient.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"_id", "display_name", "data1", "sort_key", "contact_id", "photo_id", "lookup"},
                null, null, null);

        while (cursor.moveToNext()) {
            String username = cursor.getString(1);
            String phone = cursor.getString(2);
            MobileContactCard card = new MobileContactCard();
            card.setName(username);
            card.setPhone(phone);
            cards.add(card);
        }
        cursor.close();
        // New items are appended to the existing list, then the whole list is sorted by the items'
        // natural ordering.
        for (MobileContactCard card : cards) {
            AvatarItemViewModel item = new AvatarItemViewModel(this, card);
            contacts.add(item);
        }
        Collections.sort(contacts);

    }


    /**
     * Checks or unchecks every loaded contact; the confirm listener later reads these flags.
     */
    public void setAllChecked(boolean checked) {
        for (AvatarItemViewModel item : contacts) {
            item.selected.set(checked);
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelectFinished(ArrayList<MobileContactCard> cards);
    }
}
