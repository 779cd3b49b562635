/*
 * Abstract base for group red-pack bindings, holding the mutable GroupRedPackFixedItemViewModel
 * that subclasses set and read during binding.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterItemGroupRedPackHeadBinding extends ViewDataBinding {

    public com.evtaza.message.vm.GroupRedPackFixedItemViewModel viewModel;

    public AdapterItemGroupRedPackHeadBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
