/*
 * Binds the group-list fragment by setting the expandable list's child-click listener from the
 * view model through ExpandableListHelper. It uses only two dirty bits: 0x1 for a new view model
 * and 0x2 for invalidateAll. Nothing observable is watched, so onFieldChange always returns false
 * and the base gets a local field count of 0.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import group.binding.BR;
import app.group.binding.ExpandableListHelper;
import com.evtaza.group.vm.GroupListViewModel;
import com.selmetix.kit.ui.widget.KitExpandableListView;

public class KitGroupFragmentListBindingImpl extends KitGroupFragmentListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; the scroll root and the expandable list come from their order in
        // the layout, giving the count of 2.
        sViewsWithIds = null;
    }
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    public KitGroupFragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GroupListViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits, so either a new view model or a full invalidation rebinds the
        // listener.
        long changed = flags & 3;
        android.widget.ExpandableListView.OnChildClickListener viewModelChildClickListener = null;
        if (changed != 0) {

            if (viewModel != null) {
                viewModelChildClickListener = viewModel.childClickListener;
            }
        }
        if ((flags & 3) != 0) {
            // With no view model, a null listener is passed to the helper.
            ExpandableListHelper.bindChildClickListener(this.expandableList, viewModelChildClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Here the invalidate bit is 0x2 rather than 0x4, because this binding has no
            // watched-field bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        boolean handled = true;
        if (BR.groupListModel == variable) {
            setViewModel((com.evtaza.group.vm.GroupListViewModel) object);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(com.evtaza.group.vm.GroupListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupListModel);
        super.requestRebind();
    }

    public KitGroupFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the expandable list and bindings[0] the scroll root.
        super(bindingComponent, root, 0, (KitExpandableListView) bindings[1]);
        this.expandableList.setTag(null);
        this.scrollView = ((NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
