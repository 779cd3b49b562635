/*
 * Abstract binding base that holds an avatar image and a name text view, plus the
 * ForwardItemViewModel that subclasses read when they bind.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.ForwardItemViewModel;

public abstract class AdapterForwardGroupMessageBinding extends ViewDataBinding {


    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    /**
     * Written by the subclass setter and read in executeBindings; it can be null.
     */
    public ForwardItemViewModel group;

    public AdapterForwardGroupMessageBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
