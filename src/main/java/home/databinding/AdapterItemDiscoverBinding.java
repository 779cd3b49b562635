/*
 * Base class for one row of the discover list. It keeps the row's item view model, which the
 * concrete binding reads during each pass.
 */
package home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.discover.viewmodel.DiscoverItemViewModel;

public abstract class AdapterItemDiscoverBinding extends ViewDataBinding {
    public DiscoverItemViewModel item;

    public AdapterItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
