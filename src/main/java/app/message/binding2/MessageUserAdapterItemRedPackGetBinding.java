/*
 * Abstract data-binding base for a single-label row: it keeps the TextView passed in by the
 * subclass constructor and the UserMessageItemViewModel that the subclass binds.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageUserAdapterItemRedPackGetBinding extends ViewDataBinding {

    public final android.widget.TextView contentView;
    public message.item.UserMessageItemViewModel item;

    public MessageUserAdapterItemRedPackGetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;

    }
}
