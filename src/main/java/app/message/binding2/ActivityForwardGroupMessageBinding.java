/*
 * Abstract binding base for the forward-to-group screen that keeps the RecyclerView and Toolbar
 * supplied by its subclass as final fields.
 */
package app.message.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.ForwardGroupMessageViewModel;

public abstract class ActivityForwardGroupMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set through the subclass's setViewModel and read on each executeBindings; null makes the
     * bind pass null items and item binding.
     */
    public ForwardGroupMessageViewModel viewModel;

    public ActivityForwardGroupMessageBinding(Object bindingComponent, View root, int progressVar,
            @NonNull RecyclerView
            listView,
            @NonNull Toolbar toolbar
    ) {
        super(bindingComponent, root, progressVar);
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
