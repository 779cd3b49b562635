/*
 * Abstract binding for a layout with one RecyclerView and a MessageExtraViewModel; the constructor
 * stores the view, and subclasses set viewModel and read it while binding.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.MessageExtraViewModel;

public abstract class MessageExtraViewFragmentBinding extends ViewDataBinding {

    public MessageExtraViewModel viewModel;

    // views
    public final RecyclerView recyclerView;

    public MessageExtraViewFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
