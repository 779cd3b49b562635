/*
 * Declares a data binding base for a message item layout with a count TextView and the
 * MessageItemViewModel that subclasses bind from.
 */
package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemRedPackGetBinding extends ViewDataBinding {
    public final TextView countText;
    public MessageItemViewModel item;

    public MessageGroupAdapterItemRedPackGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }
}
