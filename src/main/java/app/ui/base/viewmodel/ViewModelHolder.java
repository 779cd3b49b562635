/*
 * Abstract base that keeps one view model, of some BaseViewModel subtype, in a public field.
 */
package app.ui.base.viewmodel;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public abstract class ViewModelHolder<VM extends BaseViewModel> {
    public VM viewModel;
    public ViewModelHolder(VM viewModel) {
        this.viewModel = viewModel;
    }
}
