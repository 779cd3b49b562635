/*
 * Backs one new-friend request row with observable user, request and verified fields for the
 * layout, none of which the constructor sets. A tap opens the user's profile with isVerify set to
 * true and reads user, so user must hold a value before a tap.
 */
package user.friend.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evtaza.user.vm.NewFriendViewModel;
import com.selmetix.imlib.db.entity.FriendRequestEntity;
import com.selmetix.imlib.db.entity.UserEntity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.base.viewmodel.ViewModelHolder;

public class NewFriendItemViewModel extends ViewModelHolder<NewFriendViewModel> {

  public ObservableField<UserEntity> user = new ObservableField<>();
  public ObservableField<FriendRequestEntity> request = new ObservableField<>();
  public ObservableBoolean verified = new ObservableBoolean(false);

  public NewFriendItemViewModel(NewFriendViewModel viewModel) {
    super(viewModel);
  }

  public View.OnClickListener profileClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      ARouter.getInstance().build(
          "/v9/user/profile").withBoolean("isVerify", true).withLong("uid", user.get().getUid())
          .navigation();
    }
  };
}
