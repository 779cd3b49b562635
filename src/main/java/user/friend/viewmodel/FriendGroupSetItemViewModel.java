/*
 * Backs one row of a group-setting list, holding the group and whether it starts checked. A tap is
 * passed to the parent's selectGroup, and this class never changes checked itself.
 */
package user.friend.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evtaza.user.vm.FriendGroupSetViewModel;
import com.selmetix.imlib.db.entity.FriendGroupEntity;

import app.ui.base.viewmodel.ViewModelHolder;

public class FriendGroupSetItemViewModel
    extends ViewModelHolder<FriendGroupSetViewModel> {
  public ObservableBoolean checked = new ObservableBoolean(false);
  public ObservableField<FriendGroupEntity> group = new ObservableField<>();

  public FriendGroupSetItemViewModel(FriendGroupSetViewModel viewModel, FriendGroupEntity entity,
      boolean isCheck) {
    super(viewModel);
    checked.set(isCheck);
    group.set(entity);
  }

  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      viewModel.selectGroup(group.get());
    }
  };
}
