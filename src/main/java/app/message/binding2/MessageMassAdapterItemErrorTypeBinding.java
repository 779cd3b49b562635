/*
 * Declares a data binding base for an item layout with a count TextView and an ImageItemViewModel
 * item that subclasses read when binding.
 */
package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.ImageItemViewModel;

public abstract class MessageMassAdapterItemErrorTypeBinding extends ViewDataBinding {
    public final TextView countText;
    public ImageItemViewModel item;

    public MessageMassAdapterItemErrorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }
}
