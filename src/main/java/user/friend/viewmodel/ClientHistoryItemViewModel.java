/*
 * Wraps one client-history response for data binding in an observable field and hands the parent
 * view model to the base holder.
 */
package user.friend.viewmodel;

import androidx.databinding.ObservableField;

import com.evtaza.user.api.response.ApiClientHistoryResponse;
import com.evtaza.user.vm.UserClientHistoryViewModel;

import app.ui.base.viewmodel.ViewModelHolder;

public class ClientHistoryItemViewModel
    extends ViewModelHolder<UserClientHistoryViewModel> {
  public ObservableField<ApiClientHistoryResponse> response = new ObservableField<>();

  public ClientHistoryItemViewModel(UserClientHistoryViewModel viewModel, ApiClientHistoryResponse clientHistoryResponse) {
    super(viewModel);
    response.set(clientHistoryResponse);
  }
}
