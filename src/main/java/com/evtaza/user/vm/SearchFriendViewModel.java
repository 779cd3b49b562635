package com.evtaza.user.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import kit.user.databinding.BR;
import user.friend.viewmodel.SearchFriendItemViewModel;

import com.evtaza.user.R;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class SearchFriendViewModel extends BaseViewModel {
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableList<SearchFriendItemViewModel> friendItems = new ObservableArrayList<>();
    public ItemBinding<SearchFriendItemViewModel> itemBinding = ItemBinding.of(BR.searchFriendItem, R.layout.adapter_item_search_friend);

    public SearchFriendViewModel(Application application) {
        super(application);
    }

    public void searchFriends(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            friendItems.clear();
            return;
        }

        List<FriendExtra> friendExtras = UserDaoImpl.getFriendExtraByKeyWord(keyword);
        if (friendExtras.isEmpty()) {
            friendItems.clear();
            return;
        }

        friendItems.clear();
        for (FriendExtra friendExtra : friendExtras) {
            SearchFriendItemViewModel friendItemViewModel = new SearchFriendItemViewModel(SearchFriendViewModel.this);
            friendItemViewModel.friend.set(friendExtra);
            friendItems.add(friendItemViewModel);
        }
    }
}
