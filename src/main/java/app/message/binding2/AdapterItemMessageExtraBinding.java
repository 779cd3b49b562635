package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.MessageExtraItemViewModel;

public abstract class AdapterItemMessageExtraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LinearLayout container;
    public MessageExtraItemViewModel viewModel;

    public AdapterItemMessageExtraBinding(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconView = icon;
        this.labelView = label;
    }
}
