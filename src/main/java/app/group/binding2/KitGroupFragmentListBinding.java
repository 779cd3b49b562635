/*
 * Base for the group-list binding: keeps the expandable list passed in by a subclass and a
 * view-model field that a subclass fills when it is set, null until then.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.group.vm.GroupListViewModel;
import com.selmetix.kit.ui.widget.KitExpandableListView;

/**
 * A abstract binding
 */
public abstract class KitGroupFragmentListBinding extends ViewDataBinding {

    public final KitExpandableListView expandableList;

    public GroupListViewModel viewModel;

    public KitGroupFragmentListBinding(Object bindingComponent, View root, int localFieldCount, KitExpandableListView group_expandable_list_view) {
        super(bindingComponent, root, localFieldCount);
        this.expandableList = group_expandable_list_view;
    }
}
