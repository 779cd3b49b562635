/*
 * Backs one friend row in a group's friend list and opens that friend's profile on tap. Equality
 * and hashCode use only the wrapped friend record, so rows wrapping equal friend records compare
 * equal.
 */
package user.friend.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.user.vm.FriendGroupFriendsViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.base.viewmodel.ViewModelHolder;

import java.util.Objects;

public class FriendItemViewModel extends ViewModelHolder<FriendGroupFriendsViewModel> {

  public ObservableField<FriendExtra> friend = new ObservableField<>();

  public FriendItemViewModel(FriendGroupFriendsViewModel viewModel, FriendExtra friendExtra) {
    super(viewModel);
    friend.set(friendExtra);
  }

  public View.OnClickListener profileClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Needs friend to hold a value; its uid goes to the profile route as a long extra.
      ARouter.getInstance().build("/v9/user/profile").withLong("uid", friend.get().getUid()).navigation();
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && FriendItemViewModel.class == o.getClass()) {
      FriendItemViewModel that = (FriendItemViewModel) o;
      return Objects.equals(friend.get(), that.friend.get());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Objects.hash(friend.get());
  }
}
