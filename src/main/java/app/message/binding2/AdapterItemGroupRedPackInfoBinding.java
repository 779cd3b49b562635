/*
 * Declares the data binding base for a group red-packet item layout, holding the
 * GroupRedPackFixedItemViewModel that subclasses read when binding.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.GroupRedPackFixedItemViewModel;

public abstract class AdapterItemGroupRedPackInfoBinding extends ViewDataBinding {
    public GroupRedPackFixedItemViewModel viewModel;

    public AdapterItemGroupRedPackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
