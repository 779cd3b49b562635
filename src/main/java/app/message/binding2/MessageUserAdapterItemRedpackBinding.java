/*
 * Base for money message items bound to a UserMessageItemViewModel held as item. It exposes the
 * avatar, remark text and container, all fixed at construction.
 */
package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

abstract public class MessageUserAdapterItemRedpackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView nameView;

    /**
     * Plain field: assigning it here marks nothing dirty and requests no rebind.
     */
    public UserMessageItemViewModel item;

    public MessageUserAdapterItemRedpackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView remark
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatar;
        this.nameView = remark;
        this.container = container;
    }
}
