/*
 * Wraps one bill entry for data binding; its section key is the entry's formatted time tab, so
 * bills with the same value share a section key.
 */
package user.friend.viewmodel;

import androidx.databinding.ObservableField;

import com.evtaza.user.api.response.ApiBillResponse;
import com.evtaza.user.vm.UserBillTabViewModel;

import app.ui.base.viewmodel.ViewModelHost;

public class UserBillItemViewModel extends ViewModelHost<UserBillTabViewModel> {
  public ObservableField<ApiBillResponse.ContentBean> bill = new ObservableField<>();

  public UserBillItemViewModel(UserBillTabViewModel viewModel, ApiBillResponse.ContentBean contentBean) {
    super(viewModel);
    bill.set(contentBean);
  }

  @Override
  public String getSectionKey() {
    return bill.get().getFormatTimeTab();
  }

}
