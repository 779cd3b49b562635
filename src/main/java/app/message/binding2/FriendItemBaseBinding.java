/*
 * Base for friend list rows bound to a ForwardFriendItem held as item. It exposes the avatar and
 * name views set once by the constructor.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.ForwardFriendItem;

abstract public class FriendItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    /**
     * Holds the item only; assigning it here triggers no rebind.
     */
    public ForwardFriendItem item;

    public FriendItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
    }
}
