/*
 * Holds the friend chooser screen's RecyclerView and toolbar together with its
 * FriendSingleChooseViewModel; binding logic is left to subclasses.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.FriendSingleChooseViewModel;

public abstract class ActivityFriendSingleChooseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Public and non-final, so a subclass can assign a new model before it requests a rebind.
     */
    public FriendSingleChooseViewModel viewModel;

    public ActivityFriendSingleChooseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
