package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemRedPackGetFinishBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public MessageItemViewModel viewModel;

    public MessageGroupAdapterItemRedPackGetFinishBinding(Object bindingComponent, View root, int progressVar,
            @NonNull TextView textTop
    ) {
        super(bindingComponent, root, progressVar);
        this.textView = textTop;
    }
}
