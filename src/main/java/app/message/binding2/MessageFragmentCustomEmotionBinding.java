/*
 * Abstract binding holding a RecyclerView and the MessageCustomViewModel that a subclass binds to
 * it.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.MessageCustomViewModel;

public abstract class MessageFragmentCustomEmotionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public MessageCustomViewModel viewModel;

    /**
     * The slot count goes to ViewDataBinding, and the given list view is stored.
     */
    public MessageFragmentCustomEmotionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    
}
