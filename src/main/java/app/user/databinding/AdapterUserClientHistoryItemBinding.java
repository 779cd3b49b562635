/*
 * Abstract base for a client history row binding: it keeps the icon and model text views and the
 * ClientHistoryItemViewModel that AdapterUserClientHistoryItemBindingImpl's setItem stores and its
 * executeBindings reads.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterUserClientHistoryItemBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.TextView modelText;
    public user.friend.viewmodel.ClientHistoryItemViewModel mItem;

    public AdapterUserClientHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView modelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.modelText = modelText;
    }
}
