/*
 * Declares the binding base for a layout holding a LinearLayout container, an ImageView and a
 * TextView, plus a mutable UserMessageItemViewModel for a subclass to bind.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemFileReceiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LinearLayout container;

    public UserMessageItemViewModel viewModel;

    /**
     * progressVar is passed to ViewDataBinding as the count of observed fields. The three views
     * come in already located and stay fixed.
     */
    public MessageUserAdapterItemFileReceiveBinding(Object bindingComponent, View root, int progressVar,
            @NonNull LinearLayout container,
            @NonNull ImageView iconView,
            @NonNull TextView labelView
    ) {
        super(bindingComponent, root, progressVar);
        this.container = container;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
