/*
 * Sticky list item that reports sticky through its base class and carries one view model;
 * subclasses still supply the section key.
 */
package app.ui.base.viewmodel;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.ui.decor.sticky.base.StickyHeaderItem;

public abstract class ViewModelHost<VM extends BaseViewModel> extends StickyHeaderItem {
    public VM viewModel;

    public ViewModelHost(VM viewModel) {
        this.viewModel = viewModel;
    }
}
