/*
 * Backs one search-result row whose friend field the constructor does not set. A tap opens that
 * friend's profile by uid, so friend must hold a value first.
 */
package user.friend.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.user.vm.SearchFriendViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.base.viewmodel.ViewModelHolder;

public class SearchFriendItemViewModel extends ViewModelHolder<SearchFriendViewModel> {

  public ObservableField<FriendExtra> friend = new ObservableField<>();

  public SearchFriendItemViewModel(SearchFriendViewModel viewModel) {
    super(viewModel);
  }

  public View.OnClickListener profileClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      ARouter.getInstance().build("/v9/user/profile").withLong("uid", friend.get().getUid()).navigation();
    }
  };
}
