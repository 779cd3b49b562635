/*
 * Wraps one discover web entry for a list row, keeping it in an observable field for data binding
 * and passing row clicks to the parent DiscoverViewModel to open it.
 */
package app.discover.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.home.vm.DiscoverViewModel;
import com.selmetix.imlib.api.response.ApiDiscoverWebResponse;

import app.ui.base.viewmodel.ViewModelHolder;

public class DiscoverItemViewModel extends ViewModelHolder<DiscoverViewModel> {
    public ObservableField<ApiDiscoverWebResponse> response = new ObservableField<>();

    public DiscoverItemViewModel(DiscoverViewModel viewModel, ApiDiscoverWebResponse response) {
        super(viewModel);

        this.response.set(response);
    }

    /**
     * The entry is read when the click happens, so a later set() on the field changes which entry
     * opens.
     */
    public View.OnClickListener clickListener = view -> {
        viewModel.showWebsite(response.get());
    };
}
