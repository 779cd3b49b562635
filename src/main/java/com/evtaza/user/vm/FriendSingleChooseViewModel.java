/*
 * Lists the user's friends so one can be picked. The constructor reads every friend from the local
 * DAO synchronously, wraps each in an item view model, sorts them and adds them to the bound list.
 * A tapped item calls notifyItemClick, which passes that friend on to the optional
 * ItemClickListener.
 */
package com.evtaza.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaza.user.R;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kit.user.databinding.BR;

import user.friend.viewmodel.FriendSingleChooseItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendSingleChooseViewModel extends BaseViewModel {
    public ItemClickListener listener;

    public FriendSingleChooseViewModel(@NonNull Application application) {
        super(application);
        loadFriends();
    }

    public interface ItemClickListener {
        void onItemClick(FriendExtra user);
    }

    public ObservableList<FriendSingleChooseItemViewModel> contacts = new ObservableArrayList<>();
    public ItemBinding<FriendSingleChooseItemViewModel> itemBinding = ItemBinding.of(BR.chooseItemViewModel, R.layout.adapter_friend_choose_item);

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Final because the constructor calls it. It appends without clearing, so a second call adds
     * every friend again.
     */
    public final void loadFriends() {
        List<FriendExtra> friends = UserDaoImpl.getFriends();
        final List<FriendSingleChooseItemViewModel> viewModels = new ArrayList<>();
        for (FriendExtra friend : friends) {
            FriendSingleChooseItemViewModel itemViewModel = new FriendSingleChooseItemViewModel(this, friend);
            viewModels.add(itemViewModel);
        }
        // Ordering comes from the compareTo of FriendSingleChooseItemViewModel.
        Collections.sort(viewModels);
        contacts.addAll(viewModels);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyItemClick(FriendExtra user) {
        if (listener != null) {
            listener.onItemClick(user);
        }
    }
}
